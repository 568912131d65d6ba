package com.velvovik.sdk.android;

public final class R {

    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int bannerSize = 2130968678;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int cas_bg_panel = 2131230858;
        public static int cas_file = 2131230859;
        public static int cas_heart = 2131230860;
        public static int cas_ip_bg_blue_gradient = 2131230861;
        public static int cas_ip_bg_card = 2131230862;
        public static int cas_ip_cat = 2131230863;
        public static int cas_ip_config = 2131230864;
        public static int cas_ip_config_pause = 2131230865;
        public static int cas_ip_ic_arrow_back = 2131230866;
        public static int cas_ip_ic_arrow_right = 2131230867;
        public static int cas_ip_ic_circle_close = 2131230868;
        public static int cas_ip_ic_circle_green_check = 2131230869;
        public static int cas_ip_ic_circle_orange_alert = 2131230870;
        public static int cas_ip_ic_circle_red_error = 2131230871;
        public static int cas_ip_ic_click = 2131230872;
        public static int cas_logo_short = 2131230873;
        public static int cas_megaphone = 2131230874;
        public static int cas_protection_data = 2131230875;
        public static int cas_rounded_button = 2131230876;
        public static int cas_rounded_button_black = 2131230877;
        public static int cas_rounded_text_view_border = 2131230878;
    }

    public static final class id {
        private id() {
        }

        public static int Adaptive = 2131361793;
        public static int Leaderboard728x90 = 2131361798;
        public static int MediumRectangle300x250 = 2131361800;
        public static int SmartBanner = 2131361807;
        public static int Standard320x50 = 2131361808;
        public static int cas_consent_accept = 2131361925;
        public static int cas_consent_agrees = 2131361926;
        public static int cas_consent_body = 2131361927;
        public static int cas_consent_decline = 2131361928;
        public static int cas_consent_logo = 2131361929;
        public static int cas_container = 2131361930;
        public static int cas_ip_back = 2131361931;
        public static int cas_ip_background = 2131361932;
        public static int cas_ip_check_integrated = 2131361933;
        public static int cas_ip_close = 2131361934;
        public static int cas_ip_container_header = 2131361935;
        public static int cas_ip_content = 2131361936;
        public static int cas_ip_displaying_test_ad = 2131361937;
        public static int cas_ip_logo = 2131361938;
        public static int cas_ip_main_title = 2131361939;
        public static int cas_ip_nice_job = 2131361940;
        public static int cas_ip_root = 2131361941;
        public static int cas_native_ad_badge = 2131361942;
        public static int cas_native_ad_choices = 2131361943;
        public static int cas_native_advertiser = 2131361944;
        public static int cas_native_body = 2131361945;
        public static int cas_native_body_divider = 2131361946;
        public static int cas_native_cancel = 2131361947;
        public static int cas_native_cta = 2131361948;
        public static int cas_native_headline = 2131361949;
        public static int cas_native_icon = 2131361950;
        public static int cas_native_icon_and_text_layout = 2131361951;
        public static int cas_native_media_content = 2131361952;
        public static int cas_native_price = 2131361953;
        public static int cas_native_rating = 2131361954;
        public static int cas_native_reviews = 2131361955;
        public static int cas_native_store = 2131361956;
        public static int container = 2131361978;
        public static int coordinator = 2131361985;
        public static int touch_outside = 2131362366;
    }

    public static final class layout {
        private layout() {
        }

        public static int cas_consent_layout = 2131558443;
        public static int cas_design_bottom_sheet_dialog = 2131558444;
        public static int cas_ip_activity = 2131558445;
        public static int cas_ip_fragment_main = 2131558446;
        public static int cas_native_ad_banner_view = 2131558447;
        public static int cas_native_ad_info_line = 2131558448;
        public static int cas_native_ad_mrec_view = 2131558449;
        public static int cas_native_ad_small_view = 2131558450;
        public static int cas_powered_mark = 2131558451;
        public static int csa_last_page_ad_activity = 2131558452;
    }

    public static final class raw {
        private raw() {
        }

        public static int cas_keep = 2131820544;
    }

    public static final class string {
        private string() {
        }

        public static int cas_ad_close_btn = 2131886126;
        public static int cas_ad_open_btn = 2131886127;
        public static int cas_consent_accept = 2131886128;
        public static int cas_consent_agree_title = 2131886129;
        public static int cas_consent_decline = 2131886130;
        public static int cas_consent_decline_description = 2131886131;
        public static int cas_consent_do_not_sell = 2131886132;
        public static int cas_consent_headline = 2131886133;
    }

    public static final class style {
        private style() {
        }

        public static int VelvoVikDivider = 2131951908;
        public static int com_velvovik_Borderless = 2131952738;
        public static int com_velvovik_ButtonBar = 2131952739;
        public static int com_velvovik_Dialog = 2131952740;
        public static int com_velvovik_DialogWindowTitle = 2131952741;
        public static int com_velvovik_DialogWindowTitleBackground = 2131952742;
        public static int com_velvovik_nativeAds_AutoScrollingTextView = 2131952743;
        public static int com_velvovik_nativeAds_AutoScrollingTextView_Title = 2131952744;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] CASBannerView = new int[]{2130968678};

        public static int CASBannerView_bannerSize = 0;
    }
}
