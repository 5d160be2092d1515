package com.quasaria.health.user.feedback;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.login.Backend;
import com.quasaria.health.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Feedback: the send button waits for text; sending uploads the logs, posts and closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {
    @Test
    public void feedbackIsSentAndScreenCloses() throws Exception {
        BackendServer server = Backend.start();
        try {
            Backend.login(ApplicationProvider.getApplicationContext(), "13800000021");
            FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
            Backend.settle();
            Button send = activity.findViewById(R.id.feed_btn);
            assertFalse(send.isEnabled());
            ((EditText) activity.findViewById(R.id.feed_back_content_edit_view)).setText("Steps stop at midnight");
            assertTrue(send.isEnabled());
            send.performClick();
            assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), Backend.await(activity::isFinishing));
        } finally {
            server.stop();
        }
    }
}
