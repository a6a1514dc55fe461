/*
 * Maps this app's layout resource ids and root view tags to binding classes, and maps binding
 * variable ids to their names. INTERNAL_LAYOUT_ID_LOOKUP narrows an R.layout id to a local number
 * from 1 to 32. getDataBinder switches on that number and checks that the root view's tag equals
 * the expected string before it constructs the binding. InnerLayoutIdLookup goes the other way,
 * from tag string to R.layout id, for getLayoutId, and InnerBrLookup serves convertBrIdToString.
 * The three tables are filled in static initializers when their classes load, and the shown code
 * never writes to them afterwards. collectDependencies lists one more mapper, from the data
 * binding base adapters library.
 */
package com.sylenor.xiaodong;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylenor.xiaodong.databinding.ActivityAboutBindingImpl;
import com.sylenor.xiaodong.databinding.ActivityAgreementBindingImpl;
import com.sylenor.xiaodong.databinding.ActivityFeedbackBindingImpl;
import com.sylenor.xiaodong.databinding.ActivityHistoryBindingImpl;
import com.sylenor.xiaodong.databinding.ActivityLoginBindingImpl;
import com.sylenor.xiaodong.databinding.ActivityLoginQuickBindingImpl;
import com.sylenor.xiaodong.databinding.ActivityLogout1BindingImpl;
import com.sylenor.xiaodong.databinding.ActivityLogout2BindingImpl;
import com.sylenor.xiaodong.databinding.ActivityLogout3BindingImpl;
import com.sylenor.xiaodong.databinding.ActivityMainBindingImpl;
import com.sylenor.xiaodong.databinding.ActivityMeBindingImpl;
import com.sylenor.xiaodong.databinding.ActivityPersonBindingImpl;
import com.sylenor.xiaodong.databinding.ActivitySettingsBindingImpl;
import com.sylenor.xiaodong.databinding.ActivitySplashBindingImpl;
import com.sylenor.xiaodong.databinding.ActivityWebviewBindingImpl;
import com.sylenor.xiaodong.databinding.DialogDefaultModeBindingImpl;
import com.sylenor.xiaodong.databinding.DialogMessageBindingImpl;
import com.sylenor.xiaodong.databinding.DialogModeBindingImpl;
import com.sylenor.xiaodong.databinding.DialogPayBindingImpl;
import com.sylenor.xiaodong.databinding.DialogSquareBindingImpl;
import com.sylenor.xiaodong.databinding.DialogUnlogoutBindingImpl;
import com.sylenor.xiaodong.databinding.DialogUpdateBindingImpl;
import com.sylenor.xiaodong.databinding.EditFormatBindingImpl;
import com.sylenor.xiaodong.databinding.FooterCalculatorBindingImpl;
import com.sylenor.xiaodong.databinding.FooterHistoryBindingImpl;
import com.sylenor.xiaodong.databinding.FragmentBigsmallBindingImpl;
import com.sylenor.xiaodong.databinding.FragmentLengthBindingImpl;
import com.sylenor.xiaodong.databinding.FragmentMainBindingImpl;
import com.sylenor.xiaodong.databinding.FragmentTitleBindingImpl;
import com.sylenor.xiaodong.databinding.IncludeCalculatorBindingImpl;
import com.sylenor.xiaodong.databinding.IncludeSciCalculatorBindingImpl;
import com.sylenor.xiaodong.databinding.IncludeTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers three kinds of lookup for this module: building a binding, finding a layout id by tag,
 * and finding a variable name by id. The class holds no instance state, so every instance reads
 * the same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers run from 1 to 32 with no gaps and serve as switch labels and lookup
   * values. They must stay positive and distinct, because getDataBinder treats a 0 from the lookup
   * as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYHISTORY = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYLOGINQUICK = 6;

  private static final int LAYOUT_ACTIVITYLOGOUT1 = 7;

  private static final int LAYOUT_ACTIVITYLOGOUT2 = 8;

  private static final int LAYOUT_ACTIVITYLOGOUT3 = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYME = 11;

  private static final int LAYOUT_ACTIVITYPERSON = 12;

  private static final int LAYOUT_ACTIVITYSETTINGS = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 15;

  private static final int LAYOUT_DIALOGDEFAULTMODE = 16;

  private static final int LAYOUT_DIALOGMESSAGE = 17;

  private static final int LAYOUT_DIALOGMODE = 18;

  private static final int LAYOUT_DIALOGPAY = 19;

  private static final int LAYOUT_DIALOGSQUARE = 20;

  private static final int LAYOUT_DIALOGUNLOGOUT = 21;

  private static final int LAYOUT_DIALOGUPDATE = 22;

  private static final int LAYOUT_EDITFORMAT = 23;

  private static final int LAYOUT_FOOTERCALCULATOR = 24;

  private static final int LAYOUT_FOOTERHISTORY = 25;

  private static final int LAYOUT_FRAGMENTBIGSMALL = 26;

  private static final int LAYOUT_FRAGMENTLENGTH = 27;

  private static final int LAYOUT_FRAGMENTMAIN = 28;

  private static final int LAYOUT_FRAGMENTTITLE = 29;

  private static final int LAYOUT_INCLUDECALCULATOR = 30;

  private static final int LAYOUT_INCLUDESCICALCULATOR = 31;

  private static final int LAYOUT_INCLUDETITLE = 32;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. A missing key reads back
   * as 0 from SparseIntArray.get, which is how getDataBinder tells unregistered layouts apart. The
   * capacity of 32 matches the number of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each put pairs one layout resource with its local number. A case added to the switch in
    // getDataBinder is reachable only if its layout is also registered here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.activity_login_quick, LAYOUT_ACTIVITYLOGINQUICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.activity_logout1, LAYOUT_ACTIVITYLOGOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.activity_logout2, LAYOUT_ACTIVITYLOGOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.activity_logout3, LAYOUT_ACTIVITYLOGOUT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.activity_me, LAYOUT_ACTIVITYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.activity_person, LAYOUT_ACTIVITYPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.dialog_default_mode, LAYOUT_DIALOGDEFAULTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.dialog_mode, LAYOUT_DIALOGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.dialog_square, LAYOUT_DIALOGSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.dialog_unlogout, LAYOUT_DIALOGUNLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.edit_format, LAYOUT_EDITFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.footer_calculator, LAYOUT_FOOTERCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.footer_history, LAYOUT_FOOTERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.fragment_bigsmall, LAYOUT_FRAGMENTBIGSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.fragment_length, LAYOUT_FRAGMENTLENGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.fragment_title, LAYOUT_FRAGMENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.include_calculator, LAYOUT_INCLUDECALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.include_sci_calculator, LAYOUT_INCLUDESCICALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylenor.xiaodong.R.layout.include_title, LAYOUT_INCLUDETITLE);
  }

  /**
   * Creates the binding for one inflated root view. The resource id is first narrowed to a local
   * number. The view's tag must then equal the string written for that layout, and only then is
   * the matching binding class constructed with the given component.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_pay yields 19 and selects the dialog_pay case, while a resource
    // id not registered above yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unregistered ids skip the tag checks entirely and fall through to the null return at the
    // end.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a view with no tag fails with the same
      // RuntimeException for every registered layout, before any per-layout
      // IllegalArgumentException can arise.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. equals is called on the string literal, so a tag of any
      // type is compared without a cast. A tag that does not match, such as
      // "layout/activity_main_1" for activity_main, throws rather than returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Reaching this throw means the resource id and the view's tag disagree. String
          // concatenation puts the tag's toString text into the message, so the received value
          // appears in the error.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINQUICK: {
          if ("layout/activity_login_quick_0".equals(tag)) {
            return new ActivityLoginQuickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_quick is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUT1: {
          if ("layout/activity_logout1_0".equals(tag)) {
            return new ActivityLogout1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUT2: {
          if ("layout/activity_logout2_0".equals(tag)) {
            return new ActivityLogout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUT3: {
          if ("layout/activity_logout3_0".equals(tag)) {
            return new ActivityLogout3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYME: {
          if ("layout/activity_me_0".equals(tag)) {
            return new ActivityMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSON: {
          if ("layout/activity_person_0".equals(tag)) {
            return new ActivityPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEFAULTMODE: {
          if ("layout/dialog_default_mode_0".equals(tag)) {
            return new DialogDefaultModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_default_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMODE: {
          if ("layout/dialog_mode_0".equals(tag)) {
            return new DialogModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAY: {
          if ("layout/dialog_pay_0".equals(tag)) {
            return new DialogPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSQUARE: {
          if ("layout/dialog_square_0".equals(tag)) {
            return new DialogSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_square is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOGOUT: {
          if ("layout/dialog_unlogout_0".equals(tag)) {
            return new DialogUnlogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlogout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITFORMAT: {
          if ("layout/edit_format_0".equals(tag)) {
            return new EditFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_format is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERCALCULATOR: {
          if ("layout/footer_calculator_0".equals(tag)) {
            return new FooterCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERHISTORY: {
          if ("layout/footer_history_0".equals(tag)) {
            return new FooterHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIGSMALL: {
          if ("layout/fragment_bigsmall_0".equals(tag)) {
            return new FragmentBigsmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bigsmall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLENGTH: {
          if ("layout/fragment_length_0".equals(tag)) {
            return new FragmentLengthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_length is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTITLE: {
          if ("layout/fragment_title_0".equals(tag)) {
            return new FragmentTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_title is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECALCULATOR: {
          if ("layout/include_calculator_0".equals(tag)) {
            return new IncludeCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESCICALCULATOR: {
          if ("layout/include_sci_calculator_0".equals(tag)) {
            return new IncludeSciCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_sci_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLE: {
          if ("layout/include_title_0".equals(tag)) {
            return new IncludeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not registered. Every registered local number has a
    // case, and every case either returns a binding or throws.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It returns null for a null or empty array
   * and for unregistered ids, and throws when the first view of a registered layout has no tag.
   * Otherwise it also returns null, because no switch follows the tag check.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup, and the same rule that 0 means unknown, as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and its tag is checked only for null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root tag string back into its R.layout id,
   * with 0 standing for no match.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/include_title_0" maps to R.layout.include_title, while
    // "layout/include_title_1" or any other unlisted string gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null, so a miss returns 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id back into its name through InnerBrLookup; for example, 3 gives
   * "userModel".
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as 5 or -1, and that null goes
    // straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new mapper instance, so nothing is shared between calls. The base adapters
   * mapper is the only dependency (BaseRecyclerViewAdapterHelper 3.0.14 ships no mapper).
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names keyed by numeric id, read by convertBrIdToString.
   */
  public static final class InnerBrLookup {
    /**
     * Ids 0 to 4 are contiguous. A variable id with no entry here resolves to null in
     * convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Entry 0 is "_all" rather than a variable name; ids 1 to 4 follow the names in alphabetical
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "mainViewModel");
      sKeys.put(3, "userModel");
      sKeys.put(4, "viewmodel");
    }
  }

  /**
   * Tag-to-resource table behind getLayoutId. Each key is exactly the literal that getDataBinder
   * compares the root tag against for the same layout.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Holds 32 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. If a tag changes in one
     * place but not the other, getLayoutId and getDataBinder disagree about that view.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each tag follows the pattern "layout/" plus the layout name plus "_0", the same string the
      // matching getDataBinder case expects.
      sKeys.put("layout/activity_about_0", com.sylenor.xiaodong.R.layout.activity_about);
      sKeys.put("layout/activity_agreement_0", com.sylenor.xiaodong.R.layout.activity_agreement);
      sKeys.put("layout/activity_feedback_0", com.sylenor.xiaodong.R.layout.activity_feedback);
      sKeys.put("layout/activity_history_0", com.sylenor.xiaodong.R.layout.activity_history);
      sKeys.put("layout/activity_login_0", com.sylenor.xiaodong.R.layout.activity_login);
      sKeys.put("layout/activity_login_quick_0", com.sylenor.xiaodong.R.layout.activity_login_quick);
      sKeys.put("layout/activity_logout1_0", com.sylenor.xiaodong.R.layout.activity_logout1);
      sKeys.put("layout/activity_logout2_0", com.sylenor.xiaodong.R.layout.activity_logout2);
      sKeys.put("layout/activity_logout3_0", com.sylenor.xiaodong.R.layout.activity_logout3);
      sKeys.put("layout/activity_main_0", com.sylenor.xiaodong.R.layout.activity_main);
      sKeys.put("layout/activity_me_0", com.sylenor.xiaodong.R.layout.activity_me);
      sKeys.put("layout/activity_person_0", com.sylenor.xiaodong.R.layout.activity_person);
      sKeys.put("layout/activity_settings_0", com.sylenor.xiaodong.R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", com.sylenor.xiaodong.R.layout.activity_splash);
      sKeys.put("layout/activity_webview_0", com.sylenor.xiaodong.R.layout.activity_webview);
      sKeys.put("layout/dialog_default_mode_0", com.sylenor.xiaodong.R.layout.dialog_default_mode);
      sKeys.put("layout/dialog_message_0", com.sylenor.xiaodong.R.layout.dialog_message);
      sKeys.put("layout/dialog_mode_0", com.sylenor.xiaodong.R.layout.dialog_mode);
      sKeys.put("layout/dialog_pay_0", com.sylenor.xiaodong.R.layout.dialog_pay);
      sKeys.put("layout/dialog_square_0", com.sylenor.xiaodong.R.layout.dialog_square);
      sKeys.put("layout/dialog_unlogout_0", com.sylenor.xiaodong.R.layout.dialog_unlogout);
      sKeys.put("layout/dialog_update_0", com.sylenor.xiaodong.R.layout.dialog_update);
      sKeys.put("layout/edit_format_0", com.sylenor.xiaodong.R.layout.edit_format);
      sKeys.put("layout/footer_calculator_0", com.sylenor.xiaodong.R.layout.footer_calculator);
      sKeys.put("layout/footer_history_0", com.sylenor.xiaodong.R.layout.footer_history);
      sKeys.put("layout/fragment_bigsmall_0", com.sylenor.xiaodong.R.layout.fragment_bigsmall);
      sKeys.put("layout/fragment_length_0", com.sylenor.xiaodong.R.layout.fragment_length);
      sKeys.put("layout/fragment_main_0", com.sylenor.xiaodong.R.layout.fragment_main);
      sKeys.put("layout/fragment_title_0", com.sylenor.xiaodong.R.layout.fragment_title);
      sKeys.put("layout/include_calculator_0", com.sylenor.xiaodong.R.layout.include_calculator);
      sKeys.put("layout/include_sci_calculator_0", com.sylenor.xiaodong.R.layout.include_sci_calculator);
      sKeys.put("layout/include_title_0", com.sylenor.xiaodong.R.layout.include_title);
    }
  }
}
