// Stand-in for the AdPopcorn SDK (an ad service): the offerwall's style, read by its screen.
package com.igaworks.adpopcorn.renewal;

import android.graphics.Color;

public class ApRewardStyle {
    public static String offerwallTitle = "Offerwall";
    public static int mainOfferwallColor = Color.BLUE;
    public static boolean useSpecialOffer;
    public static int startTabIndex;
}
