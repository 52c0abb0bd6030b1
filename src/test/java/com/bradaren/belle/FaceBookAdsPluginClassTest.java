package com.bradaren.belle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import com.facebook.ads.RewardedVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FaceBookAdsPluginClassTest
{
	private ActivityController<BelleMainActivity> unity;
	private FaceBookAdsPluginClass plugin;

	@Before
	public void startUnityAndPlugin() throws Exception
	{
		// The fragment is a static singleton that outlives a test: each test starts without it.
		Field instance = FaceBookAdsPluginClass.class.getDeclaredField("Instance");
		instance.setAccessible(true);
		// Clearing the static instance first keeps GetInstance from returning a fragment tied to
		// an earlier test's activity.
		instance.set(null, null);
		unity = Robolectric.buildActivity(BelleMainActivity.class).setup();
		plugin = FaceBookAdsPluginClass.GetInstance("AdsManager");
		// Runs work queued on the main thread so that the plug-in is attached to the activity
		// before a test uses it.
		ShadowLooper.idleMainLooper();
	}

	private static List<String> unityMessages()
	{
		// Messages come back in the order they were sent, and the list comparisons rely on that.
		return ShadowLog.getLogsForTag("Unity").stream().map(log -> log.msg).collect(Collectors.toList());
	}

	@Test
	public void getInstanceAttachesOneFragmentToUnityActivity()
	{
		assertSame(unity.get(), plugin.getActivity());
		// The later message still goes to AdsManager, so the first game object stays in use.
		assertSame(plugin, FaceBookAdsPluginClass.GetInstance("OtherObject"));

		plugin.Load("placement");

		assertEquals(List.of("AdsManager.onFaceBookAdsSDKLoaded: Rewarded video ad is loaded and ready to be displayed!"), unityMessages());
	}

	@Test
	public void loadReportsLoadedOrErrorAndDestroysThePreviousAd() throws Exception
	{
		plugin.Load("placement");
		Field ad = FaceBookAdsPluginClass.class.getDeclaredField("rewardedVideoAd");
		ad.setAccessible(true);
		RewardedVideoAd previous = (RewardedVideoAd) ad.get(plugin);
		plugin.Load("");

		assertFalse(previous.isAdLoaded());

		assertEquals(List.of(
				"AdsManager.onFaceBookAdsSDKLoaded: Rewarded video ad is loaded and ready to be displayed!",
				"AdsManager.onFaceBookAdsSDKDidError: No placement id: the ad can't be loaded"), unityMessages());
	}

	@Test
	public void showPlaysOnlyALoadedAd()
	{
		assertFalse(plugin.Show());
		plugin.Load("");
		assertFalse(plugin.Show());

		plugin.Load("placement");

		assertTrue(plugin.Show());
		// Index 2 holds the message from Show, after the earlier load error and the loaded
		// message.
		assertEquals("AdsManager.onFaceBookAdsSDKDidCompleted: Rewarded video completed!", unityMessages().get(2));
	}

	@Test
	public void showAfterActivityDestroyedReturnsFalse()
	{
		plugin.Load("placement");

		unity.pause().stop().destroy();

		// The ad is still loaded here, so the false result comes from the destroyed activity.
		assertFalse(plugin.Show());
	}
}
