/*
 * Queries the contacts provider's phone-number table for three columns, sorted by display name,
 * and turns each row into a ContactsModel. A contact with several numbers therefore yields one
 * entry per number. A null cursor and a missing contacts permission both end in an empty list, not
 * an error.
 */
package com.quasaria.health.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.quasaria.lib.com.bean.ContactsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phone's contacts (id, name, number) for the contacts push screen.
 */
public class ContactsUtil {
    private final Context context;

    public ContactsUtil(Context context) {
        this.context = context;
    }

    public List<ContactsModel> getPhone() {
        List<ContactsModel> list = new ArrayList<>();
        String[] columns = {ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                columns, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) {
            while (cursor != null && cursor.moveToNext()) {
                // Indexes 0, 1 and 2 follow the order of the columns array: id, name, number.
                list.add(new ContactsModel(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        } catch (SecurityException e) {
            // no contacts permission: an empty list
        }
        return list;
    }
}
