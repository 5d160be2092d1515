/*
 * Carries an OTA acknowledgement type as a protocol error.
 */
package ota

import app.device2.ProtocolError

class OtaAckEvent(val ackType: OtaAckType) : ProtocolError()
