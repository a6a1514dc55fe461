/*
 * Builds a one-link agreement sentence from a prefix, a title and a suffix. It attaches a click
 * span over the title, positions the content view inside a RelativeLayout and shows the result in
 * a TextView. showAgreement stores the context and config in static fields that openLink reads
 * later, so showAgreement has to run first. Text assembly, span placement and layout share one try
 * block, so an exception there is printed and the steps after it are skipped. setDialogLayout
 * picks margins and alignment rules from which of its top and side values are -1.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Objects;

import app.common.AppUtils;
import app.config.ConfigKeys;
import app.ui.ScreenUtils;

/**
 * 协议对话框辅助类
 * 负责处理协议对话框中的文本显示和链接交互
 * 管理协议文本的动态生成、链接点击事件、布局适配等功能
 */
public final class AgreementDialogHelper {

    /**
     * 生成的完整协议文本
     */
    public static String agreementText;

    /**
     * 协议配置对象
     */
    public static AgreementConfig config;

    /**
     * 应用上下文引用
     */
    public static Context appContext;

    /**
     * 第一个链接的格式化文本
     */
    public static String firstLinkText;

    /**
     * 第二个链接的格式化文本
     */
    public static String secondLinkText;

    /**
     * 带样式的协议文本对象
     */
    public static SpannableStringBuilder spannableText;

    /**
     * 第三个链接的格式化文本
     */
    public static String thirdLinkText;

    /**
     * 打开隐私协议页面
     * @param url 协议链接地址
     * @param title 协议标题
     */
    public static void openLink(String url, String title) {
        int level = ConfigKeys.logLevel;
        // Throws NullPointerException if showAgreement has not yet stored a config; appContext
        // comes from the same static state, so the call order matters here.
        Objects.requireNonNull(config);
        AppUtils.openPrivacyProtocol(appContext, url, title);
    }

