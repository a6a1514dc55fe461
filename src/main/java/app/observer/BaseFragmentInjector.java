package app.observer;

/**
 * Injector of BaseFragment, implemented by the fragment component (AppComponent).
 */
public interface BaseFragmentInjector {
    void injectBaseFragment();
}
