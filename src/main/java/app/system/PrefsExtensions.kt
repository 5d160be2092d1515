/*
 * Collects helpers: storing byte arrays in SharedPreferences as hex strings and observing changes
 * to them, a free-space check for a file's location, an MD5 hex digest, a simplified Chinese
 * locale test, and mapErrors operators that rewrite the error of a Completable, Observable or
 * Single. observeBytes reads values through getBytes, so it sees exactly what putBytes wrote.
 */
package app.system

import android.content.SharedPreferences
import android.os.StatFs
import androidx.annotation.RestrictTo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Single
import id.CompletableErrorMapper
import id.ObservableErrorMapper
import id.SingleErrorMapper
import util.ByteUtils.bytesToHexCompact
import util.ByteUtils.hexToBytes
import io.reactivex.rxjava3.functions.Function
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import timber.log.Timber

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun SharedPreferences.Editor.putBytes(key: String, value: ByteArray?): SharedPreferences.Editor {
    // Null removes the key, so getBytes then returns null rather than an empty array.
    if (value == null) {
        remove(key)
    }
    else {
        // Stored as a hex string because SharedPreferences has no byte array type; getBytes
        // decodes it back.
        val hex = bytesToHexCompact(value)
        putString(key, hex)
    }
    return this
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun SharedPreferences.getBytes(key: String): ByteArray? {
    // A missing key gives null without decoding.
    val hex = getString(key, null) ?: return null
    return hexToBytes(hex)
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun SharedPreferences.observeBytes(key: String): Observable<ByteArray> {
    // Emits only on later changes, not the value present at subscription.
    return Observable.create { emitter ->
        bindPrefListener(this@observeBytes, key, emitter)
    }
}

private fun bindPrefListener(preferences: SharedPreferences, key: String, emitter: ObservableEmitter<ByteArray>) {
    val listener = object : SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, changedKey: String?) {
            if (changedKey == key) {
                // A removed key emits an empty array, since the stream cannot carry null.
                emitter.onNext(sharedPreferences.getBytes(key) ?: EMPTY_BYTES)
            }
        }
    }
    preferences.registerOnSharedPreferenceChangeListener(listener)
    // Unregisters on dispose; the closure also keeps the listener referenced while subscribed.
    emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
}

private val EMPTY_BYTES = ByteArray(0)

/**
 * Example: offsetUp(5) gives 8 and offsetDown(5) gives 2.
 */
fun offsetUp(semi: Int) = semi + 3
fun offsetDown(semi: Int): Int {
    return semi - 3
}
/**
 * @return 可用空间大于[minSpaceMb] MB时返回true.
 */
fun File.hasEnoughSpace(minSpaceMb: Int = MIN_FREE_SPACE_MB): Boolean {
    val stats = try {
        StatFs(absolutePath)
    }
    catch (e: Exception) {
        // A path StatFs cannot read counts as not enough space.
        Timber.w(e)
        return false
    }

    // Example: 4096-byte blocks with 5120 available give 20.0 MB, which is not above the default
    // 20, so the result is false.
    val freeMb = stats.blockSizeLong * stats.availableBlocksLong / 1024F / 1024F
    return freeMb > minSpaceMb
}

const val MIN_FREE_SPACE_MB = 20

fun String.md5(): String {
    val resultSb = StringBuilder()

    try {
        val messageDigest = MessageDigest.getInstance("MD5")

        messageDigest.update(toByteArray())

        val digest = messageDigest.digest()

        for (b in digest) {
            // Bytes are signed, so -1 becomes 255 here and prints as ff; values below 16 get a
            // leading zero, so 10 prints as 0a, keeping two digits per byte and 32 in all.
            var i = b.toInt()
            if (i < 0) {
                i += 256
            }
            if (i < 16) {
                resultSb.append("0")
            }
            resultSb.append(Integer.toHexString(i))
        }

    }
    catch (e: NoSuchAlgorithmException) {
        Timber.w(e)
        // Without MD5 the input string is returned unchanged.
        return this
    }

    return resultSb.toString()
}

/**
 * 判断语言环境是否为简体中文
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun isSimplifiedChinese(locale: Locale): Boolean {
    return if (locale.language == Locale.CHINESE.language) {
        // Locale.toString puts the script after a #, as in zh_CN_#Hans, so the substring test
        // finds it.
        val localeStr = locale.toString()
        if (localeStr.contains("Hans", ignoreCase = true)) {
            // 这可能是以下语言环境
            // zh-Hans
            // zh-rHans-CN
            true
        }
        else if (localeStr.contains("Hant", ignoreCase = true)) {
            // zh-Hant is Traditional Chinese (zh-TW)
            false
        }
        else {
            // 没有文字脚本信息时按国家/地区判断，没有国家信息时视为简体
            val country = locale.country
            // Example: Locale("zh") has no country and counts as simplified, while Locale("zh",
            // "TW") gives false.
            if (country.isNullOrEmpty()) {
                true
            }
            else {
                country.uppercase(Locale.US) == Locale.CHINA.country   // zh-CN  should be  zh-Hans

            }
        }
    }
    else false
}

/**
 * Maps the error of this [Completable] through [function] before it reaches downstream.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun Completable.mapErrors(
    function: Function<in Throwable, out Throwable>
): Completable = RxJavaPlugins.onAssembly(CompletableErrorMapper(this, function))

/**
 * Maps the error of this [Observable] through [function] before it reaches downstream.
 */
fun <T : Any> Observable<T>.mapErrors(
    function: Function<in Throwable, out Throwable>
): Observable<T> = RxJavaPlugins.onAssembly(ObservableErrorMapper(this, function))

/**
 * Maps the error of this [Single] through [function] before it reaches downstream.
 */
fun <T : Any> Single<T>.mapErrors(
    function: Function<in Throwable, out Throwable>
): Single<T> = RxJavaPlugins.onAssembly(SingleErrorMapper(this, function))
