/*
 * Reads and writes reminder records on a connected device through two paths picked by device
 * feature 536. With the feature, every record is packed into one byte frame and sent with command
 * 0xDA, and the device's list is fetched with ListPacketObservable. Without it, only Sedentary and
 * Drink records exist, and they are mapped onto ActivityConfig and TimedConfig9 and sent through
 * configFeature. Support checks read per-type values from deviceConfig, and the companion maps
 * each type to a one-byte code used in the frames.
 */
package app.battery

import app.api.RemindAbilityApi
import app.device.config.ActivityConfig
import app.device.config.TimedConfig9
import app.device.config.isFeatureAbsent
import app.device.parser.ConfigFeature
import app.device.parser.DeviceApi
import app.packet.ListPacketObservable
import app.device2.StateError
import record.Record
import time.Timestamp
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import util.Optional
import util.BitUtils

class RemindAbility(private val connector: InternalConnector,
                    private val configFeature: ConfigFeature) :
        RemindAbilityApi {

    /**
     * The same getTimeout() value also decides in isAvailable whether Custom reminders exist,
     * since a value above zero counts as available.
     */
    override fun getCapacity(): Int = configFeature.deviceConfig.getTimeout()

    override fun requestRemind(type: Record.Type): Single<Optional<Record?>> {
        // With feature 536 the answer comes from a full device query; without it a record is built
        // from the locally held config, so no device round trip is made.
        return if (configFeature.deviceInfo.isFeatureSupported(536)) {
            // Passes the runtime class of the given type, which is what isAvailable and
            // isSupported switch on.
            if (isAvailable(type.javaClass)) {
                // firstOrNull gives null when no record of that type is listed, and Optional
                // carries that null because an Rx Single cannot emit null.
                queryReminds().map { Optional(it.firstOrNull { r -> r.type == type }) }
            } else {
                Single.just<Optional<Record?>>(Optional(null))
            }
        } else {
            when (type) {
                Record.Type.Sedentary -> Single.just(Optional(createDeviceRemind()))
                Record.Type.Drink -> Single.just(Optional(createConfigRemind()))
                else -> Single.just<Optional<Record?>>(Optional(null))
            }
        }
    }

    /**
     * Each record becomes its own command, and the returned Completable finishes only when all of
     * them have completed, failing on the first error.
     */
    override fun addOrUpdate(vararg reminds: Record): Completable {
       return if (configFeature.deviceInfo.isFeatureSupported(536)) {
            Observable.fromIterable(reminds.asList()).flatMapCompletable {
                // Title and content are measured and capped in bytes rather than characters, at 30
                // and 60.
                val bodyBytes = it.title.toByteArray().size.coerceAtMost(30)
                val contentBytes = it.content.toByteArray().size.coerceAtMost(60)
                val timestampCount = it.times.size

                // Header bytes 0 to 17, two bytes per time, one length byte each for title and
                // content. Example: 2 times, a 5-byte title and a 10-byte content give 20+4+5+10 =
                // 39 bytes.
                val data = ByteArray(20 + bodyBytes + contentBytes + timestampCount * 2).apply {
                    // The length field excludes the type byte and itself: for the 39-byte example
                    // it is 36, written as 0x00, 0x24.
                    val size = size - 3
                    this[0] = toCode(it.type).toByte()
                    this[1] = size.shr(8).and(0xFF).toByte()
                    this[2] = size.and(0xFF).toByte()
                    this[3] = (if (it.enabled) 1 else 0).toByte()
                    this[4] = it.repeat.toByte()
                    this[5] = (if (it.period == Record.PeriodKind.TIMES) 1 else 0).toByte()
                    // 16-bit fields from here on are written high byte first.
                    this[6] = it.window.shr(8).and(0xFF).toByte()
                    this[7] = it.window.and(0xFF).toByte()
                    this[8] = it.limit.shr(8).and(0xFF).toByte()
                    this[9] = it.limit.and(0xFF).toByte()
                    this[10] = it.span.shr(8).and(0xFF).toByte()
                    this[11] = it.span.and(0xFF).toByte()
                    this[12] = (if (it.timestamp.enabled) 1 else 0).toByte()
                    this[13] = it.timestamp.start.shr(8).and(0xFF).toByte()
                    this[14] = it.timestamp.start.and(0xFF).toByte()
                    this[15] = it.timestamp.end.shr(8).and(0xFF).toByte()
                    this[16] = it.timestamp.end.and(0xFF).toByte()
                    this[17] = timestampCount.toByte()
                    var idx = 18
                    // Times start at offset 18, two bytes each, so title data begins at 18 + 2 ×
                    // count.
                    repeat(timestampCount) { i ->
                        this[idx++] = it.times[i].toInt().shr(8).and(0xFF).toByte()
                        this[idx++] = it.times[i].toInt().and(0xFF).toByte()
                    }
                    //body
                    this[idx++] = bodyBytes.toByte()
                    // Only the capped prefix is copied, so a longer title is cut at 30 bytes.
                    it.title.toByteArray().copyInto(this, idx, 0, bodyBytes)
                    idx += bodyBytes
                    //content
                    this[idx++] = contentBytes.toByte()
                    it.content.toByteArray().copyInto(this, idx, 0, contentBytes)
                }
                CommandFactory.sendCommand(2, 0xDA.toByte(), data, connector)
            }
        } else {
            // Without feature 536 types other than Sedentary and Drink complete at once and send
            // nothing.
            Observable.fromIterable(reminds.asList()).flatMapCompletable {
                when (it.type) {
                    Record.Type.Sedentary -> sendDeviceRemind(it)
                    Record.Type.Drink -> sendConfigRemind(it)
                    else -> Completable.complete()
                }
            }
        }
    }

    /**
     * Throws if given the base Record.Type class; callers must pass a concrete subtype's class.
     */
    override fun isSupported(type: Class<out Record.Type>, code: Int): Boolean {
        return if (type == Record.Type::class.java) {
            throw IllegalArgumentException("Must be FcRemind.Type sub class")
        } else {
            if (configFeature.deviceInfo.isFeatureSupported(536)) {
                val config = configFeature.deviceConfig
                val bits: Int? = when (type) {
                    Record.Type.Sedentary::class.java -> config.getWearingCheck()
                    Record.Type.Drink::class.java -> config.getSleepInterval()
                    Record.Type.Alarm::class.java -> config.getStepGoal()
                    Record.Type.Custom::class.java -> config.getAssistLevel()
                    else -> null
                }
                // code selects a bit in the type's mask: code 3 tests 1 shl 3 = 8. A null mask or
                // an unlisted type yields false.
                bits?.let { BitUtils.hasBits(it, 1.shl(code)) } ?: false
            } else {
                // Fixed table when feature 536 is absent: Sedentary allows codes 1 and 5, and 2
                // only with feature 275; Drink allows 1 and 2.
                when (type) {
                    Record.Type.Sedentary::class.java -> when {
                        code == 1 -> true
                        code == 5 -> true
                        code == 2 -> configFeature.deviceInfo.isFeatureSupported(275)
                        else -> false
                    }
                    Record.Type.Drink::class.java -> (code == 1 || code == 2)
                    else -> false
                }
            }
        }
    }

    override fun setEnabledTypes(vararg types: Record.Type.Custom): Completable {
        // Fails through the Completable rather than throwing when the device lacks the feature.
        return if (configFeature.deviceInfo.isFeatureAbsent(536)) {
            Completable.error(StateError())
        } else {
            // Payload is 0x01, the count, then one code per type. Custom(0) and Custom(3) give 01
            // 02 64 67. An out-of-range id throws from toCode here, before any Completable exists.
            val data = ByteArray(2 + types.size).apply {
                this[0] = 0x01
                this[1] = types.size.toByte()
                types.forEachIndexed { index, type ->
                    this[2 + index] = toCode(type).toByte()
                }
            }
            CommandFactory.sendCommand(2, 0xDF.toByte(), data, connector)
        }
    }

    override fun isAvailable(type: Class<out Record.Type>): Boolean {
        return if (type == Record.Type::class.java) {
            throw IllegalArgumentException("Must be FcRemind.Type sub class")
        } else {
            if (configFeature.deviceInfo.isFeatureSupported(536)) {
                val config = configFeature.deviceConfig
                when (type) {
                    Record.Type.Sedentary::class.java -> config.getWearingCheck() != null
                    Record.Type.Drink::class.java -> config.getSleepInterval() != null
                    Record.Type.Alarm::class.java -> config.getStepGoal() != null
                    // Custom reminders are gated on the same value getCapacity reports, not on a
                    // nullable config.
                    Record.Type.Custom::class.java -> config.getTimeout() > 0
                    else -> false
                }
            } else {
                when (type) {
                    Record.Type.Sedentary::class.java -> true
                    Record.Type.Drink::class.java -> true
                    else -> false
                }
            }
        }
    }

    override fun queryReminds(): Single<List<Record>> {
        return if (configFeature.deviceInfo.isFeatureSupported(536)) {
            // singleOrError fails if the operation emits nothing or more than one list.
            connector.runOperation(ListPacketObservable()).singleOrError()
        } else {
            // Both fallback records are rebuilt from cached configs on each call.
            Single.just(listOf(createDeviceRemind(), createConfigRemind()))
        }
    }

    companion object {

        /**
         * Custom ids are offset by 100 so they share the one-byte code space with the fixed types:
         * ids 0 to 155 map to codes 100 to 255.
         */
        const val CUSTOM_CODE_BASE = 100
        const val CODE_FIRST = 0
        const val CODE_SECOND = 1
        const val CODE_THIRD = 2

        /**
         * Inverse of toCode: 105 gives Custom(5); codes 3 to 99 and negatives give null.
         */
        fun fromCode(code: Int): Record.Type? {
            return when (code) {
                CODE_FIRST -> Record.Type.Sedentary
                CODE_SECOND -> Record.Type.Drink
                CODE_THIRD -> Record.Type.Alarm
                else -> if (code >= CUSTOM_CODE_BASE) {
                    Record.Type.Custom(code - CUSTOM_CODE_BASE)
                } else {
                    null
                }
            }
        }

        fun toCode(type: Record.Type): Int {
            return when (type) {
                Record.Type.Sedentary -> CODE_FIRST
                Record.Type.Drink -> CODE_SECOND
                Record.Type.Alarm -> CODE_THIRD
                is Record.Type.Custom -> (CUSTOM_CODE_BASE + type.id).apply {
                    // Custom(200) would give code 300 and throws IllegalArgumentException, as does
                    // a negative id.
                    require(this <= 0xFF && this >= 100) {
                        "FcRemind.Type.Custom id must in [0,155]"
                    }
                }
            }
        }
    }

    /**
     * Drink fields map window to window, limit to timeout and span to interval; timestamp and
     * times are not sent on this path.
     */
    private fun sendConfigRemind(record: Record): Completable {
        val config = TimedConfig9.Builder()
                .setEnabled(record.enabled)
                .setWindow(record.window)
                .setTimeout(record.limit)
                .setInterval(record.span)
                .build()
        return configFeature.sendConfig(DeviceApi.CommandCodes.codeY.toInt(), config)
    }

    private fun createConfigRemind(): Record {
        // Reads the config held by configFeature, mirroring the field mapping used by
        // sendConfigRemind.
        val config = configFeature.timedConfig()
        return Record(Record.Type.Drink).apply {
            enabled = config.isEnabled
            window = config.window
            limit = config.timeout
            span = config.interval
        }
    }

    /**
     * Sedentary fields map enabled, window, limit and span to flagFirst, steps, target and goal;
     * only the timestamp's enabled flag goes out, not its start or end.
     */
    private fun sendDeviceRemind(record: Record): Completable {
        val src: ActivityConfig = ActivityConfig.ActivityConfigBuilder()
                .setFlagFirst(record.enabled)
                .setSteps(record.window)
                .setTarget(record.limit)
                .setGoal(record.span)
                .setFlagSecond(record.timestamp.enabled)
                .build()
        return configFeature.sendConfig(DeviceApi.CommandCodes.codeX.toInt(), src)
    }

    private fun createDeviceRemind(): Record {
        val config = configFeature.activityConfig()
        return Record(Record.Type.Sedentary).apply {
            enabled = config.isFlagFirst
            // The config keeps only the flag, so start 720 and end 840 are filled in as fixed
            // values each time.
            timestamp = Timestamp(config.isFlagSecond, 720, 840)
            window = config.steps
            limit = config.target
            span = config.goal
        }
    }
}
