package calc;

/**
 * Uptimes (SystemClock.uptimeMillis) of the last three Clear presses on the calculator keypad,
 * oldest first; CalculatorClickListener shifts a new press in and checks the burst.
 */
public final class MultiClickDetector {
    public static final long[] clickTimes = new long[3];
}
