/* Stand-in for the Zeus SDK, which no registry here serves. */
package com.zeus.ads.api.fullscreenvideo;

import com.zeus.ads.api.plugin.AdPlatform;

public interface IFullScreenVideoAdListener
{
    void onAdClick(AdPlatform adPlatform, String s);

    void onAdClose(AdPlatform adPlatform, String s);

    void onAdError(int i, String s);

    void onAdLoaded();

    void onAdShow(AdPlatform adPlatform, String s);

    void onVideoPlayFinish();

    void onVideoPlayStart();
}
