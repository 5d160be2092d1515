/*
 * Writes a five-byte file into the app cache and uploads it through an OSS client aimed at the
 * backend's base URL. It then waits for the upload callback, which runs off the test thread. The
 * callback's flag and URL are joined into one string, so a single atomic reference carries both.
 * The test then downloads that URL and compares the bytes with what was written.
 */
package com.quasaria.lib.com.oos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.http.api.Constant;
import com.quasaria.lib.com.oos.service.OSSClientBean;
import com.quasaria.lib.com.oos.service.OosConfig;
import com.quasaria.lib.com.oos.service.OssService;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
/** An upload through the object-storage SDK lands on the server and is served back. */
public class OssServiceTest {
    /**
     * Started once for the whole class; the client built below reaches it through
     * Constant.getBaseUrl.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void uploadIsStoredOnServer() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File f = new File(context.getCacheDir(), "a.txt");
        try (FileOutputStream o = new FileOutputStream(f)) { o.write("hello".getBytes()); }
        // A static field, so the bucket name stays set for any later test in the same process.
        OosConfig.BUCKET_NAME = "quasaria";
        OSSClient oss = new OSSClient(context, Constant.getBaseUrl(), new OSSClientBean("id", "secret", "tok", "2030-01-01 00:00:00"), new ClientConfiguration());
        AtomicReference<String> url = new AtomicReference<>();
        // The callback joins its first and third arguments with a space, so a successful upload to
        // URL u leaves "true u" in the reference.
        new OssService(oss, null).upLoadFile("app/logs/x.txt", 0, f.getPath(), (s, i, u) -> url.set(s + " " + u));
        // Polls at most 500 × 20 ms = 10 s, since the upload finishes on another thread.
        for (int i = 0; i < 500 && url.get() == null; i++) Thread.sleep(20);
        assertTrue(url.get(), url.get().startsWith("true "));
        // substring(5) drops the five characters of "true " and leaves only the URL.
        try (InputStream in = new URL(url.get().substring(5)).openStream()) {
            assertEquals("hello", new String(in.readAllBytes()));
        }
    }
}
