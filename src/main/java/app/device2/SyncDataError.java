/*
 * Unchecked protocol failure that records the int sync data type it concerns, readable from the
 * public final field or its getter.
 */
package app.device2;

public final class SyncDataError extends ProtocolError {
    public final int syncDataType;

    public SyncDataError(int syncDataType) {
        super();
        this.syncDataType = syncDataType;
    }

    public final int getSyncDataType() {
        return syncDataType;
    }
}
