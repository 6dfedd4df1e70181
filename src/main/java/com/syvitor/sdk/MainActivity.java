package com.syvitor.sdk;

import android.os.Bundle;

import com.syvitor.sdk.ad.AdYunBuController;
import com.syvitor.sdk.util.YunBuUtil;
import com.unity3d.player.UnityPlayerActivity;

/**
 * The launcher activity: hosts the game and sets up the objects the game calls.
 */
public class MainActivity extends UnityPlayerActivity
{
    public static AdYunBuController AdController;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        YunBuUtil.Instance = new YunBuUtil(this);
        AdController = new AdYunBuController();
        AdController.InitAd(this);
    }
}
