/*
 * Listener for OperatorHub that holds a manager and captures DeviceInfoManager's operator value
 * into its imsi field once, at construction. The manager's appContext must be set before
 * construction.
 */
package app.login;

import app.core.DeviceInfoManager;
import app.core.OperatorHub;

public final class TokenCallback implements OperatorHub.Listener {

    public final LoginManager manager;
    public String imsi;

    public TokenCallback(LoginManager manager) {
        this.manager = manager;
        this.imsi = DeviceInfoManager.getInstance().getOperator(manager.appContext);
    }
}
