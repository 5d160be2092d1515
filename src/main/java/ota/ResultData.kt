/*
 * Pairs an OTA ack type with a progress value that can still change after construction.
 */
package ota

data class ResultData(
    private val ackType: OtaAckType = OtaAckType.OTA_UPGRADE_NONE,
    private var progress: Int = -1
) {
    fun peekAckType(): OtaAckType { return ackType }
    fun readProgress(): Int { return progress }
    /**
     * Progress is a constructor property, so updating it changes equals and hashCode results.
     */
    fun updateProgress(progress: Int) { this.progress = progress }

    override fun toString(): String {
        return "FcResultData(ackType=$ackType, progress=$progress)"
    }
}
