/*
 * Callback contract with a single no-argument execute method returning nothing.
 */
package app.observer;

public interface ActionCallback {
    void execute();
}
