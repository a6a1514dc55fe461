package app.observer;

/**
 * Injector of SquareFragment, implemented by the fragment component (AppComponent).
 */
public interface SquareFragmentInjector {
    void injectSquareFragment();
}
