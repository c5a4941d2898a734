/*
 * Lets callers reach the coerce, range and step helpers under the name RangesKt. Each static
 * method hands its arguments to RangeFunctions through the qualified class name and returns that
 * result.
 */
package cricket.util;

import kotlin.ranges.IntProgression;

/**
 * Static forwarders to RangeFunctions that add no logic of their own.
 */
public final class RangesKt extends RangeFunctions {

    /**
     * The RangeFunctions qualifier is required: an unqualified call with these int arguments would
     * resolve to this same method and recurse until StackOverflowError.
     */
    public static int coerceAtLeast(int value, int minimumValue) {
        return RangeFunctions.coerceAtLeast(value, minimumValue);
    }

    public static int coerceAtMost(int value, int maximumValue) {
        return RangeFunctions.coerceAtMost(value, maximumValue);
    }

    /**
     * Java picks this overload when either argument is a long: coerceAtLeast(5L, 0) widens 0 to
     * long, while coerceAtLeast(5, 0) takes the int version.
     */
    public static long coerceAtLeast(long value, long minimumValue) {
        return RangeFunctions.coerceAtLeast(value, minimumValue);
    }

    /**
     * Bounds checking is done by RangeFunctions.
     */
    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return RangeFunctions.coerceIn(value, minimumValue, maximumValue);
    }

    public static IntProgression rangeTo(int first, int last) {
        return RangeFunctions.rangeTo(first, last);
    }

    public static IntProgression step(IntProgression progression, int step) {
        return RangeFunctions.step(progression, step);
    }

    public static IntProgression downTo(int first, int last) {
        return RangeFunctions.downTo(first, last);
    }

}
