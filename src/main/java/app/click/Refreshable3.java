package app.click;

/**
 * Callback with a single no-argument refresh action and no result.
 */
public interface Refreshable3 {
    void refresh();
}
