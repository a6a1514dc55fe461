/*
 * Builds a multi-link agreement sentence from one primary link given as arguments plus any extra
 * links in the config. Each title is optionally wrapped in 《》 and followed by its separator, all
 * between a prefix and a suffix. While the text is built, the start offset of each title is
 * recorded. Those offsets are later used as search positions, so each link gets its span on its
 * own occurrence even when titles repeat. Each link gets a LinkSpan carrying a LinkClickListener
 * plus a ForegroundColorSpan. setDialogLayout then positions the content view in a RelativeLayout,
 * and the text goes into the TextView.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.common.AppUtils;
import app.ui.ScreenUtils;

/**
 *协议处理器，负责生成和处理协议文本
 */
public final class AgreementSpanHelper {

    /**
     * Plain text of the most recently built sentence; replaced on each call.
     */
    public static StringBuilder contentBuilder;

    /**
     * Styled form of contentBuilder's text that holds the link spans; a new instance is made on
     * each call.
     */
    public static SpannableStringBuilder spannableContent;

    /**
     *  显示协议文本
     * @param config 配置信息
     * @param context 上下文
     * @param textView 显示协议文本的组件
     * @param defaultPageTitle 默认协议链接标题
     * @param defaultPageUrl 默认协议链接URL
     * @param defaultLinkColor 默认链接颜色
     * @param textColor 文字颜色
     * @param contentView 内容视图（用于设置布局）
     * @param space 上间距
     * @param extra 传给链接点击监听器的附加文本
     */
    public static void showAgreementLinks(AgreementConfig config, Context context, TextView textView,
                               String defaultPageTitle, String defaultPageUrl, int defaultLinkColor,
                               int textColor, View contentView, int space, String extra
    ) {
        // Any exception while building or laying out is printed, and the remaining steps are
        // skipped.
        try {
            // 创建协议列表，支持多个协议链接
            List<AgreementLink> links = new ArrayList<>();
            // A null config throws NullPointerException here, which the catch below prints, and
            // nothing is shown.
            Objects.requireNonNull(config);

            // 添加主要协议链接
            links.add(new AgreementLink(defaultPageTitle, defaultPageUrl, defaultLinkColor, config.firstSeparator));

            // 添加配置中的扩展协议链接
            List<AgreementLink> extraLinks = config.extraLinks;
            // Without extra links, only the primary link is shown.
            if (extraLinks != null) {
                links.addAll(extraLinks);
            }

            // 确定前缀（同意）和后缀（并授权应用名获取本机号码）的文本
            String prefixText;
            String suffixText;
            
            // 配置中的前后缀都为空时使用默认内容，否则使用配置内容
            if (TextUtils.isEmpty(config.agreeText) && TextUtils.isEmpty(config.suffixText)) {
                prefixText = "同意";
                suffixText = "并授权" + AppUtils.getAppName(context) + "获取本机号码";
            } else {
                // 使用自定义内容
                prefixText = config.agreeText;
                suffixText = config.suffixText;
            }

            // 生成协议文本
            contentBuilder = new StringBuilder();
            // linkStarts.get(i) is the offset where link i's text begins in contentBuilder.
            List<Integer> linkStarts = new ArrayList<>();
            contentBuilder.append(prefixText);
            
            // 遍历所有协议链接，生成协议文本
            for (int i = 0; i < links.size(); i++) {
                // 根据配置选择是否添加书名号
                String linkText;
                if (!config.useBareTitles) {
                    // 使用书名号包围链接文本
                    linkText = "《" + links.get(i).text + "》";
                } else {
                    // 不使用书名号包围链接文本
                    linkText = links.get(i).text;
                }
                // Recorded before appending, so it is the exact start of this link's text.
                // Example: with prefix 同意 (2 chars), a first title 《A》 starts at 2, and with
                // separator 和 the next title starts at 2+3+1=6.
                linkStarts.add(contentBuilder.length());
                // A separator follows every link, the last one included, and the suffix comes
                // right after it.
                contentBuilder.append(linkText).append(links.get(i).separator);
            }
            contentBuilder.append(suffixText);

            // 初始化可编辑的SpannableStringBuilder
            spannableContent = new SpannableStringBuilder(contentBuilder.toString());
            
            // 为每个协议链接设置点击事件
            for (int i = 0; i < links.size(); i++) {
                // 根据配置选择是否添加书名号
                String linkText;
                // This must build the same string as the first loop, or the search from
                // linkStarts.get(i) would miss it or land on a different occurrence.
                if (!config.useBareTitles) {
                    // 使用书名号包围链接文本
                    linkText = "《" + links.get(i).text + "》";
                } else {
                    // 不使用书名号包围链接文本
                    linkText = links.get(i).text;
                }
                
                // 获取链接颜色，如果没有指定则使用默认颜色
                int linkColor = links.get(i).color != 0 ? links.get(i).color : defaultLinkColor;
                String linkUrl = links.get(i).url;
                String linkTitle = links.get(i).title;
                
                // 为协议文本应用点击事件
                applyClickableSpan(context, spannableContent, linkText, linkColor, new LinkClickListener(i, linkTitle, extra, linkUrl, config, context), linkStarts.get(i));
            }
            
            // 设置内容视图布局
            setDialogLayout(context, contentView, space, 30, -1, config);
            
            // 配置TextView属性
            textView.setMovementMethod(LinkMovementMethod.getInstance()); // 支持点击事件
            // textColor colours the text outside the links; link colours come from the spans.
            textView.setTextColor(textColor); // 设置文字颜色
            textView.setHighlightColor(Color.TRANSPARENT); // 移除点击时的高亮效果
            textView.setGravity(Gravity.CENTER); // 文本居中显示
            
            // 设置最终生成的可点击协议文本
            textView.setText(spannableContent);
        } catch (Exception e) {
            // 捕获并打印异常
            e.printStackTrace();
        } finally {
            // 释放资源
            if (spannableContent != null) {
                spannableContent.clear();
                spannableContent.clearSpans();
            }
        }
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds half up for positive results before truncating: 10dp at density 1.5 gives 15 plus
        // 0.5, cast to 15.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     *  为协议文本应用点击事件
     * @param context 上下文
     * @param spannable 可编辑的文本
     * @param text 协议文本
     * @param color 链接颜色
     * @param listener 点击监听器
     * @param fromIndex where the search for text starts, so that each link finds its own place
     */
    public static void applyClickableSpan(Context context, SpannableStringBuilder spannable, String text, int color, View.OnClickListener listener, int fromIndex) {
        // No span is added when either string is empty; a null text throws NullPointerException,
        // since isEmpty is called on it.
        if (TextUtils.isEmpty(spannable) || text.isEmpty()) {
            return;
        }
        
        // 查找协议文本在可编辑文本中的起始位置
        int start = spannable.toString().indexOf(text, fromIndex);
        // 协议文本的结束位置
        int end = start + text.length();
        
        // 设置ClickableSpan
        spannable.setSpan(new LinkSpan(listener), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        
        // 设置自定义颜色
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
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
        // A view with no layout params yet returns null here, and this write then throws
        // NullPointerException.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(params);
        
        // 转换dp值为px
        int topPx = dpToPx(context, space);
        // All three are converted even for -1 inputs, but the branches below test the raw dp
        // values, so a converted -1 is never applied.
        int bottomPx = dpToPx(context, zoomX);
        int sidePx = dpToPx(context, height);
        
        // 根据参数设置边距
        if (height == -1 && space == -1) {
            // Neither given: only the 30dp bottom margin.
            marginLayoutParams.setMargins(0, 0, 0, bottomPx);
        } else if (height != -1 && space == -1) {
            marginLayoutParams.setMargins(sidePx, 0, 0, bottomPx);
        } else if (height == -1 && space != -1) {
            // Top only: the bottom margin is dropped.
            marginLayoutParams.setMargins(0, topPx, 0, 0);
        } else if (height != -1 && space != -1) {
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

    /**
     * ClickableSpan that hands clicks to a View.OnClickListener; underline is a public field,
     * false unless changed.
     */
    public static final class LinkSpan extends ClickableSpan {

        public View.OnClickListener listener;
        public boolean underline = false;

        public LinkSpan(View.OnClickListener clickListener) {
            listener = clickListener;
        }

        /**
         * The listener runs first, then a TextView widget's highlight colour is reset to
         * transparent after each click.
         */
        @Override
        public final void onClick(View widget) {
            // 执行点击监听器逻辑
            listener.onClick(widget);
            
            // 如果widget是TextView，则移除高亮色，防止点击后出现背景色
            if (widget instanceof TextView) {
                ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
            }
        }

        /**
         * After super applies the default link style, the paint is overridden: underline follows
         * the field, the colour is set to transparent and any shadow is cleared. Exceptions are
         * printed, not rethrown.
         */
        @Override
        public final void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            try {
                if (underline) {
                    ds.setUnderlineText(true);
                } else {
                    ds.setUnderlineText(false);
                }
                ds.setColor(Color.TRANSPARENT);
                ds.clearShadowLayer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
