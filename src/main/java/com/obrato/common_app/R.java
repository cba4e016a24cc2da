package com.obrato.common_app;

public final class R {

    public static final class color {
        public static final int colorFifth = 2131100503;
        public static final int colorFirst = 2131100504;
        public static final int colorFourth = 2131100546;
        public static final int colorSecond = 2131100224;
        public static final int colorSeventh = 2131100502;
        public static final int colorSixth = 2131099706;
        public static final int colorThird = 2131100625;
        public static final int colorEighth = 2131100547;
    }

    public static final class drawable {
        public static final int drawableFifth = 2131230771;
        public static final int drawableFirst = 2131231729;
        public static final int drawableFourth = 2131231715;
        public static final int drawableSecond = 2131231708;
        public static final int drawableSeventh = 2131231740;
        public static final int drawableSixth = 2131231714;
        public static final int drawableThird = 2131231738;
    }

    public static final class id {
        public static final int adContainer = 2131296341;
        public static final int container = 2131296630;
        public static final int idFirst = 2131298436;
        public static final int proIdiomLl = 2131297976;
        public static final int proLl = 2131297977;
        public static final int proNormalLl = 2131297978;
        public static final int proTv = 2131297979;
        public static final int proVideoLl = 2131297980;
        public static final int proVideoTv = 2131297981;
        public static final int progressBar = 2131297983;
        public static final int progressBarIdiom = 2131297984;
        public static final int progressBarVideo = 2131297985;
        public static final int tabBar = 2131298480;
        public static final int tabLabel = 2131298481;
    }

    public static final class layout {
        public static final int activityFlashLayout = 2131492959;
        public static final int activityHotStartLayout = 2131492965;
        public static final int activityMainLayout = 2131492968;
        public static final int itemTabLayout = 2131493138;
        public static final int wallpaperOverlayLayout = 2131493606;
    }

    public static final class mipmap {
        public static final int mipmapFirst = 2131624266;
        public static final int mipmapSecond = 2131624152;
    }

    public static final class string {
        public static final int stringFifth = 2131820546;
        public static final int stringFirst = 2131820562;
        public static final int stringFourth = 2131820561;
        public static final int stringSecond = 2131820552;
        public static final int stringSixth = 2131820555;
        public static final int stringThird = 2131820563;
    }

    public static final class style {
        public static final int styleFirst = 2131886635;
        public static final int styleSecond = 2131886634;
    }

    public static final class xml {
        public static final int xmlFirst = 2132017159;
    }
}
