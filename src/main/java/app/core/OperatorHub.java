package app.core;

/**
 * Carrier look-up worker of the one-click login; only its listener type is used.
 */
public final class OperatorHub {

    public interface Listener {
    }
}
