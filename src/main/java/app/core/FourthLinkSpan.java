package app.core;

/** The fourth agreement link of AgreementDialogHelper: entry 2 of config.extraLinks. */
public final class FourthLinkSpan extends ExtraLinkSpan {

    public FourthLinkSpan(AgreementConfig config, int color) {
        super(config, 2, color);
    }
}
