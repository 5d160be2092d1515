package glucose

/** The peripheral kinds whose requests the watch relays. */
enum class GlucoseDeviceType { BLOOD_GLUCOSE_METER }

/** The watch asks the phone's meter for a [requestType] (a request byte of the watch). */
class GlucoseRequest(val deviceType: GlucoseDeviceType, val requestType: Byte)

/** The meter's answer code to a request (sent as 0-255). */
class GlucoseResponse(val code: Byte)

/** A blood glucose value from the meter, for the watch to show. */
class GlucoseData(val content: Float)
