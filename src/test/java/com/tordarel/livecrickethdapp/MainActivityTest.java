/*
 * Drives MainActivity under Robolectric against a local HTTP server that ServerTestSupport starts
 * and points ApiConstants at, checking the home screen's navigation and how the app registers its
 * push token with that server. Each test sets the device's ANDROID_ID and, if given, hands a token
 * to MyFirebaseMessagingService before the activity is built, so start-up can find both. Results
 * are read back from the server's user_token endpoint, from ShadowLog tags or from toasts. Because
 * replies arrive later on the main looper, waitUntil pumps it until each condition holds. One test
 * answers the settings request with its own HttpServer, and the last checks the release-name
 * mapping with no network at all.
 */
package com.tordarel.livecrickethdapp;

import static com.tordarel.livecrickethdapp.ServerTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.provider.Settings;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.squareup.picasso.PicassoProvider;
import com.tordarel.livecrickethdapp.cricketscore.ui.ActivitySeriesList;
import com.tordarel.livecrickethdapp.cricketscore.ui.MatchScoreActivity;
import com.tordarel.livecrickethdapp.model.Category;
import com.tordarel.livecrickethdapp.ui.ActivityVideoByCategory;
import com.tordarel.livecrickethdapp.utils.MyFirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import helpers.ApiConstants;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The application context is shared by the settings writes, the broadcast manager and the
     * connectivity shadow, so all of them act on the same Robolectric application.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Starts the server if none is running yet and points ApiConstants at it again, which
        // undoes any address an earlier test set through setServer.
        ServerTestSupport.start();
        // On a device the system creates the manifest's providers; Robolectric leaves it to us.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Plays the push service's part: hands the app a token, then starts MainActivity on this device. */
    private MainActivity start(String deviceId, String token) {
        // The server looks devices up by this id, so each test uses its own id to keep records
        // apart, while the token test reuses one id across three starts to reach the known-device
        // case.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        // A null token skips the service entirely, so the app starts with no token, as the home,
        // late-device and app-check starts need.
        if (token != null) Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken(token);
        // setup() takes the activity through create, start and resume, so its start-up work has
        // begun, but replies still come later and need waitUntil.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** What the server holds for a device, as it answers the app. */
    private static JsonObject serverDevice(String deviceId) throws Exception {
        // Queries the user_token endpoint by device id, so the test reads back exactly what the
        // server stored for the app's posts.
        URL url = new URL(ApiConstants.BASE_URL + "api/user_token?user_unique_id=" + deviceId);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    private static String serverToken(String deviceId) throws Exception {
        JsonObject reply = serverDevice(deviceId);
        // A reply without a user object gives null instead of throwing, so a wait can keep polling
        // until the app's post lands.
        return reply.has("user") ? reply.getAsJsonObject("user").get("token").getAsString() : null;
    }

    @Test
    public void opensOnTheHomeWithTheServersCategoriesAndGoesBack() {
        MainActivity activity = start("home-device", null);
        RecyclerView categories = activity.findViewById(R.id.recycler_view_category);
        // The categories come from the server asynchronously; asserting before three rows are laid
        // out would see an empty list.
        waitUntil(() -> categories.getChildCount() == 3);
        assertEquals("Match Highlights", ((TextView) categories.getChildAt(0).findViewById(R.id.category_name)).getText().toString());
        assertEquals("Classic Matches", ((TextView) categories.getChildAt(2).findViewById(R.id.category_name)).getText().toString());

        // A category opens its videos; the two entries open the scores and the series.
        categories.getChildAt(1).findViewById(R.id.lyt_parent).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees only the
        // intent of the next click.
        Intent videos = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityVideoByCategory.class.getName(), videos.getComponent().getClassName());
        // The row at index 1 carries the Category whose cid is 2, showing that the extra is the
        // tapped row's own object.
        assertEquals(2, ((Category) videos.getSerializableExtra("key.EXTRA_OBJC")).cid);
        activity.findViewById(R.id.btn_live_scores).performClick();
        assertEquals(MatchScoreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_series).performClick();
        assertEquals(ActivitySeriesList.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.btn_back).performClick();
        // The back button finishes the activity instead of starting another one.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registersANewDeviceThenUpdatesItsTokenAndPostsNothingWhenUnchanged() throws Exception {
        start("new-device", "token-1");
        // BooleanSupplier cannot throw checked exceptions, so a failed request is rethrown as an
        // AssertionError and fails the test at once rather than being polled again.
        waitUntil(() -> {
            try {
                return "token-1".equals(serverToken("new-device"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Registration also reports app, OS and device fields; model and manufacturer are read
        // from Build, so they match whatever Robolectric reports.
        JsonObject device = serverDevice("new-device").getAsJsonObject("user");
        assertEquals("44 (6.11.0)", device.get("user_app_version").getAsString());
        assertEquals("Android 15", device.get("user_os_version").getAsString());
        assertEquals(Build.MODEL, device.get("user_device_model").getAsString());
        assertEquals(Build.MANUFACTURER, device.get("user_device_manufacturer").getAsString());

        // A new token for the known device changes the server's token.
        start("new-device", "token-2");
        waitUntil(() -> {
            try {
                return "token-2".equals(serverToken("new-device"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // The same token and id again: the app sees it is known and posts nothing.
        ShadowLog.clear();
        // After ShadowLog.clear, the single TOKEN entry can only come from this third start, and
        // an empty FCM_TOKEN tag shows that no post was logged.
        start("new-device", "token-2");
        waitUntil(() -> ShadowLog.getLogsForTag("TOKEN").size() == 1);
        assertEquals("FCM Token already exists", ShadowLog.getLogsForTag("TOKEN").get(0).msg);
        assertTrue(ShadowLog.getLogsForTag("FCM_TOKEN").isEmpty());
    }

    /** A token saved after the start is registered on the "registrationComplete" broadcast; "pushNotification" is ignored. */
    @Test
    public void registersATokenSavedAfterTheStartOnTheRegistrationBroadcast() throws Exception {
        start("late-device", null);
        // Waiting for an FCM_TOKEN entry shows the start-up token step has run; with no token, the
        // server then has no record and answers with the failed status.
        waitUntil(() -> !ShadowLog.getLogsForTag("FCM_TOKEN").isEmpty());
        assertEquals("failed", serverDevice("late-device").get("status").getAsString());

        // The token is stored before either broadcast is sent, so the registrationComplete handler
        // has a token to send.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-5");
        // Both broadcasts go through LocalBroadcastManager, which delivers them to receivers
        // registered with it in this process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("pushNotification"));
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("registrationComplete"));
        waitUntil(() -> {
            try {
                return "token-5".equals(serverToken("late-device"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void offlineShowsTheFailedToastAndSendsNothing() throws Exception {
        // A null active network makes the app's connectivity check see no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        start("offline-device", "token-3");
        // The failed-text toast is the offline signal; the failed status from the server then
        // shows that nothing was registered for this device.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.failed_text), ShadowToast.getTextOfLatestToast());
        assertEquals("failed", serverDevice("offline-device").get("status").getAsString());
    }

    @Test
    public void appCheckReadsTheServersSettingAndSurvivesAFailedReply() throws Exception {
        // The stand-in names the app's own package; this backend names the one the check expects.
        HttpServer backend = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // This backend answers only /api/settings, so the token lookup sent to the same address
        // meets HttpServer's default 404 for unknown paths.
        backend.createContext("/api/settings", exchange -> {
            byte[] body = "{\"package_name\":\"com.duolingo.open.rtlviewpager\"}".getBytes(StandardCharsets.UTF_8);
            // The exact body length is declared, so the client reads a fixed-length reply.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        backend.start();
        try {
            // Port 0 above let the system pick a free port; getAddress reads back the port
            // actually bound.
            ApiConstants.setServer("http://127.0.0.1:" + backend.getAddress().getPort() + "/");
            start("check-device", null);
            waitUntil(() -> ShadowLog.getLogsForTag("INFO").stream().anyMatch(log -> log.msg.equals("Validated")));
        } finally {
            // Stopped in finally, so a wait that times out does not leave the port bound for later
            // tests.
            backend.stop(0);
        }

        // A reply without a Setting (404) is caught; with no server at all, the failed token
        // lookup goes on to a registration that fails too and is logged.
        ServerTestSupport.start();
        // The missing/ prefix makes every path unknown to the server, so the settings reply is an
        // error, and the onResponse log shows the app handled it.
        ApiConstants.setServer(ApiConstants.BASE_URL + "missing/");
        start("check-device", null);
        waitUntil(() -> !ShadowLog.getLogsForTag("onResponse").isEmpty());
        // Loopback port 1 normally has nothing listening, so every connection is refused.
        ApiConstants.setServer("http://127.0.0.1:1/");
        start("check-device", "token-4");
        // The SendTokenTask entry is the logged failure of the registration that follows the
        // failed lookup.
        waitUntil(() -> !ShadowLog.getLogsForTag("SendTokenTask").isEmpty());
    }

    @Test
    public void namesTheAndroidRelease() {
        // Each pair is a RELEASE string and the name expected for it; for example, "11" is
        // expected to give "Android".
        String[][] releases = {{"4.2.2", "Jelly Bean"}, {"4.4.4", "Kit Kat"}, {"5.1.1", "Lollipop"}, {"6.0", "Marshmallow"},
                {"7.1.2", "Nougat"}, {"8.1.0", "Oreo"}, {"9", "Pie"}, {"10", "Q"}, {"11", "Android"}};
        for (String[] release : releases) {
            // The release string is the only thing varied, so each expectation ties the name to
            // that string alone.
            ShadowBuild.setVersionRelease(release[0]);
            // The release is passed as the assertion message, so a failure names the release that
            // was mapped wrongly.
            assertEquals(release[0], release[1], MainActivity.getAndroidVersionName());
        }
    }
}
