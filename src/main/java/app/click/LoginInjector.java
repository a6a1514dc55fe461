package app.click;

/**
 * Injector of LoginActivity, implemented by the activity component (AppComponent).
 */
public interface LoginInjector {
    void injectLoginActivity();
}
