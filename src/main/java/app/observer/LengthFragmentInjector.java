package app.observer;

/**
 * Injector of LengthFragment, implemented by the fragment component (AppComponent).
 */
public interface LengthFragmentInjector {
    void injectLengthFragment();
}
