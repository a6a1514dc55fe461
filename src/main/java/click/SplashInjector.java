package click;

/**
 * Injector of SplashActivity, implemented by the activity component (AppComponent).
 */
public interface SplashInjector {
    void injectSplashActivity();
}
