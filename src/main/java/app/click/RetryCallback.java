package app.click;

public interface RetryCallback {
    void onRetry();
}
