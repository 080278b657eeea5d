package com.fenrovo.flowers;

import com.fenrovo.opengl.Sprite;

import javax.microedition.khronos.opengles.GL10;

/** A plant standing on the ground, swaying about its foot */
public class Flower extends Sprite {
	/** Sway in degrees: the most, the current, and its phase and rate */
	public float swayLevelX, swayLevelZ, swayX, swayZ;
	public double swayOffset, swaySpeed;
	/** Fraction of the plane's height below the ground */
	public float yOffset;
	
	/** Takes the first plane of its class; plantFlowers may set another */
	@Override
	public void init() {
		plane = e.drawables.getPlanes(getClass())[0];
		float level = ((FlowerEngine) e).s.swayLevel * .25f;
		swayLevelX = level * (.5f + e.rand.nextFloat() * .5f);
		swayLevelZ = level * e.rand.nextFloat() * .5f;
		swayOffset = e.rand.nextDouble() * Math.PI * 2;
		swaySpeed = ((FlowerImage) plane.image).swaySpeed;
	}
	
	@Override
	public void tick() {
		double a = e.millis * swaySpeed * Math.PI * 2 + swayOffset;
		swayX = (float) Math.sin(a) * swayLevelX;
		swayZ = (float) Math.cos(a * .7) * swayLevelZ;
	}
	
	@Override
	public void draw(GL10 gl) {
		y = e.getPlantY(this);
		gl.glPushMatrix();
		gl.glTranslatef(x - e.realOffsetX, y, z);
		gl.glRotatef(swayX, 0, 0, 1);
		gl.glRotatef(swayZ, 1, 0, 0);
		gl.glTranslatef(0, plane.height * (.5f - yOffset), 0);
		plane.setColor(e.flowerColor);
		plane.draw(gl);
		gl.glPopMatrix();
	}
}
