/*
 * Displays a web page in a WebView under a title bar. WebviewLauncher puts a title and URL into
 * the intent extras and starts the activity with a slide-in animation. onCreate reads those extras
 * back, shows the title and loads the URL when one is present. JavaScript and script-opened
 * windows are enabled on the WebView, and page statistics start in onResume and end in onPause.
 */
package com.sylenor.xiaodong.activity;

import app.calc.AppNameHelper;
import app.click.NavigationClickListener;
import app.common.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.databinding.ActivityWebviewBinding;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.internal.Intrinsics;

@AndroidEntryPoint
public final class WebviewActivity extends Hilt_WebviewActivity {

    /**
     * Single shared launcher whose start method writes the same "title" and "url" keys that
     * onCreate reads.
     */
    public static final WebviewLauncher LAUNCHER = new WebviewLauncher();

    public static final class WebviewLauncher {
        public final void start(AppCompatActivity activity, String title, String url) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intent intent = new Intent(activity, WebviewActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            activity.startActivity(intent);
            // Android applies overridePendingTransition only right after startActivity or finish,
            // so this call must stay directly after startActivity.
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
    public ActivityWebviewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView<ActivityW….layout.activity_webview)");
        this.binding = (ActivityWebviewBinding) contentView;
        // This first use reads the field assigned just above, so it skips the guard used below.
        this.binding.setLifecycleOwner(this);
        ImmersionBar.with(this).init();
        ActivityWebviewBinding activityWebviewBinding2 = this.binding;
        if (activityWebviewBinding2 == null) {
            // Throws if binding is unset, so the null assignment after it never runs; the same
            // guard comes before each later use.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityWebviewBinding2 = null;
        }
        activityWebviewBinding2.titleBack.setOnClickListener(new NavigationClickListener(this, 5));
        ActivityWebviewBinding activityWebviewBinding3 = this.binding;
        if (activityWebviewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityWebviewBinding3 = null;
        }
        // A missing title extra gives null, which leaves the title text empty.
        activityWebviewBinding3.titleText.setText(getIntent().getStringExtra("title"));
        String stringExtra = getIntent().getStringExtra("url");
        // Without a url extra nothing is loaded, and the WebView stays blank.
        if (stringExtra != null) {
            ActivityWebviewBinding activityWebviewBinding4 = this.binding;
            if (activityWebviewBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityWebviewBinding4 = null;
            }
            activityWebviewBinding4.webView.loadUrl(stringExtra);
        }
        ActivityWebviewBinding activityWebviewBinding5 = this.binding;
        if (activityWebviewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityWebviewBinding5 = null;
        }
        WebSettings settings = activityWebviewBinding5.webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "binding.webView.settings");
        // Once these flags are set, page scripts run and may open windows without a user gesture.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        AppNameHelper.getAppName(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.startPageStatistics(this, WebviewActivity.class);
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppUtils.endPageStatistics(this, WebviewActivity.class);
    }
}
