/*
 * Connects a session with the auto-set-language feature on and checks the language byte the
 * simulated watch stores under setting 0x12. It checks that byte first for the starting German
 * locale, then again after the locale changes to French.
 */
package app.features

import android.app.Application
import android.bluetooth.BluetoothAdapter
import androidx.test.core.app.ApplicationProvider
import app.device.parser.FcBuiltInFeatures
import app.sdk.SdkFacade
import app.system.AppForegroundState
import ble2.ConnectionState
import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import com.quasaria.health.login.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The watch's language follows the phone's: sent on connect, and again when the phone's language changes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de")
class AutoSetLanguageTest {

    @Test
    fun languageIsSentOnConnectAndOnChange() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val sim = SimulatedWatch.place("Language Watch", "C0:11:22:33:44:99")
        val session = SdkFacade.SdkBuilder(app, object : AppForegroundState() {})
            .withFeatures(FcBuiltInFeatures(autoSetLanguage = true)).build().session as InternalConnector
        session.connectByAddress("C0:11:22:33:44:99", "language-user", true, true, 30, 170f, 60f)
        assertTrue(Backend.await { session.getState() == ConnectionState.CONNECTED })
        // German is 0x04 in the watch's language table
        assertTrue(Backend.await { sim.settings[0x12]?.get(0) == 0x04.toByte() })

        // the system tells the application of the new configuration
        RuntimeEnvironment.setQualifiers("fr")
        // After changing the qualifiers, the test makes the notifying call itself.
        app.onConfigurationChanged(app.resources.configuration)
        // After the change to French, the stored byte must become 0x08.
        assertTrue(Backend.await { sim.settings[0x12]?.get(0) == 0x08.toByte() })
        // The setting stays a single byte, so the new value replaced the old one rather than being
        // appended.
        assertEquals(1, sim.settings[0x12]!!.size)
    }
}
