package com.fenrovo.flowers;

import com.fenrovo.opengl.Plane;
import com.fenrovo.opengl.Sprite;

/** A moving speck, such as a snowflake; subclasses move and draw it */
public class Particle extends Sprite {
	public double sway, swaySpeed;
	public int swayOffset;
	public float xBaseDir, yBaseDir, zBaseDir;
	
	/** Takes one of the particle planes at random */
	public void generateRandomPlane() {
		Plane[] planes = e.drawables.getPlanes(getClass());
		plane = planes[e.rand.nextInt(planes.length)];
	}
}
