/*
 * Runs DownloadAysn against a local HTTP server that serves stubs/templates and compares each
 * unpacked resumeN/index.html byte for byte with its stub. It also checks that no file lands in
 * the app's downloads directory when no server is running, or when MainActivity starts with no
 * active network. setUp builds a SelectTemplateActivity to serve as the context and finds the
 * downloads directory. tearDown stops the server only if a test started one. download() is the
 * shared path: it runs the task, reads its result and checks the progress dialog before and after.
 */
package talsavel.freeresume.builder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import talsavel.freeresume.builder.Activity.MainActivity;
import talsavel.freeresume.builder.Activity.SelectTemplateActivity;
import templateserver.TemplateServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The templates are downloaded from the template server and unpacked into ExtractZip.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadAysnTest {

    private HttpServer server;
    private SelectTemplateActivity activity;
    private File downloads;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SelectTemplateActivity.class).setup().get();
        downloads = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void downloadUnpacksTheEightTemplates() throws Exception {
        // The server is bound to port 18080; the server-down test leaves that port with nothing
        // listening.
        server = TemplateServer.start(18080, new File("stubs/templates"));

        assertEquals(true, download());
        for (int n = 1; n <= 8; n++) {
            String index = "resume" + n + "/index.html";
            assertArrayEquals(index, Files.readAllBytes(new File("stubs/templates", index).toPath()),
                    Files.readAllBytes(new File(downloads, "ExtractZip/" + index).toPath()));
        }
        // The downloaded zip itself is gone.
        assertArrayEquals(new String[]{"ExtractZip"}, downloads.list());
    }

    @Test
    public void serverDownFailsWithoutWritingAnything() throws Exception {
        assertEquals(false, download());
        // An empty listing shows that not even a partial zip or an empty ExtractZip folder was
        // left behind.
        assertEquals(0, downloads.list().length);
    }

    @Test
    public void noNetworkAtStartShowsTheToastAndWritesNothing() {
        // The active network is cleared before MainActivity is built, so its start sees no
        // connection.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();

        assertEquals("Please check network connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, downloads.list().length);
    }

    /**
     * Runs the task to its end; its progress dialog shows meanwhile and is gone after.
     */
    private Object download() throws Exception {
        DownloadAysn task = new DownloadAysn(activity);
        task.execute();
        // The dialog must already be showing right after execute returns, before get() waits for
        // the result.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Object result = task.get();
        // Idling the main looper runs whatever the task posted back to the main thread, before the
        // dialog is checked again.
        shadowOf(getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return result;
    }
}
