package app.core;

/**
 * Holds the auth-page config that LoginManager.applyAuthTheme picked.
 */
public final class AuthDispatch {

    public static volatile AuthDispatch instance;

    public AgreementConfig config;

    public static AuthDispatch getInstance() {
        if (instance == null) {
            synchronized (AuthDispatch.class) {
                if (instance == null) {
                    instance = new AuthDispatch();
                }
            }
        }
        return instance;
    }

    /** The primary config when given, else the secondary, else the tertiary. */
    public final void dispatch(AgreementConfig secondary, AgreementConfig tertiary, AgreementConfig primary) {
        if (primary != null) {
            config = primary;
        } else if (secondary != null) {
            config = secondary;
        } else {
            config = tertiary;
        }
    }
}
