package injection;

/**
 * Injector of MainActivity, implemented by the activity component (AppComponent).
 */
public interface ActivityEntryPoint {
    void inject();
}
