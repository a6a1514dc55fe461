/*
 * Callback contract with a single no-argument reset method returning nothing.
 */
package app.observer;

public interface ResetCallback {
    void reset();
}
