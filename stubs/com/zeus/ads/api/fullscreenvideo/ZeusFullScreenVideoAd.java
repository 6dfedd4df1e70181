/* Stand-in for the Zeus SDK, which no registry here serves. */
package com.zeus.ads.api.fullscreenvideo;

import android.app.Activity;

import com.zeus.ads.api.plugin.AdPlatform;

/** Loads a placeholder full-screen video at once and plays it to the end. */
public class ZeusFullScreenVideoAd
{
    private static final ZeusFullScreenVideoAd INSTANCE = new ZeusFullScreenVideoAd();

    private IFullScreenVideoAdListener mListener;

    public static ZeusFullScreenVideoAd getInstance()
    {
        return INSTANCE;
    }

    public void setAdListener(IFullScreenVideoAdListener listener)
    {
        mListener = listener;
    }

    public IFullScreenVideoAdListener getAdListener()
    {
        return mListener;
    }

    public void loadAndShow(Activity activity, String posId)
    {
        mListener.onAdLoaded();
        mListener.onAdShow(AdPlatform.PLACEHOLDER, posId);
        mListener.onVideoPlayStart();
        mListener.onVideoPlayFinish();
        mListener.onAdClose(AdPlatform.PLACEHOLDER, posId);
    }
}
