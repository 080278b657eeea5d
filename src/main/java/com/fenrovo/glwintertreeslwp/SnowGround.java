/*
 * Draws ground fill shifted by the camera offset, .24 above plant height at its depth.
 */
package com.fenrovo.glwintertreeslwp;

import com.fenrovo.flowers.FlowerEngine;
import com.fenrovo.flowers.Grass;

import javax.microedition.khronos.opengles.GL10;

public class SnowGround extends Grass {
	float savedX;
	@Override public void draw(GL10 gl) {
		((FlowerEngine)e).s.grassRowCount = 0;
		savedX = x;
		x+=e.realOffsetX;
		y = e.getPlantY(z)+.24f;
		plane.setColor(e.flowerColor);
		e.fillDraw(gl, this);
		// Restores x so the offset doesn't pile up each frame.
		x=savedX;
	}
}
