/*
 * Runs the authentication handshake with a connected band as a queued emitter, and records the
 * resulting token and ready flag. applyConfig stores the mode, code and userId and decides whether
 * the next run counts as a first authentication. runPackets then picks login, bind, or login with
 * a bind fallback. Once the chosen chain completes, it clears the code and the first-auth flag.
 * Both handshakes map the response status byte to success or an AuthenticatedException, and tokens
 * are kept in SharedPreferences per device address.
 */
package app.device3

import android.content.SharedPreferences
import auth.AuthMode
import command.ForwardingObserver
import command.QueuedEmitter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import packet.Packet
import app.protocol.BandProtocol
import app.sdk.SdkFacade
import app.semaphore.ReleaseSemaphore
import auth.AuthenticatedException
import protocol.ProtocolQueue
import timber.log.Timber
import java.util.concurrent.TimeUnit

internal class AuthOperation(private val sharedPreferences: SharedPreferences) :
    QueuedEmitter<Unit>() {
    /**
     * Stays true until an authentication completes; while it is true, runPackets uses the
     * configured mode as is, and afterwards any non-AUTO mode runs as LOGIN. applyConfig sets it
     * back to true when the configuration changes.
     */
    private var firstAuth = true
    var userId: String = ""
        private set
    private var authMode = AuthMode.AUTO
    /**
     * Pairing code sent in both requests; it is cleared after a completed authentication, so later
     * runs send null until applyConfig supplies it again.
     */
    private var code: String? = null

    @Volatile
    private var ready = true

    @Volatile
    private var token: String? = null

    /**
     * Thrown only by a login with autoFallback when the band answers status 1; the AUTO chain
     * catches it and switches to bind.
     */
    internal class LoginRequiredException : RuntimeException()

    private class LoginResponseFilter(private val expected: Packet) : Predicate<Packet> {
        override fun test(it: Packet): Boolean {
            return it.matches(expected)
        }
    }

    private class BindResponseFilter(private val expected: Packet) : Predicate<Packet> {
        override fun test(it: Packet): Boolean {
            return it.matches(expected)
        }
    }

    private object AuthErrorLogger : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            Timber.tag(TAG).w(it)
        }
    }

    /**
     * Builds the token from the current time in milliseconds written in base 36. It stores the
     * token under TOKEN_KEY_PREFIX plus the address without colons, replacing any earlier one; for
     * AA:BB:CC:DD:EE:FF the key is token2_AABBCCDDEEFF.
     */
    private fun createToken(mac: String): String {
        val token = java.lang.Long.toString(System.currentTimeMillis(), 36)
        val key = TOKEN_KEY_PREFIX + mac.replace(":", "")
        sharedPreferences.edit().putString(key, token).apply()
        return token
    }

    fun getToken(): String? {
        return token
    }

    fun isReady(): Boolean {
        return ready
    }

    fun getOrCreateToken(mac: String): String {
        val cleanMac = mac.replace(":", "")
        val key = TOKEN_KEY_PREFIX + cleanMac
        var token = sharedPreferences.getString(key, "").orEmpty()
        if (!token.isEmpty()) {
            return token
        }
        token = createToken(mac)
        return token
    }

    fun applyConfig(
        mode: AuthMode,
        code: String?,
        userId: String
    ): Boolean {
        synchronized(this) {
            Timber.tag(TAG).i("apply firstAuth:%b userId:%s mode:%s", firstAuth, userId, mode)
            // Kotlin groups this as (mode == BIND) != (firstAuth && authMode == BIND), so a change
            // is reported when the user differs, or when asking for bind differs from having a
            // bind still pending. Example: same user, mode BIND and an earlier bind already
            // completed (firstAuth false) gives true != false, so changed is true and the next run
            // binds again.
            val changed =
                this.userId != userId || mode == AuthMode.BIND != (firstAuth && authMode == AuthMode.BIND)
            this.userId = userId
            authMode = mode
            this.code = code
            if (changed) {
                firstAuth = true
            }
            return changed
        }
    }

    override fun runPackets(
        emitter: ObservableEmitter<Unit>,
        releaseSemaphore: ReleaseSemaphore,
        fcProtocolQueue: ProtocolQueue
    ) {
        // The mock path sends the mock request, releases the semaphore itself and completes
        // without waiting for a response; on failure it also releases before reporting the error.
        if (SdkFacade.SETTINGS.isMockEnabled) {
            try {
                val packet = BandProtocol.mockRequestAuth()
                fcProtocolQueue.send(packet, releaseSemaphore)
                releaseSemaphore.release()
                emitter.onComplete()
            } catch (e: Exception) {
                releaseSemaphore.release()
                emitter.tryOnError(e)
            }
        } else {
            var mode: AuthMode
            // Example: a configured BIND with firstAuth false yields LOGIN, so a device that has
            // bound once is only logged into afterwards, while AUTO stays AUTO.
            synchronized(this) {
                mode = if (firstAuth) {
                    authMode
                } else if (authMode != AuthMode.AUTO) {
                    AuthMode.LOGIN
                } else {
                    AuthMode.AUTO
                }
            }
            val observer = ForwardingObserver(emitter, releaseSemaphore)
            (when (mode) {
                AuthMode.LOGIN -> doLoginAuth(fcProtocolQueue, releaseSemaphore, false)
                AuthMode.BIND -> doBindAuth(fcProtocolQueue, releaseSemaphore)
                else -> doLoginAuth(fcProtocolQueue, releaseSemaphore, true)
                    .doOnError(AuthErrorLogger)
                    .onErrorResumeNext(
                        Function { error: Throwable ->
                            if (error is LoginRequiredException) {
                                // In AUTO mode, status 1 during login arrives here as
                                // LoginRequiredException and is replaced by a bind attempt; every
                                // other error, already logged by AuthErrorLogger, is rethrown.
                                return@Function doBindAuth(fcProtocolQueue, releaseSemaphore)
                            }
                            throw error
                        })
            }).doOnComplete {
                code = null
                synchronized(this) {
                    if (firstAuth) {
                        firstAuth = false
                    }
                }
            }.subscribe(observer)
        }
    }

    private fun doBindAuth(
        fcProtocolQueue: ProtocolQueue,
        releaseSemaphore: ReleaseSemaphore
    ): Observable<Unit> {
        Timber.tag(TAG).w("doBindAuth")
        val request = BandProtocol.requestAuth(true, code, userId)
        val expectedResponse = BandProtocol.responseAuth(true)
        // mergeWith subscribes to the filtered response stream first and only then to the source
        // that sends the request, so a fast reply is not missed. firstElement with timeout turns a
        // missing reply into an error after 15 seconds.
        return fcProtocolQueue.packets()
            .filter(BindResponseFilter(expectedResponse))
            .firstElement()
            .timeout(15, TimeUnit.SECONDS)
            .toObservable()
            .map { p: Packet ->
                val status = BandProtocol.readStatusByte(p)
                // Status 0 stores a freshly created token, replacing any saved one; 2, 3 and 5 are
                // passed on inside AuthenticatedException, and any other value becomes -1.
                when (status) {
                    0.toByte() -> {
                        ready = true
                        token = createToken(fcProtocolQueue.deviceAddress())
                        Timber.tag(
                            TAG
                        ).i("Auth bind")
                    }
                    2.toByte() -> {
                        throw AuthenticatedException(2)
                    }
                    3.toByte() -> {
                        throw AuthenticatedException(3)
                    }
                    5.toByte() -> {
                        throw AuthenticatedException(5)
                    }
                    else -> {
                        throw AuthenticatedException(-1)
                    }
                }
            }
            .mergeWith(
                Observable.create { emitter: ObservableEmitter<Unit> ->
                    fcProtocolQueue.send(request, releaseSemaphore)
                    emitter.onComplete()
                }
            )
    }

    private fun doLoginAuth(
        fcProtocolQueue: ProtocolQueue,
        releaseSemaphore: ReleaseSemaphore,
        autoFallback: Boolean
    ): Observable<Unit> {
        Timber.tag(TAG).w("doLoginAuth:$autoFallback")
        val request = BandProtocol.requestAuth(false, code, userId)
        val expectedResponse = BandProtocol.responseAuth(false)
        return fcProtocolQueue.packets()
            .filter(LoginResponseFilter(expectedResponse))
            .firstElement()
            .timeout(15, TimeUnit.SECONDS)
            .toObservable()
            .map(
                Function { response: Packet ->
                    val status = BandProtocol.readStatusByte(response)
                    // Status 0 reuses the token saved for this address if there is one, and clears
                    // ready; any status other than 0 or 1 becomes AuthenticatedException(-1).
                    when (status) {
                        0.toByte() -> {
                            ready = false
                            token = getOrCreateToken(fcProtocolQueue.deviceAddress())
                            Timber.tag(
                                TAG
                            ).i("Auth login")
                        }
                        1.toByte() -> {
                            // Status 1 leads to bind in AUTO mode and to AuthenticatedException(1) otherwise.
                            if (autoFallback) {
                                throw LoginRequiredException()
                            } else {
                                throw AuthenticatedException(1)
                            }
                        }
                        else -> {
                            throw AuthenticatedException(-1)
                        }
                    }
                })
            .mergeWith(
                Observable.create { emitter: ObservableEmitter<Unit> ->
                    fcProtocolQueue.send(request, releaseSemaphore)
                    emitter.onComplete()
                }
            )
    }

    companion object {
        const val TAG = "Fc#AuthOperation"
        const val STATUS_SUCCESS: Byte = 0
        const val STATUS_NOT_REGISTERED: Byte = 1
        const val STATUS_CODE_2: Byte = 2
        const val STATUS_CODE_3: Byte = 3
        const val STATUS_CODE_5: Byte = 5
        const val TOKEN_KEY_PREFIX = "token2_"
    }
}
