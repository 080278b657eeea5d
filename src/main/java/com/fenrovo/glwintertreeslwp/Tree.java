package com.fenrovo.glwintertreeslwp;

import com.fenrovo.flowers.Flower;

import javax.microedition.khronos.opengles.GL10;

public class Tree extends Flower {
	int color;
	float xx;
	@Override public void draw(GL10 gl) {
		// x is restored afterwards so the camera offset never accumulates.
		xx = x;
		x+=e.realOffsetX; // fixes x position based on camera offset
		yOffset = .3f/plane.height;
		color = e.flowerColor;
		// Lit pine images skip the shared tint, which is put back for later plants.
		if (plane.image.resourceId==R.drawable.pinetreelights || plane.image.resourceId==R.drawable.pine2lights) e.flowerColor=-1;
		super.draw(gl);
		e.flowerColor = color;
		x=xx;
	}
}
