package app.click;

/**
 * Injector of AboutActivity, implemented by the activity component (AppComponent).
 */
public interface AboutInjector {
    void injectAboutActivity();
}
