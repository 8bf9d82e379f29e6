package com.obrelio.taffaqqoh;

public final class R {

    public static final class array {
        public static final int danger_contained = 2130903040;
        public static final int danger_outline = 2130903041;
        public static final int danger_text_only = 2130903042;
        public static final int info_contained = 2130903044;
        public static final int info_outline = 2130903045;
        public static final int info_text_only = 2130903046;
        public static final int primary_contained = 2130903047;
        public static final int primary_outline = 2130903048;
        public static final int primary_text_only = 2130903049;
        public static final int secondary_contained = 2130903050;
        public static final int secondary_outline = 2130903051;
        public static final int secondary_text_only = 2130903052;
        public static final int success_contained = 2130903053;
        public static final int success_outline = 2130903054;
        public static final int success_text_only = 2130903055;
        public static final int types_item_name = 2130903056;
        public static final int warning_contained = 2130903057;
        public static final int warning_outline = 2130903058;
        public static final int warning_text_only = 2130903059;

        private array() {
        }
    }

    public static final class attr {
        public static final int appbar_enableSearchbar = 2130772029;
        public static final int appbar_title = 2130772030;
        public static final int buttonStyleType = 2130772131;
        public static final int buttonText = 2130772132;
        public static final int disabled = 2130772366;
        public static final int enableProgress = 2130772405;
        public static final int icon = 2130772546;
        public static final int iconLeft = 2130772549;
        public static final int iconRight = 2130772551;
        public static final int icw_icon = 2130772557;
        public static final int icw_progress = 2130772558;
        public static final int icw_single_text = 2130772559;
        public static final int icw_sub_title = 2130772560;
        public static final int icw_title = 2130772561;
        public static final int size = 2130773015;
        public static final int type = 2130773257;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int black_screen = 2131099682;
        public static final int danger100 = 2131099708;
        public static final int danger200 = 2131099709;
        public static final int danger300 = 2131099710;
        public static final int danger400 = 2131099711;
        public static final int danger500 = 2131099712;
        public static final int danger600 = 2131099713;
        public static final int danger700 = 2131099714;
        public static final int danger800 = 2131099715;
        public static final int danger900 = 2131099716;
        public static final int gray_screen = 2131099771;
        public static final int ic_launcher_background = 2131099774;
        public static final int info100 = 2131099775;
        public static final int info200 = 2131099776;
        public static final int info300 = 2131099777;
        public static final int info400 = 2131099778;
        public static final int info500 = 2131099779;
        public static final int info600 = 2131099780;
        public static final int info700 = 2131099781;
        public static final int info800 = 2131099782;
        public static final int info900 = 2131099783;
        public static final int light_gray = 2131099784;
        public static final int primary100 = 2131100411;
        public static final int primary200 = 2131100412;
        public static final int primary300 = 2131100413;
        public static final int primary400 = 2131100414;
        public static final int primary500 = 2131100415;
        public static final int primary600 = 2131100416;
        public static final int primary700 = 2131100417;
        public static final int primary800 = 2131100418;
        public static final int primary900 = 2131100419;
        public static final int purple_200 = 2131100428;
        public static final int purple_500 = 2131100429;
        public static final int purple_700 = 2131100430;
        public static final int secondary050 = 2131100433;
        public static final int secondary100 = 2131100434;
        public static final int secondary200 = 2131100435;
        public static final int secondary300 = 2131100436;
        public static final int secondary400 = 2131100437;
        public static final int secondary500 = 2131100438;
        public static final int secondary600 = 2131100439;
        public static final int secondary700 = 2131100440;
        public static final int secondary800 = 2131100441;
        public static final int secondary900 = 2131100442;
        public static final int success100 = 2131100447;
        public static final int success200 = 2131100448;
        public static final int success300 = 2131100449;
        public static final int success400 = 2131100450;
        public static final int success500 = 2131100451;
        public static final int success600 = 2131100452;
        public static final int success700 = 2131100453;
        public static final int success800 = 2131100454;
        public static final int success900 = 2131100455;
        public static final int teal_200 = 2131100462;
        public static final int teal_700 = 2131100463;
        public static final int transparent = 2131100466;
        public static final int warm_color = 2131100467;
        public static final int warning100 = 2131100468;
        public static final int warning200 = 2131100469;
        public static final int warning300 = 2131100470;
        public static final int warning400 = 2131100471;
        public static final int warning500 = 2131100472;
        public static final int warning600 = 2131100473;
        public static final int warning700 = 2131100474;
        public static final int warning800 = 2131100475;
        public static final int warning900 = 2131100476;
        public static final int white = 2131100477;

        private color() {
        }
    }

