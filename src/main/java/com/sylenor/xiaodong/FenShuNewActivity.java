/*
 * Runs a fraction calculator screen where digit keys build a mixed number in three buffers (whole
 * part, numerator, denominator) plus a sign flag, echoed into an inflated fraction view appended
 * to content_layout. Operator keys hand the typed entry to getFuHaoView, which turns it into a
 * Fraction held as fraction1 (left) or fraction2 (right). Once both exist, it combines them with
 * the operator stored in fuhao and carries the result forward as the new left operand. The row's
 * child count marks the stage: 1 for a lone entry, 3 for operand, operator, operand, and 5 for a
 * finished expression with "=" and its result. isClear marks that a result is on screen, so the
 * next key either starts over or chains from it. Key sounds are loaded on a background thread into
 * an application-wide map, and every use of the SoundPool holds the activity's monitor.
 */
package com.sylenor.xiaodong;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sylenor.xiaodong.splash.RewardAdManager;
import com.sylenor.xiaodong.utail.SPUtils;

public class FenShuNewActivity extends Activity implements View.OnClickListener {
	/**
	 * Labels of the newest fraction view; getFenShuView rebinds them on each inflate, so digit
	 * keys and result display always write into the last fraction added to the row.
	 */
	private TextView jieguo_fenshu_up, jieguo_fenshu_down,
			jieguo_fenshu_shuzi, jieguo_fenshu_fushu;
	private TextView qingkong_ib, dfs_1_ib, dfs_2_ib, dfs_3_ib, dfs_4_ib,
			dfs_5_ib, dfs_6_ib, dfs_7_ib, dfs_8_ib, dfs_9_ib, dfs_0_ib,
			fz_1_ib, fz_2_ib, fz_3_ib, fz_4_ib, fz_5_ib, fz_6_ib, fz_7_ib,
			fz_8_ib, fz_9_ib, fz_0_ib, fm_1_ib, fm_2_ib, fm_3_ib, fm_4_ib,
			fm_5_ib, fm_6_ib, fm_7_ib, fm_8_ib, fm_9_ib, fm_0_ib;
	private ImageView fm_shan_ib, fz_shan_ib;
	private ImageView jiajian_ib;
	private TextView jia_ib, jian_ib, cheng_ib, chu_ib, deng_ib;
	private TextView fuhao_fenshu_tv, jieguo_tv;
	/**
	 * Digits of the whole part, numerator and denominator of the entry being typed; an empty
	 * buffer stands for 0, or for 1 in the denominator when it is used.
	 */
	private StringBuffer sb_dfs = new StringBuffer();
	private StringBuffer sb_fz = new StringBuffer();
	private StringBuffer sb_fm = new StringBuffer();

	private LinearLayout content_layout;
	View fenshu_view;
	private LayoutInflater inflater;
	/**
	 * Sign of the entry being typed; it is applied by negating the improper numerator when the
	 * Fraction is built.
	 */
	private boolean isFushu;
	/**
	 * True while a result is on screen; the next digit or sign key then wipes a one-view or
	 * five-view row and starts a fresh entry.
	 */
	private boolean isClear;
	/**
	 * Operator applied when fraction1 and fraction2 are combined; it must match the strings
	 * compared in getFuHaoView exactly, including the full-width minus.
	 */
	private String fuhao = "";
	/**
	 * Operator view currently in the row, or null; getFenShuView resets it, so an operator pressed
	 * after new digits commits the entry instead of swapping the symbol.
	 */
	View fuhao_view;
	/**
	 * Left operand or running result, and the right operand, which exists only between its
	 * creation and the combine step in getFuHaoView.
	 */
	private Fraction fraction1;
	private Fraction fraction2;

	private SoundPool pool;

