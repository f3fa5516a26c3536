// Stand-in runtime type.
package com.e1c.g5rt.appliedobjects.stream.runtime;

import java.io.*;

public class G5ReadableStream
		extends FilterInputStream
{
	public G5ReadableStream(InputStream in)
	{
		super(in);
	}
}
