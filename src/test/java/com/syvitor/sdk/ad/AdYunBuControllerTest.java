/*
 * Checks which (E_AdType, E_AdCallBack) messages the game receives, and in what order, when the
 * controller is driven through its show methods, through the ad SDK listeners and through the
 * main-looper timer. Each test launches the app afresh and clears the log after launch. The
 * messages are then read back from the "UnityPlayer" log tag.
 */
package com.syvitor.sdk.ad;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.syvitor.sdk.MainActivity;
import com.syvitor.sdk.TestApp;
import com.syvitor.sdk.util.YunBuUtil;
import com.zeus.ads.api.banner.BannerGravity;
import com.zeus.ads.api.banner.IBannerAdListener;
import com.zeus.ads.api.banner.ZeusBannerAd;
import com.zeus.ads.api.fullscreenvideo.ZeusFullScreenVideoAd;
import com.zeus.ads.api.plugin.AdPlatform;
import com.zeus.ads.api.reward.IRewardVideoAdListener;
import com.zeus.ads.api.reward.ZeusRewardVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdYunBuControllerTest
{
    private MainActivity activity;
    private AdYunBuController controller;
    private List<String> heardAtLaunch;

    @Before
    public void setUp()
    {
        activity = TestApp.start();
        controller = MainActivity.AdController;
        // The callbacks sent during launch are captured before the clear below wipes them.
        heardAtLaunch = TestApp.adCallBacks();
        // After this clear, TestApp.adCallBacks returns only what the test itself triggers.
        ShadowLog.clear();
    }

    @Test
    public void launchSetsUpTheBridgeAndLoadsRewardVideo()
    {
        assertEquals(MainActivity.class.getName(), TestApp.launchIntent().getComponent().getClassName());
        assertNotNull(YunBuUtil.Instance);
        assertNotNull(controller);
        // The launch loads the rewarded video and nothing else, so this is its only message.
        assertEquals(asList("RewardedVideoAd|LoadSuccess"), heardAtLaunch);
    }

    @Test
    public void rewardVideoPlaysThroughToReward()
    {
        // The rewarded video is ready because the launch loaded it. The show consumes it, so it is
        // not ready afterwards.
        assertTrue(controller.RewardVideoAdReady());
        controller.ShowRewardVideoAd("reward");

        assertEquals(asList("RewardedVideoAd|CallShow", "RewardedVideoAd|Show", "RewardedVideoAd|StartPlay",
                "RewardedVideoAd|EndPlay", "RewardedVideoAd|Rewarded", "RewardedVideoAd|Close"), TestApp.adCallBacks());
        assertFalse(controller.RewardVideoAdReady());
    }

    @Test
    public void rewardVideoNotReadyToastsAndLoadsAgain()
    {
        // The first show consumes the ad loaded at launch, and the clear hides its messages.
        controller.ShowRewardVideoAd("reward");
        ShadowLog.clear();
        controller.ShowRewardVideoAd("reward");

        assertEquals("暂无法观看广告", ShadowToast.getTextOfLatestToast());
        // A show with nothing ready still reports CallShow. It then shows the toast and starts a
        // new load, whose LoadSuccess makes the ad ready again.
        assertEquals(asList("RewardedVideoAd|CallShow", "RewardedVideoAd|LoadSuccess"), TestApp.adCallBacks());
        assertTrue(controller.RewardVideoAdReady());
    }

    @Test
    public void rewardVideoWithoutNetworkToastsAndShowsNothing()
    {
        // Without an active network the show stops after CallShow and the toast. The ad loaded at
        // launch is left ready.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        controller.ShowRewardVideoAd("reward");

        assertEquals("暂无法观看广告", ShadowToast.getTextOfLatestToast());
        assertEquals(asList("RewardedVideoAd|CallShow"), TestApp.adCallBacks());
        assertTrue(controller.RewardVideoAdReady());
    }

    @Test
    public void interstitialLoadsAndShowsInOneCall()
    {
        // The interstitial reports ready before any load, and its LoadSuccess arrives only inside
        // the show call, after CallShow.
        assertTrue(controller.InterstitialAdReady());
        controller.ShowInterstitialAd("interstitial");

        assertEquals(asList("InterstitialAd|CallShow", "InterstitialAd|LoadSuccess", "InterstitialAd|Show",
                "InterstitialAd|Close"), TestApp.adCallBacks());
    }

    @Test
    public void bannerShowsAtBottomUntilHidden()
    {
        controller.ShowBannerAd("banner");

        assertEquals(asList("BannerAd|CallShow", "BannerAd|LoadSuccess", "BannerAd|Show"), TestApp.adCallBacks());
        assertEquals(BannerGravity.BOTTOM, ZeusBannerAd.getInstance().getShownAt());
        controller.HideBannerAd();
        assertNull(ZeusBannerAd.getInstance().getShownAt());
    }

    @Test
    public void clicksClosesAndErrorsReachTheGame()
    {
        controller.ShowBannerAd("banner");
        ShadowLog.clear();
        // These calls drive the listeners the controller registered, so they reach the On... hooks
        // directly. They show that onAdError maps to LoadFailed and onAdRewardFailed maps to
        // FailedPlay.
        IBannerAdListener banner = ZeusBannerAd.getInstance().getAdListener();
        banner.onAdClick(AdPlatform.PLACEHOLDER, "banner");
        banner.onAdClose(AdPlatform.PLACEHOLDER, "banner");
        banner.onAdError(1, "no fill");
        ZeusFullScreenVideoAd.getInstance().getAdListener().onAdClick(AdPlatform.PLACEHOLDER, "interstitial");
        ZeusFullScreenVideoAd.getInstance().getAdListener().onAdError(1, "no fill");
        IRewardVideoAdListener reward = ZeusRewardVideoAd.getInstance().getAdListener();
        reward.onAdClick(AdPlatform.PLACEHOLDER, "reward");
        reward.onAdRewardFailed();
        reward.onAdError(1, "no fill");

        assertEquals(asList("BannerAd|Click", "BannerAd|Close", "BannerAd|LoadFailed", "InterstitialAd|Click",
                "InterstitialAd|LoadFailed", "RewardedVideoAd|Click", "RewardedVideoAd|FailedPlay",
                "RewardedVideoAd|LoadFailed"), TestApp.adCallBacks());
    }

    @Test
    public void timerLoadsRewardVideoThatIsNotReady()
    {
        controller.ShowRewardVideoAd("reward");
        ShadowLog.clear();
        // This advances the main looper by exactly one period, which runs the timer started at
        // launch once. The consumed rewarded video is reloaded, and the interstitial, which
        // reports ready, adds no message.
        ShadowLooper.idleMainLooper(AdControllerBase.TIMER_PERIOD_MS, TimeUnit.MILLISECONDS);

        assertEquals(asList("RewardedVideoAd|LoadSuccess"), TestApp.adCallBacks());
        assertTrue(controller.RewardVideoAdReady());
    }
}
