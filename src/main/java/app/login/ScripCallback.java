/*
 * Listener registered on PrefetchHub by LoginManager.init; it only holds the manager.
 */
package app.login;

import app.core.PrefetchHub;

public final class ScripCallback implements PrefetchHub.Listener {

    public final LoginManager manager;

    public ScripCallback(LoginManager manager) {
        this.manager = manager;
    }
}
