package observer;

/**
 * Injector of TimeFragment, implemented by the fragment component (AppComponent).
 */
public interface TimeFragmentInjector {
    void injectTimeFragment();
}
