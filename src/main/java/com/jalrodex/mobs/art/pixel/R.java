package com.jalrodex.mobs.art.pixel;

public final class R {

    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int gnt_template_type = 2130969107;
    }

    public static final class color {
        private color() {
        }

        public static int background = 2131099682;
        public static int bg_dialog = 2131099687;
        public static int bg_dialog_2 = 2131099688;
        public static int black = 2131099689;
        public static int gnt_ad_green = 2131099765;
        public static int gnt_bg = 2131099766;
        public static int gnt_black = 2131099767;
        public static int gnt_blue = 2131099768;
        public static int gnt_gray = 2131099769;
        public static int gnt_green = 2131099770;
        public static int gnt_outline = 2131099771;
        public static int gnt_red = 2131099772;
        public static int gnt_test_background_color = 2131099773;
        public static int gnt_test_background_color_2 = 2131099774;
        public static int gnt_white = 2131099775;
        public static int purple_200 = 2131100412;
        public static int purple_500 = 2131100413;
        public static int purple_700 = 2131100414;
        public static int white = 2131100429;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int ad_badge_margin_bottom = 2131165267;
        public static int ad_badge_margin_start = 2131165268;
        public static int body_text_size = 2131165282;
        public static int body_width = 2131165283;
        public static int cta_button_margin_top = 2131165297;
        public static int cta_button_text_size = 2131165298;
        public static int cta_button_width = 2131165299;
        public static int gnt_ad_indicator_bar_height = 2131165354;
        public static int gnt_ad_indicator_bottom_margin = 2131165355;
        public static int gnt_ad_indicator_height = 2131165356;
        public static int gnt_ad_indicator_text_size = 2131165357;
        public static int gnt_ad_indicator_top_margin = 2131165358;
        public static int gnt_ad_indicator_width = 2131165359;
        public static int gnt_default_margin = 2131165360;
        public static int gnt_media_view_weight = 2131165361;
        public static int gnt_medium_cta_button_height = 2131165362;
        public static int gnt_medium_template_bottom_weight = 2131165363;
        public static int gnt_medium_template_top_weight = 2131165364;
        public static int gnt_no_margin = 2131165365;
        public static int gnt_no_size = 2131165366;
        public static int gnt_small_cta_button_height = 2131165367;
        public static int gnt_text_row_weight = 2131165368;
        public static int gnt_text_size_large = 2131165369;
        public static int gnt_text_size_small = 2131165370;
        public static int headline_margin_start = 2131165371;
        public static int headline_text_size = 2131165372;
        public static int headline_width = 2131165373;
        public static int icon_layout_height = 2131165381;
        public static int icon_layout_margin_end = 2131165382;
        public static int icon_layout_margin_top = 2131165383;
        public static int icon_layout_width = 2131165384;
        public static int mediaview_height = 2131165806;
        public static int mediaview_width = 2131165807;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg_circle = 2131230847;
        public static int black_label = 2131230848;
        public static int button_green = 2131230857;
        public static int cross = 2131230898;
        public static int gnt_outline_shape = 2131230904;
        public static int gnt_rounded_corners_shape = 2131230905;
        public static int green_label = 2131230908;
        public static int ic_launcher_background = 2131230919;
        public static int maxresdefault = 2131230950;
        public static int mermaid = 2131230951;
        public static int rounded = 2131231005;
        public static int wiolet_label = 2131231009;
    }

    public static final class font {
        private font() {
        }

        public static int minecraft = 2131296257;
    }

    public static final class id {
        private id() {
        }

        public static int ad_app_icon = 2131361868;
        public static int ad_badge = 2131361869;
        public static int ad_body = 2131361870;
        public static int ad_call_to_action = 2131361871;
        public static int ad_headline = 2131361872;
        public static int ad_media = 2131361873;
        public static int ad_notification_view = 2131361874;
        public static int addItem = 2131361876;
        public static int admob_fullscreen = 2131361879;
        public static int background = 2131361896;
        public static int body = 2131361903;
        public static int bodyPereliv = 2131361904;
        public static int buttonInstall = 2131361915;
        public static int buttonNext = 2131361916;
        public static int buttonOther = 2131361917;
        public static int cardAd = 2131361922;
        public static int cardButton = 2131361923;
        public static int container = 2131361978;
        public static int content = 2131361979;
        public static int contentHome = 2131361980;
        public static int contentPereliv = 2131361982;
        public static int cta = 2131361989;
        public static int ctaPereliv = 2131361990;
        public static int dialog = 2131362008;
        public static int exit = 2131362039;
        public static int headline = 2131362070;
        public static int headlinePereliv = 2131362071;
        public static int icon = 2131362078;
        public static int iconPereliv = 2131362079;
        public static int itemAdd = 2131362093;
        public static int itemBanner = 2131362094;
        public static int itemDescription = 2131362095;
        public static int itemImage = 2131362096;
        public static int itemName = 2131362097;
        public static int itemPart = 2131362098;
        public static int itemPromo = 2131362099;
        public static int itemTitle = 2131362100;
        public static int itemUpdate = 2131362101;
        public static int layoutComplete = 2131362107;
        public static int layoutPart = 2131362108;
        public static int layoutProgress = 2131362109;
        public static int loader = 2131362119;
        public static int loader_dialog = 2131362120;
        public static int media_view = 2131362147;
        public static int middle = 2131362149;
        public static int native_ad_view = 2131362182;
        public static int pereliv_ad_view = 2131362235;
        public static int preview = 2131362240;
        public static int primary = 2131362241;
        public static int primaryPereliv = 2131362242;
        public static int progress = 2131362243;
        public static int progressBar = 2131362244;
        public static int rateNo = 2131362248;
        public static int rating_bar = 2131362249;
        public static int recyclerView = 2131362252;
        public static int recyclerViewDownload = 2131362253;
        public static int recyclerViewImages = 2131362254;
        public static int row_two = 2131362263;
        public static int row_twoPereliv = 2131362264;
        public static int secondary = 2131362285;
        public static int template = 2131362341;
        public static int template2 = 2131362342;
        public static int text = 2131362343;
        public static int webView = 2131362389;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_detail = 2131558428;
        public static int activity_download = 2131558429;
        public static int activity_finish = 2131558430;
        public static int activity_instruction = 2131558431;
        public static int activity_main = 2131558432;
        public static int activity_open = 2131558433;
        public static int activity_web = 2131558434;
        public static int ad_unified = 2131558439;
        public static int dialog_rate = 2131558469;
        public static int fragment_home = 2131558470;
        public static int fragment_list = 2131558471;
        public static int fragment_splash = 2131558472;
        public static int gnt_medium_template_view = 2131558473;
        public static int gnt_medium_template_view_dark = 2131558474;
        public static int item_baner = 2131558477;
        public static int item_divider = 2131558478;
        public static int item_download = 2131558479;
        public static int item_image = 2131558480;
        public static int item_mod = 2131558481;
        public static int item_native = 2131558482;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int bg_dialog = 2131689472;
        public static int gift_icon = 2131689473;
        public static int ic_launcher = 2131689474;
        public static int ic_launcher_background = 2131689475;
        public static int ic_launcher_foreground = 2131689476;
        public static int ic_launcher_round = 2131689477;
        public static int logo = 2131689478;
    }

    public static final class raw {
        private raw() {
        }

        public static int loader = 2131820546;
    }

    public static final class string {
        private string() {
        }

        public static int ad_attribution = 2131886107;
        public static int app = 2131886110;
        public static int app_name = 2131886111;
        public static int gcm_defaultSenderId = 2131886165;
        public static int google_api_key = 2131886166;
        public static int google_app_id = 2131886167;
        public static int google_crash_reporting_api_key = 2131886168;
        public static int google_storage_bucket = 2131886169;
        public static int install = 2131886172;
        public static int instruction = 2131886173;
        public static int project_id = 2131886294;
        public static int reminder_message = 2131886295;
    }

    public static final class style {
        private style() {
        }

        public static int AppTheme = 2131951627;
        public static int AppTheme_AdAttribution = 2131951628;
        public static int Theme_GunModForMinecraftPE = 2131952170;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] TemplateView = new int[]{2130969107};

        public static int TemplateView_gnt_template_type = 0;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int fileprovider = 2132082690;
    }
}
