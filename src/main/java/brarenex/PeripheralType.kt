package brarenex

/** A peripheral that the watch relays, by the type byte it sends. */
enum class PeripheralType(val type: Byte) {
    BLOOD_GLUCOSE_METER(1);
}
