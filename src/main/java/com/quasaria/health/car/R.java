package com.quasaria.health.car;

public final class R {
    private R() {}

    public static final class id {
        public static int activity_car_auth_info_privacy_policy = 2131230839;
        public static int activity_car_auth_info_user_agreement = 2131230840;
        public static int activity_car_auth_start_time_tv = 2131230841;
        public static int activity_car_authorize_logo_img = 2131230842;

        public static int apadter_add_car_item_add = 2131230984;
        public static int apadter_add_car_item_content = 2131230985;

        public static int apadter_bind_car_item_bind_status_btn = 2131230986;
        public static int apadter_bind_car_item_bind_status_view = 2131230987;
        public static int apadter_bind_car_item_date_tv = 2131230988;
        public static int apadter_bind_car_item_img = 2131230989;
        public static int apadter_bind_car_item_name_tv = 2131230990;
        public static int apadter_bind_car_item_vin_tv = 2131230991;

        public static int apadter_select_car_item_img = 2131230998;
        public static int apadter_select_car_item_name_tv = 2131230999;
        public static int apadter_select_car_item_vin_tv = 2131231000;

        public static int btn_commit = 2131231041;
        public static int btn_register_commit = 2131231049;
        public static int cancel_btn = 2131231063;
        public static int check_car_brand_list_temp = 2131231090;
        public static int checkbox_btn = 2131231093;
        public static int checkbox_login = 2131231094;
        public static int checkbox_status_01 = 2131231096;
        public static int checkbox_status_02 = 2131231097;
        public static int checkbox_status_03 = 2131231098;
        public static int close_btn = 2131231114;

        public static int cv_register_countdown = 2131231140;

        public static int dialog_list_select_item_checkBox = 2131231168;
        public static int dialog_list_select_item_tv = 2131231169;
        public static int dialog_list_select_recyclerview = 2131231170;

        public static int et_login_code = 2131231226;
        public static int et_login_phone = 2131231228;
        public static int image_cancel = 2131231346;
        public static int ok_btn = 2131231594;

        public static int recycleContent = 2131231722;

        public static int root_view_ll = 2131231763;

        public static int text_86 = 2131231926;
        public static int text_privacy = 2131232038;

        public static int title_bar = 2131232091;
        public static int title_bar_back_btn = 2131232092;

        public static int title_str_view = 2131232095;
        public static int title_str_view_content = 2131232096;
        public static int title_str_view_title = 2131232097;

        public static int view_line = 2131232242;
        public static int view_my_content_title_second_title_01 = 2131232256;

        private id() {
        }
    }

    public static final class drawable {
        public static int car_btn_bg = 2131165313;
        public static int car_btn_bg_25 = 2131165314;
        public static int car_button_selector = 2131165315;
        public static int car_button_selector_02 = 2131165316;
        public static int car_button_selector_03 = 2131165317;
        public static int car_check_selector = 2131165318;
        public static int car_item_status_bg = 2131165319;
        public static int car_line_bg = 2131165320;
        public static int car_rebind_bg = 2131165321;

        public static int rectangle_select_car_bg = 2131165584;

        private drawable() {
        }
    }

    public static final class color {
        public static int color_55B9BD = 2131034195;
        public static int color_55B9BD_20 = 2131034196;
        public static int color_662A2A2A = 2131034198;

        private color() {
        }
    }

    public static final class layout {
        public static int activity_car_auth_info = 2131427370;
        public static int activity_car_auth_managment = 2131427371;
        public static int activity_car_authorize = 2131427372;
        public static int activity_car_bind_list = 2131427373;
        public static int activity_car_bind_list_02 = 2131427374;
        public static int activity_car_brand_list = 2131427375;
        public static int activity_car_key_guide = 2131427376;
        public static int activity_car_select_list = 2131427377;
        public static int activity_car_select_list_02 = 2131427378;

        public static int apadter_bind_car_item = 2131427475;

        public static int apadter_car_auth_management_item = 2131427476;
        public static int apadter_car_brand_item = 2131427477;
        public static int apadter_select_car_item = 2131427481;

        public static int dialog_cancel_bind = 2131427515;
        public static int dialog_car_bind = 2131427517;
        public static int dialog_car_bind_time = 2131427518;
        public static int dialog_car_bind_time_item = 2131427519;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int car_guide_cw_01 = 2131558410;
        public static int car_guide_cw_02 = 2131558411;
        public static int car_guide_cw_03 = 2131558412;

        public static int icon_add_car = 2131558422;

        public static int icon_car_bind_check = 2131558434;
        public static int icon_car_bind_status_img = 2131558435;
        public static int icon_car_bind_un_check = 2131558436;
        public static int icon_car_brand_cw = 2131558437;
        public static int icon_car_cw_brand = 2131558438;
        public static int icon_car_cw_brand_logo = 2131558439;
        public static int icon_car_cw_logo_02 = 2131558440;
        public static int icon_car_def = 2131558441;

        public static int icon_check_black_car = 2131558446;
        public static int icon_cw_small_logo = 2131558462;

        public static int icon_uncheck_car = 2131558576;

        private mipmap() {
        }
    }

    public static final class string {
        public static int add = 2131755056;
        public static int add_bind_car = 2131755058;
        public static int add_bind_car_pits = 2131755059;
        public static int auth_agreement = 2131755082;
        public static int auth_content = 2131755083;
        public static int auth_content_tips = 2131755084;
        public static int auth_end_time = 2131755085;
        public static int auth_info = 2131755086;
        public static int auth_start_time = 2131755087;
        public static int authorization_management = 2131755088;
        public static int bind_net_and_status_tips = 2131755128;
        public static int cancel_auth = 2131755176;
        public static int car_brand_support_tips = 2131755177;
        public static int car_cw_guide = 2131755178;
        public static int car_cw_guide_tips_01 = 2131755179;
        public static int car_cw_guide_tips_02 = 2131755180;
        public static int car_cw_guide_tips_03 = 2131755181;
        public static int car_keys = 2131755182;
        public static int car_list = 2131755183;
        public static int car_privacy_policy = 2131755184;
        public static int car_user_agreement = 2131755185;

        public static int check_car_brand_list = 2131755191;

        public static int close = 2131755203;

        public static int common_code_input_hint = 2131755209;
        public static int common_code_send = 2131755210;
        public static int common_phone_input_hint = 2131755217;

        public static int get_authorize = 2131755365;
        public static int get_authorize_for_cw = 2131755366;
        public static int get_authorize_for_cw_pits = 2131755367;
        public static int i_agree_cw_warn_tips_01 = 2131755394;
        public static int know_and_get_auth = 2131755414;

        public static int select_car_add = 2131755708;

        private string() {
        }
    }
}
