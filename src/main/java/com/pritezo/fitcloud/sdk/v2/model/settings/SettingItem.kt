/*
 * Finds the lowest id from min to max that no item in the list holds, or -1 when all are taken;
 * indexOf delegates to it.
 */
package com.pritezo.fitcloud.sdk.v2.model.settings

interface SettingItem {

    var id: Int

    object SettingItemHelper {

        fun findUnusedId(items: List<SettingItem>?, min: Int, max: Int): Int {
            // A null or empty list returns min, or -1 when min is greater than max.
            if (items == null || items.isEmpty()) {
                return if (min <= max) min else -1
            }
            if (min > max) {
                return -1
            }
            var i = min
            // Each candidate id scans the whole list, so the work grows with the range walked
            // times the list size.
            while (true) {
                var used = false
                val iterator = items.iterator()
                while (iterator.hasNext()) {
                    if (i == iterator.next().id) {
                        used = true
                        break
                    }
                }
                if (!used) {
                    return i
                } else {
                    // Testing before i++ ends the loop at max, even when max is Int.MAX_VALUE. For
                    // example, with ids 1 and 2 and min 1, max 3 returns 3 but max 2 returns -1.
                    if (i == max) {
                        return -1
                    }
                }
                i++
            }
        }
    }

    companion object {
        @JvmField
        val COMPANION: SettingItemHelper = SettingItemHelper

        fun indexOf(items: List<SettingItem>?, min: Int, max: Int): Int = SettingItemHelper.findUnusedId(items, min, max)
    }
}
