package com.quasaria.health.sport;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int centerColor = 2130903285;
        public static int icon_img_bg = 2130903653;
        public static int icon_text = 2130903654;
        public static int progressColor = 2130904013;
        public static int progressDefaultColor = 2130904014;

        private attr() {
        }
    }

    public static final class drawable {
        public static int green_round_btn_bg = 2131165412;
        public static int icon_back_02 = 2131165460;
        public static int red_round_btn_bg = 2131165593;
        public static int sport_info_line_bg = 2131165608;

        private drawable() {
        }
    }

    public static final class id {
        public static int activity_all_sport_back_tv = 2131230818;
        public static int activity_all_sport_distance_view = 2131230819;
        public static int activity_all_sport_distance_view_01 = 2131230820;
        public static int activity_all_sport_header_view = 2131230821;
        public static int activity_all_sport_meno_tv = 2131230822;
        public static int activity_all_sport_title_tv = 2131230823;
        public static int activity_all_sport_top_view = 2131230824;
        public static int activity_all_sport_total_count_tv = 2131230825;
        public static int activity_all_sport_total_distance_tv = 2131230826;
        public static int activity_all_sport_total_speed_tv = 2131230827;
        public static int activity_all_sport_total_time_tv = 2131230828;
        public static int activity_back_tv = 2131230829;
        public static int activity_count_down_tv = 2131230844;
        public static int activity_header_view = 2131230856;
        public static int activity_share_tv = 2131230873;
        public static int activity_sport_info_bottom = 2131230875;
        public static int activity_sport_info_bottom_calories_tv = 2131230876;
        public static int activity_sport_info_bottom_distance_tv = 2131230877;
        public static int activity_sport_info_bottom_dur_tv = 2131230878;
        public static int activity_sport_info_bottom_pace_tv = 2131230879;
        public static int activity_sport_info_bottom_rate_tv = 2131230880;
        public static int activity_sport_info_bottom_speed_tv = 2131230881;
        public static int activity_sport_info_bottom_step_rate_tv = 2131230882;
        public static int activity_sport_info_bottom_step_tv = 2131230883;
        public static int activity_sport_info_speed = 2131230884;
        public static int activity_sport_info_speed_avg_tv = 2131230885;
        public static int activity_sport_info_speed_item_index_tv = 2131230886;
        public static int activity_sport_info_speed_item_progress_bar_01 = 2131230887;
        public static int activity_sport_info_speed_item_progress_bar_02 = 2131230888;
        public static int activity_sport_info_speed_list_content = 2131230889;
        public static int activity_sport_info_top = 2131230890;
        public static int activity_sport_info_top_bottom_view = 2131230891;
        public static int activity_sport_info_top_bottom_view_line = 2131230892;
        public static int activity_sport_info_top_calories_tv = 2131230893;
        public static int activity_sport_info_top_calories_unit_tv = 2131230894;
        public static int activity_sport_info_top_distance_tv = 2131230895;
        public static int activity_sport_info_top_distance_tv_02 = 2131230896;
        public static int activity_sport_info_top_dur_tv = 2131230897;
        public static int activity_sport_info_top_icon_tv = 2131230898;
        public static int activity_sport_info_top_pace_view = 2131230899;
        public static int activity_sport_info_top_rate_tv = 2131230900;
        public static int activity_sport_info_top_speed_tv = 2131230901;
        public static int activity_sport_info_top_time_tv = 2131230902;
        public static int activity_sport_info_top_title_tv = 2131230903;
        public static int activity_sport_info_top_user_name_tv = 2131230904;
        public static int activity_sport_set_play_heart_view = 2131230905;
        public static int activity_sport_set_play_time_ll = 2131230906;
        public static int activity_sport_set_rate_switch = 2131230907;
        public static int activity_sport_set_sub_items = 2131230908;
        public static int activity_sport_set_voice_switch = 2131230909;
        public static int activity_sport_share_avg_pace_tv = 2131230910;
        public static int activity_sport_share_avg_pace_view = 2131230911;
        public static int activity_sport_share_back_btn = 2131230912;
        public static int activity_sport_share_calories_tv = 2131230913;
        public static int activity_sport_share_distance_tv = 2131230914;
        public static int activity_sport_share_dur_tv = 2131230915;
        public static int activity_sport_share_heart_tv = 2131230916;
        public static int activity_sport_share_icon_img = 2131230917;
        public static int activity_sport_share_name_tv = 2131230918;
        public static int activity_sport_share_pengyouquan_btn = 2131230919;
        public static int activity_sport_share_save_btn = 2131230920;
        public static int activity_sport_share_time_tv = 2131230921;
        public static int activity_sport_share_weibo_btn = 2131230922;
        public static int activity_sport_share_weixin_btn = 2131230923;
        public static int activity_sporting_back_btn = 2131230924;
        public static int activity_sporting_content_view = 2131230925;
        public static int activity_sporting_set_btn = 2131230926;
        public static int activity_sporting_signal_Tv = 2131230927;
        public static int activity_sporting_title_img = 2131230928;
        public static int activity_sporting_view_01_btn_view_01 = 2131230929;
        public static int activity_sporting_view_01_btn_view_02 = 2131230930;
        public static int activity_sporting_view_01_btn_view_03 = 2131230931;
        public static int activity_start_sport_go_tv = 2131230932;
        public static int activity_start_sport_lbs_tv = 2131230933;
        public static int activity_start_sport_lock_tv = 2131230934;
        public static int activity_start_sport_set_tv = 2131230935;
        public static int activity_start_sport_sport_distance_tv = 2131230936;
        public static int activity_start_sport_sport_type_tv = 2131230937;
        public static int activity_start_sport_voicet_tv = 2131230938;
        public static int all_sport_child_item_distance_tv = 2131230968;
        public static int all_sport_child_item_distance_unit_tv = 2131230969;
        public static int all_sport_child_item_distance_view = 2131230970;
        public static int all_sport_child_item_duration_tv = 2131230971;
        public static int all_sport_child_item_icon_img = 2131230972;
        public static int all_sport_child_item_speed_tv = 2131230973;
        public static int all_sport_child_item_time_tv = 2131230974;
        public static int all_sport_partent_item_bottom_view = 2131230975;
        public static int all_sport_partent_item_calories_tv = 2131230976;
        public static int all_sport_partent_item_count_tv = 2131230977;
        public static int all_sport_partent_item_distance_tv = 2131230978;
        public static int dialog_root_view = 2131231173;
        public static int dialog_sport_select_btn_00 = 2131231174;
        public static int dialog_sport_select_btn_01 = 2131231175;
        public static int dialog_sport_select_btn_02 = 2131231176;
        public static int dialog_sport_select_btn_03 = 2131231177;
        public static int dialog_sport_select_btn_04 = 2131231178;
        public static int dialog_sport_select_btn_05 = 2131231179;
        public static int dialog_sport_select_radio_group = 2131231180;
        public static int dialog_sport_select_top_view = 2131231181;
        public static int else_view = 2131231216;
        public static int expandable_listview = 2131231236;
        public static int home_scroll_view = 2131231330;
        public static int my_map_view = 2131231566;
        public static int my_map_view_shut_view = 2131231567;
        public static int my_scroll_view = 2131231569;
        public static int re_bg = 2131231677;
        public static int re_child_bg = 2131231679;
        public static int root_view = 2131231762;
        public static int share_root_view = 2131231802;
        public static int sport_btn_view_icon = 2131231831;
        public static int sport_btn_view_text = 2131231832;
        public static int sport_pause_btn = 2131231833;
        public static int sport_select_view = 2131231834;
        public static int sport_start_btn = 2131231835;
        public static int sport_stop_btn = 2131231836;
        public static int sport_un_lock_btn = 2131231837;
        public static int sporting_content_01_view = 2131231838;
        public static int sporting_content_02_view = 2131231839;
        public static int swipeRefresh = 2131231880;
        public static int text_right = 2131232050;
        public static int text_time = 2131232067;
        public static int title_bar = 2131232091;
        public static int view_sport_button_bg_view = 2131232267;
        public static int view_sport_button_text_view = 2131232268;
        public static int view_sport_card_go = 2131232269;
        public static int view_sport_card_icon = 2131232270;
        public static int view_sport_card_name = 2131232271;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_all_sport = 2131427359;
        public static int activity_count_down = 2131427386;
        public static int activity_sport_info = 2131427442;
        public static int activity_sport_info_bottom = 2131427443;
        public static int activity_sport_info_speed = 2131427444;
        public static int activity_sport_info_speed_item = 2131427445;
        public static int activity_sport_info_test = 2131427446;
        public static int activity_sport_info_top = 2131427447;
        public static int activity_sport_set = 2131427449;
        public static int activity_sport_share = 2131427450;
        public static int activity_sporting = 2131427451;
        public static int activity_sporting_view_01 = 2131427452;
        public static int activity_sporting_view_02 = 2131427453;
        public static int activity_start_sport = 2131427454;
        public static int all_sport_child_item = 2131427473;
        public static int all_sport_partent_item = 2131427474;
        public static int dialog_sport_select = 2131427538;
        public static int view_sport_button = 2131427730;
        public static int view_sport_card = 2131427731;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int all_sport_list_bg = 2131558401;
        public static int icon_arrow_left_white = 2131558427;
        public static int icon_btn_go = 2131558431;
        public static int icon_btn_set = 2131558432;
        public static int icon_down_grey_close = 2131558482;
        public static int icon_down_o = 2131558483;
        public static int icon_down_o_2 = 2131558484;
        public static int icon_down_o_black = 2131558485;
        public static int icon_lbs = 2131558507;
        public static int icon_left_o_small = 2131558512;
        public static int icon_loc_s = 2131558514;
        public static int icon_setting_o = 2131558538;
        public static int icon_share = 2131558539;
        public static int icon_share_pengyouquan = 2131558540;
        public static int icon_share_save = 2131558541;
        public static int icon_share_weibo = 2131558542;
        public static int icon_share_weixin = 2131558543;
        public static int icon_signal_3 = 2131558544;
        public static int icon_small_avg_pace_0 = 2131558554;
        public static int icon_small_calories_0 = 2131558555;
        public static int icon_small_dur_0 = 2131558556;
        public static int icon_small_rate_0 = 2131558557;
        public static int icon_speed_small = 2131558558;
        public static int icon_sport_info_blue = 2131558559;
        public static int icon_sport_info_green = 2131558560;
        public static int icon_sport_lock = 2131558561;
        public static int icon_sport_lock_btn = 2131558562;
        public static int icon_sport_pause = 2131558564;
        public static int icon_sport_start = 2131558565;
        public static int icon_sport_stop = 2131558566;
        public static int icon_sport_voice = 2131558567;
        public static int icon_time_small = 2131558572;
        public static int icon_un_lock = 2131558574;
        public static int icon_up_o_black = 2131558578;

        private mipmap() {
        }
    }

    public static final class string {
        public static int all_sports = 2131755074;

        private string() {
        }
    }

    public static final class styleable {
        public static int SportButtonView_centerColor = 0;
        public static int SportButtonView_icon_img_bg = 1;
        public static int SportButtonView_icon_text = 2;
        public static int SportButtonView_progressColor = 3;
        public static int SportButtonView_progressDefaultColor = 4;
        public static int[] SportButtonView = { 2130903285, 2130903653, 2130903654, 2130904013, 2130904014 };

        private styleable() {
        }
    }
}
