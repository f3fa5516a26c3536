/*
 * Connects script-level process calls to OSProcess. The two public constructors feed one private
 * constructor. It builds a command list from the command followed by string-converted arguments,
 * takes the permission provider from the script process's services, and configures an
 * OSProcessBuilder. passOutputTo appends further commands to the pipe of an existing process. The
 * remaining methods delegate to OSProcess and turn script sentinel values, such as an undefined
 * directory or a skipped duration, into Java null or the untimed overload.
 */
package com.e1c.g5rt.appliedobjects.process.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.process.runtime.IOSProcessPermissionProvider;
import com.e1c.g5rt.appliedobjects.process.runtime.OSProcess;
import com.e1c.g5rt.appliedobjects.process.runtime.OSProcessBuilder;
import com.e1c.g5rt.appliedobjects.process.xbsl.compiletime.IOSProcessBslInterface;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5WritableStream;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.Skipped;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.threeten.bp.Duration;

public final class OSProcessBslAdapter
		implements IOSProcessBslInterface<OSProcess, G5ReadableStream, G5WritableStream>
{

	@Override
	public OSProcess constructor(String command,
								  boolean mergeErrorAndOutputStreams,
								  IBslProcess bslProcess)
	{
		// Uses an empty argument list, so the resulting command list holds only the command
		// itself.
		return constructor(command, Collections.<Object>emptyList(), mergeErrorAndOutputStreams, bslProcess);
	}

	@Override
	public OSProcess constructor2(String command,
								  IG5ReadableArray<Object> args,
								  boolean mergeErrorAndOutputStreams,
								  IBslProcess bslProcess)
	{
		return constructor(command, args.asCollection(), mergeErrorAndOutputStreams, bslProcess);
	}

	private OSProcess constructor(String command,
								  List<?> args,
								  boolean mergeErrorAndOutputStreams,
								  IBslProcess bslProcess)
	{
		// The cast assumes the script process has this service registered. The provider is passed
		// into the builder rather than checked here.
		IOSProcessPermissionProvider permissionProvider = (IOSProcessPermissionProvider) bslProcess.getService(IOSProcessPermissionProvider.class);
		OSProcessBuilder builder = new OSProcessBuilder(permissionProvider);

		List<String> strings = new ArrayList<>();
		strings.add(command);
		// Each argument goes through bslProcess.toString, so non-string values are accepted. For
		// example, command "ls" with args ["-l", 5] gives ["ls", "-l", "5"].
		strings.addAll(StreamSupport.stream(args).map(bslProcess::toString).collect(Collectors.toList()));

		builder.setCommand(strings);
		builder.shouldRedirectErrorStream(mergeErrorAndOutputStreams);
		return builder.build();
	}

	@Override
	public OSProcess passOutputTo(
			OSProcess thisRef,
			String command,
			IG5ReadableArray<Object> args,
			IBslProcess bslProcess)
	{
		// Builds the piped command the same way the constructor does: the command first, then the
		// arguments converted to strings.
		List<String> strings = new ArrayList<>();
		strings.add(command);
		strings.addAll(StreamSupport.stream(args.asCollection())
				.map(bslProcess::toString).collect(Collectors.toList()));

		// Mutates the given process and returns the same instance, so script calls can chain
		// several pipe stages.
		thisRef.addCommandToPipe(strings);
		return thisRef;
	}

	@Override
	public boolean isAlive(OSProcess osProcess)
	{
		return osProcess.isAlive();
	}

	@Override
	public Object getPid(OSProcess osProcess)
	{
		return osProcess.getPid();
	}

	@Override
	public void start(OSProcess osProcess, Object directory)
	{
		// A directory value that undefined accepts becomes null. Any other value is cast to
		// String, so a non-string value fails with ClassCastException.
		osProcess.start(UndefinedG5Type.INSTANCE.canValueBeAssigned(directory) ? null : (String)directory);
	}

	@Override
	public boolean waitForCompletion(OSProcess osProcess, Object duration)
	{
		// Identity check against the Skipped sentinel: an omitted argument selects the untimed
		// wait. Otherwise the value must be a Duration.
		if (duration == Skipped.INSTANCE)
		{
			return osProcess.waitForCompletion();
		}
		return osProcess.waitForCompletion((Duration) duration);
	}

	@Override
	public void stop(OSProcess osProcess)
	{
		osProcess.stop();
	}

	@Override
	public G5WritableStream getInputStream(OSProcess thisRef, IBslProcess bslProcess)
	{
		// Only the input stream is registered as a resource with the script process. The output
		// and error streams below are returned without registration.
		return (G5WritableStream) bslProcess.registerResource(thisRef.getOSProcessInputStream());
	}

	@Override
	public G5ReadableStream getOutputStream(OSProcess osProcess)
	{
		return osProcess.getOSProcessStream();
	}

	@Override
	public G5ReadableStream getErrorStream(OSProcess osProcess)
	{
		return osProcess.getOSProcessErrorStream();
	}

	@Override
	public boolean getErrorAndOutputStreamsMerged(OSProcess thisRef)
	{
		return thisRef.areErrorAndOutputStreamsMerged();
	}

	@Override
	public Object getExitCode(OSProcess osProcess)
	{
		return osProcess.getExitCode();
	}

}
