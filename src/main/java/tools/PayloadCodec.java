package tools;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import transfer.HttpRequestBean;
import utils.ByteUtil;
import vb.Checksum;

/** Payload layouts of the agent link's HTTP command 0x43 and the CRC its bandwidth test reports. */
public final class PayloadCodec {
    private PayloadCodec() {
    }

    /** CRC-16/CCITT-FALSE of the bytes, as 4 hex digits. */
    public static String calculateCrc(byte[] bytes) {
        return ByteUtil.bytesToHex(ByteUtil.intToBytes(Checksum.INSTANCE.compute(bytes, bytes.length), 2));
    }

    /** The device's request: [sub-command][method: 0 GET, 1 POST][URL length, 2][URL][body]. */
    public static HttpRequestBean decodeRequest(byte[] payload) {
        HttpRequestBean bean = new HttpRequestBean();
        bean.method = payload.length > 1 && payload[1] == 1 ? "POST" : "GET";
        int urlLength = payload.length > 3 ? Math.min(ByteUtil.bytesToInt(new byte[]{payload[2], payload[3]}), payload.length - 4) : 0;
        bean.url = new String(payload, 4, urlLength, StandardCharsets.UTF_8);
        bean.body = Arrays.copyOfRange(payload, Math.min(payload.length, 4 + urlLength), payload.length);
        return bean;
    }
}
