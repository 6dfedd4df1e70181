package com.syvitor.sdk;

import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** Starts the app from its launch intent and reads what was logged since the last ShadowLog.clear(). */
public class TestApp
{
    public static Intent launchIntent()
    {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    public static MainActivity start()
    {
        return Robolectric.buildActivity(MainActivity.class, launchIntent()).setup().get();
    }

    public static List<String> logged(String tag)
    {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** Ad callbacks the game received, each as "E_AdType|E_AdCallBack". */
    public static List<String> adCallBacks()
    {
        return logged("UnityPlayer").stream().map(m -> m.replace("UACommunication.AdCallBack: ", ""))
                .collect(Collectors.toList());
    }
}
