package ralvilor.dypsuruculuk;

public final class R {
  private R() {}

  @SuppressWarnings("unused")
  public static final class color {
    private color() {}

    public static int colorAccent = 2131034159;
    public static int colorBack = 2131034160;
    public static int colorBlack = 2131034161;
    public static int colorBrightGreen = 2131034162;
    public static int colorBrightRed = 2131034163;
    public static int colorGreen = 2131034164;
    public static int colorPrimary = 2131034165;
    public static int colorPrimaryDark = 2131034166;
    public static int colorRed = 2131034167;
    public static int colorResults = 2131034168;
    public static int colorYellow = 2131034169;
  }

  @SuppressWarnings("unused")
  public static final class drawable {
    private drawable() {}

    public static int bg_chip_state_list = 2131165305;
    public static int btn_back = 2131165306;
    public static int check = 2131165315;
    public static int check_green = 2131165316;
    public static int circle = 2131165317;
    public static int circle_red = 2131165318;
    public static int cornered_edges = 2131165338;
    public static int gradient = 2131165346;
    public static int half_circle = 2131165347;
    public static int half_circle_green = 2131165348;
    public static int hide = 2131165349;
    public static int ic_arrow_back_white_24dp = 2131165351;
    public static int ic_baseline_remove_red_eye_black = 2131165352;
    public static int ic_format_list_numbered_white_24dp = 2131165361;
    public static int ic_remove_red_eye_white_24dp = 2131165370;
    public static int ic_settings_white_24dp = 2131165372;
    public static int ic_star_border_orange_24dp = 2131165373;
    public static int ic_star_orange_24dp = 2131165374;
    public static int ic_toggle_bg = 2131165375;
    public static int line_green = 2131165376;
    public static int line_red = 2131165377;
    public static int logout = 2131165378;
    public static int ong_bookmark_yellow = 2131165451;
    public static int png_question = 2131165452;
    public static int png_quiz_green = 2131165453;
    public static int png_results_red = 2131165454;
    public static int rectangle = 2131165455;
    public static int rectangle_results = 2131165456;
    public static int redx = 2131165457;
    public static int rounded_button_blue = 2131165458;
    public static int rounded_button_green = 2131165459;
    public static int toggleback = 2131165477;
    public static int toolbar_black = 2131165478;
    public static int toolbar_yellow = 2131165479;
    public static int trophy = 2131165482;
    public static int view = 2131165483;
    public static int warning = 2131165484;
  }

  @SuppressWarnings("unused")
  public static final class font {
    private font() {}

    public static int amiko_semibold = 2131230720 /* 0x7f080000 */;
  }

  @SuppressWarnings("unused")
  public static final class id {
    private id() {}

