/*
 * Lets splash listeners report a shown ad or ask to move on.
 */
package ads;

public interface SplashCallback {
    void onAdShow();

    void startNext();
}

// namespace: ads
