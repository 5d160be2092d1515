package com.pritezo.fitcloud.sdk.v2.model.settings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Iterator;
import java.util.List;

public interface SettingItem {

    int getId();

    void setId(int id);

    final class SettingItemHelper {

        public static final SettingItemHelper INSTANCE = new SettingItemHelper();

        /**
         * Returns the lowest id from min to max that no item uses, or -1 when every id in that
         * range is taken. Example: ids {1, 2, 4}, min 1, max 5 gives 3.
         */
        public final int findUnusedId(@Nullable List<? extends SettingItem> items, int min, int max) {
            // A null or empty list returns 0 without checking min or max.
            if (items == null || items.isEmpty()) {
                return 0;
            }
            if (min > max) {
                return -1;
            }
            // Each candidate id rescans the whole list, so the cost grows with range size times
            // list length.
            for (int i = min; ; i++) {
                boolean used = false;
                Iterator<? extends SettingItem> iterator = items.iterator();
                while (iterator.hasNext()) {
                    if (i == iterator.next().getId()) {
                        used = true;
                        break;
                    }
                }
                if (!used) {
                    return i;
                } else {
                    // Comparing against max before incrementing stops the loop even when max is
                    // Integer.MAX_VALUE.
                    if (i == max) {
                        return -1;
                    }
                }
            }
        }
    }

    @NotNull
    @SuppressWarnings("UnnecessaryInterfaceModifier")
    static final SettingItemHelper COMPANION = SettingItemHelper.INSTANCE;
}
