/*
 * A scientific calculator screen: every key shares one click handler that plays the key's sound,
 * checks the new key against the previous one with TipChecker, and appends accepted text to the
 * input field. The keys typed so far are kept in TipCommand, counted by tip_i. The flags vbegin,
 * tip_lock, equals_flag and preResult carry state from one press to the next. Pressing = rewrites
 * function names into one-letter operators and hands the string to the inner calc class, a
 * two-stack evaluator that shows the result, stores it through insertData and reads it aloud on a
 * background thread. Copy, paste, history export, volume keys, an exit dialog and a launch ad
 * complete the screen.
 */
package com.sylenor.xiaodong;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.administration.library.UpdateUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.sylenor.FileProvider7;
import com.sylenor.xiaodong.activity.SettingsActivity;
import com.sylenor.xiaodong.data.KxjsqSqliteUtil;
import com.sylenor.xiaodong.model.HistoryModel;
import com.sylenor.xiaodong.utail.SPUtils;
import com.sylenor.xiaodong.view.CustomEditText;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * Fields are initialised at construction, so the listener objects below exist before onCreate
 * attaches them, while the view fields stay null until InitWigdet looks them up in onCreate.
 */
public class KxjisuanNewActivity extends Activity {
    /**
     * Set to the activity itself in onCreate; it serves toasts, the clipboard service and the
     * database helper, including from the background threads started in this class.
     */
    Context context = null;
    private CustomEditText input; // 输入框
    /**
     * Index equals the digit: InitWigdet fills slot 0 with the zero key through slot 9 with the
     * nine key, and AllWigdetListener walks all ten slots.
     */
    private TextView[] btn = new TextView[10]; // 数字键
    private TextView clearButton, piButton, percentButton, div, mul, sub, add, equal; // 功能键
    private TextView del, change; // 删除;切换到分数计算
    private TextView left, right; // 左括号;右括号
    private TextView log, ln, sin, cos, tan, sqrt, square; // log、ln、sin、cos、tan、√、^;
    private TextView dot; // 小数点 .

    /**
     * print reads it: when true the key replaces the whole display, so the placeholder 0 or an old
     * result vanishes, and print then clears it so later keys append. C, and deletes that empty
     * the display, set it back to true.
     */
    private boolean vbegin = true; // 输入之后，用来判断该输入的内容是否是覆盖原来的数值
    /**
     * Only read in this class and never reassigned, so calc always converts sin, cos and tan
     * arguments from degrees by dividing by 180 and multiplying by pi; 90 becomes pi/2.
     */
    private boolean drg_flag = true; // 用于判断现在是角度(drg_flag=true)还是弧度(drg_flag=false)
    /**
     * atan(1) is pi/4, so four times it gives pi to double precision. calc uses this field for
     * degree conversion, while the π key itself is replaced by the shorter literal 3.14159265
     * before evaluation.
     */
    private double pi = Math.atan(1.0) * 4; // p=π
    /**
     * TipShow clears it when TipChecker rejects a key; actionPerformed then neither records nor
     * prints that key, and sets it back to true as its last step, so a rejection affects only the
     * one press.
     */
    private boolean tip_lock = true; // =号操作后锁定状态，不准再输入操作符

    /**
     * On =, str_old keeps the display text for the result line and error messages, while str_new
     * holds the rewritten form that getNewStr and calc consume.
     */
    private String str_new, str_old;// 此次和上次的表达式
    /**
     * Cleared when = is accepted. While it is false, the next legal key first resets or reuses the
     * display, and the del key clears everything instead of removing one token.
     */
    private boolean equals_flag = true; // 有等号、无操作符时锁定运算符、数字

    /**
     * Tested with indexOf, which finds substrings, so multi-character key labels such as sin, cos,
     * tan, ln, log and n! also count as legal. Labels not contained here, like del, C, = and MC,
     * fall through to their own branches in actionPerformed.
     */
    private String legalStr = "0123456789.()sincostanlnlogn!+-×/√^π%";//定义计算符合符等

    /**
     * Built on the loader thread in mapSoundInit and released in onDestroy; it stays null until
     * that thread reaches it.
     */
    private SoundPool pool = null; // 定义音频池
    private AudioManager audio = null; // 音频管理器
    private ImageView cb_voice = null; // 播放声音开关
    /**
     * Starts at 15, so onCreate first sets the music stream to 15 >> 1 = 7 and only afterwards
     * replaces this with the device's real maximum. playVoice divides the current volume by it to
     * get a playback ratio between 0 and 1.
     */
    private int maxVoice = 15; // 最大音量
    private LinearLayout linearBanner = null;//控制布局
    /**
     * Holds the formatted result after a successful =. On the next key press actionPerformed loads
     * it into the display and TipCommand and empties it, which lets a calculation continue from
     * the previous answer.
     */
    private String preResult = "";//上次的计算结果
    private MyApplication myApp = null;
    /**
     * Set by the copy actions and read by the paste item in showCopy; an empty string means there
     * is nothing to paste.
     */
    private String copyStr = "";//复制的字符串

