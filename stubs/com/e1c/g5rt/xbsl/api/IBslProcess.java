// Stand-in runtime type.
package com.e1c.g5rt.xbsl.api;

public interface IBslProcess
{
	Object getService(Class<?> type);

	default String toString(Object value)
	{
		return String.valueOf(value);
	}

	default Object registerResource(Object resource)
	{
		return resource;
	}
}
