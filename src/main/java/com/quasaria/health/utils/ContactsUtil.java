package com.quasaria.health.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.quasaria.lib.com.bean.ContactsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phone's contacts: one entry per phone number, with the contact's id and name.
 */
public class ContactsUtil {
    private final Context context;

    public ContactsUtil(Context context) {
        this.context = context;
    }

    public List<ContactsModel> getPhone() {
        List<ContactsModel> list = new ArrayList<>();
        String[] columns = {ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                columns, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) {
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(2);
                list.add(new ContactsModel(cursor.getString(0), cursor.getString(1),
                        number == null ? "" : number.replaceAll("[\\s-]", "")));
            }
        } catch (SecurityException e) {
            // Without the contacts permission the list stays empty.
        }
        return list;
    }
}
