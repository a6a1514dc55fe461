package observer;

/**
 * Injector of VolumeFragment, implemented by the fragment component (AppComponent).
 */
public interface VolumeFragmentInjector {
    void injectVolumeFragment();
}
