/*
 * Buzzes once per press: the first ACTION_DOWN vibrates for ms milliseconds when BuzzUtil has a
 * vibrator and pref_haptic isn't false, and down blocks more buzzes until ACTION_UP.
 */
package com.brilelia.eld.util;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public final class BuzzTouchListener implements View.OnTouchListener{

	public BuzzTouchListener(BuzzUtil util, long ms){
		this.util = util;
		this.ms = ms;
		this.down = false;
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View v, MotionEvent event){

		if(!down && event.getAction() == MotionEvent.ACTION_DOWN){

			// Vibrate once per press, only when haptic feedback is enabled
			if(util.vibrator != null && util.prefs.getBoolean("pref_haptic", true)){

				util.vibrator.vibrate(this.ms);
			}
			down = true;
		}else if(event.getAction() == MotionEvent.ACTION_UP){

			down = false;
		}

		// Returning false leaves the event to the view's own click handling.
		return false;
	}

	public final BuzzUtil util;
	public final long ms;
	public boolean down;

}
