package transfer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import ble.BleMsgManager;

/**
 * State of the agent link's bandwidth test (custom command 0x7F): the pages sent down with the
 * time each took, and the device's uploads with their CRCs and times. The device pauses, resumes
 * and ends it.
 */
public final class StripWidthTestManager {
    private static StripWidthTestManager instance;

    public final Map<Integer, byte[]> pages = new HashMap<>();
    public final Map<String, Long> pageTimes = new LinkedHashMap<>();
    public final Map<Integer, String> crcMap = new LinkedHashMap<>();
    public final Map<String, Long> receiveTimes = new LinkedHashMap<>();
    public volatile int pageIndex = -1;
    public long lastPageTime;
    public long startTime;
    public int receiveCount;
    public int deviceBuffer;
    public volatile boolean paused;

    public static synchronized StripWidthTestManager getInstance() {
        if (instance == null) {
            instance = new StripWidthTestManager();
        }
        return instance;
    }

    public void pause() {
        paused = true;
    }

    /** Sends the current page again. */
    public void resume() {
        paused = false;
        byte[] page = pages.get(pageIndex);
        if (page != null) {
            BleMsgManager.getInstance().sendCommand(127, page);
        }
    }

    public void stop() {
        paused = false;
        pages.clear();
        pageIndex = -1;
        receiveCount = 0;
    }

    /** Stops the test and forgets its figures. */
    public void close() {
        stop();
        pageTimes.clear();
        crcMap.clear();
        receiveTimes.clear();
    }
}
