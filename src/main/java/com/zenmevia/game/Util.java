package com.zenmevia.game;

import android.graphics.Color;

public class Util {
	/** Mixes two colours channel by channel: fraction 0 gives from, 1 gives to */
	public static int colorTransition(int from, int to, float fraction) {
		return Color.argb(mix(Color.alpha(from), Color.alpha(to), fraction), mix(Color.red(from), Color.red(to), fraction),
				mix(Color.green(from), Color.green(to), fraction), mix(Color.blue(from), Color.blue(to), fraction));
	}
	
	static int mix(int from, int to, float fraction) {
		return Math.round(from + (to - from) * fraction);
	}
	
	/** 1 at start and beyond, 0 at end and beyond, linear between */
	public static float invertedRangePercent(float value, float start, float end) {
		return Math.max(0, Math.min(1, (value - end) / (start - end)));
	}
}
