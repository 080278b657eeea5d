package com.fenrovo.glwintertreeslwp;

import com.fenrovo.flowers.Particle;
import com.fenrovo.opengl.OpenGLEngine;
import com.zenmevia.game.Util;

import javax.microedition.khronos.opengles.GL10;

public class SnowFlake extends Particle {
	FinalEngine e;
	
	/** The engine passes itself, so you don't need to cast it in each method*/
	@Override
	public void registerEngine(OpenGLEngine e) {
		super.registerEngine(e);
		// Every engine handed in must be a FinalEngine, or this cast throws ClassCastException.
		this.e = (FinalEngine) e;
	}
	
	/** Updates the position and properties of the snow flake*/
	@Override public void tick() {
		if (e.snow==null) { //normal snow is updated with some swaying
			sway = Math.sin(e.millis*swaySpeed*.01); // makes a random swaying effect
			x += xBaseDir*e.tf; // xBaseDir =  horizontal velocity
			// Fall speed grows with density: 120 gives a factor of 1.2, and 0 still gives 0.2, so
			// flakes never stall.
			y += yBaseDir*e.tf*(e.s.snowFlakeDensity/120f + .2f); // yBaseDir = vertical velocity
			z += zBaseDir*e.tf; // zBaseDir = depth velocity
		} else { // other particles don't "sway"
			x += xBaseDir*e.tf; 
			y += yBaseDir*e.tf*(e.s.snowFlakeDensity/120f + .2f); 
			z += zBaseDir*e.tf; 
		}
		
		// Particle goes off the screen horizontally, reset to far side
		if (!e.isVisible(this)) {
			// Wrap to just past the opposite edge. The visible half-width grows with depth, and
			// half the plane width is added so the flake reappears off-screen.
			if (x<e.realOffsetX) x=e.realOffsetX + Math.abs(z)*e.aspect*.415f + plane.width*.5f;
			else x=e.realOffsetX - Math.abs(z)*e.aspect*.415f - plane.width*.5f;
		}
		// Particle hit the ground or depth limits, reset
		if (y<e.getPlantY(this) || z>0) {
			init();
		}
	}
	
	/** Sets the initial position and other properties of the particle*/
	@Override
	public void init() {
		generateRandomPlane();
		if (e.snow != null) {
			// Values 51 to 99 pass, so 49 of 100 flakes start in the upper band.
			if (e.rand.nextInt(100) > 50) { // group snow particles in the top of the screen
				z = -e.plantMaxDistance*.6f - e.startZ*.2f;
				x = e.realOffsetX + e.getX(e.rand.nextFloat(), z, 0);
				y = e.getY(e.rand.nextFloat()*.5f + .5f, z, 0);
			} else { // have other snow particles in the general area
				z = -e.rand.nextFloat()*(e.plantMaxDistance*.3f) - e.startZ*.2f - (e.plantMaxDistance*.3f);
				x = e.realOffsetX + e.getX(e.rand.nextFloat(), z, 0);
				y = e.getY(1f, z, 0);
			}
			zBaseDir = e.rand.nextFloat()*.006f + .01f;
			yBaseDir = -.015f - e.rand.nextFloat()*.01f;
			xBaseDir = e.rand.nextFloat()*.007f + .004f;
		} else {
			z = -e.rand.nextFloat()*(e.plantMaxDistance*.6f) - e.startZ*.2f;
			x = e.realOffsetX + e.getX(e.rand.nextFloat(), z, 0);
			y = e.getY(1f, z, 0);
			xBaseDir = e.rand.nextFloat()*.01f - .005f;
			yBaseDir = -.0137f - e.rand.nextFloat()*.0072f;
			zBaseDir = .00f + e.rand.nextFloat()*.01f;
		}
		// A random phase keeps flakes from rotating in step.
		swayOffset = e.rand.nextInt(1000000);
		swaySpeed = e.rand.nextDouble()*.1d + .1d;
	}

	/** Draws the particle*/
	@Override public void draw(GL10 gl) {
		if (e.snow==null) { // normal snow particles
			gl.glPushMatrix();
			gl.glTranslatef(x-e.realOffsetX,y,z+.05f);
			// Modulo 360 keeps the angle within one turn.
			gl.glRotatef((float) (((e.millis+swayOffset)*swaySpeed)%360), 1, 0, 0);
			gl.glTranslatef(0,0, -.12f);
			gl.glRotatef((float) (((e.millis+swayOffset)*swaySpeed)%360), 0, .5f, 0);
			plane.setColor(e.flowerColor);
			// Alpha fades with depth between 0.5 and 0.3 of startZ.
			plane.alpha = Util.invertedRangePercent(-z, e.startZ*.5f, e.startZ*.3f);
			plane.draw(gl);
			gl.glPopMatrix();
		}
	}
}
