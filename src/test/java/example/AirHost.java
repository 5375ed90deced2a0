package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.speech.tts.TextToSpeech;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ralnodex.air.ezSpeech;

import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Does the AIR runtime's part on Robolectric: loads the extension, calls each ';'-separated
 * "NAME arg" of -Dcalls through its function map and prints the result and the status events.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHost
{
	@Test
	public void run() throws Exception
	{
		// The device: one text-to-speech engine and the languages it speaks.
		Activity activity = Robolectric.setupActivity(Activity.class);
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), new ResolveInfo());
		ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag("es-ES"));
		ShadowTextToSpeech.addLanguageAvailability(Locale.US);

		ezSpeech extension = new ezSpeech();
		extension.initialize();
		FREContext context = extension.createContext("");
		context.setActivity(activity);
		Map<String, FREFunction> functions = context.getFunctions();
		// This is the default run when -Dcalls is not given.
		String calls = System.getProperty("calls", "ANE_isSupported;ANE_initialize;ANE_setLanguage es-ES;ANE_say Hola;ANE_stop");
		for (String call : calls.split(";"))
		{
			String[] parts = call.trim().split(" ", 2);
			// Each step splits at its first space, so everything after it, spaces included,
			// becomes the one argument.
			FREObject[] args = parts.length > 1 ? new FREObject[] { argument(parts[1]) } : new FREObject[0];
			TextToSpeech engine = ezSpeech.tts;
			// An unknown name gets null from the map and throws here, which ends the run.
			FREObject result = functions.get(parts[0]).call(context, args);
			// A bound engine answers a new TextToSpeech with onInit.
			if (ezSpeech.tts != engine)
				shadowOf(ezSpeech.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
			// Runs the queued utterance callbacks, so their events print with the call that caused
			// them.
			ShadowLooper.idleMainLooper();
			// Every non-null result is read as a Boolean.
			System.out.println(parts[0] + ": " + (result == null ? null : result.getAsBool()));
			for (String event : context.events)
				System.out.println("  event " + event);
			// Cleared so that each call prints only its own events.
			context.events.clear();
		}
		context.dispose();
		extension.dispose();
	}

	/**
	 * Text that parses as a number goes as a Number, so "ANE_say 12" sends something ANE_say
	 * cannot read as a string.
	 */
	private static FREObject argument(String text) throws Exception
	{
		try
		{
			return FREObject.newObject(Double.parseDouble(text));
		}
		catch (NumberFormatException e)
		{
			return FREObject.newObject(text);
		}
	}
}
