package com.fenrovo.flowers;

import android.content.Context;

import com.fenrovo.opengl.Image;

/**
 * Names and images of a scene's choices: each names array is index-aligned with the id its image
 * getter takes. The images are resources, which the engine decodes with its own context.
 */
public abstract class FlowerHelper {
	public FlowerHelper(Context context) {
	}
	
	public abstract String[] getBackgroundStrings();
	public abstract Image getBackgroundImage(int backgroundId);
	public abstract String[] getFlowerStrings();
	public abstract Image[] getFlowerImages(int flowerId);
	public abstract String[] getParticleStrings();
	public abstract Image[] getParticleImages(int particleId);
	public abstract String[] getCloudStrings();
	public abstract Image[] getCloudImages(int cloudId);
	public abstract Image[] getGrassImages(int grassId);
}
