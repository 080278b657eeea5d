package com.fenrovo.flowers;

import com.fenrovo.opengl.Sprite;

/** Ground cover in front of the plants */
public class Grass extends Sprite {
	/** Takes the first grass plane */
	@Override
	public void init() {
		plane = e.drawables.getPlanes(getClass())[0];
	}
}
