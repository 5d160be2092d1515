package com.alibaba.aliagentsdk;

public final class R {
    
    private R() {}
    
    public static final class drawable {
        
        public static int seekbar_style;
        
        private drawable() {}
        
        static {
            seekbar_style = 2131165595;
        }
    }
    
    public static final class id {
        
        private id() {}
        
        public static int map_webview;
        public static int map_title;
        public static int dail_webview;
        public static int mapProgressSeek;
        public static int btn_back;
        public static int btn_exit;
        
        static {
            map_webview = 2131231498;
            map_title = 2131231497;
            dail_webview = 2131231141;
            mapProgressSeek = 2131231496;
            btn_back = 2131231039;
            btn_exit = 2131231043;
        }
    }
    
    public static final class layout {
        
        public static int activity_map_view;
        public static int activity_dail_view;
        
        private layout() {}
        
        static {
            activity_map_view = 2131427414;
            activity_dail_view = 2131427387;
        }
    }
}
