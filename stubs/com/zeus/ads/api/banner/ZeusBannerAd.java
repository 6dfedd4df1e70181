/* Stand-in for the Zeus SDK, which no registry here serves. */
package com.zeus.ads.api.banner;

import android.app.Activity;

import com.zeus.ads.api.plugin.AdPlatform;

/** Shows a placeholder banner at once, until hide takes it down. */
public class ZeusBannerAd
{
    private static final ZeusBannerAd INSTANCE = new ZeusBannerAd();

    private IBannerAdListener mListener;
    private BannerGravity mShownAt;

    public static ZeusBannerAd getInstance()
    {
        return INSTANCE;
    }

    public void setAdListener(IBannerAdListener listener)
    {
        mListener = listener;
    }

    public IBannerAdListener getAdListener()
    {
        return mListener;
    }

    /** Where the banner shows, or null while none does. */
    public BannerGravity getShownAt()
    {
        return mShownAt;
    }

    public void show(Activity activity, BannerGravity gravity, String posId)
    {
        mShownAt = gravity;
        mListener.onAdLoaded();
        mListener.onAdShow(AdPlatform.PLACEHOLDER, posId);
    }

    public void hide()
    {
        mShownAt = null;
    }
}
