/*
 * Wraps a Facebook Audience Network rewarded video ad in a headless, retained fragment on the
 * Unity activity, and reports load errors, loads and completions to a Unity GameObject by name.
 * Callers get the shared instance from GetInstance, call Load with a placement ID, wait for the
 * loaded message, then call Show.
 */
package com.bradaren.belle;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.unity3d.player.UnityPlayer;

public class FaceBookAdsPluginClass extends Fragment
{
	private static final String TAG = "-------FaceBookAdsPluginClass------------------";

	/**
	 * Created on the first GetInstance call and then reused, so later calls ignore their
	 * gameObject argument.
	 */
	private static FaceBookAdsPluginClass Instance = null;
	private String gameObjectName;
	private RewardedVideoAd rewardedVideoAd;

	public static FaceBookAdsPluginClass GetInstance(String gameObject)
	{
		if(Instance == null)
		{
			Instance = new FaceBookAdsPluginClass();
			Instance.gameObjectName = gameObject;
			// Attaching the fragment ties it to the activity lifecycle, so onDestroy frees the ad;
			// commit is asynchronous, so onCreate may run later.
			UnityPlayer.currentActivity.getFragmentManager().beginTransaction().add(Instance,TAG).commit();
		}
		return Instance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Keeps this object and its ad through activity configuration changes.
		setRetainInstance(true);
	}

	public void Load(final String adSeatId)
	{
		Log.e(TAG, "loadAdSeatId: " + adSeatId);
		// Release the previous ad, if any.
		if (rewardedVideoAd != null) rewardedVideoAd.destroy();
		// Create the rewarded video ad.
		rewardedVideoAd = new RewardedVideoAd(UnityPlayer.currentActivity, adSeatId);

		// Set the listener
		RewardedVideoAdListener listener = new RewardedVideoAdListener()
		{
			@Override
			public void onError(Ad ad, AdError error)
			{
				// Rewarded video ad failed to load
				Log.e(TAG, "Rewarded video ad failed to load: " + error.getErrorMessage());
				UnityPlayer.UnitySendMessage(gameObjectName, "onFaceBookAdsSDKDidError", error.getErrorMessage());
			}

			@Override
			public void onAdLoaded(Ad ad)
			{
				Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");
				UnityPlayer.UnitySendMessage(gameObjectName, "onFaceBookAdsSDKLoaded", "Rewarded video ad is loaded and ready to be displayed!");
			}

			@Override
			public void onAdClicked(Ad ad)
			{
				Log.d(TAG, "Rewarded video ad clicked!");
			}

			@Override
			public void onLoggingImpression(Ad ad)
			{
				Log.d(TAG, "Rewarded video ad impression logged!");
			}

			@Override
			public void onRewardedVideoCompleted()
			{
				Log.d(TAG, "Rewarded video completed!");
				UnityPlayer.UnitySendMessage(gameObjectName, "onFaceBookAdsSDKDidCompleted", "Rewarded video completed!");
			}

			@Override
			public void onRewardedVideoClosed()
			{
				Log.d(TAG, "Rewarded video ad closed!");
			}
		};
		rewardedVideoAd.setAdListener(listener);

		// Issue the Load Request
		rewardedVideoAd.loadAd();

	}

	public boolean Show()
	{
		// Returns false without showing when Load was never called or its ad has not finished
		// loading.
		if (rewardedVideoAd == null || !rewardedVideoAd.isAdLoaded()) return false;
		return rewardedVideoAd.show();
	}
	@Override
	public void onDestroy()
	{
		if (rewardedVideoAd != null)
		{
			rewardedVideoAd.destroy();
			// Clearing the field makes a later Show return false instead of using a destroyed ad.
			rewardedVideoAd = null;
		}
		super.onDestroy();
	}

}
