package com.example.appupdate;

public final class R {
    private R() {}

    public static final class anim {
        public static final int lib_update_slide_in_from_bottom = 2130772002;
        public static final int lib_update_slide_out_to_bottom = 2130772003;
        private anim() {}
    }

    public static final class attr {
        public static final int bsb_always_show_bubble = 2130968703;
        public static final int bsb_always_show_bubble_delay = 2130968704;
        public static final int bsb_anim_duration = 2130968705;
        public static final int bsb_auto_adjust_section_mark = 2130968706;
        public static final int bsb_bubble_color = 2130968707;
        public static final int bsb_bubble_text_color = 2130968708;
        public static final int bsb_bubble_text_size = 2130968709;
        public static final int bsb_hide_bubble = 2130968710;
        public static final int bsb_is_float_type = 2130968711;
        public static final int bsb_max = 2130968712;
        public static final int bsb_min = 2130968713;
        public static final int bsb_move_progress = 2130968714;
        public static final int bsb_progress = 2130968715;
        public static final int bsb_progress_img = 2130968716;
        public static final int bsb_rtl = 2130968717;
        public static final int bsb_second_track_color = 2130968718;
        public static final int bsb_second_track_size = 2130968719;
        public static final int bsb_section_count = 2130968720;
        public static final int bsb_section_text_color = 2130968721;
        public static final int bsb_section_text_interval = 2130968722;
        public static final int bsb_section_text_position = 2130968723;
        public static final int bsb_section_text_size = 2130968724;
        public static final int bsb_seek_by_section = 2130968725;
        public static final int bsb_seek_step_section = 2130968726;
        public static final int bsb_show_progress_in_float = 2130968727;
        public static final int bsb_show_section_mark = 2130968728;
        public static final int bsb_show_section_text = 2130968729;
        public static final int bsb_show_thumb_text = 2130968730;
        public static final int bsb_thumb_color = 2130968731;
        public static final int bsb_thumb_radius = 2130968732;
        public static final int bsb_thumb_radius_on_dragging = 2130968733;
        public static final int bsb_thumb_text_color = 2130968734;
        public static final int bsb_thumb_text_size = 2130968735;
        public static final int bsb_touch_to_seek = 2130968736;
        public static final int bsb_track_color = 2130968737;
        public static final int bsb_track_size = 2130968738;
        public static final int max_height = 2130969359;
        private attr() {}
    }

    public static final class color {
        public static final int colorAccent = 2131099708;
        public static final int colorPrimary = 2131099709;
        public static final int colorPrimaryDark = 2131099710;
        public static final int colorgray = 2131099714;
        public static final int colortrans = 2131099715;
        public static final int lib_update_333_color = 2131099783;
        public static final int lib_update_39_color = 2131099784;
        public static final int lib_update_3c_color = 2131099785;
        public static final int lib_update_999_color = 2131099786;
        public static final int lib_update_9a_color = 2131099787;
        public static final int lib_update_black_color = 2131099788;
        public static final int lib_update_next_color = 2131099789;
        public static final int lib_update_red_color = 2131099790;
        public static final int lib_update_second_track_color = 2131099791;
        public static final int lib_update_track_color = 2131099792;
        public static final int lib_update_white_color = 2131099793;
        private color() {}
    }

    public static final class drawable {
        public static final int btn_border_style = 2131230820;
        public static final int btn_border_style_red = 2131230821;
        public static final int button_upgrade = 2131230833;
        public static final int gradient_green = 2131230862;
        public static final int ic_voice_version = 2131230921;
        public static final int img_update = 2131230959;
        public static final int img_update_other = 2131230960;
        public static final int img_version_upgrade = 2131230961;
        public static final int lib_update_bottom_radius_shape = 2131230967;
        public static final int lib_update_btn_cancel_shape = 2131230968;
        public static final int lib_update_btn_red_shape = 2131230969;
        public static final int lib_update_loading_img = 2131230970;
        public static final int lib_update_top = 2131230971;
        public static final int rectangle_white_bottom = 2131231032;
        public static final int shape_orange_fast = 2131231198;
        public static final int shape_orange_wait = 2131231199;
        private drawable() {}
    }

    public static final class id {
        public static final int below_section_mark = 2131296377;
        public static final int bottom_sides = 2131296398;
        public static final int btn_force_update = 2131296403;
        public static final int btn_next_time = 2131296404;
        public static final int btn_now = 2131296405;
        public static final int iv_logo = 2131297050;
        public static final int ll_button = 2131297077;
        public static final int ll_progress = 2131297079;
        public static final int seekbar = 2131297289;
        public static final int sides = 2131297305;
        public static final int tv_cancel = 2131297432;
        public static final int tv_desc = 2131297438;
        public static final int tv_net_state = 2131297443;
        public static final int tv_ok = 2131297445;
        public static final int tv_tips = 2131297455;
        public static final int tv_title = 2131297456;
        public static final int tv_update_content = 2131297459;
        public static final int tv_update_title = 2131297460;
        public static final int tv_version = 2131297462;
        public static final int txt_progress = 2131297465;
        public static final int txt_progress_percent = 2131297466;
        private id() {}
    }

