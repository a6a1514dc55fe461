package app.click;

/**
 * Injector of Logout3Activity, implemented by the activity component (AppComponent).
 */
public interface Logout3Injector {
    void injectLogout3Activity();
}
