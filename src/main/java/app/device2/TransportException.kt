/*
 * Carries the raw transport bytes that go with a transport failure.
 */
package app.device2

class TransportException(val transportData: ByteArray) : ProtocolError()
