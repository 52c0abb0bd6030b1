// Stand-in for the Audience Network SDK's rewarded video ad, which a game supplies. The ad service
// can't be reached here: any placement id but an empty one loads at once, and show plays the video
// through to its end.
package com.facebook.ads;

import android.content.Context;
import android.text.TextUtils;

public class RewardedVideoAd implements Ad
{
	private final String placementId;
	private RewardedVideoAdListener listener;
	private boolean loaded;

	public RewardedVideoAd(Context context, String placementId)
	{
		this.placementId = placementId;
	}

	public void setAdListener(RewardedVideoAdListener listener)
	{
		this.listener = listener;
	}

	public void loadAd()
	{
		if (TextUtils.isEmpty(placementId))
		{
			listener.onError(this, new AdError("No placement id: the ad can't be loaded"));
			return;
		}
		loaded = true;
		listener.onAdLoaded(this);
	}

	public boolean isAdLoaded()
	{
		return loaded;
	}

	public boolean show()
	{
		if (!loaded) return false;
		loaded = false;
		listener.onLoggingImpression(this);
		listener.onRewardedVideoCompleted();
		listener.onRewardedVideoClosed();
		return true;
	}

	public void destroy()
	{
		listener = null;
		loaded = false;
	}
}
