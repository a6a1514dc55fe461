package app.click;

/**
 * Injector of AgreementActivity, implemented by the activity component (AppComponent).
 */
public interface AgreementInjector {
    void injectAgreementActivity();
}
