/*
 * Helpers share the activity, web view, bridge secret and callback counter that start() sets, so
 * start() must run first. Each of exec, click and back ends with a poll, returning every message
 * the bridge produced for that step.
 */
package kr.welvotix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command: plays the web page's part. It starts MainActivity, opens Cordova's bridge as
 * cordova.js does and replays the lines of the file named by -Dpage:
 * SERVICE ACTION JSONARGS, click TEXT or back. Each line is printed with what the bridge returned.
 */
@RunWith(RobolectricTestRunner.class)
public class PageExample {
    static MainActivity app;
    static WebView web;
    static String secret;
    static int callbackId;

    static void start() {
        callbackId = 0;
        app = Robolectric.setupActivity(MainActivity.class);
        web = (WebView) ((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0);
        // The answer to gap_init is the bridge secret that every later gap and gap_poll prompt
        // must carry.
        secret = prompt("", "gap_init:0");
    }

    static String prompt(String message, String defaultValue) {
        JsPromptResult result = new JsPromptResult(r -> { });
        web.getWebChromeClient().onJsPrompt(web, "file:///android_asset/www/index.html", message, defaultValue, result);
        return result.getStringResult();
    }

    /** A call of cordova.exec; returns what the bridge answered at once and what it queued. */
    static String exec(String service, String action, String args) {
        // Ids are the service name plus the counter, for example AdPopcorn1 for the first call
        // after start().
        String id = service + ++callbackId;
        String answer = prompt(args, "gap:[" + secret + ",\"" + service + "\",\"" + action + "\",\"" + id + "\"]");
        // Results sent synchronously come back in the prompt's answer; later results only reach
        // the poll.
        return answer + poll();
    }

    /** Lets the main looper run, then takes what the bridge queued. */
    static String poll() {
        // Runs pending main-thread tasks first, so results the plugin posts to the UI thread are
        // already queued.
        shadowOf(Looper.getMainLooper()).idle();
        return prompt("", "gap_poll:" + secret);
    }

    static Dialog front() {
        Dialog front = null;
        // The last dialog in show order that is still showing counts as front; the result is null
        // when none is.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) front = d;
        return front;
    }

    static String click(String text) {
        Dialog d = front();
        find(d != null ? d.getWindow().getDecorView() : app.getWindow().getDecorView(), text).performClick();
        return poll();
    }

    static String back() {
        front().onBackPressed();
        return poll();
    }

    static View find(View v, String text) {
        // Depth-first search for a whole-text match, taking the first in child order; buttons
        // count because Button is a TextView.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void replay() throws Exception {
        start();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("page")))) {
            // Splits into at most three parts, so JSON arguments may contain spaces: the third
            // part keeps the rest of the line.
            String[] w = line.split(" ", 3);
            // A click line's text is everything after "click ", so it may contain spaces; blank
            // lines print with an empty answer.
            String answer = line.isBlank() ? "" : w[0].equals("back") ? back()
                    : w[0].equals("click") ? click(line.substring(6)) : exec(w[0], w[1], w[2]);
            System.out.println(line + "\n  -> " + answer);
        }
    }
}
