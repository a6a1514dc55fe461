package app.observer;

/**
 * Single-method callback; each implementor decides what clear does.
 */
public interface OnClearListener {
    void clear();
}
