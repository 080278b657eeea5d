/*
 * Snow-scene backdrop: each draw re-runs init to size the plane from depth and aspect and to set
 * it on the horizon, then draws it tinted with the plant colour and shifted by realOffsetX,
 * restoring x afterwards.
 */
package com.fenrovo.glwintertreeslwp;

import com.fenrovo.flowers.Background;
import com.fenrovo.flowers.FlowerEngine;

import javax.microedition.khronos.opengles.GL10;

public class SnowBackground extends Background {
	float savedX;

	@Override
	public void draw(GL10 gl) {
		if (!((FlowerEngine)e).s.showBackground) return;
		init();
        savedX = x;
        x += e.realOffsetX;
		plane.setColor(e.flowerColor);
		e.fillDraw(gl, this);
		x = savedX;
	}
	
	@Override
	public void init() {
		z = -e.startZ - Math.abs(e.plantMaxDistance);
		// A backgroundDistance of 100 sizes the plane at z, while lower values size it as if up to
		// 50 units farther away; for example, 40 gives an offsetZ of 30 and so a larger plane.
		float offsetZ = (1 - ((FlowerEngine)e).s.backgroundDistance / 100f) * 50f;
		float z2 = z - offsetZ;
		plane.setSize(Math.abs(z2) * e.aspect * .415f * 2 * image.width, Math.abs(z2) * e.aspect * .415f * 2 * image.height);
		y = e.getY(e.horizonLevel, z, plane);
		
		if (e.farthestPlant != null)
			y += this.offset * e.farthestPlant.plane.height;
	}
}
