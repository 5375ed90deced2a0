/*
 * Handles ANE_isSpeaking by returning an ActionScript Boolean that tells whether the shared engine
 * is speaking right now. If ANE_initialize has not created the engine yet, the answer is false.
 */
package com.ralnodex.air.functions;

import android.app.Activity;
import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.ralnodex.air.ezSpeech;

public class ezSpeechIsSpeakingFunction implements FREFunction
{
	public static final String TAG = "IsSpeakingFunction";
	public static Context appContext = null;
	public static Activity activity = null;
	
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		
		FREObject returnValue = null;
		
		if(ezSpeech.tts != null)
		{
			if(ezSpeech.tts.isSpeaking())
			{
				try {
					returnValue = FREObject.newObject(true);
				} catch (FREWrongThreadException e) {
					e.printStackTrace();
				}
							
			} 
			else 
			{
				try 	    
				{
					returnValue = FREObject.newObject(false);
				} catch (FREWrongThreadException e) {
					e.printStackTrace();
				}    
			}
		} 
		else 
		{
			try {
				returnValue = FREObject.newObject(false);
			} catch (FREWrongThreadException e) {
				e.printStackTrace();
			}
			
		}
		// Stays null if creating the Boolean threw FREWrongThreadException, and the caller then
		// gets no value.
		return returnValue;
	}

}
