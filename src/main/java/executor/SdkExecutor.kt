package executor

import com.pritezo.fitcloud.sdk.internal.ExecutorHub
import io.reactivex.rxjava3.core.Scheduler

/**
 * The SDK's executors: the hub's I/O and CPU pairs, and the one thread that hands received packets
 * on to their observers, in the order they arrived.
 */
interface SdkExecutor : ExecutorHub {
    val receiveCallbackScheduler: Scheduler
}
