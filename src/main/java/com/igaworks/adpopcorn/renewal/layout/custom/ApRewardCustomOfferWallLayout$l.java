/*
 * Handles a click on a view by branching on its selected state. When the view is selected, it
 * calls the layout's d(), passes "check_user_agreement" with true under "adpopcorn_parameter" to
 * b, resumes the layout with the flag captured at construction, and calls j() on whatever d.a
 * returns. Otherwise it calls d() and shows a new dialog that is given a listener wrapping this
 * handler. Any exception from either branch is caught and dropped silently.
 */
package com.igaworks.adpopcorn.renewal.layout.custom;

import android.view.View;

import com.igaworks.adpopcorn.a.b;
import com.igaworks.adpopcorn.a.d;

class ApRewardCustomOfferWallLayout$l implements View.OnClickListener {
    final ApRewardCustomOfferWallLayout offerWallLayout;
    /**
     * Passed unchanged to resume on the selected branch; it is fixed when the listener is built.
     */
    final boolean resumed;

    ApRewardCustomOfferWallLayout$l(ApRewardCustomOfferWallLayout layout, boolean resumeFlag) {
        this.offerWallLayout = layout;
        this.resumed = resumeFlag;
    }

    public void onClick(View view) {
        try {
            // Selected: store the user agreement and resume; otherwise show the agreement dialog
            if(view != null && view.isSelected()) {
                this.offerWallLayout.d();
                b.a().b(this.offerWallLayout.b_2, "adpopcorn_parameter", "check_user_agreement", true);
                this.offerWallLayout.resume(this.resumed);
                // d.a is called twice, once for the null check and once for the call, so j() runs
                // only when it returns an object.
                if(d.a(this.offerWallLayout.b_2) != null) {
                    d.a(this.offerWallLayout.b_2).j();
                }
            } else {
                this.offerWallLayout.d();
                // The dialog is kept in the layout's l0 field before being shown, so the layout
                // holds a reference to the instance that is open.
                this.offerWallLayout.l0 = new com.igaworks.adpopcorn.renewal.b.d.a(this.offerWallLayout.b_2, this.offerWallLayout.n0,
                        this.offerWallLayout.d_3.Y, this.offerWallLayout.d_3.h1,
                        -1, this.offerWallLayout.d_3.I,
                        new ApRewardCustomOfferWallLayout$l$a(this),
                        this.offerWallLayout.isLandscapeMode(this.offerWallLayout.b_2, false),
                        false);
                this.offerWallLayout.l0.setCancelable(true);
                this.offerWallLayout.l0.show();
            }

        } catch(Exception e) {
        }

    }
}
