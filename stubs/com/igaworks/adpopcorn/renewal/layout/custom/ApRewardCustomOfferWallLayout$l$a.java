// Stand-in for the AdPopcorn SDK (an ad service): the agreement dialog's listener. Agreeing
// marks the tapped view selected and runs the agreement handler on it.
package com.igaworks.adpopcorn.renewal.layout.custom;

import android.view.View;

class ApRewardCustomOfferWallLayout$l$a implements View.OnClickListener {
    final ApRewardCustomOfferWallLayout$l handler;

    ApRewardCustomOfferWallLayout$l$a(ApRewardCustomOfferWallLayout$l handler) {
        this.handler = handler;
    }

    public void onClick(View view) {
        view.setSelected(true);
        handler.onClick(view);
    }
}
