package app.click;

/**
 * Single callback invoked when the action it is attached to fires.
 */
public interface ActionListener {
    void onAction();
}
