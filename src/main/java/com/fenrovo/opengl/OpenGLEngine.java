package com.fenrovo.opengl;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The renderer of a GL surface: a 45-degree perspective (the visible half-height at depth d is
 * d * .415) looking down -z, with sprites drawn far to near each frame.
 */
public class OpenGLEngine implements GLSurfaceView.Renderer, SharedPreferences.OnSharedPreferenceChangeListener {
	public Context context;
	public OpenGLSettings s;
	public ArrayList<Sprite> sprites = new ArrayList<>();
	public Drawables drawables = new Drawables();
	public Random rand = new Random();
	/** Clock of the last frame, and its length in 60ths of a second */
	public long millis;
	public float tf = 1;
	public float aspect = 1;
	public int height;
	/** Depth where the scene starts, and how deep plants stand beyond it */
	public float startZ = 10;
	public float plantMaxDistance;
	public float realOffsetX;
	/** The horizon as a fraction of the screen height from its bottom */
	public float horizonLevel = .5f;
	public int flowerColor = Color.WHITE;
	public Sprite farthestPlant;
	public boolean initialized;
	/** Set when saved settings changed; the GL thread reloads on its next frame */
	public volatile boolean settingsChanged;
	
	public void start(Context context) {
		this.context = context;
		s.prefs.registerOnSharedPreferenceChangeListener(this);
	}
	
	public void registerSettings(OpenGLSettings settings) {
		this.s = settings;
	}
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		settingsChanged = true;
	}
	
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		init(gl);
	}
	
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		setSize(gl, width, height);
	}
	
	@Override
	public void onDrawFrame(GL10 gl) {
		draw(gl);
	}
	
	public void init(GL10 gl) {
		gl.glDisable(GL10.GL_DEPTH_TEST);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
		initialized = true;
	}
	
	public void setSize(GL10 gl, int width, int height) {
		this.height = height;
		aspect = (float) width / height;
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		GLU.gluPerspective(gl, 45, aspect, .1f, 500);
		load(gl);
	}
	
	/** Loads and places what the settings choose; runs on the GL thread */
	public void load(GL10 gl) {
	}
	
	public void draw(GL10 gl) {
		long now = SystemClock.uptimeMillis();
		// a paused engine doesn't jump ahead
		if (millis > 0) tf = Math.min((now - millis) / (1000 / 60f), 4);
		millis = now;
		if (settingsChanged) {
			settingsChanged = false;
			s.load();
			load(gl);
		}
		// Snow turns blending off, so the state is set again every frame
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		synchronized (this) {
			for (Sprite sprite : sprites) sprite.tick();
		}
		drawSprites(gl);
	}
	
	public void drawSprites(GL10 gl) {
		synchronized (this) {
			Collections.sort(sprites, (a, b) -> Float.compare(a.z, b.z));
			for (Sprite sprite : sprites) sprite.draw(gl);
		}
	}
	
	/** Pans the scene with the home screen */
	public void setOffset(float x, float y) {
		realOffsetX = (x - .5f) * startZ * aspect * .415f;
	}
	
	public void doubleTap(float x, float y) {
	}
	
	public void removeSprites(Class<?> c) {
		synchronized (this) {
			for (int i = sprites.size() - 1; i >= 0; i--)
				if (c.isInstance(sprites.get(i))) sprites.remove(i);
		}
	}
	
	/** Draws the sprite's plane side by side until it fills the visible width at its depth */
	public void fillDraw(GL10 gl, Sprite sprite) {
		float half = -sprite.z * aspect * .415f, w = sprite.plane.width;
		float x = sprite.x - realOffsetX;
		// step left to the first copy that still reaches the left edge
		x -= (float) Math.ceil((x - w * .5f + half) / w) * w;
		for (; x - w * .5f < half; x += w) {
			gl.glPushMatrix();
			gl.glTranslatef(x, sprite.y, sprite.z);
			sprite.plane.draw(gl);
			gl.glPopMatrix();
		}
	}
	
	/** x at a 0..1 fraction of the visible width at depth z, for a thing of that width whose left edge is there */
	public float getX(float fraction, float z, float width) {
		return (fraction * 2 - 1) * -z * aspect * .415f + width * .5f;
	}
	
	/** y at a 0..1 fraction of the visible height (0 the bottom) at depth z, for a thing of that height whose bottom is there */
	public float getY(float fraction, float z, float height) {
		return (fraction * 2 - 1) * -z * .415f + height * .5f;
	}
	
	public float getY(float fraction, float z, Plane plane) {
		return getY(fraction, z, plane.height);
	}
	
	/** The ground at depth z: 2 below the horizon's line */
	public float getPlantY(float z) {
		return getY(horizonLevel, z, 0) - 2;
	}
	
	public float getPlantY(Sprite sprite) {
		return getPlantY(sprite.z);
	}
	
	/** Whether any of the sprite lies within the visible width at its depth */
	public boolean isVisible(Sprite sprite) {
		return Math.abs(sprite.x - realOffsetX) - sprite.plane.width * .5f <= -sprite.z * aspect * .415f;
	}
}
