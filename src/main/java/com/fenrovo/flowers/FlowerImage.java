package com.fenrovo.flowers;

import android.graphics.Bitmap;

import com.fenrovo.opengl.Image;

/** The image of a plant, with how many times a millisecond it sways */
public class FlowerImage extends Image {
	public double swaySpeed;
	
	/** weight and the depth band (maxDistance, minDistance) place flowers in fields, which no scene here plants */
	public FlowerImage(int resourceId, int weight, float width, float height, Bitmap.Config config, boolean repeat,
			int maxDistance, int minDistance, double swaySpeed) {
		super(resourceId, width, height, config, repeat);
		this.swaySpeed = swaySpeed;
	}
}
