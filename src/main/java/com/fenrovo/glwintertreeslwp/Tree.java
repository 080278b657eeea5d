/*
 * Draws a tree shifted by the camera offset, and forces a white tint for the two lit pine images.
 */
package com.fenrovo.glwintertreeslwp;

import android.graphics.Color;

import com.fenrovo.flowers.Flower;

import javax.microedition.khronos.opengles.GL10;

public class Tree extends Flower {
	int savedColor;
	float savedX;
	@Override public void draw(GL10 gl) {
		savedX = x;
		x+=e.realOffsetX; // fixes x position based on camera offset
		yOffset = .3f/plane.height;
		savedColor = e.flowerColor;
		if (plane.image.resourceId==R.drawable.pinetreelights || plane.image.resourceId==R.drawable.pine2lights) e.flowerColor=Color.WHITE;
		super.draw(gl);
		// Restores the shared tint and x so later plants and frames are unaffected.
		e.flowerColor = savedColor;
		x=savedX;
	}
}
