/*
 * Robolectric tests for the login and device stores, the device model text rules and the
 * connection status flags. The first test shows how values relate: setting the token string leaves
 * the refresh token unchanged, and the firmware version is kept per device address. The other two
 * check fixed input and output cases and the order of status changes.
 */
package com.quasaria.lib.com.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.bean.LoginResponseBean;
import com.quasaria.lib.com.bean.UserModel;
import com.quasaria.lib.com.tools.CommonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stores keep what they are given under the keys they read back, and the model rules. */
@RunWith(RobolectricTestRunner.class)
public class CacheTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        CommonUtil.setContext(context);
    }

    @Test
    public void storesKeepValuesPerUserAndDevice() {
        LoginResponseBean login = new LoginResponseBean();
        login.token = "t1";
        login.refreshToken = "r1";
        HttpCache.setLoginToken(context, login);
        // Only the token is replaced; the refresh token saved with the whole bean stays "r1".
        HttpCache.setLoginTokenStr(context, "t2");
        assertEquals("t2", HttpCache.getLoginToken(context).token);
        assertEquals("r1", HttpCache.getLoginToken(context).refreshToken);

        HttpCache.setUserinfo(context, new UserModel());
        DeviceCache.setDeviceAddress(context, "AA:BB");
        DeviceCache.setFirmwareVersion(context, "V105");
        // The stored "V105" is read back as the number 105.
        assertEquals(105, DeviceCache.getFirmwareVersionByInt(context));
        DeviceCache.setDeviceAddress(context, "CC:DD");
        // The firmware version is kept per device address, so an address with none stored gives 0.
        assertEquals(0, DeviceCache.getFirmwareVersionByInt(context));
        DeviceCache.setDeviceAddress(context, "AA:BB");
        // Switching back to the first address brings its stored version back.
        assertEquals("V105", DeviceCache.getFirmwareVersion(context));

        DeviceCache.setIsBind(context, true);
        DeviceCache.unBindAction(context);
        assertFalse(DeviceCache.getIsBind(context));
        // Unbinding clears the bind flag and leaves an empty serial number.
        assertEquals("", DeviceCache.getDeviceSn(context));
    }

    @Test
    public void deviceTypeRules() {
        // Lower case ("swr001_ab"), a space ("SW M001") and a suffix ("SWS001-C 1234") still map
        // to a model name. A code with no rule, such as "R1-P" or "C02-P", comes back unchanged.
        assertEquals("Watch S1", DeviceType.getTextModel("SWS001-C 1234"));
        assertEquals("R1-P", DeviceType.getTextModel("R1-P"));
        assertEquals("Watch R1", DeviceType.getTextModel("swr001_ab"));
        assertEquals("Watch M1", DeviceType.getTextModel("SW M001"));
        assertEquals("C02-P", DeviceType.getTextModel("C02-P"));
        assertTrue(DeviceType.isPriteZoDevice("C01-P"));
        assertFalse(DeviceType.isPriteZoDevice("SWS001"));
        // A null model gives false rather than an exception.
        assertFalse(DeviceType.isS1(null));
    }

    @Test
    public void connectStatusRules() {
        DeviceAction.sendConnectIng();
        assertTrue(DeviceAction.isConnecting());
        DeviceAction.sendConnectTimeOut();
        // After a timeout none of the three states holds: not connecting, not connected, not
        // failed.
        assertFalse(DeviceAction.isConnectFail() || DeviceAction.isConnectSuc() || DeviceAction.isConnecting());
        DeviceAction.sendConnectSuc(false);
        assertTrue(DeviceAction.isConnectSuc());
        DeviceAction.sendSdkInitEvent();
        // The SDK init event, sent after a success, leaves the status as failed.
        assertTrue(DeviceAction.isConnectFail());
    }
}
