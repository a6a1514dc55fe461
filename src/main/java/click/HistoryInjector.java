package click;

/**
 * Injector of HistoryActivity, implemented by the activity component (AppComponent).
 */
public interface HistoryInjector {
    void injectHistoryActivity();
}
