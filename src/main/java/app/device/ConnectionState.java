/*
 * Lists the connection states a device link can be in; allStates returns all eight of them in
 * declaration order.
 */
package app.device;

public enum ConnectionState
{
    INIT_STATE,
    ACTIVE_CLOSE,
    BT_DISABLED,
    DISCONNECT_TEMPORARY,
    DISCONNECT_DFU,
    AUTH_LOGIN_FAILED,
    AUTH_BIND_FAILED,
    ERROR_UNKNOWN;

    ConnectionState() {}

    /**
     * Builds a new array on each call, so a caller that changes the returned array leaves later
     * calls unaffected.
     */
    public static final ConnectionState[] allStates() {
        return new ConnectionState[]{INIT_STATE, ACTIVE_CLOSE, BT_DISABLED, DISCONNECT_TEMPORARY, DISCONNECT_DFU, AUTH_LOGIN_FAILED, AUTH_BIND_FAILED, ERROR_UNKNOWN};
    }
}
