package zaltavo

import com.alibaba.aliagentsdk.callback.OnBtInitStateListener
import vi.b_2

/**
 * Both outcomes log at warn level, and nothing retries a failed init.
 */
class BtInitStateListener: OnBtInitStateListener {

    override fun onFail() {
        b_2.a.j(ZaltaVoBridge.TAG).w("initBtMsg fail")
    }

    override fun onSuccess() {
        b_2.a.j(ZaltaVoBridge.TAG).w("initBtMsg onSuccess")
    }
}
