package com.pritezo.fitcloud.sdk;

public final class R {
    public static final class attr {
        public static int dv_background_none_color = 2130903498;
        public static int dv_background_scale_type = 2130903499;
        public static int dv_background_src = 2130903500;
        public static int dv_check_enabled = 2130903501;
        public static int dv_check_line_color = 2130903502;
        public static int dv_check_line_padding = 2130903503;
        public static int dv_check_line_width = 2130903504;
        public static int dv_checked = 2130903505;
        public static int dv_shape = 2130903506;
        public static int dv_shape_corners = 2130903507;
        public static int dv_shape_height = 2130903508;
        public static int dv_shape_width = 2130903509;
        public static int dv_style_base_on_width = 2130903510;
        public static int dv_style_position = 2130903511;
        public static int dv_style_src = 2130903512;

        private attr() {}
    }

    public static final class drawable {
        public static int fc_dial_custom_default_bg = 2131165388;
        public static int fc_dial_custom_style_black = 2131165389;
        public static int fc_dial_custom_style_gray = 2131165390;
        public static int fc_dial_custom_style_green = 2131165391;
        public static int fc_dial_custom_style_white = 2131165392;
        public static int fc_dial_custom_style_yellow = 2131165393;

        private drawable() {}
    }

    public static final class id {
        public static int auto_crop = 2131231012;
        public static int bottom = 2131231025;
        public static int center = 2131231074;
        public static int center_crop = 2131231075;
        public static int circle = 2131231107;
        public static int left = 2131231431;
        public static int rectangle = 2131231720;
        public static int right = 2131231739;
        public static int top = 2131232106;

        private id() {}
    }

    public static final class styleable {
        public static int DialView_dv_background_none_color;
        public static int[] DialView = {2130903498, 2130903499, 2130903500, 2130903501, 2130903502, 2130903503,
                2130903504, 2130903505, 2130903506, 2130903507, 2130903508, 2130903509, 2130903510, 2130903511,
                2130903512};
        public static int DialView_dv_background_scale_type = 1;
        public static int DialView_dv_background_src = 2;
        public static int DialView_dv_check_enabled = 3;
        public static int DialView_dv_check_line_color = 4;
        public static int DialView_dv_check_line_padding = 5;
        public static int DialView_dv_check_line_width = 6;
        public static int DialView_dv_checked = 7;
        public static int DialView_dv_shape = 8;
        public static int DialView_dv_shape_corners = 9;
        public static int DialView_dv_shape_height = 10;
        public static int DialView_dv_shape_width = 11;
        public static int DialView_dv_style_base_on_width = 12;
        public static int DialView_dv_style_position = 13;
        public static int DialView_dv_style_src = 14;

        private styleable() {}
    }
}
