/*
 * Stores the first argument in the shared ezSpeech.ttsLanguage, which the say function applies
 * before speaking; a missing or non-string argument is printed and nothing changes.
 */
package com.ralnodex.air.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ralnodex.air.ezSpeech;

public class ezSpeechForceLanguageFunction implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		// Taken as given, without asking the engine.
		try {
			ezSpeech.ttsLanguage = args[0].getAsString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
