/*
 * Builds a full-screen one-tap login authorization page and starts the login flow each time it is
 * invoked. invoke inflates a privacy-dialog layout and a bottom "other login" layout, attaches
 * click listeners that carry integer codes to their buttons, and creates a close icon in code.
 * These views, plus drawables, sizes, colours, checkbox settings and two agreement links, go into
 * an AgreementConfig.Builder. The finished config is stored as the primary config on the
 * ConfigManager singleton before startLogin is called.
 */
package app.calc

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.click.ClickHandler
import app.click.MultiClickListener
import app.click.ScreenClickListener
import app.config.ConfigManager
import app.core.AgreementConfig
import app.core.AgreementLink
import app.observer.RefreshListener
import com.sylenor.xiaodong.R

/**
 * Implements the () -> Any function type, so an instance can be passed wherever a no-argument
 * callback is expected; each call creates new views and a new config.
 */
class PrivacyDialogFactory(private val activity: AppCompatActivity) : () -> Any {

    override fun invoke(): Any {
        val configManager = ConfigManager.getInstance()

        /*自适应授权页面*/
        val contentViewPrivace =
            LayoutInflater.from(activity).inflate(R.layout.login_demo_dialog_privacy, null)
        // The cast requires the layout's root to be a RelativeLayout, or a ClassCastException is
        // thrown; MATCH_PARENT on both axes makes the dialog fill whatever container it is added
        // to.
        val uSelfPrivacyDialog = contentViewPrivace as RelativeLayout
        uSelfPrivacyDialog.layoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )

        //隐私协议弹窗的关闭按钮点击事件
        val uPrivaceCancel =
            uSelfPrivacyDialog.findViewById<View>(R.id.login_demo_privace_cancel)
        // The close button's listener receives the dialog root and code 10, while the ensure
        // button below receives the same root with code 8.
        uPrivaceCancel.setOnClickListener(
            MultiClickListener(
                uSelfPrivacyDialog, 10
            )
        )
        //隐私协议弹窗的登录按钮点击事件
        val uPrivaceEnsure =
            uSelfPrivacyDialog.findViewById<View>(R.id.login_demo_privacy_ensure)
        uPrivaceEnsure.setOnClickListener(
            ScreenClickListener(
                uSelfPrivacyDialog, 8
            )
        )

