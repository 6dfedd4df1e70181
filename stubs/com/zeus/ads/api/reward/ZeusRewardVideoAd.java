/* Stand-in for the Zeus SDK, which no registry here serves. */
package com.zeus.ads.api.reward;

import android.app.Activity;

import com.zeus.ads.api.plugin.AdPlatform;

/** Loads a placeholder rewarded video at once; it stays ready until shown, and show plays it to the end. */
public class ZeusRewardVideoAd
{
    private static final ZeusRewardVideoAd INSTANCE = new ZeusRewardVideoAd();

    private IRewardVideoAdListener mListener;
    private boolean mReady;

    public static ZeusRewardVideoAd getInstance()
    {
        return INSTANCE;
    }

    public void setAdListener(IRewardVideoAdListener listener)
    {
        mListener = listener;
    }

    public IRewardVideoAdListener getAdListener()
    {
        return mListener;
    }

    public void load(Activity activity)
    {
        mReady = true;
        mListener.onAdLoaded();
    }

    public boolean isReady()
    {
        return mReady;
    }

    public void show(Activity activity, String posId)
    {
        mReady = false;
        mListener.onAdShow(AdPlatform.PLACEHOLDER, posId);
        mListener.onVideoPlayStart();
        mListener.onVideoPlayFinish();
        mListener.onAdReward();
        mListener.onAdClose(AdPlatform.PLACEHOLDER, posId);
    }
}
