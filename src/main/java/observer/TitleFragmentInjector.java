package observer;

/**
 * Injector of TitleFragment, implemented by the fragment component (AppComponent).
 */
public interface TitleFragmentInjector {
    void injectTitleFragment();
}
