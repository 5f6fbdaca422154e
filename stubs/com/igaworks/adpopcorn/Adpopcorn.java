// Stand-in for the AdPopcorn SDK (an ad service): keeps the listener and user id in its running
// instance and shows the offerwall screen in a dialog; back closes it.
package com.igaworks.adpopcorn;

import android.app.Dialog;
import android.content.Context;

import com.igaworks.adpopcorn.a.d;
import com.igaworks.adpopcorn.interfaces.IAdPOPcornEventListener;
import com.igaworks.adpopcorn.renewal.layout.custom.ApRewardCustomOfferWallLayout;

public class Adpopcorn {
    public static void setEventListener(Context context, IAdPOPcornEventListener listener) {
        d.b(context).e = listener;
    }

    public static void setUserId(Context context, String userId) {
        d.b(context).u = userId;
    }

    public static void openOfferwall(Context context) {
        Dialog w = new Dialog(context);
        w.setContentView(new ApRewardCustomOfferWallLayout(w.getContext()));
        w.setOnCancelListener(x -> {
            d sdk = d.a(context);
            if (sdk != null && sdk.e != null) sdk.e.OnClosedOfferWallPage();
        });
        w.show();
    }
}
