package com.obrato.upgrade;

public final class R {
    public static final class drawable {
        public static final int buttonBackground = 2131231903;
        public static final int dialogBackground = 2131231904;
        public static final int progressIcon = 2131231905;
    }

    public static final class id {
        public static final int tvCancel = 2131298646;
        public static final int tvContentLabel = 2131298654;
        public static final int tvContentValue = 2131298655;
        public static final int tvInstall = 2131298678;
        public static final int tvTitle = 2131298713;
        public static final int tvVersion = 2131298716;
        public static final int vGap = 2131298840;
    }

    public static final class layout {
        public static final int upgradeDialog = 2131493602;
    }

    public static final class mipmap {
        public static final int appIcon = 2131624267;
    }

    public static final class xml {
        public static final int filePaths = 2132017156;
    }
}
