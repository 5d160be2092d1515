package model;

/** The agent device's info (application command 0x4F, sub-command 0): type nibbles, mode flags, name, MAC, MTU, buffer and storage sizes, and its product key. */
public class DeviceInfo {
    public String lowNibble;
    public String highNibble;
    public String mode;
    public boolean enabled;
    public int bit4;
    public int bit5;
    public int bit6;
    public String name;
    public String mac;
    public int mtu;
    public int bufferSize;
    public int storageSize;
    public int deviceCache;
    public String productKey;
    public String productSecret;

    @Override
    public String toString() {
        return "DeviceInfo{type=" + highNibble + lowNibble + ", mode=" + mode + ", enabled=" + enabled + ", name=" + name
                + ", mac=" + mac + ", mtu=" + mtu + ", bufferSize=" + bufferSize + ", storageSize=" + storageSize
                + ", deviceCache=" + deviceCache + "}";
    }
}
