package com.quasaria.health.theme;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int black = 2131034157;
        public static int ps_color_20c064 = 2131034431;
        public static int ps_color_394a3e = 2131034433;
        public static int ps_color_4e4d4e = 2131034435;
        public static int ps_color_53575e = 2131034437;
        public static int ps_color_66 = 2131034438;
        public static int ps_color_9b = 2131034443;
        public static int ps_color_black = 2131034450;
        public static int ps_color_grey = 2131034463;
        public static int ps_color_half_grey = 2131034465;
        public static int ps_color_transparent = 2131034468;
        public static int ps_color_transparent_e0db = 2131034469;
        public static int ps_color_transparent_white = 2131034470;
        public static int ps_color_white = 2131034471;
        public static int purple_200 = 2131034472;
        public static int purple_500 = 2131034473;
        public static int purple_700 = 2131034474;
        public static int sky_worth_pv_color_grey = 2131034483;
        public static int teal_200 = 2131034491;
        public static int teal_700 = 2131034492;
        public static int white = 2131034533;
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_launcher_background = 2131165444;
        public static int ps_album_bg = 2131165518;
        public static int ps_default_num_oval_normal = 2131165530;
        public static int ps_default_num_oval_selected = 2131165531;
        public static int ps_default_num_selector = 2131165532;
        public static int ps_demo_only_album_bg = 2131165533;
        public static int ps_ic_grey_arrow = 2131165549;
        public static int ps_ic_normal_back = 2131165552;
        public static int ps_ic_preview_selected = 2131165554;
        public static int ps_original_wechat_normal = 2131165569;
        public static int ps_original_wechat_selected = 2131165570;
        public static int ps_preview_checkbox_selector = 2131165571;
        public static int ps_preview_gallery_bg = 2131165572;
        public static int ps_select_complete_bg = 2131165576;
        public static int ps_select_complete_normal_bg = 2131165577;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131558418;
        public static int ic_launcher_round = 2131558419;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131755079;
        public static int ps_preview = 2131755639;
        public static int ps_preview_num = 2131755641;
        public static int ps_select = 2131755653;
        public static int ps_send = 2131755661;
        public static int ps_send_num = 2131755662;
    }

    public static final class style {
        private style() {}

        public static int Theme_XiaoWei_Health = 2131821048;
    }
}
