/*
 * Extends the GCloud Unity player activity and, when Unity calls getMacAddress, reads the Android
 * ID from secure settings and sends it to the GameObject named by SDKListening.
 */
package com.bradaren.belle;

import android.os.Bundle;
import android.provider.Settings;

import com.tencent.gcloud.unity.GCloudPlayerActivity;
import com.unity3d.player.UnityPlayer;

public class BelleMainActivity extends GCloudPlayerActivity
{
	/**
	 * Unity GameObject that receives the CallBackMacAddress message.
	 */
	String SDKListening = "GameManager";

    @Override public void onCreate (Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);

    }
    
    // Sends the device's Android ID to the Unity listener
    public void getMacAddress()
    {
    	String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    	UnityPlayer.UnitySendMessage(SDKListening,"CallBackMacAddress", android_id);
    }
    
}