    public static int allCard = 2131296338;
    public static int back_fav = 2131296352;
    public static int back_result = 2131296353;
    public static int back_settings = 2131296354;
    public static int btnDelete = 2131296366;
    public static int btnHide = 2131296367;
    public static int btnShowAnswer1 = 2131296370;
    public static int btnShowAnswer2 = 2131296371;
    public static int btnShowAnswer3 = 2131296372;
    public static int btnShowAnswer4 = 2131296373;
    public static int btnShowAnswer5 = 2131296374;
    public static int btn_back = 2131296375;
    public static int btn_exam = 2131296376;
    public static int btn_fav = 2131296377;
    public static int btn_hint = 2131296378;
    public static int btn_list = 2131296379;
    public static int btn_logout = 2131296380;
    public static int btn_next = 2131296381;
    public static int btn_page = 2131296382;
    public static int btn_prev = 2131296383;
    public static int btn_quiz = 2131296384;
    public static int btn_settings = 2131296385;
    public static int cardView = 2131296390;
    public static int chart1 = 2131296400;
    public static int chipGroup = 2131296403;
    public static int chipRight = 2131296404;
    public static int chipWrong = 2131296405;
    public static int clay1 = 2131296408;
    public static int clayout = 2131296409;
    public static int constraintLayout = 2131296419;
    public static int constraintLayout3 = 2131296420;
    public static int constraintLayout4 = 2131296421;
    public static int constraintLayout5 = 2131296422;
    public static int crd1 = 2131296432;
    public static int crd2 = 2131296433;
    public static int crd3 = 2131296434;
    public static int crd4 = 2131296435;
    public static int crd5 = 2131296436;
    public static int crdBack = 2131296437;
    public static int crdQuestions = 2131296438;
    public static int crdResult = 2131296439;
    public static int crd_Result = 2131296440;
    public static int crd_exam = 2131296441;
    public static int crd_fav = 2131296442;
    public static int edt_page = 2131296485;
    public static int guideline = 2131296520;
    public static int guideline10 = 2131296521;
    public static int guideline11 = 2131296522;
    public static int guideline12 = 2131296523;
    public static int guideline13 = 2131296524;
    public static int guideline15 = 2131296525;
    public static int guideline2 = 2131296526;
    public static int guideline3 = 2131296527;
    public static int guideline4 = 2131296528;
    public static int guideline5 = 2131296529;
    public static int guideline6 = 2131296530;
    public static int guideline7 = 2131296531;
    public static int guideline8 = 2131296532;
    public static int guideline9 = 2131296533;
    public static int imageView = 2131296548;
    public static int imageView11 = 2131296549;
    public static int imageView12 = 2131296550;
    public static int imageView2 = 2131296551;
    public static int imageView3 = 2131296552;
    public static int imageView4 = 2131296553;
    public static int imageView5 = 2131296554;
    public static int imageView6 = 2131296555;
    public static int imageView7 = 2131296556;
    public static int img_a1 = 2131296557;
    public static int img_a2 = 2131296558;
    public static int img_a3 = 2131296559;
    public static int img_a4 = 2131296560;
    public static int img_a5 = 2131296561;
    public static int img_question = 2131296562;
    public static int item_card = 2131296570;
    public static int item_crd = 2131296571;
    public static int lbl_settings = 2131296578;
    public static int motionlayout = 2131296630;
    public static int pickedCard = 2131296704;
    public static int progressPercent = 2131296709;
    public static int progressPercentPicked = 2131296710;
    public static int question_bg_lay = 2131296713;
    public static int rcyResDet = 2131296716;
    public static int rcy_fav = 2131296717;
    public static int rcy_result = 2131296718;
    public static int rep_det_answer = 2131296720;
    public static int rep_det_hint = 2131296721;
    public static int rep_det_img = 2131296722;
    public static int rep_det_picked = 2131296723;
    public static int rep_det_question = 2131296724;
    public static int resDetSearch = 2131296726;
    public static int space = 2131296772;
    public static int textView = 2131296817;
    public static int textView10 = 2131296818;
    public static int textView11 = 2131296819;
    public static int textView12 = 2131296820;
    public static int textView13 = 2131296821;
    public static int textView14 = 2131296822;
    public static int textView2 = 2131296823;
    public static int textView22 = 2131296824;
    public static int textView25 = 2131296825;
    public static int textView27 = 2131296826;
    public static int textView3 = 2131296827;
    public static int textView4 = 2131296828;
    public static int textView5 = 2131296829;
    public static int textView6 = 2131296830;
    public static int textView7 = 2131296831;
    public static int textView8 = 2131296832;
    public static int textView9 = 2131296833;
    public static int textView90 = 2131296834;
    public static int txtAllRight = 2131296863;
    public static int txtAllWrong = 2131296864;
    public static int txtPercentAll = 2131296865;
    public static int txtPercentPicked = 2131296866;
    public static int txtPickedRight = 2131296867;
    public static int txtPickedWrong = 2131296868;
    public static int txt_a1 = 2131296869;
    public static int txt_a2 = 2131296870;
    public static int txt_a3 = 2131296871;
    public static int txt_a4 = 2131296872;
    public static int txt_a5 = 2131296873;
    public static int txt_activity = 2131296874;
    public static int txt_name = 2131296875;
    public static int txt_no = 2131296876;
    public static int txt_percent = 2131296877;
    public static int txt_question = 2131296878;
    public static int txt_res_date = 2131296879;
    public static int txt_res_right = 2131296880;
    public static int txt_res_wrong = 2131296881;
    public static int txt_timer = 2131296882;
    public static int v_right = 2131296888;
    public static int view2 = 2131296890;
    public static int view3 = 2131296891;
    public static int viewKonfetti = 2131296892;
    public static int viewLeft = 2131296893;
    public static int viewRight = 2131296894;
    public static int warnImg = 2131296903;
    public static int warnTxt = 2131296904;
  }

  @SuppressWarnings("unused")
  public static final class layout {
    private layout() {}

    public static int activity_exam = 2131492892;
    public static int activity_list = 2131492893;
    public static int activity_main = 2131492894;
    public static int activity_quiz = 2131492895;
    public static int activity_result = 2131492896;
    public static int activity_result_details = 2131492897;
    public static int activity_settings = 2131492898;
    public static int dialog_congrats = 2131492915;
    public static int dialog_page = 2131492916;
    public static int z_item_fav = 2131492982;
    public static int z_item_report_details = 2131492983;
    public static int z_item_results = 2131492984;
  }

  @SuppressWarnings("unused")
  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131623938 /* 0x7f0e0002 */;
  }

  @SuppressWarnings("unused")
  public static final class string {
    private string() {}

    public static int achievement_humble = 2131820571;
    public static int aciqlama = 2131820572;
    public static int app_id = 2131820575;
    public static int app_name = 2131820576;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131820595;
    public static int error_text = 2131820616;
    public static int firebase_database_url = 2131820621;
    public static int gcm_defaultSenderId = 2131820622;
    public static int google_api_key = 2131820623;
    public static int google_app_id = 2131820624;
    public static int google_crash_reporting_api_key = 2131820625;
    public static int google_storage_bucket = 2131820626;
    public static int img = 2131820629;
    public static int neticeler_silindi = 2131820731;
    public static int package_name = 2131820732;
    public static int page = 2131820733;
    public static int project_id = 2131820739;
    public static int rate_later_button = 2131820740;
    public static int rate_message = 2131820741;
    public static int rate_negative_button = 2131820742;
    public static int rate_positive_button = 2131820743;
    public static int rate_title = 2131820744;
    public static int right_answer = 2131820745;
    public static int right_answers = 2131820746;
    public static int sual_1 = 2131820754;
    public static int suallar = 2131820755;
    public static int title_activity_favourites = 2131820756;
    public static int wrong_answer = 2131820757;
    public static int wrong_answer_1 = 2131820758;
    public static int wrong_answers = 2131820759;
  }

  /**
   * Style resources.
   */
  @SuppressWarnings("unused")
  public static final class style {
    private style() {}

    public static int AppTheme = 2131886091;
    public static int AppThemeBlack = 2131886093;
    public static int AppThemeChip = 2131886094;
    public static int AppThemeGreen = 2131886095;
    public static int AppThemeRed = 2131886096;
    public static int AppThemeYellow = 2131886097;
    public static int AppTheme_NoActionBar = 2131886092;
    public static int Widget_Button_Toggle = 2131886900;
  }
}
