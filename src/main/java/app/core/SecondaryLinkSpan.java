package app.core;

/** The second agreement link of AgreementDialogHelper: entry 0 of config.extraLinks. */
public final class SecondaryLinkSpan extends ExtraLinkSpan {

    public SecondaryLinkSpan(AgreementConfig config, int color) {
        super(config, 0, color);
    }
}
