/*
 * Clickable span for one extra agreement link. A click opens the url and title of the entry at
 * index via AgreementDialogHelper.openLink, and drawing uses the fixed color without underline.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * An extra agreement link of AgreementDialogHelper: entry {@code index} of config.extraLinks,
 * coloured and not underlined.
 */
public class ExtraLinkSpan extends ClickableSpan {

    public final AgreementConfig config;
    public final int index;
    public final int color;

    public ExtraLinkSpan(AgreementConfig config, int index, int color) {
        this.config = config;
        this.index = index;
        this.color = color;
    }

    @Override
    public final void onClick(View widget) {
        // The entry is looked up at click time, so the list then needs more than index entries, or
        // get throws IndexOutOfBoundsException.
        AgreementLink link = config.extraLinks.get(index);
        AgreementDialogHelper.openLink(link.url, link.title);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
