package cricket.util;

import kotlin.ranges.IntProgression;

/**
 * Static forwarders to RangeFunctions that add no logic of their own; the $this$ names stand for
 * the value the range operation acts on.
 */
public final class RangesKt extends RangeFunctions {

    public static int coerceAtLeast(int $this$coerceAtLeast, int minimumValue) {
        return RangeFunctions.coerceAtLeast($this$coerceAtLeast, minimumValue);
    }

    public static int coerceAtMost(int $this$coerceAtMost, int maximumValue) {
        return RangeFunctions.coerceAtMost($this$coerceAtMost, maximumValue);
    }

    /**
     * Named apart from coerceAtLeast, though its long parameters would already select it as an
     * overload.
     */
    public static long coerceAtLeastLong(long $this$coerceAtLeast, long minimumValue) {
        return RangeFunctions.coerceAtLeastLong($this$coerceAtLeast, minimumValue);
    }

    /**
     * Bounds checking, if any, is done by RangeFunctions.
     */
    public static int coerceIn(int $this$coerceIn, int minimumValue, int maximumValue) {
        return RangeFunctions.coerceIn($this$coerceIn, minimumValue, maximumValue);
    }

    public static IntProgression rangeTo(int $this$rangeTo, int that) {
        return RangeFunctions.rangeTo($this$rangeTo, that);
    }

    public static IntProgression step(IntProgression $this$step, int step) {
        return RangeFunctions.step($this$step, step);
    }

    public static IntProgression downTo(int $this$downTo, int to) {
        return RangeFunctions.downTo($this$downTo, to);
    }

}
