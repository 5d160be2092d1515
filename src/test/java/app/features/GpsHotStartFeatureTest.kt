/*
 * Runs the GPS hot start against a simulated watch, with EPO files served by a local backend rule
 * and a stub file provider. The success test uploads two files and runs a forced update. It then
 * checks the transferred image, the location setting and its resend when the watch asks, and that
 * an unforced update is refused. The second test checks that a watch without feature 515 is
 * refused.
 */
package app.features

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.device.parser.FcBuiltInFeatures
import app.device.parser.FileApi
import app.device2.EpoException
import app.model.GpsLocation
import app.sdk.SdkFacade
import app.system.AppForegroundState
import ble2.ConnectionState
import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import com.quasaria.health.login.Backend
import io.reactivex.rxjava3.core.Single
import lc.FileListItem
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import util.Optional
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** The GPS hot start through the SDK session and the simulated watch, with the EPO files on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GpsHotStartFeatureTest {

    companion object {
        /**
         * A class rule, so one backend serves every test of the class.
         */
        @ClassRule
        @JvmField
        val backend = Backend()

        /** Puts [bytes] on the backend and answers its download URL. */
        private fun upload(name: String, bytes: ByteArray): Uri {
            // Files go up by POST to /upload/ and are read back from /files/ under the same name.
            val connection = URL("http://127.0.0.1:${backend.port()}/upload/$name").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(bytes) }
            assertEquals(200, connection.responseCode)
            return Uri.parse("http://127.0.0.1:${backend.port()}/files/$name")
        }
    }

    private fun session(provider: FileApi, address: String): InternalConnector {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val sdk = SdkFacade.SdkBuilder(app, object : AppForegroundState() {})
            .withFeatures(FcBuiltInFeatures(gpsHotStartProvider = provider)).build()
        val session = sdk.session as InternalConnector
        session.connectByAddress(address, "gps-user", true, true, 30, 170f, 60f)
        assertTrue(Backend.await { session.getState() == ConnectionState.CONNECTED })
        return session
    }

    private fun provider(files: List<Uri>, deviceTime: Long) = object : FileApi {
        override fun isDebugMode() = false
        override fun cacheDir(): File = ApplicationProvider.getApplicationContext<Application>().cacheDir
            .also { ShadowStatFs.registerStats(it, 100000, 100000, 100000) }
        // Every update sees the same file list and the device time given to provider().
        override fun observeEpoInfo() = Single.just(Optional(FileListItem(files, deviceTime, null)))
        override fun observeLocation() = Single.just(Optional(GpsLocation(113.9, 22.5)))
    }

    @Test
    fun updateSendsTheMergedEpoFilesAndWaitsForTheWatch() {
        // Each byte is its index times the file number, so the two files differ and their order
        // can be checked.
        val epo = (1..2).map { i -> ByteArray(48384) { (it * i).toByte() } }
        val files = epo.mapIndexed { i, bytes -> upload("epo/EPO_$i.DAT", bytes) }
        val sim = SimulatedWatch.place("GPS Watch", "C0:11:22:33:44:77")
        // Bitmap length 1 and bit 3 of its first byte: 512 + 3 = 515.
        sim.deviceInfo[38] = 1
        sim.deviceInfo[39] = 0x08 // feature 515: GPS hot start
        val session = session(provider(files, System.currentTimeMillis()), "C0:11:22:33:44:77")
        val gps = session.getSpecialFeature().gpsHotStart!!
        val progress = java.util.concurrent.CopyOnWriteArrayList<Int>()
        gps.progress.subscribe { progress.add(it) }

        var error: Throwable? = null
        gps.update(true).subscribe({}, { error = it })
        // the download, the merge and some 550 transfer frames: allow more than one await
        assertTrue((1..3).any { Backend.await { progress.contains(-3) || error != null } })
        error?.let { throw it }

        // the watch got header.bin, both files in order and the padding to a 4 KiB sector
        val image = sim.transfers[4]!!.toByteArray()
        // 1024 + 2 × 48384 = 97792, rounded up to whole 4096-byte sectors: 24 × 4096 = 98304.
        assertEquals(98304, image.size)
        assertArrayEquals(epo[0], image.copyOfRange(1024, 1024 + 48384))
        assertArrayEquals(epo[1], image.copyOfRange(1024 + 48384, 1024 + 2 * 48384))
        // The progress reaches 100 just before its final value.
        assertEquals(100, progress[progress.size - 2])
        // the location went first: UTC offset + 12, then longitude and latitude as floats
        assertEquals(9, sim.settings[0xAD]!!.size)
        // the watch asks for the location (2,0xAC) and gets it again
        sim.settings.remove(0xAD)
        // Simulates the watch sending that request.
        sim.press(2, 0xAC)
        assertTrue(Backend.await { sim.settings.containsKey(0xAD) })

        // a second update without force within a day is not necessary
        var second: Throwable? = null
        // The outcome is read right after subscribing, so this refusal must arrive during
        // subscribe.
        gps.update(false).subscribe({}, { second = it })
        assertEquals(EpoException.ERROR_NOT_NECESSARY, (second as EpoException).errorCode)
    }

    @Test
    fun aWatchWithoutGpsHotStartIsRefused() {
        SimulatedWatch.place("Plain Watch", "C0:11:22:33:44:78")
        // gpsHotStart is still non-null on this watch; the missing feature shows up only as an
        // update error.
        val gps = session(provider(emptyList(), 0), "C0:11:22:33:44:78").getSpecialFeature().gpsHotStart!!
        var error: Throwable? = null
        gps.update(true).subscribe({}, { error = it })
        assertTrue(Backend.await { error != null })
        assertEquals(EpoException.ERROR_NOT_SUPPORT, (error as EpoException).errorCode)
    }
}
