/*
 * Turns the flower-scene engine into a winter scene. start registers the winter settings and
 * helper before the base start runs, and init swaps in snowflake particles, a snow background,
 * snow ground and Tree plants. On each frame, drawSprites draws the base sprites with linear fog
 * in the low sky colour when fog thickness is above 0. draw then renders the point-sprite Snow on
 * top when it exists. plantFlowers and plantGrass rebuild the tree and ground sprites under the
 * engine lock, the same lock Snow takes while reading sprites.
 */
package com.fenrovo.glwintertreeslwp;

import android.content.Context;
import android.graphics.Color;

import com.fenrovo.flowers.Flower;
import com.fenrovo.flowers.FlowerEngine;
import com.fenrovo.opengl.OpenGLSettings;
import com.fenrovo.opengl.Plane;
import com.zenmevia.game.Util;

import javax.microedition.khronos.opengles.GL10;

public class FinalEngine extends FlowerEngine {
	
	public Tree tree;
	public int treeModel = -1;
	public FinalSettings s;
	public Snow snow;
	
	@Override
	public void start(Context context) {
		// Settings are registered before super.start so that s is already set when init reads it;
		// the helper is registered the same way.
		registerSettings(new FinalSettings(context));
		registerHelper(new FinalHelper(context));
		super.start(context);
	}
	
	@Override
	public void registerSettings(OpenGLSettings settings) {
		// Keeps a typed reference to the settings; the cast throws ClassCastException for any
		// settings object that is not a FinalSettings.
		this.s = (FinalSettings) settings;
		super.registerSettings(settings);
	}
	
	@Override
	public void init(GL10 gl) {
		// When initialized is already true, the whole body is skipped, including the base init.
		if (!initialized) {
			super.init(gl);
			// These values are assigned after super.init, so they win over any the base init sets;
			// the class fields choose which sprite types are created for particles, background,
			// ground and plants.
			s.swayLevel = 8;
			grassXDistance = 1.0f;
			maxHorizonLevel = .5f;
			
			particleClass = SnowFlake.class;
			groundColor = Color.WHITE;
			backgroundClass = SnowBackground.class;
			grassClass = SnowGround.class;
			flowerClass = Tree.class;
			horizonLevelType = 0;
		}
	}
	
	@Override
	public void initFlowerDraw() {
		super.initFlowerDraw();
		// Unless silhouette mode is on, the plant tint is mixed halfway toward white; Snow and
		// SnowBackground both read flowerColor, so they get the lighter tint too.
		if (!s.silhouette)
			flowerColor = Util.colorTransition(flowerColor, Color.WHITE, .5f);	
	}	
	
