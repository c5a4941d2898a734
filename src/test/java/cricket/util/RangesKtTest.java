/*
 * Checks the RangesKt helpers from Java: clamping values with coerceAtLeast, coerceAtMost and
 * coerceIn, and building int progressions with rangeTo, downTo and step. The progressions are read
 * through values, which collects whatever the iterator yields, so each check compares the full
 * sequence. Empty ranges and bad arguments are checked in their own test.
 */
package cricket.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.ranges.IntProgression;

import org.junit.Test;

public class RangesKtTest {

    private static List<Integer> values(IntProgression progression) {
        List<Integer> values = new ArrayList<>();
        // IntProgression is iterable, so the for-each loop unboxes each value its iterator gives.
        for (int value : progression) {
            values.add(value);
        }
        return values;
    }

    @Test
    public void coercesAndIteratesRangesStepsAndDownCounts() {
        assertEquals(5, RangesKt.coerceAtLeast(3, 5));
        assertEquals(7, RangesKt.coerceAtLeast(7, 5));
        assertEquals(5, RangesKt.coerceAtMost(7, 5));
        assertEquals(0L, RangesKt.coerceAtLeast(-1L, 0L));
        assertEquals(10, RangesKt.coerceIn(15, 0, 10));
        assertEquals(0, RangesKt.coerceIn(-3, 0, 10));
        assertEquals(4, RangesKt.coerceIn(4, 4, 4));

        assertEquals(Arrays.asList(1, 2, 3, 4), values(RangesKt.rangeTo(1, 4)));
        // Step 4 from 1 gives 1, 5, 9; the next value, 13, passes 10 and ends the sequence.
        assertEquals(Arrays.asList(1, 5, 9), values(RangesKt.step(RangesKt.rangeTo(1, 10), 4)));
        assertEquals(Arrays.asList(5, 4, 3), values(RangesKt.downTo(5, 3)));
        // Counting down by 3 from 10 gives 10, 7, 4, 1; the next value, -2, lies below 0.
        assertEquals(Arrays.asList(10, 7, 4, 1), values(RangesKt.step(RangesKt.downTo(10, 0), 3)));
    }

    @Test
    public void emptyRangesYieldNothingAndBadBoundsOrStepsAreRefused() {
        // A range whose start exceeds its end is empty: hasNext is false and next throws.
        Iterator<Integer> empty = RangesKt.rangeTo(5, 1).iterator();
        assertFalse(empty.hasNext());
        assertThrows(NoSuchElementException.class, empty::next);
        assertEquals(Arrays.asList(), values(RangesKt.downTo(1, 5)));

        // A lower bound above the upper one is refused, as is a step of zero.
        assertThrows(IllegalArgumentException.class, () -> RangesKt.coerceIn(1, 5, 4));
        assertThrows(IllegalArgumentException.class, () -> RangesKt.step(RangesKt.rangeTo(1, 10), 0));
    }
}
