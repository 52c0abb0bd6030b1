package com.bradaren.belle;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BelleMainActivityTest
{
	@Test
	public void getMacAddressSendsAndroidIdToGameManager()
	{
		// The ID is stored before the activity is built so that the activity finds it.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
		BelleMainActivity activity = Robolectric.buildActivity(BelleMainActivity.class).setup().get();

		activity.getMacAddress();

		assertEquals("GameManager.CallBackMacAddress: 9774d56d682e549c", ShadowLog.getLogsForTag("Unity").get(0).msg);
	}
}
