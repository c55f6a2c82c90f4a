// Stand-in for the game engine's UnityPlayer, which the engine brings at run time. It holds only
// what this library reads: the engine's current Activity. Left out of the library's jar.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer
{
    public static Activity currentActivity;
}
