package com.quasaria.health.user;

public final class R {
    private R() {
    }

    public static final class id {

        private id() {
        }

        public static int horizontal_scrollview_view = 2131231335;//获取控件Id的代码热
        public static int view_search_item_btn = 2131232262;//获取控件Id的代码热
        public static int text_model = 2131232026;//获取控件Id的代码热
        public static int view_line = 2131232242;//获取控件Id的代码热
        public static int text_brand = 2131231950;//获取控件Id的代码热
        public static int view_search_item_edit_text = 2131232263;//获取控件Id的代码热
        public static int send_code_btn = 2131231801;//获取控件Id的代码
        public static int text_86 = 2131231926;//获取控件Id的代码
        public static int et_phone = 2131231229;//获取控件Id的代码
        public static int activity_cancel_account_view_01 = 2131230837;//获取控件Id的代码
        public static int activity_cancel_account_check_img = 2131230834;//获取控件Id的代码
        public static int activity_cancel_account_tv = 2131230836;//获取控件Id的代码
        public static int activity_cancel_account_btn = 2131230833;//获取控件Id的代码
        public static int activity_cancel_account_item_view = 2131230835;//获取控件Id的代码
        public static int activity_cancel_account_view_02 = 2131230838;//获取控件Id的代码
        public static int list_item_view_01 = 2131231460;//获取控件Id的代码
        public static int list_item_view_02 = 2131231461;//获取控件Id的代码
        public static int list_item_view_03 = 2131231462;//获取控件Id的代码
        public static int list_item_view_04 = 2131231463;//获取控件Id的代码
        public static int list_item_view_05 = 2131231464;//获取控件Id的代码
        public static int list_item_view_06 = 2131231465;//获取控件Id的代码
        public static int root_view = 2131231762;//获取控件Id的代码
        public static int cancel_btn = 2131231063;//获取控件Id的代码
        public static int ok_btn = 2131231594;//获取控件Id的代码
        public static int title_bar = 2131232091;//获取控件Id的代码
        public static int recycle_view = 2131231729;//获取控件Id的代码
        public static int adapter_help_item_device_img = 2131230957;//获取控件Id的代码
        public static int adapter_help_item_device_pis_tv = 2131230958;//获取控件Id的代码
        public static int adapter_help_item_name_tv = 2131230959;//获取控件Id的代码
        public static int adapter_help_item_stats_tv = 2131230960;//获取控件Id的代码
        public static int activity_help_center_search_empty_view = 2131230857;//获取控件Id的代码
        public static int adapter_item_img = 2131230961;//获取控件Id的代码
        public static int adapter_item_tv = 2131230962;//获取控件Id的代码
        public static int home_scroll_view = 2131231330;//获取控件Id的代码
        public static int home_weather_view = 2131231331;//获取控件Id的代码
        public static int activity_user_info_select_img_view = 2131230948;//获取控件Id的代码
        public static int activity_user_info_user_img = 2131230949;//获取控件Id的代码
        public static int activity_recyclerview = 2131230870;//获取控件Id的代码
        public static int feed_back_content_edit_view_line = 2131231241;//获取控件Id的代码
        public static int feed_btn = 2131231243;//获取控件Id的代码
        public static int feed_back_content_view = 2131231242;//获取控件Id的代码
        public static int feed_back_content_edit_view = 2131231240;//获取控件Id的代码
        public static int activity_modify_phone_code_btn_new = 2131230862;//获取控件Id的代码
        public static int activity_modify_phone_code_view_new = 2131230865;//获取控件Id的代码
        public static int next_btn = 2131231578;//获取控件Id的代码
        public static int phone_code_view = 2131231620;//获取控件Id的代码
        public static int activity_modify_phone_code_view = 2131230864;//获取控件Id的代码
        public static int activity_modify_phone_code_btn_old = 2131230863;//获取控件Id的代码
        public static int activity_modify_phone_phone_view_new = 2131230868;//获取控件Id的代码
        public static int activity_modify_phone_ok_view = 2131230867;//获取控件Id的代码
        public static int activity_modify_phone_code_view_old = 2131230866;//获取控件Id的代码
        public static int activity_modify_phone_phone_view_old = 2131230869;//获取控件Id的代码
        public static int submit_btn = 2131231872;//获取控件Id的代码
        public static int phone_view_pw2 = 2131231621;//获取控件Id的代码
        public static int _phone_view_pw = 2131232318;
        public static int radio_group_view = 2131231662;//获取控件Id的代码
        public static int radio_group_btn_01 = 2131231659;//获取控件Id的代码
        public static int radio_group_btn_02 = 2131231660;//获取控件Id的代码
        public static int radio_group_btn_03 = 2131231661;//获取控件Id的代码
        public static int my_recyclerview = 2131231568;//获取控件Id的代码
        public static int notification_update_view_progressbar = 2131231590;//获取控件Id的代码
        public static int notification_update_view_text = 2131231591;//获取控件Id的代码
        public static int about_view_update_btn = 2131230752;//获取控件Id的代码
        public static int swipeRefresh = 2131231880;//获取控件Id的代码
        public static int progressBar = 2131231634;//获取控件Id的代码
        public static int activity_update_empty_view = 2131230946;//获取控件Id的代码
        public static int activity_update_version_view = 2131230947;//获取控件Id的代码
        public static int dialog_update_version_tv = 2131231183;//获取控件Id的代码
        public static int dialog_update_content_tv = 2131231182;//获取控件Id的代码
        public static int scroll_view = 2131231784;//获取控件Id的代码
        public static int user_info_save_btn = 2131232222;//获取控件Id的代码
        public static int img_item_view_SimpleDraweeView = 2131231367;//获取控件Id的代码
        public static int img_item_view_del_btn = 2131231368;//获取控件Id的代码
        public static int about_view_phone_view = 2131230751;//获取控件Id的代码
        public static int about_view_www_view = 2131230755;//获取控件Id的代码
        public static int about_view_version_view = 2131230754;//获取控件Id的代码
        public static int about_view_btn_02 = 2131230750;//获取控件Id的代码
        public static int about_view_btn_01 = 2131230749;//获取控件Id的代码
        public static int activity_tab_layout = 2131230939;//获取控件Id的代码
        public static int checkbox_visibility = 2131231099;//获取控件Id的代码
        public static int activity_view_page = 2131230950;//获取控件Id的代码
        public static int about_view_update_content_tv = 2131230753;//获取控件Id的代码
        public static int login_out_btn = 2131231491;//获取控件Id的代码



    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131755079;//字符串热