	private MyApplication myApp;
	private AudioManager audio;
	/**
	 * Maximum music-stream volume, used to turn the current volume into the 0..1 ratio that
	 * SoundPool.play expects.
	 */
	private int maxVoice;
	private ImageView imgGg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fenshu_view_new);
		imgGg = findViewById(R.id.img_gg);
		// A one-stream pool is created here so pool is never null for playVoice or onDestroy, even
		// before mapSoundInit replaces it.
		pool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		myApp = (MyApplication) getApplication();
		audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		maxVoice = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		initView();
		// Sound loading runs off the UI thread; because mapSoundInit holds the activity monitor
		// for the whole load, a click arriving meanwhile waits at the synchronized block in
		// onClick until loading ends.
		new Thread(new Runnable() {
			@Override
			public void run() {
				mapSoundInit();
			}
		}).start();
		ads();
		showAd();
		// Each tap shows a reward ad through RewardAdManager and flips the icon between two
		// drawables.
		imgGg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RewardAdManager	rewardManager = new RewardAdManager();
				rewardManager.ShowSplashAd(FenShuNewActivity.this, rewardAdManagerListener);
				showTubiao = !showTubiao;
				imgGg.setImageResource(showTubiao ? R.drawable.tubiao1 : R.drawable.tubiao2);
			}
		});
		// showTubiao is already true here, since field initializers run before onCreate, so the
		// first icon is tubiao1.
		imgGg.setImageResource(showTubiao ? R.drawable.tubiao1 : R.drawable.tubiao2);
	}

	private void showAd() {
		// The icon is visible only when the stored IS_SHOW_AD flag is true; a missing flag reads
		// as false and hides it.
		boolean isShowAd = SPUtils.getInstance().getBoolean("IS_SHOW_AD", false);
		if (isShowAd) {
			imgGg.setVisibility(View.VISIBLE);
		} else {
			imgGg.setVisibility(View.GONE);
		}
	}

	/**
	 * 处理分式的只输入了个分数的情况
	 */
	private void chuli_dfs(String dfsStr) {
		// A one-view row is a single evaluated entry and a five-view row is a finished expression;
		// both are discarded. Any other count, such as a result followed by an operator, is kept
		// so the new digits become its right operand.
		if (isClear) {
			// 如果是真分数连算
			if (content_layout.getChildCount() == 5) {
				content_layout.removeAllViews();
				fraction1 = null;
			} else if (content_layout.getChildCount() == 1) {
				content_layout.removeAllViews();
				fraction1 = null;
			}
			fenshu_view = null;
			sb_dfs = new StringBuffer();
			sb_fz = new StringBuffer();
			sb_fm = new StringBuffer();
			isFushu = false;
			jieguo_tv.setText("");
			fraction2 = null;
			isClear = false;
		}
		// 如果是第一步
		if (fenshu_view == null) {
			View newView = getFenShuView();
			content_layout.addView(newView);
		}

		sb_dfs.append(dfsStr);
		// A leading zero is dropped: appending "0" to an empty buffer gives "0", which is reset,
		// while "5" then "0" gives "50".
		if (sb_dfs.toString().equals("0")) {
			sb_dfs = new StringBuffer();
		} else {
			jieguo_fenshu_shuzi.setText(sb_dfs.toString());
		}
	}

	/**
	 * Numerator digits follow the same reset, inflate and leading-zero rules as chuli_dfs, writing
	 * into the upper label.
	 */
	private void chuli_fz(String fzStr) {
		if (isClear) {
			// 如果是前面的结果
			if (content_layout.getChildCount() == 5) {
				content_layout.removeAllViews();
				fraction1 = null;
			} else if (content_layout.getChildCount() == 1) {
				content_layout.removeAllViews();
				fraction1 = null;
			}
			jieguo_tv.setText("");
			fenshu_view = null;
			sb_dfs = new StringBuffer();
			sb_fz = new StringBuffer();
			sb_fm = new StringBuffer();
			isFushu = false;
			fraction2 = null;
			isClear = false;
		}
		if (fenshu_view == null) {
			View newView = getFenShuView();
			content_layout.addView(newView);
		}

		sb_fz.append(fzStr);
		if (sb_fz.toString().equals("0")) {
			sb_fz = new StringBuffer();
		} else {
			jieguo_fenshu_up.setText(sb_fz.toString());
		}
	}

	/**
	 * Denominator digits follow the same rules; because a lone "0" is dropped and deletion only
	 * trims the end, the buffer never holds just "0".
	 */
	private void chuli_fm(String fmStr) {
		if (isClear) {
			// 如果是前面的结果
			if (content_layout.getChildCount() == 5) {
				content_layout.removeAllViews();
				fraction1 = null;
			} else if (content_layout.getChildCount() == 1) {
				content_layout.removeAllViews();
				fraction1 = null;
			}
			fenshu_view = null;
			jieguo_tv.setText("");
			sb_dfs = new StringBuffer();
			sb_fz = new StringBuffer();
			sb_fm = new StringBuffer();
			isFushu = false;
			fraction2 = null;
			isClear = false;
		}
		if (fenshu_view == null) {
			View newView = getFenShuView();
			content_layout.addView(newView);
		}
		sb_fm.append(fmStr);
		if (sb_fm.toString().equals("0")) {
			sb_fm = new StringBuffer();
		} else {
			jieguo_fenshu_down.setText(sb_fm.toString());
		}
	}

	@Override
	public void onClick(View v) {
		// The view's tag is the sound key; untagged views and clicks before any sound is loaded
		// stay silent.
		int vId = v.getId();
		String keys = (String) v.getTag();
		synchronized (this) {
			if (keys != null && !keys.equals("") && myApp.mapSound != null
					&& myApp.mapSound.size() != 0) {
				playVoice(keys);
			}
		}
		switch (vId) {
		case R.id.qingkong_ib:
			// This case resets the typed entry, the row and the pending left operand.
			fenshu_view = null;
			fuhao_view = null;
			sb_dfs = new StringBuffer();
			sb_fz = new StringBuffer();
			sb_fm = new StringBuffer();
			jieguo_tv.setText("");
			isFushu = false;
			fraction1 = null;
			isClear = false;
			content_layout.removeAllViews();
			break;
		case R.id.jiajian_ib: // 负号
			// A one-view or five-view result row is wiped here before the sign of the new entry is
			// toggled.
			if (isClear) {
				// 如果是真分数连算
				if (content_layout.getChildCount() == 5 || content_layout.getChildCount() == 1) {
					content_layout.removeAllViews();
					fraction1 = null;
				}
				fenshu_view = null;
				sb_dfs = new StringBuffer();
				sb_fz = new StringBuffer();
				sb_fm = new StringBuffer();
				isFushu = false;
				jieguo_tv.setText("");
				fraction2 = null;
				isClear = false;
			}
			// After a result has been wiped, isFushu is false, so this toggle starts the new entry
			// as negative.
			isFushu = !isFushu;
			if (fenshu_view == null) {
				View newView = getFenShuView();
				content_layout.addView(newView);
			}

			if (isFushu)
				jieguo_fenshu_fushu.setVisibility(View.VISIBLE);
			else
				jieguo_fenshu_fushu.setVisibility(View.GONE);
			break;
		case R.id.jia_ib:
			// With an operator view already showing and no new digits, the key only swaps the
			// symbol; otherwise getFuHaoView commits the current entry and appends the operator.
			if (fuhao_view == null) {
				getFuHaoView("+", true);
			} else {
				fuhao = "+";
				fuhao_fenshu_tv.setText("+");
			}
			break;

		case R.id.jian_ib:
			if (fuhao_view == null) {
				getFuHaoView("－", true);
			} else {
				fuhao = "－";
				fuhao_fenshu_tv.setText("－");
			}
			break;
		case R.id.cheng_ib:
			if (fuhao_view == null) {
				getFuHaoView("×", true);
			} else {
				fuhao = "×";
				fuhao_fenshu_tv.setText("×");
			}
			break;
		case R.id.chu_ib:
			if (fuhao_view == null) {
				getFuHaoView("÷", true);
			} else {
				fuhao = "÷";
				fuhao_fenshu_tv.setText("÷");
			}
			break;
		case R.id.deng_ib:
			// 如果输入的不是数字
			int dfsI = 0, fzI = 0, fmI = 0;
			try {
				if (sb_dfs.toString().length() != 0)
					dfsI = Integer.parseInt(sb_dfs.toString());
				if (sb_fz.toString().length() != 0)
					fzI = Integer.parseInt(sb_fz.toString());
				if (sb_fm.toString().length() != 0)
					fmI = Integer.parseInt(sb_fm.toString());
			} catch (Exception e) {
				qingkong_ib.performClick();
				jieguo_tv.setText("(错误计算)");
				return;
			}
			// 如果是第一步
			if (content_layout.getChildCount() == 3)
			{
				getFuHaoView("=", false);
				isClear = content_layout.getChildCount() == 5;

			}
			// A lone entry is shown as its decimal value. For example, whole 3, numerator 1 and
			// denominator 2 give (3*2+1)/2 = 7/2, and an empty denominator counts as 1, so 5 alone
			// gives 5/1.
			if (content_layout.getChildCount() == 1) {
				if (sb_dfs.toString().length() == 0)
					dfsI = 0;
				else
					dfsI = Integer.parseInt(sb_dfs.toString());
				if (sb_fz.toString().length() == 0)
					fzI = 0;
				else
					fzI = Integer.parseInt(sb_fz.toString());
				if (sb_fm.toString().length() == 0)
					fmI = 1;
				else
					fmI = Integer.parseInt(sb_fm.toString());
				Fraction result;
				if (isFushu)
					result = new Fraction((dfsI * fmI + fzI) * -1, fmI);
				else
					result = new Fraction((dfsI * fmI + fzI), fmI);
				try {
					jieguo_tv.setText("(" + result.getXiaoShu() + ")");
				} catch (Exception e1) {
				}
				// fraction1 is not set here, so a following operator key builds fraction1 from the
				// buffers, which are still held.
				isClear = true;
			}
			break;

		case R.id.fm_shan_ib:
			// Backspace only acts when the buffer has digits, which means a digit key has already
			// created the entry view and bound the label.
			int length = sb_fm.toString().length();
			if (length != 0) {
				sb_fm.deleteCharAt(length - 1);
				jieguo_fenshu_down.setText(sb_fm.toString());
			}
			break;
		case R.id.fz_shan_ib:
			length = sb_fz.toString().length();
			if (length != 0) {
				sb_fz.deleteCharAt(length - 1);
				jieguo_fenshu_up.setText(sb_fz.toString());
			}
			break;

		// 分母的按键
		case R.id.fm_1_ib:
			chuli_fm("1");
			break;

		case R.id.fm_2_ib:
			chuli_fm("2");
			break;

		case R.id.fm_3_ib:
			chuli_fm("3");
			break;

		case R.id.fm_4_ib:
			chuli_fm("4");
			break;

		case R.id.fm_5_ib:
			chuli_fm("5");
			break;

		case R.id.fm_6_ib:
			chuli_fm("6");
			break;

		case R.id.fm_7_ib:
			chuli_fm("7");
			break;

		case R.id.fm_8_ib:
			chuli_fm("8");
			break;

		case R.id.fm_9_ib:
			chuli_fm("9");
			break;

		case R.id.fm_0_ib:
			chuli_fm("0");
			break;

		// 分子的按键
		case R.id.fz_1_ib:
			chuli_fz("1");
			break;

		case R.id.fz_2_ib:
			chuli_fz("2");
			break;

		case R.id.fz_3_ib:
			chuli_fz("3");
			break;

		case R.id.fz_4_ib:
			chuli_fz("4");
			break;

		case R.id.fz_5_ib:
			chuli_fz("5");
			break;

		case R.id.fz_6_ib:
			chuli_fz("6");
			break;

		case R.id.fz_7_ib:
			chuli_fz("7");
			break;

		case R.id.fz_8_ib:
			chuli_fz("8");
			break;

		case R.id.fz_9_ib:
			chuli_fz("9");
			break;

		case R.id.fz_0_ib:
			chuli_fz("0");
			break;

		// 电分数的按键
		case R.id.dfs_1_ib:
			chuli_dfs("1");
			break;

		case R.id.dfs_2_ib:
			chuli_dfs("2");
			break;

		case R.id.dfs_3_ib:
			chuli_dfs("3");
			break;

		case R.id.dfs_4_ib:
			chuli_dfs("4");
			break;

		case R.id.dfs_5_ib:
			chuli_dfs("5");
			break;

		case R.id.dfs_6_ib:
			chuli_dfs("6");
			break;

		case R.id.dfs_7_ib:
			chuli_dfs("7");
			break;

		case R.id.dfs_8_ib:
			chuli_dfs("8");
			break;

		case R.id.dfs_9_ib:
			chuli_dfs("9");
			break;

		case R.id.dfs_0_ib:
			chuli_dfs("0");
			break;
		}
	}

	/**
	 * Releases the placeholder pool and loads every clip into a new pool allowing three streams;
	 * each load returns a sound ID stored under the key that view tags use.
	 */
	public synchronized void mapSoundInit() {
		pool.release();
		pool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		// 其他菜单
		myApp.mapSound.put("jianpan",
				pool.load(this, R.raw.v_jianpan, 1));
		myApp.mapSound.put("biaozhun",
				pool.load(this, R.raw.v_biaozhun, 1));
		myApp.mapSound
				.put("gaoji", pool.load(this, R.raw.v_gaoji, 1));
		myApp.mapSound
				.put("guanyu", pool.load(this, R.raw.v_guanyu, 1));
		// 数字按键
		myApp.mapSound.put("0", pool.load(this, R.raw.v_0, 1));
		myApp.mapSound.put("1", pool.load(this, R.raw.v_1, 1));
		myApp.mapSound.put("2", pool.load(this, R.raw.v_2, 1));
		myApp.mapSound.put("3", pool.load(this, R.raw.v_3, 1));
		myApp.mapSound.put("4", pool.load(this, R.raw.v_4, 1));
		myApp.mapSound.put("5", pool.load(this, R.raw.v_5, 1));
		myApp.mapSound.put("6", pool.load(this, R.raw.v_6, 1));
		myApp.mapSound.put("7", pool.load(this, R.raw.v_7, 1));
		myApp.mapSound.put("8", pool.load(this, R.raw.v_8, 1));
		myApp.mapSound.put("9", pool.load(this, R.raw.v_9, 1));
		myApp.mapSound.put("+", pool.load(this, R.raw.v_jia, 1));
		myApp.mapSound.put("-", pool.load(this, R.raw.v_jian, 1));
		myApp.mapSound.put("×", pool.load(this, R.raw.v_cheng, 1));
		myApp.mapSound.put("/", pool.load(this, R.raw.v_chu, 1));
		// 标准计算器3
		myApp.mapSound.put(".", pool.load(this, R.raw.v_dian, 1));
		myApp.mapSound.put("^", pool.load(this, R.raw.v_cf, 1));
		myApp.mapSound
				.put("√", pool.load(this, R.raw.v_gh, 1));
		myApp.mapSound.put("C", pool
				.load(this, R.raw.v_qingchu, 1));
		myApp.mapSound.put("del", pool
				.load(this, R.raw.v_tuiwei, 1));
		myApp.mapSound.put("%", pool.load(this, R.raw.v_bfh, 1));
		myApp.mapSound.put("sin", pool.load(this, R.raw.v_di, 1));
		myApp.mapSound.put("log", pool.load(this, R.raw.v_di, 1));
		myApp.mapSound.put("ln", pool.load(this, R.raw.v_di, 1));
		myApp.mapSound.put("tan", pool.load(this, R.raw.v_di, 1));
		myApp.mapSound.put("cos", pool.load(this, R.raw.v_di, 1));
		myApp.mapSound.put(")", pool
				.load(this, R.raw.v_kuohao, 1));
		myApp.mapSound.put("(", pool
				.load(this, R.raw.v_kuohao, 1));
		myApp.mapSound.put("π", pool.load(this, R.raw.v_pie, 1));
		myApp.mapSound.put("!", pool.load(this, R.raw.v_di, 1));
		myApp.mapSound.put("=", pool.load(this, R.raw.v_dengyu, 1));
		// 十进制2
		myApp.mapSound.put("tan", pool.load(this, R.raw.v_tan, 1));
		myApp.mapSound.put("sin", pool.load(this, R.raw.v_sin, 1));
		myApp.mapSound.put("cos", pool.load(this, R.raw.v_cos, 1));
		myApp.mapSound.put("shi", pool.load(this, R.raw.v_shi, 1));
		myApp.mapSound.put("bai", pool.load(this, R.raw.v_bai, 1));
		myApp.mapSound.put("qian", pool.load(this, R.raw.v_qian, 1));
		myApp.mapSound.put("wan", pool.load(this, R.raw.v_wan, 1));
		myApp.mapSound.put("yi", pool.load(this, R.raw.v_yi, 1));
		myApp.mapSound.put("you", pool.load(this, R.raw.voice_you, 1));
		// 分数
		myApp.mapSound.put("fenzhi", pool.load(this, R.raw.voice_fenzhi, 1));
	}

	/**
	 * Plays at the same relative level as the music stream. For example, volume 7 of a maximum of
	 * 15 gives a ratio of about 0.47 for both channels, with priority 0, no loop and normal rate.
	 */
	public synchronized void playVoice(String key) {
		float streamVolumeCurrent = (float) audio
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		float volumnRatio = streamVolumeCurrent / maxVoice;
		Log.i("==PlayKey==", key + "");
		Integer num = myApp.mapSound.get(key);
		if (num != null)
			pool.play(num, volumnRatio, volumnRatio, 0, 0, 1);
	}

	/**
	 * Inflates a detached fraction view and points the four label fields at it; the caller adds it
	 * to content_layout.
	 */
	private View getFenShuView() {
		fuhao_view = null;
		fenshu_view = inflater.inflate(R.layout.item_fenshu_view, null);
		jieguo_fenshu_up = (TextView) fenshu_view
				.findViewById(R.id.jieguo_fenshu_up);
		jieguo_fenshu_down = (TextView) fenshu_view
				.findViewById(R.id.jieguo_fenshu_down);
		jieguo_fenshu_shuzi = (TextView) fenshu_view
				.findViewById(R.id.jieguo_fenshu_shuzi);
		jieguo_fenshu_fushu = (TextView) fenshu_view
				.findViewById(R.id.jieguo_fenshu_fushu);

		return fenshu_view;
	}

	/**
	 * 运算的方法
	 */
	private void getFuHaoView(String key, boolean istext) {
		// 如果说分子和分母只有一个为空，这不行哦
		if ((sb_fz.toString().length() != 0 && sb_fm.toString().length() == 0)
				|| (sb_fz.toString().length() == 0 && sb_fm.toString()
						.length() != 0)) {
			Toast.makeText(getApplicationContext(), "分子或分母不能为空",
					Toast.LENGTH_LONG).show();
			return;
		}
		jieguo_tv.setText("");
		int dfsI, fzI, fmI;
		try {
			if (sb_dfs.toString().length() == 0)
				dfsI = 0;
			else
				dfsI = Integer.parseInt(sb_dfs.toString());
			if (sb_fz.toString().length() != 0)
				fzI = Integer.parseInt(sb_fz.toString());
			else
				fzI = 0;

			if (sb_fm.toString().length() != 0)
				fmI = Integer.parseInt(sb_fm.toString());
			else
				fmI = 1;
		} catch (NumberFormatException e) {
			qingkong_ib.performClick();
			jieguo_tv.setText("(错误计算)");
			return;
		}

		// The improper numerator is computed in long first. For example, whole 50000 with
		// denominator 50000 gives 2,500,000,000, above Integer.MAX_VALUE, so the screen resets
		// with an error instead of building a Fraction.
		long zhi = (long) dfsI * fmI + fzI;
		if (zhi > Integer.MAX_VALUE) {
			qingkong_ib.performClick();
			jieguo_tv.setText("(错误计算)");
			return;
		}

		// The mixed number becomes an improper fraction: 2 3/4 gives 2*4+3 = 11 over 4, negated to
		// -11/4 when isFushu is set.
		if (fraction1 == null) {
			if (isFushu)
				fraction1 = new Fraction((dfsI * fmI + fzI) * -1, fmI);
			else
				fraction1 = new Fraction(dfsI * fmI + fzI, fmI);
		} else {
			if (isFushu)
				fraction2 = new Fraction((dfsI * fmI + fzI) * -1, fmI);
			else
				fraction2 = new Fraction((dfsI * fmI + fzI), fmI);

			// An operator pressed while a result is shown chains from it. The row is rebuilt as
			// one view showing fraction1, and fraction2, built from the empty entry as 0/1, is
			// dropped, so no calculation runs.
			if (isClear) {
				content_layout.removeAllViews();
				View view = getFenShuView();
				content_layout.addView(view);
				int dfs1 = fraction1.getDfs();
				if (dfs1 == 0)
					jieguo_fenshu_shuzi.setText("");
				else
					jieguo_fenshu_shuzi.setText("" + Math.abs(dfs1));
				if (fraction1.getDfsFz() == 0) {
					jieguo_fenshu_up.setText("");
					jieguo_fenshu_down.setText("");
				} else {
					jieguo_fenshu_up.setText("" + Math.abs(fraction1.getDfsFz()));
					jieguo_fenshu_down.setText("" + Math.abs(fraction1.getDfsFm()));
					jieguo_tv.setText("(" + fraction1.getXiaoShu() + ")");
				}
				// 判断是不是负分数
				if ((fraction1.getNumerator() * fraction1.getDenominator()) < 0)
					jieguo_fenshu_fushu.setVisibility(View.VISIBLE);
				else
					jieguo_fenshu_fushu.setVisibility(View.GONE);
				fraction2 = null;
			}
		}
		// The committed entry's buffers are cleared and fenshu_view is nulled so the next digit
		// inflates a new operand view.
		fenshu_view = null;
		sb_dfs = new StringBuffer();
		sb_fz = new StringBuffer();
		sb_fm = new StringBuffer();
		isFushu = false;
		// 判断是计算2个分数的结果
		if (fraction1 != null && fraction2 != null) {
			// A chained operator clears the row, which is then rebuilt as result plus new
			// operator. "=" instead appends its own view and then the result, giving the five
			// views that the equals case checks.
			if (!key.equals("=")) {
				// 如果这次新分当做符号，如果是等号的按钮就留在那
				content_layout.removeAllViews();
			} else {// 如果是等号按钮
				fuhao_view = inflater.inflate(R.layout.item_shuzi_view, null);
				fuhao_fenshu_tv = (TextView) fuhao_view
						.findViewById(R.id.fuhao_fenshu_tv);
				fuhao_fenshu_tv.setText(key);
				content_layout.addView(fuhao_view);
			}

			View view = getFenShuView();
			content_layout.addView(view);

			fenshu_view = null;
			sb_dfs = new StringBuffer();
			sb_fz = new StringBuffer();
			sb_fm = new StringBuffer();
			isFushu = false;
			fuhao_view = null;

			// The operation is picked by comparing fuhao with the operator strings. For example,
			// 1/2, +, 1/3, = passes fraction1 1/2 and fraction2 1/3 to add.
			Fraction result = null;
			if (fuhao.equals("+"))
				result = fraction1.add(fraction2);
			if (fuhao.equals("－"))
				result = fraction1.minus(fraction2);
			if (fuhao.equals("×"))
				result = fraction1.multiply(fraction2);
			if (fuhao.equals("÷"))
				result = fraction1.divide(fraction2);
			// The result replaces fraction1, so the next operator uses it as the left operand.
			fraction1 = result;
			fraction2 = null;
			if (key.equals("="))
				isClear = true;

			// The whole part and the remaining fraction are shown as absolute values, with empty
			// labels for zero parts; the sign is shown separately below.
			int dfs = result.getDfs();
			if (dfs == 0)
				jieguo_fenshu_shuzi.setText("");
			else
				jieguo_fenshu_shuzi.setText("" + Math.abs(dfs));
			if (result.getDfsFz() == 0) {
				jieguo_fenshu_up.setText("");
				jieguo_fenshu_down.setText("");
			} else {
				jieguo_fenshu_up.setText("" + Math.abs(result.getDfsFz()));
				jieguo_fenshu_down.setText("" + Math.abs(result.getDfsFm()));
				jieguo_tv.setText("(" + result.getXiaoShu() + ")");
			}
			// 判断是不是负分数
			if ((result.getNumerator() * result.getDenominator()) < 0)
				jieguo_fenshu_fushu.setVisibility(View.VISIBLE);
			else
				jieguo_fenshu_fushu.setVisibility(View.GONE);
		}

		// For every key except "=", the operator view is appended and fuhao remembers the symbol;
		// "=" already added its own view above.
		if (!key.equals("=")) {
			fuhao_view = inflater.inflate(R.layout.item_shuzi_view, null);
			fuhao_fenshu_tv = (TextView) fuhao_view
					.findViewById(R.id.fuhao_fenshu_tv);
			fuhao_fenshu_tv.setText(key);
			fuhao = key;
			content_layout.addView(fuhao_view);
		}

	}

	/**
	 * Binds the keypad and routes every key to onClick; the title button closes the screen.
	 */
	private void initView() {
		findViewById(R.id.title_finish).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		inflater = LayoutInflater.from(this);
		jieguo_tv = (TextView) findViewById(R.id.jieguo_tv);
		// 操作结果布局
		content_layout = (LinearLayout) findViewById(R.id.content_layout);

		// 上面几个按钮
		qingkong_ib = (TextView) findViewById(R.id.qingkong_ib);
		jiajian_ib = (ImageView) findViewById(R.id.jiajian_ib);

		// 电分式的数值按钮
		dfs_1_ib = (TextView) findViewById(R.id.dfs_1_ib);
		dfs_2_ib = (TextView) findViewById(R.id.dfs_2_ib);
		dfs_3_ib = (TextView) findViewById(R.id.dfs_3_ib);
		dfs_4_ib = (TextView) findViewById(R.id.dfs_4_ib);
		dfs_5_ib = (TextView) findViewById(R.id.dfs_5_ib);
		dfs_6_ib = (TextView) findViewById(R.id.dfs_6_ib);
		dfs_7_ib = (TextView) findViewById(R.id.dfs_7_ib);
		dfs_8_ib = (TextView) findViewById(R.id.dfs_8_ib);
		dfs_9_ib = (TextView) findViewById(R.id.dfs_9_ib);
		dfs_0_ib = (TextView) findViewById(R.id.dfs_0_ib);

		// 加号减号 乘号 除号
		jia_ib = (TextView) findViewById(R.id.jia_ib);
		jian_ib = (TextView) findViewById(R.id.jian_ib);

		// 分子的数值按钮
		fz_1_ib = (TextView) findViewById(R.id.fz_1_ib);
		fz_2_ib = (TextView) findViewById(R.id.fz_2_ib);
		fz_3_ib = (TextView) findViewById(R.id.fz_3_ib);
		fz_4_ib = (TextView) findViewById(R.id.fz_4_ib);
		fz_5_ib = (TextView) findViewById(R.id.fz_5_ib);
		fz_6_ib = (TextView) findViewById(R.id.fz_6_ib);
		fz_7_ib = (TextView) findViewById(R.id.fz_7_ib);
		fz_8_ib = (TextView) findViewById(R.id.fz_8_ib);
		fz_9_ib = (TextView) findViewById(R.id.fz_9_ib);
		fz_0_ib = (TextView) findViewById(R.id.fz_0_ib);

		// 删除
		fz_shan_ib = (ImageView) findViewById(R.id.fz_shan_ib);

		// 分母的数值按钮
		fm_1_ib = (TextView) findViewById(R.id.fm_1_ib);
		fm_2_ib = (TextView) findViewById(R.id.fm_2_ib);
		fm_3_ib = (TextView) findViewById(R.id.fm_3_ib);
		fm_4_ib = (TextView) findViewById(R.id.fm_4_ib);
		fm_5_ib = (TextView) findViewById(R.id.fm_5_ib);
		fm_6_ib = (TextView) findViewById(R.id.fm_6_ib);
		fm_7_ib = (TextView) findViewById(R.id.fm_7_ib);
		fm_8_ib = (TextView) findViewById(R.id.fm_8_ib);
		fm_9_ib = (TextView) findViewById(R.id.fm_9_ib);
		fm_0_ib = (TextView) findViewById(R.id.fm_0_ib);

		// 删除
		fm_shan_ib = (ImageView) findViewById(R.id.fm_shan_ib);

		// 乘 除 等号
		cheng_ib = (TextView) findViewById(R.id.cheng_ib);
		chu_ib = (TextView) findViewById(R.id.chu_ib);
		deng_ib = (TextView) findViewById(R.id.deng_ib);

		// 添加监听
		qingkong_ib.setOnClickListener(this);
		jiajian_ib.setOnClickListener(this);

		// 电分式的数值按钮
		dfs_1_ib.setOnClickListener(this);
		dfs_2_ib.setOnClickListener(this);
		dfs_3_ib.setOnClickListener(this);
		dfs_4_ib.setOnClickListener(this);
		dfs_5_ib.setOnClickListener(this);
		dfs_6_ib.setOnClickListener(this);
		dfs_7_ib.setOnClickListener(this);
		dfs_8_ib.setOnClickListener(this);
		dfs_9_ib.setOnClickListener(this);
		dfs_0_ib.setOnClickListener(this);

		// 加号减号 乘号 除号
		jia_ib.setOnClickListener(this);
		jian_ib.setOnClickListener(this);

		// 分子的数值按钮
		fz_1_ib.setOnClickListener(this);
		fz_2_ib.setOnClickListener(this);
		fz_3_ib.setOnClickListener(this);
		fz_4_ib.setOnClickListener(this);
		fz_5_ib.setOnClickListener(this);
		fz_6_ib.setOnClickListener(this);
		fz_7_ib.setOnClickListener(this);
		fz_8_ib.setOnClickListener(this);
		fz_9_ib.setOnClickListener(this);
		fz_0_ib.setOnClickListener(this);

		// 删除
		fz_shan_ib.setOnClickListener(this);

		// 分母的数值按钮
		fm_1_ib.setOnClickListener(this);
		fm_2_ib.setOnClickListener(this);
		fm_3_ib.setOnClickListener(this);
		fm_4_ib.setOnClickListener(this);
		fm_5_ib.setOnClickListener(this);
		fm_6_ib.setOnClickListener(this);
		fm_7_ib.setOnClickListener(this);
		fm_8_ib.setOnClickListener(this);
		fm_9_ib.setOnClickListener(this);
		fm_0_ib.setOnClickListener(this);

		// 删除
		fm_shan_ib.setOnClickListener(this);

		// 乘 除 等号
		cheng_ib.setOnClickListener(this);
		chu_ib.setOnClickListener(this);
		deng_ib.setOnClickListener(this);

	}

	@Override
	protected void onDestroy() {
		// Released under the monitor, so the release cannot interleave with a load or a playback
		// holding the same lock.
		synchronized (this) {
			pool.release();
		}
		super.onDestroy();
	}

	public void ads() {
	}

	private boolean showTubiao = true;
	private Gson gson = new Gson();
	/**
	 * The reward callbacks are empty, so completing or closing the ad leaves the calculator state
	 * unchanged.
	 */
	private RewardAdManager.RewardAdManagerListener rewardAdManagerListener = new RewardAdManager.RewardAdManagerListener() {
		@Override
		public void rewardready() {
		}

		@Override
		public void rewardVideAdComplete() {
		}

		@Override
		public void rewardVideAdClose() {

		}
	};
}
