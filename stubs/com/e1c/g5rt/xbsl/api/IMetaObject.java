// Stand-in runtime type.
package com.e1c.g5rt.xbsl.api;

public interface IMetaObject
{
	Object getImplementation();
}
