package app.calc;

import core.Initializer;

public final class DotRemover {
    public static final int ZERO;

    static {
        ZERO = 0;
        // Loading this class constructs an Initializer as a side effect.
        new Initializer();
    }

    public DotRemover() {
    }

    public static String removeDots(String input) {
        // Removes every dot, e.g. "1.234.5" becomes "12345".
        return input.replace(".", "");
    }
}
