package com.quanovex.uni_advert_pangolin;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int file_paths = 2131623938;

        private xml() {
        }
    }

    public static final class style {
        public static final int ActionBar = 2131492864;
        public static final int Theme_Dialog_TTDownload = 2131493160;
        public static final int Theme_Dialog_TTDownloadOld = 2131493161;
        public static final int appdownloader_style_detail_download_progress_bar = 2131493245;
        public static final int appdownloader_style_notification_text = 2131493246;
        public static final int appdownloader_style_notification_title = 2131493247;
        public static final int appdownloader_style_progress_bar = 2131493248;
        public static final int tt_Widget_ProgressBar_Horizontal = 2131493253;
        public static final int tt_back_view = 2131493254;
        public static final int tt_custom_dialog = 2131493255;
        public static final int tt_dislikeDialog = 2131493256;
        public static final int tt_dislikeDialogAnimation = 2131493257;
        public static final int tt_ss_popup_toast_anim = 2131493258;
        public static final int tt_wg_insert_dialog = 2131493259;

        private style() {
        }
    }

    public static final class string {
        public static final int app_name = 2131427359;
        public static final int appdownloader_button_cancel_download = 2131427360;
        public static final int appdownloader_button_queue_for_wifi = 2131427361;
        public static final int appdownloader_button_start_now = 2131427362;
        public static final int appdownloader_download_percent = 2131427363;
        public static final int appdownloader_download_remaining = 2131427364;
        public static final int appdownloader_download_unknown_title = 2131427365;
        public static final int appdownloader_duration_hours = 2131427366;
        public static final int appdownloader_duration_minutes = 2131427367;
        public static final int appdownloader_duration_seconds = 2131427368;
        public static final int appdownloader_label_cancel = 2131427369;
        public static final int appdownloader_label_ok = 2131427370;
        public static final int appdownloader_notification_download = 2131427371;
        public static final int appdownloader_notification_download_complete_open = 2131427372;
        public static final int appdownloader_notification_download_complete_with_install = 2131427373;
        public static final int appdownloader_notification_download_complete_without_install = 2131427374;
        public static final int appdownloader_notification_download_delete = 2131427375;
        public static final int appdownloader_notification_download_failed = 2131427376;
        public static final int appdownloader_notification_download_install = 2131427377;
        public static final int appdownloader_notification_download_open = 2131427378;
        public static final int appdownloader_notification_download_pause = 2131427379;
        public static final int appdownloader_notification_download_restart = 2131427380;
        public static final int appdownloader_notification_download_resume = 2131427381;
        public static final int appdownloader_notification_download_space_failed = 2131427382;
        public static final int appdownloader_notification_downloading = 2131427383;
        public static final int appdownloader_notification_need_wifi_for_size = 2131427384;
        public static final int appdownloader_notification_paused_in_background = 2131427385;
        public static final int appdownloader_notification_prepare = 2131427386;
        public static final int appdownloader_notification_request_btn_no = 2131427387;
        public static final int appdownloader_notification_request_btn_yes = 2131427388;
        public static final int appdownloader_notification_request_message = 2131427389;
        public static final int appdownloader_notification_request_title = 2131427390;
        public static final int appdownloader_tip = 2131427391;
        public static final int appdownloader_wifi_recommended_body = 2131427392;
        public static final int appdownloader_wifi_recommended_title = 2131427393;
        public static final int appdownloader_wifi_required_body = 2131427394;
        public static final int appdownloader_wifi_required_title = 2131427395;
        public static final int tt_00_00 = 2131427445;
        public static final int tt_ad = 2131427446;
        public static final int tt_ad_logo_txt = 2131427447;
        public static final int tt_app_name = 2131427448;
        public static final int tt_auto_play_cancel_text = 2131427449;
        public static final int tt_cancel = 2131427450;
        public static final int tt_comment_num = 2131427451;
        public static final int tt_comment_num_backup = 2131427452;
        public static final int tt_comment_score = 2131427453;
        public static final int tt_confirm_download = 2131427454;
        public static final int tt_confirm_download_have_app_name = 2131427455;
        public static final int tt_dislike_header_tv_back = 2131427456;
        public static final int tt_dislike_header_tv_title = 2131427457;
        public static final int tt_full_screen_skip_tx = 2131427458;
        public static final int tt_label_cancel = 2131427459;
        public static final int tt_label_ok = 2131427460;
        public static final int tt_no_network = 2131427461;
        public static final int tt_permission_denied = 2131427462;
        public static final int tt_request_permission_descript_external_storage = 2131427463;
        public static final int tt_request_permission_descript_location = 2131427464;
        public static final int tt_request_permission_descript_read_phone_state = 2131427465;
        public static final int tt_reward_screen_skip_tx = 2131427466;
        public static final int tt_splash_skip_tv_text = 2131427467;
        public static final int tt_tip = 2131427468;
        public static final int tt_unlike = 2131427469;
        public static final int tt_video_bytesize = 2131427470;
        public static final int tt_video_bytesize_M = 2131427471;
        public static final int tt_video_bytesize_MB = 2131427472;
        public static final int tt_video_continue_play = 2131427473;
        public static final int tt_video_dial_phone = 2131427474;
        public static final int tt_video_download_apk = 2131427475;
        public static final int tt_video_mobile_go_detail = 2131427476;
        public static final int tt_video_retry_des_txt = 2131427477;
        public static final int tt_video_without_wifi_tips = 2131427478;
        public static final int tt_web_title_default = 2131427479;
        public static final int tt_will_play = 2131427480;

        private string() {
        }
    }

    public static final class layout {
        public static final int appdownloader_notification_layout = 2131296286;
        public static final int listitem_ad_download_btn_layout = 2131296321;
        public static final int listitem_ad_icon_source_layout = 2131296323;
        public static final int listitem_ad_title_creative_btn_layout = 2131296327;
        public static final int tt_activity_full_video = 2131296354;
        public static final int tt_activity_full_video_new_bar_3_style = 2131296355;
        public static final int tt_activity_full_video_newstyle = 2131296356;
        public static final int tt_activity_reward_and_full_video_bar = 2131296357;
        public static final int tt_activity_reward_and_full_video_new_bar = 2131296358;
        public static final int tt_activity_reward_video_newstyle = 2131296359;
        public static final int tt_activity_rewardvideo = 2131296360;
        public static final int tt_activity_rewardvideo_new_bar_3_style = 2131296361;
        public static final int tt_activity_ttlandingpage = 2131296362;
        public static final int tt_activity_ttlandingpage_playable = 2131296363;
        public static final int tt_activity_videolandingpage = 2131296364;
        public static final int tt_browser_download_layout = 2131296365;
        public static final int tt_browser_titlebar = 2131296366;
        public static final int tt_browser_titlebar_for_dark = 2131296367;
        public static final int tt_custom_dailog_layout = 2131296368;
        public static final int tt_dialog_listview_item = 2131296369;
        public static final int tt_dislike_dialog_layout = 2131296370;
        public static final int tt_insert_ad_layout = 2131296371;
        public static final int tt_insert_express_ad_layout = 2131296372;
        public static final int tt_install_dialog_layout = 2131296373;
        public static final int tt_native_video_ad_view = 2131296374;
        public static final int tt_native_video_img_cover_layout = 2131296375;
        public static final int tt_splash_view = 2131296376;
        public static final int tt_video_ad_cover_layout = 2131296377;
        public static final int tt_video_detail_layout = 2131296378;
        public static final int tt_video_draw_btn_layout = 2131296379;
        public static final int tt_video_play_layout_for_live = 2131296380;
        public static final int tt_video_traffic_tip = 2131296381;
        public static final int tt_video_traffic_tips_layout = 2131296382;
        public static final int dlg_dislike_custom = 2131296317;
        public static final int activity_splash = 2131296283;
        public static final int listitem_ad_small_pic = 2131296326;
        public static final int listitem_ad_large_pic = 2131296324;
        public static final int listitem_ad_large_video = 2131296325;
        public static final int listitem_ad_vertical_pic = 2131296328;
        public static final int listitem_ad_group_pic = 2131296322;
        public static final int listitem_normal = 2131296329;

        private layout() {
        }
    }

    public static final class integer {
        public static final int tt_video_progress_max = 2131230725;

        private integer() {
        }
    }

    public static final class id {
        public static final int ad_contentPanel = 2131165211;
        public static final int ad_title_creative_btn_layout = 2131165220;
        public static final int appdownloader_action = 2131165225;
        public static final int appdownloader_desc = 2131165226;
        public static final int appdownloader_download_progress = 2131165227;
        public static final int appdownloader_download_size = 2131165228;
        public static final int appdownloader_download_status = 2131165229;
        public static final int appdownloader_download_success = 2131165230;
        public static final int appdownloader_download_success_size = 2131165231;
        public static final int appdownloader_download_success_status = 2131165232;
        public static final int appdownloader_download_text = 2131165233;
        public static final int appdownloader_icon = 2131165234;
        public static final int appdownloader_root = 2131165235;
        public static final int icon_source_layout = 2131165387;
        public static final int layout_image_group = 2131165406;
        public static final int top_layout = 2131165534;
        public static final int tt_ad_logo = 2131165535;
        public static final int tt_battery_time_layout = 2131165536;
        public static final int tt_browser_download_btn = 2131165537;
        public static final int tt_browser_download_btn_stub = 2131165538;
        public static final int tt_browser_progress = 2131165539;
        public static final int tt_browser_titlebar_dark_view_stub = 2131165540;
        public static final int tt_browser_titlebar_view_stub = 2131165541;
        public static final int tt_browser_webview = 2131165542;
        public static final int tt_browser_webview_loading = 2131165543;
        public static final int tt_click_lower_non_content_layout = 2131165544;
        public static final int tt_click_upper_non_content_layout = 2131165545;
        public static final int tt_column_line = 2131165546;
        public static final int tt_comment_backup = 2131165547;
        public static final int tt_comment_vertical = 2131165548;
        public static final int tt_dislike_header_back = 2131165549;
        public static final int tt_dislike_header_tv = 2131165550;
        public static final int tt_dislike_title_content = 2131165551;
        public static final int tt_filer_words_lv = 2131165552;
        public static final int tt_filer_words_lv_second = 2131165553;
        public static final int tt_image = 2131165554;
        public static final int tt_insert_ad_img = 2131165555;
        public static final int tt_insert_ad_logo = 2131165556;
        public static final int tt_insert_ad_text = 2131165557;
        public static final int tt_insert_dislike_icon_img = 2131165558;
        public static final int tt_insert_express_ad_fl = 2131165559;
        public static final int tt_insert_express_dislike_icon_img = 2131165560;
        public static final int tt_install_btn_no = 2131165561;
        public static final int tt_install_btn_yes = 2131165562;
        public static final int tt_install_content = 2131165563;
        public static final int tt_install_title = 2131165564;
        public static final int tt_item_arrow = 2131165565;
        public static final int tt_item_tv = 2131165566;
        public static final int tt_message = 2131165567;
        public static final int tt_native_video_container = 2131165568;
        public static final int tt_native_video_frame = 2131165569;
        public static final int tt_native_video_img_cover = 2131165570;
        public static final int tt_native_video_img_cover_viewStub = 2131165571;
        public static final int tt_native_video_img_id = 2131165572;
        public static final int tt_native_video_layout = 2131165573;
        public static final int tt_native_video_play = 2131165574;
        public static final int tt_native_video_titlebar = 2131165575;
        public static final int tt_negtive = 2131165576;
        public static final int tt_playable_ad_close = 2131165577;
        public static final int tt_playable_ad_close_layout = 2131165578;
        public static final int tt_positive = 2131165579;
        public static final int tt_rb_score = 2131165580;
        public static final int tt_rb_score_backup = 2131165581;
        public static final int tt_reward_ad_appname = 2131165582;
        public static final int tt_reward_ad_appname_backup = 2131165583;
        public static final int tt_reward_ad_countdown = 2131165584;
        public static final int tt_reward_ad_download = 2131165585;
        public static final int tt_reward_ad_download_backup = 2131165586;
        public static final int tt_reward_ad_download_layout = 2131165587;
        public static final int tt_reward_ad_icon = 2131165588;
        public static final int tt_reward_ad_icon_backup = 2131165589;
        public static final int tt_reward_browser_webview = 2131165590;
        public static final int tt_reward_full_endcard_backup = 2131165591;
        public static final int tt_reward_root = 2131165592;
        public static final int tt_rl_download = 2131165593;
        public static final int tt_root_view = 2131165594;
        public static final int tt_splash_ad_gif = 2131165595;
        public static final int tt_splash_skip_btn = 2131165596;
        public static final int tt_splash_video_ad_mute = 2131165597;
        public static final int tt_splash_video_container = 2131165598;
        public static final int tt_title = 2131165599;
        public static final int tt_titlebar_back = 2131165600;
        public static final int tt_titlebar_close = 2131165601;
        public static final int tt_titlebar_title = 2131165602;
        public static final int tt_video_ad_bottom_layout = 2131165603;
        public static final int tt_video_ad_button = 2131165604;
        public static final int tt_video_ad_button_draw = 2131165605;
        public static final int tt_video_ad_close = 2131165606;
        public static final int tt_video_ad_close_layout = 2131165607;
        public static final int tt_video_ad_cover = 2131165608;
        public static final int tt_video_ad_cover_center_layout = 2131165609;
        public static final int tt_video_ad_cover_center_layout_draw = 2131165610;
        public static final int tt_video_ad_covers = 2131165611;
        public static final int tt_video_ad_finish_cover_image = 2131165612;
        public static final int tt_video_ad_full_screen = 2131165613;
        public static final int tt_video_ad_logo_image = 2131165614;
        public static final int tt_video_ad_mute = 2131165615;
        public static final int tt_video_ad_mute_layout = 2131165616;
        public static final int tt_video_ad_name = 2131165617;
        public static final int tt_video_ad_replay = 2131165618;
        public static final int tt_video_back = 2131165619;
        public static final int tt_video_btn_ad_image_tv = 2131165620;
        public static final int tt_video_close = 2131165621;
        public static final int tt_video_current_time = 2131165622;
        public static final int tt_video_draw_layout_viewStub = 2131165623;
        public static final int tt_video_fullscreen_back = 2131165624;
        public static final int tt_video_loading_cover_image = 2131165625;
        public static final int tt_video_loading_progress = 2131165626;
        public static final int tt_video_loading_retry = 2131165627;
        public static final int tt_video_loading_retry_layout = 2131165628;
        public static final int tt_video_play = 2131165629;
        public static final int tt_video_progress = 2131165630;
        public static final int tt_video_retry = 2131165631;
        public static final int tt_video_retry_des = 2131165632;
        public static final int tt_video_reward_bar = 2131165633;
        public static final int tt_video_reward_container = 2131165634;
        public static final int tt_video_seekbar = 2131165635;
        public static final int tt_video_skip_ad_btn = 2131165636;
        public static final int tt_video_time_left_time = 2131165637;
        public static final int tt_video_time_play = 2131165638;
        public static final int tt_video_title = 2131165639;
        public static final int tt_video_top_layout = 2131165640;
        public static final int tt_video_top_title = 2131165641;
        public static final int tt_video_traffic_continue_play_btn = 2131165642;
        public static final int tt_video_traffic_continue_play_tv = 2131165643;
        public static final int tt_video_traffic_tip_layout = 2131165644;
        public static final int tt_video_traffic_tip_layout_viewStub = 2131165645;
        public static final int tt_video_traffic_tip_tv = 2131165646;
        public static final int iv_listitem_dislike = 2131165399;
        public static final int iv_listitem_image = 2131165401;
        public static final int iv_listitem_video = 2131165405;
        public static final int iv_listitem_icon = 2131165400;
        public static final int tv_listitem_ad_title = 2131165650;
        public static final int tv_listitem_ad_desc = 2131165648;
        public static final int text_idle = 2131165523;
        public static final int btn_listitem_stop = 2131165248;
        public static final int btn_listitem_remove = 2131165247;
        public static final int tv_source_desc_layout = 2131165651;
        public static final int lv_dislike_custom = 2131165414;
        public static final int btn_listitem_creative = 2131165246;
        public static final int splash_container = 2131165499;
        public static final int tv_listitem_ad_source = 2131165649;
        public static final int iv_listitem_image1 = 2131165402;
        public static final int iv_listitem_image2 = 2131165403;
        public static final int iv_listitem_image3 = 2131165404;

        private id() {
        }
    }

    public static final class drawable {
        public static final int appdownloader_action_bg = 2131099733;
        public static final int appdownloader_ad_detail_download_progress = 2131099734;
        public static final int appdownloader_detail_download_progress_bar_horizontal = 2131099735;
        public static final int appdownloader_detail_download_success_bg = 2131099736;
        public static final int appdownloader_download_progress_bar_horizontal = 2131099737;
        public static final int appdownloader_download_progress_bar_horizontal_night = 2131099738;
        public static final int btn_bg_blue = 2131099739;
        public static final int btn_bg_creative = 2131099740;
        public static final int btn_bg_red = 2131099741;
        public static final int dislike_icon = 2131099806;
        public static final int tt_ad_cover_btn_begin_bg = 2131099842;
        public static final int tt_ad_cover_btn_draw_begin_bg = 2131099843;
        public static final int tt_ad_download_progress_bar_horizontal = 2131099844;
        public static final int tt_ad_logo = 2131099845;
        public static final int tt_ad_logo_background = 2131099846;
        public static final int tt_ad_logo_reward_full = 2131099847;
        public static final int tt_ad_logo_small = 2131099848;
        public static final int tt_ad_skip_btn_bg = 2131099849;
        public static final int tt_back_video = 2131099850;
        public static final int tt_browser_download_selector = 2131099851;
        public static final int tt_browser_progress_style = 2131099852;
        public static final int tt_circle_solid_mian = 2131099853;
        public static final int tt_close_move_detail = 2131099854;
        public static final int tt_close_move_details_normal = 2131099855;
        public static final int tt_close_move_details_pressed = 2131099856;
        public static final int tt_custom_dialog_bg = 2131099857;
        public static final int tt_detail_video_btn_bg = 2131099858;
        public static final int tt_dislike_bottom_seletor = 2131099859;
        public static final int tt_dislike_cancle_bg_selector = 2131099860;
        public static final int tt_dislike_icon = 2131099861;
        public static final int tt_dislike_middle_seletor = 2131099862;
        public static final int tt_dislike_top_bg = 2131099863;
        public static final int tt_dislike_top_seletor = 2131099864;
        public static final int tt_download_corner_bg = 2131099865;
        public static final int tt_enlarge_video = 2131099866;
        public static final int tt_forward_video = 2131099867;
        public static final int tt_install_bk = 2131099868;
        public static final int tt_install_btn_bk = 2131099869;
        public static final int tt_leftbackbutton_titlebar_photo_preview = 2131099870;
        public static final int tt_leftbackicon_selector = 2131099871;
        public static final int tt_leftbackicon_selector_for_dark = 2131099872;
        public static final int tt_lefterbackicon_titlebar = 2131099873;
        public static final int tt_lefterbackicon_titlebar_for_dark = 2131099874;
        public static final int tt_lefterbackicon_titlebar_press = 2131099875;
        public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131099876;
        public static final int tt_mute = 2131099877;
        public static final int tt_mute_btn_bg = 2131099878;
        public static final int tt_new_pause_video = 2131099879;
        public static final int tt_new_pause_video_press = 2131099880;
        public static final int tt_new_play_video = 2131099881;
        public static final int tt_normalscreen_loading = 2131099882;
        public static final int tt_play_movebar_textpage = 2131099883;
        public static final int tt_refreshing_video_textpage = 2131099884;
        public static final int tt_refreshing_video_textpage_normal = 2131099885;
        public static final int tt_refreshing_video_textpage_pressed = 2131099886;
        public static final int tt_reward_countdown_bg = 2131099887;
        public static final int tt_reward_full_new_bar_bg = 2131099888;
        public static final int tt_reward_full_new_bar_btn_bg = 2131099889;
        public static final int tt_reward_full_video_backup_btn_bg = 2131099890;
        public static final int tt_reward_video_download_btn_bg = 2131099891;
        public static final int tt_seek_progress = 2131099892;
        public static final int tt_seek_thumb = 2131099893;
        public static final int tt_seek_thumb_fullscreen = 2131099894;
        public static final int tt_seek_thumb_fullscreen_press = 2131099895;
        public static final int tt_seek_thumb_fullscreen_selector = 2131099896;
        public static final int tt_seek_thumb_normal = 2131099897;
        public static final int tt_seek_thumb_press = 2131099898;
        public static final int tt_shadow_btn_back = 2131099899;
        public static final int tt_shadow_btn_back_withoutnight = 2131099900;
        public static final int tt_shadow_fullscreen_top = 2131099901;
        public static final int tt_shadow_lefterback_titlebar = 2131099902;
        public static final int tt_shadow_lefterback_titlebar_press = 2131099903;
        public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131099904;
        public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131099905;
        public static final int tt_shrink_fullscreen = 2131099906;
        public static final int tt_shrink_video = 2131099907;
        public static final int tt_skip_text_bg = 2131099908;
        public static final int tt_splash_mute = 2131099909;
        public static final int tt_splash_unmute = 2131099910;
        public static final int tt_star_empty_bg = 2131099911;
        public static final int tt_star_full_bg = 2131099912;
        public static final int tt_stop_movebar_textpage = 2131099913;
        public static final int tt_titlebar_close_drawable = 2131099914;
        public static final int tt_titlebar_close_for_dark = 2131099915;
        public static final int tt_titlebar_close_press = 2131099916;
        public static final int tt_titlebar_close_press_for_dark = 2131099917;
        public static final int tt_titlebar_close_seletor = 2131099918;
        public static final int tt_titlebar_close_seletor_for_dark = 2131099919;
        public static final int tt_unmute = 2131099920;
        public static final int tt_video_black_desc_gradient = 2131099921;
        public static final int tt_video_close_drawable = 2131099922;
        public static final int tt_video_loading_progress_bar = 2131099923;
        public static final int tt_video_progress_drawable = 2131099924;
        public static final int tt_video_traffic_continue_play_bg = 2131099925;
        public static final int tt_white_lefterbackicon_titlebar = 2131099926;
        public static final int tt_white_lefterbackicon_titlebar_press = 2131099927;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int tt_video_container_maxheight = 2131034237;
        public static final int tt_video_container_minheight = 2131034238;
        public static final int tt_video_cover_padding_horizon = 2131034239;
        public static final int tt_video_cover_padding_vertical = 2131034240;

        private dimen() {
        }
    }

    public static final class color {
        public static final int appdownloader_detail_download_blue = 2130968602;
        public static final int appdownloader_detail_download_blue_pressed = 2130968603;
        public static final int appdownloader_detail_download_divider = 2130968604;
        public static final int appdownloader_detail_download_gray = 2130968605;
        public static final int appdownloader_detail_download_white = 2130968606;
        public static final int appdownloader_detail_download_white_pressed = 2130968607;
        public static final int appdownloader_notification_material_background_color = 2130968608;
        public static final int appdownloader_notification_title_color = 2130968609;
        public static final int appdownloader_s1 = 2130968610;
        public static final int appdownloader_s13 = 2130968611;
        public static final int appdownloader_s18 = 2130968612;
        public static final int appdownloader_s4 = 2130968613;
        public static final int appdownloader_s8 = 2130968614;
        public static final int tt_cancle_bg = 2130968684;
        public static final int tt_divider = 2130968685;
        public static final int tt_download_app_name = 2130968686;
        public static final int tt_download_bar_background = 2130968687;
        public static final int tt_download_bar_background_new = 2130968688;
        public static final int tt_download_text_background = 2130968689;
        public static final int tt_draw_btn_back = 2130968690;
        public static final int tt_full_screen_skip_bg = 2130968691;
        public static final int tt_header_font = 2130968692;
        public static final int tt_heise3 = 2130968693;
        public static final int tt_listview = 2130968694;
        public static final int tt_listview_press = 2130968695;
        public static final int tt_rating_comment = 2130968696;
        public static final int tt_rating_comment_vertical = 2130968697;
        public static final int tt_rating_star = 2130968698;
        public static final int tt_skip_red = 2130968699;
        public static final int tt_ssxinbaise4 = 2130968700;
        public static final int tt_ssxinbaise4_press = 2130968701;
        public static final int tt_ssxinheihui3 = 2130968702;
        public static final int tt_ssxinhongse1 = 2130968703;
        public static final int tt_ssxinmian1 = 2130968704;
        public static final int tt_ssxinmian11 = 2130968705;
        public static final int tt_ssxinmian15 = 2130968706;
        public static final int tt_ssxinmian6 = 2130968707;
        public static final int tt_ssxinmian7 = 2130968708;
        public static final int tt_ssxinmian8 = 2130968709;
        public static final int tt_ssxinxian11 = 2130968710;
        public static final int tt_ssxinxian11_selected = 2130968711;
        public static final int tt_ssxinxian3 = 2130968712;
        public static final int tt_ssxinxian3_press = 2130968713;
        public static final int tt_ssxinzi12 = 2130968714;
        public static final int tt_ssxinzi15 = 2130968715;
        public static final int tt_ssxinzi4 = 2130968716;
        public static final int tt_ssxinzi9 = 2130968717;
        public static final int tt_text_font = 2130968718;
        public static final int tt_titlebar_background_dark = 2130968719;
        public static final int tt_titlebar_background_ffffff = 2130968720;
        public static final int tt_titlebar_background_light = 2130968721;
        public static final int tt_trans_black = 2130968722;
        public static final int tt_trans_half_black = 2130968723;
        public static final int tt_transparent = 2130968724;
        public static final int tt_video_player_text = 2130968725;
        public static final int tt_video_player_text_withoutnight = 2130968726;
        public static final int tt_video_playerbg_color = 2130968727;
        public static final int tt_video_shadow_color = 2130968728;
        public static final int tt_video_shaoow_color_fullscreen = 2130968729;
        public static final int tt_video_time_color = 2130968730;
        public static final int tt_video_traffic_tip_background_color = 2130968731;
        public static final int tt_video_transparent = 2130968732;
        public static final int tt_white = 2130968733;

        private color() {
        }
    }

    public static final class anim {
        public static final int tt_dislike_animation_dismiss = 2130771991;
        public static final int tt_dislike_animation_show = 2130771992;

        private anim() {
        }
    }
}
