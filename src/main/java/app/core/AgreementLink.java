package app.core;

/**
 * One agreement link of the one-click-login page: shown as text, opened at url.
 */
public final class AgreementLink {

    public final String text;
    public final String title;
    public final String url;
    /** 0 = the page's link colour. */
    public final int color;
    /** Text after the link. */
    public final String separator;

    public AgreementLink(String text, String url) {
        this(text, url, 0, null);
    }

    public AgreementLink(String title, String url, int color, String separator) {
        this.text = title;
        this.title = title;
        this.url = url;
        this.color = color;
        this.separator = separator;
    }
}
