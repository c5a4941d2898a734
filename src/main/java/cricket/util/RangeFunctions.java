package cricket.util;

import kotlin.ranges.IntProgression;

/**
 * Kotlin's int ranges, handed on to kotlin-stdlib: inclusive bounds, IllegalArgumentException for
 * an empty coerce range and for a step that is not positive.
 */
class RangeFunctions {

    static int coerceAtLeast(int value, int minimumValue) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimumValue);
    }

    static int coerceAtMost(int value, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximumValue);
    }

    static long coerceAtLeastLong(long value, long minimumValue) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimumValue);
    }

    static int coerceIn(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    static Progression rangeTo(int first, int last) {
        return new Progression(first, last, 1);
    }

    /**
     * Keeps the direction of the progression and takes the size of the step from the argument.
     */
    static Progression step(Progression progression, int step) {
        IntProgression stepped = kotlin.ranges.RangesKt.step(progression, step);
        return new Progression(stepped.getFirst(), stepped.getLast(), stepped.getStep());
    }

    static Range downTo(int first, int last) {
        return new Range(first, last);
    }
}
