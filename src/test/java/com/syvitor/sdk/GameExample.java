/*
 * Shows the game's side of the bridge. It launches the app, requests each ad kind, hides the
 * banner and reads the channel name, printing the log as it goes.
 */
package com.syvitor.sdk;

import com.syvitor.sdk.util.YunBuUtil;
import com.zeus.ads.api.banner.ZeusBannerAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The README's start: launches the app, plays the game's part and prints the log. */
@RunWith(RobolectricTestRunner.class)
public class GameExample
{
    @Test
    public void play()
    {
        // Sends Robolectric's captured log to standard output so the messages sent to the game are
        // printed.
        ShadowLog.stream = System.out;
        TestApp.start();
        MainActivity.AdController.ShowRewardVideoAd("reward");
        MainActivity.AdController.ShowInterstitialAd("interstitial");
        MainActivity.AdController.ShowBannerAd("banner");
        // The banner position is printed once while shown (BOTTOM) and again after the hide, when
        // it is null.
        System.out.println("banner shown at: " + ZeusBannerAd.getInstance().getShownAt());
        MainActivity.AdController.HideBannerAd();
        System.out.println("banner after hide: " + ZeusBannerAd.getInstance().getShownAt());
        System.out.println("channel name: " + YunBuUtil.Instance.GetChannelName());
    }
}
