/*
 * Shows a white splash, then starts MainActivity and finishes itself so Back cannot return to the
 * splash.
 */
package com.dalverex.rjxg;

import android.content.Intent;
import android.graphics.Color;

import com.belsanex.cn.ganga.helper.SFOnlineSplashActivity;

public class SplashActivity extends SFOnlineSplashActivity {

	@Override
	public int getBackgroundColor() {
		return  Color.WHITE;
	}

	@Override
	public void onSplashStop() {
		startActivity(new Intent(this, MainActivity.class));
        finish();
	}
	
}
