package ble;

import java.security.SecureRandom;

import utils.ByteUtil;

/**
 * Keys of the agent link: the communication key derived from the seed (ZaltaVoSdk.initBtMsg), the
 * two randoms the phone's half of the temporary key is made of, and the temporary, device and
 * session keys (BtMsgReceiver, commands 0x50, 0x56, 0x59).
 */
public final class KeyManager {
    private static KeyManager instance;

    private final SecureRandom random = new SecureRandom();

    /** Hex put before the seed's and the salt's bytes. */
    public final String prefix = "01";
    public final String salt = "zaltavo";
    public String keySeed;
    public String firstRandom;
    public String secondRandom;
    /** The bytes of the last random drawn. */
    public byte[] randomBytes;
    public byte[] key;
    public byte[] tempKey;
    public byte[] deviceKey = new byte[0];
    public byte[] sessionKey;

    public static synchronized KeyManager getInstance() {
        if (instance == null) {
            instance = new KeyManager();
        }
        return instance;
    }

    /** Eight random bytes, as hex. */
    public String nextRandom() {
        byte[] bytes = new byte[8];
        random.nextBytes(bytes);
        randomBytes = bytes;
        return ByteUtil.bytesToHex(bytes);
    }
}
