/*
 * Answers whether OS processes may run; OSProcessBuilder.build throws SecurityException when this
 * is false.
 */
package com.e1c.g5rt.appliedobjects.process.runtime;

public interface IOSProcessPermissionProvider
{
	boolean isOSProcessAllowed();
}
