/*
 * Turns horizontal flings into calls to left() or right(), which subclasses override. As a view's
 * OnTouchListener it passes every event to its own GestureDetector and returns false, so the view
 * still handles the touch. The thresholds are a 50 px travel and a 200 px/s horizontal speed, both
 * adjustable.
 */
package com.zenraren.huoyunzhan.utils;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class GestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
	private GestureDetector gestureDetector;
	private int distance = 50;
	private int velocity = 200;
	
	public GestureListener(Context context) {
		super();
		gestureDetector=new GestureDetector(context,this);
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		Log.e("gesture", "向左滑");

		// Both tests need more than distance of x travel and more than velocity of horizontal
		// speed. For example, x going 300→200 at -500 px/s gives 100>50 and 500>200, so left()
		// runs. The two tests exclude each other.
		if (e1.getX() - e2.getX() > distance && Math.abs(velocityX) > velocity) {
			left();
		}

		if (e2.getX() - e1.getX() > distance && Math.abs(velocityX) > velocity) {
			right();
		}

		// Returning false leaves the fling unconsumed; the detector's caller ignores the result
		// anyway.
		return false;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		gestureDetector.onTouchEvent(event);
		return false;
	}


	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public int getVelocity() {
		return velocity;
	}

	public void setVelocity(int velocity) {
		this.velocity = velocity;
	}

	public GestureDetector getGestureDetector() {
		return gestureDetector;
	}

	public void setGestureDetector(GestureDetector gestureDetector) {
		this.gestureDetector = gestureDetector;
	}
	
	/**
	 * Default hooks do nothing; their return values are ignored by onFling.
	 */
	public boolean left(){
		return false;
	}
	
	public boolean right(){
		return false;
	}
}
