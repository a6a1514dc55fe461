package app.core;

import android.content.Context;
import android.view.View;

import java.util.Objects;

import app.common.AppUtils;
import app.config.ConfigKeys;

/**
 * 协议链接点击监听器
 * 实现了View.OnClickListener接口，用于处理协议文本中链接的点击事件
 * 当用户点击协议链接时，该监听器将触发打开相应协议页面的操作
 */
public final class LinkClickListener implements View.OnClickListener {
    
    /**
     * 协议配置对象
     */
    public final AgreementConfig config;
    
    /**
     * 协议页面标题
     */
    public final String pageTitle;
    
    /**
     * 协议页面URL地址
     * 点击链接后将跳转到的网页地址
     */
    public final String pageUrl;
    
    /**
     * 应用上下文对象
     * 用于执行页面跳转
     */
    public final Context context;

    /**
     * 创建协议链接点击监听器
     * 
     * @param linkId           链接标识符
     * @param pageTitle        协议页面标题
     * @param extra            附加文本
     * @param pageUrl          协议页面URL地址
     * @param config           协议配置对象
     * @param context          应用上下文
     */
    public LinkClickListener(int linkId, String pageTitle, String extra, String pageUrl, AgreementConfig config, Context context) {
        this.pageTitle = pageTitle;
        this.pageUrl = pageUrl;
        this.config = config;
        this.context = context;
    }

    /**
     * 点击事件处理方法
     * 
     * 当用户点击绑定了此监听器的View时，该方法会被调用。
     * 它会调用AppUtils.openPrivacyProtocol方法打开相应的协议页面。
     * 
     * @param v 被点击的View对象
     */
    @Override
    public final void onClick(View v) {
        try {
            int level = ConfigKeys.logLevel;
            // A null config throws here and is caught below, so the page does not open and only a
            // stack trace is printed.
            Objects.requireNonNull(config);
            AppUtils.openPrivacyProtocol(context, pageUrl, pageTitle);
        } catch (Exception e) {
            e.printStackTrace();
            int level = ConfigKeys.logLevel;
        }
    }
}
