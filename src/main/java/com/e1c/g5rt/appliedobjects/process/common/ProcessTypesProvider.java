/*
 * Lists the single type this part provides, OsProcessType.INSTANCE; callers fetch it as element
 * zero.
 */
package com.e1c.g5rt.appliedobjects.process.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.List;

public enum ProcessTypesProvider
		implements ITypesProvider
{
	INSTANCE;

	@Override
	public List<G5TypeSpec> getTypes()
	{
		return List.of(OsProcessType.INSTANCE);
	}
}
