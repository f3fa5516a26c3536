/*
 * Plugs the OS process type into the script environment. The singleton supplies
 * ProcessTypesProvider for type lookup and answers meta-object queries for OsProcessType with one
 * shared object wrapping an OSProcessBslAdapter.
 */
package com.e1c.g5rt.appliedobjects.process.xbsl.runtime.api;

import com.e1c.g5rt.appliedobjects.api.IBslEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.process.common.OsProcessType;
import com.e1c.g5rt.appliedobjects.process.common.ProcessTypesProvider;
import com.e1c.g5rt.appliedobjects.process.xbsl.compiletime.OSProcessRtMetaObject;
import com.e1c.g5rt.appliedobjects.process.xbsl.runtime.OSProcessBslAdapter;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IMetaObject;

public final class OSProcessBslEnvironmentPart
		implements IBslEnvironmentPart
{
	public static final OSProcessBslEnvironmentPart INSTANCE = new OSProcessBslEnvironmentPart();

	/**
	 * Created once at class load and returned for every matching query, so the adapter instance is
	 * shared.
	 */
	private static final OSProcessRtMetaObject OS_PROCESS_RT_META_OBJECT =
			new OSProcessRtMetaObject(new OSProcessBslAdapter());

	public ITypesProvider getTypesProvider()
	{
		return ProcessTypesProvider.INSTANCE;
	}

	@Override
	public IMetaObject getMetaObject(G5TypeSpec type)
	{
		if (OsProcessType.INSTANCE.equals(type))
		{
			return OS_PROCESS_RT_META_OBJECT;
		}
		// Any other type gets null, which signals that this part does not describe it.
		return null;
	}

}
