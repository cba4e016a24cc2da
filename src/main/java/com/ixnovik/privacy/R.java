package com.ixnovik.privacy;

public final class R {

  public static final class bool {

    public static final int boolResourceOne = 2131034115;
  }

  public static final class color {

    public static final int colorResourceOne = 2131100224;

    public static final int colorResourceTwo = 2131100537;
  }

  public static final class drawable {

    public static final int drawableFive = 2131231471;

    public static final int drawableFour = 2131231472;

    public static final int drawableOne = 2131231468;

    public static final int drawableSix = 2131231470;

    public static final int drawableThree = 2131231473;

    public static final int drawableTwo = 2131231469;
  }

  public static final class id {

    public static final int adContainer = 2131296340;

    public static final int container = 2131296630;

    public static final int dialogContent = 2131296698;

    public static final int dialogTitle = 2131296699;

    public static final int itemChannel = 2131296921;

    public static final int itemFeedback = 2131296922;

    public static final int itemPrivacy = 2131296923;

    public static final int itemPush = 2131296924;

    public static final int itemService = 2131296925;

    public static final int itemVersion = 2131296926;

    public static final int ll = 2131297731;

    public static final int no = 2131297905;

    public static final int tvContent = 2131298653;

    public static final int tvTitle = 2131298713;

    public static final int yes = 2131298922;
  }

  public static final class layout {

    public static final int dialogProtocolSorryLayout = 2131492907;

    public static final int dialogUserProtocolLayout = 2131492908;

    public static final int feedbackActivityLayout = 2131492904;

    public static final int fragmentSettingsLayout = 2131492909;

    public static final int privacyWebViewLayout = 2131492905;

    public static final int settingsActivityLayout = 2131492906;
  }

  public static final class string {

    public static final int stringEight = 2131820560;

    public static final int stringFive = 2131820564;

    public static final int stringFour = 2131820565;

    public static final int stringNine = 2131820567;

    public static final int stringOne = 2131820557;

    public static final int stringSeven = 2131820631;

    public static final int stringSix = 2131820597;

    public static final int stringThree = 2131820566;

    public static final int stringTwo = 2131820559;
  }
}