    public static final class layout {
        public static final int dialog_update_mine_digitization = 2131492964;
        public static final int dialog_update_progress_mine_digitization = 2131492965;
        public static final int hys_dialog_update_layout = 2131492969;
        public static final int lib_update_dialog = 2131493008;
        public static final int lib_update_dialog_progress = 2131493009;
        private layout() {}
    }

    public static final class string {
        public static final int fast_update_text = 2131755076;
        public static final int later_text = 2131755097;
        public static final int lib_update_cancel = 2131755099;
        public static final int lib_update_content = 2131755100;
        public static final int lib_update_hint = 2131755101;
        public static final int lib_update_in_wifi = 2131755102;
        public static final int lib_update_is_granted = 2131755103;
        public static final int lib_update_new = 2131755104;
        public static final int lib_update_update_now = 2131755105;
        private string() {}
    }

    public static final class style {
        public static final int BottomAnimation = 2131820817;
        public static final int BottomDialog_AnimationStyle = 2131820819;
        public static final int Update_CenterDialog = 2131821267;
        public static final int appdialog = 2131821616;
        private style() {}
    }

    public static final class styleable {
        public static final int BubbleSeekBar_bsb_always_show_bubble = 0;
        public static final int BubbleSeekBar_bsb_always_show_bubble_delay = 1;
        public static final int BubbleSeekBar_bsb_anim_duration = 2;
        public static final int BubbleSeekBar_bsb_auto_adjust_section_mark = 3;
        public static final int BubbleSeekBar_bsb_bubble_color = 4;
        public static final int BubbleSeekBar_bsb_bubble_text_color = 5;
        public static final int BubbleSeekBar_bsb_bubble_text_size = 6;
        public static final int BubbleSeekBar_bsb_hide_bubble = 7;
        public static final int BubbleSeekBar_bsb_is_float_type = 8;
        public static final int BubbleSeekBar_bsb_max = 9;
        public static final int BubbleSeekBar_bsb_min = 10;
        public static final int BubbleSeekBar_bsb_move_progress = 11;
        public static final int BubbleSeekBar_bsb_progress = 12;
        public static final int BubbleSeekBar_bsb_progress_img = 13;
        public static final int BubbleSeekBar_bsb_rtl = 14;
        public static final int BubbleSeekBar_bsb_second_track_color = 15;
        public static final int BubbleSeekBar_bsb_second_track_size = 16;
        public static final int BubbleSeekBar_bsb_section_count = 17;
        public static final int BubbleSeekBar_bsb_section_text_color = 18;
        public static final int BubbleSeekBar_bsb_section_text_interval = 19;
        public static final int BubbleSeekBar_bsb_section_text_position = 20;
        public static final int BubbleSeekBar_bsb_section_text_size = 21;
        public static final int BubbleSeekBar_bsb_seek_by_section = 22;
        public static final int BubbleSeekBar_bsb_seek_step_section = 23;
        public static final int BubbleSeekBar_bsb_show_progress_in_float = 24;
        public static final int BubbleSeekBar_bsb_show_section_mark = 25;
        public static final int BubbleSeekBar_bsb_show_section_text = 26;
        public static final int BubbleSeekBar_bsb_show_thumb_text = 27;
        public static final int BubbleSeekBar_bsb_thumb_color = 28;
        public static final int BubbleSeekBar_bsb_thumb_radius = 29;
        public static final int BubbleSeekBar_bsb_thumb_radius_on_dragging = 30;
        public static final int BubbleSeekBar_bsb_thumb_text_color = 31;
        public static final int BubbleSeekBar_bsb_thumb_text_size = 32;
        public static final int BubbleSeekBar_bsb_touch_to_seek = 33;
        public static final int BubbleSeekBar_bsb_track_color = 34;
        public static final int BubbleSeekBar_bsb_track_size = 35;
        public static final int[] BubbleSeekBar = new int[]{2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738};
        public static final int MaxHeightScrollView_max_height = 0;
        public static final int[] MaxHeightScrollView = new int[]{2130969359};
        private styleable() {}
    }

    public static final class xml {
        public static final int file_paths = 2131951616;
        public static final int network_security_config = 2131951619;
        private xml() {}
    }
}
