package app.core;

/** The third agreement link of AgreementDialogHelper: entry 1 of config.extraLinks. */
public final class ThirdLinkSpan extends ExtraLinkSpan {

    public ThirdLinkSpan(AgreementConfig config, int color) {
        super(config, 1, color);
    }
}
