package model;

/** Header of one frame of the agent link: command code bits, signed type, split flag, frame id, and for a part of a split message its group and index. */
public class MessageHeader {
    public String cmdCode;
    public int type;
    public int splitFlag;
    public int id;
    public int groupNo;
    public int total;

    public int getId() {
        return id;
    }
}
