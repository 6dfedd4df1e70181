/* Stand-in for the Unity engine, which is not rebuilt here. */
package com.unity3d.player;

import android.util.Log;

/** Logs each message meant for the game under "UnityPlayer". */
public class UnityPlayer
{
    public static void UnitySendMessage(String gameObject, String method, String message)
    {
        Log.i("UnityPlayer", gameObject + "." + method + ": " + message);
    }
}
