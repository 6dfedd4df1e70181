/*
 * Groups helper calls for a Unity game on Android: platform SDK features such as channel name,
 * store page, user center, feature switches and policy pages, plus device checks for connectivity
 * and mail apps. The instance methods that touch Android or open pages use the activity given to
 * the constructor. Other code reaches the helper through the static Instance field.
 */
package com.syvitor.sdk.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.zeus.core.api.ZeusPlatform;
import com.zeus.core.api.base.OnRewardCallback;
import com.zeus.policy.api.ZeusPrivacyPolicy;

import java.util.ArrayList;
import java.util.List;

public class YunBuUtil
{
    /**
     * The constructor does not set this field, so whoever creates the helper has to assign it
     * before other code uses it.
     */
    public static YunBuUtil Instance ;

    private Activity mActivity;
    private String TAG = "YunBuUtil";

    public YunBuUtil(Activity activity)
    {
        mActivity = activity;
    }

    /**
     * 打电话
     *
     * @param phoneNum 电话号码
     */
    public void CallPhone(String phoneNum) {
        ZeusPlatform.getInstance().callPhone(phoneNum);
    }

    /**
     * 获取渠道名
     *
     * @return 渠道名
     */
    public String GetChannelName() {
        String channelName = ZeusPlatform.getInstance().getChannelName();
        LogUtil.d(TAG, "GetChannelName --- channelName = " + channelName);
        return channelName;
    }

    /**
     * 去应用商店
     */
    public void GoToMarket() {
        ZeusPlatform.getInstance().gotoMarket(new OnRewardCallback() {
            @Override
            public void onReward(String s) {
                // Ignores the string from the SDK and always sends "true" to the Unity object
                // UACommunication through its GoToMarketCallBack method.
                UnityPlayer.UnitySendMessage("UACommunication", "GoToMarketCallBack", "true");
            }
        });
    }

    /**
     * 是否开启日志
     *
     * @return 是否为调试模式
     */
    public boolean IsLog() {
        // Reports the LogUtil debug flag, so logging and debug mode share one switch.
        return LogUtil.isDebug;
    }


    /**
     * 精品游戏推荐
     */
    public void LeisureGameSubject() {
        ZeusPlatform.getInstance().leisureGameSubject();
    }

    public boolean NetWorkCheck() {
        boolean connected = false;
        ConnectivityManager con = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which leaves the result
        // false; otherwise the result is that network's isConnected state.
        NetworkInfo info = con.getActiveNetworkInfo();
        if (info != null) {
            connected = info.isConnected();
        }
        return connected;
    }

    /**
     * 打开邮箱
     *
     * @param email 邮箱地址
     */
    public void OpenEmail(String email) {
        // The address goes to the clipboard only when non-empty, so it can be pasted into
        // whichever mail app opens; the app list below is built even for an empty address.
        if (!TextUtils.isEmpty(email)) {
            ClipboardManager cm = (ClipboardManager)mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            //创建 clipdata
            ClipData clipData = ClipData.newPlainText(null,email);
            if (cm != null) {
                //把clip放入到 剪切板中
                cm.setPrimaryClip(clipData);
            }

        }
        Uri uri = Uri.parse("mailto:" + email);
        PackageManager pm = mActivity.getPackageManager();
        // Finds every activity that can handle a mailto send intent.
        List<ResolveInfo> resList = pm.queryIntentActivities(new Intent(Intent.ACTION_SENDTO, uri), 0);

        List<String> packageNames = new ArrayList<>();
        List<Intent> target = new ArrayList<>();

        for (ResolveInfo resInfo : resList) {
            String packageName = resInfo.activityInfo.packageName;

            // Keeps one entry per package, so an app with several matching activities is listed
            // once; an app without a launch intent is left out.
            if (!packageNames.contains(packageName)) {
                packageNames.add(packageName);
                // A launch intent opens the app at its main screen, not at a message addressed to
                // this email.
                Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
                if (launchIntent != null) {
                    target.add(launchIntent);
                }
            }
        }

        if (!target.isEmpty()) {
            // The first app becomes the chooser's main target and the rest go in
            // EXTRA_INITIAL_INTENTS; with apps A, B and C, A is removed and passed to
            // createChooser while B and C become extra choices.
            Intent chooser = Intent.createChooser(target.remove(0), "选择邮箱");

            if (chooser != null) {
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, target.toArray(new Parcelable[] {}));
                mActivity.startActivity(chooser);
            } else {
                Toast.makeText(mActivity, "没有找到可用的邮件客户端", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Shown when no mail-capable app with a launch intent was found.
            Toast.makeText(mActivity, "没有找到可用的邮件客户端", Toast.LENGTH_SHORT).show();
        }
    }

    public void ShowPrivacyPolicyDetail() {
        ZeusPrivacyPolicy.getInstance().showPrivacyPolicyDetail(mActivity);
    }

    /**
     * 打开用户中心
     */
    public void ShowUserCenter() {
        ZeusPlatform.getInstance().showUserCenter(mActivity);
    }

    public void ShowUserProtocolDetail() {
        ZeusPrivacyPolicy.getInstance().showUserProtocolDetail(mActivity);
    }


    public boolean SwitchState(String switchKey) {
        // Passes the key straight to the platform SDK and returns its switch state unchanged.
        return ZeusPlatform.getInstance().getSwitchState(switchKey);
    }
}
