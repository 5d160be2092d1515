package executor

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Daemon threads named after their pool: a growing pool for I/O (each connection's operation queue
 * waits on one), a fixed pool of one thread per core for CPU work, and one receive thread.
 */
class DefaultExecutorHub : SdkExecutor {
    private val io = Executors.newCachedThreadPool(threads("fc-io"))
    private val cpu = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors(), threads("fc-cpu"))
    private val receive = Executors.newSingleThreadExecutor(threads("fc-receive"))
    private val ioScheduler = Schedulers.from(io)
    private val cpuScheduler = Schedulers.from(cpu)

    override val receiveCallbackScheduler: Scheduler = Schedulers.from(receive)

    override fun ioScheduler(): Scheduler = ioScheduler

    override fun cpuScheduler(): Scheduler = cpuScheduler

    override fun ioExecutor(): ExecutorService = io

    override fun cpuExecutor(): ExecutorService = cpu

    override fun release() {
        io.shutdownNow()
        cpu.shutdownNow()
        receive.shutdownNow()
    }

    private fun threads(name: String): ThreadFactory {
        val count = AtomicInteger()
        return ThreadFactory { runnable ->
            Thread(runnable, name + "-" + count.incrementAndGet()).apply { isDaemon = true }
        }
    }
}
