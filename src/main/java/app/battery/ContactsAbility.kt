/*
 * Sends and reads the watch's contact list and emergency contacts over the connector. Each
 * contact-list call, and reading emergency contacts, fails at once with StateError when the device
 * info reports the needed feature absent. The two contact setters share nextSendTime: each
 * successful send moves it 20 ms per contact past the current time, and the next setter waits out
 * the remaining gap, capped at 2 seconds, before its operation runs. Emergency contacts travel as
 * an enabled byte, a count byte and length-prefixed name and number fields per contact;
 * encodeContact builds each field pair and EmergencyDecoder parses them back.
 */
package app.battery

import ability.ContactsApi
import app.codec.ChunkEncoder
import command.PacketBatch
import app.device.config.isFeatureAbsent
import app.device.parser.ConfigFeature
import app.device2.StateError
import app.device2.PacketException
import app.device3.PacketProgressOperation
import app.device3.RequestQrdOperation
import app.protocol.BandProtocol
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import logging.AppLogger
import packet.Packet
import watch.display.EmergencyContacts
import watch.display.LimitedText
import watch.display.ProgressInfo
import java.util.concurrent.TimeUnit

/**
 * 联系人与紧急联系人
 */
class ContactsAbility(
    private val connector: InternalConnector,
    private val configFeature: ConfigFeature
) : ContactsApi {

    /**
     * Packets come from ChunkEncoder, which is told whether feature 525 is supported, and run as a
     * progress-reporting operation. The delay is computed when this method is called, not when the
     * result is subscribed.
     */
    override fun setContactsForResult(contacts: List<LimitedText>?): Observable<ProgressInfo> {
        return if (configFeature.deviceInfo.isFeatureAbsent(271)) {
            Observable.error(StateError())
        } else {
            val supports = configFeature.deviceInfo.supports(525)
            val dataList = ChunkEncoder(contacts, supports).buildPackets()
            var single: Observable<ProgressInfo> = connector.runOperation(PacketProgressOperation(dataList))
            val currentTimeMillis = System.currentTimeMillis()
            val maxDelay = 2000L
            // 距上次设置预留的间隔，最多等待 2 秒
            val delay = (nextSendTime - currentTimeMillis).coerceAtMost(maxDelay)
            AppLogger.logger.i("setContacts delay:$delay")
            if (delay > 0) {
                single = Completable.timer(
                    delay,
                    TimeUnit.MILLISECONDS
                ).andThen(single)
            }
            // nextSendTime moves only when the whole chain, timer included, completes; an error
            // leaves it unchanged.
            single = single.doOnComplete {
                refreshSendTimeOnSuccess(contacts)
            }
            single
        }
    }

    /**
     * Starts at 0, so the first setter call gets a negative delay and adds no timer.
     */
    private var nextSendTime: Long = 0

    /**
     * Uses the same pacing as setContactsForResult, but the packets come from
     * BandProtocol.buildContactsRequests. They run as a PacketBatch whose items are discarded, so
     * callers see only completion or error.
     */
    override fun setContacts(contacts: List<LimitedText>?): Completable {
        return if (configFeature.deviceInfo.isFeatureAbsent(271)) {
            Completable.error(StateError())
        } else {
            val dataList = BandProtocol.buildContactsRequests(contacts)
            var single = connector.runOperation(PacketBatch(dataList)).ignoreElements()
            val currentTimeMillis = System.currentTimeMillis()
            val maxDelay = 2000L
            // 距上次设置预留的间隔，最多等待 2 秒
            val delay = (nextSendTime - currentTimeMillis).coerceAtMost(maxDelay)
            AppLogger.logger.i("setContacts delay:$delay")
            if (delay > 0) {
                single = Completable.timer(
                    delay,
                    TimeUnit.MILLISECONDS
                ).andThen(single)
            }
            single = single.doOnComplete {
                refreshSendTime(contacts)
            }
            single
        }
    }


    override fun getContacts(): Single<List<LimitedText>> {
        return if (configFeature.deviceInfo.isFeatureAbsent(271)) {
            Single.error(StateError())
        } else {
            // singleOrError fails if the operation emits no item or more than one.
            connector.runOperation(RequestQrdOperation()).singleOrError()
        }
    }


    /**
     * Returns getDisplayDuration's value for the current device info as the contact limit, with no
     * feature check.
     */
    override fun getMaxContactCount(): Int {
        return configFeature.deviceConfig.getDisplayDuration(configFeature.deviceInfo)
    }

    override fun getEmergencyContacts(): Single<EmergencyContacts> {
        return if (configFeature.deviceInfo.isFeatureAbsent(538)) {
            Single.error(StateError())
        } else {
            // The single reply packet is parsed by EmergencyDecoder, which raises PacketException
            // on a short or truncated payload.
            CommandFactory.singleResponse(
                connector,
                Packet(2, -40),
                Packet(2, -39)
            ).map(EmergencyDecoder)
        }
    }


    /**
     * Unlike getEmergencyContacts, this setter makes no feature check before sending.
     */
    override fun setEmergencyContacts(emergency: EmergencyContacts): Completable {
        val rawContacts = emergency.contacts?.map {
            encodeContact(
                it
            )
        }
        // A null or empty contact list gives the two-byte payload [enabled, 0].
        val payload = if (rawContacts.isNullOrEmpty()) {
            byteArrayOf(
                (if (emergency.enabled) 1 else 0).toByte(),
                0.toByte()
            )
        } else {
            val length = rawContacts.map { it.size }.sum()
            val temp = ByteArray(2 + length)
            temp[0] = (if (emergency.enabled) 1 else 0).toByte()
            // The count fits one byte, and the decoder reads it back unsigned as 0 to 255.
            temp[1] = rawContacts.size.toByte()
            var index = 2
            rawContacts.forEach {
                it.copyInto(temp, index)
                index += it.size
            }
            temp
        }
        return CommandFactory.sendCommand(2, -41, payload, connector)
    }


    /**
     * Name is capped at 32 bytes and number at 20 bytes of their toByteArray output. Example:
     * "Ann" and "12345" give [3,'A','n','n',5,'1','2','3','4','5'], which is 10 bytes.
     */
    fun encodeContact(limitedText: LimitedText): ByteArray {
        val nameBytes = limitedText.name.toByteArray()
        val nameSize = minOf(nameBytes.size, 32)
        val numberBytes = limitedText.number.toByteArray()
        val numberSize = minOf(numberBytes.size, 20)
        val temp = ByteArray(2 + nameSize + numberSize)
        temp[0] = nameSize.toByte()
        nameBytes.copyInto(temp, 1, 0, nameSize)
        val numberOffset = nameSize + 1
        temp[numberOffset] = numberSize.toByte()
        numberBytes.copyInto(temp, numberOffset + 1, 0, numberSize)
        return temp
    }

    /**
     * 紧急联系人解码器
     */
    private object EmergencyDecoder : Function<Packet, EmergencyContacts> {
        /**
         * The first byte must be exactly 1 for enabled. A count of 0 yields a null list, not an
         * empty one. Every length byte is checked so that no field reads past the end, and any
         * bytes after the last contact are ignored.
         */
        override fun apply(t: Packet): EmergencyContacts {
            val data = t.payload
            if (data == null || data.size < 2) {
                throw PacketException(t)
            }
            val enabled = data[0].toInt() == 1
            val number = data[1].toInt() and 0xff
            val contacts = if (number > 0) {
                mutableListOf<LimitedText>().apply {
                    var index = 2
                    while (size < number) {
                        if (index >= data.size) {
                            throw PacketException(t)
                        }
                        val nameSize = data[index++].toInt() and 0xff
                        if (nameSize > data.size - index) {
                            throw PacketException(t)
                        }
                        val name = String(data, index, nameSize)
                        index += nameSize
                        if (index >= data.size) {
                            throw PacketException(t)
                        }
                        val phoneNumberSize = data[index++].toInt() and 0xff
                        if (phoneNumberSize > data.size - index) {
                            throw PacketException(t)
                        }
                        val phoneNumber = String(data, index, phoneNumberSize)
                        index += phoneNumberSize
                        add(LimitedText(name, phoneNumber))
                    }
                }
            } else {
                null
            }
            return EmergencyContacts(enabled, contacts)
        }
    }

    /**
     * Allows 20 ms per contact, so a null or empty list sets nextSendTime to the current time.
     */
    private fun refreshSendTime(contacts: List<LimitedText>?) {
        nextSendTime = System.currentTimeMillis() + (contacts?.size ?: 0) * 20
    }

    private fun refreshSendTimeOnSuccess(contacts: List<LimitedText>?) {
        nextSendTime = System.currentTimeMillis() + (contacts?.size ?: 0) * 20
    }

}
