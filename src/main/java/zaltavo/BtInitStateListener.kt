/*
 * Logs, at warning level under the bridge's tag, whether the SDK's message-channel initialisation
 * succeeded or failed.
 */
package zaltavo

import com.alibaba.aliagentsdk.callback.OnBtInitStateListener
import timber.log.Timber

class BtInitStateListener: OnBtInitStateListener {

    override fun onFail() {
        Timber.tag(ZaltaVoBridge.TAG).w("initBtMsg fail")
    }

    override fun onSuccess() {
        Timber.tag(ZaltaVoBridge.TAG).w("initBtMsg onSuccess")
    }
}
