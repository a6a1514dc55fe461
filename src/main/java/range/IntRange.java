/*
 * Inclusive integer range with step 1, built on Kotlin's IntProgression and exposing its bounds
 * through ClosedRange. Membership, emptiness, equality, hashing and text form all read first and
 * last from the superclass.
 */
package range;

import kotlin.ranges.IntProgression;

public final class IntRange
        extends IntProgression
        implements ClosedRange<Integer>
{
    /**
     * Start 1 and end 0 put first above last, so this shared constant is empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);
    public static final Companion Companion = new Companion();

    public final boolean contains(int value)
    {
        return getFirst() <= value && value <= getLast();
    }

    @Override
    public final Integer getEndInclusive()
    {
        return getLast();
    }

    @Override
    public final Integer getStart()
    {
        return getFirst();
    }

    @Override
    public final boolean equals(Object other)
    {
        boolean equals = false;
        if (other instanceof IntRange) {
            boolean empty = isEmpty();
            // Two empty ranges are equal whatever their bounds, so 5..1 equals 1..0. Otherwise
            // both first and last must match.
            if (!empty || !((IntRange) other).isEmpty()) {
                if (getFirst() == ((IntProgression) other).getFirst()) {
                    if (getLast() == ((IntProgression) other).getLast()) {
                        equals = true;
                    }
                }
                return equals;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // All empty ranges share hash -1, matching equals treating them as equal. A non-empty
        // range such as 2..3 hashes to 2*31+3 = 65.
        boolean empty = isEmpty();
        if (empty)
        {
            return -1;
        }
        return getFirst() * 31 + getLast();
    }

    @Override
    public final boolean isEmpty()
    {
        return getFirst() > getLast();
    }

    @Override
    public final String toString()
    {
        return getFirst() + ".." + getLast();
    }

    public IntRange(int start, int endInclusive)
    {
        super(start, endInclusive, 1);
    }

    public static final class Companion
    {
    }
}
