package com.obrato.widget;

public final class R {

    public static final class anim {
        public static final int anim_1 = 0x7f010004;
        public static final int anim_2 = 0x7f01000b;
        public static final int anim_3 = 0x7f01000e;
        public static final int anim_4 = 0x7f010008;
        public static final int anim_5 = 0x7f01000f;
        public static final int anim_6 = 0x7f010001;
        public static final int anim_7 = 0x7f010007;
        public static final int anim_8 = 0x7f010005;
        public static final int anim_9 = 0x7f010009;
        public static final int anim_10 = 0x7f010003;
        public static final int anim_11 = 0x7f01000c;
        public static final int anim_12 = 0x7f010000;
        public static final int anim_13 = 0x7f01000d;
        public static final int anim_14 = 0x7f010002;
        public static final int anim_15 = 0x7f01000a;
        public static final int anim_16 = 0x7f010006;
        public static final int anim_17 = 0x7f010010;
    }

    public static final class attr {
        public static final int attr_1 = 0x7f04054c;
        public static final int attr_2 = 0x7f04054e;
        public static final int attr_3 = 0x7f040106;
        public static final int attr_4 = 0x7f04054d;
        public static final int attr_5 = 0x7f0404a4;
        public static final int attr_6 = 0x7f040480;
        public static final int attr_7 = 0x7f040483;
        public static final int attr_8 = 0x7f040488;
        public static final int attr_9 = 0x7f0402aa;
        public static final int attr_10 = 0x7f040484;
        public static final int attr_11 = 0x7f04048f;
        public static final int attr_12 = 0x7f04003f;
        public static final int attr_13 = 0x7f0401ef;
        public static final int attr_14 = 0x7f04012e;
        public static final int attr_15 = 0x7f0402c4;
        public static final int attr_16 = 0x7f04054a;
        public static final int attr_17 = 0x7f04048b;
        public static final int attr_18 = 0x7f040088;
        public static final int attr_19 = 0x7f040589;
        public static final int attr_20 = 0x7f04048d;
        public static final int attr_21 = 0x7f04054b;
        public static final int attr_22 = 0x7f0404db;
        public static final int attr_23 = 0x7f04048e;
        public static final int attr_24 = 0x7f04065a;
        public static final int attr_25 = 0x7f04048c;
        public static final int attr_26 = 0x7f04048a;
        public static final int attr_27 = 0x7f040560;
        public static final int attr_28 = 0x7f040481;
        public static final int attr_29 = 0x7f040002;
        public static final int attr_30 = 0x7f040482;
        public static final int attr_31 = 0x7f040087;
        public static final int attr_32 = 0x7f04047d;
        public static final int attr_33 = 0x7f04059b;
        public static final int attr_34 = 0x7f040489;
        public static final int attr_35 = 0x7f040486;
        public static final int attr_36 = 0x7f04012f;
        public static final int attr_37 = 0x7f040487;
        public static final int attr_38 = 0x7f040485;
    }

    public static final class color {
        public static final int color_1 = 0x7f06037b;
        public static final int color_2 = 0x7f0603d8;
        public static final int color_3 = 0x7f0603db;
        public static final int color_4 = 0x7f0603d5;
        public static final int color_5 = 0x7f0603dc;
        public static final int color_6 = 0x7f0602de;
        public static final int color_7 = 0x7f0603d4;
        public static final int color_8 = 0x7f0603d2;
        public static final int color_9 = 0x7f0603d6;
        public static final int color_10 = 0x7f06037a;
        public static final int color_11 = 0x7f0603d9;
        public static final int color_12 = 0x7f0602dd;
        public static final int color_13 = 0x7f0603da;
        public static final int color_14 = 0x7f0602df;
        public static final int color_15 = 0x7f0603d7;
        public static final int color_16 = 0x7f0603d3;
    }

    public static final class dimen {
        public static final int dimen_1 = 0x7f070462;
        public static final int dimen_2 = 0x7f07045f;
        public static final int dimen_3 = 0x7f070465;
        public static final int dimen_4 = 0x7f070463;
        public static final int dimen_5 = 0x7f070461;
        public static final int dimen_6 = 0x7f07045e;
        public static final int dimen_7 = 0x7f070460;
        public static final int dimen_8 = 0x7f070464;
    }