    public static final class drawable {
        public static final int alert_square = 2131230840;
        public static final int announcement = 2131230841;
        public static final int aparat = 2131230842;
        public static final int arrow_refresh_02 = 2131230843;
        public static final int ayatollah_lankarani_logo = 2131230846;
        public static final int ayatollah_lankarani_logo_png = 2131230847;
        public static final int back_fab_button = 2131230848;
        public static final int back_splash = 2131230849;
        public static final int book_closed = 2131230850;
        public static final int bottom_nav_item_color = 2131230851;
        public static final int button_selector = 2131230860;
        public static final int check = 2131230861;
        public static final int check_contained = 2131230862;
        public static final int chevron_left = 2131230863;
        public static final int chevron_right_24_2 = 2131230864;
        public static final int close_ic = 2131230865;
        public static final int dismiss_ic = 2131230892;
        public static final int download_01 = 2131230893;
        public static final int eitaa_svgrepo_com = 2131230894;
        public static final int eraser = 2131230895;
        public static final int favourite = 2131230975;
        public static final int favourite_fill = 2131230976;
        public static final int file_minus_03 = 2131230977;
        public static final int filter = 2131230978;
        public static final int font_incresing = 2131230979;
        public static final int font_rising = 2131230980;
        public static final int forward_arrow = 2131230981;
        public static final int gradient_white = 2131230984;
        public static final int grid_01 = 2131230985;
        public static final int ic_copy = 2131230995;
        public static final int ic_launcher_background = 2131230997;
        public static final int ic_launcher_foreground = 2131230998;
        public static final int ic_radio_button_unchecked = 2131231006;
        public static final int instagram = 2131231009;
        public static final int intro_image = 2131231010;
        public static final int intro_splash = 2131231011;
        public static final int item_button_click = 2131231012;
        public static final int item_ripple = 2131231013;
        public static final int lightbulb_02 = 2131231014;
        public static final int menu_16_2 = 2131231036;
        public static final int nothing = 2131231075;
        public static final int paragraph_spacing_increace = 2131231088;
        public static final int paragraph_spacing_less = 2131231089;
        public static final int paragraph_spacing_more = 2131231090;
        public static final int pause = 2131231091;
        public static final int play = 2131231092;
        public static final int radio_button_custom = 2131231093;
        public static final int radio_button_custom_selected = 2131231094;
        public static final int rows_01 = 2131231095;
        public static final int search_lg = 2131231096;
        public static final int settings = 2131231097;
        public static final int shape_circle = 2131231098;
        public static final int shape_rec_16dp = 2131231099;
        public static final int shape_rec_24dp = 2131231100;
        public static final int shape_rec_8dp = 2131231101;
        public static final int shape_rec_ouline_16dp = 2131231102;
        public static final int shape_rec_top_32 = 2131231103;
        public static final int taffaqqoh_ic_24 = 2131231104;
        public static final int telegram_app = 2131231105;
        public static final int text_input_selector = 2131231107;
        public static final int tint_fab_icon = 2131231108;
        public static final int trash_16_1_5 = 2131231111;
        public static final int wifi_off = 2131231112;
        public static final int x_square_contained = 2131231113;
        public static final int youtube = 2131231114;

        private drawable() {
        }
    }

    public static final class font {
        public static final int adobearabic = 2131296256;
        public static final int amiri = 2131296257;
        public static final int dubai = 2131296258;
        public static final int iy_black = 2131296259;
        public static final int iy_bold = 2131296260;
        public static final int iy_extra_black = 2131296261;
        public static final int iy_extra_bold = 2131296262;
        public static final int iy_light = 2131296263;
        public static final int iy_medium = 2131296264;
        public static final int iy_regular = 2131296265;
        public static final int iy_thin = 2131296266;
        public static final int markazi = 2131296267;
        public static final int nazanin = 2131296268;
        public static final int parastoo = 2131296269;
        public static final int scheherazade = 2131296271;
        public static final int vazir = 2131296272;

        private font() {
        }
    }

