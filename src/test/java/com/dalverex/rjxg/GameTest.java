/*
 * Robolectric tests that start MainActivity and drive KeyBoard calls, touches, keys and lifecycle
 * steps. They check two records: the engine's lines in the trace file, read with Trace.mark and
 * Trace.since, and the SDK's log lines under the YTSDKManager tag. Work that posts to the main
 * looper is followed by Trace.idle before anything is checked. Each test starts its own activity
 * through start.
 */
package com.dalverex.rjxg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.game.sdk.YTSDKManager;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLog;

/** The game's jobs, from MainActivity's start and the engine's calls into KeyBoard. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * The application context, whose system-service shadows the tests adjust before the activity
	 * starts.
	 */
	private final Context app = RuntimeEnvironment.getApplication();
	private ActivityController<MainActivity> controller;

	/**
	 * setup runs create, start, postCreate, resume and visible, so the game is fully started on
	 * return; the controller is kept for the lifecycle and saved-state steps.
	 */
	private MainActivity start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		return controller.get();
	}

	private static String title(AlertDialog dialog) {
		return shadowOf(dialog).getTitle().toString();
	}

	@Test
	public void gameStartHandsTheEngineItsEnvironment() throws Exception {
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("123456789012345");
		// Marking before start limits the comparison to what creation sent the engine, which is
		// exactly one activeoncreate line.
		long mark = Trace.mark();
		MainActivity game = start();

		assertTrue(game.findViewById(R.id.view3d) instanceof GL2JNIView);
		assertTrue(game.findViewById(R.id.editText) instanceof EditText);
		assertTrue(Trace.sdk().contains("setIsPortrait 0"));
		// Width and height come from the display metrics, so the expected line follows whatever
		// screen Robolectric simulates.
		int w = game.getResources().getDisplayMetrics().widthPixels;
		int h = game.getResources().getDisplayMetrics().heightPixels;
		assertEquals(Arrays.asList("activeoncreate " + game.getPackageResourcePath()
				+ " com.dalverex.rjxg " + game.getFilesDir() + " null " + w + " " + h
				+ " 1 37 0 58b9b9268acaef64ac6a80b0543357e6"), Trace.since(mark));
		// Robolectric reports no free memory unless told
		assertEquals("内存(RAM)非常紧张，有可能在运行中出现闪退，建议关闭一些不必要的后台程序！",
				title(ShadowAlertDialog.getLatestAlertDialog()));
	}

	@Test
	public void networkOffAsksForItAndEnoughRamSaysNothing() {
		// With no active network, the activity asks for one.
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
		// 120 MiB is 125,829,120 bytes of free memory; that is enough that no RAM warning appears,
		// leaving the network dialog as the only one shown.
		memory.availMem = 120L * 1024L * 1024L;
		shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
		start();

		assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
		assertEquals("网络未连接,请设置网络！", title(ShadowAlertDialog.getLatestAlertDialog()));
	}

	@Test
	public void loginHandsTheEngineTheEncodedSession() throws Exception {
		// The engine gets the user id URL-encoded, with the space as +. The session comes as
		// URL-safe Base64 without padding: the bytes of ??> give Pz8+ in the standard alphabet and
		// Pz8- here.
		YTSDKManager.setAccount("u 1", "??>");
		start();
		long mark = Trace.mark();
		assertEquals(0, KeyBoard.OpenLogin());
		// The login's effects are checked only after posted work has run.
		Trace.idle();

		assertEquals(Arrays.asList("login cqrdu 1 app=rjxg&sdk=cqrd&uin=u+1&sess=Pz8-"),
				Trace.since(mark));
		assertTrue(Trace.sdk().contains("showFloatView"));
	}

	@Test
	public void failedLoginReachesTheListenerAndNotTheEngine() throws Exception {
		// With no account, the channel refuses the login.
		YTSDKManager.setAccount(null, null);
		start();
		long mark = Trace.mark();
		KeyBoard.OpenLogin();
		Trace.idle();

		// The failure is logged under the empty tag as -1 followed by its reason, and the engine
		// gets no line and no float view appears.
		assertTrue(Trace.log("").contains("-1no account"));
		assertEquals(Arrays.asList(), Trace.since(mark));
		assertFalse(Trace.sdk().contains("showFloatView"));
	}

	@Test
	public void logoutExitsTheGameByRouteTwo() throws Exception {
		start();
		long mark = Trace.mark();
		KeyBoard.OpenLogout();
		Trace.idle();

		// Logout reaches the engine as an exit with argument 2.
		assertEquals(Arrays.asList("exitgame 2"), Trace.since(mark));
	}

	@Test
	public void payHandsTheChannelThePriceInYuanAndItsAnswerReturns() {
		start();
		// Role data is stored first, so the pay line can carry the role name and zone.
		KeyBoard.OnPlayerInfo(12, 3, "Hero", 7, "http://s");
		KeyBoard.OpenPay(3, 1001, "Gold", 60, "Hero", 7, 600);
		Trace.idle();

		// setRoleData hands OnPlayerInfo's values on in their order: role name 12, zone 7
		List<String> sdk = Trace.sdk();
		String pay = sdk.get(sdk.size() - 1);
		assertTrue(pay, pay.matches("showPay 12\\|6\\|7\\|Gold\\|Gold\\|[0-9a-f]{32}"));
		// Payment stays off unless setPays(true) is called, so the channel answers unpaid and the
		// listener logs the failure.
		assertTrue(Trace.log("").contains("pay failed-1 unpaid"));
	}

	@Test
	public void exitWithoutExitScreenFinishesAndEndsTheProcess() {
		MainActivity game = start();
		int[] status = { -1 };
		SecurityManager old = System.getSecurityManager();
		// This SecurityManager turns System.exit into a recorded code plus an exception, so the
		// JVM running the tests keeps going.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int code) {
				status[0] = code;
				throw new SecurityException("exit");
			}

			// Allowing every other permission keeps the test's own calls, including putting the
			// old manager back, from being refused.
			@Override
			public void checkPermission(java.security.Permission perm) {
			}
		});
		try {
			// OpenExit returns 1 at once; the posted exit then finishes the activity and asks to
			// end the process with status 0.
			assertEquals(1, KeyBoard.OpenExit(0));
			Trace.idle();
		} finally {
			System.setSecurityManager(old);
		}
		assertTrue(game.isFinishing());
		assertEquals(0, status[0]);
	}

	@Test
	public void roleDataReachesTheSdk() {
		start();
		for (int type : new int[] { 1, 3, 4 }) {
			// Role data of types 1, 3 and 4 passes through with nothing logged under the game's
			// tag.
			KeyBoard.OnData(type, 5, 30, "Hero", 7, "Zone 7", 100, 2, 1000, 2000);
		}
		KeyBoard.OnPlayerInfo(30, 2, "Hero", 7, "http://s");

		assertEquals(Arrays.asList(), ShadowLog.getLogsForTag("rjxg"));
		// The numeric role name and zone are kept by the SDK as the strings 30 and 7.
		assertEquals("30", com.belsanex.cn.ganga.cqrd.stub.SdkExtendImpl.roleName);
		assertEquals("7", com.belsanex.cn.ganga.cqrd.stub.SdkExtendImpl.roleZone);
	}

	@Test
	public void editBoxTakesTheTextAndSendsEachChangeToTheEngine() throws Exception {
		// Launched by a touch, so no view takes focus before the engine asks for the edit box.
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
		MainActivity game = start();
		EditText edit = game.findViewById(R.id.editText);
		Trace.idle();
		// Nothing has focus before Show, so the focus and the soft keyboard afterwards come from
		// Show itself.
		assertEquals(null, game.getWindow().getCurrentFocus());
		long mark = Trace.mark();
		KeyBoard.Show("abc");
		// The text arrives asynchronously, so the loop waits up to 500 rounds of 10 ms, about five
		// seconds, and idles the main looper each round.
		for (int i = 0; i < 500 && !edit.getText().toString().equals("abc"); i++) {
			Thread.sleep(10);
			Trace.idle();
		}

		assertEquals("abc", edit.getText().toString());
		// The cursor sits at 3, the end of abc.
		assertEquals(3, edit.getSelectionStart());
		assertTrue(shadowOf(app.getSystemService(InputMethodManager.class)).isSoftInputVisible());
		// A user's edit is sent as well, so the engine sees each full text in order.
		edit.append("d");
		assertEquals(Arrays.asList("editsettext abc", "editsettext abcd"), Trace.since(mark));
	}

	@Test
	public void movieOpensMovieActivityThatPlaysTheFileAndFinishesAtItsEnd() {
		MainActivity game = start();
		KeyBoard.OpenMovie("/sdcard/intro.mp4");
		// OpenMovie starts MovieActivity with the file in its intent, and the test builds the
		// activity from that same intent.
		Intent intent = shadowOf(game).getNextStartedActivity();
		MovieActivity movie = Robolectric.buildActivity(MovieActivity.class, intent).setup().get();
		FullScreenVideoView video = (FullScreenVideoView) ((android.view.ViewGroup) movie
				.findViewById(android.R.id.content)).getChildAt(0);

		assertEquals("/sdcard/intro.mp4", shadowOf(video).getVideoPath());
		assertTrue(video.isPlaying());
		// Calling the completion listener by hand stands for the video reaching its end.
		shadowOf(video).getOnCompletionListener().onCompletion(null);
		assertTrue(movie.isFinishing());
	}

	@Test
	public void updateViewsTheApkInANewTask() {
		MainActivity game = start();
		KeyBoard.OpenUpdate("/sdcard/rjxg.apk");
		Intent intent = shadowOf(game).getNextStartedActivity();

		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("file:///sdcard/rjxg.apk"), intent.getData());
		assertEquals("application/vnd.android.package-archive", intent.getType());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void touchKeysAndSavedStateReachTheEngine() throws Exception {
		MainActivity game = start();
		long mark = Trace.mark();
		// Actions 0, 2 and 1 are MotionEvent's down, move and up. Coordinates reach the engine
		// truncated, so 10.7 becomes 10.
		game.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10.7f, 20f, 0));
		game.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 11f, 21f, 0));
		game.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 12f, 22f, 0));
		// Back is consumed and handed to the engine, so the activity does not finish, as the last
		// assertion checks.
		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(game.onKeyUp(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU)));
		controller.saveInstanceState(new Bundle());

		assertEquals(Arrays.asList("activeinput 0 10 20", "activeinput 2 11 21", "activeinput 1 12 22",
				"activeinput 10 1 0", "activeinput 20 2 0", "activeinput 30 0 0"), Trace.since(mark));
		assertFalse(game.isFinishing());
	}

	@Test
	public void lifecycleMovesTheFloatViewAndRecyclesTheSdk() {
		YTSDKManager.setAccount("u", "t");
		start();
		KeyBoard.OpenLogin();
		// Logging in first makes a float view exist; clearing the log leaves only the SDK calls
		// the lifecycle makes.
		Trace.idle();
		ShadowLog.clear();
		controller.pause().resume().pause().stop().destroy();
		Trace.idle();

		// Each pause and the stop remove the float view, resume shows it again, and destroy ends
		// with recycle once the posted destroy work runs.
		assertEquals(Arrays.asList("removeFloatView", "showFloatView", "removeFloatView",
				"removeFloatView", "recycle"), Trace.sdk());
	}

	@Test
	public void rendererInitsOnEachSurfaceChangeAndStepsEachFrame() throws Exception {
		MainActivity game = start();
		// GLSurfaceView keeps its renderer in the private field mRenderer; reading it lets the
		// test call the renderer with no GL thread, passing null for the GL object.
		Field field = GLSurfaceView.class.getDeclaredField("mRenderer");
		field.setAccessible(true);
		GLSurfaceView.Renderer renderer = (GLSurfaceView.Renderer) field.get(game.findViewById(R.id.view3d));
		long mark = Trace.mark();
		renderer.onSurfaceChanged(null, 800, 600);
		renderer.onDrawFrame(null);
		renderer.onSurfaceChanged(null, 600, 800);

		List<String> calls = Trace.since(mark);
		// Every surface change initializes again with the new size, and each frame is a single
		// step.
		assertEquals(Arrays.asList("init 800 600", "step", "init 600 800"), calls);
	}
}
