/*
 * Sole type spec of the process part, listed by ProcessTypesProvider.
 */
package com.e1c.g5rt.appliedobjects.process.common;

import com.e1c.g5rt.types.G5TypeSpec;

public enum OsProcessType
		implements G5TypeSpec
{
	INSTANCE
}
