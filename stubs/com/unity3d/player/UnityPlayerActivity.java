/* Stand-in for the Unity engine, which is not rebuilt here. */
package com.unity3d.player;

import android.app.Activity;

/** The activity that hosts the game; here it hosts nothing. */
public class UnityPlayerActivity extends Activity
{
}
