package com.obrato.admanager;

public final class R {

    public static final class layout {
        public static final int layoutAdManagerOne = 2131492868;
    }
    public static final class mipmap {
        public static final int mipmapAdManagerOne = 2131623936;
    }
}
