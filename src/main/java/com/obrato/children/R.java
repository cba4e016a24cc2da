package com.obrato.children;

/** 常量类 */
public final class R {

    /** 样式常量 */
    public static final class style {
        public static final int themeAlt = 0x7f120125;
        public static final int themeDefault = 0x7f120126;
    }

    /** 应用的所有 drawable 索引常量 */
    public static final class drawable {
        public static final int icon = 0x7f080030;
        public static final int icon1 = 0x7f080031;
        public static final int icon2 = 0x7f080032;
    }

    /** 应用的所有 id 索引常量 */
    public static final class id {
        public static final int inputPwd = 0x7f090292;
        public static final int iv = 0x7f0902a0;
        public static final int ivAvatar = 0x7f0902a6;
        public static final int ivCheck = 0x7f0902a9;
        public static final int itemView01 = 0x7f09001a;
        public static final int itemView02 = 0x7f090175;
        public static final int itemView03 = 0x7f0901fd;
        public static final int itemView04 = 0x7f090290;
        public static final int itemView05 = 0x7f0902ad;
        public static final int itemView06 = 0x7f0902af;
        public static final int itemView07 = 0x7f0906b6;
        public static final int itemView08 = 0x7f0906f0;
        public static final int itemView09 = 0x7f090868;
        public static final int itemView10 = 0x7f0908af;
        public static final int itemView11 = 0x7f0908b1;
        public static final int itemView12 = 0x7f090964;
        public static final int itemView13 = 0x7f090999;
        public static final int itemView14 = 0x7f090a0f;
        public static final int itemView15 = 0x7f090a12;
        public static final int itemView16 = 0x7f090a21;
        public static final int itemView17 = 0x7f090a22;
        public static final int itemView18 = 0x7f090a23;
        public static final int itemView19 = 0x7f090a24;
        public static final int itemView20 = 0x7f090a25;
        public static final int itemView21 = 0x7f090a26;
        public static final int itemView22 = 0x7f090a27;
        public static final int itemView23 = 0x7f090a28;
        public static final int itemView24 = 0x7f090a29;
        public static final int itemView25 = 0x7f090a3e;
        public static final int rv = 0x7f09071e;
        public static final int tabBar = 0x7f0908b0;
        public static final int tvAgree = 0x7f090947;
        public static final int tvContent = 0x7f09095d;
        public static final int tvMsg = 0x7f090979;
        public static final int tvNickName = 0x7f09097a;
        public static final int tvOk = 0x7f09097d;
        public static final int tvUserId = 0x7f09099b;
        public static final int container = 0x7f090176;
    }

    /** 应用的所有 layout 索引常量 */
    public static final class layout {
        public static final int activityExit = 0x7f0c0007;
        public static final int activityInfo = 0x7f0c0008;
        public static final int activityMain = 0x7f0c0009;
        public static final int activityNormal = 0x7f0c000a;
        public static final int activityPrivacy = 0x7f0c000b;
        public static final int activityReading = 0x7f0c000c;
        public static final int screen01 = 0x7f0c000d;
        public static final int screen02 = 0x7f0c000e;
        public static final int screen03 = 0x7f0c000f;
        public static final int screen04 = 0x7f0c0010;
        public static final int screen05 = 0x7f0c0011;
        public static final int screen06 = 0x7f0c0012;
        public static final int screen07 = 0x7f0c0013;
        public static final int screen08 = 0x7f0c0017;
        public static final int screen09 = 0x7f0c0018;
        public static final int screen10 = 0x7f0c0019;
        public static final int screen11 = 0x7f0c0112;
    }

    /** 应用本身的字符串索引常量 */
    public static final class string {
        public static final int appString = 0x7f110089;
    }

    /** 应用本身的所有单张图片的索引常量 */
    public static final class mipmap {
        public static final int image01 = 0x7f0e0002;
        public static final int image02 = 0x7f0e0003;
        public static final int image03 = 0x7f0e0004;
        public static final int image04 = 0x7f0e0005;
        public static final int image05 = 0x7f0e0006;
        public static final int image06 = 0x7f0e0007;
        public static final int image07 = 0x7f0e0008;
        public static final int image08 = 0x7f0e0009;
        public static final int image09 = 0x7f0e000a;
        public static final int image10 = 0x7f0e000b;
        public static final int image11 = 0x7f0e000c;
        public static final int image12 = 0x7f0e000d;
        public static final int image13 = 0x7f0e000e;
        public static final int image14 = 0x7f0e000f;
        public static final int image15 = 0x7f0e0010;
        public static final int image16 = 0x7f0e0011;
        public static final int image17 = 0x7f0e0012;
        public static final int image18 = 0x7f0e0013;
        public static final int image19 = 0x7f0e0014;
        public static final int image20 = 0x7f0e0015;
        public static final int image21 = 0x7f0e0016;
        public static final int image22 = 0x7f0e0017;
        public static final int image23 = 0x7f0e0018;
        public static final int image24 = 0x7f0e0019;
        public static final int image25 = 0x7f0e001a;
        public static final int image26 = 0x7f0e001b;
        public static final int image27 = 0x7f0e001c;
        public static final int image28 = 0x7f0e001d;
        public static final int image29 = 0x7f0e001e;
    }
}
