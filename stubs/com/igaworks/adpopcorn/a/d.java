// Stand-in for the AdPopcorn SDK (an ad service): its running instance.
package com.igaworks.adpopcorn.a;

import android.content.Context;

import com.igaworks.adpopcorn.interfaces.IAdPOPcornEventListener;

public class d {
    private static d i;
    public IAdPOPcornEventListener e;
    public String u;

    /** The running instance, null until one is made. */
    public static d a(Context c) {
        return i;
    }

    /** The running instance, made on first use. */
    public static d b(Context c) {
        if (i == null) i = new d();
        return i;
    }

    public void j() {
        if (e != null) e.OnAgreePrivacy();
    }
}
