package app.click;

/**
 * Callback with a single no-argument clear action and no result.
 */
public interface Clearable {
    void clear();
}
