package app.click;

/**
 * A single no-argument callback asking the implementer to dismiss itself.
 */
public interface Dismissible {
    void dismiss();
}
