/*
 * Connects a base ad controller to the Zeus ad SDK for three ad kinds: banner, full-screen video
 * used as the interstitial, and rewarded video. Each Load or Show method first calls the matching
 * base method. It then registers a listener on the SDK singleton, and that listener logs each SDK
 * event and forwards it to a base-class On... hook, so SDK events flow back into AdControllerBase.
 * Rewarded video is preloaded and checked for readiness before showing, while the interstitial is
 * fetched only at the moment it is shown.
 */
package com.syvitor.sdk.ad;

import android.app.Activity;
import android.widget.Toast;

import com.syvitor.sdk.util.LogUtil;
import com.syvitor.sdk.util.YunBuUtil;
import com.zeus.ads.api.banner.BannerGravity;
import com.zeus.ads.api.banner.IBannerAdListener;
import com.zeus.ads.api.banner.ZeusBannerAd;
import com.zeus.ads.api.fullscreenvideo.IFullScreenVideoAdListener;
import com.zeus.ads.api.fullscreenvideo.ZeusFullScreenVideoAd;
import com.zeus.ads.api.plugin.AdPlatform;
import com.zeus.ads.api.reward.IRewardVideoAdListener;
import com.zeus.ads.api.reward.ZeusRewardVideoAd;

public class AdYunBuController extends AdControllerBase
{
    private boolean isRewardVideoAdComplete = false;
    private boolean isRewardVideoAdReward = false;

    private String TAG = "AdYunBuController";

    @Override
    public void HideBannerAd()
    {
        super.HideBannerAd();
        // Runs after the base bookkeeping and hides whatever banner the SDK singleton is currently
        // displaying.
        ZeusBannerAd.getInstance().hide();
    }

    @Override
    public void InitAd(Activity activity)
    {
        // The base setup runs first, then both video listeners are registered and a rewarded load
        // begins, and only after that is the base timer started.
        super.InitAd(activity);
        LoadInterstitialAd();
        LoadRewardVideoAd();
        super.StartTimer();
    }

    @Override
    public boolean InterstitialAdReady()
    {
        // Always reports ready because ShowInterstitialAd fetches and displays in a single
        // loadAndShow call, so no preload has to finish beforehand.
        return true;
    }

    @Override
    public void LoadInterstitialAd()
    {
        // Only registers the full-screen video listener and loads nothing, since loading happens
        // inside ShowInterstitialAd; calling this again replaces the listener held by the SDK
        // singleton.
        super.LoadInterstitialAd();
        //全屏视频广告
        ZeusFullScreenVideoAd.getInstance().setAdListener(new IFullScreenVideoAdListener()
        {
            @Override
            public void onAdClick(AdPlatform adPlatform, String s)
            {
                LogUtil.d(TAG, "IFullScreenVideoAdListener --- onAdClick 全屏视频广告点击");
                OnInterstitialAdClick();
            }

            @Override
            public void onAdClose(AdPlatform adPlatform, String s)
            {
                LogUtil.d(TAG, "IFullScreenVideoAdListener --- onAdClose 全屏视频广告插屏广告关闭");
                OnInterstitialAdClose();
            }

            @Override
            public void onAdError(int i, String s)
            {
                LogUtil.d(TAG, "IFullScreenVideoAdListener --- onAdError 全屏视频广告广告加载失败");
                OnInterstitialAdLoadedFail();
            }

            @Override
            public void onAdLoaded()
            {
                OnInterstitialAdLoadedSucceed();
                LogUtil.d(TAG, "IFullScreenVideoAdListener --- onAdLoaded 全屏视频广告加载成功");
            }

            @Override
            public void onAdShow(AdPlatform adPlatform, String s)
            {
                LogUtil.d(TAG, "IFullScreenVideoAdListener --- onAdShow 全屏视频广告展示成功");
                OnInterstitialAdShow();
            }

            // Play start and finish are only logged here; unlike the rewarded listener, no base
            // hook is called for them.
            @Override
            public void onVideoPlayFinish()
            {
                LogUtil.d(TAG, "IFullScreenVideoAdListener --- onVideoPlayFinish 全屏视频播放完成");
            }

            @Override
            public void onVideoPlayStart()
            {
                LogUtil.d(TAG, "IFullScreenVideoAdListener --- onVideoPlayStart 全屏视频开始播放");
            }
        });
    }

