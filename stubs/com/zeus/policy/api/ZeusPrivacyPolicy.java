/* Stand-in for the Zeus SDK, which no registry here serves. */
package com.zeus.policy.api;

import android.app.Activity;
import android.util.Log;

/** Logs each request under "ZeusPrivacyPolicy". */
public class ZeusPrivacyPolicy
{
    private static final ZeusPrivacyPolicy INSTANCE = new ZeusPrivacyPolicy();
    private static final String TAG = "ZeusPrivacyPolicy";

    public static ZeusPrivacyPolicy getInstance()
    {
        return INSTANCE;
    }

    public void showPrivacyPolicyDetail(Activity activity)
    {
        Log.i(TAG, "showPrivacyPolicyDetail " + activity.getLocalClassName());
    }

    public void showUserProtocolDetail(Activity activity)
    {
        Log.i(TAG, "showUserProtocolDetail " + activity.getLocalClassName());
    }
}
