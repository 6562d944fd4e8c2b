/*
 * Helpers for view animations: a half-turn rotation, for example on an expand or collapse
 * indicator, a bounce loaded from resources, and switching a container's automatic layout-change
 * animations on or off.
 */
package com.telvovel.opcart.android.base.util;

import android.animation.LayoutTransition;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.telvovel.opcart.android.R;

public class AnimUtils {

	/**
	 * Pivot values are fractions of the view's own size, so 0.5f and 0.5f rotate around its
	 * centre. With enable false the duration is 0, so the view snaps straight to the end angle.
	 */
	public static Animation rotationAnimation(Context context, boolean expand, float fromXDelta,
			float fromYDelta, boolean enable) {

		// Expanding turns 0 to 180 degrees and collapsing turns 180 back to 0, so repeated calls
		// alternate cleanly.
		Animation rotation = new RotateAnimation(expand ? 0 : 180, expand ? 180 : 0,
				Animation.RELATIVE_TO_SELF, fromXDelta, Animation.RELATIVE_TO_SELF, fromYDelta);
		rotation.setInterpolator(new LinearInterpolator());
		rotation.setDuration(
				enable ? context.getResources().getInteger(R.integer.animation_transitionDuration)
						: 0);
		// Keeps the final angle after the animation ends; without it the view would spring back to
		// its start angle.
		rotation.setFillAfter(true);
		return rotation;
	}

	public static Animation bounceAnimation(Context context) {
		return AnimationUtils.loadAnimation(context, R.anim.bounce_animation);
	}

	public static void enableLayoutTransitions(View view) {
		// Views that cannot hold children are ignored.
		if (!(view instanceof ViewGroup)) {
			return;
		}
		LayoutTransition lt = new LayoutTransition();
		// CHANGING is off by default in LayoutTransition and must be enabled explicitly.
		lt.enableTransitionType(LayoutTransition.CHANGING);
		lt.enableTransitionType(LayoutTransition.APPEARING);
		lt.enableTransitionType(LayoutTransition.DISAPPEARING);
		lt.enableTransitionType(LayoutTransition.CHANGE_APPEARING);
		lt.enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
		// Removes the default delay, so siblings close the gap at once instead of waiting for the
		// removed view to fade.
		lt.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0);
		((ViewGroup) view).setLayoutTransition(lt);
	}

	public static void disableLayoutTransitions(View view) {
		if (!(view instanceof ViewGroup)) {
			return;
		}
		((ViewGroup) view).setLayoutTransition(null);
	}
}
