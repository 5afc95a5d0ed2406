package app.sdk.com.wheelviewlibrary;

public  final class R {
    private R() {
    }

    public static final class array {
        public static final int hours = 0x7f030002;
        public static final int minute = 0x7f030004;
        private array() {
        }
    }

    public static final class color {
        public static final int wheel_black = 0x7f0602cf;
        public static final int wheel_gray_light = 0x7f0602d0;
        public static final int wheel_province_line_border = 0x7f0602d1;
        public static final int wheel_white = 0x7f0602d2;
        private color() {
        }
    }

    public static final class dimen {
        public static final int cancel_btn_height = 0x7f070055;
        public static final int cancel_btn_padding_left = 0x7f070056;
        public static final int cancel_btn_text_size = 0x7f070057;
        public static final int cancel_btn_width = 0x7f070058;
        public static final int relativeLayout_height = 0x7f0705fe;
        public static final int wheel_text_padding_bottom = 0x7f070614;
        public static final int wheel_text_padding_left = 0x7f070615;
        public static final int wheel_text_padding_right = 0x7f070616;
        public static final int wheel_text_padding_top = 0x7f070617;
        public static final int wheel_text_size = 0x7f070618;
        private dimen() {
        }
    }

    public static final  class drawable {
        public static final int wheel_bg = 0x7f08021f;
        public static final int wheel_val = 0x7f080220;
        private drawable() {
        }
    }

    public static final  class id {
        public static final int b_layout = 0x7f090065;
        public static final int cancel = 0x7f09009c;
        public static final int cancel_btn = 0x7f09009d;
        public static final int date = 0x7f0900e0;
        public static final int date_title_layout = 0x7f0900e2;
        public static final int day = 0x7f0900e3;
        public static final int dialog_name = 0x7f0900f2;
        public static final int hour = 0x7f09014c;
        public static final int lib_title_layout = 0x7f09032d;
        public static final int minute = 0x7f09035d;
        public static final int month = 0x7f090361;
        public static final int p_layout = 0x7f0903a3;
        public static final int sure = 0x7f090446;
        public static final int sure_btn = 0x7f090447;
        public static final int wheel_id_city = 0x7f0904d2;
        public static final int wheel_id_district = 0x7f0904d3;
        public static final int wheel_id_province = 0x7f0904d4;
        public static final int wheel_layout = 0x7f0904d5;
        public static final int wheel_view = 0x7f0904d6;
        public static final int year = 0x7f0904df;
        private id() {
        }
    }

    public static final class layout {
        public static final int date_view_dialog_lib = 0x7f0c004b;
        public static final int wheel_address_dialog = 0x7f0c0132;
        public static final int wheel_dialog = 0x7f0c0133;
        private layout() {
        }
    }

    public static final  class string {
        public static final int app_name = 0x7f100020;
        public static final int cancel = 0x7f100033;
        public static final int sure = 0x7f10010a;
        private string() {
        }
    }
}
