package app.click;

/**
 * Injector of WebviewActivity, implemented by the activity component (AppComponent).
 */
public interface WebviewInjector {
    void injectWebviewActivity();
}