    public static final class drawable {
        public static final int drawable_1 = 0x7f080141;
        public static final int drawable_2 = 0x7f08016d;
        public static final int drawable_3 = 0x7f080143;
        public static final int drawable_4 = 0x7f0804a7;
        public static final int drawable_5 = 0x7f08015b;
        public static final int drawable_6 = 0x7f0803d6;
        public static final int drawable_7 = 0x7f0803d1;
        public static final int drawable_8 = 0x7f080126;
        public static final int drawable_9 = 0x7f080180;
        public static final int drawable_10 = 0x7f0804a8;
        public static final int drawable_11 = 0x7f0803cc;
        public static final int drawable_12 = 0x7f0804a4;
        public static final int drawable_13 = 0x7f080160;
        public static final int drawable_14 = 0x7f0803d5;
        public static final int drawable_15 = 0x7f080142;
        public static final int drawable_16 = 0x7f08014f;
        public static final int drawable_17 = 0x7f08014d;
        public static final int drawable_18 = 0x7f08013d;
        public static final int drawable_19 = 0x7f08017b;
        public static final int drawable_20 = 0x7f08012d;
        public static final int drawable_21 = 0x7f080151;
        public static final int drawable_22 = 0x7f080182;
        public static final int drawable_23 = 0x7f0803bd;
        public static final int drawable_24 = 0x7f0803ca;
        public static final int drawable_25 = 0x7f080130;
        public static final int drawable_26 = 0x7f080173;
        public static final int drawable_27 = 0x7f080186;
        public static final int drawable_28 = 0x7f08016e;
        public static final int drawable_29 = 0x7f08018a;
        public static final int drawable_30 = 0x7f080154;
        public static final int drawable_31 = 0x7f080184;
        public static final int drawable_32 = 0x7f080135;
        public static final int drawable_33 = 0x7f080187;
        public static final int drawable_34 = 0x7f08015d;
        public static final int drawable_35 = 0x7f080159;
        public static final int drawable_36 = 0x7f08012a;
        public static final int drawable_37 = 0x7f08017a;
        public static final int drawable_38 = 0x7f080131;
        public static final int drawable_39 = 0x7f080150;
        public static final int drawable_40 = 0x7f080172;
        public static final int drawable_41 = 0x7f080171;
        public static final int drawable_42 = 0x7f0803ba;
        public static final int drawable_43 = 0x7f08013c;
        public static final int drawable_44 = 0x7f08018b;
        public static final int drawable_45 = 0x7f080183;
        public static final int drawable_46 = 0x7f08003d;
        public static final int drawable_47 = 0x7f080185;
        public static final int drawable_48 = 0x7f0804a6;
        public static final int drawable_49 = 0x7f080169;
        public static final int drawable_50 = 0x7f08015e;
        public static final int drawable_51 = 0x7f080153;
        public static final int drawable_52 = 0x7f08016a;
        public static final int drawable_53 = 0x7f080129;
        public static final int drawable_54 = 0x7f080175;
        public static final int drawable_55 = 0x7f080165;
        public static final int drawable_56 = 0x7f0803d4;
        public static final int drawable_57 = 0x7f08015a;
        public static final int drawable_58 = 0x7f08014e;
        public static final int drawable_59 = 0x7f080127;
        public static final int drawable_60 = 0x7f0803ce;
        public static final int drawable_61 = 0x7f08018c;
        public static final int drawable_62 = 0x7f08012b;
        public static final int drawable_63 = 0x7f080168;
        public static final int drawable_64 = 0x7f08013f;
        public static final int drawable_65 = 0x7f080138;
        public static final int drawable_66 = 0x7f080125;
        public static final int drawable_67 = 0x7f080145;
        public static final int drawable_68 = 0x7f08013a;
        public static final int drawable_69 = 0x7f080157;
        public static final int drawable_70 = 0x7f080140;
        public static final int drawable_71 = 0x7f0803cd;
        public static final int drawable_72 = 0x7f08017d;
        public static final int drawable_73 = 0x7f080170;
        public static final int drawable_74 = 0x7f08018d;
        public static final int drawable_75 = 0x7f08017c;
        public static final int drawable_76 = 0x7f080189;
        public static final int drawable_77 = 0x7f0803d2;
        public static final int drawable_78 = 0x7f08017e;
        public static final int drawable_79 = 0x7f08013e;
        public static final int drawable_80 = 0x7f080166;
        public static final int drawable_81 = 0x7f08013b;
        public static final int drawable_82 = 0x7f0803dd;
        public static final int drawable_83 = 0x7f0803cf;
        public static final int drawable_84 = 0x7f080147;
        public static final int drawable_85 = 0x7f080400;
        public static final int drawable_86 = 0x7f0803d3;
        public static final int drawable_87 = 0x7f080139;
        public static final int drawable_88 = 0x7f08015c;
        public static final int drawable_89 = 0x7f080137;
        public static final int drawable_90 = 0x7f080162;
        public static final int drawable_91 = 0x7f080144;
        public static final int drawable_92 = 0x7f080177;
        public static final int drawable_93 = 0x7f080178;
        public static final int drawable_94 = 0x7f080188;
        public static final int drawable_95 = 0x7f080152;
        public static final int drawable_96 = 0x7f080164;
        public static final int drawable_97 = 0x7f0804a9;
        public static final int drawable_98 = 0x7f080156;
        public static final int drawable_99 = 0x7f0804a2;
        public static final int drawable_100 = 0x7f08012e;
        public static final int drawable_101 = 0x7f080161;
        public static final int drawable_102 = 0x7f0804a5;
        public static final int drawable_103 = 0x7f08003c;
        public static final int drawable_104 = 0x7f08014c;
        public static final int drawable_105 = 0x7f0803d7;
        public static final int drawable_106 = 0x7f08012f;
        public static final int drawable_107 = 0x7f08003e;
        public static final int drawable_108 = 0x7f0804a3;
        public static final int drawable_109 = 0x7f08012c;
        public static final int drawable_110 = 0x7f080155;
        public static final int drawable_111 = 0x7f080174;
        public static final int drawable_112 = 0x7f080181;
        public static final int drawable_113 = 0x7f08014b;
        public static final int drawable_114 = 0x7f080167;
        public static final int drawable_115 = 0x7f080148;
        public static final int drawable_116 = 0x7f0803de;
        public static final int drawable_117 = 0x7f080146;
        public static final int drawable_118 = 0x7f080149;
        public static final int drawable_119 = 0x7f080136;
        public static final int drawable_120 = 0x7f08014a;
        public static final int drawable_121 = 0x7f08016f;
        public static final int drawable_122 = 0x7f080133;
        public static final int drawable_123 = 0x7f08016b;
        public static final int drawable_124 = 0x7f080176;
        public static final int drawable_125 = 0x7f08015f;
        public static final int drawable_126 = 0x7f08017f;
        public static final int drawable_127 = 0x7f080179;
        public static final int drawable_128 = 0x7f080128;
        public static final int drawable_129 = 0x7f08016c;
        public static final int drawable_130 = 0x7f080134;
        public static final int drawable_131 = 0x7f080163;
        public static final int drawable_132 = 0x7f080158;
        public static final int drawable_133 = 0x7f080132;
        public static final int drawable_134 = 0x7f0804aa;
    }

