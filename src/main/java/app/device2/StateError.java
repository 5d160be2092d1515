/*
 * Unchecked protocol failure with no message or cause of its own.
 */
package app.device2;

@SuppressWarnings("unused")
public final class StateError extends ProtocolError {}
