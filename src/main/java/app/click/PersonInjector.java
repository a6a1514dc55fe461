package app.click;

/**
 * Injector of PersonActivity, implemented by the activity component (AppComponent).
 */
public interface PersonInjector {

    void injectPersonActivity();
}
