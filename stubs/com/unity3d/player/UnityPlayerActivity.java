// Stand-in for the Unity engine's player activity, which is not part of this project:
// a plain activity, so that the app's launcher activity can start.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity
{
}
