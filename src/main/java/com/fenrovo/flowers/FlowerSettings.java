/*
 * Holds the scene's options: nine are read and written under fixed preference keys, and the rest
 * are fixed values. Order matters: super(context) calls loadCustom, which sets particleCount to
 * 300, for example, and only afterwards do initializers such as swayLevel = 5 run.
 */
package com.fenrovo.flowers;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenrovo.opengl.OpenGLSettings;

/**
 * The scene's settings. The saved ones take their defaults in loadCustom; the others keep the
 * values given here, which a reload leaves alone.
 */
public class FlowerSettings extends OpenGLSettings {
	public int flowerModels;
	public int background;
	public int clouds;
	public int particleModels;
	public int particleCount;
	public int flowerSize;
	public int backgroundDistance;
	public boolean silhouette;
	public boolean showBackground;
	
	/**
	 * These are assigned after loading on each construction, and a later load leaves them as they
	 * are.
	 */
	public int swayLevel = 5;
	public int flowerCount = 1;
	public int flowerRowCount = 1;
	public boolean randomFlowerOrder;
	public int maxDistance = 30;
	public int grassRowCount = 1;
	
	public FlowerSettings(Context context) {
		super(context);
	}
	
	@Override
	public void loadCustom(SharedPreferences s) {
		super.loadCustom(s);
		// The keys must match those in saveCustom. Particle models default to index 1, and every
		// other list defaults to index 0.
		flowerModels = s.getInt("flower_models", 0);
		background = s.getInt("background", 0);
		clouds = s.getInt("clouds", 0);
		particleModels = s.getInt("particle_models", 1);
		particleCount = s.getInt("particle_count", 300);
		flowerSize = s.getInt("flower_size", 50);
		backgroundDistance = s.getInt("background_distance", 50);
		silhouette = s.getBoolean("silhouette", false);
		showBackground = s.getBoolean("show_background", true);
	}
	
	@Override
	public void saveCustom(SharedPreferences.Editor e) {
		super.saveCustom(e);
		e.putInt("flower_models", flowerModels);
		e.putInt("background", background);
		e.putInt("clouds", clouds);
		e.putInt("particle_models", particleModels);
		e.putInt("particle_count", particleCount);
		e.putInt("flower_size", flowerSize);
		e.putInt("background_distance", backgroundDistance);
		e.putBoolean("silhouette", silhouette);
		e.putBoolean("show_background", showBackground);
	}
}
