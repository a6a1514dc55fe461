/*
 * Runs a fraction calculator screen: keypad clicks fill three digit buffers for a mixed number
 * (whole part, numerator, denominator), and operator or equals keys turn those buffers into
 * Fraction objects, combine them and lay out the expression as a row of inflated views in
 * content_layout. The child count of that layout serves as state: one child is a lone entry, three
 * is "a op b", and five is a finished "a op b = result". fraction1 carries the left operand or
 * running result, fuhao holds the pending operator, and isClear marks a finished evaluation, so
 * the next key either starts fresh or carries the result forward. A background thread loads key
 * sounds into the map shared through MyApplication, and a click on a view with a non-empty tag
 * plays the sound stored under that tag.
 */
package com.sylenor.xiaodong;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sylenor.xiaodong.activity.SettingsActivity;

public class FenShuActivity extends Activity implements
		android.view.View.OnClickListener {
	/**
	 * jieguo_tv shows the decimal form in parentheses, or the error text. The four jieguo_fenshu_*
	 * fields are rebound by getFenShuView to the newest fraction view, and fuhao_fenshu_tv is
	 * rebound to the newest operator view.
	 */
	private TextView jieguo_tv, jieguo_fenshu_up, jieguo_fenshu_down,
			jieguo_fenshu_shuzi, jieguo_fenshu_fushu, fuhao_fenshu_tv;

	private LayoutInflater inflater;

	private LinearLayout content_layout;

	private ImageButton qingkong_ib, jiajian_ib, dfs_1_ib, dfs_2_ib, dfs_3_ib,
			dfs_4_ib, dfs_5_ib, dfs_6_ib, dfs_7_ib, dfs_8_ib, dfs_9_ib,
			dfs_0_ib, jia_ib, jian_ib, fz_1_ib, fz_2_ib, fz_3_ib, fz_4_ib,
			fz_5_ib, fz_6_ib, fz_7_ib, fz_8_ib, fz_9_ib, fz_0_ib, fz_shan_ib,
			fm_1_ib, fm_2_ib, fm_3_ib, fm_4_ib, fm_5_ib, fm_6_ib, fm_7_ib,
			fm_8_ib, fm_9_ib, fm_0_ib, fm_shan_ib, cheng_ib, chu_ib, deng_ib;

	/**
	 * A null fenshu_view means the next digit or sign key must inflate a new fraction view. A null
	 * fuhao_view means the next operator key goes through getFuHaoView instead of just relabelling
	 * the last operator.
	 */
	View fenshu_view, fuhao_view;

	/**
	 * Digit buffers for the entry being typed. When parsed, an empty whole part or numerator
	 * counts as 0 and an empty denominator counts as 1.
	 */
	private StringBuffer sb_dfs = new StringBuffer(),
			sb_fz = new StringBuffer(), sb_fm = new StringBuffer();

	/**
	 * Sign of the entry being typed. It is toggled by jiajian_ib and reset to positive whenever
	 * the buffers are reset.
	 */
	private boolean isFushu = false;

	/**
	 * Set once an equals evaluation finishes. The next digit or sign key clears it after resetting
	 * the entry state.
	 */
	private boolean isClear = false;

	/**
	 * Operator waiting to combine fraction1 with the next operand. It changes to a new operator
	 * only after the previous one has been applied.
	 */
	private String fuhao = "";
	/**
	 * fraction1 is the left operand or the last result. fraction2 is the right operand and is
	 * nulled as soon as it has been used or discarded.
	 */
	private Fraction fraction1, fraction2;
	private SoundPool pool;
	private MyApplication myApp;
	private AudioManager audio;
	private int maxVoice;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fenshu_view);
		// Placeholder single-stream pool so that onDestroy and mapSoundInit always have a pool to
		// release; mapSoundInit swaps it out.
		pool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		myApp = ((MyApplication) getApplication());
		audio = (AudioManager) getSystemService("audio");
		maxVoice = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Must run before any key is handled, because getFenShuView relies on the inflater set
		// here.
		initView();

		// Sounds load off the main thread. Until mapSound has entries, onClick skips playback.
		new Thread(new Runnable() {
			@Override
			public void run() {
				mapSoundInit();
			}
		}).start();
		ads();
	}

	/**
	 * Appends a digit to the whole-part buffer. After a finished evaluation, it first resets the
	 * entry; the layout is wiped only for a five-child "a op b = result" row or a lone evaluated
	 * entry, so a result carried forward with a new operator (two children) stays on screen.
	 */
	private void chuli_dfs(String s) {
		if (isClear) {
			if (content_layout.getChildCount() == 5
					|| content_layout.getChildCount() == 1) {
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
		// The reset above nulls fenshu_view, so a fresh fraction view is added for the new entry.
		if (fenshu_view == null) {
			content_layout.addView(getFenShuView());
		}
		sb_dfs.append(s);
		// A zero typed into an empty buffer is discarded, so pressing 0 then 5 gives "5", while
		// "50" keeps its zero. The early return leaves the display unchanged.
		if (sb_dfs.toString().equals("0")) {
			sb_dfs = new StringBuffer();
			return;
		}
		jieguo_fenshu_shuzi.setText(sb_dfs.toString());
	}

	/**
	 * Same flow as chuli_dfs, but for the numerator buffer and its display.
	 */
	private void chuli_fz(String s) {
		if (isClear) {
			if (content_layout.getChildCount() == 5
					|| content_layout.getChildCount() == 1) {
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
			content_layout.addView(getFenShuView());
		}
		sb_fz.append(s);
		if (sb_fz.toString().equals("0")) {
			sb_fz = new StringBuffer();
			return;
		}
		jieguo_fenshu_up.setText(sb_fz.toString());
	}

	/**
	 * Same flow as chuli_dfs, but for the denominator buffer, so a denominator can never start
	 * with 0.
	 */
	private void chuli_fm(String s) {
		if (isClear) {
			if (content_layout.getChildCount() == 5
					|| content_layout.getChildCount() == 1) {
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
			content_layout.addView(getFenShuView());
		}
		sb_fm.append(s);
		if (sb_fm.toString().equals("0")) {
			sb_fm = new StringBuffer();
			return;
		}
		jieguo_fenshu_down.setText(sb_fm.toString());
	}

	@Override
	public void onClick(View view) {
		// The clicked view's tag doubles as the sound key.
		String voiceKey = (String) view.getTag();
		if ((voiceKey != null) && (!(voiceKey.equals("")))) {
			if ((myApp.mapSound != null) && (myApp.mapSound.size() != 0)) {
				playVoice(voiceKey);
			}
		}
		int id = view.getId();
		switch (id) {
		case R.id.title_about:
			startActivity(new Intent(this, SettingsActivity.class));
			break;
		// Full reset: empties the buffers, the sign, the left operand and the whole expression
		// row.
		case R.id.qingkong_ib:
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
		case R.id.jiajian_ib:
			if (isClear) {
				// Like the digit handlers, this wipes the layout for a full "a op b = result" row
				// or a lone fraction evaluated by =.
				if (content_layout.getChildCount() == 5
						|| content_layout.getChildCount() == 1) {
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
			// The toggle happens after the optional reset, so pressing the sign key right after
			// equals starts a new negative entry.
			isFushu = (isFushu ? false : true);
			if (fenshu_view == null) {
				content_layout.addView(getFenShuView());
			}
			if (isFushu) {
				jieguo_fenshu_fushu.setVisibility(View.VISIBLE);
			} else {
				jieguo_fenshu_fushu.setVisibility(View.GONE);
			}
			break;
		case R.id.dfs_0_ib:
			chuli_dfs("0");
			break;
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
		case R.id.fz_0_ib:
			chuli_fz("0");
			break;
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
		// Removes the last numerator digit. It does nothing on an empty buffer.
		case R.id.fz_shan_ib:
			int len = sb_fz.toString().length();
			if (len != 0) {
				sb_fz.deleteCharAt(len - 1);
				jieguo_fenshu_up.setText(sb_fz.toString());
			}
			break;
		case R.id.fm_0_ib:
			chuli_fm("0");
			break;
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
		// Removes the last denominator digit, with the same empty-buffer guard.
		case R.id.fm_shan_ib:
			int len_fm = sb_fm.toString().length();
			if (len_fm != 0) {
				sb_fm.deleteCharAt(len_fm - 1);
				jieguo_fenshu_down.setText(sb_fm.toString());
			}
			break;
		case R.id.deng_ib:
			// The buffers only ever hold digits, so a parse failure means the value is beyond int
			// range (for example "3000000000"). The performClick reset also blanks jieguo_tv,
			// which is why the error text is written after it.
			if (sb_dfs.toString().length() != 0) {
				try {
					Integer.parseInt(sb_dfs.toString());
				} catch (Exception ex) {
					qingkong_ib.performClick();
					jieguo_tv.setText("(错误计算)");
					return;
				}
			}
			if (sb_fz.toString().length() != 0) {
				try {
					Integer.parseInt(sb_fz.toString());
				} catch (Exception ex) {
					qingkong_ib.performClick();
					jieguo_tv.setText("(错误计算)");
					return;
				}
			}
			if (sb_fm.toString().length() != 0) {
				try {
					Integer.parseInt(sb_fm.toString());
				} catch (Exception ex) {
					qingkong_ib.performClick();
					jieguo_tv.setText("(错误计算)");
					return;
				}
			}
			// Three children is "a op b". getFuHaoView with "=" appends the equals view and the
			// result, making five. If its empty-numerator check rejects the input, the count stays
			// three and isClear stays false.
			if (content_layout.getChildCount() == 3) {
				getFuHaoView("=", false);
				if (content_layout.getChildCount() == 5) {
					isClear = true;
				}
			}
			// A lone entry is only converted to decimal. For example, whole 2, numerator 1 and
			// denominator 3 give Fraction(7, 3), or Fraction(-7, 3) when negative. After the
			// branch above succeeds the count is five, so this branch is skipped.
			if (content_layout.getChildCount() == 1) {
				int dfs = 0, fz, fm;
				if (sb_dfs.toString().length() == 0) {
				} else {
					dfs = Integer.parseInt(sb_dfs.toString());
				}
				if (sb_fz.toString().length() == 0) {
					fz = 0;
				} else {
					fz = Integer.parseInt(sb_fz.toString());
				}
				if (sb_fm.toString().length() == 0) {
					fm = 1;
				} else {
					fm = Integer.parseInt(sb_fm.toString());
				}

				Fraction _fraction1 = null;
				if (isFushu) {
					_fraction1 = new Fraction((dfs * fm + fz) * (-1), fm);
				} else {
					_fraction1 = new Fraction(dfs * fm + fz, fm);
				}
				// Any exception from getXiaoShu is swallowed and the result text is left blank.
				// The buffers are kept, so a following operator uses this entry as its first
				// operand.
				try {
					String ss = _fraction1.getXiaoShu();
					jieguo_tv.setText("(" + ss + ")");
				} catch (Exception e) {
				}   
				isClear = true;
			}
			break;
		// With no new fraction typed since the last operator, the four operator keys only replace
		// the pending symbol. Otherwise they commit the entry through getFuHaoView.
		case R.id.jia_ib:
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
		default:
			break;
		}
	}

	/**
	 * Synchronized with playVoice so a play never runs during the pool swap. It installs a
	 * three-stream pool, releases the placeholder, and maps each key name to the sound id returned
	 * by load.
	 */
	public synchronized void mapSoundInit() {
		SoundPool oldPool = pool;
		pool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		oldPool.release();
		myApp.mapSound.put("jianpan",
				Integer.valueOf(pool.load(this, R.raw.v_jianpan, 1)));
		myApp.mapSound.put("biaozhun",
				Integer.valueOf(pool.load(this, R.raw.v_biaozhun, 1)));
		myApp.mapSound.put("gaoji",
				Integer.valueOf(pool.load(this, R.raw.v_gaoji, 1)));
		myApp.mapSound.put("guanyu",
				Integer.valueOf(pool.load(this, R.raw.v_guanyu, 1)));
		myApp.mapSound.put("0",
				Integer.valueOf(pool.load(this, R.raw.v_0, 1)));
		myApp.mapSound.put("1",
				Integer.valueOf(pool.load(this, R.raw.v_1, 1)));
		myApp.mapSound.put("2",
				Integer.valueOf(pool.load(this, R.raw.v_2, 1)));
		myApp.mapSound.put("3",
				Integer.valueOf(pool.load(this, R.raw.v_3, 1)));
		myApp.mapSound.put("4",
				Integer.valueOf(pool.load(this, R.raw.v_4, 1)));
		myApp.mapSound.put("5",
				Integer.valueOf(pool.load(this, R.raw.v_5, 1)));
		myApp.mapSound.put("6",
				Integer.valueOf(pool.load(this, R.raw.v_6, 1)));
		myApp.mapSound.put("7",
				Integer.valueOf(pool.load(this, R.raw.v_7, 1)));
		myApp.mapSound.put("8",
				Integer.valueOf(pool.load(this, R.raw.v_8, 1)));
		myApp.mapSound.put("9",
				Integer.valueOf(pool.load(this, R.raw.v_9, 1)));
		myApp.mapSound.put("+",
				Integer.valueOf(pool.load(this, R.raw.v_jia, 1)));
		myApp.mapSound.put("-",
				Integer.valueOf(pool.load(this, R.raw.v_jian, 1)));
		myApp.mapSound.put("×",
				Integer.valueOf(pool.load(this, R.raw.v_cheng, 1)));
		myApp.mapSound.put("/",
				Integer.valueOf(pool.load(this, R.raw.v_chu, 1)));
		myApp.mapSound.put(".",
				Integer.valueOf(pool.load(this, R.raw.v_dian, 1)));
		myApp.mapSound.put("^",
				Integer.valueOf(pool.load(this, R.raw.v_cf, 1)));
		myApp.mapSound.put("√",
				Integer.valueOf(pool.load(this, R.raw.v_gh, 1)));
		myApp.mapSound.put("C",
				Integer.valueOf(pool.load(this, R.raw.v_qingchu, 1)));
		myApp.mapSound.put("del",
				Integer.valueOf(pool.load(this, R.raw.v_tuiwei, 1)));
		myApp.mapSound.put("%",
				Integer.valueOf(pool.load(this, R.raw.v_bfh, 1)));

		// These keys share one clip; tan, sin and cos are put again further down with their own
		// clips.
		myApp.mapSound.put("sin",
				Integer.valueOf(pool.load(this, R.raw.v_di, 1)));
		myApp.mapSound.put("log",
				Integer.valueOf(pool.load(this, R.raw.v_di, 1)));
		myApp.mapSound.put("ln",
				Integer.valueOf(pool.load(this, R.raw.v_di, 1)));
		myApp.mapSound.put("tan",
				Integer.valueOf(pool.load(this, R.raw.v_di, 1)));
		myApp.mapSound.put("cos",
				Integer.valueOf(pool.load(this, R.raw.v_di, 1)));
		myApp.mapSound.put(")",
				Integer.valueOf(pool.load(this, R.raw.v_kuohao, 1)));
		myApp.mapSound.put("(",
				Integer.valueOf(pool.load(this, R.raw.v_kuohao, 1)));
		myApp.mapSound.put("π",
				Integer.valueOf(pool.load(this, R.raw.v_pie, 1)));
		myApp.mapSound.put("!",
				Integer.valueOf(pool.load(this, R.raw.v_di, 1)));

		myApp.mapSound.put("=",
				Integer.valueOf(pool.load(this, R.raw.v_dengyu, 1)));
		myApp.mapSound.put("tan",
				Integer.valueOf(pool.load(this, R.raw.v_tan, 1)));
		myApp.mapSound.put("sin",
				Integer.valueOf(pool.load(this, R.raw.v_sin, 1)));
		myApp.mapSound.put("cos",
				Integer.valueOf(pool.load(this, R.raw.v_cos, 1)));
		myApp.mapSound.put("shi",
				Integer.valueOf(pool.load(this, R.raw.v_shi, 1)));
		myApp.mapSound.put("bai",
				Integer.valueOf(pool.load(this, R.raw.v_bai, 1)));
		myApp.mapSound.put("qian",
				Integer.valueOf(pool.load(this, R.raw.v_qian, 1)));
		myApp.mapSound.put("wan",
				Integer.valueOf(pool.load(this, R.raw.v_wan, 1)));
		myApp.mapSound.put("yi",
				Integer.valueOf(pool.load(this, R.raw.v_yi, 1)));
		myApp.mapSound.put("you",
				Integer.valueOf(pool.load(this, R.raw.voice_you, 1)));
		myApp.mapSound.put("fenzhi", Integer.valueOf(pool.load(this, R.raw.voice_fenzhi, 1)));
	}

	/**
	 * Volume follows the music stream level. For example, current 5 and max 15 give a ratio of
	 * 0.333 on both channels. Plays once, with no loop, at normal rate; a key with no entry in the
	 * map plays nothing.
	 */
	public synchronized void playVoice(String keyValue) {
		float volumeCurrent = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
		float volumeRatio = volumeCurrent / maxVoice;
		Log.i("==PlayKey==", ""+keyValue);
		Integer soundID = (Integer) myApp.mapSound.get(keyValue);
		if (soundID != null) {
			pool.play(soundID.intValue(), volumeRatio, volumeRatio, 0, 0, 1.0F);
		}
	}

	/**
	 * Inflates a fresh fraction view and points the four display fields at it, so later setText
	 * calls go to the newest view. It also nulls fuhao_view, so the next operator key creates a
	 * new operator view rather than relabelling the old one.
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
	 * Commits the typed entry as an operand. When both operands exist, it applies the pending
	 * operator and shows the result, then appends fh as the new pending operator unless fh is "=".
	 */
	private void getFuHaoView(String fh, boolean addOrNot) {
		// Exactly one of numerator and denominator typed is rejected with a toast and no state
		// change. Both empty is accepted as a whole number.
		if ((sb_fz.toString().length() != 0 && sb_fm.toString().length() == 0)
				|| (sb_fz.toString().length() == 0 && sb_fm.toString().length() != 0)) {
			Toast.makeText(getApplicationContext(), "分子或分母不能为空", 1000)
					.show();
			return;
		}
		int dfs = 0, fz = 0, fm = 1;
		jieguo_tv.setText("");
		try {
			if (sb_dfs.toString().length() == 0) {
				dfs = 0;
			} else {
				dfs = Integer.parseInt(sb_dfs.toString());
			}
			if (sb_fz.toString().length() == 0) {
				fz = 0;
			} else {
				fz = Integer.parseInt(sb_fz.toString());
			}
			if (sb_fm.toString().length() == 0) {
				fm = 1;
			} else {
				fm = Integer.parseInt(sb_fm.toString());
			}
		} catch (NumberFormatException ex) {
			qingkong_ib.performClick();
			jieguo_tv.setText("(错误计算)");
			return;
		}
		// dfs is cast to long so the product is computed in 64 bits. For example, whole 70000 with
		// denominator 40000 gives 2800000000, which is above 2147483647 and is reported as an
		// error.
		if ((long) dfs * fm + fz > Integer.MAX_VALUE) {
			qingkong_ib.performClick();
			jieguo_tv.setText("(错误计算)");
			return;
		}

		// The first committed entry becomes fraction1, and any later one becomes fraction2.
		if (fraction1 == null) {
			if (isFushu) {
				fraction1 = new Fraction((dfs * fm + fz) * (-1), fm);
			} else {
				fraction1 = new Fraction(dfs * fm + fz, fm);
			}
		} else {
			if (isFushu) {
				fraction2 = new Fraction((dfs * fm + fz) * (-1), fm);
			} else {
				fraction2 = new Fraction(dfs * fm + fz, fm);
			}
			// An operator pressed right after equals: the buffers were already emptied, so
			// fraction2 is just 0/1. The row is reduced to one view showing the previous result,
			// and fraction2 is dropped, so that result carries on as the left operand.
			if (isClear) {
				content_layout.removeAllViews();
				content_layout.addView(getFenShuView());
				int z = fraction1.getDfs();
				if (z == 0) {
					jieguo_fenshu_shuzi.setText("");
				} else {
					jieguo_fenshu_shuzi.setText("" + Math.abs(z));
				}
				if (fraction1.getDfsFz() == 0) {
					jieguo_fenshu_up.setText("");
					jieguo_fenshu_down.setText("");
				} else {
					jieguo_fenshu_up.setText("" + Math.abs(fraction1.getDfsFz()));
					jieguo_fenshu_down.setText("" + Math.abs(fraction1.getDfsFm()));
					jieguo_tv.setText("(" + fraction1.getXiaoShu() + ")");
				}
				// The parts are shown as absolute values. The minus marker is shown when numerator
				// and denominator have opposite signs.
				if (fraction1.getNumerator() * fraction1.getDenominator() < 0) {
					jieguo_fenshu_fushu.setVisibility(View.VISIBLE);
				} else {
					jieguo_fenshu_fushu.setVisibility(View.GONE);
				}
				fraction2 = null;
			}

		}

		// The entry is consumed, so the next digits start a new operand in a new fraction view.
		fenshu_view = null;
		sb_dfs = new StringBuffer();
		sb_fz = new StringBuffer();
		sb_fm = new StringBuffer();
		isFushu = false;

		if (fraction1 == null || fraction2 == null) {

		} else {
			// For a chained operator, the row collapses to the result alone. For equals, the "="
			// view and then the result view are appended, giving the five-child row.
			if (!fh.equals("=")) {
				content_layout.removeAllViews();
			} else {
				fuhao_view = inflater.inflate(R.layout.item_shuzi_view, null);
				fuhao_fenshu_tv = (TextView) fuhao_view
						.findViewById(R.id.fuhao_fenshu_tv);
				fuhao_fenshu_tv.setText(fh);
				content_layout.addView(fuhao_view);
			}
			content_layout.addView(getFenShuView());
			fenshu_view = null;
			sb_dfs = new StringBuffer();
			sb_fz = new StringBuffer();
			sb_fm = new StringBuffer();
			isFushu = false;
			fuhao_view = null;
			// fuhao still holds the operator typed between the two operands, because it is updated
			// to fh only at the end. For example, "1/2 + 1/3 ×" adds first, then shows × after the
			// sum.
			Fraction fraction = null;
			if (fuhao.equals("+")) {
				fraction = fraction1.add(fraction2);
			}
			if (fuhao.equals("－")) {
				fraction = fraction1.minus(fraction2);
			}
			if (fuhao.equals("×")) {
				fraction = fraction1.multiply(fraction2);
			}
			if (fuhao.equals("÷")) {
				fraction = fraction1.divide(fraction2);
			}

			fraction2 = null;
			// The result becomes the left operand for any chained operation.
			fraction1 = fraction;
			if (fh.equals("=")) {
				isClear = true;
			}
			int z = fraction.getDfs();
			if (z == 0) {
				jieguo_fenshu_shuzi.setText("");
			} else {
				jieguo_fenshu_shuzi.setText("" + Math.abs(z));
			}
			if (fraction.getDfsFz() == 0) {
				jieguo_fenshu_up.setText("");
				jieguo_fenshu_down.setText("");
			} else {
				jieguo_fenshu_up.setText("" + Math.abs(fraction.getDfsFz()));
				jieguo_fenshu_down.setText("" + Math.abs(fraction.getDfsFm()));
				jieguo_tv.setText("(" + fraction.getXiaoShu() + ")");
			}
			if (fraction.getNumerator() * fraction.getDenominator() < 0) {
				jieguo_fenshu_fushu.setVisibility(View.VISIBLE);
			} else {
				jieguo_fenshu_fushu.setVisibility(View.GONE);
			}
		}

		// For a real operator, adds its view after the entry or result and records it as pending.
		if (!fh.equals("=")) {
			fuhao_view = inflater.inflate(R.layout.item_shuzi_view, null);
			fuhao_fenshu_tv = (TextView) fuhao_view
					.findViewById(R.id.fuhao_fenshu_tv);
			fuhao_fenshu_tv.setText(fh);
			fuhao = fh;
			content_layout.addView(fuhao_view);
		}
	}

	/**
	 * Binds the title bar and every keypad button. All buttons share this activity's onClick,
	 * except the back button, which finishes the screen.
	 */
	private void initView() {
		ImageButton leftBtn = (ImageButton) findViewById(R.id.btn_top_bar_goback);
		leftBtn.setVisibility(View.VISIBLE);
		leftBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FenShuActivity.this.finish();
			}
		});
		((TextView) findViewById(R.id.title_text)).setText("分数计算器");
		((CheckBox) findViewById(R.id.title_voice)).setVisibility(View.GONE);
		findViewById(R.id.title_about).setOnClickListener(this);
		inflater = LayoutInflater.from(this);
		jieguo_tv = (TextView) findViewById(R.id.jieguo_tv);

		content_layout = (LinearLayout) findViewById(R.id.content_layout);
		qingkong_ib = (ImageButton) findViewById(R.id.qingkong_ib);
		jiajian_ib = (ImageButton) findViewById(R.id.jiajian_ib);

		dfs_1_ib = (ImageButton) findViewById(R.id.dfs_1_ib);
		dfs_2_ib = (ImageButton) findViewById(R.id.dfs_2_ib);
		dfs_3_ib = (ImageButton) findViewById(R.id.dfs_3_ib);
		dfs_4_ib = (ImageButton) findViewById(R.id.dfs_4_ib);
		dfs_5_ib = (ImageButton) findViewById(R.id.dfs_5_ib);
		dfs_6_ib = (ImageButton) findViewById(R.id.dfs_6_ib);
		dfs_7_ib = (ImageButton) findViewById(R.id.dfs_7_ib);
		dfs_8_ib = (ImageButton) findViewById(R.id.dfs_8_ib);
		dfs_9_ib = (ImageButton) findViewById(R.id.dfs_9_ib);
		dfs_0_ib = (ImageButton) findViewById(R.id.dfs_0_ib);
		jia_ib = (ImageButton) findViewById(R.id.jia_ib);
		jian_ib = (ImageButton) findViewById(R.id.jian_ib);
		fz_1_ib = (ImageButton) findViewById(R.id.fz_1_ib);
		fz_2_ib = (ImageButton) findViewById(R.id.fz_2_ib);
		fz_3_ib = (ImageButton) findViewById(R.id.fz_3_ib);
		fz_4_ib = (ImageButton) findViewById(R.id.fz_4_ib);
		fz_5_ib = (ImageButton) findViewById(R.id.fz_5_ib);
		fz_6_ib = (ImageButton) findViewById(R.id.fz_6_ib);
		fz_7_ib = (ImageButton) findViewById(R.id.fz_7_ib);
		fz_8_ib = (ImageButton) findViewById(R.id.fz_8_ib);
		fz_9_ib = (ImageButton) findViewById(R.id.fz_9_ib);
		fz_0_ib = (ImageButton) findViewById(R.id.fz_0_ib);
		fz_shan_ib = (ImageButton) findViewById(R.id.fz_shan_ib);
		fm_1_ib = (ImageButton) findViewById(R.id.fm_1_ib);
		fm_2_ib = (ImageButton) findViewById(R.id.fm_2_ib);
		fm_3_ib = (ImageButton) findViewById(R.id.fm_3_ib);
		fm_4_ib = (ImageButton) findViewById(R.id.fm_4_ib);
		fm_5_ib = (ImageButton) findViewById(R.id.fm_5_ib);
		fm_6_ib = (ImageButton) findViewById(R.id.fm_6_ib);
		fm_7_ib = (ImageButton) findViewById(R.id.fm_7_ib);
		fm_8_ib = (ImageButton) findViewById(R.id.fm_8_ib);
		fm_9_ib = (ImageButton) findViewById(R.id.fm_9_ib);
		fm_0_ib = (ImageButton) findViewById(R.id.fm_0_ib);
		fm_shan_ib = (ImageButton) findViewById(R.id.fm_shan_ib);
		cheng_ib = (ImageButton) findViewById(R.id.cheng_ib);
		chu_ib = (ImageButton) findViewById(R.id.chu_ib);
		deng_ib = (ImageButton) findViewById(R.id.deng_ib);

		qingkong_ib.setOnClickListener(this);
		jiajian_ib.setOnClickListener(this);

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

		jia_ib.setOnClickListener(this);
		jian_ib.setOnClickListener(this);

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
		fz_shan_ib.setOnClickListener(this);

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
		fm_shan_ib.setOnClickListener(this);

		cheng_ib.setOnClickListener(this);
		chu_ib.setOnClickListener(this);
		deng_ib.setOnClickListener(this);
	}

	public void ads() {
	}

	@Override
	protected void onDestroy() {
		// Releases whichever pool is current, which is the loaded one once mapSoundInit has run.
		pool.release();
		super.onDestroy();
	}
}
