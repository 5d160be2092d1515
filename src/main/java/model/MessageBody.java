package model;

/** Body of one frame of the agent link: command, sub-command (the payload's first byte) and payload. */
public class MessageBody {
    public int cmd;
    public int subCmd;
    public byte[] payload;

    public int getCmd() {
        return cmd;
    }

    public byte[] getPayload() {
        return payload;
    }
}
