/*
 * Clickable span for the main agreement link. The url and title are fixed at construction and a
 * click passes them to AgreementDialogHelper.openLink.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The main agreement link of AgreementDialogHelper: coloured, not underlined; a click opens url.
 */
public final class PolicyClickSpan extends ClickableSpan {

    public final String url;
    public final String title;
    public final AgreementConfig config;
    public final int color;

    public PolicyClickSpan(String url, String title, AgreementConfig config, int color) {
        this.url = url;
        this.title = title;
        this.config = config;
        this.color = color;
    }

    @Override
    public final void onClick(View widget) {
        AgreementDialogHelper.openLink(url, title);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // Replaces the paint's link colour with the given one, and the next line turns off the
        // underline that ClickableSpan draws by default.
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
