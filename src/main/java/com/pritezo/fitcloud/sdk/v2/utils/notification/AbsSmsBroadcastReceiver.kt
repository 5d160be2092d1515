package com.pritezo.fitcloud.sdk.v2.utils.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import app.sdk.SdkFacade

/**
 * Base receiver of incoming SMS: while [isFeatureEnabled] holds, each message (its parts joined)
 * is shown on the watch as an SMS notification (type 1) with its sender and text.
 */
abstract class AbsSmsBroadcastReceiver : BroadcastReceiver() {

    abstract fun getSdk(context: Context): SdkFacade

    abstract fun isFeatureEnabled(context: Context): Boolean

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Telephony.Sms.Intents.SMS_RECEIVED_ACTION || !isFeatureEnabled(context)) return
        val messages = Telephony.Sms.Intents.getMessagesFromIntent(intent) ?: return
        messages.groupBy { it.displayOriginatingAddress }.forEach { (sender, parts) ->
            getSdk(context).getNotificationApi().sendAppNotification(1, sender, null, parts.joinToString("") { it.displayMessageBody })
                .onErrorComplete().subscribe()
        }
    }
}
