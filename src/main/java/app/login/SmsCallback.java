package app.login;

import app.core.CarrierInfoHub;

/**
 * CarrierInfoHub listener that keeps a reference to the owning manager.
 */
public final class SmsCallback implements CarrierInfoHub.Listener {

    public final LoginManager manager;

    public SmsCallback(LoginManager manager) {
        this.manager = manager;
    }
}
