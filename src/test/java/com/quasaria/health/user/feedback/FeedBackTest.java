/*
 * Robolectric tests that drive the feedback screen against a Backend rule that records what it
 * receives in a temporary JSON file. Both tests use the same backend. Each test logs in, builds
 * the activity, calls Backend.settle, works the views and then polls with Backend.await until the
 * activity is finishing. The picture test first feeds a picked image through the activity's result
 * path. It then reads the recorded file to check what was posted.
 */
package com.quasaria.health.user.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import com.quasaria.health.login.Backend;
import com.quasaria.health.user.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Feedback: the send button waits for text; sending uploads the logs (and a picked picture), posts and closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {
    /** The backend keeps what it receives in this file; one server for the class, as the upload service keeps the first one's address. */
    private static final File DATA = new File(System.getProperty("java.io.tmpdir"), "feedback-" + System.nanoTime() + ".json");
    /**
     * As a class rule, the backend is started once before the first test and shared by both, so
     * entries recorded in DATA pile up across the tests.
     */
    @ClassRule
    public static final Backend backend = new Backend(DATA);

    @Test
    public void feedbackIsSentAndScreenCloses() throws Exception {
        // Each test logs in with its own number before the activity is built, so the screen starts
        // with a session.
        Backend.login(ApplicationProvider.getApplicationContext(), "13800000021");
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        Backend.settle();
        Button send = activity.findViewById(R.id.feed_btn);
        // The button is disabled while the content field is empty and becomes enabled once text is
        // set.
        assertFalse(send.isEnabled());
        ((EditText) activity.findViewById(R.id.feed_back_content_edit_view)).setText("Steps stop at midnight");
        assertTrue(send.isEnabled());
        send.performClick();
        // If the screen never finishes, the failure message is the latest toast text, or "null"
        // when none was shown, which tells what the app reported.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), Backend.await(activity::isFinishing));
    }

    @Test
    public void pickedPictureIsSentWithTheFeedback() throws Exception {
        Backend.login(ApplicationProvider.getApplicationContext(), "13800000022");
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        Backend.settle();
        RecyclerView grid = activity.findViewById(R.id.activity_recyclerview);
        // Without a measure and layout pass the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 400);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick(); // the add tile
        // Runs the pending transaction so the permission dialog opened by the click is attached
        // and can be found by its tag.
        activity.getSupportFragmentManager().executePendingTransactions();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ShowFeedbackPermissionDialog")).getView()
                .findViewById(com.quasaria.lib.com.R.id.ok_btn).performClick();
        // Clicking ok starts a picker for a result; its intent is kept so the test can answer that
        // exact request.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8×8 bitmap compressed to JPEG gives real image bytes for the screen to decode and
        // upload.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri picture = Uri.parse("content://gallery.example/pictures/3");
        // Opening this URI through the content resolver now yields the JPEG bytes. A
        // ByteArrayInputStream can be read only once.
        shadowOf(activity.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(jpeg.toByteArray()));
        // Delivers RESULT_OK with the picture URI as the data, as a gallery picker would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        assertEquals(2, grid.getAdapter().getItemCount()); // the picture and the add tile

        ((EditText) activity.findViewById(R.id.feed_back_content_edit_view)).setText("Watch face is blurry");
        activity.findViewById(R.id.feed_btn).performClick();
        assertTrue(Backend.await(activity::isFinishing));
        JsonArray sent = JsonParser.parseString(new String(Files.readAllBytes(DATA.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("feedback");
        // The last entry of "feedback" belongs to this test, because the shared backend also holds
        // the other test's post. One URL means one uploaded picture.
        assertEquals(1, sent.get(sent.size() - 1).getAsJsonObject().getAsJsonArray("urls").size());
    }
}
