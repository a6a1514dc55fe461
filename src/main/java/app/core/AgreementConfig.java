/*
 * Holds the settings of the one-click-login auth page. Callers fill a Builder through chained
 * setters, then build() copies the privacy-text parts into final fields of an AgreementConfig,
 * which also keeps the builder itself. All three separators take the one privacySeparator value,
 * and useBareTitles is the negation of showAgreementSeparator. Only references are copied, so the
 * link list, theme builder and builder are shared with the config, and later changes to them show
 * through it.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.cmic.gen.sdk.view.GenAuthThemeConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Look of the one-click-login auth page (built by PrivacyDialogFactory). The agreement-text parts
 * are read by AgreementSpanHelper/AgreementDialogHelper; the rest stays in the builder for the page.
 */
public final class AgreementConfig {

    /**
     * Kept by reference, so setters called on the builder after build() still change what the page
     * reads through it.
     */
    public final Builder builder;
    /**
     * Text before the first link, taken from privacyPrefix.
     */
    public final String agreeText;
    /**
     * All three separators hold privacySeparator, so the builder cannot give them different
     * values.
     */
    public final String firstSeparator;
    public final String secondSeparator;
    public final String thirdSeparator;
    public final String suffixText;
    /** Link titles without the 《》 brackets. */
    public final boolean useBareTitles;
    /**
     * Null when setAgreementLinks was never called; ExtraLinkSpan and its subclasses index it at
     * positions 0, 1 and 2.
     */
    public final List<AgreementLink> extraLinks;
    /** The carrier SDK's theme for its own auth page. */
    public final GenAuthThemeConfig.Builder themeBuilder;

    /**
     * With a fresh builder, every string and the link list are null and useBareTitles is true,
     * because showAgreementSeparator starts false.
     */
    public AgreementConfig(Builder builder) {
        this.builder = builder;
        this.agreeText = builder.privacyPrefix;
        this.firstSeparator = builder.privacySeparator;
        this.secondSeparator = builder.privacySeparator;
        this.thirdSeparator = builder.privacySeparator;
        this.suffixText = builder.privacySuffix;
        // Inverted: setShowAgreementSeparator(true) gives useBareTitles false, so titles keep
        // their brackets.
        this.useBareTitles = !builder.showAgreementSeparator;
        this.extraLinks = builder.agreementLinks;
        this.themeBuilder = builder.themeBuilder;
    }

    /** A view added to the auth page; a click runs listener and, with finishOnClick, closes the page. */
    public static final class CustomView {
        public final View view;
        public final boolean finishOnClick;
        public final View.OnClickListener listener;

        public CustomView(View view, boolean finishOnClick, View.OnClickListener listener) {
            this.view = view;
            this.finishOnClick = finishOnClick;
            this.listener = listener;
        }
    }

    /**
     * A mutable, unsynchronized holder of settings. Each setter returns this, so calls can be
     * chained, and any field left unset keeps its Java default (0, false or null).
     */
    public static final class Builder {
        /**
         * Created with each builder and passed on as AgreementConfig.themeBuilder, so both refer
         * to the same carrier theme builder.
         */
        public final GenAuthThemeConfig.Builder themeBuilder = new GenAuthThemeConfig.Builder();
        /**
         * Filled only by addView, in call order; a view added twice gets two entries.
         */
        public final List<CustomView> customViews = new ArrayList<>();
        public boolean fullScreen;
        public View privacyView;
        public boolean showCheckbox;
        public int logoWidth;
        public int logoHeight;
        public int logoBottomMargin;
        public Drawable logoDrawable;
        public int numberTop;
        public int numberSize;
        public int numberColor;
        public int sloganTop;
        public int sloganSize;
        public boolean sloganVisible;
        public int sloganColor;
        public int loginButtonTop;
        public int loginButtonHeight;
        public int loginButtonWidth;
        public Drawable loginButtonBackground;
        public String loginButtonText;
        public Drawable checkedIcon;
        public Drawable uncheckedIcon;
        public int checkboxWidth;
        public int checkboxHeight;
        public int checkboxMarginLeft;
        public int checkboxMarginTop;
        public boolean checkboxChecked;
        public boolean privacyTextVisible;
        public int privacyTop;
        public int privacyMarginLeft;
        public Drawable defaultButtonBackground;
        public int privacyColor;
        public int privacyLinkColor;
        public String checkboxLabel;
        public String privacyTitle;
        public String privacySeparator;
        public String privacyPrefix;
        public String privacySuffix;
        public List<AgreementLink> agreementLinks;
        public boolean showAgreementSeparator;

