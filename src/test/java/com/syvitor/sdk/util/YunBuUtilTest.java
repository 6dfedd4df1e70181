/*
 * Checks that each YunBuUtil call reaches the platform, the privacy policy or the game. This is
 * read back from the log tags those calls write under. It also checks the network test, the
 * debug-log switch, and the mail chooser that OpenEmail builds from the installed activities. The
 * util is the instance MainActivity.onCreate creates at launch.
 */
package com.syvitor.sdk.util;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcelable;

import com.syvitor.sdk.MainActivity;
import com.syvitor.sdk.TestApp;
import com.zeus.core.api.ZeusPlatform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class YunBuUtilTest
{
    private MainActivity activity;
    private YunBuUtil util;

    @Before
    public void setUp()
    {
        activity = TestApp.start();
        util = YunBuUtil.Instance;
        // The clear drops the launch's log lines, so each assertion sees only the call under test.
        ShadowLog.clear();
    }

    @Test
    public void getChannelNameAnswersThePlatformChannel()
    {
        // Sets the platform's channel field directly, and GetChannelName must return it unchanged.
        ZeusPlatform.getInstance().channelName = "huawei";
        assertEquals("huawei", util.GetChannelName());
    }

    @Test
    public void switchStateIsOnOnlyForSwitchedOnKeys()
    {
        ZeusPlatform.getInstance().switchStates.put("ad_switch", true);
        assertTrue(util.SwitchState("ad_switch"));
        // A key that was never set reads as off.
        assertFalse(util.SwitchState("other_switch"));
    }

    @Test
    public void goToMarketTellsTheGameTrue()
    {
        util.GoToMarket();
        assertEquals(asList("gotoMarket"), TestApp.logged("ZeusPlatform"));
        // GoToMarket asks the platform, and the platform's callback makes the util send "true" to
        // the game's GoToMarketCallBack.
        assertEquals(asList("UACommunication.GoToMarketCallBack: true"), TestApp.logged("UnityPlayer"));
    }

    @Test
    public void callPhoneAsksThePlatform()
    {
        util.CallPhone("4008001234");
        assertEquals(asList("callPhone 4008001234"), TestApp.logged("ZeusPlatform"));
    }

    @Test
    public void leisureGameSubjectAsksThePlatform()
    {
        util.LeisureGameSubject();
        assertEquals(asList("leisureGameSubject"), TestApp.logged("ZeusPlatform"));
    }

    @Test
    public void showUserCenterAsksThePlatform()
    {
        util.ShowUserCenter();
        // The activity is passed on as its local class name, which here is "MainActivity".
        assertEquals(asList("showUserCenter MainActivity"), TestApp.logged("ZeusPlatform"));
    }

    @Test
    public void privacyPolicyAndUserProtocolAskThePolicy()
    {
        util.ShowPrivacyPolicyDetail();
        util.ShowUserProtocolDetail();
        assertEquals(asList("showPrivacyPolicyDetail MainActivity", "showUserProtocolDetail MainActivity"),
                TestApp.logged("ZeusPrivacyPolicy"));
    }

    @Test
    public void isLogFollowsTheDebugFlagThatGatesTheLog()
    {
        assertTrue(util.IsLog());
        // isDebug is static, so it is set back to true below before the count is checked.
        // Otherwise the switch would leak into later tests in the same run.
        LogUtil.isDebug = false;
        assertFalse(util.IsLog());
        util.GetChannelName();
        LogUtil.isDebug = true;
        util.GetChannelName();
        // Only the call made while isDebug was true wrote a "YunBuUtil" line, so the count is 1.
        assertEquals(1, TestApp.logged("YunBuUtil").size());
    }

    @Test
    public void netWorkCheckNeedsAConnectedActiveNetwork()
    {
        // Robolectric starts with a connected active network, so the check passes.
        assertTrue(util.NetWorkCheck());
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A network that exists but is DISCONNECTED fails, and so does having no active network at
        // all.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(util.NetWorkCheck());
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(util.NetWorkCheck());
    }

    @Test
    public void openEmailCopiesAddressAndOffersEachMailAppOnce()
    {
        // Three packages are set up. Package one has two mailto activities, and package two has
        // one. Package three handles mailto but has no launcher activity.
        mailApp("com.mail.one", "Main", "Compose", "QuickCompose");
        mailApp("com.mail.two", "Main", "Compose");
        mailApp("com.mail.nolauncher", "Compose");
        util.OpenEmail("help@syvitor.com");

        // The address goes to the clipboard as the first item of the primary clip.
        assertEquals("help@syvitor.com", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser holds one intent per package. The first package's intent is EXTRA_INTENT,
        // and the rest are in EXTRA_INITIAL_INTENTS. Package one's second mailto activity adds
        // nothing, and the package with no launcher is left out, so one other remains.
        Intent first = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Parcelable[] others = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        assertEquals("com.mail.one", first.getComponent().getPackageName());
        assertEquals(1, others.length);
        assertEquals("com.mail.two", ((Intent) others[0]).getComponent().getPackageName());
    }

    @Test
    public void openEmailWithEmptyAddressAndNoMailAppOnlyToasts()
    {
        // With an empty address nothing is copied. With no mail app installed the call only toasts
        // and starts no activity.
        util.OpenEmail("");

        assertFalse(clipboard().hasPrimaryClip());
        assertEquals("没有找到可用的邮件客户端", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private ClipboardManager clipboard()
    {
        return (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** A mail app: its activity named "Main" is the launcher, each other one handles mailto. */
    private void mailApp(String packageName, String... mailActivities)
    {
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addDataScheme("mailto");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        for (String name : mailActivities) {
            ComponentName component = new ComponentName(packageName, name);
            // The component must be registered before a filter can be attached to it.
            pm.addActivityIfNotPresent(component);
            pm.addIntentFilterForActivity(component, name.equals("Main") ? launcher : mailto);
        }
    }
}
