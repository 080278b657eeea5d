/*
 * Adds three integer preferences to the base flower settings, read in loadCustom and written in
 * saveCustom under matching keys after the base values; missing keys default to tree model 0, fog
 * thickness 40 and flake density 50.
 */
package com.fenrovo.glwintertreeslwp;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenrovo.flowers.FlowerSettings;

public class FinalSettings extends FlowerSettings {
	public int treeModel;
	public int fogThickness;
	public int snowFlakeDensity;
	
	public FinalSettings(Context context) {
		super(context);
	}
	
	@Override
	public void loadCustom(SharedPreferences s) {
		super.loadCustom(s);
		this.treeModel = s.getInt("tree_model", 0);
		this.fogThickness = s.getInt("fog_thickness", 40);
		this.snowFlakeDensity = s.getInt("snowflake_density", 50);
	}
	
	@Override
	public void saveCustom(SharedPreferences.Editor e) {
		super.saveCustom(e);
		e.putInt("tree_model", treeModel);
		e.putInt("fog_thickness", fogThickness);
		e.putInt("snowflake_density", snowFlakeDensity);
	}
}
