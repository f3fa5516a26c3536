// Does the host's part: runs one pipe of the given commands.
import com.e1c.g5rt.appliedobjects.process.runtime.IOSProcessPermissionProvider;
import com.e1c.g5rt.appliedobjects.process.runtime.OSProcess;
import com.e1c.g5rt.appliedobjects.process.xbsl.runtime.OSProcessBslAdapter;
import com.e1c.g5rt.appliedobjects.process.xbsl.runtime.api.OSProcessBslEnvironmentPart;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.Skipped;

import java.util.Arrays;

public class Example
{
	public static void main(String[] commands) throws Exception
	{
		var part = OSProcessBslEnvironmentPart.INSTANCE;
		// Assumes the first listed type's implementation is an OSProcessBslAdapter.
		var adapter = (OSProcessBslAdapter) part.getMetaObject(part.getTypesProvider().getTypes().get(0)).getImplementation();
		// Every service lookup yields a provider that permits OS processes.
		IBslProcess script = type -> (IOSProcessPermissionProvider) () -> true;
		OSProcess process = null;
		for (String command : commands)
		{
			// Split on single spaces only: "ls -l /tmp" runs ls with -l and /tmp, and quotes
			// aren't understood.
			String[] words = command.split(" ");
			var args = Arrays.<Object>asList(words).subList(1, words.length);
			// The first command creates the process; each later one joins the pipe, reading the
			// previous command's output.
			process = process == null ? adapter.constructor2(words[0], () -> args, true, script) : adapter.passOutputTo(process, words[0], () -> args, script);
		}
		adapter.start(process, null);
		// Drained before waiting, so the last command can't block on a full pipe.
		adapter.getOutputStream(process).transferTo(System.out);
		adapter.waitForCompletion(process, Skipped.INSTANCE);
		System.out.println("Exit code: " + adapter.getExitCode(process));
	}
}