        public static int max_img_submit = 2131755460;//字符串热
        public static int nick_name = 2131755524;//字符串热
        public static int weight_title = 2131755856;//字符串热
        public static int height_title = 2131755384;//字符串热
        public static int gender_title = 2131755364;//字符串热
        public static int birthday_title = 2131755130;//字符串热
        public static int message_notify = 2131755468;//字符串热
        public static int cancel_account_make_sure = 2131755174;//字符串热
        public static int cancel_account_warn_tips = 2131755175;//字符串热
        public static int cancel_account = 2131755173;//字符串热
        public static int modify_phone_no = 2131755472;//字符串热
        public static int modify_pw = 2131755473;//字符串热
        public static int base_info = 2131755125;//字符串热
        public static int question_info = 2131755679;//字符串热
        public static int question_type = 2131755680;//字符串热
        public static int click_select_img = 2131755201;//字符串热
        public static int modify_pw_pits = 2131755474;//字符串热
        public static int modify_suc = 2131755475;//字符串热
        public static int thank_and_more = 2131755812;//字符串热
        public static int keep_save_tips = 2131755410;//字符串热
        public static int permissions_error = 2131755568;//字符串热
        public static int user_agreement = 2131755844;//字符串热
        public static int privacy_policy = 2131755593;//字符串热
        public static int function_warn = 2131755362;//字符串热
        public static int clear_cache = 2131755196;//字符串热
        public static int get_ver_code = 2131755368;//字符串热
        public static int submit = 2131755802;//字符串热
        public static int input_ver_code = 2131755401;//字符串热
        public static int input_new_pw = 2131755400;//字符串热
        public static int input_new_phone_no = 2131755399;//字符串热
        public static int else_other = 2131755302;//字符串热
        public static int next_step = 2131755523;//字符串热
        public static int select_logout_reason = 2131755710;//字符串热
        public static int select_logout_reason_01 = 2131755711;//字符串热
        public static int select_logout_reason_02 = 2131755712;//字符串热
        public static int select_logout_reason_03 = 2131755713;//字符串热
        public static int select_logout_reason_04 = 2131755714;//字符串热
        public static int select_logout_reason_05 = 2131755715;//字符串热
        public static int login_out = 2131755427;//字符串热
        public static int set_up = 2131755722;//字符串热
        public static int feed_back = 2131755330;//字符串热
        public static int comments_and_suggestions = 2131755207;//字符串热
        public static int check_update_01 = 2131755194;//字符串热
        public static int check_update = 2131755193;//字符串热
        public static int update_apk_pits = 2131755838;//字符串热
        public static int update_now = 2131755839;//字符串热
        public static int not_set_pw = 2131755536;//字符串热
        public static int pw_filter = 2131755677;//字符串热
        public static int find_new_version = 2131755332;//字符串热
        public static int update = 2131755837;//字符串热
        public static int map_engine = 2131755437;//字符串热

    }

