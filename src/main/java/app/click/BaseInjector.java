package app.click;

public interface BaseInjector {
    void injectBaseActivity();
}
