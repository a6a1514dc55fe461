/*
 * Builds styled text one segment at a time. Style fields on Builder describe the pending segment,
 * and applySpans appends it to a SpannableStringBuilder with one span per style that is set, then
 * clears those fields for the next segment.
 */
package app.calc;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.SuperscriptSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public final class SpanBuilder {

    public static Builder of(@NonNull CharSequence text) {
        return new Builder(text);
    }

    public static final class Builder {

        public CharSequence text;
        public int spanFlags;
        @ColorInt public int foregroundColor;
        @ColorInt public int backgroundColor;
        @ColorInt public int quoteColor;
        public float relativeSize;
        public float scaleX;
        public boolean superscript;
        public ClickableSpan clickableSpan;
        public SpannableStringBuilder builder;

        public Builder(CharSequence text) {
            this.text = text;
            // Each segment starts exclusive-exclusive, so text typed at a span's edge does not
            // take on its style.
            spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            // 0x12000000 marks a color that has not been set
            foregroundColor = 0x12000000;
            backgroundColor = 0x12000000;
            quoteColor = 0x12000000;
            // -1 means unset for both floats, so a size or scale of exactly -1 can never be
            // applied.
            relativeSize = -1;
            scaleX = -1;
            builder = new SpannableStringBuilder();
        }

        /**
         * Flushes the pending text with its styles before taking the new text, so styles set after
         * of() or append() apply to that call's text; the last text is written only when
         * applySpans runs again.
         */
        public Builder append(@NonNull CharSequence text) {
            applySpans();
            this.text = text;
            return this;
        }

        public void applySpans() {
            // start and end bracket only the appended text, so spans cover this segment and not
            // earlier ones; an empty segment gives start equal to end.
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            if (foregroundColor != 0x12000000) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, spanFlags);
                foregroundColor = 0x12000000;
            }
            if (backgroundColor != 0x12000000) {
                builder.setSpan(new BackgroundColorSpan(backgroundColor), start, end, spanFlags);
                backgroundColor = 0x12000000;
            }
            if (quoteColor != 0x12000000) {
                // Quote spans take flag value 0 whatever spanFlags holds.
                builder.setSpan(new QuoteSpan(quoteColor), start, end, 0);
                quoteColor = 0x12000000;
            }
            if (relativeSize != -1) {
                builder.setSpan(new RelativeSizeSpan(relativeSize), start, end, spanFlags);
                relativeSize = -1;
            }
            if (scaleX != -1) {
                builder.setSpan(new ScaleXSpan(scaleX), start, end, spanFlags);
                scaleX = -1;
            }
            if (superscript) {
                builder.setSpan(new SuperscriptSpan(), start, end, spanFlags);
                superscript = false;
            }
            if (clickableSpan != null) {
                builder.setSpan(clickableSpan, start, end, spanFlags);
                clickableSpan = null;
            }
            // spanFlags reverts after each segment, so a custom flag covers only one segment.
            spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        }
    }
}