    /**
     * 显示协议文本
     * 
     * 该方法负责组装和展示用户协议文本，包括协议标题、同意选项和链接等内容。
     * 
     * @param config      协议配置对象
     * @param context     应用上下文
     * @param textView    用于显示协议文本的视图
     * @param linkText    链接文本内容
     * @param url         链接跳转地址
     * @param textColor   链接颜色
     * @param borderColor 文字颜色
     * @param contentView 内容视图
     * @param margin      上边距（dp）
     * @param buttonText  按钮文本
     */
    public static void showAgreement(AgreementConfig config, Context context, TextView textView,
                                    String linkText, String url, int textColor, int borderColor,
                                    View contentView, int margin, String buttonText
    ) {
        try {
            appContext = context; // 保存应用上下文
            AgreementDialogHelper.config = config; // 保存协议配置

            String separator1;
            String separator2 = "、";
            String separator3;
            String prefixText;
            String suffixText;

            // 配置中的文案全部为空时使用默认文案，否则使用配置内容
            if (TextUtils.isEmpty(config.agreeText) &&
                TextUtils.isEmpty(config.firstSeparator) &&
                TextUtils.isEmpty(config.secondSeparator) &&
                TextUtils.isEmpty(config.thirdSeparator) &&
                TextUtils.isEmpty(config.suffixText)) {
                // 使用默认内容
                separator1 = "和";
                // The default suffix names the app via AppUtils.getAppName, so with the default
                // prefix and title 服务条款 the sentence reads 同意《服务条款》并授权<app name>获取本机号码.
                suffixText = "并授权" + AppUtils.getAppName(context) + "获取本机号码";
                prefixText = "同意";
                separator3 = "、";
            } else {
                // 使用自定义内容
                separator1 = config.firstSeparator;
                // Once any of the five fields is set, all five are taken from the config as they
                // are, so a field left unset does not fall back to its default.
                separator2 = config.secondSeparator;
                separator3 = config.thirdSeparator;
                prefixText = config.agreeText;
                suffixText = config.suffixText;
            }

            // 生成协议文本 - 支持不同的排版样式
            if (!config.useBareTitles) {
                // 使用书名号包围链接文本
                if (!TextUtils.isEmpty(null)) {
                    firstLinkText = separator1 + "《" + null + "》";
                } else {
                    firstLinkText = "";
                }
                if (!TextUtils.isEmpty(null)) {
                    secondLinkText = separator2 + "《" + null + "》";
                } else {
                    secondLinkText = "";
                }
                if (!TextUtils.isEmpty(null)) {
                    thirdLinkText = separator3 + "《" + null + "》";
                } else {
                    thirdLinkText = "";
                }
                // With the default texts and linkText 服务条款 this yields 同意《服务条款》 followed by the
                // suffix; the brackets stay in the text so the span below can cover them too.
                agreementText = prefixText + "《" + linkText + "》" + firstLinkText + secondLinkText + thirdLinkText + suffixText;
            } else {
                // 不使用书名号包围链接文本
                if (!TextUtils.isEmpty(null)) {
                    firstLinkText = separator1 + null;
                } else {
                    firstLinkText = "";
                }
                if (!TextUtils.isEmpty(null)) {
                    secondLinkText = separator2 + null;
                } else {
                    secondLinkText = "";
                }
                if (!TextUtils.isEmpty(null)) {
                    thirdLinkText = separator3 + null;
                } else {
                    thirdLinkText = "";
                }
                // Bare variant: no brackets, so the span below starts exactly at the title.
                agreementText = prefixText + linkText + firstLinkText + secondLinkText + thirdLinkText + suffixText;
            }

            // 初始化可编辑的SpannableStringBuilder
            spannableText = new SpannableStringBuilder();
            // A new builder is made on each call, so spans from an earlier call are not carried
            // over.
            spannableText.append(agreementText);
            
            // 创建点击回调
            PolicyClickSpan span1 = new PolicyClickSpan(url, linkText, config, textColor);
            new SecondaryLinkSpan(config, textColor);
            new ThirdLinkSpan(config, textColor);
            new FourthLinkSpan(config, textColor);

            if (!config.useBareTitles) {
                // 链接区域包含两侧的书名号
                int start1 = agreementText.indexOf(linkText) - 1;
                spannableText.setSpan(span1, start1, linkText.length() + start1 + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // 附加链接的标题缺失，无法定位
                if (firstLinkText != null && firstLinkText.length() > 0) {
                    agreementText.indexOf(null, start1 + linkText.length());
                    throw null;
                }
                if (secondLinkText != null && secondLinkText.length() > 0) {
                    throw null;
                }
                if (thirdLinkText != null && thirdLinkText.length() > 0) {
                    throw null;
                }
            } else {
                // 不使用书名号包围链接文本
                int start1 = agreementText.indexOf(linkText);
                // The span covers just the title: prefix 同意 and title 服务条款 give start 2 and end 6.
                // An empty title makes a zero-length exclusive span, which setSpan rejects with an
                // exception caught below.
                spannableText.setSpan(span1, start1, linkText.length() + start1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // 附加链接的标题缺失，无法定位
                if (firstLinkText != null && firstLinkText.length() > 0) {
                    agreementText.indexOf(null, start1 + linkText.length());
                    throw null;
                }
                if (secondLinkText != null && secondLinkText.length() > 0) {
                    throw null;
                }
                if (thirdLinkText != null && thirdLinkText.length() > 0) {
                    throw null;
                }
            }
            
            // 设置内容视图布局
            setDialogLayout(context, contentView, margin, 30, -1, config);
            
            // 配置TextView属性
            textView.setMovementMethod(LinkMovementMethod.getInstance()); // 支持点击事件
            // borderColor, not textColor, sets the body text colour; textColor went to the link
            // span.
            textView.setTextColor(borderColor); // 设置文字颜色
            textView.setHighlightColor(Color.TRANSPARENT); // 移除点击时的高亮效果
            textView.setGravity(Gravity.CENTER); // 文本居中显示

            // 设置最终生成的可点击协议文本
            textView.setText(spannableText);
            
        } catch (Exception e) {
            // 捕获并打印异常
            e.printStackTrace();
        } finally {
            // 释放资源
            if (spannableText != null) {
                spannableText.clear();
                spannableText.clearSpans();
            }
        }
    }

    /**
     * 将dp值转换为px值
     * @param context 上下文
     * @param dp dp值
     * @return px值
     */
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 30dp at
        // density 2.75 is 82.5, plus 0.5 gives 83. The cast truncates toward zero, so -1dp at
        // density 3 becomes -2.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * 设置内容视图布局
     * @param context 上下文
     * @param contentView 内容视图
     * @param space 上边距(dp)，-1 表示不指定
     * @param zoomX 下边距(dp)
     * @param height 水平边距(dp)，-1 表示不指定
     * @param config 协议配置
     */
    public static void setDialogLayout(Context context, View contentView, float space, float zoomX, float height, AgreementConfig config) {
        // 创建布局属性
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        // These writes change the view's own params object. A view with no layout params yet
        // returns null here, and the assignment then throws NullPointerException.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The copy takes width and height from params; its margins start at zero and are filled in
        // below.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(params);
        
        // 转换dp值为px
        int topPx = dpToPx(context, space);
        int bottomPx = dpToPx(context, zoomX);
        int sidePx = dpToPx(context, height);
        
        // 根据参数设置边距
        if (height == -1 && space == -1) {
            // Neither top nor side given: only the bottom margin is set.
            marginLayoutParams.setMargins(0, 0, 0, bottomPx);
        } else if (height != -1 && space == -1) {
            // Side only: left and bottom margins.
            marginLayoutParams.setMargins(sidePx, 0, 0, bottomPx);
        } else if (height == -1 && space != -1) {
            // Top only: the bottom margin is dropped.
            marginLayoutParams.setMargins(0, topPx, 0, 0);
        } else if (height != -1 && space != -1) {
            // Both given: left and top margins, no bottom margin.
            marginLayoutParams.setMargins(sidePx, topPx, 0, 0);
        }
        
        // 创建RelativeLayout.LayoutParams
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(marginLayoutParams);

        // Bottom alignment is the default; it becomes top below once a top value is given.
        int verticalRule = RelativeLayout.ALIGN_PARENT_BOTTOM;
        if (height != -1 || space != -1) {
            if (height != -1 && space == -1) {
                // 只指定水平边距：靠左下显示
                relativeParams.leftMargin = ScreenUtils.dp2px(context, height);
                relativeParams.rightMargin = ScreenUtils.dp2px(context, height);
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                if (config != null) {
                    Objects.requireNonNull(config);
                }
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                contentView.setLayoutParams(relativeParams);
                return;
            }
            // Reached with a top value given, alone or together with a side value.
            verticalRule = RelativeLayout.ALIGN_PARENT_TOP;
            if (height != -1 || space == -1) {
                if (height == -1 || space == -1) {
                    contentView.setLayoutParams(relativeParams);
                    return;
                }
                // 同时指定上边距和水平边距：靠左上显示
                relativeParams.leftMargin = ScreenUtils.dp2px(context, height);
                relativeParams.rightMargin = ScreenUtils.dp2px(context, height);
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                if (config != null) {
                    Objects.requireNonNull(config);
                }
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                contentView.setLayoutParams(relativeParams);
                return;
            }
        }

        // 水平居中，未指定上边距时贴底，否则贴顶
        relativeParams.leftMargin = ScreenUtils.dp2px(context, 40.0F);
        relativeParams.rightMargin = ScreenUtils.dp2px(context, 60.0F);
        relativeParams.addRule(verticalRule);
        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        contentView.setLayoutParams(relativeParams);
    }
}
