package cricket.util;

/**
 * The Progression that downTo returns: it counts from first down to last by 1.
 */
public class Range extends Progression {

    public Range(int first, int last) {
        super(first, last, -1);
    }
}
