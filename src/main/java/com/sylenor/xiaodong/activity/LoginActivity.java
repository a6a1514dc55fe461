/*
 * Login screen. It inflates a data-bound layout tied to a lazily obtained SharedViewModel and
 * builds an agreement line whose two link segments open WebviewActivity with a title and a URL. It
 * observes the phone, password, agree and code values to switch the code and action view
 * backgrounds. Page statistics start in onResume and end in onPause.
 */
package com.sylenor.xiaodong.activity;

import app.common.AppUtils;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.click.ButtonClickListener;
import app.click.MultiClickListener;

import app.calc.SpanBuilder;

import com.gyf.immersionbar.ImmersionBar;
import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.databinding.ActivityLoginBinding;
import com.sylenor.xiaodong.utils.CountDownTimerUtils;
import com.sylenor.xiaodong.viewmodel.SharedViewModel;

import util.CodecUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginActivity extends Hilt_LoginActivity {

    public static final Companion companion = new Companion();
    public ActivityLoginBinding binding;

    /**
     * The Lazy defers the ViewModelProvider lookup until getSharedViewModel is first called in
     * onCreate, when the activity is attached and its view model store is usable.
     */
    public final Lazy sharedViewModel;
    public CountDownTimerUtils countDownTimer;

    public static final class Companion {
    }

    public LoginActivity() {
        // Creates the shared view model lazily on first access
        final class SharedViewModelProvider extends Lambda<SharedViewModel> implements Function0<SharedViewModel> {
            public SharedViewModelProvider() {
                super(0);
            }

            @Override
            public final SharedViewModel invoke() {
                // ViewModelProvider(this) uses the Hilt factory from the base class; later lookups
                // on this activity's store return the same instance.
                ViewModel model = new ViewModelProvider(LoginActivity.this).get(SharedViewModel.class);
                return (SharedViewModel) model;
            }
        }
        this.sharedViewModel = LazyKt.lazy(new SharedViewModelProvider());
    }

    public final SharedViewModel getSharedViewModel() {
        return (SharedViewModel) this.sharedViewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The cast relies on activity_login generating ActivityLoginBinding.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_login);
        this.binding = (ActivityLoginBinding) contentView;
        // The lifecycle owner lets LiveData-backed expressions in the layout update while the
        // activity is active.
        this.binding.setLifecycleOwner(this);
        this.binding.setViewModel(getSharedViewModel());
        ImmersionBar.with(this).init();
        this.binding.back.setOnClickListener(new ButtonClickListener(this, 1));
        // The first applySpans call commits this plain prefix before any link segment is
        // configured.
        SpanBuilder.Builder of = SpanBuilder.of("\u6211已阅读并同意 ");
        // Each segment's text, clickableSpan and foregroundColor are set before the applySpans() call
        // that follows them, and segments appear in call order.
        of.applySpans();
        of.text = "《用户协议》";
        of.clickableSpan = new ClickableSpan() {
            @Override
            public final void onClick(View widget) {
                WebviewActivity.LAUNCHER.start(LoginActivity.this, "用户协议", "https://static.example/html/useragreement/general.html");
            }

            @Override
            public final void updateDrawState(TextPaint ds) {
                // Overrides the default link styling, which uses the text view's link color with
                // an underline; here the text is orange with no underline.
                super.updateDrawState(ds);
                ds.setColor(LoginActivity.this.getResources().getColor(R.color.main_orange));
                ds.setUnderlineText(false);
            }
        };
        of.foregroundColor = getResources().getColor(R.color.main_orange);
        of.applySpans();
        of.text = "& ";
        of.foregroundColor = getResources().getColor(R.color.main_9999);
        of.applySpans();
        of.text = "《隐私政策》";
        of.clickableSpan = new ClickableSpan() {
            @Override
            public final void onClick(View widget) {
                WebviewActivity.LAUNCHER.start(LoginActivity.this, "隐私政策", "http://static.example/html/privacy/VOICE_CALCULATOR.html?appName=语音人工智能计算器");
            }

            @Override
            public final void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(LoginActivity.this.getResources().getColor(R.color.main_orange));
                ds.setUnderlineText(false);
                ds.linkColor = LoginActivity.this.getResources().getColor(R.color.main_orange);
            }
        };
        of.foregroundColor = getResources().getColor(R.color.main_orange);
        of.applySpans();
        SpannableStringBuilder builder = of.builder;
        this.binding.tvAgreement.setText(builder);
        // ClickableSpan.onClick only receives taps when this movement method is set; without it,
        // the links render but do nothing.
        this.binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        this.binding.setClickHandler(new MultiClickListener(this, 2));
        // Refresh the button backgrounds whenever any of the form fields changes
        for (MutableLiveData mutableLiveData : AppUtils.listOfVarargs(new MutableLiveData[]{getSharedViewModel().getPhone(), getSharedViewModel().getPassword(), getSharedViewModel().getAgree(), getSharedViewModel().getCode()})) {
            // All four observers run the same recomputation, so the backgrounds reflect the latest
            // value of every field, not only the one that changed; owner this stops updates after
            // destroy.
            mutableLiveData.observe(this, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    View view;
                    // The code view is orange only for a valid phone number while getCode() still
                    // equals the literal compared here; any other code value, or an invalid phone,
                    // gives the plain shape.
                    if (CodecUtils.isPhoneNumber((String) LoginActivity.this.getSharedViewModel().getPhone().getValue()) && "获取验证码".equals(LoginActivity.this.getSharedViewModel().getCode().getValue())) {
                        view = LoginActivity.this.binding.codeView;
                        view.setBackgroundResource(R.drawable.shape_login_yzm_orange);
                    } else {
                        view = LoginActivity.this.binding.codeView;
                        view.setBackgroundResource(R.drawable.shape_login_yzm);
                    }
                    // The action view is orange only when the phone is valid, the password is
                    // non-empty and agree is true; for example, a valid phone with an empty
                    // password falls through to grey.
                    if (CodecUtils.isPhoneNumber((String) LoginActivity.this.getSharedViewModel().getPhone().getValue()) && !TextUtils.isEmpty((CharSequence) LoginActivity.this.getSharedViewModel().getPassword().getValue())) {
                        Object value = LoginActivity.this.getSharedViewModel().getAgree().getValue();
                        if ((Boolean) value) {
                            view = LoginActivity.this.binding.actionView;
                            view.setBackgroundResource(R.drawable.shape_login_orange);
                            // Returns so that the grey fallback below is skipped.
                            return;
                        }
                    }
                    view = LoginActivity.this.binding.actionView;
                    view.setBackgroundResource(R.drawable.shape_login_gray);
                }
            });
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Ends the measurement that onResume started, so each visible period is counted once.
        AppUtils.endPageStatistics(this, LoginActivity.class);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.startPageStatistics(this, LoginActivity.class);
    }
}
