package model;

import java.util.List;

/** A split-transfer acknowledgement: the command it answers, its group and sequence bits, and one bit string a group of parts. */
public class AckInfo {
    public int cmdType;
    public String group;
    public String sequence;
    public List<String> items;

    @Override
    public String toString() {
        return "AckInfo{cmdType=" + cmdType + ", group=" + group + ", sequence=" + sequence + ", items=" + items + "}";
    }
}
