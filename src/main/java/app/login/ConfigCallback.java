/*
 * Listener registered on AuthHub by LoginManager.init; it only holds the manager that created it.
 */
package app.login;

import app.core.AuthHub;

public final class ConfigCallback implements AuthHub.Listener {

    public final LoginManager manager;

    public ConfigCallback(LoginManager manager) {
        this.manager = manager;
    }

}
