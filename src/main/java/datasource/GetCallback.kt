package datasource

import io.reactivex.rxjava3.core.SingleEmitter
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import timber.log.Timber

class GetCallback(val emitter: SingleEmitter<Response>) : Callback {
    /**
     * Failures, a cancelled call among them, are passed to tryOnError.
     */
    override fun onFailure(call: Call, e: IOException) {
        Timber.tag("OkHttpUtil").w(e, "Get onFailure")
        emitter.tryOnError(e)
    }

    /**
     * Any HTTP status lands here; unless the subscriber is gone, the unclosed Response goes on,
     * and its receiver must close the body.
     */
    override fun onResponse(call: Call, response: Response) {
        Timber.tag("OkHttpUtil").i("Get onResponse:$response")
        if (emitter.isDisposed) {
            response.close()
        } else {
            emitter.onSuccess(response)
        }
    }
}
