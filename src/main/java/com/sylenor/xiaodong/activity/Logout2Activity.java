/*
 * Builds the second account-cancellation screen. It repeats the first screen's three styled
 * warning texts and adds an agreement line whose notice title is a tappable link. A checkbox
 * listener and a logout button listener are attached last. Page statistics start in onResume and
 * end in onPause.
 */
package com.sylenor.xiaodong.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.databinding.ActivityLogout2Binding;

import app.common.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import app.click.CheckedChangeListener;
import app.click.NavigationClickListener;
import app.click.ScreenClickListener;

import app.calc.SpanBuilder;

import android.text.method.LinkMovementMethod;

@AndroidEntryPoint
public final class Logout2Activity extends Hilt_Logout2Activity {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityLogout2Binding binding;
    public final String tag;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_logout2);
        binding = (ActivityLogout2Binding) dataBinding;
        binding.setLifecycleOwner(this);
        ImmersionBar.with(this).init();
        // Unlike the first screen, the back button here uses ScreenClickListener, so its behaviour
        // comes from that class.
        binding.backButton.setOnClickListener(new ScreenClickListener(this, 2));

        SpanBuilder.Builder spanBuilder = SpanBuilder.of(".该账号");
        spanBuilder.applySpans();
        spanBuilder.text = "无法登录、无法找回。";
        spanBuilder.foregroundColor = getResources().getColor(R.color.main_red);
        TextView tipText1 = binding.tipText1;
        spanBuilder.applySpans();
        tipText1.setText(spanBuilder.builder);

        SpanBuilder.Builder spanBuilder1 = SpanBuilder.of(".该账号");
        spanBuilder1.applySpans();
        spanBuilder1.text = "在该应用内的所有信息";
        spanBuilder1.foregroundColor = getResources().getColor(R.color.main_red);
        spanBuilder1.applySpans();
        spanBuilder1.text = "（包括但不限于会员信息、会员权益等）都会被清除，请您谨慎操作。" +
                "善意地提醒您在注销前，自行备份当前应用账号的相关信息和数据，确认账号相关服务已妥善处理。";
        spanBuilder1.foregroundColor = getResources().getColor(R.color.main_9999);
        TextView tipText2 = binding.tipText2;
        spanBuilder1.applySpans();
        tipText2.setText(spanBuilder1.builder);

        SpanBuilder.Builder spanBuilder2 = SpanBuilder.of(".注销后，您的身份证认证（如有）、第三方账号（微信、apple等）、手机号登绑定关系将解除，");
        spanBuilder2.applySpans();
        spanBuilder2.text = "解除后可以绑定其他账号。";
        spanBuilder2.foregroundColor = getResources().getColor(R.color.main_red);
        TextView tipText3 = binding.tipText3;
        spanBuilder2.applySpans();
        tipText3.setText(spanBuilder2.builder);

        // The trailing space in the seed separates the agreement sentence from the bracketed link
        // segment that follows.
        SpanBuilder.Builder agreementBuilder = SpanBuilder.of("我已阅读并同意 ");
        agreementBuilder.applySpans();
        agreementBuilder.text = "《注销须知》";
        // Assigned after the notice text and before the last applySpans, the same point where the
        // other builders set their colour.
        agreementBuilder.clickableSpan = new ClickableSpan() {
            @Override
            public final void onClick(View widget) {
                // The page opens in WebviewActivity with the notice title; Logout2Activity.this is
                // passed because inside the anonymous span, this would be the span itself.
                WebviewActivity.LAUNCHER.start(Logout2Activity.this,
                        "注销须知",
                        "https://static.company.example/html/cancellationnotice/cn.html");
            }

            @Override
            public final void updateDrawState(TextPaint textPaint) {
                // super applies the default link colour and underline first, and the two calls
                // after it override both, so the order must stay.
                super.updateDrawState(textPaint);
                textPaint.setColor(Logout2Activity.this.getResources().getColor(R.color.main_blue));
                textPaint.setUnderlineText(false);
            }
        };
        agreementBuilder.applySpans();
        SpannableStringBuilder spannableStringBuilder = agreementBuilder.builder;
        binding.agreementText.setText(spannableStringBuilder);
        // ClickableSpan receives taps only when the TextView has LinkMovementMethod; without it
        // the link would show but onClick would never run.
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());

        binding.agreeCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        // The logout button listener is attached independently of the checkbox; any link between
        // them lives in the listener classes.
        binding.logoutButton.setOnClickListener(new NavigationClickListener(this, 3));
    }

    public Logout2Activity() {
        tag = "MeActivity";
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppUtils.endPageStatistics(this, Logout2Activity.class);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.startPageStatistics(this, Logout2Activity.class);
    }
}
