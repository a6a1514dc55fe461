/*
 * Declares a single dismiss() callback for objects that can close.
 */
package app.click;

public interface Dismissible2 {
    void dismiss();
}
