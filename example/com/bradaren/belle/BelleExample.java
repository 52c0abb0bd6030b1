package com.bradaren.belle;

import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

// Plays Unity's part, not a test: starts BelleMainActivity as the launcher would, then makes the
// game's calls into the plug-in and prints every message that reaches Unity.
// Arguments: Android ID, game object, placement id (left out, it is empty).
@RunWith(RobolectricTestRunner.class)
public class BelleExample
{
	public static void main(String[] args)
	{
		// Robolectric runs play() in its own class loader: the arguments cross as system properties.
		System.setProperty("example.androidId", args[0]);
		System.setProperty("example.gameObject", args[1]);
		System.setProperty("example.placementId", args.length > 2 ? args[2] : "");
		Result result = JUnitCore.runClasses(BelleExample.class);
		result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play()
	{
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, System.getProperty("example.androidId"));
		BelleMainActivity activity = Robolectric.buildActivity(BelleMainActivity.class).setup().get();
		activity.getMacAddress();

		FaceBookAdsPluginClass ads = FaceBookAdsPluginClass.GetInstance(System.getProperty("example.gameObject"));
		ShadowLooper.idleMainLooper();
		ads.Load(System.getProperty("example.placementId"));
		boolean shown = ads.Show();

		ShadowLog.getLogsForTag("Unity").forEach(log -> System.out.println(log.msg));
		System.out.println("Show returned " + shown);
	}
}
