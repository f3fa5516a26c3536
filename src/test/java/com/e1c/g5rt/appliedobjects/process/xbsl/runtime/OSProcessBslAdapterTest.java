/*
 * Runs real sh and cat commands through the adapter taken from the environment part, with a script
 * whose every lookup grants permission unless a test swaps it. Checks type lookup, argument
 * conversion, piping, directory, timed waits, stopping, stream merging and refusal.
 */
package com.e1c.g5rt.appliedobjects.process.xbsl.runtime;

import static org.junit.Assert.*;

import com.e1c.g5rt.appliedobjects.process.runtime.IOSProcessPermissionProvider;
import com.e1c.g5rt.appliedobjects.process.runtime.OSProcess;
import com.e1c.g5rt.appliedobjects.process.xbsl.runtime.api.OSProcessBslEnvironmentPart;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.Skipped;

import java.util.List;

import org.junit.Test;
import org.threeten.bp.Duration;

public class OSProcessBslAdapterTest
{
	private final OSProcessBslEnvironmentPart part = OSProcessBslEnvironmentPart.INSTANCE;
	private final OSProcessBslAdapter adapter = (OSProcessBslAdapter) part.getMetaObject(part.getTypesProvider().getTypes().get(0)).getImplementation();
	private final IBslProcess script = type -> (IOSProcessPermissionProvider) () -> true;

	@Test
	public void environmentPartResolvesNoOtherType()
	{
		// An anonymous type spec isn't the one the part provides, so no meta object comes back.
		assertNull(part.getMetaObject(new G5TypeSpec() {}));
	}

	@Test
	public void argumentsPipeAndDirectory() throws Exception
	{
		// 42 is passed as text and becomes $0; the second stage upper-cases the /tmp that pwd
		// prints.
		OSProcess process = adapter.constructor2("sh", () -> List.of("-c", "pwd; echo $0; exit 5", 42), false, script);
		adapter.passOutputTo(process, "sh", () -> List.of("-c", "tr a-z A-Z; exit 3"), script);
		adapter.start(process, "/tmp");
		assertNotNull(adapter.getPid(process));
		assertEquals("/TMP\n42\n", new String(adapter.getOutputStream(process).readAllBytes()));
		assertTrue(adapter.waitForCompletion(process, Skipped.INSTANCE));
		// The pipe's exit code is the last stage's 3, not the first stage's 5.
		assertEquals(3, adapter.getExitCode(process));
	}

	@Test
	public void waitWithLimitThenStop()
	{
		OSProcess process = adapter.constructor("cat", false, script);
		adapter.start(process, null);
		// cat waits on its still-open input, so the 200 ms limit lapses and the wait returns
		// false.
		assertFalse(adapter.waitForCompletion(process, Duration.ofMillis(200)));
		assertTrue(adapter.isAlive(process));
		assertNull(adapter.getExitCode(process));
		adapter.stop(process);
		assertTrue(adapter.waitForCompletion(process, Duration.ofSeconds(9)));
	}

	@Test
	public void streams() throws Exception
	{
		for (boolean merged : new boolean[] {false, true})
		{
			OSProcess process = adapter.constructor2("sh", () -> List.of("-c", "cat; echo e >&2"), merged, script);
			adapter.start(process, null);
			var input = adapter.getInputStream(process, script);
			input.write('o');
			input.close();
			assertEquals(merged, adapter.getErrorAndOutputStreamsMerged(process));
			// Unmerged, stdout holds just the o that cat echoes and the error line goes to the
			// error stream; merged, both appear in stdout and the error stream is empty.
			assertEquals(merged ? "oe\n" : "o", new String(adapter.getOutputStream(process).readAllBytes()));
			assertEquals(merged ? "" : "e\n", new String(adapter.getErrorStream(process).readAllBytes()));
		}
	}

	@Test
	public void refusedWithoutPermission()
	{
		assertThrows(SecurityException.class, () -> adapter.constructor("pwd", false, type -> (IOSProcessPermissionProvider) () -> false));
	}
}