    public static final class id {
        public static final int id_1 = 0x7f09000f;
        public static final int id_2;
        public static final int id_3;
        public static final int id_4 = 0x7f090a1a;
        public static final int id_5;
        public static final int id_6;
        public static final int id_7 = 0x7f09000c;
        public static final int id_8 = 0x7f090272;
        public static final int id_9;
        public static final int id_10;
        public static final int id_11 = 0x7f09000e;
        public static final int id_12;
        public static final int id_13 = 0x7f09000a;
        public static final int id_14;
        public static final int id_15 = 0x7f09000d;
        public static final int id_16;
        public static final int id_17;
        public static final int id_18;
        public static final int id_19;
        public static final int id_20;

        static {
            id_2 = 0x7f0906fd;
            id_3 = 0x7f090956;
            id_5 = 0x7f090278;
            id_6 = 0x7f090964;
            id_9 = 0x7f0900d6;
            id_10 = 0x7f090634;
            id_12 = 0x7f0908f7;
            id_14 = 0x7f09094b;
            id_16 = 0x7f0906fc;
            id_17 = 0x7f090999;
            id_18 = 0x7f09025f;
            id_19 = 0x7f09099d;
            id_20 = 0x7f09097d;
        }
    }

    public static final class layout {
        public static final int layout_1;
        public static final int layout_2;
        public static final int layout_3;
        public static final int layout_4;
        public static final int layout_5;

        static {
            layout_1 = 0x7f0c02d6;
            layout_2 = 0x7f0c0031;
            layout_3 = 0x7f0c0033;
            layout_4 = 0x7f0c0023;
            layout_5 = 0x7f0c0032;
        }
    }

    public static final class mipmap {
        public static final int mipmap_1 = 0x7f0e002d;
        public static final int mipmap_2 = 0x7f0e002a;
        public static final int mipmap_3 = 0x7f0e002f;
        public static final int mipmap_4 = 0x7f0e002c;
        public static final int mipmap_5;
        public static final int mipmap_6 = 0x7f0e002b;
        public static final int mipmap_7 = 0x7f0e0030;

