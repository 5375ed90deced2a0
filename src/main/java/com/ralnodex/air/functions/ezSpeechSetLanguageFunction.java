/*
 * Checks the tag against the engine, stores it as the shared language only if it is available, and
 * returns that outcome; unlike the force function, it needs an engine to exist.
 */
package com.ralnodex.air.functions;

import android.speech.tts.TextToSpeech;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ralnodex.air.ezSpeech;

import java.util.Locale;

public class ezSpeechSetLanguageFunction implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		FREObject returnValue = null;
		try {
			String language = args[0].getAsString();
			
			// Kept only when the engine can speak it; else the language set before stays.
			Boolean available = ezSpeech.tts != null
					&& ezSpeech.tts.isLanguageAvailable(Locale.forLanguageTag(language)) >= TextToSpeech.LANG_AVAILABLE;
			// Results of LANG_AVAILABLE or above pass; missing data, an unsupported language and a
			// null engine give false, as fr-FR does in the test.
			if(available)
				ezSpeech.ttsLanguage = language;
			returnValue = FREObject.newObject(available);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnValue;
	}

}
