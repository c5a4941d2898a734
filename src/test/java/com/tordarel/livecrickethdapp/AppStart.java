package com.tordarel.livecrickethdapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;
import com.tordarel.livecrickethdapp.utils.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import helpers.ApiConstants;
import stubs.server.StubServer;

/**
 * The app's start on this machine (see README): starts the stand-in server on the port of
 * -Dstub.port (8089 when not given) and points the app at it, hands the app a push token,
 * launches MainActivity under Robolectric, prints the texts its screen shows and saves a PNG of
 * it to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /**
     * Runs this class through JUnit so Robolectric's runner sets up Android. Failure traces go to
     * stderr, and the exit code is 0 only on success.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Falls back to 8089 when the property is absent or not a number.
        int port = Integer.getInteger("stub.port", 8089);
        StubServer server = StubServer.start(port);
        // This is set before the activity is built, so its first requests go to this server.
        ApiConstants.setServer("http://127.0.0.1:" + port + "/");
        try {
            // On a device the system creates the manifest's providers and the push service hands
            // the app its token; here the start does both.
            Robolectric.setupContentProvider(PicassoProvider.class);
            Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("start-token");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View root = activity.getWindow().getDecorView();
            // Printing and capturing wait until some list has rows, since an empty list means the
            // server's answer has not been drawn yet.
            ServerTestSupport.waitUntil(() -> listed(root));
            print(root);
            // The screen is w360dp-h640dp at xhdpi, twice mdpi, so the bitmap is 720 by 1280
            // pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved target/main-screen.png");
        } finally {
            // The server is stopped in finally so the port is freed even when a step throws.
            server.stop();
        }
    }

    /** True once a list on the screen shows rows from the server. */
    private static boolean listed(View view) {
        if (view instanceof RecyclerView) {
            return ((RecyclerView) view).getChildCount() > 0;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (listed(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void print(View view) {
        // A hidden view's whole subtree is skipped, and empty texts are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
