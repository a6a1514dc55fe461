package click;

/**
 * Injector of MeActivity, implemented by the activity component (AppComponent).
 */
public interface Loadable {
    void load();
}
