// Stand-in for the AdPopcorn SDK (an ad service): the offerwall screen. It shows the styled
// title, then the agreement panel until the user agreed, then the campaign list; tapping a
// campaign completes it.
package com.igaworks.adpopcorn.renewal.layout.custom;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.igaworks.adpopcorn.a.d;
import com.igaworks.adpopcorn.renewal.ApRewardStyle;

public class ApRewardCustomOfferWallLayout extends LinearLayout {
    static class Texts {
        String Y = "Privacy policy", h1 = "Agree to the collection of your data.", I = "Agree";
    }

    Context b_2;
    int n0;
    Texts d_3 = new Texts();
    com.igaworks.adpopcorn.renewal.b.d.a l0;
    private TextView agreement;

    public ApRewardCustomOfferWallLayout(Context context) {
        super(context);
        b_2 = context;
        setOrientation(VERTICAL);
        text(ApRewardStyle.offerwallTitle).setTextColor(ApRewardStyle.mainOfferwallColor);
        if (context.getSharedPreferences("adpopcorn_parameter", Context.MODE_PRIVATE)
                .getBoolean("check_user_agreement", false)) {
            resume(false);
        } else {
            agreement = text(d_3.h1);
            agreement.setOnClickListener(new ApRewardCustomOfferWallLayout$l(this, false));
        }
    }

    private TextView text(String s) {
        TextView t = new TextView(b_2);
        t.setText(s);
        addView(t);
        return t;
    }

    void d() {
        removeView(agreement);
    }

    void resume(boolean resumed) {
        for (int i = 1; i <= 2; i++) {
            text("Campaign " + i).setOnClickListener(v -> {
                removeView(v);
                d sdk = d.a(b_2);
                if (sdk != null && sdk.e != null) sdk.e.OnCompletedCampaign();
            });
        }
    }

    boolean isLandscapeMode(Context c, boolean b) {
        return c.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
