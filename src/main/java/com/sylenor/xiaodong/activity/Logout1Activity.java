/*
 * Builds the first account-cancellation screen. onCreate inflates the data-binding layout, applies
 * ImmersionBar to the window, and attaches listeners to the back, next and cancel buttons. It then
 * fills three tip views with multi-segment styled text built through SpanBuilder. onResume and
 * onPause open and close page statistics for this class.
 */
package com.sylenor.xiaodong.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.databinding.ActivityLogout1Binding;

import app.common.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import app.click.ButtonClickListener;
import app.click.MultiClickListener;
import app.click.NavigationClickListener;

import app.calc.SpanBuilder;

@AndroidEntryPoint
public final class Logout1Activity extends Hilt_Logout1Activity {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityLogout1Binding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setContentView both installs the layout and returns its binding, so the cast below holds
        // only while activity_logout1 stays bound to ActivityLogout1Binding.
        ViewDataBinding inflate = DataBindingUtil.setContentView(this, R.layout.activity_logout1);
        binding = (ActivityLogout1Binding) inflate;
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        binding.setLifecycleOwner(this);
        ImmersionBar.with(this).init();
        // What each click does is decided inside the listener classes; this activity only passes
        // itself and the integer argument.
        binding.backButton.setOnClickListener(new NavigationClickListener(this, 2));
        binding.nextButton.setOnClickListener(new ButtonClickListener(this, 2));
        binding.cancelButton.setOnClickListener(new MultiClickListener(this, 3));

        // Each segment's text and colour are set before the next applySpans call, and builder is
        // read only after the last call. Keep that order when adding a segment.
        SpanBuilder.Builder spanBuilder = SpanBuilder.of(".该账号");
        spanBuilder.applySpans();
        spanBuilder.text = "无法登录、无法找回。";
        // Only this second segment is red; the seed text was applied before any colour was
        // assigned.
        spanBuilder.foregroundColor = getResources().getColor(R.color.main_red);
        TextView tipText1 = binding.tipText1;
        spanBuilder.applySpans();
        tipText1.setText(spanBuilder.builder);

        // Three segments here: the seed text uncoloured, a red middle clause, then a long closing
        // clause in main_9999 grey.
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

        // The seed carries most of the sentence; only the closing clause set next is coloured red.
        SpanBuilder.Builder spanBuilder2 = SpanBuilder.of(".注销后，您的身份证认证（如有）、第三方账号（微信、apple等）、手机号登绑定关系将解除，");
        spanBuilder2.applySpans();
        spanBuilder2.text = "解除后可以绑定其他账号。";
        spanBuilder2.foregroundColor = getResources().getColor(R.color.main_red);
        TextView tipText3 = binding.tipText3;
        spanBuilder2.applySpans();
        tipText3.setText(spanBuilder2.builder);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Closes the page-statistics span opened in onResume, keyed by this class so both calls
        // match.
        AppUtils.endPageStatistics(this, Logout1Activity.class);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.startPageStatistics(this, Logout1Activity.class);
    }
}
