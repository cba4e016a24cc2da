package com.obrato.vm_action;

public final class R {
    public static final class color {
        public static final int colorAccent = 2131100506;
        public static final int colorPrimary = 2131100505;
        public static final int colorSecondary = 2131099722;
    }

    public static final class drawable {
        public static final int vmActionIcon = 2131231678;
    }

    public static final class id {
        public static final int viewIdFirst = 2131298740;
        public static final int viewIdSecond = 2131297991;
        public static final int viewIdThird = 2131298753;
    }

    public static final class layout {
        public static final int layoutFirst = 2131492911;
        public static final int layoutSecond = 2131492910;
        public static final int layoutThird = 2131492912;
    }
}
