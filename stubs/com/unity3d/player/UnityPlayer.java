// Stand-in for Unity's player class, which a game supplies: only the members this plug-in uses.
// UnitySendMessage logs each message under the tag "Unity" instead of calling into a game object.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer
{
	public static Activity currentActivity;

	public static void UnitySendMessage(String gameObject, String method, String message)
	{
		Log.i("Unity", gameObject + "." + method + ": " + message);
	}
}
