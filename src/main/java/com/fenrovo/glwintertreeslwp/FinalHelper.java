/*
 * Supplies the winter scene's menu labels and image sets to the base flower helper; each
 * get*Strings array is indexed by the same id that the matching get*Images method takes. Ids that
 * no branch handles fall through to a final default image set.
 */
package com.fenrovo.glwintertreeslwp;

import android.content.Context;
import android.graphics.Bitmap.Config;

import com.fenrovo.flowers.FlowerHelper;
import com.fenrovo.flowers.FlowerImage;
import com.fenrovo.opengl.Image;

public class FinalHelper extends FlowerHelper {
	
    public FinalHelper(Context context) {
    	super(context);
    }

	@Override
	public String[] getBackgroundStrings() {
		return new String[] {"Snowy Forest", "Mountain"};
	}

	@Override
	public Image getBackgroundImage(int backgroundId) {
		// Id 0 gives the snowy forest; every other id, including out-of-range ones, gives the
		// mountains image.
		if (backgroundId == 0)
			return new Image(0, 0, R.drawable.snowforest, 1, .3f);
		else return new Image(0, 0, R.drawable.mountains, 1, .4f);
	}


	@Override
	public String[] getFlowerStrings() {
		// These are six labels for ids 0 to 5; ids 0 to 2 return two planes each, which
		// FinalEngine.plantFlowers reads as planes [0] and [1] for flowerModels 0 to 2.
		return new String[] {"Christmas Tree 1", "Christmas Tree 2", "Twin Trees", "Pine Tree 1", "Pine Tree 2", "Pine Tree 3"};
	}

	@Override
	public String[] getParticleStrings() {
		// Index 1 is the particle model for which FinalEngine draws flakes through Snow point
		// sprites.
		return new String[] {"Snow Stars", "Round Flakes"};
	}
	
	@Override
	public String[] getCloudStrings() {
		return new String[] {"Thick Clouds", "Light Clouds"};
	}

	@Override
	public Image[] getCloudImages(int cloudId) {
		// Each cloud set has three 400x400 ARGB_8888 images; set 0 reuses clouds2 for two of its
		// layers, and any id other than 0 gets the light set.
		switch (cloudId) {
			case 0: return new Image[] {new Image(R.drawable.clouds2, 400, 400, Config.ARGB_8888, true),
										new Image(R.drawable.clouds2, 400, 400, Config.ARGB_8888, true),
										new Image(R.drawable.clouds, 400, 400, Config.ARGB_8888, true)};
	
			default: return new Image[] {new Image(R.drawable.cloudshigh1, 400, 400, Config.ARGB_8888, true),
										 new Image(R.drawable.cloudshigh2, 400, 400, Config.ARGB_8888, true),
										 new Image(R.drawable.cloudslow, 400, 400, Config.ARGB_8888, true)};
		}
	}

	@Override
	public Image[] getFlowerImages(int flowerId) {
		// Ids 0 to 2 pair a base plane with a second plane of the same width, and id 1's second
		// plane is taller (5.885 against 5.5); ids 3 and 4 reuse the base art of ids 0 and 1
		// alone, and any other id falls back to pine3.
		if (flowerId == 0)
			return new Image[] {new FlowerImage(R.drawable.pinetree, 1, 4.785f, 5.5f, Config.ARGB_4444, false, 30, 0, .0003),
							    new FlowerImage(R.drawable.pinetreelights, 1, 4.785f, 5.5f, Config.ARGB_4444, false, 30, 0, .0003)};
		if (flowerId == 1)
			return new Image[] {new FlowerImage(R.drawable.pine2, 1, 2.75f, 5.5f, Config.ARGB_4444, false, 30, 0, .0003),
							    new FlowerImage(R.drawable.pine2lights, 1, 2.75f, 5.885f, Config.ARGB_4444, false, 30, 0, .0003)};
	
		if (flowerId == 2)
			return new Image[] {new FlowerImage(R.drawable.twin_tree_1, 1, 3.025f, 4.95f, Config.ARGB_4444, false, 30, 0, .0003),
							    new FlowerImage(R.drawable.twin_tree_2, 1, 3.025f, 4.95f, Config.ARGB_4444, false, 30, 0, .0003)};
		if (flowerId == 3)
			return new Image[] {new FlowerImage(R.drawable.pinetree, 1, 4.785f, 5.5f, Config.ARGB_4444, false, 30, 0, .0003)};
		if (flowerId == 4)
			return new Image[] {new FlowerImage(R.drawable.pine2, 1, 2.75f, 5.5f, Config.ARGB_4444, false, 30, 0, .0003)};
		return new Image[] {new FlowerImage(R.drawable.pine3, 1, 2.75f, 5.5f, Config.ARGB_4444, false, 30, 0, .0003)};
	}

	@Override
	public Image[] getGrassImages(int grassId) {
		// The same single snow field image is returned for every grassId.
		return new Image[] {new Image(R.drawable.snow_field, 2, .5f, Config.ARGB_4444, false)};
	}
	
	@Override
	public Image[] getParticleImages(int particleId) {
		// Id 0 gives four small star variants; any other id gives one larger fuzzy flake, and the
		// first plane of this set supplies Snow's texture.
		if (particleId == 0)
			return new Image[] {new Image(R.drawable.snowflake1, .05f, .05f, Config.ARGB_4444, false),
								new Image(R.drawable.snowflake2, .05f, .05f, Config.ARGB_4444, false),
								new Image(R.drawable.snowflake3, .05f, .05f, Config.ARGB_4444, false),
								new Image(R.drawable.snowflake4, .05f, .05f, Config.ARGB_4444, false)};
		return new Image[] {new Image(R.drawable.snowflake_fuzz, .11f, .11f, Config.ARGB_4444, false)};
	}
}
