/*
 * Holds integer identifiers as named constants, one per name, so other code can refer to each
 * value by name. Most fields get their value in the declaration; seven are blank finals that the
 * static initializer fills in instead. All values share the high half 0x7f08, and read in
 * declaration order they strictly increase, so no two fields hold the same number. Names are
 * sorted as strings, uppercase before lowercase, which is why the BaseQuickAdapter fields come
 * first.
 */
package resources.ids;

public final class ResIds {
    /**
     * Blank final: it has no initializer here and takes 0x7f080004 in the static block below, so
     * it is not a compile-time constant; readers fetch it from this class at run time and it
     * cannot serve as a switch case label.
     */
    public static final int BaseQuickAdapter_dragging_support;
    /**
     * Initialized in place, so this is a constant expression that the compiler copies into every
     * class reading it; after changing such a value, the reading classes must be recompiled too,
     * or they keep the old number. The same holds for each field below that has an initializer.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f080003;
    public static final int BaseQuickAdapter_swiping_support;
    public static final int BaseQuickAdapter_viewholder_support;
    public static final int accessibility_action_clickable_span = 0x7f080018;
    /**
     * The 32 custom action fields run from _0 to _31 in string order, not numeric order: _1 is
     * 0x7f08001a, _10 is 0x7f08001b and _2 only comes at 0x7f080025. So an index cannot be added
     * to the value of _0 to reach an action, since 0x7f080019 + 2 gives 0x7f08001b, the value of
     * _10.
     */
    public static final int accessibility_custom_action_0 = 0x7f080019;
    public static final int accessibility_custom_action_1 = 0x7f08001a;
    public static final int accessibility_custom_action_10 = 0x7f08001b;
    public static final int accessibility_custom_action_11 = 0x7f08001c;
    public static final int accessibility_custom_action_12 = 0x7f08001d;
    public static final int accessibility_custom_action_13 = 0x7f08001e;
    public static final int accessibility_custom_action_14 = 0x7f08001f;
    public static final int accessibility_custom_action_15 = 0x7f080020;
    public static final int accessibility_custom_action_16 = 0x7f080021;
    public static final int accessibility_custom_action_17 = 0x7f080022;
    public static final int accessibility_custom_action_18 = 0x7f080023;
    public static final int accessibility_custom_action_19 = 0x7f080024;
    public static final int accessibility_custom_action_2 = 0x7f080025;
    public static final int accessibility_custom_action_20 = 0x7f080026;
    public static final int accessibility_custom_action_21 = 0x7f080027;
    public static final int accessibility_custom_action_22 = 0x7f080028;
    public static final int accessibility_custom_action_23 = 0x7f080029;
    public static final int accessibility_custom_action_24 = 0x7f08002a;
    public static final int accessibility_custom_action_25 = 0x7f08002b;
    public static final int accessibility_custom_action_26 = 0x7f08002c;
    public static final int accessibility_custom_action_27 = 0x7f08002d;
    public static final int accessibility_custom_action_28 = 0x7f08002e;
    public static final int accessibility_custom_action_29 = 0x7f08002f;
    public static final int accessibility_custom_action_3 = 0x7f080030;
    public static final int accessibility_custom_action_30 = 0x7f080031;
    public static final int accessibility_custom_action_31 = 0x7f080032;
    public static final int accessibility_custom_action_4 = 0x7f080033;
    public static final int accessibility_custom_action_5 = 0x7f080034;
    public static final int accessibility_custom_action_6 = 0x7f080035;
    public static final int accessibility_custom_action_7 = 0x7f080036;
    public static final int accessibility_custom_action_8 = 0x7f080037;
    public static final int accessibility_custom_action_9 = 0x7f080038;
    /**
     * From action_bar to action_image the values are consecutive, 0x7f080039 through 0x7f080043,
     * yet action_menu_divider continues at 0x7f08004b, so code should look each one up by name
     * rather than by offset.
     */
    public static final int action_bar = 0x7f080039;
    public static final int action_bar_activity_content = 0x7f08003a;
    public static final int action_bar_container = 0x7f08003b;
    public static final int action_bar_root = 0x7f08003c;
    public static final int action_bar_spinner = 0x7f08003d;
    public static final int action_bar_subtitle = 0x7f08003e;
    public static final int action_bar_title = 0x7f08003f;
    public static final int action_container = 0x7f080040;
    public static final int action_context_bar = 0x7f080041;
    public static final int action_divider = 0x7f080042;
    public static final int action_image = 0x7f080043;
    public static final int action_menu_divider = 0x7f08004b;
    public static final int action_menu_presenter = 0x7f08004c;
    public static final int action_mode_bar = 0x7f08004d;
    public static final int action_mode_bar_stub = 0x7f08004e;
    public static final int action_mode_close_button = 0x7f08004f;
    public static final int action_text = 0x7f080050;
    public static final int actions = 0x7f080051;
    public static final int activity_chooser_view_content = 0x7f080052;
    public static final int add = 0x7f080053;
    public static final int alertTitle = 0x7f080054;
    public static final int async = 0x7f08005d;
    public static final int blocking = 0x7f080068;
    public static final int bottom = 0x7f08006a;
    public static final int buttonPanel = 0x7f080078;
    public static final int checkbox = 0x7f080085;
    public static final int chronometer = 0x7f08008c;
    public static final int content = 0x7f08009f;
    public static final int contentPanel = 0x7f0800a0;
    public static final int custom = 0x7f0800a5;
    public static final int customPanel = 0x7f0800a6;
    public static final int dataBinding = 0x7f0800a9;
    public static final int decor_content_parent = 0x7f0800ad;
    public static final int default_activity_button = 0x7f0800ae;
    public static final int dialog_button = 0x7f0800b7;
    public static final int edit_query = 0x7f0800c8;
    public static final int end = 0x7f0800ca;
    public static final int expand_activities_button = 0x7f0800d3;
    public static final int expanded_menu = 0x7f0800d4;
    public static final int forever = 0x7f0800de;
    public static final int group_divider = 0x7f0800e8;
    public static final int home = 0x7f0800ee;
    public static final int icon = 0x7f0800f2;
    public static final int icon_group = 0x7f0800f4;
    public static final int image = 0x7f0800f8;
    public static final int info = 0x7f080103;
    public static final int italic = 0x7f080106;
    public static final int item_touch_helper_previous_elevation = 0x7f08010b;
    public static final int left = 0x7f080137;
    public static final int line1 = 0x7f08013a;
    public static final int line3 = 0x7f08013c;
    public static final int listMode = 0x7f08013f;
    public static final int list_item = 0x7f080140;
    /**
     * These four load_more fields are blank finals like the BaseQuickAdapter ones above, set at
     * the end of the static block to 0x7f080143 through 0x7f080146, which fits between list_item
     * at 0x7f080140 and loading_progress at 0x7f080147 and keeps the increasing order.
     */
    public static final int load_more_load_complete_view;
    public static final int load_more_load_end_view;
    public static final int load_more_load_fail_view;
    public static final int load_more_loading_view;
    public static final int loading_progress = 0x7f080147;
    public static final int loading_text = 0x7f080148;
    public static final int message = 0x7f080161;
    public static final int multiply = 0x7f080183;
    public static final int none = 0x7f08018f;
    public static final int normal = 0x7f080190;
    public static final int notification_background = 0x7f080191;
    public static final int notification_main_column = 0x7f080192;
    public static final int notification_main_column_container = 0x7f080193;
    public static final int onAttachStateChangeListener = 0x7f080196;
    public static final int onDateChanged = 0x7f080197;
    public static final int parentPanel = 0x7f08019d;
    public static final int progress_circular = 0x7f0801ab;
    public static final int progress_horizontal = 0x7f0801ac;
    public static final int radio = 0x7f0801ae;
    public static final int right = 0x7f0801b3;
    public static final int right_icon = 0x7f0801b5;
    public static final int right_side = 0x7f0801b6;
    public static final int screen = 0x7f0801d3;
    public static final int scrollIndicatorDown = 0x7f0801d5;
    public static final int scrollIndicatorUp = 0x7f0801d6;
    public static final int scrollView = 0x7f0801d7;
    /**
     * The ten search fields hold consecutive values 0x7f0801d9 through 0x7f0801e2, in the same
     * string order as their names, so search_close_btn precedes search_edit_frame.
     */
    public static final int search_badge = 0x7f0801d9;
    public static final int search_bar = 0x7f0801da;
    public static final int search_button = 0x7f0801db;
    public static final int search_close_btn = 0x7f0801dc;
    public static final int search_edit_frame = 0x7f0801dd;
    public static final int search_go_btn = 0x7f0801de;
    public static final int search_mag_icon = 0x7f0801df;
    public static final int search_plate = 0x7f0801e0;
    public static final int search_src_text = 0x7f0801e1;
    public static final int search_voice_btn = 0x7f0801e2;
    public static final int select_dialog_listview = 0x7f0801e5;
    public static final int shortcut = 0x7f080201;
    public static final int spacer = 0x7f08020e;
    public static final int split_action_bar = 0x7f080215;
    public static final int src_atop = 0x7f080219;
    public static final int src_in = 0x7f08021a;
    public static final int src_over = 0x7f08021b;
    public static final int start = 0x7f08021d;
    public static final int submenuarrow = 0x7f080225;
    public static final int submit_area = 0x7f080226;
    public static final int tabMode = 0x7f080229;
    /**
     * The tag_ fields are plain ints like the rest; tag_accessibility_pane_title at 0x7f08022d is
     * followed by tag_screen_reader_focusable at 0x7f080231, so this group is not one unbroken
     * range either.
     */
    public static final int tag_accessibility_actions = 0x7f08022a;
    public static final int tag_accessibility_clickable_spans = 0x7f08022b;
    public static final int tag_accessibility_heading = 0x7f08022c;
    public static final int tag_accessibility_pane_title = 0x7f08022d;
    public static final int tag_screen_reader_focusable = 0x7f080231;
    public static final int tag_transition_group = 0x7f080233;
    public static final int tag_unhandled_key_event_manager = 0x7f080234;
    public static final int tag_unhandled_key_listeners = 0x7f080235;
    public static final int text = 0x7f08023b;
    /**
     * text2 sorts after text and before textSpacerNoButtons because the digit 2 has a lower
     * character code than capital S, which puts it at 0x7f08023c between 0x7f08023b and
     * 0x7f08023e.
     */
    public static final int text2 = 0x7f08023c;
    public static final int textSpacerNoButtons = 0x7f08023e;
    public static final int textSpacerNoTitle = 0x7f08023f;
    public static final int textWatcher = 0x7f080242;
    public static final int time = 0x7f08024c;
    public static final int title = 0x7f08024d;
    public static final int titleDividerNoCustom = 0x7f08024e;
    public static final int title_template = 0x7f080254;
    public static final int top = 0x7f080257;
    public static final int topPanel = 0x7f080258;
    public static final int tv_prompt = 0x7f0802a1;
    public static final int uniform = 0x7f0802c0;
    public static final int up = 0x7f0802c2;
    /**
     * Last and largest value; the whole class spans 0x7f080003 to 0x7f0802cd, a difference of
     * 0x2ca, or 714.
     */
    public static final int wrap_content = 0x7f0802cd;

    static {
        // Runs once, when the class is first initialized and before any reader sees these fields;
        // each of the seven blank finals must be assigned exactly once here or the class fails to
        // compile, and since no assignment reads another field, their order does not matter.
        BaseQuickAdapter_dragging_support = 0x7f080004;
        BaseQuickAdapter_swiping_support = 0x7f080005;
        BaseQuickAdapter_viewholder_support = 0x7f080006;
        load_more_load_complete_view = 0x7f080143;
        load_more_load_end_view = 0x7f080144;
        load_more_load_fail_view = 0x7f080145;
        load_more_loading_view = 0x7f080146;
    }
}
