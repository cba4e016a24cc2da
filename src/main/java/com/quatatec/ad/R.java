package com.quatatec.ad;

public final class R {

    public static final class drawable {
        public static final int a_native_ad = 2131230760;
        public static final int ad_badge_icon = 2131230862;
        public static final int ad_button_background = 2131230762;
        public static final int ad_close_icon = 2131230763;
        public static final int ad_corner_mask = 2131230863;
        public static final int ad_cover_background = 2131230764;
        public static final int ad_divider = 2131230761;
    }

    public static final class id {
        public static final int c_exit_ad_container = 2131296767;
        public static final int fl_ad_1 = 2131296806;
        public static final int native_ad_area = 2131297874;
        public static final int native_ad_card = 2131296570;
        public static final int native_ad_close_layout = 2131296612;
        public static final int native_ad_close_view = 2131296611;
        public static final int native_ad_content_image_area = 2131297876;
        public static final int native_ad_count_down = 2131296650;
        public static final int native_ad_desc = 2131297877;
        public static final int native_ad_express_layout = 2131296772;
        public static final int native_ad_image = 2131297879;
        public static final int native_ad_install_btn = 2131297880;
        public static final int native_ad_logo = 2131297881;
        public static final int native_ad_logo_view = 2131297776;
        public static final int native_ad_title = 2131297883;
        public static final int native_ad_view = 2131297884;
        public static final int native_self_ad_close = 2131297875;
        public static final int native_self_ad_from = 2131297878;
        public static final int native_self_ad_logo = 2131297885;
        public static final int native_self_ad_logo_container = 2131297882;
        public static final int native_self_render_view = 2131297886;
        public static final int tv_continue = 2131298729;
        public static final int tv_exit = 2131298741;
        public static final int uikit_layout_ad_container = 2131298822;
    }

    public static final class layout {
        public static final int layout_ad_exit = 2131492865;
        public static final int layout_ad_home = 2131492866;
        public static final int layout_ad_native = 2131492867;
        public static final int layout_business_native_ad = 2131493348;
        public static final int layout_native_self = 2131493365;
        public static final int layout_native_template = 2131493428;
    }

    public static final class raw {
        public static final int ad_raw_resource = 2131755009;
    }

    public static final class xml {
        public static final int ad_xml_config = 2132017152;
        public static final int ad_xml_network = 2132017153;
    }
}
