/*
 * Checks the app-store screen against a local server that serves files from a directory. The
 * popular and newest lists are parsed, rows are rendered, taps are logged to analytics, empty
 * sections are hidden, and errors and offline use are handled. Every test goes through open, which
 * starts the server before building the activity so that its requests reach it. open then waits
 * until the progress dialog field is cleared, which the tests take as the end of loading.
 * stopServer stops whatever server is left after each test.
 */
package com.renvezo.scrapbook.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvezo.scrapbook.Host;
import com.renvezo.scrapbook.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppStoreActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * The order matters: the server must be running before setup, because the activity issues its
     * requests while being set up.
     */
    private AppStoreActivity open(File data) throws Exception {
        server = Host.startServer(data);
        AppStoreActivity activity = Robolectric.buildActivity(AppStoreActivity.class).setup().get();
        // A cleared progressDialog marks the end of loading whether the requests succeed or fail,
        // so this wait also ends on errors.
        Host.runUntil(() -> activity.progressDialog == null);
        return activity;
    }

    @Test
    public void listsComeFromTheServerAndATapLogsTheAppLink() throws Exception {
        AppStoreActivity activity = open(new File("stubs/server"));

        assertEquals(3, activity.popularApps.size());
        assertEquals("Collage Studio", activity.popularApps.get(1).getName());
        assertEquals(2, activity.newestApps.size());
        // Image paths come back as absolute URLs built on the server's base URL.
        assertTrue(activity.popularApps.get(0).getImage_path().startsWith(server.baseUrl()));

        // Row 1 is the last of the two newest apps, so its separator must be hidden, while row 0
        // keeps its separator.
        View newestLast = activity.newestListRecyclerView.getChildAt(1);
        assertEquals("PHOTO BLUR", ((TextView) newestLast.findViewById(R.id.app_name)).getText().toString());
        assertEquals("DOWNLOADS: 10+", ((TextView) newestLast.findViewById(R.id.tv_download)).getText().toString());
        assertEquals("RATING: 4.1", ((TextView) newestLast.findViewById(R.id.app_rate)).getText().toString());
        assertEquals(View.GONE, newestLast.findViewById(R.id.separator).getVisibility());
        assertEquals(View.VISIBLE, activity.newestListRecyclerView.getChildAt(0).findViewById(R.id.separator).getVisibility());

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        // The event count is taken before the taps, so only events logged by these taps are
        // compared.
        int logged = analytics.eventNames.size();
        activity.popularListRecyclerView.getChildAt(2).performClick(); // no APK link: nothing logged
        assertEquals(logged, analytics.eventNames.size());
        activity.newestListRecyclerView.getChildAt(0).performClick();
        // Both the event name and its "appname" parameter carry the tapped app's package string.
        assertEquals("com.renvezo.postermaker", analytics.eventNames.get(logged));
        assertEquals("com.renvezo.postermaker", analytics.eventParams.get(logged).getString("appname"));

        Host.click(activity.findViewById(R.id.iv_Back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSectionWithoutDataHidesItsTitleAndList() throws Exception {
        // The JSON is keyed by the app's package id and holds only a popular array, so the newest
        // section has no data.
        Files.write(new File(folder.getRoot(), "appcenter.json").toPath(),
                "{\"com.renvezo.scrapbook\":{\"popular\":[{\"name\":\"One\",\"apkLink\":\"x\"}]}}".getBytes());
        AppStoreActivity activity = open(folder.getRoot());

        assertEquals(1, activity.popularApps.size());
        assertEquals(View.VISIBLE, activity.popularTitle.getVisibility());
        assertEquals(View.GONE, activity.newestTitle.getVisibility());
        assertEquals(View.GONE, activity.newestListRecyclerView.getVisibility());
    }

    @Test
    public void anErrorAnswerOrAFailedRequestEndsTheWaitAndHidesTheSections() throws Exception {
        Files.write(new File(folder.getRoot(), "appcenter.json").toPath(), "[]".getBytes()); // the server answers 500
        // This open still ends with no progress dialog, even though the answer is an error.
        AppStoreActivity refused = open(folder.getRoot());
        assertNull(refused.progressDialog);
        assertEquals(View.GONE, refused.popularTitle.getVisibility());
        assertEquals(View.GONE, refused.newestTitle.getVisibility());
        server.stop(); // nothing answers: both requests fail
        // Clearing the field keeps stopServer from stopping this server a second time.
        server = null;

        // This activity is built without open because there is no server to start, so its requests
        // fail.
        AppStoreActivity failed = Robolectric.buildActivity(AppStoreActivity.class).setup().get();
        Host.runUntil(() -> failed.progressDialog == null);
        assertNull(failed.progressDialog);
        assertEquals(View.GONE, failed.popularListRecyclerView.getVisibility());
        assertEquals(View.GONE, failed.newestListRecyclerView.getVisibility());
        // A failed request shows the server-error toast as well as hiding both lists.
        assertEquals(failed.getString(R.string.toast_server_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineShowsTheNoInternetTextAndRequestsNothing() throws Exception {
        // The network is cleared on the application before the activity is built, so the
        // activity's connectivity check already sees it offline.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppStoreActivity activity = open(new File("stubs/server"));

        assertEquals(View.VISIBLE, activity.noInternetText.getVisibility());
        assertEquals(activity.getString(R.string.toast_no_internet), ShadowToast.getTextOfLatestToast());
        // Null adapters show that no list was ever filled when the device is offline.
        assertNull(activity.popularAdapter);
        assertNull(activity.newestAdapter);
        assertFalse(activity.popularApps.size() > 0);
    }
}
