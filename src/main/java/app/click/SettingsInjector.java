package app.click;

/**
 * Injector of SettingsActivity, implemented by the activity component (AppComponent).
 */
public interface SettingsInjector {
    void injectSettingsActivity();
}
