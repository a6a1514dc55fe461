/*
 * Read-only view of an inclusive range given by its start and end values.
 */
package range;

public abstract interface ClosedRange<T extends Comparable<? super T>>
{
    public abstract T getEndInclusive();

    public abstract T getStart();
}
