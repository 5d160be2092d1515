/*
 * Decides which packages are forwarded, and under which type, from the bitmask returned by
 * getEnabledFlags. onCreate reads the mask once, fills packageConfigs and sets allAppsEnabled from
 * the sign bit. getNotificationType then looks up the posting package, checks the config's flag
 * with the notification API's isFeatureEnabled, and returns the config's type. Packages without a
 * config pass only when allAppsEnabled is set, and then go through flag 31 and type 255.
 */
package com.pritezo.fitcloud.sdk.v2.utils.notification

import android.content.Context
import android.service.notification.StatusBarNotification
import app.device.config.NotifyTypeConstants.Type as AppCode
import logging.AppLogger
import util.BitUtils

abstract class AbsNotificationListenerService2 : AbsNotificationListenerService() {

    /**
     * In this mask, bit n (value 1 shl n) registers the config that carries flag n. The sign bit,
     * Int.MIN_VALUE, admits packages that have no config.
     */
    abstract fun getEnabledFlags(): Int

    /**
     * Add the package names you want to listener
     */
    open fun getExtraPackageNames(): Set<String>? = null

    /**
     * When bit 14 (16384) is set, every name in this set receives one shared PackageConfig(14,
     * 17). Returning null or an empty set registers no mail app.
     */
    open fun getMailPackageNames(): Set<String>? = setOf(
        "com.google.android.gm",
        "com.tencent.androidqqmail",
        "com.netease.mail",
        "com.netease.mobimail",
        "com.yahoo.mobile.client.android.mail",
        "com.microsoft.office.outlook",
        "com.my.mail",
        "com.mailbox.email",
        "com.appple.app.email",
        "com.tohsoft.mail.email.emailclient",
        "ru.mail.mailapp",
        "me.bluemail.mail",
        "net.daum.android.solmail",
        "ch.protonmail.android",
        "park.outlook.sign.in.clint",
        "park.yahoo.sign.in.app",
        "com.google.android.apps.inbox",
        "com.android.email",
        "com.google.android.gm.lite"
    )

    /**
     * Suppose WhatsApp is registered via bit 512: pc is (9, 12), and if isFeatureEnabled(9) is
     * true the result is 12. An unregistered package with allAppsEnabled returns 255 only if
     * isFeatureEnabled(31) is true.
     */
    override fun getNotificationType(context: Context, sbn: StatusBarNotification): Int? {
        val packageName = sbn.packageName
        val pc = packageConfigs[packageName]
        if (pc == null && !allAppsEnabled) {
            AppLogger.tagged(LOG_TAG).info("App un support")
            return null
        }

        val nc = getAppComponent(this).getNotificationApi()

        if (pc != null) {
            if (!nc.isFeatureEnabled(pc.flag)) {
                AppLogger.tagged(LOG_TAG).info("flag " + pc.flag + " disabled")
                return null
            }
        } else {
            // Packages without their own config fall back to flag 31 and type 255
            if (!nc.isFeatureEnabled(31)) {
                AppLogger.tagged(LOG_TAG).info("flag 31 disabled")
                return null
            }
        }
        // pc can be null here only when allAppsEnabled is true.
        return pc?.type ?: 255
    }

    override fun onCreate() {
        super.onCreate()
        val start = System.currentTimeMillis()
        registerPackageConfigs()
        AppLogger.tagged(LOG_TAG).info("onCreate %d", System.currentTimeMillis() - start)
        // Int.MIN_VALUE is the mask with only bit 31 set, so the all-apps fallback needs the top
        // bit of the flags.
        allAppsEnabled = BitUtils.hasBits(getEnabledFlags(), Int.MIN_VALUE)
    }

    /**
     * Filled only in onCreate. Several keys can share one instance: the two Skype packages, the
     * mail set and the extra set. A later registration overwrites an earlier one for the same
     * name, so a name in both the mail and extra sets ends up with (17, 20).
     */
    val packageConfigs = HashMap<String, PackageConfig>()
    var allAppsEnabled = false

    data class PackageConfig(
        val flag: Int,
        @AppCode val type: Int,
    )

    // Each enabled bit n of the flags registers PackageConfig(flag = n, type)
    fun registerPackageConfigs() {
        /**
         * With flags 516 (4 or 512), only QQ (2, 5) and WhatsApp (9, 12) are registered.
         */
        val flags = getEnabledFlags()
        if (BitUtils.hasBits(flags, 4)) {
            packageConfigs[QQ] = PackageConfig(2, 5)
        }
        if (BitUtils.hasBits(flags, 8)) {
            packageConfigs[WECHAT] = PackageConfig(3, 6)
        }
        if (BitUtils.hasBits(flags, 16)) {
            packageConfigs[FACEBOOK] = PackageConfig(4, 7)
        }
        if (BitUtils.hasBits(flags, 32)) {
            packageConfigs[TWITTER] = PackageConfig(5, 8)
        }
        if (BitUtils.hasBits(flags, 64)) {
            packageConfigs[LINKEDIN] = PackageConfig(6, 9)
        }
        if (BitUtils.hasBits(flags, 128)) {
            packageConfigs[INSTAGRAM] = PackageConfig(7, 10)
        }
        if (BitUtils.hasBits(flags, 256)) {
            packageConfigs[PINTEREST] = PackageConfig(8, 11)
        }
        if (BitUtils.hasBits(flags, 512)) {
            packageConfigs[WHATSAPP] = PackageConfig(9, 12)
        }
        if (BitUtils.hasBits(flags, 1024)) {
            packageConfigs[LINE] = PackageConfig(10, 13)
        }
        if (BitUtils.hasBits(flags, 2048)) {
            packageConfigs[MESSENGER] = PackageConfig(11, 14)
        }
        if (BitUtils.hasBits(flags, 4096)) {
            packageConfigs[KAKAOTALK] = PackageConfig(12, 15)
        }
        if (BitUtils.hasBits(flags, 8192)) {
            // Both Skype packages share one config, so bit 13 enables or disables them together.
            val pc = PackageConfig(13, 16)
            packageConfigs[SKYPE] = pc
            packageConfigs[SKYPE_ROVER] = pc
        }
        if (BitUtils.hasBits(flags, 16384)) {
            val pc = PackageConfig(14, 17)
            getMailPackageNames()?.forEach {
                packageConfigs[it] = pc
            }
        }
        if (BitUtils.hasBits(flags, 32768)) {
            packageConfigs[TELEGRAM] = PackageConfig(15, 18)
        }
        if (BitUtils.hasBits(flags, 65536)) {
            packageConfigs[VIBER] = PackageConfig(16, 19)
        }
        if (BitUtils.hasBits(flags, 131072)) {
            val pc = PackageConfig(17, 20)
            // Extra package names from the subclass share flag 17 and type 20.
            getExtraPackageNames()?.forEach {
                packageConfigs[it] = pc
            }
        }
        if (BitUtils.hasBits(flags, 262144)) {
            packageConfigs[SNAPCHAT] = PackageConfig(18, 21)
        }
        if (BitUtils.hasBits(flags, 524288)) {
            packageConfigs[HIKE] = PackageConfig(19, 33)
        }
        if (BitUtils.hasBits(flags, 1048576)) {
            packageConfigs[YOUTUBE] = PackageConfig(20, 34)
        }
        if (BitUtils.hasBits(flags, 4194304)) {
            packageConfigs[ZOOM] = PackageConfig(22, 36)
        }
        if (BitUtils.hasBits(flags, 8388608)) {
            packageConfigs[TRILL] = PackageConfig(23, 37)
        }
    }
}
