/*
 * Decides at launch whether the agreement page is needed. If the first-launch flag is already
 * false, it forwards to SplashActivity and finishes. Otherwise it shows agree and disagree
 * buttons, tappable spans that open the user agreement and privacy policy in WebviewActivity, and
 * styled descriptions of the storage and vibration permissions. The rich text is built with
 * SpanBuilder.Builder by setting fields and then calling applySpans for each segment.
 */
package com.sylenor.xiaodong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;

import androidx.databinding.DataBindingUtil;

import app.calc.PreferencesStore;
import app.calc.SpanBuilder;
import app.click.ButtonClickListener;
import app.click.MultiClickListener;
import app.dialog.AppConfig;

import com.gyf.immersionbar.ImmersionBar;
import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.databinding.ActivityAgreementBinding;

public final class AgreementActivity extends Hilt_AgreementActivity {

    public static final int zero = 0;
    public ActivityAgreementBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 检查首次启动逻辑
        PreferencesStore prefs = AppConfig.INSTANCE.getRepository();
        // When the key is missing the default is TRUE, so a fresh install sees the agreement page.
        boolean isFirst = prefs.get(AppConfig.firstLaunchKey, Boolean.TRUE).booleanValue();
        if (!isFirst) {
            startActivity(new Intent(this, SplashActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            // Both flags are written false again before this activity finishes.
            AppConfig.INSTANCE.getRepository().put(AppConfig.firstLaunchKey, Boolean.FALSE);
            AppConfig.INSTANCE.getRepository().put(AppConfig.firstLaunchFlagKey, Boolean.FALSE);
            // Finishing removes this screen, so pressing back from the splash does not return
            // here.
            finish();
        } else {


            ActivityAgreementBinding binding = DataBindingUtil.setContentView(
                    this, R.layout.activity_agreement);
            this.binding = binding;
            binding.setLifecycleOwner(this);

            // 沉浸式状态栏
            ImmersionBar.with(this).init();

            // What agreeing or declining does lives in these listener classes; each gets this
            // activity and zero.
            this.binding.agreeButton.setOnClickListener(new MultiClickListener(this, zero));



            this.binding.disagreeButton.setOnClickListener(new ButtonClickListener(this, zero));



            // 设置超链接
            SpanBuilder.Builder builder = SpanBuilder.of("亲爱的用户：\n您好，在您使用本应用前，请您认真阅读并了解");

            builder.applySpans();
            builder.text = "《用户协议》";
            // updateDrawState paints the link main_blue with no underline, so it looks like
            // coloured text rather than a default link.
            builder.clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(android.view.View widget) {
                    WebviewActivity.LAUNCHER.start(AgreementActivity.this, "用户协议", "https://static.calc.example/html/useragreement/general.html");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(
                            R.color.main_blue));
                    ds.setUnderlineText(false);
                }
            };
            builder.foregroundColor = getResources().getColor(R.color.main_blue);
            builder.applySpans();
            builder.text = "和";
            builder.foregroundColor = getResources().getColor(R.color.main_9999);
            builder.applySpans();
            builder.text = "《隐私政策》";
            builder.clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(android.view.View widget) {
                    WebviewActivity.LAUNCHER.start(AgreementActivity.this, "隐私政策", "http://static.calc.example/html/privacy/VOICE_CALCULATOR.html?appName=语音人工智能计算器");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(
                            R.color.main_blue));
                    ds.setUnderlineText(false);
                    // Only the privacy span also sets linkColor on the paint.
                    ds.linkColor = getResources().getColor(R.color.main_blue);
                }
            };
            builder.foregroundColor = getResources().getColor(R.color.main_blue);
            builder.applySpans();
            builder.text = "点击“同意” 即示已阅读并同意全部条款。为了给您带来更好的使用体验，某些产品功能可能会申请以下权限（未得到您的授权，这些权限不会默认开启）：";
            builder.applySpans();


            this.binding.contentText.setText(builder.builder);
            // LinkMovementMethod is what passes taps to the ClickableSpan onClick methods; without
            // it the links do not respond.
            this.binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());


            // 设置权限的具体描述
            SpanBuilder.Builder builder2 = SpanBuilder.of("存储权限\n");
            builder2.applySpans();
            builder2.text = "主要用于计算结果的导出功能";
            builder2.foregroundColor = getResources().getColor(R.color.main_9999);
            builder2.applySpans();
            this.binding.storagePermissionText.setText(builder2.builder);
            SpanBuilder.Builder builder3 = SpanBuilder.of("震动权限\n");
            builder3.applySpans();
            builder3.text = "用于震动提醒，确保客户端核心功能和服务端的正常使用";
            builder3.foregroundColor = getResources().getColor(R.color.main_9999);
            builder3.applySpans();
            this.binding.vibratePermissionText.setText(builder3.builder);
        }
    }
}
