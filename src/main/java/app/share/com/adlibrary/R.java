package app.share.com.adlibrary;

public  final class R {
    private R() {
    }

    public static final  class string {
        public static final int app_name = 0x7f100020;
        public static final int error_msg = 0x7f100040;
        private string() {
        }
    }
}
