package cricket.util;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

/**
 * Kotlin's int ranges, handed on to kotlin-stdlib: inclusive bounds, IllegalArgumentException for
 * an empty coerce range and for a step that is not positive.
 */
class RangeFunctions {

    /**
     * coerceAtLeast(-2, 0) gives 0; a value already at or above the bound is returned as is.
     */
    static int coerceAtLeast(int value, int minimumValue) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimumValue);
    }

    static int coerceAtMost(int value, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximumValue);
    }

    static long coerceAtLeast(long value, long minimumValue) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimumValue);
    }

    /**
     * coerceIn(12, 0, 10) gives 10, coerceIn(-3, 0, 10) gives 0.
     */
    static int coerceIn(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /**
     * Inclusive both ends: rangeTo(1, 3) holds 1, 2, 3; first above last is empty.
     */
    static IntProgression rangeTo(int first, int last) {
        return new IntRange(first, last);
    }

    /**
     * Keeps the direction of the progression and takes the size of the step from the argument.
     */
    static IntProgression step(IntProgression progression, int step) {
        // step(downTo(10, 1), 3) gives 10, 7, 4, 1.
        return kotlin.ranges.RangesKt.step(progression, step);
    }

    static IntProgression downTo(int first, int last) {
        // downTo(3, 1) gives 3, 2, 1; first below last is empty.
        return kotlin.ranges.RangesKt.downTo(first, last);
    }
}
