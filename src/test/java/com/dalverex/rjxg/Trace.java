/*
 * Reads the two records the tests check. The engine's lines are appended to the file named by the
 * RJXG_TRACE variable, so tests compare only the part after a mark. The SDK's lines are
 * Robolectric log entries, which start empty in each test.
 */
package com.dalverex.rjxg;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.shadows.ShadowLog;

/** What the engine stand-in (stubs/rjxg.c) and the channel SDK stand-in were handed. */
final class Trace {
	static final String FILE = System.getenv("RJXG_TRACE");

	/** Where the engine's trace ends now. */
	static long mark() throws IOException {
		// Mode rw creates the file if it is missing, so mark works before the engine has written
		// anything.
		try (RandomAccessFile f = new RandomAccessFile(FILE, "rw")) {
			return f.length();
		}
	}

	/** The engine calls traced since mark. */
	static List<String> since(long mark) throws IOException {
		try (RandomAccessFile f = new RandomAccessFile(FILE, "r")) {
			// Reads exactly the bytes written since mark, which are assumed to be fewer than 2
			// GiB.
			byte[] bytes = new byte[(int) (f.length() - mark)];
			f.seek(mark);
			f.readFully(bytes);
			String text = new String(bytes, StandardCharsets.UTF_8);
			// split drops trailing empty strings, so a final newline adds no entry; no new bytes
			// give an empty list.
			return text.isEmpty() ? new ArrayList<>() : Arrays.asList(text.split("\n"));
		}
	}

	/** The channel SDK calls logged in this test. */
	static List<String> sdk() {
		return log("YTSDKManager");
	}

	/** The messages logged under tag in this test. */
	static List<String> log(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	static void idle() {
		// Runs every task posted to the main looper, including tasks that SdkDispatcher queued.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
