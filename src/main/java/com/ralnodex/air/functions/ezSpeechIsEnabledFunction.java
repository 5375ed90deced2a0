/*
 * Returns true once an engine object exists in the shared ezSpeech.tts, even before its init has
 * reported success or failure; if the boolean can't be made, null is returned.
 */
package com.ralnodex.air.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.ralnodex.air.ezSpeech;

public class ezSpeechIsEnabledFunction implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		FREObject returnValue = null;
		try {
			returnValue = FREObject.newObject(ezSpeech.tts != null);
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return returnValue;
	}

}
