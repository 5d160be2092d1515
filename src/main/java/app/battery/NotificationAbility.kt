/*
 * Pushes app and phone-call notifications to the watch and sends message, music and sport
 * commands, each returned as a Completable that goes through CommandFactory. For app
 * notifications, sendAppNotification first picks the title and content text. NotificationFactory
 * then builds the packet on the io scheduler, and both notice builders pick its form from whether
 * feature 267 is supported. A call notice with incoming equal to 1 also emits Event(23) on the
 * connector after the send completes.
 */
package app.battery

import ability.NotificationApi
import app.codes.Event
import app.codes.LevelCodes
import app.device.config.NotifyTypeConstants
import app.device.parser.ConfigFeature
import app.device.parser.NotificationFactory
import app.protocol.BandProtocol
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import packet.Packet
import util.BitUtils
import util.ByteUtils

/**
 *  信息推送
 */
class NotificationAbility(
    private val connector: InternalConnector,
    private val configFeature: ConfigFeature
) : NotificationApi {

    /**
     * When extra data is present, it decides by passing the array, its last index and the id to
     * BitUtils.getBit; otherwise the device info answers.
     */
    override fun isFeatureEnabled(id: Int): Boolean {
        val notificationSupported = configFeature.deviceConfig.getExtraData()
        return if (notificationSupported == null) {
            configFeature.deviceInfo.isNotificationSupported(id)
        } else {
            BitUtils.getBit(notificationSupported, notificationSupported.size - 1, id)
        }
    }

    override fun sendAppNotification(
        @NotifyTypeConstants.Type type: Int,
        appName: String?,
        title: String?,
        content: String?
    ): Completable {
        var finallyTitle: String? = null
        var finallyContent: String? = null
        // Type 4 or feature 543 sends the app name as the title. Example: appName "Chat", title
        // "Bob", content "hi" gives title "Chat" and content "Bob"; without an app name, content
        // wins over title.
        if (type == 4 || configFeature.deviceInfo.supports(543)) {
            finallyTitle = appName
            finallyContent = if (!appName.isNullOrEmpty()) {
                if (title.isNullOrEmpty()) content else title
            } else {
                if (!content.isNullOrEmpty()) content else title
            }
        } else {
            // Example: "Chat", "Bob", "hi" gives "Chat:Bob", while an empty appName with "Bob" and
            // "hi" gives "hi".
            finallyContent = if (!appName.isNullOrEmpty() && !title.isNullOrEmpty()) {
                "$appName:$title"
            } else if (!content.isNullOrEmpty()) {
                content
            } else if (!appName.isNullOrEmpty()) {
                appName
            } else if (!title.isNullOrEmpty()) {
                title
            } else {
                null
            }
        }

        // With no text to show, it completes without sending anything.
        return if (finallyTitle.isNullOrEmpty() && finallyContent.isNullOrEmpty()) {
            Completable.complete()
        } else {
            // finallyTitle fills buildAppNotice's appName parameter and finallyContent fills its
            // title parameter.
            Single.fromCallable {
                buildAppNotice(type, finallyTitle, finallyContent)
            }
                .subscribeOn(Schedulers.io())
                .flatMapCompletable {
                    CommandFactory.send(connector, it)
                }
        }
    }

    override fun sendTelephoneNotification(
        @LevelCodes incoming: Int,
        phoneNumber: String,
        phoneName: String?
    ): Completable {
        // The packet is built on the io scheduler, and the event is published only after the send
        // completes.
        return Single.fromCallable {
            buildPhoneNotice(incoming, phoneName, phoneNumber)
        }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                CommandFactory.send(connector, it)
            }
            .doOnComplete {
                publishMessage(incoming)
            }
    }

    /** Whether the phone's notifications are pushed to the watch (3,0x20,[on]). */
    override fun setMessagePush(enabled: Boolean): Completable = CommandFactory.send(connector, Packet(0x03, 0x20, byteArrayOf(flag(enabled))))

    /** Whether the watch shows messages at all (3,0x21,[on]). */
    override fun setMessageEnabled(enabled: Boolean): Completable = CommandFactory.send(connector, Packet(0x03, 0x21, byteArrayOf(flag(enabled))))

    /** A workout's progress (3,0x25): sport id (4 bytes), time (4, packed), progress (a 4-byte float). */
    override fun sendSportProgress(sportId: Int, time: Long, progress: Float): Completable = CommandFactory.send(connector,
        Packet(0x03, 0x25, ByteUtils.intToBytes(sportId, true) + BandProtocol.encodeTimestamp(time) + ByteUtils.floatToBytes(progress)))

    /** The song playing (3,0x24): title and artist (length + UTF-8 each, at most 255 bytes), position in ms (4 bytes). */
    override fun sendMusicInfo(title: String, artist: String, position: Long): Completable {
        // Each string is truncated to 255 bytes so its length fits one byte. Example: "Hey" and
        // "Jo" give [3,'H','e','y',2,'J','o'].
        val text = listOf(title, artist).map { it.toByteArray().let { b -> if (b.size > 255) b.copyOf(255) else b } }
            .fold(ByteArray(0)) { all, b -> all + b.size.toByte() + b }
        // position.toInt() keeps only the low 32 bits of the millisecond value.
        return CommandFactory.send(connector, Packet(0x03, 0x24, text + ByteUtils.intToBytes(position.toInt(), true)))
    }

    /** Removes every message the watch holds (3,0x22). */
    override fun clearMessages(): Completable = CommandFactory.send(connector, Packet(0x03, 0x22))

    /** Takes the message on show off the watch's screen (3,0x23). */
    override fun cancelMessages(): Completable = CommandFactory.send(connector, Packet(0x03, 0x23))

    private fun flag(on: Boolean): Byte = if (on) 1 else 0

    private fun buildPhoneNotice(
        type: Int,
        phoneName: String?,
        phoneNumber: String
    ): Packet {
        val notificationV2 = configFeature.deviceInfo.supports(267)
        // An empty or null name falls back to the number, and the factory's third argument is
        // null.
        val name = if (phoneName.isNullOrEmpty()) phoneNumber else phoneName
        return NotificationFactory.create(type, name, null, notificationV2)
    }

    private fun buildAppNotice(
        type: Int,
        appName: String?,
        title: String?
    ): Packet {
        val notificationV2 = configFeature.deviceInfo.supports(267)
        return NotificationFactory.create(type, appName, title, notificationV2)
    }

    /**
     * Only incoming equal to 1 publishes Event(23); every other value sends the notice without an
     * event.
     */
    private fun publishMessage(incoming: Int) {
        if (incoming == 1) {
            connector.emitMessage(Event(23))
        }
    }

}
