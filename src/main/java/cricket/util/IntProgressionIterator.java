/*
 * Yields first, first+step, and so on through last, as a Kotlin IntIterator. Iteration ends only
 * when the running value equals last, so last must lie a whole number of steps from first.
 */
package cricket.util;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    private final int step;
    private boolean hasMore;
    private int next;
    private final int last;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        if (step > 0) {
            this.hasMore = first <= last;
        } else {
            this.hasMore = first >= last;
        }

        this.next = this.hasMore ? first : last;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // For 1 to 7 with step 3 this returns 1 and then 4 by adding the step, then 7, which
        // clears hasMore. An empty range starts at last with hasMore false, so its first call
        // throws here.
        if (value == this.last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }

            this.hasMore = false;
        } else {
            this.next += this.step;
        }

        return value;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }
}
