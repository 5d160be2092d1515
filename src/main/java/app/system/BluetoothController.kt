/*
 * Declares the Bluetooth operations the app uses: adapter and manager access, on/off state as an
 * Observable, bonded and connected devices, and scan, connect, disconnect and connection checks
 * keyed by ConnectionInfo. The companion's create builds a BluetoothControllerV2 with the given
 * tag prefix.
 */
package app.system

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.annotation.RestrictTo
import io.reactivex.rxjava3.core.Observable

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface BluetoothController {

    fun release()

    fun getBluetoothManager(): BluetoothManager?

    fun getAdapter(): BluetoothAdapter?

    fun isEnabled(): Boolean

    /**
     * 观测本手机蓝牙打开/关闭状态
     */
    fun observeState(): Observable<Boolean>

    /**
     * Nullable, like the manager, adapter and connected-device getters, so callers must handle
     * null.
     */
    fun getBondedDevices(): Set<BluetoothDevice>?

    /**
     * 扫描推送设备变化通知
     */
    fun startScan(device: ConnectionInfo)

    /**
     * 连接指定设备
     */
    fun connect(device: ConnectionInfo): Boolean

    fun disconnect(device: ConnectionInfo): Boolean

    /**
     * 查询a2dp是否已经连接
     */
    fun isA2dpConnected(): Boolean

    /**
     * 查询headset是否已经连接
     */
    fun isHeadsetConnected(): Boolean

    /**
     * 根据基础连接信息，确定是否已经连接
     */
    fun isConnected(device: ConnectionInfo): Boolean

    fun getConnectedDevices(): List<BluetoothDevice>?

    companion object Plain {
        /**
         * 构建BluetoothController实例
         */
        fun create(context: Context, tagPrefix: String): BluetoothController = BluetoothControllerV2(context, tagPrefix)
    }
}
