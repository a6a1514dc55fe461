package app.core;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The third agreement link of AgreementDialogHelper: entry 1 of config.extraLinks, coloured and not
 * underlined.
 */
public final class ThirdLinkSpan extends ClickableSpan {

    public final AgreementConfig config;
    public final int color;

    public ThirdLinkSpan(AgreementConfig config, int color) {
        this.config = config;
        this.color = color;
    }

    @Override
    public final void onClick(View widget) {
        AgreementLink link = config.extraLinks.get(1);
        AgreementDialogHelper.openLink(link.url, link.title);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
