/*
 * Gives the AIR runtime the table that maps ActionScript-side function names to their native
 * handlers. getFunctions builds a new map with new handler instances on each call. ANE_initialize
 * has to run before the others that rely on the engine, because it sets up the shared engine and
 * the event context; until then ANE_isSpeaking reports false.
 */
package com.ralnodex.air;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.ralnodex.air.functions.ezSpeechForceLanguageFunction;
import com.ralnodex.air.functions.ezSpeechInitFunction;
import com.ralnodex.air.functions.ezSpeechIsEnabledFunction;
import com.ralnodex.air.functions.ezSpeechIsSpeakingFunction;
import com.ralnodex.air.functions.ezSpeechIsSupportedFunction;
import com.ralnodex.air.functions.ezSpeechSayFunction;
import com.ralnodex.air.functions.ezSpeechSetLanguageFunction;
import com.ralnodex.air.functions.ezSpeechSetPitchFunction;
import com.ralnodex.air.functions.ezSpeechSetSpeedFunction;
import com.ralnodex.air.functions.ezSpeechStopFunction;

import java.util.HashMap;
import java.util.Map;

public class ezSpeechContext extends FREContext 
{
    public static final String TAG = "ezSpeechContext";
   
    @Override
    public void dispose() 
    {
        // Only logs here; the shared references in ezSpeech are cleared by the extension's own
        // dispose.
        Log.d(TAG, "Context disposed.");
    }

    @Override
    public Map<String, FREFunction> getFunctions() 
    {
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        // Each key must match the name the ActionScript side passes when it calls into the
        // extension; a key that does not match leaves that call with no handler.
        functionMap.put("ANE_initialize",		 new ezSpeechInitFunction());
        functionMap.put("ANE_isSupported",		 new ezSpeechIsSupportedFunction());
        functionMap.put("ANE_setLanguage",		 new ezSpeechSetLanguageFunction());
        functionMap.put("ANE_setSpeed",			 new ezSpeechSetSpeedFunction());
        functionMap.put("ANE_setPitch",			 new ezSpeechSetPitchFunction());
        functionMap.put("ANE_forceLanguage",	 new ezSpeechForceLanguageFunction());
        functionMap.put("ANE_isEnabled",	     new ezSpeechIsEnabledFunction());
        functionMap.put("ANE_say",	             new ezSpeechSayFunction());
        functionMap.put("ANE_isSpeaking",	     new ezSpeechIsSpeakingFunction());
        functionMap.put("ANE_stop",	             new ezSpeechStopFunction());
        return functionMap;
    }

}
