package com.velvovik.adapters.admob;

public final class R {

    private R() {
    }

    public static final class array {
        private array() {
        }

        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static int preloaded_fonts = 2130903043;
    }

    public static final class color {
        private color() {
        }

        public static int ad_mob_ad_badge_green = 2131099675;
        public static int ad_mob_button_blue = 2131099676;
        public static int ad_mob_button_light_blue = 2131099677;
        public static int ad_mob_outline = 2131099678;
        public static int ad_mob_white = 2131099679;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int ad_mob_ad_indicator_height = 2131165269;
        public static int ad_mob_ad_indicator_text_size = 2131165270;
        public static int ad_mob_ad_indicator_width = 2131165271;
        public static int ad_mob_default_margin = 2131165272;
        public static int ad_mob_large_margin = 2131165273;
        public static int ad_mob_medium_cta_button_height = 2131165274;
        public static int ad_mob_medium_margin = 2131165275;
        public static int ad_mob_no_margin = 2131165276;
        public static int ad_mob_small_cta_button_height = 2131165277;
        public static int ad_mob_test_size_small = 2131165278;
        public static int ad_mob_text_size_large = 2131165279;
        public static int ad_mob_text_size_medium = 2131165280;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ad_mob_outline_shape = 2131230839;
        public static int ad_mob_rounded_button_shape = 2131230840;
        public static int ad_mob_rounded_corners_shape = 2131230841;
    }

    public static final class font {
        private font() {
        }

        public static int inter = 2131296256;
    }

    public static final class id {
        private id() {
        }

        public static int ad_advertiser = 2131361867;
        public static int ad_app_icon = 2131361868;
        public static int ad_body = 2131361870;
        public static int ad_call_to_action = 2131361871;
        public static int ad_headline = 2131361872;
        public static int ad_media = 2131361873;
        public static int ad_notification_view = 2131361874;
        public static int native_ad_view = 2131362182;
    }

    public static final class layout {
        private layout() {
        }

        public static int ad_mob_native_banner_template_basic_layout = 2131558435;
        public static int ad_mob_native_banner_template_icon_text_layout = 2131558436;
        public static int ad_mob_native_banner_template_rect_layout = 2131558437;
        public static int ad_mob_native_banner_template_text_cta_layout = 2131558438;
    }

    public static final class string {
        private string() {
        }

        public static int ad_mob_ad_badge = 2131886108;
    }
}
