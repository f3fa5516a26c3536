// Stand-in runtime type.
package com.e1c.g5rt.xbsl.api;

public enum Skipped
{
	INSTANCE
}
