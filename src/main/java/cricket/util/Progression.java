package cricket.util;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;

/**
 * Ints from first toward last inclusive by a step that is never 0. kotlin-stdlib's IntProgression
 * checks the step and moves last to the last element that the step really reaches.
 */
public class Progression extends IntProgression {

    public Progression(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public IntIterator iterator() {
        return new IntProgressionIterator(getFirst(), getLast(), getStep());
    }
}