        static {
            mipmap_5 = 0x7f0e0028;
        }
    }

    public static final class raw {
        public static final int raw_1;

        static {
            raw_1 = 0x7f100000;
        }
    }

    public static final class style {
        public static final int style_1 = 0x7f120480;
        public static final int style_2 = 0x7f1204cd;
        public static final int style_3 = 0x7f12047d;
        public static final int style_4 = 0x7f120483;
        public static final int style_5 = 0x7f120481;
        public static final int style_6 = 0x7f1204ce;
        public static final int style_7 = 0x7f12047f;
        public static final int style_8;
        public static final int style_9 = 0x7f12047e;
        public static final int style_10 = 0x7f120482;

        static {
            style_8 = 0x7f12047c;
        }
    }

    public static final class styleable {
        public static final int styleable_1;
        public static final int styleable_2;
        public static final int styleable_3;
        public static final int styleable_4;
        public static final int styleable_5;
        public static final int styleable_6;
        public static final int styleable_7;
        public static final int styleable_8;
        public static final int styleable_9;
        public static final int styleable_10;
        public static final int styleable_11;
        public static final int styleable_12;
        public static final int styleable_13;
        public static final int styleable_14;
        public static final int styleable_15;
        public static final int styleable_16;
        public static final int styleable_17;
        public static final int styleable_18;
        public static final int styleable_19;
        public static final int styleable_20;
        public static final int styleable_21;
        public static final int styleable_22;
        public static final int styleable_23;
        public static final int styleable_24;
        public static final int styleable_25;
        public static final int styleable_26;
        public static final int styleable_27;
        public static final int styleable_28;
        public static final int styleable_29;
        public static final int styleable_30;
        public static final int styleable_31;
        public static final int styleable_32;
        public static final int styleable_33;
        public static final int styleable_34;
        public static final int styleable_35;
        public static final int styleable_36;
        public static final int styleable_37;
        public static final int styleable_38;
        public static final int[] styleable_39;
        public static final int[] styleable_40;
        public static final int[] styleable_41;
        public static final int[] styleable_42;
        public static final int[] styleable_43;
        public static final int[] styleable_44;
        public static final int[] styleable_45;

        static {
            styleable_1 = 9;
            styleable_2 = 11;
            styleable_3 = 3;
            styleable_4 = 10;
            styleable_5 = 3;
            styleable_6 = 5;
            styleable_7 = 2;
            styleable_8 = 5;
            styleable_9 = 6;
            styleable_10 = 4;
            styleable_11 = 0;
            styleable_12 = 6;
            styleable_13 = 4;
            styleable_14 = 4;
            styleable_15 = 0;
            styleable_16 = 7;
            styleable_17 = 0;
            styleable_18 = 2;
            styleable_19 = 0;
            styleable_20 = 2;
            styleable_21 = 8;
            styleable_22 = 6;
            styleable_23 = 3;
            styleable_24 = 2;
            styleable_25 = 1;
            styleable_26 = 3;
            styleable_27 = 2;
            styleable_28 = 4;
            styleable_29 = 1;
            styleable_30 = 1;
            styleable_31 = 1;
            styleable_32 = 3;
            styleable_33 = 1;
            styleable_34 = 0;
            styleable_35 = 0;
            styleable_36 = 0;
            styleable_37 = 5;
            styleable_38 = 1;
            styleable_39 = new int[]{ 0x7f04003f, 0x7f040106, 0x7f0402aa, 0x7f0402c4, 0x7f04047d, 0x7f0404a4, 0x7f040560 };
            styleable_40 = new int[]{ 0x7f040002, 0x7f040087, 0x7f04012e, 0x7f04012f, 0x7f0401ef, 0x7f040589, 0x7f04059b };
            styleable_41 = new int[]{ 0x7f040088, 0x7f0404db };
            styleable_42 = new int[]{ 0x7f04065a };
            styleable_43 = new int[]{ 0x7f040480, 0x7f040481, 0x7f040482, 0x7f040483, 0x7f040484, 0x7f040485,
                    0x7f040486, 0x7f040487, 0x7f040488, 0x7f040489, 0x7f04048a, 0x7f04048b };
            styleable_44 = new int[]{ 0x7f04048c, 0x7f04048d, 0x7f04048e, 0x7f04048f };
            styleable_45 = new int[]{ 0x7f04054a, 0x7f04054b, 0x7f04054c, 0x7f04054d, 0x7f04054e };
        }
    }
}
