// Stand-in for the AdPopcorn SDK (an ad service): the agreement dialog. Its button calls the
// listener with itself.
package com.igaworks.adpopcorn.renewal.b.d;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class a extends AlertDialog {
    public a(Context c, int theme, String title, String message, int icon, String button,
             View.OnClickListener listener, boolean landscape, boolean b) {
        super(c, theme);
        setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, button, (x, which) -> listener.onClick(getButton(which)));
    }
}
