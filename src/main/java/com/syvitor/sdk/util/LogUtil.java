package com.syvitor.sdk.util;

import android.util.Log;

/**
 * Debug log of the bridge: messages reach android.util.Log only while isDebug is on.
 */
public class LogUtil
{
    public static boolean isDebug = true;

    public static void d(String tag, String msg)
    {
        if (isDebug) {
            Log.d(tag, msg);
        }
    }
}
