package com.ralnodex.air.functions;

import android.speech.tts.TextToSpeech;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ralnodex.air.ezSpeech;

import java.util.Locale;

public class ezSpeechSayFunction implements FREFunction
{
	/**
	 * Every say uses this same utterance id.
	 */
	public static final String TAG = "SayFunction";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		// With no engine yet, nothing is said.
		if(ezSpeech.tts == null)
			return null;
		
		try {
			// The settings are applied again on each say, so a change takes effect at the next
			// one. Unset ones leave the engine as it is, and QUEUE_FLUSH cuts off what is still
			// being said.
			if(ezSpeech.ttsLanguage != null)
				ezSpeech.tts.setLanguage(Locale.forLanguageTag(ezSpeech.ttsLanguage));
			if(ezSpeech.ttsSpeed != null)
				ezSpeech.tts.setSpeechRate(ezSpeech.ttsSpeed);
			if(ezSpeech.ttsPitch != null)
				ezSpeech.tts.setPitch(ezSpeech.ttsPitch);
			
			// The utterance id lets the progress listener of ANE_initialize send START and DONE.
			ezSpeech.tts.speak(args[0].getAsString(), TextToSpeech.QUEUE_FLUSH, null, TAG);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
