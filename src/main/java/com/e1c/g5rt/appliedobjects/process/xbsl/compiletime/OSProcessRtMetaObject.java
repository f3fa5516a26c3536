/*
 * Wraps an IOSProcessBslInterface implementation as a meta object; getImplementation returns it
 * unchanged, and callers cast it back to the concrete adapter.
 */
package com.e1c.g5rt.appliedobjects.process.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IMetaObject;

public final class OSProcessRtMetaObject
		implements IMetaObject
{
	private final Object implementation;

	public OSProcessRtMetaObject(IOSProcessBslInterface<?, ?, ?> implementation)
	{
		this.implementation = implementation;
	}

	@Override
	public Object getImplementation()
	{
		return implementation;
	}
}
