/*
 * Checks that choosing all contacts and tapping sync on the contact picker sends the phone's
 * contacts to a bound watch. The nested provider is registered under the contacts authority, so
 * every contacts query the picker makes returns its two fixed rows. The test reads the contacts
 * recorded on the SDK's simulated connection, in the same order as the rows. It also checks how
 * many contacts SetConfig has kept on the phone.
 */
package com.quasaria.health.device.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.CheckBox;

import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.R;
import com.quasaria.health.device.Watch;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.cache.SetConfig;
import com.yc.utesdk.ble.open.UteBleClient;
import com.yc.utesdk.ble.open.UteBleConnection;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Contacts push: the phone's contacts, all selected, go to the watch and are kept as synced. */
@RunWith(RobolectricTestRunner.class)
public class ContactsPushTest {
    /**
     * Shared by all tests in the class through the ClassRule.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /** The phone's address book with two people. */
    public static class PhoneContacts extends ContentProvider {
        /**
         * Uri, selection, arguments and sort order are all ignored. The two rows always come back
         * in this order, which is why index 1 later holds the second person.
         */
        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // addRow needs an array as long as the column list, so a caller must ask for exactly
            // three columns or MatrixCursor throws IllegalArgumentException.
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{"1", "Ann Lee", "138 0000 0001"});
            cursor.addRow(new Object[]{"2", "Bo Chen", "(010) 555-0102"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true tells the framework the provider loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Read-only provider: there is no MIME type, and insert, delete and update change
            // nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void selectedContactsReachTheWatch() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Queries on contacts URIs resolve to PhoneContacts from here on.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        Watch.bound(context, "13800000065");
        // The connection is taken after binding, and its contacts list is where pushed contacts
        // are recorded.
        UteBleConnection sim = UteBleClient.getUteBleClient().getUteBleConnection();

        SelectContactActivity select = Robolectric.buildActivity(SelectContactActivity.class).setup().get();
        ((CheckBox) select.findViewById(R.id.checkbox_all_select)).performClick();
        select.findViewById(R.id.text_contacts_syn).performClick();
        // The picker finishes once the push is done, so waiting on that orders the checks below
        // after the push.
        assertTrue(Backend.await(select::isFinishing));
        assertEquals(2, sim.contacts.size());
        assertEquals("Bo Chen", sim.contacts.get(1).name);
        // Both contacts must also be kept on the phone as synced.
        assertEquals(2, SetConfig.getContactsInfo(context).size());
    }
}
