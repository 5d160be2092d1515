/*
 * Turns posted status-bar notifications into app notifications sent through the SDK's notification
 * API. onNotificationPosted asks the subclass for a type via getNotificationType and drops the
 * notification if there is none. It then takes the text from the subclass hook parseNotification
 * or from an extractor chosen by package name, drops repeats, and sends the text with errors
 * swallowed by onErrorComplete. The connection lifecycle attaches this service to the SDK session
 * or detaches it. lastTexts and consumedNotifications persist across callbacks and are cleared
 * together at TRIM_MEMORY_COMPLETE.
 */
package com.pritezo.fitcloud.sdk.v2.utils.notification

import android.app.Notification
import android.content.ComponentCallbacks2
import android.content.Context
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.SparseBooleanArray
import app.device.config.NotifyTypeConstants.Type as AppCode
import logging.AppLogger
import app.notification.NotificationListenerHelper
import app.notification.NotificationTextExtractor
import app.sdk.SdkFacade
import kotlin.math.abs

abstract class AbsNotificationListenerService : NotificationListenerService() {

    /**
     * Called anew in every callback to reach the session and the notification API; the service
     * stores no reference to the facade.
     */
    abstract fun getAppComponent(context: Context): SdkFacade

    /**
     * When consumed is true, content is used as it is, and a null content then stops processing;
     * when consumed is false, the per-package extraction runs instead.
     */
    data class ParserResult(val consumed: Boolean, val content: String?)

    /**
     * 返回非null值，才处理通知信息，否则忽略该通知
     */
    @AppCode
    abstract fun getNotificationType(context: Context, sbn: StatusBarNotification): Int?

    open fun parseNotification(sbn: StatusBarNotification): ParserResult? = null

    override fun onCreate() {
        super.onCreate()
        // Clears the session's service at creation; this instance is only handed over once
        // onListenerConnected fires.
        getAppComponent(this).session.attachNotificationService(null)
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        AppLogger.tagged(LOG_TAG).info("onListenerConnected")
        getAppComponent(this).session.attachNotificationService(this)
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        AppLogger.tagged(LOG_TAG).info("onListenerDisconnected")
        getAppComponent(this).session.attachNotificationService(null)
        // After the session reference is cleared, the concrete subclass, identified by javaClass,
        // is passed to requestRebind.
        NotificationListenerHelper.requestRebind(this, javaClass)
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        val notification = sbn?.notification ?: return
        val packageName = sbn.packageName
        if (packageName.isNullOrEmpty()) return
        AppLogger.tagged(LOG_TAG).info("onNotificationPosted:%s", packageName)
        // A null type means the subclass rejects this package, so nothing is parsed or sent.
        val type = getNotificationType(this, sbn) ?: return
        val parserResult = parseNotification(sbn)
        // A consumed parser result overrides every per-package branch; a null or unconsumed result
        // falls through to the match on package name, and unlisted packages such as FACEBOOK use
        // extractDefaultText.
        val content: String? = if (parserResult != null && parserResult.consumed) {
            parserResult.content
        } else when (packageName) {
            WECHAT -> NotificationTextExtractor.getTickerWithTitle(notification)
            QQ -> NotificationTextExtractor.getTickerIfContent(notification)
            MESSENGER, TWITTER, QQ_MAIL ->
                NotificationTextExtractor.buildText(notification, 8, intArrayOf(0), false, null)
            INSTAGRAM ->
                NotificationTextExtractor.buildText(notification, 2, intArrayOf(11), false, ": ")
            OUTLOOK ->
                NotificationTextExtractor.buildText(notification, 0, intArrayOf(31, 11), false, null)
            VIBER -> {
                val isMsg = Notification.CATEGORY_MESSAGE == notification.category
                // Ongoing Viber notifications are skipped unless their category is
                // CATEGORY_MESSAGE; non-ongoing ones are always extracted.
                if (!sbn.isOngoing || isMsg) {
                    NotificationTextExtractor.buildText(notification, 0, intArrayOf(11), false, null)
                } else null
            }
            SKYPE, SKYPE_ROVER ->
                NotificationTextExtractor.buildText(notification, 0, intArrayOf(20, 11), true, ": ")
            NETEASE_MAIL, NETEASE_MOBIMAIL -> NotificationTextExtractor.buildText(
                    notification,
                    8,
                    intArrayOf(22),
                    false,
                    null
                )
            GMAIL, GMAIL_LITE -> {
                // Gmail text is sent once per notification id. After a non-empty result is
                // recorded, later posts under the same id yield null until onNotificationRemoved
                // deletes it. The key is sbn.id alone and is shared by both Gmail packages.
                if (!consumedNotifications.get(sbn.id)) {
                    val result = NotificationTextExtractor.getTitleAndText(notification)
                    if (!result.isNullOrEmpty()) {
                        consumedNotifications.put(sbn.id, true)
                    }
                    result
                } else null
            }
            LINE ->
                NotificationTextExtractor.buildText(notification, 0, intArrayOf(11, 0), false, null)
            WHATSAPP, WHATSAPP_BUSINESS ->
                NotificationTextExtractor.getSummaryText(notification)
            TELEGRAM ->
                NotificationTextExtractor.buildText(notification, 2, intArrayOf(11), false, ": ")
            else -> extractDefaultText(notification)
        }
        AppLogger.tagged(LOG_TAG).info("content:%s", content)
        // Null or empty content ends here, before the duplicate cache is touched.
        if (content.isNullOrEmpty()) return

        val latest = CacheText(content, sbn.postTime)
        val last = lastTexts[packageName]
        // The cache is updated before the comparison, so even a dropped post refreshes the
        // timestamp. Identical texts posted at 1000, 1300 and 1600 ms are each within 500 ms of
        // the one before, so only the first is sent.
        lastTexts[packageName] = latest

        // Avoid duplicate notifications
        if (last != null && last.text == latest.text && abs(last.timStamp - latest.timStamp) < 500) {
            return
        }

        // send notification
        getAppComponent(this).getNotificationApi().sendAppNotification(type, null, null, content)
            .onErrorComplete().subscribe()
    }

