/*
 * Collects a command and the error-merge flag. build asks the permission provider first and throws
 * SecurityException if refused. Otherwise it wraps this same ProcessBuilder in an OSProcess, so
 * later setter calls still change it.
 */
package com.e1c.g5rt.appliedobjects.process.runtime;

import java.util.List;

public final class OSProcessBuilder
{
	private final IOSProcessPermissionProvider permissionProvider;
	private final ProcessBuilder builder = new ProcessBuilder();

	public OSProcessBuilder(IOSProcessPermissionProvider permissionProvider)
	{
		this.permissionProvider = permissionProvider;
	}

	public void setCommand(List<String> command)
	{
		builder.command(command);
	}

	public void shouldRedirectErrorStream(boolean redirectErrorStream)
	{
		builder.redirectErrorStream(redirectErrorStream);
	}

	public OSProcess build()
	{
		if (!permissionProvider.isOSProcessAllowed())
		{
			throw new SecurityException("OS processes are not allowed");
		}
		return new OSProcess(builder);
	}
}
