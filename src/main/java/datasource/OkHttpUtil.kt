/*
 * Builds GET and POST requests on one OkHttpClient, which may be backed by a disk cache, and
 * enqueues them with a Callback the caller supplies. getAsync and postAsync wrap the same path in
 * an RxJava Single: subscribing enqueues the call with a GetCallback or PostCallback that reports
 * to the emitter, and disposing cancels the call. Nothing is sent until a Single is subscribed,
 * and each subscription sends its own request.
 */
package datasource

import android.content.Context
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import java.io.File
import okhttp3.Cache
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import timber.log.Timber

class OkHttpUtil(context: Context, cacheMb: Int) {
    companion object {
        const val TAG = "OkHttpUtil"
    }

    var client: OkHttpClient = OkHttpClient.Builder().run {
        // A cacheMb of 0 builds a client without a cache; otherwise the limit is cacheMb
        // megabytes, e.g. 10 gives 10,485,760 bytes, in a folder under the app cache dir.
        if (cacheMb != 0) {
            val cacheDir = File(context.cacheDir, "wk_heep_cache")
            val cache = Cache(cacheDir, cacheMb * 1024 * 1024L)
            this.cache(cache)
        }
        this.build()
    }

    fun enqueueGet(
        url: String,
        params: JSONObject? = null,
        maxAge: Int = 0,
        callback: Callback
    ): Call {
        var fullUrl = url
        if (params != null) {
            val queryBuilder = StringBuilder()
            val keys = params.keys()
            // Pairs are joined as key=value with & between them and appended after a ?, so {a:1,
            // b:2} turns url into url?a=1&b=2.
            keys.forEach {
                if (queryBuilder.isEmpty()) {
                    queryBuilder.append("$it=${params[it]}")
                } else {
                    queryBuilder.append("&$it=${params[it]}")
                }
            }
            fullUrl += ("?$queryBuilder")
        }
        val requestBuilder = Request.Builder()
            .url(fullUrl)
        // A nonzero maxAge adds a Cache-Control max-age request header; 0 adds no header.
        if (maxAge != 0) {
            requestBuilder.addHeader(
                "Cache-Control",
                "max-age=$maxAge"
            )
        }
        val call = client.newCall(requestBuilder.build())
        call.enqueue(callback)
        return call
    }

    fun enqueuePost(
        url: String,
        params: JSONObject? = null,
        maxAge: Int = 0,
        json: Boolean = false,
        callback: Callback
    ): Call {
        val body: RequestBody
        // Without params the body is an empty JSON object when json is set, and zero bytes
        // otherwise.
        if (params == null) {
            body = if (json) {
                RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), "{}")
            } else {
                ByteArray(0).toRequestBody()
            }
        } else if (json) {
            body = params.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        } else {
            // Non-JSON params become one multipart form field per key, with the value sent as
            // text.
            val formBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
            params.keys().forEach {
                formBuilder.addFormDataPart(it, params.getString(it))
            }
            body = formBuilder.build()
        }
        val requestBuilder = Request.Builder()
            .url(url)
            .post(body)
        if (maxAge != 0) {
            requestBuilder.addHeader(
                "Cache-Control",
                "max-age=$maxAge"
            )
        }
        val call = client.newCall(requestBuilder.build())
        call.enqueue(callback)
        return call
    }

    fun getAsync(url: String, params: JSONObject? = null, maxAge: Int = 0): Single<Response> {
        Timber.tag(TAG).i("Get\nurl:$url\nparams:$params")
        return Single.create {
            subscribeGet(url, params, maxAge, it)
        }
    }

    fun postAsync(
        url: String,
        params: JSONObject? = null,
        json: Boolean = false,
        maxAge: Int = 0
    ): Single<Response> {
        Timber.tag(TAG).i("Post\nurl:$url\nparams:$params")
        return Single.create {
            subscribePost(url, params, maxAge, json, it)
        }
    }

    private fun subscribeGet(
        url: String,
        params: JSONObject?,
        maxAge: Int,
        emitter: SingleEmitter<Response>
    ) {
        // The call is enqueued before the cancellable is set; disposing afterwards cancels it, and
        // GetCallback closes any response that still arrives for a disposed emitter.
        val c = enqueueGet(url, params, maxAge, GetCallback(emitter))
        emitter.setCancellable {
            cancelGet(c)
        }
    }

    private fun subscribePost(
        url: String,
        params: JSONObject?,
        maxAge: Int,
        json: Boolean,
        emitter: SingleEmitter<Response>
    ) {
        // This uses the same wiring as subscribeGet, with PostCallback reporting to the emitter.
        val c = enqueuePost(url, params, maxAge, json, PostCallback(emitter))
        emitter.setCancellable {
            cancelPost(c)
        }
    }

    /**
     * Cancelling a call that has already finished or been cancelled has no effect.
     */
    private fun cancelGet(call: Call) {
        call.cancel()
    }

    private fun cancelPost(call: Call) {
        call.cancel()
    }

}