    /**
     * 默认的通知内容提取
     */
    fun extractDefaultText(notification: Notification): String? {
        // This is the fallback for packages not matched in onNotificationPosted; because it is
        // public, subclasses can call it, for example from parseNotification.
        return NotificationTextExtractor.buildText(notification, 0, intArrayOf(0, 10), false, null)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        val packageName = sbn?.packageName
        if (sbn == null || packageName.isNullOrEmpty()) return
        AppLogger.tagged(LOG_TAG).info("onNotificationRemoved:%s", packageName)
        // Only Gmail ids are recorded, so only their removal frees an entry.
        if (GMAIL == packageName || GMAIL_LITE == packageName) {
            //移除已处理过的邮件通知记录
            consumedNotifications.delete(sbn.id)
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        AppLogger.tagged(LOG_TAG).info("onTrimMemory:%d", level)
        // Only at this trim level are both caches dropped; afterwards a repeat may be resent once
        // and a Gmail id may be sent again.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            lastTexts.clear()
            consumedNotifications.clear()
        }
    }

    /**
     * Holds the notification ids whose Gmail text was already sent. An absent id reads as false;
     * the capacity of 5 only presizes the array.
     */
    val consumedNotifications: SparseBooleanArray = SparseBooleanArray(5)

    /**
     * Maps each package name to its last non-empty text and post time; this entry is what the 500
     * ms duplicate check compares against.
     */
    val lastTexts: HashMap<String, CacheText> = HashMap()

    data class CacheText(
        val text: String,
        val timStamp: Long,
    )

    /**
     * These package names are matched in onNotificationPosted and mapped to flags in
     * AbsNotificationListenerService2.
     */
    companion object {

        const val QQ = "com.tencent.mobileqq"
        const val WECHAT = "com.tencent.mm"
        const val FACEBOOK = "com.facebook.katana"
        const val TWITTER = "com.twitter.android"
        const val LINKEDIN = "com.linkedin.android"
        const val INSTAGRAM = "com.instagram.android"
        const val PINTEREST = "com.pinterest"
        const val WHATSAPP = "com.whatsapp"
        const val LINE = "jp.naver.line.android"
        const val MESSENGER = "com.facebook.orca"
        const val KAKAOTALK = "com.kakao.talk"
        const val SKYPE = "com.skype.raider"
        const val TELEGRAM = "org.telegram.messenger"
        const val VIBER = "com.viber.voip"
        const val SNAPCHAT = "com.snapchat.android"
        const val HIKE = "com.bsb.hike"
        const val YOUTUBE = "com.google.android.youtube"
        const val ZOOM = "us.zoom.videomeetings"
        const val TRILL = "com.ss.android.ugc.trill"
        const val SKYPE_ROVER = "com.skype.rover"
        const val WHATSAPP_BUSINESS = "com.whatsapp.w4b"

        const val ANDROID_EMAIL = "com.android.email"
        const val GMAIL_LITE = "com.google.android.gm.lite"
        const val GOOGLE_INBOX = "com.google.android.apps.inbox"
        const val GMAIL = "com.google.android.gm"
        const val YAHOO_SIGN_IN = "park.yahoo.sign.in.app"
        const val OUTLOOK_SIGN_IN = "park.outlook.sign.in.clint"
        const val PROTONMAIL = "ch.protonmail.android"
        const val DAUM_SOLMAIL = "net.daum.android.solmail"
        const val BLUEMAIL = "me.bluemail.mail"
        const val RU_MAIL = "ru.mail.mailapp"
        const val TOHSOFT_EMAIL = "com.tohsoft.mail.email.emailclient"
        const val APPPLE_EMAIL = "com.appple.app.email"
        const val MAILBOX_EMAIL = "com.mailbox.email"
        const val MY_MAIL = "com.my.mail"
        const val OUTLOOK = "com.microsoft.office.outlook"
        const val YAHOO_MAIL = "com.yahoo.mobile.client.android.mail"
        const val NETEASE_MAIL = "com.netease.mail"
        const val NETEASE_MOBIMAIL = "com.netease.mobimail"
        const val QQ_MAIL = "com.tencent.androidqqmail"

        const val LOG_TAG = "Fc#NLS"
    }
}
