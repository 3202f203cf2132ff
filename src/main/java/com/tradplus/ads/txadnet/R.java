package com.tradplus.ads.txadnet;

public final class R {

    public static final class anim {
        public static final int slide_right_in = 2130772046;
        public static final int slide_up = 2130772047;

        private anim() {
        }
    }

    public static final class drawable {
        public static final int core_icon_close = 2131230867;
        public static final int core_loading = 2131230868;
        public static final int gdt_ic_back = 2131230970;
        public static final int gdt_ic_browse = 2131230971;
        public static final int gdt_ic_download = 2131230972;
        public static final int gdt_ic_enter_fullscreen = 2131230973;
        public static final int gdt_ic_exit_fullscreen = 2131230974;
        public static final int gdt_ic_express_back_to_port = 2131230975;
        public static final int gdt_ic_express_close = 2131230976;
        public static final int gdt_ic_express_enter_fullscreen = 2131230977;
        public static final int gdt_ic_express_pause = 2131230978;
        public static final int gdt_ic_express_play = 2131230979;
        public static final int gdt_ic_express_volume_off = 2131230980;
        public static final int gdt_ic_express_volume_on = 2131230981;
        public static final int gdt_ic_native_back = 2131230982;
        public static final int gdt_ic_native_download = 2131230983;
        public static final int gdt_ic_native_volume_off = 2131230984;
        public static final int gdt_ic_native_volume_on = 2131230985;
        public static final int gdt_ic_pause = 2131230986;
        public static final int gdt_ic_play = 2131230987;
        public static final int gdt_ic_progress_thumb_normal = 2131230988;
        public static final int gdt_ic_replay = 2131230989;
        public static final int gdt_ic_seekbar_background = 2131230990;
        public static final int gdt_ic_seekbar_progress = 2131230991;
        public static final int gdt_ic_video_detail_close = 2131230992;
        public static final int gdt_ic_volume_off = 2131230993;
        public static final int gdt_ic_volume_on = 2131230994;
        public static final int tp_icon = 2131231355;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_close = 2131361915;
        public static final int tp_drag_buttom = 2131363098;
        public static final int tp_layout_info = 2131363138;
        public static final int tp_policy_agree_view = 2131363157;
        public static final int tp_policy_content_view = 2131363158;
        public static final int tp_policy_loading_view = 2131363159;
        public static final int tp_policy_reject_view = 2131363160;
        public static final int tp_policy_webview_area = 2131363161;
        public static final int tp_tips = 2131363167;
        public static final int tp_tx_appname = 2131363177;

        private id() {
        }
    }

    public static final class integer {
        public static final int min_screen_width_bucket = 2131427368;

        private integer() {
        }
    }

    public static final class layout {
        public static final int tp_layout_adinfo = 2131558766;
        public static final int tp_layout_consent = 2131558767;
        public static final int tp_layout_drap = 2131558768;
        public static final int tp_privace_policy_layout = 2131558774;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886110;

        private string() {
        }
    }

    public static final class style {
        public static final int DialogAnimationRight = 2131951913;
        public static final int DialogAnimationUp = 2131951914;
        public static final int DialogFullScreen = 2131951916;

        private style() {
        }
    }

    public static final class xml {
        public static final int gdt_file_path = 2132082693;
        public static final int tp_network_security_config = 2132082697;

        private xml() {
        }
    }

    private R() {
    }
}
