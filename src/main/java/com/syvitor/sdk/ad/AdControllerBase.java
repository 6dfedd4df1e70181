/*
 * Base of the ad controllers: InitAd stores the activity that later loads and shows use, and
 * StartTimer begins a main-looper loop that reloads the rewarded video and the interstitial
 * whenever they report not ready. Each ad event reaches the game as one UnitySendMessage to
 * "UACommunication"."AdCallBack" carrying "E_AdType|E_AdCallBack". A subclass supplies the two
 * readiness checks, overrides the load, show and hide methods, and calls the protected On... hooks
 * from its SDK listeners. The Show methods here only report CallShow, so an override keeps that
 * report only if it calls super.
 */
package com.syvitor.sdk.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import static com.syvitor.sdk.ad.E_AdCallBack.*;
import static com.syvitor.sdk.ad.E_AdType.*;

/**
 * Common part of the ad controllers: keeps the activity, reloads ads that are not ready on a
 * timer, and reports each show request and each ad event to the game as (E_AdType, E_AdCallBack).
 */
public abstract class AdControllerBase
{
    /** How often the timer checks that the ads are ready. */
    public static final long TIMER_PERIOD_MS = 30 * 1000;

    protected Activity mActivity;

    /**
     * Bound to the main looper, so the timer's runnable runs on the UI thread whatever thread
     * StartTimer is called from.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public void InitAd(Activity activity)
    {
        mActivity = activity;
    }

    /**
     * The first check runs one period (30 000 ms) after the call, and each run schedules the next.
     * Nothing in this class removes the callback, so every StartTimer call starts its own chain
     * for as long as the looper runs.
     */
    protected void StartTimer()
    {
        mHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (!RewardVideoAdReady()) {
                    LoadRewardVideoAd();
                }
                if (!InterstitialAdReady()) {
                    LoadInterstitialAd();
                }
                // Reposting this same runnable keeps one check every TIMER_PERIOD_MS per chain.
                mHandler.postDelayed(this, TIMER_PERIOD_MS);
            }
        }, TIMER_PERIOD_MS);
    }

    public abstract boolean InterstitialAdReady();

    public abstract boolean RewardVideoAdReady();

    /**
     * Default no-ops, so a controller that has no such ad can leave these alone.
     */
    public void HideBannerAd() { }
    public void LoadInterstitialAd() { }
    public void LoadRewardVideoAd() { }

    public void ShowBannerAd(String sposId) { SendAdCallBack(BannerAd, CallShow); }
    public void ShowInterstitialAd(String sposId) { SendAdCallBack(InterstitialAd, CallShow); }
    public void ShowRewardVideoAd(String sposId) { SendAdCallBack(RewardedVideoAd, CallShow); }

    protected void OnInterstitialAdLoadedSucceed() { SendAdCallBack(InterstitialAd, LoadSuccess); }
    protected void OnInterstitialAdLoadedFail() { SendAdCallBack(InterstitialAd, LoadFailed); }
    protected void OnInterstitialAdShow() { SendAdCallBack(InterstitialAd, Show); }
    protected void OnInterstitialAdClick() { SendAdCallBack(InterstitialAd, Click); }
    protected void OnInterstitialAdClose() { SendAdCallBack(InterstitialAd, Close); }

    protected void OnRewardVideoAdLoadedSucceed() { SendAdCallBack(RewardedVideoAd, LoadSuccess); }
    protected void OnRewardVideoAdLoadedFail() { SendAdCallBack(RewardedVideoAd, LoadFailed); }
    protected void OnRewardVideoAdShow() { SendAdCallBack(RewardedVideoAd, Show); }
    protected void OnRewardVideoAdClick() { SendAdCallBack(RewardedVideoAd, Click); }
    protected void OnRewardVideoAdClose() { SendAdCallBack(RewardedVideoAd, Close); }
    protected void OnRewardVideoAdPlayStart() { SendAdCallBack(RewardedVideoAd, StartPlay); }
    protected void OnRewardVideoAdPlayFinish() { SendAdCallBack(RewardedVideoAd, EndPlay); }
    protected void OnRewardVideoAdReWard() { SendAdCallBack(RewardedVideoAd, Rewarded); }
    protected void OnRewardVideoAdReWardFailed() { SendAdCallBack(RewardedVideoAd, FailedPlay); }

    protected void OnBannerAdLoadedSucceed() { SendAdCallBack(BannerAd, LoadSuccess); }
    protected void OnBannerAdLoadedFail() { SendAdCallBack(BannerAd, LoadFailed); }
    protected void OnBannerAdShow() { SendAdCallBack(BannerAd, Show); }
    protected void OnBannerAdClick() { SendAdCallBack(BannerAd, Click); }
    protected void OnBannerAdClose() { SendAdCallBack(BannerAd, Close); }

    /**
     * The enum constant names form the message, e.g. (RewardedVideoAd, LoadSuccess) becomes
     * "RewardedVideoAd|LoadSuccess", so renaming a constant changes the string the game receives.
     */
    private void SendAdCallBack(E_AdType adType, E_AdCallBack callBack)
    {
        UnityPlayer.UnitySendMessage("UACommunication", "AdCallBack", adType.name() + "|" + callBack.name());
    }
}
