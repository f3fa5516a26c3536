/*
 * Holds a pipeline of process builders and, after start, the processes running them.
 * OSProcessBuilder supplies the first builder and addCommandToPipe the rest. start launches them
 * together through ProcessBuilder.startPipeline, so each stage's output feeds the next. Liveness,
 * pid, exit code, waiting and output come from the last process, and input goes to the first.
 */
package com.e1c.g5rt.appliedobjects.process.runtime;

import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5WritableStream;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.Duration;

public final class OSProcess
{
	private final List<ProcessBuilder> builders = new ArrayList<>();
	private List<Process> processes = List.of();

	OSProcess(ProcessBuilder first)
	{
		builders.add(first);
	}

	public void addCommandToPipe(List<String> command)
	{
		// Added stages copy the first builder's merge setting, so when merging is on, each stage's
		// error output also flows to the next stage.
		builders.add(new ProcessBuilder(command).redirectErrorStream(areErrorAndOutputStreamsMerged()));
	}

	public void start(String directory)
	{
		// Null keeps this JVM's working directory; every stage gets the same one.
		builders.forEach(builder -> builder.directory(directory == null ? null : new File(directory)));
		try
		{
			processes = ProcessBuilder.startPipeline(builders);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public boolean isAlive()
	{
		return !processes.isEmpty() && last().isAlive();
	}

	public Object getPid()
	{
		return processes.isEmpty() ? null : last().pid();
	}

	public Object getExitCode()
	{
		// Null while running or before start, else the last stage's value: a first stage ending
		// with exit 5 and a last with exit 3 gives 3.
		return isAlive() || processes.isEmpty() ? null : last().exitValue();
	}

	public boolean waitForCompletion()
	{
		return waitForCompletion(Duration.ofMillis(Long.MAX_VALUE));
	}

	public boolean waitForCompletion(Duration limit)
	{
		try
		{
			return last().waitFor(limit.toMillis(), TimeUnit.MILLISECONDS);
		}
		catch (InterruptedException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public void stop()
	{
		processes.forEach(Process::destroy);
	}

	public G5WritableStream getOSProcessInputStream()
	{
		return new G5WritableStream(processes.get(0).getOutputStream());
	}

	public G5ReadableStream getOSProcessStream()
	{
		return new G5ReadableStream(last().getInputStream());
	}

	public G5ReadableStream getOSProcessErrorStream()
	{
		return new G5ReadableStream(last().getErrorStream());
	}

	public boolean areErrorAndOutputStreamsMerged()
	{
		return builders.get(0).redirectErrorStream();
	}

	private Process last()
	{
		return processes.get(processes.size() - 1);
	}
}
