// Stand-in runtime type.
package com.e1c.g5rt.appliedobjects.stream.runtime;

import java.io.*;

public class G5WritableStream
		extends FilterOutputStream
{
	public G5WritableStream(OutputStream out)
	{
		super(out);
	}
}
