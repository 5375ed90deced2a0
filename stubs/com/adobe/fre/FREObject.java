// Stand-in for the AIR runtime's extension API: an ActionScript value (Boolean, String or Number).
package com.adobe.fre;

public class FREObject
{
	private final Object value;

	private FREObject(Object value)
	{
		this.value = value;
	}

	/**
	 * Never throws in this stub, unlike AIR, which throws FREWrongThreadException off the
	 * runtime's calling thread.
	 */
	public static FREObject newObject(boolean value) throws FREWrongThreadException
	{
		return new FREObject(value);
	}

	public static FREObject newObject(String value) throws FREWrongThreadException
	{
		return new FREObject(value);
	}

	public static FREObject newObject(double value) throws FREWrongThreadException
	{
		return new FREObject(value);
	}

	public String getAsString() throws FRETypeMismatchException
	{
		return (String) as(String.class);
	}

	public double getAsDouble() throws FRETypeMismatchException
	{
		return (Double) as(Double.class);
	}

	public boolean getAsBool() throws FRETypeMismatchException
	{
		return (Boolean) as(Boolean.class);
	}

	private Object as(Class<?> type) throws FRETypeMismatchException
	{
		if (!type.isInstance(value))
			throw new FRETypeMismatchException();
		return value;
	}
}
