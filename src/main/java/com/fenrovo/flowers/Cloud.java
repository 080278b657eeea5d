package com.fenrovo.flowers;

import com.fenrovo.opengl.Sprite;

/** A cloud drifting across the sky behind the background */
public class Cloud extends Sprite {
	/** Cloud sizes are given at a distance of 1000 and scaled to the depth it is drawn at */
	@Override
	public void init() {
		plane.setSize(plane.image.width * -z / 1000, plane.image.height * -z / 1000);
	}
	
	@Override
	public void tick() {
		x += .002f * e.tf;
		// gone past the right edge: come back in from the left
		if (x > e.realOffsetX && !e.isVisible(this))
			x = e.realOffsetX - (-z * e.aspect * .415f + plane.width * .5f);
	}
}
