/* Stand-in for the Zeus SDK, which no registry here serves. */
package com.zeus.core.api;

import android.app.Activity;
import android.util.Log;

import com.zeus.core.api.base.OnRewardCallback;

import java.util.HashMap;
import java.util.Map;

/** Logs each request under "ZeusPlatform"; the channel name and switch states are set by a caller. */
public class ZeusPlatform
{
    private static final ZeusPlatform INSTANCE = new ZeusPlatform();
    private static final String TAG = "ZeusPlatform";

    public String channelName;
    public final Map<String, Boolean> switchStates = new HashMap<>();

    public static ZeusPlatform getInstance()
    {
        return INSTANCE;
    }

    public void callPhone(String phoneNum)
    {
        Log.i(TAG, "callPhone " + phoneNum);
    }

    public String getChannelName()
    {
        Log.i(TAG, "getChannelName");
        return channelName;
    }

    public boolean getSwitchState(String switchKey)
    {
        Log.i(TAG, "getSwitchState " + switchKey);
        return Boolean.TRUE.equals(switchStates.get(switchKey));
    }

    public void gotoMarket(OnRewardCallback callback)
    {
        Log.i(TAG, "gotoMarket");
        callback.onReward("market");
    }

    public void leisureGameSubject()
    {
        Log.i(TAG, "leisureGameSubject");
    }

    public void showUserCenter(Activity activity)
    {
        Log.i(TAG, "showUserCenter " + activity.getLocalClassName());
    }
}
