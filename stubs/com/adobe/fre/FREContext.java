// Stand-in for the AIR runtime's extension API: the host hands the context its Activity and
// reads the status events that it queues for the ActionScript side.
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext
{
	public final List<String> events = new ArrayList<String>();
	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity()
	{
		return activity;
	}

	public void setActivity(Activity activity)
	{
		this.activity = activity;
	}

	/**
	 * This stub only records "code level" in events, while the AIR runtime delivers a StatusEvent
	 * to ActionScript.
	 */
	public void dispatchStatusEventAsync(String code, String level)
	{
		events.add(code + " " + level);
	}
}
