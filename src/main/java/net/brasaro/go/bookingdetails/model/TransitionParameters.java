/*
 * Immutable record of a view together with an x/y location, a width and a height, all fixed when
 * it is constructed.
 */
package net.brasaro.go.bookingdetails.model;

import android.view.View;

public class TransitionParameters {
	/**
	 * A strong reference, so this object keeps the view alive for as long as the object itself is
	 * held.
	 */
	private final View view;
	private final int viewLocationX;
	private final int viewLocationY;

	private final int width;
	private final int height;

	public TransitionParameters(View view, int viewLocationX, int viewLocationY,
	                            int width,
	                            int height) {
		this.view = view;
		this.viewLocationX = viewLocationX;
		this.viewLocationY = viewLocationY;
		this.width = width;
		this.height = height;
	}

	public View getView() {
		return view;
	}

	public int getViewLocationX() {
		return viewLocationX;
	}

	public int getViewLocationY() {
		return viewLocationY;
	}
}
