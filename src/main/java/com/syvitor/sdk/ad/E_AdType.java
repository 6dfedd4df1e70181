/*
 * Names the three ad kinds: interstitial, rewarded video and banner.
 */
package com.syvitor.sdk.ad;

public enum E_AdType
{
    InterstitialAd,
    RewardedVideoAd,
    BannerAd
}