    @Override
    public void LoadRewardVideoAd()
    {
        super.LoadRewardVideoAd();
        // The listener is installed before the load call below so that this load's success or
        // error reaches it; each call replaces the previous listener on the singleton.
        ZeusRewardVideoAd.getInstance().setAdListener(new IRewardVideoAdListener()
        {
            @Override
            public void onAdClick(AdPlatform adPlatform, String s)
            {
                LogUtil.d(TAG, "IRewardVideoAdListener --- onAdClick 激励视频广告被点击 adPlatform = " + adPlatform + ", s = " + s);
                OnRewardVideoAdClick();
            }

            @Override
            public void onAdClose(AdPlatform adPlatform, String s)
            {
                LogUtil.d(TAG, "IRewardVideoAdListener --- onAdClose 激励视频广告关闭 adPlatform = " + adPlatform + ", s = " + s);
                OnRewardVideoAdClose();
            }

            @Override
            public void onAdError(int i, String s)
            {
                LogUtil.d(TAG, "IRewardVideoAdListener --- onAdError 激励视频广告加载失败 i = " + i + ", s = " + s);
                // A failed load is only reported to the base class; this listener starts no retry
                // itself.
                OnRewardVideoAdLoadedFail();
            }

            @Override
            public void onAdLoaded()
            {
                LogUtil.d(TAG, "IRewardVideoAdListener --- onAdLoaded 激励视频广告加载成功");
                OnRewardVideoAdLoadedSucceed();
            }

            @Override
            public void onAdReward()
            {
                LogUtil.d(TAG, "IRewardVideoAdListener --- onAdReward 激励视频广告奖励回调");
                // Reward success and reward failure go to separate base hooks, so the base class
                // learns the reward outcome apart from the close and play-finish events.
                OnRewardVideoAdReWard();
            }

            @Override
            public void onAdRewardFailed()
            {
                LogUtil.d(TAG, "IRewardVideoAdListener --- onAdRewardFailed 激励视频广告奖励失败");
                OnRewardVideoAdReWardFailed();
            }

            @Override
            public void onAdShow(AdPlatform adPlatform, String s)
            {
                LogUtil.d(TAG, "IRewardVideoAdListener --- onAdShow 激励视频广告展示成功  adPlatform = " + adPlatform + ", s = " + s);
                OnRewardVideoAdShow();
            }

            @Override
            public void onVideoPlayFinish()
            {
                LogUtil.d(TAG, "IRewardVideoAdListener --- onVideoPlayFinish 激励视频广告播放完成");
                OnRewardVideoAdPlayFinish();
            }

            @Override
            public void onVideoPlayStart()
            {
                LogUtil.d(TAG, "IRewardVideoAdListener --- onVideoPlayStart 激励视频广告开始播放");
                OnRewardVideoAdPlayStart();
            }
        });
        //加载激励视频广告
        ZeusRewardVideoAd.getInstance().load(mActivity);
    }

    /**
     * Asks the SDK on every call instead of remembering onAdLoaded, so the answer reflects the
     * SDK's current state.
     */
    @Override
    public boolean RewardVideoAdReady()
    {
        //激励视频广告准备
        boolean isReady = ZeusRewardVideoAd.getInstance().isReady();
        LogUtil.d(TAG, "RewardVideoAdReady --- isReady = " + isReady);
        return isReady;
    }

    @Override
    public void ShowBannerAd(String sposId)
    {
        // The banner listener is reinstalled on every show, replacing any earlier one, before the
        // show request is made.
        super.ShowBannerAd(sposId);
        //横幅广告监听
        ZeusBannerAd.getInstance().setAdListener(new IBannerAdListener()
        {
            @Override
            public void onAdClick(AdPlatform adPlatform, String s)
            {
                LogUtil.d(TAG, "IBannerAdListener --- onAdClick 横幅广告被点击");
                OnBannerAdClick();
            }

            @Override
            public void onAdClose(AdPlatform adPlatform, String s)
            {
                LogUtil.d(TAG, "IBannerAdListener --- onAdClose 横幅广告关闭");
                OnBannerAdClose();
            }

            @Override
            public void onAdError(int i, String s)
            {
                LogUtil.d(TAG, "IBannerAdListener --- onAdError 横幅广告加载失败 i = " + i + ",s = " + s);
                OnBannerAdLoadedFail();
            }

            @Override
            public void onAdLoaded()
            {
                LogUtil.d(TAG, "IBannerAdListener --- onAdLoaded 横幅广告加载成功");
                OnBannerAdLoadedSucceed();
            }

            @Override
            public void onAdShow(AdPlatform adPlatform, String s)
            {
                LogUtil.d(TAG, "IBannerAdListener --- onAdShow 横幅广告展示成功");
                OnBannerAdShow();
            }
        });
        //展示横幅广告
        // The banner is always placed at the bottom of the screen.
        ZeusBannerAd.getInstance().show(mActivity, BannerGravity.BOTTOM, sposId);
    }

    @Override
    public void ShowInterstitialAd(String sposId)
    {
        super.ShowInterstitialAd(sposId);
        // Loads and displays in one step, handing sposId to the SDK as received.
        ZeusFullScreenVideoAd.getInstance().loadAndShow(mActivity, sposId);
    }

    @Override
    public void ShowRewardVideoAd(String sposId)
    {
        super.ShowRewardVideoAd(sposId);
        // YunBuUtil.Instance must already be assigned or this throws NullPointerException. There
        // are three outcomes: offline shows a toast and nothing else; online but not ready shows
        // the same toast and starts a fresh load; online and ready shows the ad.
        if (YunBuUtil.Instance.NetWorkCheck()) {
            if (ZeusRewardVideoAd.getInstance().isReady()) {
                //展示激励视频广告
                ZeusRewardVideoAd.getInstance().show(mActivity, sposId);
            } else {
                Toast.makeText(mActivity, "暂无法观看广告", Toast.LENGTH_SHORT).show();
                // The reload also re-registers the listener, so a later readiness check can pass
                // once the new load completes.
                LoadRewardVideoAd();
            }
        } else {
            Toast.makeText(mActivity, "暂无法观看广告", Toast.LENGTH_SHORT).show();
        }
    }
}
