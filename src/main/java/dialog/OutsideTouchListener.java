package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Treats touches outside the dialog's content as touches for the dialog itself, so it can react to
 * them as outside touches.
 */
public class OutsideTouchListener implements View.OnTouchListener {
	private final Dialog dialog;
	private final int insetLeft;
	private final int insetTop;
	private final int touchSlop;

	/**
	 * Only the left and top insets are kept, because they shift the content's origin; the width
	 * and height come from the view at touch time.
	 */
	public OutsideTouchListener(final Dialog dialog, final Rect insets) {
		this.dialog = dialog;
		insetLeft = insets.left;
		insetTop = insets.top;
		touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
	}

	@Override
	public boolean onTouch (final View v, final MotionEvent event) {
		// The hit box is rebuilt on every touch, so it follows layout changes. The root view must
		// contain android.R.id.content, or the next line throws.
		final View content = v.findViewById(android.R.id.content);
		final int left = insetLeft + content.getLeft();
		final int right = left + content.getWidth();
		final int top = insetTop + content.getTop();
		final int bottom = top + content.getHeight();

		if (new RectF(left, top, right, bottom).contains(event.getX(), event.getY()))
			return false; // touch inside: dispatch normally

		// copy the event to hand it to the dialog
		final MotionEvent eventTranslated = MotionEvent.obtain(event);
		if (event.getAction() == MotionEvent.ACTION_UP)
			eventTranslated.setAction(MotionEvent.ACTION_OUTSIDE);

		// On versions before P this overrides the ACTION_OUTSIDE set above. Placing the down event
		// more than the window touch slop beyond the top-left corner makes the dialog see it as
		// outside its window. For example, with a slop of 16 the location becomes (-17, -17).
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
			// deliver as a down event just outside the dialog
			eventTranslated.setAction(MotionEvent.ACTION_DOWN);
			eventTranslated.setLocation(-touchSlop - 1, -touchSlop - 1); // move to the negative quadrant
		}

		v.performClick();
		// The copy obtained above is never recycled here.
		return dialog.onTouchEvent(eventTranslated); // propagate event to the dialog
	}
}
