// Stand-in runtime type.
package com.e1c.g5rt.types.base;

public enum UndefinedG5Type
{
	INSTANCE;

	public boolean canValueBeAssigned(Object value)
	{
		return value == null;
	}
}
