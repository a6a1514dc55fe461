/*
 * Drives MainActivity under Robolectric to check the money-text screen and the length, square,
 * volume and time converters, then tests the view-model conversion rules and
 * AppBootstrap.toChineseMoney without any UI. setUp sets the four saved first-unit indices to 0
 * and the four second-unit indices to 1, so each converter opens on its first pair. start writes
 * the default mode before the activity is built, and that mode decides which fragment the nav host
 * shows. The helpers idle the main looper after every click so that posted updates land before an
 * assertion reads a view.
 */
package com.sylenor.xiaodong;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.sylenor.xiaodong.databinding.FragmentBigsmallBinding;
import com.sylenor.xiaodong.databinding.FragmentLengthBinding;
import com.sylenor.xiaodong.fragment.BigSmallFragment;
import com.sylenor.xiaodong.fragment.LengthFragment;
import com.sylenor.xiaodong.fragment.SquareFragment;
import com.sylenor.xiaodong.fragment.TimeFragment;
import com.sylenor.xiaodong.fragment.VolumeFragment;
import com.sylenor.xiaodong.viewmodel.BaseViewModel;
import com.sylenor.xiaodong.viewmodel.LengthViewModel;
import com.sylenor.xiaodong.viewmodel.TimeViewModel;
import com.sylenor.xiaodong.viewmodel.VolumeViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.calc.AppBootstrap;
import app.dialog.AppConfig;

/** The money text and the four unit converters, started as MainActivity starts them. */
@RunWith(RobolectricTestRunner.class)
public class ConverterTest {
    /**
     * Holds the running activity so that screen() and longPressCopies can reach it, and so that
     * unitChoiceSurvivesRestart can tear it down.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        TestServer.start();
        // With these indices the length screen opens as 千米 → 米, which is why lengthScreen expects
        // 2 km to read as 2,000 m.
        for (String key : new String[]{AppConfig.lengthP1Key, AppConfig.squareP1Key, AppConfig.volumeP1Key, AppConfig.timeP1Key}) {
            AppConfig.INSTANCE.getRepository().put(key, 0);
        }
        for (String key : new String[]{AppConfig.lengthP2Key, AppConfig.squareP2Key, AppConfig.volumeP2Key, AppConfig.timeP2Key}) {
            AppConfig.INSTANCE.getRepository().put(key, 1);
        }
    }

    /** Starts MainActivity with the given saved default mode and returns the screen it shows. */
    private Fragment start(int mode) {
        // The mode must be stored before setup() builds the activity. In these tests 2 opens the
        // money screen, 3 square, 4 volume, 5 length and 6 time.
        AppConfig.INSTANCE.getRepository().put(AppConfig.defaultModeKey, mode);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the posted navigation run, so that screen() finds the destination fragment.
        ShadowLooper.idleMainLooper();
        return screen();
    }

