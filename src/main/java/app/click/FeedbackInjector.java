package app.click;

/**
 * Injector of FeedbackActivity, implemented by the activity component (AppComponent).
 */
public interface FeedbackInjector {
    void injectFeedbackActivity();
}
