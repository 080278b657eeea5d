/*
 * Wraps an ARGB int so its red, green and blue can go to GL as 0..1 floats; alpha is not exposed.
 */
package com.fenrovo.opengl;

import android.graphics.Color;

/** A colour with its channels as 0..1 floats */
public class GLColor {
	public int color;
	
	public GLColor(int color) {
		this.color = color;
	}
	
	public float r() {
		return Color.red(color) / 255f;
	}
	
	public float g() {
		return Color.green(color) / 255f;
	}
	
	public float b() {
		return Color.blue(color) / 255f;
	}
}
