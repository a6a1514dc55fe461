package app.core;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The fourth agreement link of AgreementDialogHelper: entry 2 of config.extraLinks, coloured and not
 * underlined.
 */
public final class FourthLinkSpan extends ClickableSpan {

    public final AgreementConfig config;
    public final int color;

    public FourthLinkSpan(AgreementConfig config, int color) {
        this.config = config;
        this.color = color;
    }

    @Override
    public final void onClick(View widget) {
        AgreementLink link = config.extraLinks.get(2);
        AgreementDialogHelper.openLink(link.url, link.title);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
