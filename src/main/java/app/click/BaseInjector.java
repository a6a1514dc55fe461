package app.click;

/**
 * Injector of BaseActivity, implemented by the activity component (AppComponent).
 */
public interface BaseInjector {
    void injectBaseActivity();
}
