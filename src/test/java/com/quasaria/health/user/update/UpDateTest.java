/*
 * Robolectric tests for the update screen. With the backend's default releases, the first test
 * checks that "V1.1" is shown. It then clicks the button, confirms that UpdateService is the
 * service started, runs that service by hand and waits for the progress bar to reach 100. The
 * second test starts its own server on a data file whose newest release equals the installed
 * version. The release is read but its view stays hidden, and the system properties are restored
 * afterwards.
 */
package com.quasaria.health.user.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quasaria.health.login.Backend;
import com.quasaria.health.user.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import backend.BackendServer;

/** Update check: the server's newest release, when newer than the app, is shown and the button downloads it in UpdateService. */
@RunWith(RobolectricTestRunner.class)
public class UpDateTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void newerVersionIsShownAndDownloaded() throws Exception {
        UpDateActivity activity = Robolectric.buildActivity(UpDateActivity.class).setup().get();
        View versionView = activity.findViewById(R.id.activity_update_version_view);
        // The version view becomes visible once the check answer is in; waiting for that replaces
        // a fixed sleep.
        assertTrue(Backend.await(() -> versionView.getVisibility() == View.VISIBLE));
        assertEquals("V1.1", ((TextView) activity.findViewById(R.id.about_view_version_view)).getText().toString());

        activity.findViewById(R.id.about_view_update_btn).performClick();
        Intent intent = shadowOf(activity).getNextStartedService();
        assertEquals(UpdateService.class.getName(), intent.getComponent().getClassName());
        // Robolectric records started services without running them, so the service is created and
        // given a start command here, with flags 0 and startId 1.
        Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1);
        ProgressBar progress = activity.findViewById(R.id.progressBar);
        // On timeout the message shows the last progress reached.
        assertTrue("" + progress.getProgress(), Backend.await(() -> progress.getProgress() == 100));
    }

    @Test
    public void releaseEqualToTheInstalledOneIsNotOffered() throws Exception {
        // The newest release here is V1.0, so nothing newer than the installed app is on offer.
        File data = Backend.dataFile("{'releases':[{'version':'V1.0'},{'version':'V0.9'}]}");
        // The current base URL is kept so the finally block can put it back after this test's
        // server stops.
        String url = System.getProperty("quasaria.base_url");
        // Set before Backend.start so the new server serves the data file written above.
        System.setProperty("quasaria.backend.data", data.getPath());
        BackendServer server = Backend.start();
        try {
            UpDateActivity activity = Robolectric.buildActivity(UpDateActivity.class).setup().get();
            // checkBean is set once the answer arrives, even when no update is offered.
            assertTrue(Backend.await(() -> activity.checkBean != null));
            assertEquals("V1.0", activity.checkBean.version);
            // A release that is not newer leaves the version view GONE.
            assertEquals(View.GONE, activity.findViewById(R.id.activity_update_version_view).getVisibility());
        } finally {
            server.stop();
            System.clearProperty("quasaria.backend.data");
            System.setProperty("quasaria.base_url", url);
        }
    }
}
