package click;

/**
 * Injector of HistoryActivity, implemented by the activity component (AppComponent).
 */
public interface Initializable {
    void init();
}
