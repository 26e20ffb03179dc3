// Stands in for ThinkAndroid's file download handler (com.ta.util.http.i): downloads into
// dir/fileName, with progress callbacks and an interrupt flag.
package com.ta.util.http;

import java.io.File;

public class i extends f {
	private final File file;
	volatile boolean interrupted;

	public i(String dir, String fileName) {
		file = new File(dir, fileName);
	}

	public i(String url, String dir, String fileName) {
		this(dir, fileName);
	}

	public File e() {
		return file;
	}

	/** Set true to stop a running download. */
	public void a(boolean interrupt) {
		interrupted = interrupt;
	}

	/** Progress: total length (-1 if unknown), bytes loaded, speed in bytes per second. */
	public void a(long total, long loaded, long speed) {
	}

	/** The file is complete; goes on to a(String) with its path. */
	public void a(byte[] binaryData) {
		a(file.getAbsolutePath());
	}

	/** The download failed; goes on to a(Throwable, String). */
	public void a(Throwable error) {
		a(error, error.getMessage());
	}
}
