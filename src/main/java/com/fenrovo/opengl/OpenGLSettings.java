package com.fenrovo.opengl;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept in the app's SharedPreferences; subclasses add theirs through loadCustom and
 * saveCustom. Loaded on construction, so persisted fields take no initializers.
 */
public class OpenGLSettings {
	public SharedPreferences prefs;
	
	public OpenGLSettings(Context context) {
		prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
		load();
	}
	
	public void load() {
		loadCustom(prefs);
	}
	
	/** Engines listening to the preferences reload when a saved value changed */
	public void save() {
		SharedPreferences.Editor e = prefs.edit();
		saveCustom(e);
		e.commit();
	}
	
	public void loadCustom(SharedPreferences s) {
	}
	
	public void saveCustom(SharedPreferences.Editor e) {
	}
}