        public Builder setFullScreen(boolean value) { fullScreen = value; return this; }
        public Builder setPrivacyView(View value) { privacyView = value; return this; }
        public Builder setShowCheckbox(boolean value) { showCheckbox = value; return this; }
        /**
         * Wraps the three arguments in a CustomView and appends it; nothing checks view or
         * listener for null.
         */
        public Builder addView(View view, boolean finishOnClick, View.OnClickListener listener) {
            customViews.add(new CustomView(view, finishOnClick, listener));
            return this;
        }
        public Builder setLogoWidth(int value) { logoWidth = value; return this; }
        public Builder setLogoHeight(int value) { logoHeight = value; return this; }
        public Builder setLogoBottomMargin(int value) { logoBottomMargin = value; return this; }
        public Builder setLogoDrawable(Drawable value) { logoDrawable = value; return this; }
        public Builder setNumberTop(int value) { numberTop = value; return this; }
        public Builder setNumberSize(int value) { numberSize = value; return this; }
        public Builder setNumberColor(int value) { numberColor = value; return this; }
        public Builder setSloganTop(int value) { sloganTop = value; return this; }
        public Builder setSloganSize(int value) { sloganSize = value; return this; }
        public Builder setSloganVisible(boolean value) { sloganVisible = value; return this; }
        public Builder setSloganColor(int value) { sloganColor = value; return this; }
        public Builder setLoginButtonTop(int value) { loginButtonTop = value; return this; }
        public Builder setLoginButtonHeight(int value) { loginButtonHeight = value; return this; }
        public Builder setLoginButtonWidth(int value) { loginButtonWidth = value; return this; }
        public Builder setLoginButtonBackground(Drawable value) { loginButtonBackground = value; return this; }
        public Builder setLoginButtonText(String value) { loginButtonText = value; return this; }
        public Builder setCheckedIcon(Drawable value) { checkedIcon = value; return this; }
        public Builder setUncheckedIcon(Drawable value) { uncheckedIcon = value; return this; }
        public Builder setCheckboxWidth(int value) { checkboxWidth = value; return this; }
        public Builder setCheckboxHeight(int value) { checkboxHeight = value; return this; }
        public Builder setCheckboxMarginLeft(int value) { checkboxMarginLeft = value; return this; }
        public Builder setCheckboxMarginTop(int value) { checkboxMarginTop = value; return this; }
        public Builder setCheckboxChecked(boolean value) { checkboxChecked = value; return this; }
        public Builder setPrivacyTextVisible(boolean value) { privacyTextVisible = value; return this; }
        public Builder setPrivacyTop(int value) { privacyTop = value; return this; }
        public Builder setPrivacyMarginLeft(int value) { privacyMarginLeft = value; return this; }
        public Builder setDefaultButtonBackground(Drawable value) { defaultButtonBackground = value; return this; }
        public Builder setPrivacyColor(int value) { privacyColor = value; return this; }
        public Builder setPrivacyLinkColor(int value) { privacyLinkColor = value; return this; }
        public Builder setCheckboxLabel(String value) { checkboxLabel = value; return this; }
        public Builder setPrivacyTitle(String value) { privacyTitle = value; return this; }
        public Builder setPrivacySeparator(String value) { privacySeparator = value; return this; }
        public Builder setPrivacyPrefix(String value) { privacyPrefix = value; return this; }
        public Builder setPrivacySuffix(String value) { privacySuffix = value; return this; }
        /**
         * Keeps the caller's list itself rather than a copy, so links added to it later also
         * appear in any config already built.
         */
        public Builder setAgreementLinks(List<AgreementLink> value) { agreementLinks = value; return this; }
        /**
         * Stored as given; the AgreementConfig constructor inverts it into useBareTitles.
         */
        public Builder setShowAgreementSeparator(boolean value) { showAgreementSeparator = value; return this; }

        /**
         * Each call makes a new config over the same builder, so configs built from one builder
         * share its lists and its theme builder.
         */
        public AgreementConfig build() {
            return new AgreementConfig(this);
        }
    }
}
