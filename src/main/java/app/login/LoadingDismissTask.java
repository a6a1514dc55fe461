/*
 * Posted by LoginManager.dismissLogin through AppUtils.runOnMainThread. It dismisses the manager's
 * loading page if one is still held, then drops the reference so a second run does nothing.
 */
package app.login;

public final class LoadingDismissTask implements Runnable {
    public final LoginManager manager;
    public final int code;
    public final String result;

    public LoadingDismissTask(LoginManager loginManager, int code, String result) {
        this.manager = loginManager;
        this.code = code;
        this.result = result;
    }

    @Override public final void run() {
        if (this.manager.loadingPage != null) {
            this.manager.loadingPage.dismiss();
            // Clearing the field keeps later dismissLogin calls from posting another dismiss for a
            // page that is already closed.
            this.manager.loadingPage = null;
        }

    }
}
