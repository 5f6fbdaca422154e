// Stand-in for the AdPopcorn SDK (an ad service): its preference store.
package com.igaworks.adpopcorn.a;

import android.content.Context;

public class b {
    private static final b i = new b();

    public static b a() {
        return i;
    }

    public void b(Context c, String file, String key, boolean value) {
        c.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
