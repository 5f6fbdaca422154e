// Stand-in for the AdPopcorn SDK (an ad service): opens the CS page.
package com.igaworks.adpopcorn;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AdpopcornExtension {
    public static void openCSPage(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