    public static final class id {
        public static final int LG = 2131361797;
        public static final int MD = 2131361798;
        public static final int SM = 2131361805;
        public static final int XL = 2131361809;
        public static final int XS = 2131361810;
        public static final int action_homeFragment_to_lessonsFragment = 2131361859;
        public static final int action_homeFragment_to_searchFragment = 2131361860;
        public static final int action_lessonsFragment_to_homeFragment = 2131361862;
        public static final int aparat = 2131361884;
        public static final int app_bar = 2131361885;
        public static final int appbar = 2131361886;
        public static final int audioSeekbar = 2131361890;
        public static final int baseCategory = 2131361896;
        public static final int baseDownload = 2131361897;
        public static final int biography = 2131361902;
        public static final int blackScreen = 2131361903;
        public static final int blackSelectBorder = 2131361904;
        public static final int blueHighlight = 2131361906;
        public static final int bookmark = 2131361907;
        public static final int bookmarkFragment = 2131361908;
        public static final int bookmarkRcv = 2131361909;
        public static final int bottom_nav_view = 2131361911;
        public static final int bottom_sheet = 2131361912;
        public static final int btn = 2131361917;
        public static final int cancelDownload = 2131361921;
        public static final int catRcv = 2131361925;
        public static final int closeBtn = 2131361942;
        public static final int collapsingToolbar = 2131361945;
        public static final int contact = 2131361949;
        public static final int contactUsFragment = 2131361950;
        public static final int contained = 2131361951;
        public static final int copyBtn = 2131361958;
        public static final int danger = 2131361966;
        public static final int decreaseFontSize = 2131361973;
        public static final int decreaseTextSpacing = 2131361974;
        public static final int dismiss = 2131361992;
        public static final int dividerAppbar = 2131361993;
        public static final int download = 2131361994;
        public static final int downloadParent = 2131361995;
        public static final int downloadProgress = 2131361996;
        public static final int download_nav = 2131361997;
        public static final int downloadedParent = 2131361998;
        public static final int downloadsFragment = 2131361999;
        public static final int eitaa = 2131362015;
        public static final int email = 2131362017;
        public static final int empty = 2131362019;
        public static final int emptyList = 2131362020;
        public static final int emptyWidget = 2131362021;
        public static final int eraserBtn = 2131362027;
        public static final int errorImg = 2131362028;
        public static final int errorParent = 2131362029;
        public static final int errorText = 2131362030;
        public static final int fab_play_pause = 2131362083;
        public static final int fab_play_pause_sheet = 2131362084;
        public static final int fab_sound = 2131362085;
        public static final int filterFragment = 2131362091;
        public static final int firstAddressOnMapBtn = 2131362092;
        public static final int firstNumberBtn = 2131362093;
        public static final int fontRcv = 2131362105;
        public static final int fontSize = 2131362106;
        public static final int go_to_lesson = 2131362113;
        public static final int greenHighlight = 2131362117;
        public static final int guide2 = 2131362121;
        public static final int guide3 = 2131362122;
        public static final int guideline = 2131362123;
        public static final int highlight = 2131362126;
        public static final int highlightRcv = 2131362127;
        public static final int highlightsFragment = 2131362128;
        public static final int homeFragment = 2131362131;
        public static final int home_nav = 2131362132;
        public static final int icon = 2131362135;
        public static final int increaseFontSize = 2131362144;
        public static final int increaseTextSpacing = 2131362145;
        public static final int index = 2131362147;
        public static final int info = 2131362148;
        public static final int infoFragment = 2131362149;
        public static final int instagram = 2131362150;
        public static final int introImage = 2131362152;
        public static final int item = 2131362157;
        public static final int itemListRcv = 2131362158;
        public static final int itemParent = 2131362159;
        public static final int itemRcv = 2131362160;
        public static final int itemWidget = 2131362161;
        public static final int lessonRcv = 2131362170;
        public static final int lessonStatusBar = 2131362171;
        public static final int lessonsFragment = 2131362172;
        public static final int loadingView = 2131362179;
        public static final int logoParent = 2131362181;
        public static final int main_nav = 2131362184;
        public static final int menu = 2131362212;
        public static final int name = 2131362247;
        public static final int nav_host_fragment = 2131362249;
        public static final int nested = 2131362258;
        public static final int noBtn = 2131362262;
        public static final int noInternetParent = 2131362263;
        public static final int noWifi = 2131362266;
        public static final int noWifiText = 2131362267;
        public static final int notifying_scroll_view = 2131362274;
        public static final int notifying_text_view = 2131362275;
        public static final int numberOfBookmarks = 2131362276;
        public static final int numberOfhighlights = 2131362277;
        public static final int openBrowser = 2131362284;
        public static final int outline = 2131362285;
        public static final int parent = 2131362290;
        public static final int player = 2131362300;
        public static final int popupRcv = 2131362302;
        public static final int primary = 2131362306;
        public static final int progress = 2131362307;
        public static final int radioBaseCategory = 2131362314;
        public static final int radioBaseDownload = 2131362315;
        public static final int rcv = 2131362317;
        public static final int readCompleteParent = 2131362318;
        public static final int readFragment = 2131362319;
        public static final int redHighlight = 2131362321;
        public static final int searchBarAppbar = 2131362340;
        public static final int searchFragment = 2131362341;
        public static final int searchWordRCV = 2131362342;
        public static final int secondAddressOnMap = 2131362367;
        public static final int secondNumberBtn = 2131362368;
        public static final int secondary = 2131362369;
        public static final int secondaryScreen = 2131362370;
        public static final int secondarySelectBorder = 2131362371;
        public static final int seekbar = 2131362372;
        public static final int sendBtn = 2131362376;
        public static final int speed = 2131362396;
        public static final int subFolderFragment = 2131362418;
        public static final int subItemRcv = 2131362419;
        public static final int subParent = 2131362420;
        public static final int subTitle = 2131362421;
        public static final int subTitlePlayerNav = 2131362422;
        public static final int subTitlePlayerSheet = 2131362423;
        public static final int subTreeFragment = 2131362424;
        public static final int success = 2131362427;
        public static final int telegram = 2131362444;
        public static final int test = 2131362445;
        public static final int text = 2131362446;
        public static final int textDownloadProgress = 2131362448;
        public static final int textOnly = 2131362450;
        public static final int textSpacing = 2131362453;
        public static final int timeLeft = 2131362468;
        public static final int title = 2131362469;
        public static final int titlePlayerNav = 2131362471;
        public static final int titlePlayerSheet = 2131362472;
        public static final int toolbar = 2131362475;
        public static final int tooolbar = 2131362476;
        public static final int topDownloadStatus = 2131362478;
        public static final int tottalTime = 2131362480;
        public static final int tryAgainErrorBtn = 2131362490;
        public static final int tryAgainInternetBtn = 2131362491;
        public static final int txt_error_massage = 2131362492;
        public static final int txxx = 2131362493;
        public static final int warmScreen = 2131362509;
        public static final int warmSelectBorder = 2131362510;
        public static final int warning = 2131362511;
        public static final int whiteScreen = 2131362514;
        public static final int whiteSelectBorder = 2131362515;
        public static final int word = 2131362520;
        public static final int yellowHighlight = 2131362526;
        public static final int yesBtn = 2131362527;
        public static final int youtube = 2131362528;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131558428;
        public static final int custom_appbar = 2131558429;
        public static final int empry_list_widget = 2131558447;
        public static final int fragment_bookmark = 2131558459;
        public static final int fragment_contact_us = 2131558460;
        public static final int fragment_downloads = 2131558461;
        public static final int fragment_filter = 2131558462;
        public static final int fragment_highlights = 2131558463;
        public static final int fragment_home = 2131558464;
        public static final int fragment_info = 2131558465;
        public static final int fragment_leassons = 2131558466;
        public static final int fragment_read = 2131558467;
        public static final int fragment_search = 2131558468;
        public static final int fragment_sub_folder = 2131558469;
        public static final int fragment_sub_tree = 2131558470;
        public static final int item_biography = 2131558471;
        public static final int item_button_filter = 2131558472;
        public static final int item_course = 2131558473;
        public static final int item_font = 2131558474;
        public static final int item_highlight = 2131558475;
        public static final int item_lesson_grid = 2131558476;
        public static final int item_list_tree = 2131558477;
        public static final int item_menu_appbar = 2131558478;
        public static final int item_page = 2131558479;
        public static final int item_popup = 2131558480;
        public static final int item_search = 2131558481;
        public static final int item_word_search = 2131558482;
        public static final int loading_view = 2131558483;
        public static final int my_snackbar = 2131558535;
        public static final int popup_layout = 2131558551;
        public static final int popup_menu_layout = 2131558552;
        public static final int popup_text_selected = 2131558553;
        public static final int search_item = 2131558554;
        public static final int sheet_dialog_setting = 2131558558;
        public static final int sheet_filter = 2131558559;
        public static final int sheet_info = 2131558560;

