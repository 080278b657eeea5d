package com.fenrovo.opengl;

import android.graphics.Bitmap;

/** A drawable resource and the size it is drawn at */
public class Image {
	public int resourceId;
	public float width, height;
	public Bitmap.Config config = Bitmap.Config.ARGB_8888;
	public boolean repeat;
	public int offsetX, offsetY;
	
	public Image(int resourceId, float width, float height, Bitmap.Config config, boolean repeat) {
		this.resourceId = resourceId;
		this.width = width;
		this.height = height;
		this.config = config;
		this.repeat = repeat;
	}
	
	/** A background: sizes are fractions of the visible width, offsets place it */
	public Image(int offsetX, int offsetY, int resourceId, float width, float height) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.resourceId = resourceId;
		this.width = width;
		this.height = height;
	}
}
