package zaltavo

import com.alibaba.aliagentsdk.ZaltaVoSdk
import com.alibaba.aliagentsdk.callback.BtMsgCallback
import com.alibaba.aliagentsdk.callback.IBtReceiverCallback
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import packet.Packet

/**
 * The agent link of a watch without the ZaltaVo characteristics: the SDK's frames ride in the main
 * protocol's packets of group 0x0A, command 0x41, both ways.
 */
class OldCompat(
    private val connector: InternalConnector,
    private val zaltaVo: ZaltaVoSdk
) {

    @Volatile
    private var started: Boolean = false

    @Volatile
    private var receiverCallback: IBtReceiverCallback? = null

    private var disposable: Disposable? = null

    private val btMsgCallback: BtMsgCallback = object : BtMsgCallback {
        override fun setReceivedCallBack(callback: IBtReceiverCallback) {
            if (started) receiverCallback = callback
        }

        override fun toSend(bytes: ByteArray) {
            if (started) connector.send(Packet(GROUP, COMMAND, bytes)).subscribe({}, SendErrorLogger)
        }
    }

    fun start() {
        if (started) {
            return
        }
        started = true
        zaltaVo.setBtMsgCallback(btMsgCallback)
        disposable = connector.observerProtocolPacket()
            .filter { it.matches(GROUP, COMMAND) }
            .subscribe({ receiverCallback?.onReceicerData(it.payload ?: ByteArray(0)) }, UploadErrorLogger)
        val name = connector.connector.bluetoothDevice?.name
        Completable.fromAction { zaltaVo.initBtMsg(name, BtInitStateListener()) }
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    fun stop() {
        if (!started) {
            return
        }
        started = false
        receiverCallback = null
        disposable?.dispose()
        zaltaVo.closeBtMsg()
    }

    fun release() {
        stop()
    }

    companion object {
        const val GROUP = 0x0A
        const val COMMAND = 0x41
    }
}
