package com.quasaria.health.devices;

public final class R {
    private R(){}

    public static final class id {
        private id(){}

        public static int apadter_sales_mode_view_item_img=2131230993;
        public static int apadter_sales_mode_view_item_title=2131230997;
        public static int apadter_sales_mode_view_item_meno=2131230996;
        public static int apadter_sales_mode_view_item_img_old_price_tv=2131230995;
        public static int apadter_sales_mode_view_item_img_new_price_tv=2131230994;
        public static int apadter_sales_mode_view_item_btn=2131230992;

        public static int cancel_btn=2131231063;
        public static int ok_btn=2131231594;
        public static int recycleContent=2131231722;

        public static int re_white_list=2131231716;
        public static int tv_white_list=2131232197;

        public static int view_notify_status_close_btn=2131232257;
        public static int view_notify_status_goto_btn=2131232258;

        public static int text_icon_1=2131231983;
        public static int text_icon_2=2131231991;
        public static int text_icon_3=2131231992;

        public static int activity_dialog_close_btn=2131230847;
        public static int activity_dialog_title_tv_01=2131230851;
        public static int activity_dialog_img_01=2131230848;
        public static int activity_dialog_title_tv_02=2131230852;
        public static int activity_dialog_img_02=2131230849;
        public static int activity_dialog_title_tv_03=2131230853;
        public static int activity_dialog_img_03=2131230850;

        public static int re_background=2131231676;
        public static int text_background_start=2131231946;
        public static int text_background_start_msg=2131231947;
        public static int re_operation_management=2131231702;
        public static int tv_operation_management=2131232170;
        public static int text_check=2131231952;

    }

    public static final class layout{
        private layout(){}

        public static int view_sales_mode=2131427726;
        public static int apadter_sales_mode_view_item=2131427480;

        public static int dialog_sales=2131427535;

        public static int apadter_sales_dialog_item=2131427479;

        public static int view_phone_call_status=2131427720;

        public static int activity_dialog=2131427393;

        public static int view_app_background_run=2131427708;

        public static int view_system_pair=2131427732;
    }

    public static final class drawable{
        private drawable(){}

        public static int ic_launcher_background=2131165444;
    }

    public static final class mipmap{
        private mipmap(){}

        public static int icon_cuxiao_01=2131558461;
        public static int ic_launcher_round=2131558419;
        public static int ic_launcher=2131558418;
    }

    public static final class style{
        private style(){}

        public static int Theme_XiaoWei_Health=2131821048;
    }

    public static final class string{
        private string(){}

        public static int scan_device=2131755701;
        public static int search_devicing=2131755705;
        public static int haved_connected=2131755376;
        public static int not_connected=2131755532;
        public static int connecting=2131755223;
        public static int add_device=2131755061;
        public static int not_open_ble=2131755534;
        public static int not_support_ble=2131755537;
        public static int app_name=2131755079;
    }

    public static final class color{
        private color(){}

        public static int teal_700=2131034492;
        public static int purple_500=2131034473;
        public static int purple_200=2131034472;
        public static int white=2131034533;
        public static int black=2131034157;
        public static int teal_200=2131034491;
        public static int purple_700=2131034474;
    }

}
