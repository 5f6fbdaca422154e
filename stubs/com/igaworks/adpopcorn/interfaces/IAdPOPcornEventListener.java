// Stand-in for the AdPopcorn SDK (an ad service): the offerwall's event listener.
package com.igaworks.adpopcorn.interfaces;

public interface IAdPOPcornEventListener {
    void OnClosedOfferWallPage();

    void OnAgreePrivacy();

    void OnDisagreePrivacy();

    void OnCompletedCampaign();
}
