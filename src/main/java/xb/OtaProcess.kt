package xb

import android.bluetooth.BluetoothDevice
import download.DownloadProgress
import io.reactivex.rxjava3.core.Observable
import java.io.File

/** A firmware upgrade of one watch: progress 0-100, then 100 with value true when it succeeded. */
interface OtaProcess {
    fun startUpgrade(file: File, device: BluetoothDevice, forceUpgrade: Boolean): Observable<DownloadProgress<Boolean>>

    fun release()
}
