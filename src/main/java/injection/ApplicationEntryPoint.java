package injection;

/**
 * Injector of the application, implemented by the application component (AppComponent).
 */
public interface ApplicationEntryPoint {
    void inject();
}
