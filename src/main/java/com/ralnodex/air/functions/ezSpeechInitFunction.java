/*
 * Handles ANE_initialize. It records the AIR context and the host activity's application context
 * in shared fields, then starts the shared TextToSpeech engine once. When the engine finishes
 * starting, onInit reports the result as a status event. On success it also attaches a listener
 * that turns each utterance's start, error and completion into a status event.
 */
package com.ralnodex.air.functions;

import android.app.Activity;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ralnodex.air.ezSpeech;

public class ezSpeechInitFunction implements FREFunction, TextToSpeech.OnInitListener
{
	public static final String TAG 	= "InitFunction";
	public static Context appContext = null;
	public static Activity activity = null;
	
	private TextToSpeech tts;
		
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		// Set before the engine is created, so that onInit and the utterance listener have a
		// context to dispatch to.
		ezSpeech.extensionContext	= context;
     	activity 					= context.getActivity();
		appContext					= activity.getApplicationContext();
		ezSpeech.appContext 		= appContext;
		
		// The engine is created only once and shared through ezSpeech.tts
		if(ezSpeech.tts == null)
			ezSpeech.tts = tts = new TextToSpeech(activity, this);
		
		return null;
	}
	
	@Override
	public void onInit(int status) 
	{
		// Any status other than ERROR counts as success.
		if (status != TextToSpeech.ERROR) 
		{
			ezSpeech.DISPATCH_STATUS_EVENT("TTS","INITIALIZED");
			ezSpeech.tts.setOnUtteranceProgressListener(new UtteranceProgressListener() 
			{
			    @Override
			    public void onStart(String utteranceId) 
			    {
			    	 ezSpeech.DISPATCH_STATUS_EVENT("TTS_UTTERANCE","START");
			     }

			     @Override
			     public void onError(String utteranceId) 
			     {
			    	 ezSpeech.DISPATCH_STATUS_EVENT("TTS_UTTERANCE","ERROR");
			     }

			     @Override
			     public void onDone(String utteranceId) 
			     {
			    	 ezSpeech.DISPATCH_STATUS_EVENT("TTS_UTTERANCE","DONE");
			     }
			});
		}
		else
		{
			ezSpeech.DISPATCH_STATUS_EVENT("TTS","NOT_INITIALIZED");	
		}
		
	}

}
