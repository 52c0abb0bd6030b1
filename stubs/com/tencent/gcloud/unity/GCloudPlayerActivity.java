// Stand-in for GCloud's Unity player activity, which a game supplies: like Unity's player, it makes
// itself UnityPlayer.currentActivity when created.
package com.tencent.gcloud.unity;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

public class GCloudPlayerActivity extends Activity
{
	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		UnityPlayer.currentActivity = this;
	}
}
