/*
 * Adds validity and emptiness checks to the inclusive start-to-end range contract.
 */
package range;

public abstract interface ClosedRangeChecked<T extends Comparable<? super T>>
        extends ClosedRange<T>
{
    public abstract boolean isValid();

    public abstract boolean isEmpty();
}
