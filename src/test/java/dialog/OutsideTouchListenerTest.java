/*
 * Shows a dialog whose window background is inset by 40 pixels on every side and attaches an
 * OutsideTouchListener with the same insets to its decor view. Each tap is dispatched to that view
 * as a down event and then an up event. A tap inside the content keeps the dialog showing, and a
 * tap in the inset band cancels it.
 */
package dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OutsideTouchListenerTest {

    /**
     * Matches the 40-pixel inset given to the InsetDrawable below, so the listener treats that
     * same band as outside.
     */
    private static final Rect INSETS = new Rect(40, 40, 40, 40);
    private Dialog dialog;
    private View decor;
    private View content;

    @Before
    public void showInsetDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new Dialog(activity);
        dialog.setContentView(new View(activity), new ViewGroup.LayoutParams(200, 100));
        dialog.getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.WHITE), 40));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Runs the queued main-looper work so the dialog is laid out before its decor view and
        // content are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        decor = dialog.getWindow().getDecorView();
        decor.setOnTouchListener(new OutsideTouchListener(dialog, INSETS));
        content = decor.findViewById(android.R.id.content);
    }

    private void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void touchInsideTheContentLeavesTheDialogOpenAndOnTheInsetClosesIt() {
        tap(INSETS.left + content.getLeft() + 1, INSETS.top + content.getTop() + 1);
        assertTrue(dialog.isShowing());
        // A tap at (20, 20) lands halfway into the top-left inset band, outside the content.
        tap(INSETS.left / 2f, INSETS.top / 2f);
        assertFalse(dialog.isShowing());
    }
}
