/*
 * Declares what scripts can do with an OS process. They create it from a command, with or without
 * an argument array, plus a flag to merge error into output. They append piped commands with
 * passOutputTo, then start it, wait, stop, and read its status and streams. Directory and duration
 * arrive untyped as Object.
 */
package com.e1c.g5rt.appliedobjects.process.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IOSProcessBslInterface<P, R, W>
{
	P constructor(String command, boolean mergeErrorAndOutputStreams, IBslProcess bslProcess);
	P constructor2(String command, IG5ReadableArray<Object> args, boolean mergeErrorAndOutputStreams, IBslProcess bslProcess);
	P passOutputTo(P thisRef, String command, IG5ReadableArray<Object> args, IBslProcess bslProcess);
	boolean isAlive(P osProcess);
	Object getPid(P osProcess);
	void start(P osProcess, Object directory);
	boolean waitForCompletion(P osProcess, Object duration);
	void stop(P osProcess);
	W getInputStream(P thisRef, IBslProcess bslProcess);
	R getOutputStream(P osProcess);
	R getErrorStream(P osProcess);
	boolean getErrorAndOutputStreamsMerged(P thisRef);
	Object getExitCode(P osProcess);
}
