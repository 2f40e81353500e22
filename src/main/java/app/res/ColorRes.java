/*
 * Holds named integer color values as public static fields set from literal numbers, so callers
 * refer to a color by name rather than by number. The fields are not final, so any code can
 * reassign them at runtime.
 */
package app.res;

public abstract class ColorRes {

    /**
     * The three bind_invite values are consecutive, as are most neighbouring fields. A gap, such
     * as the one between black and coin_color, shows that the numbers are not simply declaration
     * positions.
     */
    public static int bind_invite_divider = 2131099688;

    public static int bind_invite_title = 2131099689;

    public static int bind_invite_warn = 2131099690;

    public static int black = 2131099691;

    public static int coin_color = 2131099710;

    public static int color_4db = 2131099711;

    public static int color_9696 = 2131099712;

    public static int color_999 = 2131099713;

    public static int color_efefef = 2131099714;

    public static int ffcc00 = 2131099777;

    public static int gray = 2131099780;

    public static int gray333 = 2131099781;

    public static int half_white = 2131099782;

    public static int ic_launcher_background = 2131099785;

    /**
     * Fields are declared in alphabetical order of name, and each value is larger than the one
     * before it, so names and values rise together.
     */
    public static int invite_green1 = 2131099788;

    public static int invite_rules_accent = 2131099789;

    public static int invite_rules_body_text = 2131099790;

    public static int invite_rules_dialog_bg = 2131099791;

    public static int invite_rules_divider = 2131099792;

    public static int invite_rules_row_alt = 2131099793;

    public static int invite_rules_row_current = 2131099794;

    public static int invite_rules_table_header = 2131099795;

    public static int invite_rules_title = 2131099796;

    public static int line_color = 2131099797;

    /**
     * main_bg_color jumps well beyond line_color, so no value can be computed from its neighbour's
     * value plus one.
     */
    public static int main_bg_color = 2131100233;

    public static int my_failed_color = 2131100453;

    public static int my_progress_color = 2131100454;

    public static int my_review_color = 2131100455;

    public static int my_succeed_color = 2131100456;

    public static int pending_color = 2131100460;

    public static int purple_200 = 2131100512;

    public static int purple_500 = 2131100513;

    public static int purple_700 = 2131100514;

    public static int red = 2131100515;

    public static int replied_color = 2131100516;

    public static int seen_color = 2131100523;

    /**
     * status_color1 to status_color3 differ only by a numeric suffix. Callers must pick among them
     * by field name, since this class offers no lookup by index.
     */
    public static int status_color1 = 2131100524;

    public static int status_color2 = 2131100525;

    public static int status_color3 = 2131100526;

    public static int tab_selected_color = 2131100533;

    public static int tab_unselected_color = 2131100534;

    public static int teal_200 = 2131100535;

    public static int title_color = 2131100536;

    public static int top_bg_color = 2131100539;

    public static int transparent = 2131100540;

    public static int txt_select_color = 2131100557;

    public static int user_profile_accent = 2131100558;

    public static int user_profile_accent_soft = 2131100559;

    public static int user_profile_option_bg = 2131100560;

    public static int user_profile_option_selected_bg = 2131100561;

    public static int user_profile_option_stroke = 2131100562;

    public static int user_profile_reward = 2131100563;

    public static int white = 2131100564;

    public static int yellow = 2131100565;

    public static int yellowHalf = 2131100566;
}
