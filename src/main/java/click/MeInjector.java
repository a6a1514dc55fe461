package click;

/**
 * Injector of MeActivity, implemented by the activity component (AppComponent).
 */
public interface MeInjector {
    void injectMeActivity();
}
