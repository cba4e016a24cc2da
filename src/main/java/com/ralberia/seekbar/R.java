package com.ralberia.seekbar;

public final class R {

    public static final class dimen {
        public static final int dimenSeekbarOne = 2131166288;
        public static final int dimenSeekbarTwo = 2131165188;
    }

    public static final class attr {
        public static final int attrSeekbarFive=2130969788;
        public static final int attrSeekbarSix=2130969814;
        public static final int attrSeekbarFour=2130969816;
        public static final int attrSeekbarOne=2130969817;
        public static final int attrSeekbarTwo=2130969811;
        public static final int attrSeekbarThree=2130969928;
    }

    public static final class styleable {

        public static final int[] styleableAttrIds = {
                R.attr.attrSeekbarFive,R.attr.attrSeekbarTwo,R.attr.attrSeekbarSix,R.attr.attrSeekbarFour,R.attr.attrSeekbarOne,R.attr.attrSeekbarThree
        };

        public static final int styleableIndexOne = 3;
        public static final int styleableIndexTwo = 0;
        public static final int styleableIndexThree = 4;
        public static final int styleableIndexFour = 2;
        public static final int styleableIndexFive = 1;
        public static final int styleableIndexSix = 5;
    }
}
