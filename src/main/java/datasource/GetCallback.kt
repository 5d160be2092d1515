package datasource

import he.t0_2
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import vi.b_2

class GetCallback(val emitter: t0_2<Response>) : Callback {
    /**
     * Failures, a cancelled call among them, are passed to tryOnError.
     */
    override fun onFailure(call: Call, e: IOException) {
        b_2.a.j("OkHttpUtil").w(e, "Get onFailure")
        emitter.tryOnError(e)
    }

    /**
     * Any HTTP status lands here; the unclosed Response goes on, and its receiver must close the
     * body.
     */
    override fun onResponse(call: Call, response: Response) {
        b_2.a.j("OkHttpUtil").i("Get onResponse:$response")
        emitter.onSuccess(response)
    }
}