        private layout() {
        }
    }

    public static final class menu {
        public static final int nav_menu = 2131689472;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_round = 2131755009;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int download_nav = 2131820544;
        public static final int home_nav = 2131820545;
        public static final int main_nav = 2131820546;

        private navigation() {
        }
    }

    public static final class string {
        public static final int _abstract = 2132017153;
        public static final int address = 2132017181;
        public static final int adobe_arabic_font = 2132017182;
        public static final int adobe_font = 2132017183;
        public static final int all = 2132017184;
        public static final int amiri_font = 2132017185;
        public static final int app_bar_sample = 2132017187;
        public static final int app_name = 2132017188;
        public static final int app_name_arabic = 2132017189;
        public static final int app_name_farsi = 2132017190;
        public static final int base_category = 2132017192;
        public static final int base_download = 2132017193;
        public static final int biography = 2132017194;
        public static final int bookmarked = 2132017195;
        public static final int call = 2132017202;
        public static final int categories = 2132017210;
        public static final int categories_and_lessons = 2132017211;
        public static final int contact_us = 2132017234;
        public static final int description = 2132017235;
        public static final int description_setting = 2132017236;
        public static final int did_you_read_it = 2132017237;
        public static final int download = 2132017238;
        public static final int download_needed = 2132017239;
        public static final int downloaded = 2132017240;
        public static final int downloaded_ = 2132017241;
        public static final int downloading = 2132017242;
        public static final int downloads = 2132017243;
        public static final int email = 2132017244;
        public static final int email_require = 2132017245;
        public static final int erro_in_comment = 2132017246;
        public static final int error_in_download = 2132017249;
        public static final int error_in_play_audio = 2132017250;
        public static final int error_to_get_data = 2132017251;
        public static final int favorite = 2132017308;
        public static final int filter = 2132017309;
        public static final int first_address = 2132017310;
        public static final int first_telephone = 2132017311;
        public static final int go_to_lesson = 2132017312;
        public static final int hello_blank_fragment = 2132017313;
        public static final int lessons = 2132017320;
        public static final int markazi_font = 2132017336;
        public static final int message_send = 2132017359;
        public static final int name = 2132017422;
        public static final int name_require = 2132017423;
        public static final int nazanin_font = 2132017426;
        public static final int no = 2132017427;
        public static final int no_internet = 2132017428;
        public static final int no_item = 2132017429;
        public static final int open_browser = 2132017431;
        public static final int page_setting = 2132017432;
        public static final int parastoo_font = 2132017433;
        public static final int permission_nedd_to_notification = 2132017439;
        public static final int play_first = 2132017440;
        public static final int remove = 2132017442;
        public static final int sample_long_text = 2132017444;
        public static final int search = 2132017445;
        public static final int second_address = 2132017450;
        public static final int second_telephone = 2132017451;
        public static final int send = 2132017452;
        public static final int session_format = 2132017453;
        public static final int setting_str = 2132017454;
        public static final int show_base = 2132017455;
        public static final int show_in_map = 2132017456;
        public static final int tags = 2132017460;
        public static final int telephone = 2132017461;
        public static final int text_require = 2132017462;
        public static final int thematic_tree = 2132017463;
        public static final int try_again = 2132017464;
        public static final int vazir_font = 2132017465;
        public static final int website = 2132017466;
        public static final int yekan_font = 2132017467;
        public static final int yes = 2132017468;

