package app.click;

/**
 * A single no-argument callback asking the implementer to refresh itself.
 */
public interface Refreshable2 {
    void refresh();
}