    //记录当前播放广告的类型  true为穿山甲，false为广点通
    String AD_TYPE = "AD_TYPE";
    /**
     * Only drives the speaker icon. Muting works by setting the music stream to volume 0;
     * playVoice itself does not check this flag.
     */
    boolean is_voice=true;//默认播放声音
    /**
     * Toggles sound: turning it on restores half of maxVoice, for example 7 on a stream whose
     * maximum is 15, and turning it off drops the stream to 0. Flag 4 is
     * AudioManager.FLAG_PLAY_SOUND.
     */
    public View.OnClickListener voice_check = new View.OnClickListener() {
        public void onClick(View view) {

            is_voice = !is_voice;
            if (is_voice) {
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, maxVoice >> 1, 4);
            } else {
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 4);
            }
            cb_voice.setBackgroundResource(is_voice ? R.drawable.volume : R.drawable.mute);
        }
    };
    //长按点击事件
    public View.OnLongClickListener onLongClick = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            switch (v.getId()) {
                case R.id.home_blackbox_layout:
                    showCopy();
                    break;
            }
            return true;
        }
    };

    /**
     * Handles the toolbar views registered by id in AllWigdetListener, unlike the keypad, whose
     * handler dispatches on the label text.
     */
    public View.OnClickListener onClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.copy:
                    // The input's tag holds the copy state as a string and must already parse as
                    // an integer. Each press advances it 0, 1, 2 and wraps: from tag "2" the value
                    // 3 becomes 0. The new number goes to setState and back into the tag so the
                    // next press continues the cycle.
                    int curTag = Integer.parseInt((String) input.getTag()) + 1;
                    if (curTag > 2) {
                        curTag = 0;
                    }
                    input.setState(curTag);
                    input.setTag(curTag + "");
                    switch (curTag) {
                        case 0:
                            copyStr = "";
                            //未选状态

                            break;
                        case 1:
                            //第一个选择 结果复制
                            String content = input.getText().toString();
                            // The result line has the form expression, =, newline, result, so
                            // index + 2 skips both the = and the newline: for "3+4=\n7" index is 3
                            // and the copied text starts at position 5, giving 7.
                            int index = content.indexOf("=");
                            if (index != -1) {
                                copyStr = content.substring(index + 2, content.length());
                                copyContentToClipboard(copyStr);
                                Toast.makeText(context, "计算结果复制成功", Toast.LENGTH_SHORT).show();
                            } else {
                                copyStr = "";
                                Toast.makeText(context, "复制失败！没有计算结果.", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case 2:
                            //算式复制
                            copyStr = input.getText().toString();
                            copyContentToClipboard(copyStr);
                            Toast.makeText(context, "算式复制成功", Toast.LENGTH_SHORT).show();
                            break;
                    }


                    break;
                case R.id.daochu:


                    // Export runs only after the storage permission is granted; a denial does
                    // nothing. The list checked is the shared history that onCreate loads and
                    // insertData extends.
                    AndPermission.with(KxjisuanNewActivity.this)
                            .runtime()
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .onGranted(data -> {

                                if (myApp.getListData().size() > 0) {
                                    outPut(myApp.getListData());
                                } else {
                                    Toast.makeText(context, "内容为空！", Toast.LENGTH_SHORT).show();
                                }

                            })
                            .onDenied(data -> {

                            })
                            .start();


                    break;
                case R.id.daoru:

                    AndPermission.with(KxjisuanNewActivity.this)
                            .runtime()
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .onGranted(data -> {


                                // Same path that outPut writes, so import only reopens the last
                                // exported file in a viewer; it does not read entries back into
                                // the calculator.
                                File output = new File(Environment.getExternalStorageDirectory() + "/yuyinjisuanqi/output.txt");

                                if (output.exists()) {
                                    openFile(output);
                                } else {
                                    Toast.makeText(context, "目录为空！", Toast.LENGTH_SHORT).show();
                                }


                            })
                            .onDenied(data -> {

                            })
                            .start();


                    break;
                case R.id.lishi:
                    //进入历史界面
                    Intent intent1 = new Intent(context, HistoryActivity.class);
                    // Request code 100 is what onActivityResult matches to load a chosen history
                    // entry.
                    startActivityForResult(intent1, 100);


                    break;
                case R.id.title_about:
                    Intent intent = new Intent(context, SettingsActivity.class);
                    startActivity(intent);


                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first because InitWigdet looks views up in this layout, and
        // AllWigdetListener must follow InitWigdet because it attaches listeners to the fields
        // InitWigdet fills.
        setContentView(R.layout.activity_kxjisuan_new);

        myApp = (MyApplication) getApplication();
        this.context = this;
        this.InitWigdet();
        this.AllWigdetListener();
        //音频管理器
        audio = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // At this point maxVoice is still its initial 15, so the stream is set to 7; the real
        // maximum is read only on the next line.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, maxVoice >> 1, AudioManager.FLAG_PLAY_SOUND);
        // 音频管理器获取最大音量
        maxVoice = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);//获得最大音量


        // Database reading and sound loading run off the main thread, so the screen appears
        // without waiting for them.
        new Thread(new Runnable() {
            @Override
            public void run() {


                // The shared list is cleared before refilling so that a recreated activity does
                // not hold every entry twice.
                myApp.getListData().clear();
                myApp.getListData().addAll(KxjsqSqliteUtil.getInstance(context).getListData());
                KxjisuanNewActivity.this.mapSoundInit();
            }
        }).start();

        initAd();

    }

    /**
     * Shared by initGdt, getIAD and the listener's onADReceive, which shows the ad through this
     * field once data arrives.
     */
    private UnifiedInterstitialAD interstitialAd;
    /**
     * 广告处理
     */
    private void initAd() {
        // Ads load only when the IS_SHOW_AD preference is true; with the default false nothing
        // further happens.
        boolean isShow = SPUtils.getInstance().getBoolean("IS_SHOW_AD", false);
        if (!isShow) {
            return;
        }


        // Reads which network to use, then stores the opposite value, so launches alternate:
        // stored false loads the interstitial now and stores true, so the next launch loads the
        // full-screen video.
        boolean adType = SPUtils.getInstance().getBoolean(AD_TYPE, false);
        if (adType) {
            //true 显示穿山甲
            initCsj();
        } else {
            //false 显示广点通的

            initGdt();
        }

        //取反再赋值，下次自动切换广告
        SPUtils.getInstance().put(AD_TYPE, !adType);

    }

    /**
     * 初始化广点通
     */
    private void initGdt() {
        //初始化插屏广告；
        interstitialAd=getIAD();
        // loadAD only requests the ad; showing happens in the listener's onADReceive.
        interstitialAd.loadAD();
    }

    /**
     * 广点通 插屏广告
     */
    private UnifiedInterstitialAD getIAD(){

        // Reuses an existing instance. When the field is null, a new ad object is built whose
        // listener shows the interstitial as soon as its data is received; failures are only
        // logged.
        if(this.interstitialAd!=null){
            return this.interstitialAd;
        }


        if(interstitialAd!=null){
            interstitialAd.close();
            interstitialAd.destroy();
            interstitialAd=null;
        }


        if(this.interstitialAd == null){
            this.interstitialAd = new UnifiedInterstitialAD(this, "YOUR_GDT_POS_ID", new UnifiedInterstitialADListener() {

                @Override
                public void onADReceive() {

                    //收到广告数据后调用此方法展示插屏广告；
                     interstitialAd.show();
                }

                @Override
                public void onVideoCached() {

                }

                @Override
                public void onNoAD(AdError error) {
                    Log.e("asd", "onNoAD: "+error.getErrorCode()+":"+error.getErrorMsg() );
                }

                @Override
                public void onADOpened() {

                }

                @Override
                public void onADExposure() {

                }

                @Override
                public void onADClicked() {

                }

                @Override
                public void onADLeftApplication() {

                }

                @Override
                public void onADClosed() {

                }
                @Override
                public void onRenderSuccess() {

                }

                @Override
                public void onRenderFail() {

                }
            });
        }

        return interstitialAd;
    }

    /**
     * Builds a full-screen video request of 500 by 500 dp in portrait and loads it. When the ad
     * arrives, an interaction listener with empty callbacks is attached and the ad is shown on the
     * UI thread. Load errors are only logged.
     */
    private void initCsj(){
        //创建广告加载对象
        TTAdNative mGMTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        //插屏   全屏视频的逻辑都一样 ,这里只写了全屏视频

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_CODE_ID") //广告位id
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500,500) //期望模板广告view的size,单位dp
                .setOrientation(1) //期望视频的播放方向：竖屏
                .build();
        mGMTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e("asd", "onError: "+i+":"+s );
            }


            @Override
            public void onFullScreenVideoCached() {

            }


            /**
             * 视频广告素材加载到内存回调接口。
             *
             * @param ad 视频广告
             */
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {}

            @Override
            public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ttFullScreenVideoAd) {

                // A null ad is ignored, so nothing is shown.
                if (ttFullScreenVideoAd != null) {
                    //在获取到广告后展示
                    ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {}

                        @Override
                        public void onAdVideoBarClick() {}

                        @Override
                        public void onAdClose() {}

                        @Override
                        public void onVideoComplete() {}

                        @Override
                        public void onSkippedVideo() {}
                    });


                    //在主线程中展示广告
                    KxjisuanNewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ttFullScreenVideoAd.showFullScreenVideoAd(KxjisuanNewActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                        }
                    });

                }

            }
        });

    }

    @Override
    protected void onResume() {
        // Analytics page start and resume here pair with page end and pause in onPause.
        super.onResume();
        //友盟
        MobclickAgent.onPageStart(this.getClass().getName());
        MobclickAgent.onResume(this);

        //检查更新
        UpdateUtils updateUtils = UpdateUtils.getInstance(this);
        // Runs on each resume, so returning from history or settings also triggers the update
        // check.
        updateUtils.update();
    }


    @Override
    protected void onPause() {
        super.onPause();
        //友盟
        MobclickAgent.onPageEnd(this.getClass().getName());
        MobclickAgent.onPause(this);
    }

    /**
     * 初始化
     */
    private void InitWigdet() {
        change = (TextView) this.findViewById(R.id.change);
        // Starts FenShuNewActivity without finishing this one, so going back returns to this
        // screen.
        change.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Intent intent = new Intent(KxjisuanNewActivity.this, FenShuNewActivity.class);
                startActivity(intent);
            }
        });

        input = (CustomEditText) this.findViewById(R.id.input);
        // 30 is only the starting size; actionPerformed resets it to 28, 24 or 20 according to the
        // text length on each key press.
        input.setTextSize(30);
        piButton = (TextView) this.findViewById(R.id.pai);
        percentButton = (TextView) this.findViewById(R.id.baifenbi);
        btn[0] = (TextView) this.findViewById(R.id.zero);
        btn[1] = (TextView) this.findViewById(R.id.one);
        btn[2] = (TextView) this.findViewById(R.id.two);
        btn[3] = (TextView) this.findViewById(R.id.three);
        btn[4] = (TextView) this.findViewById(R.id.four);
        btn[5] = (TextView) this.findViewById(R.id.five);
        btn[6] = (TextView) this.findViewById(R.id.six);
        btn[7] = (TextView) this.findViewById(R.id.seven);
        btn[8] = (TextView) this.findViewById(R.id.eight);
        btn[9] = (TextView) this.findViewById(R.id.nine);
        div = (TextView) this.findViewById(R.id.divide);
        mul = (TextView) this.findViewById(R.id.mul);
        sub = (TextView) this.findViewById(R.id.sub);
        add = (TextView) this.findViewById(R.id.add);
        equal = (TextView) this.findViewById(R.id.equal);
        sin = (TextView) this.findViewById(R.id.sin);
        cos = (TextView) this.findViewById(R.id.cos);
        tan = (TextView) this.findViewById(R.id.tan);
        log = (TextView) this.findViewById(R.id.log);
        ln = (TextView) this.findViewById(R.id.ln);
        sqrt = (TextView) this.findViewById(R.id.sqrt);
        square = (TextView) this.findViewById(R.id.square);
        del = (TextView) this.findViewById(R.id.del);
        left = (TextView) this.findViewById(R.id.left);
        right = (TextView) this.findViewById(R.id.right);
        dot = (TextView) this.findViewById(R.id.dot);
        clearButton = (TextView) this.findViewById(R.id.c);
        cb_voice = (ImageView) this.findViewById(R.id.title_voice);
        cb_voice.setOnClickListener(voice_check);
    }

    /**
     * 设置按钮监听
     */
    private void AllWigdetListener() {
        // Every keypad view shares actionPerformed, which tells keys apart by their label text
        // rather than their id, so changing a label in the layout changes what the key does and
        // which sound it plays.
        for (int i = 0; i < 10; i++)
            btn[i].setOnClickListener(actionPerformed);
        piButton.setOnClickListener(actionPerformed);
        percentButton.setOnClickListener(actionPerformed);
        div.setOnClickListener(actionPerformed);
        mul.setOnClickListener(actionPerformed);
        sub.setOnClickListener(actionPerformed);
        add.setOnClickListener(actionPerformed);
        equal.setOnClickListener(actionPerformed);
        sin.setOnClickListener(actionPerformed);
        cos.setOnClickListener(actionPerformed);
        tan.setOnClickListener(actionPerformed);
        log.setOnClickListener(actionPerformed);
        ln.setOnClickListener(actionPerformed);
        sqrt.setOnClickListener(actionPerformed);
        square.setOnClickListener(actionPerformed);
        del.setOnClickListener(actionPerformed);
        left.setOnClickListener(actionPerformed);
        right.setOnClickListener(actionPerformed);
        dot.setOnClickListener(actionPerformed);
        clearButton.setOnClickListener(actionPerformed);
        // Toolbar views go to onClick, which switches on the view id.
        findViewById(R.id.daochu).setOnClickListener(onClick);
        findViewById(R.id.daoru).setOnClickListener(onClick);
        findViewById(R.id.title_about).setOnClickListener(onClick);
        findViewById(R.id.lishi).setOnClickListener(onClick);
        findViewById(R.id.copy).setOnClickListener(onClick);
        findViewById(R.id.home_blackbox_layout).setOnLongClickListener(onLongClick);
    }

    /**
     * 将字符串复制到剪切板。
     */
    public void copyContentToClipboard(String content) {
        // Gets a handle to the clipboard service.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
        // Creates a new text clip to put on the clipboard
        ClipData clip = ClipData.newPlainText("Label", content);
        // Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip);
    }


    /**
     * 打开文档
     */
    public void openFile(File file) {
        // Opens the file with ACTION_VIEW as text/plain through a content Uri from FileProvider7,
        // granting read access so the receiving app can open it. If no installed app handles
        // text/plain, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //通过FileProvider创建一个content类型的Uri
        intent.setDataAndType(FileProvider7.getUriForFile(getApplicationContext(), file),
                "text/plain");
        startActivity(intent);
    }


    /**
     * 导出历史记录到文件
     */
    public void outPut(ArrayList<HistoryModel> listData) {
        //创建txt

        File file = new File(Environment.getExternalStorageDirectory() + "/yuyinjisuanqi/output.txt");
        // The parent folder is created if missing; the result of mkdirs is not checked, and a
        // missing folder surfaces as the IOException from createNewFile below.
        File path = new File(file.getParent());

        if (!path.exists()) {
            path.mkdirs();
        }

        // An old export is deleted first because writeFileSdcard2 appends, so each export starts
        // from an empty file.
        if (file.exists()) {
            file.delete();
        }

        try {

            file.createNewFile();
            // Cleared before the loop; any failed append sets it, and the check after the loop
            // picks the toast.
            writeFailed = false;

            for (int i = 0; i < listData.size(); i++) {
                // Newlines are removed so each entry fits on one line: the stored "3+4=\n7" is
                // written as "3+4=7", followed by a newline and the date. The date string must
                // parse as epoch milliseconds, as insertData stores it; a non-numeric value throws
                // NumberFormatException, which this try does not catch. SimpleDateFormat with no
                // pattern uses the default pattern of the default locale.
                String replace = listData.get(i).getText().replaceAll("\n", "");
                String str = new SimpleDateFormat().format(new Date(Long.parseLong(listData.get(i).getDate())));
                writeFileSdcard2(file.getPath(), replace + "\n" + str);
            }

            if (writeFailed) {
                Toast.makeText(context, "导出失败!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "导出成功!", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "导出失败！无法建立路径!", Toast.LENGTH_SHORT).show();
        }


    }

    private boolean writeFailed = false;

    /**
     * Opens, appends and closes the file on every call. Each record ends with "\r\n\n", which
     * leaves a blank line between entries. A failed write is logged and recorded in writeFailed,
     * which outPut checks before it reports success.
     */
    public void writeFileSdcard2(String fileName, String message) {

        //以追加方式打开文件
        try (FileWriter fw = new FileWriter(fileName, true)) {

            //在文件原有内容的基础上继续添加新内容
            fw.write(message);

            //加上换行符
            fw.write("\r\n\n");


        } catch (IOException e) {

            e.printStackTrace();
            writeFailed = true;

        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the history screen's request code is handled, and only when it returned data. The
        // chosen entry replaces the display, vbegin false makes the next key append to it, and
        // TipCommand is rebuilt one character per entry so the validator's bracket and decimal
        // counts see the loaded text. The content extra must be present, and the text must fit the
        // 500 entries of TipCommand.
        if (requestCode == 100 && data != null) {
            String text = data.getStringExtra("content");
            input.setText(text);
            vbegin = false;
            // Clearing preResult stops the next key press from overwriting the loaded entry with
            // the last result.
            this.preResult = "";
            this.tip_i = 0;
            this.tip_lock = true;
            for (int i = 0; i < text.length(); i++) {
                TipCommand[tip_i] = String.valueOf(text.charAt(i));
                tip_i++;
            }
        }
    }

    /**
     * sqrt(x)=>2sqrt(x)
     */
    private String getNewStr(String str) {
        // Copies the string one character at a time and puts a 2 before each √ that has no index
        // in front, making it a square root for calc, where √ takes the number before it as the
        // index: "3+√9" becomes "3+2√9", while "3√8", a cube root, is kept.
        int len = str.length();
        StringBuffer resultStr = new StringBuffer();// 结果字符串
        String t = null;
        for (int i = 0; i < len; i++) {
            t = str.substring(i, i + 1);
            if (t.equals("√")) {
                // 如果是在首位，默认开平方
                if (i == 0) {
                    resultStr.append("2" + t);
                }
                // 如果根号前有数字，则不写2
                else if ("123456789".contains(str.substring(i - 1, i)) == false) {
                    resultStr.append("2" + t);
                } else {
                    resultStr.append(t);
                }
            } else {
                resultStr.append(t);
            }
        }
        return resultStr.toString();
    }

    /**
     * Record of the keys entered so far, read by TipChecker to count brackets and decimal points.
     * Typed keys are stored as their full labels, such as sin, but text loaded from history, a
     * result or a paste is stored one character per entry. The array holds at most 500 entries.
     */
    String[] TipCommand = new String[500];
    /**
     * Number of valid entries in TipCommand; resetting it to 0 empties the record without clearing
     * the array.
     */
    int tip_i = 0;

    /**
     * 按钮点击
     */
    private View.OnClickListener actionPerformed = new View.OnClickListener() {
        public void onClick(View e) {


            // Every keypad view is a TextView, and its label becomes the command c for the rest of
            // the handler.
            TextView b = (TextView) e;
            String c = b.getText().toString();
            // The key sound plays before any check, so a rejected key is still heard; playVoice
            // also cuts short a result being read aloud.
            playVoice(c); // 播放按键音


            // Snapshot of the display before this key; the font sizing, delete and = branches
            // below all work on it.
            String str = input.getText().toString();

            // 如果在有=且无运算符的状态
            if (equals_flag == false && legalStr.indexOf(c) != -1) {
                // 输入框内容合法
                if (right(str) == true) {
                    // Reached only when the display is all legal characters; an operator key then
                    // continues the visible expression by copying it into TipCommand.
                    if ("+-×/√^)".indexOf(c) != -1) {
                        for (int i = 0; i < str.length(); i++) {
                            TipCommand[tip_i] = String.valueOf(str.charAt(i));
                            tip_i++;
                        }
                        vbegin = false;
                    }
                } else {
                    input.setText("0");
                    input.setTextSize(28);
                    vbegin = true;
                    tip_i = 0;
                    tip_lock=true;
                }
                equals_flag = true;
            }


            //设置字体对应大小
            if (str.length() < 15) {
                input.setTextSize(28);
            } else if (str.length() >= 15 && str.length() < 23) {
                input.setTextSize(24);
            } else if (str.length() >= 23 && str.length() < 30) {
                input.setTextSize(20);
            }

            // Continues from the last answer: after "3+4" and =, preResult is "7", so pressing +
            // shows "7" here, records it, and the + is appended below to give "7+". A digit is
            // appended the same way, so 5 gives "75".
            if (!preResult.equals("")) {
                str = preResult;
                input.setText(str);
                vbegin = false;
                preResult = "";
                tip_lock = true;
                for (int i = 0; i < str.length(); i++) {
                    TipCommand[tip_i] = String.valueOf(str.charAt(i));
                    tip_i++;
                }
            }

            // TipChecker compares the new key with the last recorded one, or with the start marker
            // # when nothing is recorded yet; any rejection clears tip_lock.
            if (tip_i > 0)
                TipChecker(TipCommand[tip_i - 1], c);
            else if (tip_i == 0)
                TipChecker("#", c);
            // A key is recorded only if it is legal and passed the check, keeping TipCommand in
            // step with what print adds to the display.
            if (legalStr.indexOf(c) != -1 && tip_lock == true) {
                TipCommand[tip_i] = c;
                tip_i++;
            }


            if (legalStr.indexOf(c) != -1 && tip_lock == true) {
                // 如果输入的存在于合法集合中，调用print函数
                print(c);
            } else if (c.compareTo("del") == 0 && equals_flag == true) {
                if (funcTokenLength(str) == 3) {
                    // 末尾是三个字符的函数名

                    if (str.length() > 3) {
                        input.setText(str.substring(0, str.length() - 3));
                    } else if (str.length() == 3) {
                        input.setText("0");
                        input.setTextSize(28);
                        vbegin = true;
                        tip_i = 0;
                    }
                } else if (funcTokenLength(str) == 2) {
                    if (str.length() > 2) {
                        input.setText(str.substring(0, str.length() - 2));
                    } else if (str.length() == 2) {
                        input.setText("0");
                        input.setTextSize(28);
                        vbegin = true;
                        tip_i = 0;
                    }
                } else if (funcTokenLength(str) == 1) {
                    // A display with characters outside the set that right accepts, such as an
                    // error message, is not trimmed but replaced by 0.
                    if (right(str) == true) {
                        if (str.length() > 1) {
                            input.setText(str.substring(0, str.length() - 1));
                        } else if (str.length() == 1) {
                            input.setText("0");
                            input.setTextSize(28);
                            vbegin = true;
                            tip_i = 0;
                        }
                    } else {
                        input.setText("0");
                        input.setTextSize(28);
                        vbegin = true;
                        tip_i = 0;
                    }
                }
                // A lone minus sign left after deleting is not a usable number, so the display
                // goes back to 0.
                if (input.getText().toString().compareTo("-") == 0
                        || equals_flag == false) {
                    // 如果只是一个负号
                    input.setText("0");
                    input.setTextSize(28);
                    vbegin = true;
                    tip_i = 0;
                }
                // One key was removed, so one record entry is dropped; when a reset already set
                // tip_i to 0, it stays at 0.
                tip_lock = true;
                if (tip_i > 0)
                    tip_i--; // 实时更新命令库长度
            } else if (c.compareTo("del") == 0 && equals_flag == false) {
                input.setText("0");
                input.setTextSize(28);
                vbegin = true;
                tip_i = 0;
                tip_lock = true;
                preResult = "";
            } else if (c.compareTo("C") == 0) { // 清空
                input.setTextSize(28);
                input.setText("0");
                vbegin = true;
                tip_i = 0;
                tip_lock = true;
                equals_flag = true;
                preResult = "";
            } else if (c.compareTo("MC") == 0) {
                // MC 不做处理
            } else if (c.compareTo("exit") == 0) { // 退出
                // Ends the whole process immediately, not only this activity.
                System.exit(0);
            } else if (c.compareTo("=") == 0 && tip_lock == true
                    && right(str) == true && equals_flag == true) {
                // Pressing = itself played a sound through playVoice, which set isBreakResult;
                // clearing it here lets the new result be read aloud.
                isBreakResult = false;
                // The next expression starts from an empty record; equals_flag false makes the
                // next key reset or continue from the result.
                tip_i = 0;
                tip_lock = false; // 屏蔽操作符
                equals_flag = false;
                str_old = str;
                // Function names become the one-letter operators calc understands and uses as
                // tokenizer delimiters, π becomes a numeric literal and % becomes division by 100:
                // "sin30+50%" turns into "s30+50/100".
                str_new = str.replaceAll("sin", "s").replaceAll("cos", "c")
                        .replaceAll("tan", "t").replaceAll("log", "g")
                        .replaceAll("ln", "l").replaceAll("n!", "!")
                        .replaceAll("π", "3.14159265")
                        .replaceAll("%", "/100");
                vbegin = true;
                // Each minus becomes minus one times the following term. "8-3" turns into "8-1×3",
                // which calc evaluates as 8 minus 3; a leading "-3" turns into "-1×3", where the
                // minus marks 1 as negative and the product is -3.
                str_new = str_new.replaceAll("-", "-1×");
                // A fresh calc object per evaluation; process writes the display, saves history
                // and starts speech itself, or shows an error and stops.
                calc cal = new calc();
                cal.process(getNewStr(str_new));
            }

            tip_lock = true;
        }
    };

    /**
     * Stream id returned by the last SoundPool.play, or -1 before anything has played; both play
     * methods stop this stream before starting the next.
     */
    private Integer curIndex = -1;
    /**
     * Written by playVoice on key presses and read by the speech thread in playVoiceResult, which
     * stops reading when it turns true; the = branch clears it before a new reading starts.
     */
    private boolean isBreakResult=false;

    /**
     * Decides whether the new key str_2nd may follow the previous key str_1st, producing a result
     * code where 0 means accepted; any other code makes TipShow lock this key. Rules run in order:
     * start-of-input and percent checks, then a table of forbidden pairs by category, then the
     * decimal point, closing bracket and = checks, which only run while the result is still 0.
     */
    private void TipChecker(String str_1st, String str_2nd) {

        int result = 0, model = 0, nextModel = 0;
        // 开头不能是 / × + ) % ^
        if (str_1st.compareTo("#") == 0
                && (str_2nd.compareTo("/") == 0 || str_2nd.compareTo("×") == 0
                || str_2nd.compareTo("+") == 0 || str_2nd.compareTo(")") == 0 || str_2nd.compareTo("%") == 0
                || str_2nd.compareTo("^") == 0)) {
            // With nothing recorded, the expression cannot begin with /, ×, +, ), % or ^; a
            // leading minus passes this check.
            result = -1;
        }

        // Percent is accepted only right after a digit: "50" then % passes, while ( then %, or %
        // on an empty record, is refused.
        if (str_2nd.equals("%")) {

            //百分号前必须是数字
            if ((str_1st.equals("0") || str_1st.equals("1") || str_1st.equals("2") || str_1st.equals("3") || str_1st.equals("4") || str_1st.equals("5") || str_1st.equals("6") || str_1st.equals("7") || str_1st.equals("8") ||
                    str_1st.equals("9"))) {
            } else {
                result = -1;
            }


        } else if ((str_1st.compareTo("#") != 0)) {
            // model为1表示(
            if (str_1st.compareTo("(") == 0)
                model = 1;

                // model为2表示)
            else if (str_1st.compareTo(")") == 0)
                model = 2;

                // model为3表示.
            else if (str_1st.compareTo(".") == 0)
                model = 3;

                // model为4表示数字
            else if ("0123456789".indexOf(str_1st) != -1)
                model = 4;

                // model为5表示+-×/
            else if ("+-×/".indexOf(str_1st) != -1)
                model = 5;

                // model为6表示√^
            else if ("√^".indexOf(str_1st) != -1)
                model = 6;

                // model为7表示函数
            else if ("sincostanloglnn!".indexOf(str_1st) != -1)
                model = 7;

            // 当前输入的类别，取值同model
            if (str_2nd.compareTo("(") == 0)
                nextModel = 1;
            else if (str_2nd.compareTo(")") == 0)
                nextModel = 2;
            else if (str_2nd.compareTo(".") == 0)
                nextModel = 3;
            else if ("0123456789".indexOf(str_2nd) != -1)
                nextModel = 4;
            else if ("+-×/".indexOf(str_2nd) != -1)
                nextModel = 5;
            else if ("√^".indexOf(str_2nd) != -1)
                nextModel = 6;
            else if ("sincostanloglnn!".indexOf(str_2nd) != -1)
                nextModel = 7;

            // Categories of the previous and new key: 1 (, 2 ), 3 ., 4 digit, 5 + - × /, 6 √ ^, 7
            // function name; 0 means none matched. Single letters from text loaded character by
            // character, such as s or n, also land in category 7 because indexOf finds them in the
            // function string.
            switch (model) {
                // (后面不准跟)、除负号外的+-×/、√^
                case 1: {
                    if (nextModel == 2
                            || (nextModel == 5 && str_2nd.compareTo("-") != 0)
                            || nextModel == 6)
                        result = 1;
                }
                break;
                // )之后不准跟(、.、数字、函数
                case 2: {
                    if (nextModel == 1 || nextModel == 3
                            || nextModel == 4 || nextModel == 7)
                        result = 2;
                }
                break;
                // .之后不准跟(、函数、.
                case 3: {
                    if (nextModel == 1 || nextModel == 7)
                        result = 3;

                    if (nextModel == 3)
                        result = 8;
                }
                break;
                // 数字之后不准跟(、函数
                case 4: {
                    if (nextModel == 1 || nextModel == 7)
                        result = 4;
                }
                break;
                // After + - × /, another of these operators or a function name is refused, so
                // "3+-" and "3+sin" are both rejected.
                case 5: {
                    if (nextModel == 5 || nextModel == 7)
                        result = 6;
                }
                break;
                // After √ or ^, a closing bracket, an operator, another √ or ^, or a function name
                // is refused; digits, a point or ( are accepted.
                case 6: {
                    if (nextModel == 2 || nextModel == 5
                            || nextModel == 6 || nextModel == 7)
                        result = 6;
                }
                break;
                // After a function name the same keys are refused as after √ and ^, so a function
                // must be followed by a number, a point or (.
                case 7: {
                    if (nextModel == 2 || nextModel == 5
                            || nextModel == 6 || nextModel == 7)
                        result = 7;
                }
                break;
            }

        }

        // Rejects a second point in one number. The loop counts points and resets the count at
        // every operator, bracket or function in the record, so only the current number's points
        // remain: after "1.5+2" the count is 0 and the point is accepted; after "1.5" it is 1, the
        // new point makes 2, and it is refused.
        if (result == 0 && str_2nd.compareTo(".") == 0) {
            int error = 0;
            for (int i = 0; i < tip_i; i++) {
                if (TipCommand[i].compareTo(".") == 0)
                    error++;
                if (TipCommand[i].compareTo("sin") == 0
                        || TipCommand[i].compareTo("cos") == 0
                        || TipCommand[i].compareTo("tan") == 0
                        || TipCommand[i].compareTo("log") == 0
                        || TipCommand[i].compareTo("ln") == 0
                        || TipCommand[i].compareTo("n!") == 0
                        || TipCommand[i].compareTo("√") == 0
                        || TipCommand[i].compareTo("^") == 0
                        || TipCommand[i].compareTo("/") == 0
                        || TipCommand[i].compareTo("×") == 0
                        || TipCommand[i].compareTo("-") == 0
                        || TipCommand[i].compareTo("+") == 0
                        || TipCommand[i].compareTo("(") == 0
                        || TipCommand[i].compareTo(")") == 0)
                    error = 0;
            }
            // error+1为重复.的个数
            if (error + 1 > 1)
                result = 8;
        }

        // A closing bracket needs an unmatched opening one: after "(3)" the opening and closing
        // brackets cancel to 0 and another ) is refused.
        if (result == 0) {
            if (str_2nd.compareTo(")") == 0) {
                // 遍历命令库
                int tip_ii = 0;
                for (int i = 0; i < tip_i; i++) {
                    if (TipCommand[i].compareTo("(") == 0)
                        tip_ii++;
                    if (TipCommand[i].compareTo(")") == 0)
                        tip_ii--;
                }
                if (tip_ii == 0)
                    result = 10;
            }
        }

        // 在输入=时，检查表达式是否完整
        int tip_ii = 0;
        // = is refused while brackets are still open, as in "(3+4" with a count of 1, and when the
        // last key is √, ^, a function or an operator, as in "3+".
        if (result == 0 && str_2nd.compareTo("=") == 0) {
            // 遍历命令库
            for (int i = 0; i < tip_i; i++) {
                if (TipCommand[i].compareTo("(") == 0)
                    tip_ii++;
                if (TipCommand[i].compareTo(")") == 0)
                    tip_ii--;
            }
            if (tip_ii > 0)
                result = 9;
            else if (tip_ii == 0) {
                if ("√^sincostanloglnn!".indexOf(str_1st) != -1) {
                    tip_ii = 0;
                    result = 6;
                }
                if ("+-×/".indexOf(str_1st) != -1) {
                    tip_ii = 0;
                    result = 5;
                }
            } else {
                tip_ii = 0;
            }
        }

        // 符号
        int CtrlQueue = 0;
        if (str_2nd.compareTo("MC") == 0) {
            CtrlQueue = 1;

        }
        if (str_2nd.compareTo("C") == 0)
            CtrlQueue = 2;
        if (str_2nd.compareTo("DRG") == 0)
            CtrlQueue = 3;
        if (str_2nd.compareTo("del") == 0)
            CtrlQueue = 4;
        if (str_2nd.compareTo("sin") == 0)
            CtrlQueue = 5;
        if (str_2nd.compareTo("cos") == 0)
            CtrlQueue = 6;
        if (str_2nd.compareTo("tan") == 0)
            CtrlQueue = 7;
        if (str_2nd.compareTo("log") == 0)
            CtrlQueue = 8;
        if (str_2nd.compareTo("ln") == 0)
            CtrlQueue = 9;
        if (str_2nd.compareTo("n!") == 0)
            CtrlQueue = 10;
        if (str_2nd.compareTo("√") == 0)
            CtrlQueue = 11;
        if (str_2nd.compareTo("^") == 0)
            CtrlQueue = 12;

        TipShow(tip_ii, result, CtrlQueue, str_1st, str_2nd);
    }

    /**
     * Only result is acted on: any non-zero code clears tip_lock, which actionPerformed checks
     * before recording and printing the key.
     */
    private void TipShow(int tip_ii, int result, int CtrlQueue, String str_1st,
                         String str_2nd) {

        // 有错误时锁定本次输入
        if (result != 0)
            tip_lock = false;
    }

    /**
     * Replaces the display when vbegin is true, otherwise appends, then clears vbegin so the
     * following keys append.
     */
    private void print(String s) {
        if (vbegin == true)
            input.setText(s);
        else
            input.append(s);
        vbegin = false;
    }

    // 末尾函数名的长度，用于退格
    private int funcTokenLength(String str) {
        // Looks at the last two or three characters of a non-empty display. Each test is a chain
        // of && that stops at the first mismatch, so a string like "5" gives 1 without reading
        // earlier positions.
        if ((str.charAt(str.length() - 1) == 'n'
                && str.charAt(str.length() - 2) == 'i'
                && str.charAt(str.length() - 3) == 's'))
            return 3;
        else if ((str.charAt(str.length() - 1) == 's'
                && str.charAt(str.length() - 2) == 'o' && str
                .charAt(str.length() - 3) == 'c'))
            return 3;
        else if ((str.charAt(str.length() - 1) == 'n'
                && str.charAt(str.length() - 2) == 'a' && str
                .charAt(str.length() - 3) == 't'))
            return 3;
        else if ((str.charAt(str.length() - 1) == 'g'
                && str.charAt(str.length() - 2) == 'o' && str
                .charAt(str.length() - 3) == 'l'))
            return 3;
        else if ((str.charAt(str.length() - 1) == 'n' && str
                .charAt(str.length() - 2) == 'l'))
            return 2;
        else if ((str.charAt(str.length() - 1) == '!' && str
                .charAt(str.length() - 2) == 'n'))
            return 2;
        else
            return 1;
    }

    /**
     * True when every character is a digit, point, operator, bracket, π, %, ! or one of the
     * letters used by sin, cos, tan, log and ln; the empty string also gives true. The = of a
     * result line, its newline, and the quote and colon of an error message are outside the set,
     * which is how actionPerformed tells a finished result or error from an expression.
     */
    private boolean right(String str) {
        int i = 0;
        for (i = 0; i < str.length(); i++) {
            if (str.charAt(i) == '0' || str.charAt(i) == '1'
                    || str.charAt(i) == '2' || str.charAt(i) == '3'
                    || str.charAt(i) == '4' || str.charAt(i) == '5'
                    || str.charAt(i) == '6' || str.charAt(i) == '7'
                    || str.charAt(i) == '8' || str.charAt(i) == '9'
                    || str.charAt(i) == '.' || str.charAt(i) == '-'
                    || str.charAt(i) == '+' || str.charAt(i) == '×'
                    || str.charAt(i) == '/' || str.charAt(i) == '√'
                    || str.charAt(i) == '^'
                    || str.charAt(i) == 's' || str.charAt(i) == 'i'
                    || str.charAt(i) == 'n' || str.charAt(i) == 'c'
                    || str.charAt(i) == 'o' || str.charAt(i) == 't'
                    || str.charAt(i) == 'a' || str.charAt(i) == 'l'
                    || str.charAt(i) == 'g' || str.charAt(i) == '('
                    || str.charAt(i) == ')' || str.charAt(i) == '!'
                    || str.charAt(i) == 'π'|| str.charAt(i) == '%') {
                continue;
            } else
                break;
        }
        if (i == str.length())
            return true;
        else
            return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4, 24 and 25 are KeyEvent.KEYCODE_BACK, KEYCODE_VOLUME_UP and KEYCODE_VOLUME_DOWN. Back
        // opens the exit dialog instead of closing the screen; the volume keys change the music
        // stream used for key sounds and sync the speaker icon, and returning true keeps the
        // system from handling them again.
        switch (keyCode) {
            case 4:
                //显示提示框
                showExit();
                return true;
            case 24:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, // 用来标识控制（音频通道）音量的流。
                        AudioManager.ADJUST_RAISE, // 增加音量
                        AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND // 显示界面并播放提示音
                );
                // Any non-zero volume turns the icon back to sound on; at 0 the lower branch below
                // shows it muted.
                if (audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
                    is_voice=true;
                    cb_voice.setBackgroundResource(R.drawable.volume);
                }
                return true;
            case 25:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER, // 降低音量
                        AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND // 显示界面并播放提示音
                );
                if (audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                    is_voice=false;

                    cb_voice.setBackgroundResource(R.drawable.mute);
                }
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * Synchronized with both play methods, so a key sound cannot start while the pool and map are
     * being filled. The pool allows 3 streams on the music channel. Keys match key labels for
     * playVoice and the unit words shi, bai, qian, wan and yi for result reading; load returns the
     * id stored under each key and decodes asynchronously. sin, tan and cos are each put twice,
     * first with v_di and then with their own sound.
     */
    public synchronized void mapSoundInit() {
        // 初始化音频池，key为按键文字，value为加载后的音效id
        pool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        myApp.mapSound.put("jianpan",pool.load(this, R.raw.v_jianpan, 1));
        myApp.mapSound.put("biaozhun",pool.load(this, R.raw.v_biaozhun, 1));
        myApp.mapSound.put("gaoji",pool.load(this, R.raw.v_gaoji, 1));
        myApp.mapSound.put("guanyu",pool.load(this, R.raw.v_guanyu, 1));
        myApp.mapSound.put("0",pool.load(this, R.raw.v_0, 1));
        myApp.mapSound.put("1",pool.load(this, R.raw.v_1, 1));
        myApp.mapSound.put("2",pool.load(this, R.raw.v_2, 1));
        myApp.mapSound.put("3",pool.load(this, R.raw.v_3, 1));
        myApp.mapSound.put("4",pool.load(this, R.raw.v_4, 1));
        myApp.mapSound.put("5",pool.load(this, R.raw.v_5, 1));
        myApp.mapSound.put("6",pool.load(this, R.raw.v_6, 1));
        myApp.mapSound.put("7",pool.load(this, R.raw.v_7, 1));
        myApp.mapSound.put("8",pool.load(this, R.raw.v_8, 1));
        myApp.mapSound.put("9",pool.load(this, R.raw.v_9, 1));
        myApp.mapSound.put("+",pool.load(this, R.raw.v_jia, 1));
        myApp.mapSound.put("-",pool.load(this, R.raw.v_jian, 1));
        myApp.mapSound.put("×",pool.load(this, R.raw.v_cheng, 1));
        myApp.mapSound.put("/",pool.load(this, R.raw.v_chu, 1));
        myApp.mapSound.put(".",pool.load(this, R.raw.v_dian, 1));
        myApp.mapSound.put("^",pool.load(this, R.raw.v_cf, 1));
        myApp.mapSound.put("√",pool.load(this, R.raw.v_gh, 1));
        myApp.mapSound.put("C",pool.load(this, R.raw.v_qingchu, 1));
        myApp.mapSound.put("del",pool.load(this, R.raw.v_tuiwei, 1));
        myApp.mapSound.put("%",pool.load(this, R.raw.v_bfh, 1));
        myApp.mapSound.put("sin",pool.load(this, R.raw.v_di, 1));
        myApp.mapSound.put("log",pool.load(this, R.raw.v_di, 1));
        myApp.mapSound.put("ln",pool.load(this, R.raw.v_di, 1));
        myApp.mapSound.put("tan",pool.load(this, R.raw.v_di, 1));
        myApp.mapSound.put("cos",pool.load(this, R.raw.v_di, 1));
        myApp.mapSound.put(")",pool.load(this, R.raw.v_kuohao, 1));
        myApp.mapSound.put("(",pool.load(this, R.raw.v_kuohao, 1));
        myApp.mapSound.put("π",pool.load(this, R.raw.v_pie, 1));
        myApp.mapSound.put("!",pool.load(this, R.raw.v_di, 1));
        myApp.mapSound.put("=",pool.load(this, R.raw.v_dengyu, 1));
        myApp.mapSound.put("tan",pool.load(this, R.raw.v_tan, 1));
        myApp.mapSound.put("sin",pool.load(this, R.raw.v_sin, 1));
        myApp.mapSound.put("cos",pool.load(this, R.raw.v_cos, 1));
        myApp.mapSound.put("shi",pool.load(this, R.raw.v_shi, 1));
        myApp.mapSound.put("bai",pool.load(this, R.raw.v_bai, 1));
        myApp.mapSound.put("qian",pool.load(this, R.raw.v_qian, 1));
        myApp.mapSound.put("wan",pool.load(this, R.raw.v_wan, 1));
        myApp.mapSound.put("yi",pool.load(this, R.raw.v_yi, 1));

        myApp.mapSound.put("you",pool.load(this, R.raw.voice_you, 1));

        myApp.mapSound.put("fenzhi", pool.load(context, R.raw.voice_fenzhi, 1));


    }

    /**
     * Volume ratio is current over maximum volume, for example 7 of 15 gives about 0.47 for both
     * channels, played once at normal rate. A key without a sound id does nothing, not even stop
     * the current sound. Otherwise the previous stream is stopped so sounds do not overlap, and
     * isBreakResult is set so a result being read aloud stops.
     */
    public synchronized void playVoice(String key) {

        float streamVolumeCurrent = (float) audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        float streamVolumeMax = maxVoice;
        float streamVolumeRatio = streamVolumeCurrent / streamVolumeMax; // 音量比
        Log.i("==PlayKey==", "" + key);
        //根据按键文字拿到对应的音效ID
        Integer musicId = myApp.mapSound.get(key);
        if (musicId != null) {
            if(curIndex!=-1){
                pool.stop(curIndex);
                isBreakResult=true;
                Log.e("111111","当前播放的音乐curIndex"+curIndex);
            }
            curIndex = pool.play(musicId, streamVolumeRatio, streamVolumeRatio, 0, 0,
                    1);
        }
    }

    /**
     * 播放结果的时候，停下其他的声音
     */
    public synchronized void playVoice2(String key) {

        // Same playback as playVoice but leaves isBreakResult alone, so the reading thread can
        // call it for every digit without cancelling itself.
        float streamVolumeCurrent = (float) audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        float streamVolumeMax = maxVoice;
        float streamVolumeRatio = streamVolumeCurrent / streamVolumeMax; // 音量比
        Log.i("==PlayKey==", "" + key);
        //根据按键文字拿到对应的音效ID
        Integer musicId = myApp.mapSound.get(key);
        if (musicId != null) {
            if(curIndex!=-1){
                pool.stop(curIndex);
                Log.e("111111","当前播放的音乐curIndex"+curIndex);
            }
            curIndex = pool.play(musicId, streamVolumeRatio, streamVolumeRatio, 0, 0,
                    1);
        }
    }

    /**
     * 插入历史记录
     */
    public void insertData(final String content) {
        // Runs on its own thread. Whenever getFristTime returns a value, the record with that time
        // is deleted before the new one is inserted. The date is stored as the current epoch
        // milliseconds in text form, which outPut later parses, and the model is also added to the
        // shared list.
        new Thread(new Runnable() {
            @Override
            public void run() {
                KxjsqSqliteUtil kx = KxjsqSqliteUtil.getInstance(context);
                String firstTime = kx.getFristTime();
                if (firstTime != null) {
                    kx.deleteData(firstTime);
                }
                HistoryModel hx = new HistoryModel(content, System.currentTimeMillis() + "");
                kx.insertData(hx);
                myApp.getListData().add(hx);
            }
        }).start();

    }

    /**
     * 播放结果
     *
     * @param result
     */
    public void playVoiceResult(final String result) {

        Log.e("rer", result);
        // Reads the result on a background thread, pausing 500 ms before each word so sounds
        // follow one another, and checking isBreakResult before each digit so a key press ends the
        // reading.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                    String model_1 = result;
                    String model_2 = "";
                    //按小数点拆分整数和小数部分
                    int index = result.indexOf(".");
                    if (index != -1) {
                        model_1 = result.substring(0, index);
                        model_2 = result.substring(index);
                    }

                    // A leading minus is spoken first and removed so the integer part holds digits
                    // only.
                    if (model_1.startsWith("-")) {
                        playVoice2("-");
                        model_1 = model_1.substring(1);
                    }

                    // Digits are spoken with zeros collapsed: a zero followed by another zero is
                    // skipped and a final zero is silent. For "305" this gives 3, bai, 0, 5, and
                    // for "1200" it gives 1, qian, 2, bai.
                    for (int i = 0; i < model_1.length(); i++) {
                        if (isBreakResult) {
                            break;
                        }
                        Thread.sleep(500);
                        char c = model_1.charAt(i);
                        if (i == model_1.length() - 1) {
                            if (model_1.charAt(i) != '0') {
                                playVoice2(c + "");
                            }
                        } else {
                            if (model_1.charAt(i) == '0' && model_1.charAt(i + 1) == '0') {
                                //连续零，过滤

                            } else {
                                playVoice2(c + "");
                            }
                        }
                        Thread.sleep(500);
                        // The unit word depends on the integer part's length and the digit's
                        // position. The yi place is always spoken, and the wan place unless its
                        // four digits are all zero; other units only follow a non-zero digit.
                        // Lengths of 1, or above 12, get digits only.
                        switch (model_1.length()) {
                            // Two digits: the tens unit follows the first digit, so "25" reads 2,
                            // shi, 5.
                            case 2:
                                if (i == 0) {
                                    //播放十
                                    playVoice2("shi");
                                }
                                break;
                            case 3:
                                if (i == 0) {
                                    //播放百
                                    playVoice2("bai");
                                } else if (i == 1) {
                                    if (model_1.charAt(i) != '0') {

                                        //播放十
                                        playVoice2("shi");
                                    }
                                }
                                break;
                            case 4:
                                if (i == 0) {
                                    //播放 千
                                    playVoice2("qian");
                                } else if (i == 1) {
                                    if (model_1.charAt(i) != '0') {

                                        //播放 百
                                        playVoice2("bai");
                                    }
                                } else if (i == 2) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放十
                                        playVoice2("shi");

                                    }
                                }
                                break;
                            // Five digits: "20000" reads 2, wan; every later zero is skipped and
                            // adds no unit.
                            case 5:
                                if (i == 0) {
                                    //播放 万
                                    playVoice2("wan");
                                } else if (i == 1) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 千
                                        playVoice2("qian");

                                    }
                                } else if (i == 2) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 百
                                        playVoice2("bai");

                                    }
                                } else if (i == 3) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放十
                                        playVoice2("shi");

                                    }
                                }
                                break;
                            // Six digits: the first digit takes shi and the second always takes
                            // wan, so "100000" reads 1, shi, wan.
                            case 6:
                                if (i == 0) {
                                    //播放 十
                                    playVoice2("shi");
                                } else if (i == 1) {

                                    //播放 万
                                    playVoice2("wan");
                                } else if (i == 2) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 千
                                        playVoice2("qian");
                                    }
                                } else if (i == 3) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 百
                                        playVoice2("bai");
                                    }
                                } else if (i == 4) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放十
                                        playVoice2("shi");
                                    }
                                }
                                break;
                            case 7:
                                if (i == 0) {
                                    //播放 百
                                    playVoice2("bai");

                                } else if (i == 1) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 十
                                        playVoice2("shi");
                                    }
                                } else if (i == 2) {
                                    //播放 万
                                    playVoice2("wan");
                                } else if (i == 3) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 千
                                        playVoice2("qian");
                                    }
                                } else if (i == 4) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 百
                                        playVoice2("bai");
                                    }
                                } else if (i == 5) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放十
                                        playVoice2("shi");
                                    }
                                }
                                break;
                            case 8:
                                if (i == 0) {
                                    //播放 千
                                    playVoice2("qian");
                                } else if (i == 1) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 百
                                        playVoice2("bai");
                                    }
                                } else if (i == 2) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 十
                                        playVoice2("shi");
                                    }
                                } else if (i == 3) {
                                    //播放 万
                                    playVoice2("wan");
                                } else if (i == 4) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 千
                                        playVoice2("qian");
                                    }
                                } else if (i == 5) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 百
                                        playVoice2("bai");
                                    }
                                } else if (i == 6) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放十
                                        playVoice2("shi");
                                    }
                                }
                                break;
                            // Nine digits: "100000000" reads 1, yi; the wan at position 4 is
                            // dropped because the digits at positions 1 to 4 are all zero.
                            case 9:
                                if (i == 0) {
                                    //播放 亿
                                    playVoice2("yi");
                                } else if (i == 1) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 千
                                        playVoice2("qian");
                                    }
                                } else if (i == 2) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 百
                                        playVoice2("bai");
                                    }
                                } else if (i == 3) {
                                    if (model_1.charAt(i) != '0') {

                                        //播放 十
                                        playVoice2("shi");
                                    }
                                } else if (i == 4) {
                                    if (!model_1.substring(1, 5).equals("0000")) {

                                        //播放 万
                                        playVoice2("wan");
                                    }
                                } else if (i == 5) {
                                    if (model_1.charAt(i) != '0') {

                                        //播放 千
                                        playVoice2("qian");

                                    }
                                } else if (i == 6) {
                                    if (model_1.charAt(i) != '0') {

                                        //播放 百
                                        playVoice2("bai");

                                    }
                                } else if (i == 7) {
                                    if (model_1.charAt(i) != '0') {

                                        //播放 十
                                        playVoice2("shi");

                                    }
                                }
                                break;
                            // Ten digits: the first digit takes shi, the second yi, and the wan
                            // check covers positions 2 to 5, the four digits after the yi place.
                            case 10:
                                if (i == 0) {

                                    //播放 十
                                    playVoice2("shi");

                                } else if (i == 1) {
                                    //播放 亿
                                    playVoice2("yi");
                                } else if (i == 2) {
                                    if (model_1.charAt(i) != '0') {

                                        //播放 千
                                        playVoice2("qian");
                                    }
                                } else if (i == 3) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 百
                                        playVoice2("bai");
                                    }
                                } else if (i == 4) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 十
                                        playVoice2("shi");
                                    }
                                } else if (i == 5) {
                                    //播放 万
                                    if (!model_1.substring(2, 6).equals("0000")) {

                                        playVoice2("wan");
                                    }
                                } else if (i == 6) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 千
                                        playVoice2("qian");
                                    }
                                } else if (i == 7) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 百
                                        playVoice2("bai");
                                    }
                                } else if (i == 8) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 十
                                        playVoice2("shi");

                                    }
                                }
                                break;
                            case 11:
                                if (i == 0) {
                                    //播放 百
                                    playVoice2("bai");

                                } else if (i == 1) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 十
                                        playVoice2("shi");
                                    }
                                } else if (i == 2) {
                                    //播放 亿
                                    playVoice2("yi");
                                } else if (i == 3) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 千
                                        playVoice2("qian");
                                    }
                                } else if (i == 4) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 百
                                        playVoice2("bai");
                                    }
                                } else if (i == 5) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 十
                                        playVoice2("shi");
                                    }
                                } else if (i == 6) {
                                    if (!model_1.substring(3, 7).equals("0000")) {
                                        //播放 万
                                        playVoice2("wan");
                                    }
                                } else if (i == 7) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 千
                                        playVoice2("qian");
                                    }
                                } else if (i == 8) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 百
                                        playVoice2("bai");
                                    }
                                } else if (i == 9) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 十
                                        playVoice2("shi");
                                    }
                                }
                                break;
                            // Twelve digits is the longest length with units; results up to
                            // 9.99999995904E11 pass calc's range check, so positive integer parts
                            // have at most 12 digits.
                            case 12:
                                if (i == 0) {
                                    //播放 千
                                    playVoice2("qian");
                                } else if (i == 1) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 百
                                        playVoice2("bai");
                                    }
                                } else if (i == 2) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 十
                                        playVoice2("shi");
                                    }
                                } else if (i == 3) {
                                    //播放 亿
                                    playVoice2("yi");
                                } else if (i == 4) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 千
                                        playVoice2("qian");
                                    }
                                } else if (i == 5) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 百
                                        playVoice2("bai");
                                    }
                                } else if (i == 6) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 十
                                        playVoice2("shi");
                                    }
                                } else if (i == 7) {
                                    //播放 万
                                    if (!model_1.substring(4, 8).equals("0000")) {
                                        playVoice2("wan");
                                    }
                                } else if (i == 8) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 千
                                        playVoice2("qian");
                                    }
                                } else if (i == 9) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 百
                                        playVoice2("bai");
                                    }
                                } else if (i == 10) {
                                    if (model_1.charAt(i) != '0') {
                                        //播放 十
                                        playVoice2("shi");
                                    }
                                }
                                break;
                        }

                    }

                    //处理小数点后的数字
                    for (int i = 0; i < model_2.length(); i++) {

                        if (isBreakResult) {
                            break;
                        }
                        char c = model_2.charAt(i);
                        Thread.sleep(500);
                        playVoice2(c + "");

                    }


                } catch (InterruptedException e) {
                    // An interrupt while sleeping ends the reading after printing the stack trace.
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * 退出
     */
    public void showExit() {
        // The dialog's confirm button finishes this activity and its cancel button only dismisses
        // the dialog.
        CancelOrderView mCancelOrderView = new CancelOrderView(KxjisuanNewActivity.this);
        mCancelOrderView.show();
    }

    /**
     * 复制
     */
    public void showCopy() {
        // Menu of three items: copy result, copy expression and paste. The copy items also set the
        // input state and tag to 1 or 2, matching the copy button's cycle, so its next press
        // continues from there.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // 指定列表的显示数据
        final String[] items = {"复制结果", "复制算式", "粘贴"};
        // 设置列表选择项
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        input.setState(1);
                        input.setTag("1");
                        //结果复制
                        String content = input.getText().toString();
                        int index = content.indexOf("=");
                        if (index != -1) {
                            copyStr = content.substring(index + 2, content.length());
                            copyContentToClipboard(copyStr);
                            Toast.makeText(context, "计算结果复制成功", Toast.LENGTH_SHORT).show();
                        } else {
                            copyStr = "";
                            Toast.makeText(context, "复制失败！没有计算结果.", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        input.setState(2);
                        input.setTag("2");

                        //算式复制
                        copyStr = input.getText().toString();
                        copyContentToClipboard(copyStr);
                        Toast.makeText(context, "算式复制成功", Toast.LENGTH_SHORT).show();
                        break;
                    // Paste works only after something was copied. A leading 0, such as the
                    // placeholder, is dropped; the copied text is appended to an expression but
                    // replaces a display that shows a result: "0" with "7" copied becomes "7",
                    // while "3+4=\n7" with "3+4" copied becomes "3+4". The display must not be
                    // empty.
                    case 2:

                        //粘贴
                        if (!copyStr.equals("")) {
                            input.setState(0);
                            input.setTag("0");
                            String sourceStr = input.getText().toString();
                            //如果首位是0，则去掉0

                            if (sourceStr.charAt(0) == '0') {
                                sourceStr = sourceStr.substring(1, sourceStr.length());
                            }

                            if (sourceStr.indexOf("=") == -1) {
                                input.setText(sourceStr + copyStr);
                            } else {
                                input.setText(copyStr);
                            }
                            // Pasted text is treated like typed input: keys now append, no stale
                            // result is reloaded, and TipCommand is rebuilt one character per
                            // entry, which must fit its 500 entries.
                            vbegin = false;
                            preResult = "";
                            tip_i = 0;
                            tip_lock = true;
                            for (int i = 0; i < input.getText().toString().length(); i++) {
                                TipCommand[tip_i] = String.valueOf(input.getText().toString().charAt(i));
                                tip_i++;
                            }


                        }


                        break;

                }

            }
        });
        builder.show();

    }

    public void exitapp() {
        this.finish();
    }

    private String content;
    private String skipUrl;
    private String message;

    @Override
    protected void onDestroy() {
        // pool is still null if the loader thread never created it; release frees the loaded
        // sounds.
        if (pool != null) {
            pool.release();
        }
        super.onDestroy();
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }


    /**
     * 退出
     */
    private class CancelOrderView extends Dialog implements
            View.OnClickListener {

        private Button /* 提交按钮 */ mSubmitBtn,

        /* 取消按钮 */
        mCancelBtn;

        private View /* 整体内容 */ mContentView;
        private TextView /* 标题栏 */ mTitleText;
        private Activity mContext;

        /**
         * mContext is stored before viewInit because viewInit inflates the layout through it; both
         * constructors follow this order.
         */
        public CancelOrderView(Activity context) {
            super(context, R.style.MyDialogStyle);
            mContext = context;
            viewInit();
        }

        public CancelOrderView(Activity context, int theme) {
            super(context, theme);
            mContext = context;
            viewInit();
        }

        private void viewInit() {
            mContentView = mContext.getLayoutInflater().inflate(
                    R.layout.view_main_bottom_phone, null);
            setContentView(mContentView);

            mTitleText = (TextView) mContentView
                    .findViewById(R.id.text_phone_dialog_title);
            mSubmitBtn = (Button) mContentView
                    .findViewById(R.id.btn_phone_dialog_submit);
            mCancelBtn = (Button) mContentView
                    .findViewById(R.id.btn_phone_dialog_cancel);

            // The dialog handles its own two buttons in onClick.
            mSubmitBtn.setOnClickListener(this);
            mCancelBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Confirm finishes the calculator activity.
                case /* 提交按钮 */R.id.btn_phone_dialog_submit:

                    KxjisuanNewActivity.this.finish();

                    break;

                case /* 取消按钮 */R.id.btn_phone_dialog_cancel:
                    dismiss();
                    break;
            }
        }
    }

    /**
     * Evaluates the rewritten expression with a value stack and an operator stack whose priorities
     * are raised by brackets; on success it shows, saves and speaks the result, and on a domain
     * error it shows a message and stops.
     */
    public class calc {

        final int MAXLEN = 500;

        /**
         * Priority is a base value plus the bracket weight k: + and - 1, × and / 2, the one-letter
         * functions and ! 3, √ and ^ 4. Brackets are never pushed; they only change k. An operator
         * is pushed over lower priorities; otherwise it first applies every stacked operator of
         * equal or higher priority. For "2+3×4", + (1) then × (2) are pushed, and the end applies
         * × then +, giving 14.
         */
        public void process(String string) {

            String ss;
            // 优先级栈、数值栈、运算符栈
            int priorityStack[] = new int[MAXLEN]; // 符号优先级栈
            double valueStack[] = new double[MAXLEN]; // 数值栈
            char opStack[] = new char[MAXLEN];
            int top = -1; // 栈顶(符号)
            int top2 = -1; // 栈顶（数值）
            int k = 0; // k为运算的括号加权值
            int flag = 1; // 当前数是正数还是负数的标志
            // Delimiting on every operator letter and bracket leaves the numbers as tokens in
            // order, and one is taken each time the scan meets the first character of a number:
            // "12+3.5" yields 12 then 3.5.
            StringTokenizer getNum = new StringTokenizer(string, "+-×/()sctgl!√^"); // 过滤掉数字之外的所有符号
            for (int i = 0; i < string.length(); i++) {
                char c = string.charAt(i);
                // 判断负数 1.判断是首位输入 2.前一个输入是左括号
                if (i == 0) {
                    if (c == '-')
                        flag = -1;
                } else if (string.charAt(i - 1) == '(') {
                    if (c == '-')
                        flag = -1;
                }
                if ((c <= '9' && c >= '0') || c == '.' || c == 'E') {
                    // 如果是数字直接读入
                    ss = getNum.nextToken();
                    Log.e("guojs", c + "--->" + i);
                    // 跳过这个数的其余字符
                    char cur = c;
                    while (i < string.length()) {
                        if ((cur <= '9' && cur >= '0') || cur == '.' || cur == 'E') {
                            cur = string.charAt(i);
                            i++;
                            Log.e("guojs", "i的值为：" + i);
                        } else {
                            break;
                        }
                    }
                    if (i >= string.length()) {
                        i--;
                    } else {
                        i = i - 2;
                    }
                    // 单独的 . 按 0 处理
                    if (ss.compareTo(".") == 0) {
                        valueStack[top2 + 1] = 0;
                        top2++;
                    } else {
                        // 乘以正负号标志
                        valueStack[top2 + 1] = Double
                                .parseDouble(ss) * flag;
                        top2++;
                        flag = 1;
                    }
                }
                // 如果是括号
                if (c == '(') {
                    // Raising k by 4 per open bracket puts any operator inside above every
                    // operator outside: in "(2+3)×4" the + is pushed at 5, and × at 2 forces it to
                    // be applied first, giving 20.
                    k += 4;
                } else if (c == ')') {
                    k -= 4;
                }
                // 负数开头的 - 不作为运算符
                if ((c == '-' && flag == 1) || c == '+' || c == '×' || c == '/'
                        || c == 's' || c == 'c' || c == 't' || c == 'g'
                        || c == 'l' || c == '!' || c == '√' || c == '^') {
                    int tmp;
                    switch (c) {
                        case '+': {
                            tmp = 1 + k;
                            break;
                        }
                        case '-': {
                            tmp = 1 + k;
                            break;
                        }
                        case '×': {
                            tmp = 2 + k;
                            break;
                        }
                        case '/': {
                            tmp = 2 + k;
                            break;
                        }
                        case 's':
                        case 't': {
                            tmp = 3 + k;
                            break;
                        }
                        case 'c':
                        case 'g':
                        case 'l': {
                            tmp = 3 + k;
                            break;
                        }
                        case '!': {
                            // 阶乘的优先级和sin、tan相等
                            tmp = 3 + k;
                            break;
                        }
                        default: {
                            tmp = 4 + k;
                            break;
                        }
                    }
                    // 如果当前算符的优先级不高于栈顶，则先出栈计算，再入栈
                    if (top == -1 || priorityStack[top] < tmp) {
                        top++;
                        priorityStack[top] = tmp;
                        opStack[top] = c;
                    } else {
                        // Binary operators combine the top two values and drop one; the unary
                        // functions replace the top value and add one back to top2, so the shared
                        // decrement below leaves the value stack the same size.
                        while (top > -1 && priorityStack[top] >= tmp) {
                            switch (opStack[top]) {
                                case '+': {
                                    valueStack[top2 - 1] += valueStack[top2];
                                    break;
                                }
                                case '-': {
                                    valueStack[top2 - 1] -= valueStack[top2];
                                    break;
                                }
                                case '×': {
                                    valueStack[top2 - 1] *= valueStack[top2];
                                    break;
                                }
                                case '/': {
                                    // Division by zero shows error 1 and ends processing; nothing
                                    // is saved or spoken.
                                    if (valueStack[top2] == 0) {
                                        showError(1, str_old);
                                        return;
                                    }
                                    valueStack[top2 - 1] /= valueStack[top2];
                                    break;
                                }
                                case '^': {
                                    valueStack[top2 - 1] = Math.pow(
                                            valueStack[top2 - 1], valueStack[top2]);
                                    break;
                                }
                                case '√': {
                                    // √ takes the index below the radicand: 2√9 computes 9 to the
                                    // power 1/2, giving 3. An index of 0 or a NaN result, which
                                    // Math.pow gives for a negative radicand with an exponent like
                                    // 1/2, shows error 2.
                                    if (top2 > 0)
                                        if (valueStack[top2 - 1] == 0
                                                || Double.isNaN(Math.pow(valueStack[top2],
                                                1 / valueStack[top2 - 1]))) {
                                            showError(2, str_old);
                                            return;
                                        }
                                    valueStack[top2 - 1] = Math.pow(valueStack[top2],
                                            1 / valueStack[top2 - 1]);
                                    break;
                                }
                                case 's': {
                                    if (drg_flag == true)
                                        valueStack[top2] = Math
                                                .sin(valueStack[top2] / 180 * pi);
                                    else
                                        valueStack[top2] = Math.sin(valueStack[top2]);
                                    top2++;
                                    break;
                                }
                                case 't': {
                                    if (drg_flag) {
                                        // In degrees, odd multiples of 90 are refused: 90/90 is 1
                                        // and 1 % 2 is 1, while 180 gives 2 % 2 = 0 and passes.
                                        if ((Math.abs((valueStack[top2])) / 90) % 2 == 1) {
                                            showError(2, str_old);
                                            return;
                                        }
                                        valueStack[top2] = Math
                                                .tan(valueStack[top2] / 180 * pi);
                                    } else {
                                        if ((Math.abs((valueStack[top2]))) / (pi / 2) % 2 == 1) {
                                            showError(2, str_old);
                                            return;
                                        }
                                        valueStack[top2] = Math.tan(valueStack[top2]);
                                    }
                                    top2++;
                                    break;
                                }
                                case 'c': {
                                    if (drg_flag == true)
                                        valueStack[top2] = Math
                                                .cos(valueStack[top2] / 180 * pi);
                                    else
                                        valueStack[top2] = Math.cos(valueStack[top2]);
                                    top2++;
                                    break;
                                }
                                case 'g': {
                                    if (valueStack[top2] <= 0) {
                                        showError(2, str_old);
                                        return;
                                    }
                                    valueStack[top2] = Math.log10(valueStack[top2]);
                                    top2++;
                                    break;
                                }
                                case 'l': {
                                    if (valueStack[top2] <= 0) {
                                        showError(2, str_old);
                                        return;
                                    }
                                    valueStack[top2] = Math.log(valueStack[top2]);
                                    top2++;
                                    break;
                                }
                                // 170! is the largest factorial a double can hold, so larger
                                // arguments show error 3 and negative ones error 2.
                                case '!': {
                                    if (valueStack[top2] > 170) {
                                        showError(3, str_old);
                                        return;
                                    }
                                    if (valueStack[top2] < 0) {
                                        showError(2, str_old);
                                        return;
                                    }
                                    valueStack[top2] = N(valueStack[top2]);
                                    top2++;
                                    break;
                                }
                            }
                            // 更新栈的下标（退栈）
                            top2--;
                            top--;
                        }
                        top++;
                        priorityStack[top] = tmp;
                        opStack[top] = c;
                    }
                }
            }
            // 最后一个运算符运算
            while (top > -1) {
                // After the scan the remaining operators are applied from the top of the stack
                // down, with the same checks as above.
                switch (opStack[top]) {
                    case '+': {
                        valueStack[top2 - 1] += valueStack[top2];
                        break;
                    }
                    case '-': {
                        valueStack[top2 - 1] -= valueStack[top2];
                        break;
                    }
                    case '×': {
                        valueStack[top2 - 1] *= valueStack[top2];
                        break;
                    }
                    case '/': {
                        if (valueStack[top2] == 0) {
                            showError(1, str_old);
                            return;
                        }
                        valueStack[top2 - 1] /= valueStack[top2];
                        break;
                    }
                    case '^': {
                        valueStack[top2 - 1] = Math.pow(valueStack[top2 - 1],
                                valueStack[top2]);
                        break;
                    }
                    case '√': {
                        if (top2 > 0)
                            if (valueStack[top2 - 1] == 0
                                    || Double.isNaN(Math.pow(valueStack[top2], 1 / valueStack[top2 - 1]))) {
                                showError(2, str_old);
                                return;
                            }
                        valueStack[top2 - 1] = Math.pow(valueStack[top2],
                                1 / valueStack[top2 - 1]);
                        break;
                    }
                    case 's': {
                        if (drg_flag == true)
                            valueStack[top2] = Math.sin(valueStack[top2] / 180 * pi);
                        else
                            valueStack[top2] = Math.sin(valueStack[top2]);
                        top2++;
                        break;
                    }
                    case 't': {
                        if (drg_flag) {
                            if ((Math.abs((valueStack[top2])) / 90) % 2 == 1) {
                                showError(2, str_old);
                                return;
                            }
                            valueStack[top2] = Math.tan(valueStack[top2] / 180 * pi);
                        } else {
                            if ((Math.abs((valueStack[top2]))) / (pi / 2) % 2 == 1) {
                                showError(2, str_old);
                                return;
                            }
                            valueStack[top2] = Math.tan(valueStack[top2]);
                        }
                        top2++;
                        break;
                    }
                    case 'c': {
                        if (drg_flag == true)
                            valueStack[top2] = Math.cos(valueStack[top2] / 180 * pi);
                        else
                            valueStack[top2] = Math.cos(valueStack[top2]);
                        top2++;
                        break;
                    }
                    case 'g': {
                        if (valueStack[top2] <= 0) {
                            showError(2, str_old);
                            return;
                        }
                        valueStack[top2] = Math.log10(valueStack[top2]);
                        top2++;
                        break;
                    }
                    case 'l': {
                        if (valueStack[top2] <= 0) {
                            showError(2, str_old);
                            return;
                        }
                        valueStack[top2] = Math.log(valueStack[top2]);
                        top2++;
                        break;
                    }
                    case '!': {
                        if (valueStack[top2] > 170) {
                            showError(3, str_old);
                            return;
                        }
                        if (valueStack[top2] < 0) {
                            showError(2, str_old);
                            return;
                        }
                        valueStack[top2] = N(valueStack[top2]);
                        top2++;
                        break;
                    }
                }
                top2--;
                top--;
            }
            // valueStack[0]为运算结果，过大则报错
            if (valueStack[0] > 9.99999995904E11) {
                showError(3, str_old);
                return;
            } else {
                input.setText(str_old + "=\n" + FP(valueStack[0]));
                preResult = FP(valueStack[0]);
                ss=preResult;
                Log.e("zz", preResult + "__" + FP(valueStack[0]));
            }
            // Only reached on success, as every error path returns earlier: the full result line
            // is stored as history and the formatted result is read aloud.
            insertData(str_old + "=\n" + FP(valueStack[0]));
            playVoiceResult(ss);
        }

        // 最多保留13位小数，整数去掉小数部分
        public String FP(double num) {
            // Rounds to at most 13 decimals with DecimalFormat's default HALF_EVEN, parses back,
            // and prints whole numbers without a fraction: 0.1+0.2 gives 0.30000000000000004,
            // formatted as "0.3", and 7.0 becomes "7".
            DecimalFormat df = new DecimalFormat("0.#############");
            String p = df.format(num);
            num = Double.parseDouble(p);
            if (num % 1 == 0)
                return (long) num + "";
            else {
                return (num + "");
            }
        }

        // 阶乘运算
        public double N(double a) {
            int i;
            double p = 1;
            // Multiplies 1 through a; a fractional argument stops at its integer part, so 3.5
            // gives 1×2×3 = 6, and 0 gives 1.
            for (i = 1; i <= a; i++)
                p *= i;
            return p;
        }

        // 错误提示
        public void showError(int result, String str) {
            // Codes: 1 division by zero, 2 function format, 3 value too large. The message shows
            // the quoted expression, whose quote and colon fail right, so the next legal key
            // resets the display to 0.
            String string = "";
            switch (result) {
                case 1:
                    string = "零不能作除数";
                    break;
                case 2:
                    string = "函数格式错误";
                    break;
                case 3:
                    string = "值太大了，超出范围";
                    break;
            }
            input.setText("\"" + str + "\": " + string);
        }

    }

}
