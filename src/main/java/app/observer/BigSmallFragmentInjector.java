package app.observer;

/**
 * Injector of BigSmallFragment, implemented by the fragment component (AppComponent).
 */
public interface BigSmallFragmentInjector {
    void injectBigSmallFragment();
}
