package app.calc;

public final class DotRemover {
    public static final int ZERO;

    static {
        ZERO = 0;
        // Loading this class constructs one instance (the decompiled singleton initialiser).
        new DotRemover();
    }

    public DotRemover() {
    }

    public static String removeDots(String input) {
        // Removes every dot, e.g. "1.234.5" becomes "12345".
        return input.replace(".", "");
    }
}