	@Override
	public void draw(GL10 gl) {
		super.draw(gl);
		
		if (snow != null) {
			// Snow is drawn with alpha blending and, for thickness above 0, the fog drawSprites set
			// up; then the blend function goes back to (ONE, ONE_MINUS_SRC_ALPHA), the same mode
			// drawSprites leaves behind.
			gl.glBlendFunc(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
			if (s.fogThickness > 0)
				gl.glEnable(GL10.GL_FOG);
			snow.draw(gl);
			gl.glDisable(GL10.GL_FOG);
			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		}
	}
	
	/**
	 * Empty override, so double taps do nothing in this scene.
	 */
	@Override
	public void doubleTap(float x, float y) {
	}
	
	/**
	 * Empty override, so the base handling of offset changes does not run.
	 */
	@Override
	public void setOffset(float x, float y) {
	}
	
	@Override
	public void drawSprites(GL10 gl) {
		// Fog is configured only for thickness above 0; its colour is the low sky colour, so
		// distant sprites fade toward it.
		if (s.fogThickness > 0) {
			gl.glFogf(GL10.GL_FOG_MODE, GL10.GL_LINEAR);
			setFogThickness(gl);
			gl.glFogfv(GL10.GL_FOG_COLOR, new float[] {skyFaderLow.r(), skyFaderLow.g(), skyFaderLow.b(), 1.0f}, 0);
	        gl.glEnable(GL10.GL_FOG);
		}
        
        // Base sprites are drawn with straight alpha blending; afterwards fog is turned off and
        // the blend function goes back to (ONE, ONE_MINUS_SRC_ALPHA).
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		super.drawSprites(gl);
		gl.glDisable(GL10.GL_FOG);
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}
	
	public void setFogThickness(GL10 gl) {
		gl.glFogf(GL10.GL_FOG_START, startZ);
		// Fog spans from startZ to startZ + 4 * plantMaxDistance * (1 - thickness/100); with the
		// 30 that plantFlowers sets and the default thickness of 40, the span is 120 * 0.6 = 72,
		// and a thickness of 100 shrinks it to 0.
		gl.glFogf(GL10.GL_FOG_END, startZ + (plantMaxDistance * 4) * (1 - s.fogThickness/100.0f));
	}
	
	@Override
	public void loadParticles(GL10 gl) {
		super.loadParticles(gl);
		// Model 1 draws flakes through Snow, textured from the first SnowFlake plane, and allows
		// 1000 on the slider; any other model drops Snow, caps the slider at 400 and clamps and
		// saves the count at 300 or less, though the slider changes apply only when the context is
		// a GLActivity.
		if (s.particleModels == 1) {
			snow = new Snow(this);
			snow.setTexture(drawables.getPlanes(SnowFlake.class)[0].texture);
			
			if (this.context instanceof GLActivity) {
				((GLActivity)context).setMaxParticleCount(1000);
			}
		} else {
			snow = null;
			if (this.context instanceof GLActivity) {
				((GLActivity)context).setMaxParticleCount(400);
				s.particleCount = Math.min(s.particleCount, 300);
				s.save();
			}
		}
		setParticleSize();
	}
	
	@Override
	public void emitParticles() {
		super.emitParticles();
	}

	@Override
	public void setSize(GL10 gl, int x, int y) {
		super.setSize(gl, x, y);
	
	}
	
	@Override
	public void setFlowerSize() {
		for(Plane p : drawables.getPlanes(Flower.class)) {
			// Plant planes scale from 80% of their original size at 0 percent to 190% at 100; for
			// example, at 50 the width is 0.8w + 1.1w * 0.5 = 1.35w.
			int percent = s.flowerSize;
			p.setSize((p.origWidth * .8f) + ((p.origWidth * 1.1f) * (percent/100f)),
					  (p.origHeight * .8f) + ((p.origHeight * 1.1f) * (percent/100f)));
		}
	}
	
	@Override
	public void loadFlowers(GL10 gl) {
		super.loadFlowers(gl);
	}
	
	@Override
	public void plantFlowers() {
		// Returns early until the base has loaded the plant images; the settings copy and the
		// sprite swap then happen together under the engine lock.
		if (!flowersInitialized) return;
		synchronized (this) {
		    flowerCount = s.flowerCount;
		    flowerRowCount = s.flowerRowCount;
		    randomFlowerOrder = s.randomFlowerOrder;
			maxDistance = s.maxDistance;
		    // This fixed depth of 30 replaces any setting: trees stand at z = -15, and the fog
		    // length in setFogThickness scales from it.
		    plantMaxDistance = 30;
			removeSprites(Tree.class);
			
		    // Models 0 and 1 stack two planes at one spot: the second sits 0.0001 further along z
		    // and copies the first tree's sway values, so the overlay stays aligned as both sway.
		    if (s.flowerModels == 0) {
		    	Tree t = new Tree();
				t.registerEngine(this);
				t.init();
				t.z = -plantMaxDistance * .5f;
				t.x = 0;
				t.plane = drawables.getPlanes(Tree.class)[0];
				sprites.add(t);		
				
				Tree t2 = new Tree();
				t2.registerEngine(this);
				t2.init();
				t2.plane = drawables.getPlanes(Tree.class)[1];
				t2.z = t.z + .0001f;
				t2.x = 0;
				t2.swayLevelX = t.swayLevelX;
				t2.swayLevelZ = t.swayLevelZ;
				t2.swayOffset = t.swayOffset;
				t2.swaySpeed = t.swaySpeed;
				t2.swayX = t.swayX;
				t2.swayZ = t.swayZ;
				sprites.add(t2);
		    } else if (s.flowerModels == 1) {
		    	Tree t = new Tree();
				t.registerEngine(this);
				t.init();
				t.z = -plantMaxDistance * .5f;
				t.x = 0;
				t.plane = drawables.getPlanes(Tree.class)[0];
				sprites.add(t);		
				
				Tree t2 = new Tree();
				t2.registerEngine(this);
				t2.init();
				t2.plane = drawables.getPlanes(Tree.class)[1];
				t2.z = t.z + .0001f;
				t2.x = 0;
				t2.swayLevelX = t.swayLevelX;
				t2.swayLevelZ = t.swayLevelZ;
				t2.swayOffset = t.swayOffset;
				t2.swaySpeed = t.swaySpeed;
				t2.swayX = t.swayX;
				t2.swayZ = t.swayZ;
				sprites.add(t2);
		    } else if (s.flowerModels == 2) {
		    	// Model 2 plants two separate trees at the same depth, at getX(.23) and getX(.73);
		    	// each keeps the sway values its own init gave it.
		    	Tree t = new Tree();
				t.registerEngine(this);
				t.init();
				t.z = -plantMaxDistance * .5f;
				t.x = getX(.23f, t.z, 0);
				t.plane = drawables.getPlanes(Tree.class)[0];
				sprites.add(t);
				
				Tree t2 = new Tree();
				t2.registerEngine(this);
				t2.init();
				t2.plane = drawables.getPlanes(Tree.class)[1];
				t2.z = -plantMaxDistance * .5f;
				t2.x = getX(.73f, t2.z, 0);
				sprites.add(t2);
		    } else {
				// Any other model plants a single tree at x = 0.
				Tree t = new Tree();
				t.registerEngine(this);
				t.init();
				t.z = -plantMaxDistance * .5f;
				t.x = 0;
				sprites.add(t);
		    }
		}
	}
	
	@Override
	public void plantGrass() {
		// Like plantFlowers, this waits for the ground images and then replaces any SnowGround
		// with a single ground sprite at z = -startZ, under the engine lock.
		if (!grassInitialized) return;
		synchronized (this) {
			grassRowCount = s.grassRowCount;
			removeSprites(SnowGround.class);
			SnowGround f = new SnowGround();
			f.registerEngine(this);
			f.init();
			f.z = -startZ;
			f.x = 0;
			
			sprites.add(f);
		}
	}
}
