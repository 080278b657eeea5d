package com.fenrovo.flowers;

import android.graphics.Color;

import com.fenrovo.opengl.GLColor;
import com.fenrovo.opengl.Image;
import com.fenrovo.opengl.OpenGLEngine;
import com.fenrovo.opengl.OpenGLSettings;
import com.fenrovo.opengl.Plane;
import com.fenrovo.opengl.Sprite;
import com.fenrovo.opengl.Texture;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * A scene under a sky: background, clouds, plants, ground cover and particles, loaded from the
 * helper's images for the saved choices. Planes are kept under the base sprite classes, so a
 * subclass finds them through its nearest superclass.
 */
public class FlowerEngine extends OpenGLEngine {
	public FlowerSettings s;
	public FlowerHelper helper;
	public Class<? extends Particle> particleClass = Particle.class;
	public Class<? extends Background> backgroundClass = Background.class;
	public Class<? extends Grass> grassClass = Grass.class;
	public Class<? extends Flower> flowerClass = Flower.class;
	public int groundColor;
	public float grassXDistance;
	public float maxHorizonLevel = .5f;
	/** 0: the horizon stays at maxHorizonLevel */
	public int horizonLevelType;
	public GLColor skyFaderLow = new GLColor(0xFFC8D7E6);
	/** Point size of a particle at a depth of 2, in pixels */
	public float particleSize;
	public boolean flowersInitialized, grassInitialized;
	public int flowerCount, flowerRowCount, maxDistance, grassRowCount;
	public boolean randomFlowerOrder;
	FloatBuffer ground = Texture.floats(new float[12]);
	
	@Override
	public void registerSettings(OpenGLSettings settings) {
		this.s = (FlowerSettings) settings;
		super.registerSettings(settings);
	}
	
	public void registerHelper(FlowerHelper helper) {
		this.helper = helper;
	}
	
	public <T extends Sprite> T newSprite(Class<T> c) {
		try {
			T sprite = c.getDeclaredConstructor().newInstance();
			sprite.registerEngine(this);
			return sprite;
		} catch (ReflectiveOperationException ex) {
			throw new RuntimeException(ex);
		}
	}
	
	@Override
	public void load(GL10 gl) {
		if (horizonLevelType == 0) horizonLevel = maxHorizonLevel;
		synchronized (this) {
			sprites.clear();
		}
		loadFlowers(gl);
		setFlowerSize();
		plantFlowers();
		farthestPlant = null;
		for (Sprite sprite : sprites)
			if (sprite instanceof Flower && (farthestPlant == null || sprite.z < farthestPlant.z)) farthestPlant = sprite;
		
		if (s.showBackground) {
			Image image = helper.getBackgroundImage(s.background);
			Background b = newSprite(backgroundClass);
			b.image = image;
			b.plane = drawables.load(gl, context, Background.class, image)[0];
			b.x = image.offsetX;
			b.offset = image.offsetY;
			b.init();
			sprites.add(b);
		}
		
		Plane[] clouds = drawables.load(gl, context, Cloud.class, helper.getCloudImages(s.clouds));
		for (int i = 0; i < clouds.length; i++) {
			Cloud c = newSprite(Cloud.class);
			c.plane = clouds[i];
			c.z = -startZ - plantMaxDistance - 1 - i;
			c.x = getX(rand.nextFloat(), c.z, 0);
			c.y = getY(horizonLevel + (1 - horizonLevel) * (.4f + .2f * i), c.z, 0);
			c.init();
			sprites.add(c);
		}
		
		drawables.load(gl, context, Grass.class, helper.getGrassImages(0));
		grassInitialized = true;
		plantGrass();
		loadParticles(gl);
		emitParticles();
	}
	
	@Override
	public void draw(GL10 gl) {
		initFlowerDraw();
		gl.glClearColor(skyFaderLow.r(), skyFaderLow.g(), skyFaderLow.b(), 1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		// the ground below the horizon, at the depth where the scene starts
		float z = -startZ, left = getX(0, z, 0), right = getX(1, z, 0), bottom = getY(0, z, 0), top = getY(horizonLevel, z, 0);
		ground.put(new float[] {left, bottom, z, right, bottom, z, left, top, z, right, top, z}).position(0);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glColor4f(Color.red(groundColor) / 255f, Color.green(groundColor) / 255f, Color.blue(groundColor) / 255f, 1);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, ground);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		super.draw(gl);
	}
	
	/** Plants are lit by the sky, or dark against it as silhouettes */
	public void initFlowerDraw() {
		flowerColor = s.silhouette ? 0xFF1E2832 : skyFaderLow.color;
	}
	
	public void loadFlowers(GL10 gl) {
		drawables.load(gl, context, Flower.class, helper.getFlowerImages(s.flowerModels));
		flowersInitialized = true;
	}
	
	public void loadParticles(GL10 gl) {
		drawables.load(gl, context, Particle.class, helper.getParticleImages(s.particleModels));
	}
	
	public void emitParticles() {
		removeSprites(Particle.class);
		synchronized (this) {
			for (int i = 0; i < s.particleCount; i++) {
				Particle p = newSprite(particleClass);
				p.init();
				sprites.add(p);
			}
		}
	}
	
	/** Plant planes keep their image's size here */
	public void setFlowerSize() {
	}
	
	/** The first particle plane's size on screen: w * height / (2 * .415 * d) pixels at depth d */
	public void setParticleSize() {
		particleSize = drawables.getPlanes(Particle.class)[0].width * height / 1.66f;
	}
	
	/** The base scene plants no flowers or grass of its own: subclasses plant theirs */
	public void plantFlowers() {
	}
	
	public void plantGrass() {
	}
}
