/*
 * Stores two key-value pairs in one call; each value precedes its key.
 */
package util;

import java.util.HashMap;

public final class MapUtils {

    public static void putPair(byte valueA, HashMap<String, Byte> map, String keyA, byte valueB, String keyB) {
        map.put(keyA, valueA);
        map.put(keyB, valueB);
    }
}
