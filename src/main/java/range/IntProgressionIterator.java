/*
 * Walks integers from a start toward an inclusive last value by a fixed step, as a Kotlin
 * IntIterator. The constructor decides once whether any value exists. nextInt then returns values
 * until one equals last exactly, so last must be reachable from start by whole steps.
 */
package range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator
        extends IntIterator
{
    public final int step;
    public final int last;
    public boolean hasNextValue;
    public int nextValue;

    @Override
    public final boolean hasNext()
    {
        return hasNextValue;
    }

    @Override
    public final int nextInt()
    {
        int value;
        int current = nextValue;
        // Reaching last returns it and clears hasNextValue, and a further call throws. For
        // example, start 1, last 5, step 2 yields 1, 3, 5, and a fourth call throws.
        if (current == last)
        {
            if (!hasNextValue)
            {
                throw new NoSuchElementException();
            }
            hasNextValue = false;
        } else
        {
            nextValue = current + step;
        }
        value = current;
        return value;
    }

    public IntProgressionIterator(int start, int last, int step)
    {
        this.step = step;
        this.last = last;
        boolean hasNext = true;
        // A progression that runs away from last is empty: start 5, last 1, step 1, or start 1,
        // last 5, step -1, give no values.
        if (step > 0)
        {
            if (start > last)
            {
                hasNext = false;
            }
        } else if (start < last)
        {
            hasNext = false;
        }
        this.hasNextValue = hasNext;
        // When empty, nextValue is parked at last, so nextInt takes the current == last branch and
        // throws.
        this.nextValue = hasNext ? start : last;
    }
}
