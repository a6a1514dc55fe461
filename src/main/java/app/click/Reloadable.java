package app.click;

/**
 * Single-method callback; implementers decide what reload does.
 */
public interface Reloadable {
    void reload();
}
