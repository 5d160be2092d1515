/*
 * Base class for a typed GATT link, built by a ConnectionFactory from ConnectionParams; its
 * constructor copies the link, MAC address, MTU, write characteristic and notify stream into
 * read-only fields.
 */
package ble2

import android.bluetooth.BluetoothGattCharacteristic
import io.reactivex.rxjava3.core.Observable
import com.polidea.rxandroidble3.RxBleConnection
import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class GattConnection(params: ConnectionParams) {

    fun interface ConnectionFactory<out T : GattConnection> {
        fun create(params: ConnectionParams): T
    }

    //from device
    val rxBleConnection = params.rxBleConnection
    val macAddress = params.deviceMacAddress
    val mtu = params.mtu

    //from setup
    val writeCharacteristic = params.mainWriteCharacteristic
    val notifyObservable = params.mainNotifyObservable

    abstract fun performSetup(bleSetup: RxBleConnection)

    /**
     * Both lateinit fields must be assigned before a GattConnection is built from these params, or
     * its constructor throws UninitializedPropertyAccessException.
     */
    class ConnectionParams(val rxBleConnection: RxBleConnection, val deviceMacAddress: String) {
        @Volatile
        lateinit var mainWriteCharacteristic: BluetoothGattCharacteristic
        @Volatile
        var mtu: Int = 20
        @Volatile
        lateinit var mainNotifyObservable: Observable<ByteArray>
    }
}
