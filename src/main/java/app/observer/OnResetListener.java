/*
 * Callback interface with one no-argument reset method and no return value.
 */
package app.observer;

public interface OnResetListener {
    void reset();
}
