package ble;

import java.util.TimerTask;

/** One tick of the heartbeat timer: hands the beat to the heartbeat thread. */
public final class HeartbeatTask extends TimerTask {
    private final HeartbeatManager manager;

    public HeartbeatTask(HeartbeatManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.handler != null) {
            manager.handler.sendEmptyMessage(102);
        }
    }
}
