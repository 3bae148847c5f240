/*
 * Video view that always fills the space its parent offers, ignoring the video's own size and
 * aspect ratio.
 */
package com.dalverex.rjxg;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView
{
	public FullScreenVideoView(Context context)
	{
		super(context);
	}

	public FullScreenVideoView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public FullScreenVideoView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// getDefaultSize returns the spec's size for EXACTLY and AT_MOST, and the given 0 only
		// when the spec is UNSPECIFIED.
		int width = getDefaultSize(0, widthMeasureSpec);
		int height = getDefaultSize(0, heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

}
