/*
 * Abstract unchecked base for protocol failures; its four constructors pass an optional message
 * and cause straight to RuntimeException, so subclasses can be thrown without being declared.
 */
package app.device2;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unused")
public abstract class ProtocolError extends RuntimeException {

    public ProtocolError() {}

    public ProtocolError(@Nullable String message) {
        super(message);
    }

    public ProtocolError(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }

    public ProtocolError(@Nullable Throwable cause) {
        super(cause);
    }
}
