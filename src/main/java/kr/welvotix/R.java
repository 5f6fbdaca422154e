package kr.welvotix;

public final class R {

    private R() {
    }

    public static final class color {

        private color() {
        }

        public static int cdv_splashscreen_background = 2131034161;
    }

    public static final class drawable {

        private drawable() {
        }

        public static int ic_cdv_splashscreen = 2131165315;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static int ic_launcher = 2131492864;
    }

    public static final class string {

        private string() {
        }

        public static int activity_name = 2131623963;
        public static int app_name = 2131623965;
        public static int default_web_client_id = 2131623985;
        public static int firebase_database_url = 2131623987;
        public static int gcm_defaultSenderId = 2131623988;
        public static int google_api_key = 2131623989;
        public static int google_app_id = 2131623990;
        public static int google_crash_reporting_api_key = 2131623991;
        public static int google_storage_bucket = 2131623992;
        public static int launcher_name = 2131623993;
        public static int project_id = 2131623996;
    }

    public static final class style {

        private style() {
        }

        public static int Theme_App_SplashScreen = 2131689749;
    }

    public static final class xml {

        private xml() {
        }

        public static int camera_provider_paths = 2131820545;
        public static int cdv_core_file_provider_paths = 2131820546;
        public static int config = 2131820548;
    }
}
