package app.click;

/**
 * Injector of Logout2Activity, implemented by the activity component (AppComponent).
 */
public interface Logout2Injector {
    void injectLogout2Activity();
}
