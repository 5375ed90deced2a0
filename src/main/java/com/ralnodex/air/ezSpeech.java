/*
 * Holds the static state the speech extension shares: the host application context, the AIR
 * context that receives events, and the single TextToSpeech engine. The runtime calls
 * createContext to get the function table. ANE_initialize fills the shared fields, and engine
 * callbacks report back through DISPATCH_STATUS_EVENT.
 */
package com.ralnodex.air;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class ezSpeech implements FREExtension
{
	public static final String TAG = "ezSpeech";
	public static Context appContext 		= null;
	public static FREContext extensionContext 	= null;
	public static String 	ttsLanguage 		= null;  
	public static Float	 	ttsSpeed 			= null;
	public static Float	 	ttsPitch 			= null;
	
	public static TextToSpeech	tts			= null;
	
	@Override
	public FREContext createContext(String contextType) 
	{ 
		return new ezSpeechContext(); 
	}
	
    @Override
    public void dispose() 
    {
        Log.d(TAG, "Extension disposed.");
        // Only the two context references are cleared; tts stays set, so a later ANE_initialize
        // reuses the existing engine.
        appContext = null;
        extensionContext = null;
    }

    @Override
    public void initialize() 
    {
        Log.d(TAG, "Extension initialized.");
    }
    
    /**
     * Requires extensionContext to be set by ANE_initialize first; before that, or after dispose,
     * the event is dropped.
     */
    public static void DISPATCH_STATUS_EVENT(String Code, String Status)
    {
    	if (extensionContext != null)
    		extensionContext.dispatchStatusEventAsync(Code, Status);
    }
   
}
