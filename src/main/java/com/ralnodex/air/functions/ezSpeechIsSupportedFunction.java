/*
 * Returns whether an installed service handles the Android text-to-speech service intent, using
 * the Activity the context holds; it needs no engine, so it can be called before initialization.
 */
package com.ralnodex.air.functions;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class ezSpeechIsSupportedFunction implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		FREObject returnValue = null;
		Intent intent = new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE);
		
		// Supported when an installed engine answers the text-to-speech service intent.
		try {
			// queryIntentServices with flags 0 gives an empty list when no engine is installed,
			// which yields false.
			returnValue = FREObject.newObject(!context.getActivity().getPackageManager().queryIntentServices(intent, 0).isEmpty());
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return returnValue;
	}

}
