package app.click;

/**
 * A single callback with no arguments or result; implementers define what refreshing means.
 */
public interface Refreshable {

    void refresh();
}
