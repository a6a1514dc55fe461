/*
 * Listener registered on ConfigHub by LoginManager.init; it only holds the manager that created
 * it.
 */
package app.login;

import app.core.ConfigHub;

public final class AuthCallback implements ConfigHub.Listener {

    public final LoginManager manager;

    public AuthCallback(LoginManager manager) {
        this.manager = manager;
    }

}
