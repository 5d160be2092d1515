package transfer;

/** Watches one page of the bandwidth test: without the device's answer in 3 s, the test stops. */
public final class StripWidthSendTask implements Runnable {
    private final StripWidthTestManager manager;
    private final int page;

    public StripWidthSendTask(StripWidthTestManager manager) {
        this.manager = manager;
        this.page = manager.pageIndex;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            return;
        }
        if (manager.pageIndex == page && !manager.paused) {
            manager.stop();
        }
    }
}
