/*
 * Bridges JavaScript calls from a Cordova app to the Adpopcorn SDK. execute dispatches on the
 * action name and reads positional arguments from the JSONArray. Most actions reply with success
 * as soon as the SDK call returns. addEventListener stores one callback per event name and keeps
 * it open. Each offerwall open registers this plugin as the SDK listener, so later close and
 * campaign-complete notifications reach sendEvent, which looks up the stored callback by name and
 * sends an OK result.
 */
package kr.briredex.reward;

import android.graphics.Color;
import android.util.Log;

import com.igaworks.adpopcorn.Adpopcorn;
import com.igaworks.adpopcorn.AdpopcornExtension;
import com.igaworks.adpopcorn.interfaces.IAdPOPcornEventListener;
import com.igaworks.adpopcorn.renewal.ApRewardStyle;

import java.util.HashMap;
import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 애드팝콘(MediaSDK)
public class AdPopcorn extends CordovaPlugin implements IAdPOPcornEventListener {

    private final static String TAG = "AdPopcorn";

    // Event Names
    public static final String EVENT_CLOSED_OFFERWALL = "OnClosedOfferWallPage";
    public static final String EVENT_COMPLETED_CAMPAIGN = "OnCompletedCampaign";

    // Callback contexts for events
    private Map<String, CallbackContext> eventCallbackContexts = new HashMap<>();

    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext) throws JSONException {
        // An unmatched action returns false, which Cordova reports to JavaScript as an invalid
        // action.
        switch (action) {
            case "setLogEnable":
                boolean enable = args.getBoolean(0);
                setLogEnable(enable);
                // This case and setAppKey return true without calling callbackContext, so the
                // JavaScript success or error handlers for them never run.
                return true;
                
            case "setAppKey":
                String appKey = args.getString(0);
                String userId = args.getString(1);
                setAppKey(appKey, userId);
                return true;

            case "setUserId":
                userId = args.getString(0);
                setUserId(userId);
                callbackContext.success("User ID set successfully");
                return true;

            case "setStyle":
                String offerwallTitle = args.getString(0);
                boolean useSpecialOffer = args.getBoolean(1);
                String offerwallColor = args.getString(2);
                // A missing or non-numeric argument makes the JSONArray getter throw
                // JSONException. The exception propagates out of execute before any style is
                // applied.
                int startTabIndex = args.getInt(3);
                setStyle(offerwallTitle, useSpecialOffer, offerwallColor, startTabIndex);
                callbackContext.success("Style set successfully");
                return true;

            case "openOfferwall":
                openOfferwall();
                callbackContext.success("Offerwall opened successfully");
                return true;

            case "openCSPage":
                String cssite = args.getString(0);
                openCSPage(cssite);
                callbackContext.success("CS Page opened successfully");
                return true;
                
            case "openCPMOfferwall":
                openCPMOfferwall();
                callbackContext.success("CPM Offerwall opened successfully");
                return true;

            case "addEventListener":
                String eventName = args.getString(0);
                eventCallbackContexts.put(eventName, callbackContext);
                // NO_RESULT with keepCallback leaves the JavaScript callback open without firing
                // it, so sendEvent can later deliver results through it.
                PluginResult pluginResult = new PluginResult(PluginResult.Status.NO_RESULT);
                pluginResult.setKeepCallback(true); // Keep callback for future events
                callbackContext.sendPluginResult(pluginResult);
                return true;
        }
        return false;
    }

    public void setAppKey(String appKey, String userId) {
        Log.d(TAG, "setAppKey : android is not supported. use AndroidManifest.xml");
    }

    public void setLogEnable(boolean enable) {
        Log.d(TAG, "setLogEnable : android is not supported. use AndroidManifest.xml");
    }

    public void openOfferwall() {
        Log.d(TAG, "openOfferwall");
        // The listener is registered on every open so SDK notifications route to this plugin
        // instance.
        Adpopcorn.setEventListener(cordova.getActivity().getApplicationContext(), this);
        Adpopcorn.openOfferwall(cordova.getActivity());
    }

    public void openCPMOfferwall() {
        Log.d(TAG, "openCPMOfferwall");
        Adpopcorn.setEventListener(cordova.getActivity().getApplicationContext(), this);
        Adpopcorn.openOfferwall(cordova.getActivity());
    }

    public void openCSPage(String cssite) {
        Log.d(TAG, "openCSPage");
        AdpopcornExtension.openCSPage(cordova.getActivity(), cssite);
    }

    public void setUserId(String userId) {
        Log.d(TAG, "setUserId : "+userId);
        Adpopcorn.setUserId(cordova.getActivity().getApplicationContext(), userId);
    }

    public void setStyle(String title, boolean useSpecialOffer, String offerwallColor, int startTabIndex) {
        Log.d(TAG, "setStyle : "+title+"/"+useSpecialOffer+"/"+offerwallColor+"/"+startTabIndex);

        // A null or empty title keeps whatever title ApRewardStyle already has.
        if(title != null && title.length() > 0) {
            ApRewardStyle.offerwallTitle = title;
        }
        // Only strings of exactly seven characters are parsed, e.g. "#1A2B3C". Values like "#FFF"
        // or "#801A2B3C" are ignored. A seven-character string that is not a valid colour makes
        // Color.parseColor throw IllegalArgumentException, which leaves execute before
        // useSpecialOffer and startTabIndex are assigned.
        if(offerwallColor != null && offerwallColor.length() == 7) {
            ApRewardStyle.mainOfferwallColor = Color.parseColor(offerwallColor);
        }

        // These two values are applied unconditionally, with no range check on the tab index.
        ApRewardStyle.useSpecialOffer = useSpecialOffer;
        ApRewardStyle.startTabIndex = startTabIndex;
    }

    @Override
    public void OnClosedOfferWallPage() {
        Log.d(TAG, "OnClosedOfferWallPage");
        // A null payload becomes an empty JSONObject inside sendEvent.
        sendEvent(EVENT_CLOSED_OFFERWALL, null);
    }

    @Override
    public void OnAgreePrivacy() {
    }

    @Override
    public void OnDisagreePrivacy() {
    }

    @Override
    public void OnCompletedCampaign() {
        Log.d(TAG, "OnCompletedCampaign");
        sendEvent(EVENT_COMPLETED_CAMPAIGN, null);
    }

    private void sendEvent(String eventName, JSONObject data) {
        // If no listener was registered for this name, the event is only logged and otherwise
        // dropped.
        CallbackContext callbackContext = eventCallbackContexts.get(eventName);
        if (callbackContext != null) {
            try {
                if (data == null) {
                    data = new JSONObject();  // 빈 JSONObject 사용
                }

                PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, data);
                // Keeping the callback lets the same JavaScript handler receive every later
                // occurrence of this event, not just the first.
                pluginResult.setKeepCallback(true);  // Keep callback for future events
                callbackContext.sendPluginResult(pluginResult);
            } catch (Exception e) {
                Log.e("sendEvent", "Error creating PluginResult: " + e.getMessage(), e);
                Log.e("sendEvent", "Error creating PluginResult: " + e.getMessage(), e);
                Log.e("sendEvent", "Error creating PluginResult: " + e.getMessage(), e);
                Log.e("sendEvent", "Error creating PluginResult: " + e.getMessage(), e);
                Log.e("sendEvent", "Error creating PluginResult: " + e.getMessage(), e);
                Log.e("sendEvent", "Error creating PluginResult: " + e.getMessage(), e);
            }
            
        } else {
            Log.e("sendEvent", "CallbackContext is null for event: " + eventName);
            Log.e("sendEvent", "CallbackContext is null for event: " + eventName);
            Log.e("sendEvent", "CallbackContext is null for event: " + eventName);
            Log.e("sendEvent", "CallbackContext is null for event: " + eventName);
            Log.e("sendEvent", "CallbackContext is null for event: " + eventName);
            Log.e("sendEvent", "CallbackContext is null for event: " + eventName);
            Log.e("sendEvent", "CallbackContext is null for event: " + eventName);
        }
    }
}