    public static final class drawable {
        private drawable() {
        }

        public static int green_search_view_bg = 2131165413;//背景图片id
        public static int ic_launcher_background = 2131165444;//背景图片id

    }

    public static final class color {
        private color() {
        }

        public static int teal_200 = 2131034491;//颜色值获取
        public static int teal_700 = 2131034492;//颜色值获取
        public static int black = 2131034157;//颜色值获取
        public static int purple_500 = 2131034473;//颜色值获取
        public static int purple_200 = 2131034472;//颜色值获取
        public static int purple_700 = 2131034474;//颜色值获取
        public static int white = 2131034533;//颜色值获取

    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int icon_add_img = 2131558425;//background,src等获取id

        public static int icon_man = 2131558515;//background,src等获取id

        public static int about_bg = 2131558400;//background,src等获取id

        public static int icon_fackback = 2131558491;//background,src等获取id

        public static int icon_set = 2131558536;//background,src等获取id

        public static int icon_kefu = 2131558505;//background,src等获取id

        public static int icon_check_update = 2131558451;//background,src等获取id

        public static int icon_about = 2131558420;//background,src等获取id

        public static int icon_quasaria_abcout = 2131558591;//background,src等获取id

        public static int icon_help_center = 2131558498;//background,src等获取id
        public static int ic_launcher = 2131558418;//background,src等获取id
        public static int ic_launcher_round = 2131558419;//background,src等获取id
        public static int update_dialog_bg = 2131558616;//background,src等获取id

    }

    public static final class style {
        private style() {
        }

        public static int Theme_XiaoWei_Health = 2131821048;//样式获取

    }

    public static final class layout {
        private layout() {
        }

        public static int activity_cancel_account = 2131427369;//界面取值
        public static int adapter_cancel_account = 2131427467;//界面取值
        public static int activity_help_center = 2131427408;//界面取值
        public static int activity_help_center_device = 2131427409;//界面取值
        public static int fragment_help_center = 2131427546;//界面取值
        public static int fragment_help_center_device = 2131427547;//界面取值
        public static int activity_help_center_search = 2131427410;//界面取值
        public static int adapter_help_item = 2131427469;//界面取值
        public static int view_search_item = 2131427727;//界面取值
        public static int adapter_help_item_device = 2131427470;//界面取值
        public static int activity_user_info = 2131427457;//界面取值
        public static int img_item_view = 2131427560;//界面取值
        public static int activity_feed_back = 2131427396;//界面取值
        public static int activity_modify_phone = 2131427417;//界面取值
        public static int activity_set_up = 2131427433;//界面取值
        public static int activity_modify_pw = 2131427418;//界面取值
        public static int notification_update_view = 2131427640;//界面取值
        public static int activity_update = 2131427456;//界面取值
        public static int dialog_update = 2131427541;//界面取值
        public static int activity_about = 2131427356;//界面取值
        public static int adapter_sport_push_left = 2131427471;//界面取值
        public static int adapter_sport_push_right = 2131427472;//界面取值

    }

}
