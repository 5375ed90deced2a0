/*
 * Runs the extension's functions on Robolectric through the context's function map, plays the
 * engine's onInit by hand, and checks the shared ezSpeech fields, the shadow engine and the status
 * events the context records. Because the engine and its settings are static, setUp clears them
 * and makes a fresh context with an Activity before each test. Utterance events are checked only
 * after the main looper is idled, which is when they reach the context.
 */
package com.ralnodex.air;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import air.ProyectoPECS.GetVersionCode;

@RunWith(RobolectricTestRunner.class)
public class ezSpeechTest
{
	/**
	 * Replaced in setUp, so no test sees events another test queued.
	 */
	private FREContext context;

	@Before
	public void setUp()
	{
		// The engine and the settings are static and outlive a test.
		ezSpeech.tts = null;
		ezSpeech.ttsLanguage = null;
		ezSpeech.ttsSpeed = null;
		ezSpeech.ttsPitch = null;
		context = new ezSpeech().createContext("");
		// isSupported reaches the PackageManager through this Activity.
		context.setActivity(Robolectric.setupActivity(Activity.class));
		// Only es-ES is made available, so setLanguage refuses fr-FR.
		ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag("es-ES"));
	}

	/**
	 * Non-String values are cast to Double, so numbers must be written as 1.5, not 1; an Integer
	 * throws ClassCastException, and an unregistered name a NullPointerException.
	 */
	private FREObject call(String name, Object... values) throws Exception
	{
		FREObject[] args = new FREObject[values.length];
		for (int i = 0; i < values.length; i++)
			args[i] = values[i] instanceof String ? FREObject.newObject((String) values[i]) : FREObject.newObject((Double) values[i]);
		return context.getFunctions().get(name).call(context, args);
	}

	/**
	 * The shadow engine never calls back by itself, so this plays onInit on the listener
	 * ANE_initialize gave it.
	 */
	private void initialize(int status) throws Exception
	{
		call("ANE_initialize");
		shadowOf(ezSpeech.tts).getOnInitListener().onInit(status);
	}

	@Test
	public void versionCommandPrintsVersionCode()
	{
		// The finally block puts the real stream back even if main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try
		{
			GetVersionCode.main(new String[0]);
		}
		finally
		{
			System.setOut(out);
		}
		assertEquals("2.0.4", printed.toString().trim());
	}

	@Test
	public void initializeMakesOneEngineAndReportsIt() throws Exception
	{
		// Before any engine, isSpeaking is false.
		assertFalse(call("ANE_isSpeaking").getAsBool());
		initialize(TextToSpeech.SUCCESS);
		TextToSpeech engine = ezSpeech.tts;
		// A second initialize keeps the engine and, without a new onInit, adds no second
		// INITIALIZED event.
		call("ANE_initialize");
		assertSame(engine, ezSpeech.tts);
		assertEquals(Arrays.asList("TTS INITIALIZED"), context.events);
	}

	@Test
	public void initializeReportsAFailedEngine() throws Exception
	{
		initialize(TextToSpeech.ERROR);
		assertEquals(Arrays.asList("TTS NOT_INITIALIZED"), context.events);
	}

	@Test
	public void engineAndSettingsOutliveDispose() throws Exception
	{
		ezSpeech extension = new ezSpeech();
		extension.initialize();
		initialize(TextToSpeech.SUCCESS);
		TextToSpeech engine = ezSpeech.tts;
		call("ANE_setSpeed", 1.5);
		call("ANE_say", "Adios");
		context.dispose();
		extension.dispose();
		// The utterance finishes after dispose; its events have no context to go to.
		ShadowLooper.idleMainLooper();
		assertNull(ezSpeech.extensionContext);
		FREContext next = extension.createContext("");
		next.setActivity(context.getActivity());
		context = next;
		// The engine survived dispose, so this makes no new one and gets no onInit; the new
		// context's list thus holds only Hola's two events.
		call("ANE_initialize");
		call("ANE_say", "Hola");
		ShadowLooper.idleMainLooper();
		assertSame(engine, ezSpeech.tts);
		assertEquals(1.5f, ezSpeech.ttsSpeed, 0);
		assertEquals(Arrays.asList("TTS_UTTERANCE START", "TTS_UTTERANCE DONE"), context.events);
	}

	@Test
	public void isSupportedAsksForAnEngineService() throws Exception
	{
		assertFalse(call("ANE_isSupported").getAsBool());
		// One resolved service for the engine intent is enough to flip the answer.
		shadowOf(context.getActivity().getPackageManager()).addResolveInfoForIntent(new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), new ResolveInfo());
		assertTrue(call("ANE_isSupported").getAsBool());
	}

	@Test
	public void isEnabledOnceInitialized() throws Exception
	{
		assertFalse(call("ANE_isEnabled").getAsBool());
		// No onInit is played: the engine object existing is enough.
		call("ANE_initialize");
		assertTrue(call("ANE_isEnabled").getAsBool());
	}

	@Test
	public void setLanguageKeepsOnlyWhatTheEngineSpeaks() throws Exception
	{
		initialize(TextToSpeech.SUCCESS);
		assertTrue(call("ANE_setLanguage", "es-ES").getAsBool());
		assertFalse(call("ANE_setLanguage", "fr-FR").getAsBool());
		assertEquals("es-ES", ezSpeech.ttsLanguage);
	}

	@Test
	public void forceLanguageTakesItAsGiven() throws Exception
	{
		// No engine was made, yet the tag is stored.
		call("ANE_forceLanguage", "fr-FR");
		assertEquals("fr-FR", ezSpeech.ttsLanguage);
	}

	@Test
	public void saySpeaksWithTheSettings() throws Exception
	{
		// Without an engine, say returns null and speaks nothing.
		assertNull(call("ANE_say", "Nada"));
		initialize(TextToSpeech.SUCCESS);
		call("ANE_setSpeed", 1.5);
		call("ANE_setPitch", 0.5);
		call("ANE_setLanguage", "es-ES");
		call("ANE_say", "Hola");
		ShadowTextToSpeech engine = shadowOf(ezSpeech.tts);
		assertEquals(Arrays.asList("Hola"), engine.getSpokenTextList());
		assertEquals(TextToSpeech.QUEUE_FLUSH, engine.getQueueMode());
		assertEquals(Locale.forLanguageTag("es-ES"), engine.getCurrentLanguage());
		// The engine keeps rate and pitch as percentages in its params Bundle: 1.5 becomes 150 and
		// 0.5 becomes 50.
		Bundle params = ReflectionHelpers.getField(ezSpeech.tts, "mParams");
		assertEquals(150, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
		assertEquals(50, params.getInt(TextToSpeech.Engine.KEY_PARAM_PITCH));
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList("TTS INITIALIZED", "TTS_UTTERANCE START", "TTS_UTTERANCE DONE"), context.events);
	}

	@Test
	public void stopStopsTheSpeech() throws Exception
	{
		initialize(TextToSpeech.SUCCESS);
		call("ANE_say", "Hola");
		call("ANE_stop");
		assertTrue(shadowOf(ezSpeech.tts).isStopped());
	}
}
