/*
 * Stores the first number, narrowed to float, as the shared speech rate; the say function passes
 * it on, so 1.5 reaches the engine as 150.
 */
package com.ralnodex.air.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ralnodex.air.ezSpeech;

public class ezSpeechSetSpeedFunction implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		try {
			ezSpeech.ttsSpeed = (float) args[0].getAsDouble();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