    private Fragment screen() {
        // The shown screen is the primary navigation fragment of the nav host's child manager, not
        // a direct child of the activity.
        Fragment host = controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Idling after each click keeps the key order intact, because each press's posted update lands
     * before the next key is pressed.
     */
    static void tap(View... keys) {
        for (View key : keys) {
            key.performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    /** Taps the view that opens a list dialog (unit or mode picker) and picks the item at position. */
    private void pick(View opener, int position) {
        tap(opener);
        // The picker is taken to be the last dialog in the running list, which is the one the tap
        // just opened.
        List<BaseDialog> dialogs = BaseDialog.getRunningDialogList();
        // position indexes laid-out children of the list, so only rows already on screen can be
        // picked.
        RecyclerView rv = ((CustomDialog) dialogs.get(dialogs.size() - 1)).getCustomView().findViewById(R.id.rv);
        tap(rv.getChildAt(position));
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private String longPressCopies(View v) {
        v.performLongClick();
        // One second of idling lets the delayed toast and copy run. The toast is then checked
        // before the clipboard is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("文本已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) controller.get().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getText().toString();
    }

    @Test
    public void bigSmallFromModeDialogShowsMoneyTextAndCopies() {
        start(0);
        // mode dialog without the current mode (standard): 科学计算器, 大写数字, ...
        pick(controller.get().findViewById(R.id.title_mode), 1);
        // The fragment is fetched again after the pick, because the mode dialog replaces the
        // screen.
        FragmentBigsmallBinding b = ((BigSmallFragment) screen()).binding;
        // Pressing 1,2,3,4,.,5,6 gives 1234.56: the input gains grouping commas and the result
        // shows yuan, jiao and fen.
        tap(b.btn1, b.btn2, b.btn3, b.btn4, b.btnDot, b.btn5, b.btn6);
        assertEquals("1,234.56", text(b.inputText));
        assertEquals("壹仟贰佰叁拾肆元伍角陆分", text(b.resultText));
        assertEquals("壹仟贰佰叁拾肆元伍角陆分", longPressCopies(b.resultText));
        assertEquals("1,234.56", longPressCopies(b.inputText));
    }

    @Test
    public void bigSmallKeypadLimits() {
        FragmentBigsmallBinding b = ((BigSmallFragment) start(2)).binding;
        // at most 10 integer digits
        tap(b.btn1, b.btn2, b.btn3, b.btn4, b.btn5, b.btn6, b.btn7, b.btn8, b.btn9, b.btn0, b.btn5);
        // The eleventh key, 5, is dropped, so the value stays at ten digits.
        assertEquals("1,234,567,890", text(b.inputText));
        assertEquals("壹拾贰亿叁仟肆佰伍拾陆万柒仟捌佰玖拾元整", text(b.resultText));
        // one dot, at most 2 decimals
        tap(b.btnDot, b.btn0, b.btnDot, b.btn5, b.btn7);
        // The second dot is ignored and 7 is dropped as a third decimal, leaving .05, which reads
        // as 零伍分.
        assertEquals("1,234,567,890.05", text(b.inputText));
        assertEquals("壹拾贰亿叁仟肆佰伍拾陆万柒仟捌佰玖拾元零伍分", text(b.resultText));
        // del down to one character, then "0", never empty
        for (int i = 0; i < 14; i++) tap(b.btnDel);
        // The raw input has 13 characters. Twelve deletes leave "1", the thirteenth gives "0" and
        // the fourteenth keeps "0".
        assertEquals("0", text(b.inputText));
        assertEquals("零元整", text(b.resultText));
        tap(b.btnDot, b.btn5);
        // Typing ".5" after "0" gives 0.5, which reads as 伍角整 with no 零元 in front.
        assertEquals("伍角整", text(b.resultText));
        tap(b.btnClear);
        assertEquals("0", text(b.inputText));
        assertEquals("零元整", text(b.resultText));
    }

    @Test
    public void lengthScreen() {
        FragmentLengthBinding b = ((LengthFragment) start(5)).binding;
        tap(b.btn2);
        assertEquals("千米 km 2 → 米 m 2,000", line(b));
        // Only the result unit changes, here to item 3 (厘米), so 2 km now reads as 200,000.
        pick(b.tvResultSwitch, 3);
        assertEquals("千米 km 2 → 厘米 cm 200,000", line(b));
        assertEquals("200,000", longPressCopies(b.resultText));
    }

    @Test
    public void squareScreen() {
        // The square screen reuses the length layout binding.
        FragmentLengthBinding b = ((SquareFragment) start(3)).binding;
        tap(b.btn1);
        assertEquals("平方千米 km² 1 → 公顷 ha 100", line(b));
        // Item 3 of the input-unit list sets 平方米 as the input unit, so 1 m² gives 0.0001 ha.
        pick(b.tvSwitch, 3);
        assertEquals("平方米 m² 1 → 公顷 ha 0.0001", line(b));
        // A long press on the input copies the raw digit, not the result.
        assertEquals("1", longPressCopies(b.inputText));
    }

    @Test
    public void volumeScreen() {
        FragmentLengthBinding b = ((VolumeFragment) start(4)).binding;
        tap(b.btn1);
        assertEquals("立方米 m³ 1 → 立方分米 dm³ 1,000", line(b));
        pick(b.tvResultSwitch, 5);
        assertEquals("立方米 m³ 1 → 升 l 1,000", line(b));
        // Item 8 of the input list is 毫升, while the result unit picked above stays 升.
        pick(b.tvSwitch, 8);
        assertEquals("毫升 ml 1 → 升 l 0.001", line(b));
    }

    @Test
    public void timeScreen() {
        FragmentLengthBinding b = ((TimeFragment) start(6)).binding;
        tap(b.btn1);
        assertEquals("年 y 1 → 月 m 12", line(b));
        pick(b.tvResultSwitch, 4);
        assertEquals("年 y 1 → 小时 h 8,760", line(b));
        assertEquals("8,760", longPressCopies(b.resultText));
    }

    @Test
    public void unitChoiceSurvivesRestart() {
        FragmentLengthBinding b = ((TimeFragment) start(6)).binding;
        pick(b.tvSwitch, 3);
        pick(b.tvResultSwitch, 5);
        // Ends the first activity; the unit picks remain stored in the repository.
        controller.pause().stop().destroy();
        // setUp does not run again here, so the new screen reads the picks: 天 → 分钟, and 2 days
        // gives 2 × 1440 = 2,880.
        b = ((TimeFragment) start(6)).binding;
        tap(b.btn2);
        assertEquals("天 d 2 → 分钟 min 2,880", line(b));
    }

    /** The labels, input and result as the converter screen shows them. */
    private static String line(FragmentLengthBinding b) {
        // Joins both unit labels, both symbols and both numbers, so one assertion checks the whole
        // row.
        return text(b.tvSwitch) + " " + text(b.tvText) + " " + text(b.inputText) + " → "
                + text(b.tvResultSwitch) + " " + text(b.tvResultText) + " " + text(b.resultText);
    }

    private static String convert(BaseViewModel vm, String input, int from, int to) {
        // Sets the raw input and both unit indices, then calls calculateResult directly. The
        // formatted input and the result are read back from the view model.
        vm.rawInput.setValue(input);
        vm.firstUnitIndex.setValue(from);
        vm.secondUnitIndex.setValue(to);
        vm.calculateResult();
        return vm.formattedInput.getValue() + " = " + vm.resultText.getValue();
    }

    @Test
    public void conversionRules() {
        LengthViewModel length = new LengthViewModel();
        assertEquals("0 = 0", convert(length, "0", 0, 1));
        assertEquals("0.5 = 500", convert(length, "0.5", 0, 1));
        // A trailing dot is kept in the formatted input while the value is taken as 12.
        assertEquals("12. = 12,000", convert(length, "12.", 0, 1));
        assertEquals("1,234.5 = 1.2345", convert(length, "1234.5", 1, 0));
        assertEquals("1 = 1.852", convert(length, "1", 8, 0));
        // The reverse of 1.852 shows ten decimal places.
        assertEquals("1 = 0.5399568035", convert(length, "1", 0, 8));
        // above 1e9 and below 1e-10 the result is in exponent form
        assertEquals("1 = 1,000,000,000", convert(length, "1", 0, 5));
        assertEquals("2 = 2E9", convert(new VolumeViewModel(), "2", 0, 3));
        assertEquals("1 = 1E-15", convert(length, "1", 7, 0));
        TimeViewModel time = new TimeViewModel();
        assertEquals("1 = 7", convert(time, "1", 2, 3));
        // 365 × 24 × 60 = 525,600.
        assertEquals("1 = 525,600", convert(time, "1", 0, 5));
    }

    @Test
    public void moneyTextRules() {
        // 1.005 rounds to 1.01 and a minus sign becomes 负. The largest case has ten integer digits
        // and two decimals.
        String[][] cases = {
                {"0", "零元整"}, {"0.05", "伍分"}, {"0.5", "伍角整"}, {"1.05", "壹元零伍分"},
                {"10", "壹拾元整"}, {"1001", "壹仟零壹元整"}, {"100010", "壹拾万零壹拾元整"},
                {"100000000", "壹亿元整"}, {"100000001", "壹亿零壹元整"}, {"1.005", "壹元零壹分"},
                {"9999999999.99", "玖拾玖亿玖仟玖佰玖拾玖万玖仟玖佰玖拾玖元玖角玖分"}, {"-2.5", "负贰元伍角整"},
        };
        for (String[] c : cases) {
            // Passing the input as the message names the case that failed.
            assertEquals(c[0], c[1], AppBootstrap.toChineseMoney(c[0]));
        }
    }
}
