/*
 * Makes a FullScreenVideoView the whole content and sets both listeners before giving the path and
 * starting, so the activity ends itself on completion or on error. GameTest drives the completion
 * listener by hand.
 */
package com.dalverex.rjxg;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;

/**
 * Plays the file named by the extra "szFileName" full screen, and finishes when it ends or cannot
 * be played, so that the game comes back.
 */
public class MovieActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		FullScreenVideoView video = new FullScreenVideoView(this);
		setContentView(video);
		// Both listeners are set before setVideoPath, so an error or an end that comes early still
		// reaches them.
		video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				finish();
			}
		});
		video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				finish();
				// Returning true marks the error as handled, so VideoView shows no error dialog of
				// its own before finish takes effect.
				return true;
			}
		});
		video.setVideoPath(getIntent().getStringExtra("szFileName"));
		video.start();
	}
}
