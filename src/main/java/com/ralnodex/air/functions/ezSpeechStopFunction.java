/*
 * With an engine, stops the current utterance and drops queued ones; with none, it does nothing,
 * and null is always returned.
 */
package com.ralnodex.air.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ralnodex.air.ezSpeech;

public class ezSpeechStopFunction implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		if(ezSpeech.tts != null)
			ezSpeech.tts.stop();
		return null;
	}

}
