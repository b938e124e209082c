package sk.garnorio.games.americanpoker90s;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_stat_notify_icon = 2130968600;

    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131230720;
        public static int ic_launcher_background = 2131230721;
        public static int ic_launcher_foreground = 2131230722;
        public static int ic_launcher_round = 2131230723;

    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131361794;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131361795;
        public static int default_web_client_id = 2131361815;
        public static int firebase_database_url = 2131361819;
        public static int gcm_defaultSenderId = 2131361820;
        public static int google_api_key = 2131361821;
        public static int google_app_id = 2131361822;
        public static int google_crash_reporting_api_key = 2131361823;
        public static int google_storage_bucket = 2131361824;
        public static int project_id = 2131361825;

    }

    public static final class style {
        private style() {
        }

        public static int GdxTheme = 2131427328;

    }

}
