package com.obrato.app;

public final class R {

    public static final class id {
        public static final int tabBar = 2131298480;
        public static final int container = 2131296630;
        public static final int tabLabel = 2131298481;
    }

    public static final class string {
        public static final int stringOne = 2131820548;
        public static final int stringTwo = 2131820555;
        public static final int stringThree = 2131820561;
        public static final int stringFour = 2131820631;
        public static final int stringFive = 2131820552;
        public static final int stringSix = 2131820562;
        public static final int stringSeven = 2131820545;
        public static final int stringEight = 2131820551;
        public static final int stringNine = 2131820549;
        public static final int stringTen = 2131820553;
        public static final int stringEleven = 2131820547;
        public static final int stringTwelve = 2131820557;
        public static final int stringThirteen = 2131820544;
        public static final int stringFourteen = 2131820559;
        public static final int stringFifteen = 2131820546;
        public static final int stringSixteen = 2131820554;
        public static final int stringSeventeen = 2131820564;
        public static final int stringEighteen = 2131820550;
        public static final int stringNineteen = 2131820567;
        public static final int stringTwenty = 2131820563;
    }

    public static final class color {
        public static final int colorOne = 2131100546;
        public static final int colorTwo = 2131100502;
        public static final int colorThree = 2131100547;
        public static final int colorFour = 2131100504;
        public static final int colorFive = 2131099706;
        public static final int colorSix = 2131100503;
        public static final int colorSeven = 2131100625;
    }

    public static final class drawable {
        public static final int drawableOne = 2131231738;
        public static final int drawableTwo = 2131230994;
        public static final int drawableThree = 2131231739;
    }

    public static final class mipmap {
        public static final int mipmapOne = 2131624165;
        public static final int mipmapTwo = 2131624172;
        public static final int mipmapThree = 2131624175;
        public static final int mipmapFour = 2131624264;
        public static final int mipmapFive = 2131624169;
        public static final int mipmapSix = 2131624176;
        public static final int mipmapSeven = 2131624160;
        public static final int mipmapEight = 2131624168;
        public static final int mipmapNine = 2131624166;
        public static final int mipmapTen = 2131624170;
        public static final int mipmapEleven = 2131624164;
        public static final int mipmapTwelve = 2131624173;
        public static final int mipmapThirteen = 2131624096;
        public static final int mipmapFourteen = 2131624174;
        public static final int mipmapFifteen = 2131624163;
        public static final int mipmapSixteen = 2131624171;
        public static final int mipmapSeventeen = 2131624265;
        public static final int mipmapEighteen = 2131624262;
        public static final int mipmapNineteen = 2131624167;
        public static final int mipmapTwenty = 2131624263;
        public static final int mipmapTwentyOne = 2131624261;
    }

    public static final class layout {
        public static final int itemTab = 2131493138;
        public static final int activityMain = 2131492968;
    }

    public static final class style {
        public static final int styleOne = 2131886634;
    }
}
