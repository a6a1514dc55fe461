package app.click;

/**
 * Injector of Logout1Activity, implemented by the activity component (AppComponent).
 */
public interface Logout1Injector {
    void injectLogout1Activity();
}
