package app.observer;

/**
 * Injector of MainFragment, implemented by the fragment component (AppComponent).
 */
public interface MainFragmentInjector {
    void injectMainFragment();
}
