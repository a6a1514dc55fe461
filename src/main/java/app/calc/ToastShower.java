/*
 * Shows the toast in ToastHolder; toast must be set first, or run throws NullPointerException.
 */
package app.calc;

public final class ToastShower implements Runnable {
    @Override
    public final void run() {
        ToastHolder.toast.show();
    }
}
