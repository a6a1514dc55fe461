/*
 * Callback interface with a single no-argument refresh method that returns nothing.
 */
package app.observer;

public interface OnUpdateListener {
    void refresh();
}
