package com.zenlerix.mone.task.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SmoothScroller extends LinearSmoothScroller {
	/**
	 * Milliseconds returned for any distance, so long scrolls move faster than short ones.
	 */
	final int scrollDuration = 1000;

	public SmoothScroller(Context context) {
		super(context);
	}

	// Every scroll takes the same fixed time, whatever the distance.
	@Override
	public final int calculateTimeForScrolling(int i) {
		return this.scrollDuration;
	}
}
