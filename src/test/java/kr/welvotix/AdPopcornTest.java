/*
 * Robolectric tests that play the web page's side of the AdPopcorn plugin through PageExample's
 * helpers. Each test starts a fresh activity and bridge, so callback ids restart at AdPopcorn1 and
 * grow by one with every exec. Assertions read the raw Cordova bridge text and the state of the
 * AdPopcorn SDK classes.
 */
package kr.welvotix;

import static kr.welvotix.PageExample.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import com.igaworks.adpopcorn.a.d;
import com.igaworks.adpopcorn.renewal.ApRewardStyle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdPopcornTest {

    @Before
    public void startApp() {
        start();
    }

    @Test
    public void setUserIdGivesTheIdToTheSdk() {
        // The s before the text marks a string payload in Cordova's message encoding.
        assertTrue(exec("AdPopcorn", "setUserId", "[\"user-7\"]").endsWith("sUser ID set successfully"));
        assertEquals("user-7", d.a(app).u);
    }

    @Test
    public void setStyleKeepsEmptyTitlesAndAppliesOnlySevenCharacterColours() {
        assertTrue(exec("AdPopcorn", "setStyle", "[\"Offers\",true,\"#FF8800\",2]").endsWith("sStyle set successfully"));
        // An empty title and a nine-character colour keep the earlier title and colour, while the
        // flag and tab index still change.
        exec("AdPopcorn", "setStyle", "[\"\",true,\"#80FF0000\",1]");
        assertEquals("Offers", ApRewardStyle.offerwallTitle);
        assertEquals(Color.parseColor("#FF8800"), ApRewardStyle.mainOfferwallColor);
        assertTrue(ApRewardStyle.useSpecialOffer);
        assertEquals(1, ApRewardStyle.startTabIndex);
        // An invalid colour comes back as F09: failure, callback not kept, Cordova's ERROR status.
        assertTrue(exec("AdPopcorn", "setStyle", "[\"Offers\",true,\"#GG8800\",1]").contains(" F09 AdPopcorn"));
    }

    @Test
    public void offerwallAgreementCampaignAndCloseReachThePage() {
        exec("AdPopcorn", "addEventListener", "[\"OnCompletedCampaign\"]");
        // Registering again answers nothing and replaces the first callback, so campaign events
        // arrive only on AdPopcorn2.
        assertEquals("", exec("AdPopcorn", "addEventListener", "[\"OnCompletedCampaign\"]"));
        exec("AdPopcorn", "addEventListener", "[\"OnClosedOfferWallPage\"]");
        assertTrue(exec("AdPopcorn", "openOfferwall", "[]").endsWith("sOfferwall opened successfully"));
        assertEquals("", click("Agree to the collection of your data."));
        assertNull(find(front().getWindow().getDecorView(), "Campaign 1"));
        assertFalse(app.getSharedPreferences("adpopcorn_parameter", 0).contains("check_user_agreement"));
        assertEquals("", click("Agree"));
        assertTrue(app.getSharedPreferences("adpopcorn_parameter", 0).getBoolean("check_user_agreement", false));
        // 17 counts the characters that follow; S11 means success, callback kept and status OK,
        // followed by the id and an empty JSON payload.
        assertEquals("17 S11 AdPopcorn2 {}", click("Campaign 1"));
        assertEquals("17 S11 AdPopcorn3 {}", back());
        // The agreement is stored now, so campaigns show at once and the kept callback AdPopcorn2
        // fires again.
        assertTrue(exec("AdPopcorn", "openCPMOfferwall", "[]").endsWith("sCPM Offerwall opened successfully"));
        assertEquals("17 S11 AdPopcorn2 {}", click("Campaign 2"));
    }

    @Test
    public void eventsWithoutListenerAreDropped() {
        exec("AdPopcorn", "openOfferwall", "[]");
        assertEquals("", back());
    }

    @Test
    public void openCSPageStartsTheCsPage() {
        assertTrue(exec("AdPopcorn", "openCSPage", "[\"https://cs.example/\"]").endsWith("sCS Page opened successfully"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://cs.example/", started.getDataString());
    }

    @Test
    public void otherCallsAnswerAsCordovaDoes() {
        // These actions send no result at all, so the answer is empty.
        assertEquals("", exec("AdPopcorn", "setLogEnable", "[true]"));
        assertEquals("", exec("AdPopcorn", "setAppKey", "[\"key\",\"user\"]"));
        // An unknown action gets Cordova's Invalid action result; a missing argument makes reading
        // the JSON array fail.
        assertTrue(exec("AdPopcorn", "show", "[]").endsWith("sInvalid action"));
        assertTrue(exec("AdPopcorn", "setUserId", "[]").endsWith("sJSON error"));
    }
}
