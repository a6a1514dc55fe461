package app.click;

/**
 * Single callback that signals an operation has completed.
 */
public interface DoneCallback {
    void onDone();
}
