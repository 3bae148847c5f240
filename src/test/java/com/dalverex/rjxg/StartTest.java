/*
 * Robolectric test of the launch path: the splash shows a white screen, then after three seconds,
 * longer than SFOnlineSplashActivity's 2000 ms, it starts MainActivity and finishes. The game is
 * then built from that very intent, and the engine lines it produced are printed; the first one
 * must be activeoncreate.
 */
package com.dalverex.rjxg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, as Android's launcher makes it: the splash, then the game from the intent
 * that the splash starts. Prints what the engine was handed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void splashThenTheGame() throws Exception {
		long mark = Trace.mark();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		ViewGroup content = splash.findViewById(android.R.id.content);
		ColorDrawable background = (ColorDrawable) content.getChildAt(0).getBackground();
		assertEquals(Color.WHITE, background.getColor());

		// Idling three seconds of main-looper time lets the delayed splash end run without real
		// waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		Robolectric.buildActivity(MainActivity.class, next).setup();
		List<String> trace = Trace.since(mark);
		System.out.println("engine trace:");
		for (String line : trace) {
			System.out.println("  " + line);
		}
		assertTrue(trace.get(0).startsWith("activeoncreate "));
	}
}
