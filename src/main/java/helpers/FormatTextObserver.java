package helpers;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.calc.LiveDataCache;
import app.dialog.AppConfig;

import com.sylenor.xiaodong.data.HistoryEntity;
import com.sylenor.xiaodong.view.Footer;

/**
 * Sizes the formula line by its length while it is the large line (no result shown after "="):
 * 46 sp up to 8 characters, then 2 sp less per further character while the size is above 26,
 * the same rule Footer.applyResultStyle uses for the result. The editor follows the size.
 */
public final class FormatTextObserver implements Observer<HistoryEntity> {
    public final Footer footer;
    public final TextView tvFormat;

    public FormatTextObserver(Footer footer, TextView tvFormat) {
        this.footer = footer;
        this.tvFormat = tvFormat;
    }

    @Override
    public final void onChanged(HistoryEntity it) {
        if (it == null || Boolean.TRUE.equals(LiveDataCache.InstanceHolder.INSTANCE.getOrCreate(AppConfig.pressEqualKey).getValue())) {
            return;
        }
        int length = it.getFormat().length();
        if (length >= 8) {
            if (footer.textsize > 26f) {
                footer.textsize = Math.max(26f, 46f - (length - 8) * 2);
            }
        } else {
            footer.textsize = 46f;
        }
        tvFormat.setTextSize(footer.textsize);
        footer.getEditer().setTextSize(footer.textsize);
    }
}
