/*
 * Runs a firmware upgrade for one device and reports it as an Observable of download progress.
 * startUpgrade subscribes StatusConsumer to the OtaManager's result stream, reads the file into an
 * OtaFileBuilder and starts the upload. Upload errors pass through RetryWhenFunction, whose
 * RetryDelayHandler either refreshes the connection and waits, or fails the same emitter that
 * StatusConsumer feeds. StatusConsumer turns each ack into progress, completion or a DfuException.
 * The OtaManager is shared by every call and retry until release sets it to null, after which a
 * new Observable neither emits nor terminates.
 */
package ota

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import androidx.core.net.toUri
import kotlin.Pair
import app.device2.DfuException
import app.sdk.FitConnector
import download.DownloadProgress
import org.reactivestreams.Publisher
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import timber.log.Timber
import xb.OtaProcess
import java.io.File
import java.util.concurrent.TimeUnit

class OtaDfuProcess(
    val context: Context,
    connector: FitConnector,
) : OtaProcess {

    companion object {
        private const val TAG = "Fc#OtaDfuProcess"
    }

    /**
     * Nullable so release can drop the manager; every use goes through ?. and does nothing
     * afterwards.
     */
    private var dfuCore: OtaManager? = OtaManager(connector)

    @SuppressLint("CheckResult")
    override fun startUpgrade(
        file: File,
        device: BluetoothDevice,
        forceUpgrade: Boolean
    ): Observable<DownloadProgress<Boolean>> {
        return Observable.create { emitter ->
            val status = dfuCore?.resetResultSubject()?.subscribe(StatusConsumer(emitter))
            dfuCore?.let { core ->
                val fileUri = file.toUri()
                // The whole file is read into memory; if this returns null, the !! below throws
                // and Observable.create delivers that exception as onError.
                val bytes = OtaUtils.readFileBytes(fileUri, context)
                val builder = OtaFileBuilder().apply {
                    setFile(bytes!!)
                }
                // Each upload error is either resubscribed or turned into an emitter error by
                // RetryWhenFunction; ErrorLogger only logs what reaches the end of the chain.
                val upload = core.upload(builder)
                    ?.retryWhen(RetryWhenFunction(this@OtaDfuProcess, emitter))
                    ?.doOnError(ErrorLogger)
                    ?.subscribe()
                // Only set when dfuCore exists; disposing the returned Observable stops both the
                // status subscription and the upload.
                emitter.setCancellable { status?.dispose(); upload?.dispose() }
            }
        }
    }

    override fun release() {

        // Nulling after release turns later startUpgrade calls and pending refreshConnection calls
        // into no-ops.
        dfuCore?.release()
        dfuCore = null
    }

    /*
    * The Consumer that consumes the result of the upgrade
    * */
    private class StatusConsumer(private val emitter: ObservableEmitter<DownloadProgress<Boolean>>
    ) : Consumer<ResultData> {

        override fun accept(it: ResultData) {
            Timber.tag(TAG).d("${it.peekAckType().name}(${it.peekAckType().value})")
            // NONE is ignored, and any ack type other than NONE, ING and SUCCESS ends the
            // Observable with a DfuException built from that type's value and name.
            when (it.peekAckType()) {
                OtaAckType.OTA_UPGRADE_NONE -> {
                }

                OtaAckType.OTA_UPGRADE_ING -> {
                    emitter.onNext(
                        DownloadProgress(
                            progress = it.readProgress()
                        )
                    )
                }

                OtaAckType.OTA_UPGRADE_SUCCESS -> {

                    emitter.onNext(
                        DownloadProgress(
                            progress = 100,
                            value = true
                        )
                    )
                    // Completing disposes the emitter, which runs the cancellable and so stops the
                    // upload and the status subscription.
                    emitter.onComplete()
                }

                else -> {
                    val dfuException: DfuException =
                        DfuException.process(it.peekAckType().value, it.peekAckType().name)
                    // tryOnError does nothing if the retry path has already terminated the
                    // emitter, instead of raising an undeliverable error.
                    emitter.tryOnError(dfuException)
                }

            }
        }
    }


    /*
    * Retries after an OtaAckException up to 12 times, refreshing the connection
    * and waiting 5 seconds before each retry. Any other error, or reaching the
    * limit, ends the upgrade with an error.
    * */
    private class RetryWhenFunction(
        private val process: OtaDfuProcess,
        private val emitter: ObservableEmitter<DownloadProgress<Boolean>>
    ) : Function<Flowable<Throwable>, Publisher<*>> {

        override fun apply(errors: Flowable<Throwable>): Publisher<*> {
            val RETRY_UPPER_LIMIT = 12
            // Each error is paired with the next index from 0 to 12, so at most 13 errors are
            // examined.
            return errors.zipWith(
                Flowable.range(
                    0,
                    RETRY_UPPER_LIMIT + 1
                ), ErrorCountZipper
            ).flatMap(RetryDelayHandler(process, emitter))
        }


        private class RetryDelayHandler(
            private val process: OtaDfuProcess,
            private val emitter: ObservableEmitter<DownloadProgress<Boolean>>
        ) : Function<Pair<Throwable, Int>, Publisher<out Long>> {

            override fun apply(pair: Pair<Throwable, Int>): Publisher<out Long> {
                val error: Throwable = pair.first
                val retryCount: Int = pair.second
                Timber.tag("Fc#OtaDfuProcess")
                    .w("error = $error  retryCount = $retryCount")

                // For example, the first disconnect gets count 0 and the twelfth gets 11, and both
                // are retried: the connection is refreshed and the timer's single item after 5 s
                // makes retryWhen resubscribe the upload.
                return if (error is BleDisconnectedException && retryCount < 12) {
                    process.dfuCore?.refreshConnection()
                    Flowable.timer(5000L, TimeUnit.MILLISECONDS)
                } else if (retryCount >= 12) {
                    emitter.tryOnError(
                        DfuException.process(
                            OtaAckType.OTA_UNKNOWN.value,
                            OtaAckType.OTA_UNKNOWN.name
                        )
                    )
                    // Failing the emitter disposes the upload, which ends the retry chain; the
                    // returned error is then dropped.
                    Flowable.error<Long>(error)
                } else {
                    // Any error that is not a disconnect, before the limit, fails at once with
                    // OTA_ACK_OTHER_ERROR and is not retried.
                    emitter.tryOnError(
                        DfuException.process(
                            OtaAckType.OTA_ACK_OTHER_ERROR.value,
                            OtaAckType.OTA_ACK_OTHER_ERROR.name
                        )
                    )
                    Flowable.error<Long>(error)
                }
            }
        }

        /**
         * Keeps each error together with its retry index so RetryDelayHandler can decide on both.
         */
        private object ErrorCountZipper : BiFunction<Throwable, Int, Pair<Throwable, Int>> {
            override fun apply(error: Throwable, retryCount: Int): Pair<Throwable, Int> {
                return Pair(error, retryCount)
            }
        }
    }


    private object ErrorLogger : Consumer<Throwable> {

        override fun accept(error: Throwable) {
            Timber.tag(TAG).w(error)
        }
    }
}