        private string() {
        }
    }

    public static final class style {
        public static final int ActionModePopupButton = 2132082688;
        public static final int ActionModePopupSwatch = 2132082689;
        public static final int App_Custom_Indicator = 2132082699;
        public static final int Theme_App_Starting = 2132083249;
        public static final int Theme_Taffaqqoh = 2132083356;
        public static final int font12Bold = 2132083842;
        public static final int font12Medium = 2132083843;
        public static final int font12Regular = 2132083844;
        public static final int font14Bold = 2132083845;
        public static final int font14Medium = 2132083846;
        public static final int font14Regular = 2132083847;

        private style() {
        }
    }

    public static final class styleable {
        public static final int Appbar_appbar_enableSearchbar = 0;
        public static final int Appbar_appbar_title = 1;
        public static final int CustomButton_buttonStyleType = 0;
        public static final int CustomButton_buttonText = 1;
        public static final int CustomButton_disabled = 2;
        public static final int CustomButton_enableProgress = 3;
        public static final int CustomButton_icon = 4;
        public static final int CustomButton_iconLeft = 5;
        public static final int CustomButton_iconRight = 6;
        public static final int CustomButton_size = 7;
        public static final int CustomButton_type = 8;
        public static final int ItemCourseWidget_icw_icon = 0;
        public static final int ItemCourseWidget_icw_progress = 1;
        public static final int ItemCourseWidget_icw_single_text = 2;
        public static final int ItemCourseWidget_icw_sub_title = 3;
        public static final int ItemCourseWidget_icw_title = 4;
        public static final int[] Appbar = {2130772029, 2130772030};
        public static final int[] CustomButton = {2130772131, 2130772132, 2130772366, 2130772405, 2130772546, 2130772549, 2130772551, 2130773015, 2130773257};
        public static final int[] ItemCourseWidget = {2130772557, 2130772558, 2130772559, 2130772560, 2130772561};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132213760;
        public static final int data_extraction_rules = 2132213761;
        public static final int network_security_config = 2132213762;

        private xml() {
        }
    }

    private R() {
    }
}