        /*自适应关闭按钮授权页面*/
        val uUseClose = ImageView(activity)
        uUseClose.setImageResource(R.drawable.ic_user_close)
        val uUseCloseLayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams.WRAP_CONTENT
        )
        // setMargins takes raw pixels, so the icon sits 120 px from the start edge and 240 px from
        // the top on every screen density; ALIGN_PARENT_START pins it to the start side.
        uUseCloseLayoutParams.setMargins(120, 240, 0, 0)
        uUseCloseLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        uUseClose.layoutParams = uUseCloseLayoutParams

        /*自适应 "使用 其他手机号码" 按钮*/
        val viewLogin =
            LayoutInflater.from(activity).inflate(R.layout.login_other, null)
        val uUseOtherLogin = viewLogin as RelativeLayout
        val uUseOtherLoginParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams.WRAP_CONTENT
        )
        //其他方式登录按钮点击事件
        val tvOtherLogin =
            uUseOtherLogin.findViewById<View>(R.id.tv_login_other) as TextView
        // Unlike the dialog buttons, this listener receives the activity rather than a view, with
        // code 6.
        tvOtherLogin.setOnClickListener(
            ClickHandler(
                activity, 6
            )
        )

        // Together these rules place the "other login" block horizontally centred at the bottom of
        // its parent.
        uUseOtherLoginParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        uUseOtherLoginParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        uUseOtherLogin.setLayoutParams(uUseOtherLoginParams)

        val uLogoDrawable =
            activity.resources.getDrawable(R.drawable.ic_phone)
        val checkDrawable =
            activity.resources.getDrawable(R.drawable.ic_user_checked)
        val uncheckDrawable =
            activity.resources.getDrawable(R.drawable.ic_user_uncheck)
        val uLoginButtonBackground =
            activity.resources.getDrawable(R.drawable.shape_login_orange)
        val uDefaultLoginButtonBackground =
            activity.resources.getDrawable(R.drawable.shape_login_black)
        val uHeaderView =
            LayoutInflater.from(activity).inflate(R.layout.activity_login_quick, null)
        val builder = AgreementConfig.Builder()
        builder.setFullScreen(true) // 设置全屏显示

        // The vertical positions set below run, from top to bottom: number 173, slogan 206,
        // privacy text 267, then the login button 350.
        if (true) {
            builder.setPrivacyView(uSelfPrivacyDialog) // 气泡隐私视图
            builder.setShowCheckbox(true) // 显示复选框
            // The close icon is added with flag true and an AppBootstrap listener, while the
            // bottom block later uses false and a NoOpClickListener.
            builder.addView(uUseClose, true, AppBootstrap())
            builder.setLogoWidth(110) //Logo宽度
            builder.setLogoHeight(49) //LOGO高度
            builder.setLogoBottomMargin(49) //logo离底部距离
            builder.setLogoDrawable(uLogoDrawable) //logo图片
            // 手机号信息
            builder.setNumberTop(173) //手机号码顶部位置
            builder.setNumberSize(12) //手机号码字体大小
            builder.setNumberColor(Color.parseColor("#FFFFFF")) //手机号码字体颜色
            builder.setSloganTop(206) //slogan顶部位置
            builder.setSloganSize(22) //slogan字体大小
            builder.setSloganVisible(true)
            builder.setSloganColor(Color.parseColor("#FFFFFF")) //slogan字体颜色

            // 按钮信息
            builder.setLoginButtonTop(350) //登录按钮顶部位置
            builder.setLoginButtonBackground(uLoginButtonBackground) //登录按钮背景
            builder.setLoginButtonText("本机号码一键安全登录") //登录按钮字体
            builder.setLoginButtonHeight(44) //登录按钮高度
            builder.setLoginButtonWidth(300)
            // 复选框信息
            builder.setCheckedIcon(checkDrawable) //复选框选中图片
            builder.setUncheckedIcon(uncheckDrawable) //复选框未选中图片
            builder.setCheckboxWidth(32) //复选框宽度
            builder.setCheckboxHeight(32) //复选框高度
            builder.setCheckboxMarginLeft(0)
            builder.setCheckboxMarginTop(5)

            //设置是否默认选中协议
            builder.setCheckboxChecked(false)
            builder.setPrivacyTextVisible(false)

            builder.setPrivacyTop(267) //隐私协议顶部位置
            builder.setPrivacyMarginLeft(10)
            builder.setDefaultButtonBackground(uDefaultLoginButtonBackground) //按钮背景色

            //自定义描述隐私协议的字体颜色
            val uPrivaceNameColor = Color.parseColor("#ffffff")
            // An eight-digit hex string is parsed as AARRGGBB, so FF gives a fully opaque link
            // colour; the six-digit colour above is opaque by default.
            val uUserSelectColor = Color.parseColor("#FFFCAA13")
            builder.setPrivacyColor(uPrivaceNameColor) //隐私协议前的描述语句字体颜色
            builder.setPrivacyLinkColor(uUserSelectColor) //隐私协议字体颜色
            //自定义格式化隐私协议
            builder.setCheckboxLabel("同意")
            builder.setPrivacyTitle("授权登录注册\n代表您已同意")
            builder.setPrivacySeparator("&") //分隔符
            builder.setPrivacyPrefix("") //内容前缀
            builder.setPrivacySuffix("")
            // Links are added in display-text and URL pairs, and the list keeps this order when it
            // is passed to the builder.
            val agreementLinks: MutableList<AgreementLink> =
                ArrayList()
            agreementLinks.add(
                AgreementLink(
                    "用户协议",
                    "https://static.example/html/useragreement/general.html"
                )
            )
            agreementLinks.add(
                AgreementLink(
                    "隐私政策",
                    "http://static.example/html/privacy/VOICE_CALCULATOR.html?appName=语音人工计算器"
                )
            )
            // The separator "&" set above is used between these two link titles once separators
            // are switched on here.
            builder.setAgreementLinks(agreementLinks)
            builder.setShowAgreementSeparator(true)
        }
        //底部一键登录下方按钮
        if (true) {
            builder.addView(uUseOtherLogin, false, NoOpClickListener())
        }

        // The config is built only after every builder call, including the bottom view added just
        // above.
        val config = AgreementConfig(builder)

        // 应用授权页配置
        configManager.putPrimaryConfig(config)
        // 设置登录回调
        ConfigManager.getInstance().startLogin(
            ActivityHolder(activity),
            RefreshListener(activity)
        )
        // Unit satisfies the Any return type; callers get no other result.
        return Unit
    }
}
