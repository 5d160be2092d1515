package model;

/** One message of the agent link as received: header, body and, for a signed frame, its signature. */
public class BleMessage {
    public MessageHeader header;
    public MessageBody body;
    public byte[] extra;
}
