package com.fenrovo.opengl;

import javax.microedition.khronos.opengles.GL10;

/** A plane placed in the scene; the engine ticks and draws it each frame */
public class Sprite {
	public float x, y, z;
	public Plane plane;
	public OpenGLEngine e;
	
	public void registerEngine(OpenGLEngine e) {
		this.e = e;
	}
	
	public void init() {
	}
	
	public void tick() {
	}
	
	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(x - e.realOffsetX, y, z);
		plane.draw(gl);
		gl.glPopMatrix();
	}
}
