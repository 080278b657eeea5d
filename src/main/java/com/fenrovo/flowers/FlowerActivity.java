/*
 * Builds the settings screen around a live preview. onCreate creates the wallpaper service class
 * only to learn which engine class its init picks, starts a new engine on this activity and gives
 * it to the preview view as renderer, then wires each control. Spinners and check boxes store
 * their value as soon as it changes, sliders when the thumb is released, and each store calls
 * save, whose commit makes listening engines reload on their next frame. The preview's GL thread
 * follows the activity's resume and pause.
 */
package com.fenrovo.flowers;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenrovo.glwallpaper.GLLWPService;
import com.fenrovo.opengl.OpenGLEngine;
import com.fenrovo.opengl.OpenGLSettings;

import java.util.function.IntConsumer;

/**
 * The settings screen: a live preview of the wallpaper above a control for each setting. Each
 * change is saved, and the running engines reload it.
 */
public class FlowerActivity extends Activity {
	public Class<? extends OpenGLSettings> settingsClass;
	public Class<? extends GLLWPService> serviceClass;
	public String fullVersionURL;
	public FlowerSettings s;
	public FlowerHelper helper;
	public OpenGLEngine engine;
	public GLSurfaceView preview;
	public Spinner spFlowerModels, spBackground, spParticleModels, spClouds;
	public SeekBar sbParticleCount, sbFlowerSize, sbBackgroundDistance;
	public CheckBox cbSilhouette, cbShowBackground;
	
	/**
	 * initControls and the control listeners read s and helper, so both must be registered before
	 * onCreate runs.
	 */
	public void registerSettings(OpenGLSettings settings) {
		this.s = (FlowerSettings) settings;
	}
	
	public void registerHelper(FlowerHelper helper) {
		this.helper = helper;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		// the preview runs the engine that the wallpaper service names
		try {
			// The service is never started; it only supplies engineClass. Both classes need a
			// no-argument constructor, and any reflection failure ends onCreate with a
			// RuntimeException.
			GLLWPService service = serviceClass.getDeclaredConstructor().newInstance();
			service.init();
			engine = service.engineClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// start has to come before setRenderer. setRenderer starts the GL thread, whose first
		// surface change calls load, and load needs the context that start sets.
		engine.start(this);
		preview = findViewById(R.id.preview);
		preview.setRenderer(engine);
		initControls();
	}
	
	public void initControls() {
		// The list position is stored as the setting's index, so each names array must stay
		// index-aligned with the image getter of the same choice.
		spFlowerModels = spinner(R.id.spFlowerModels, helper.getFlowerStrings(), v -> s.flowerModels = v);
		spBackground = spinner(R.id.spBackground, helper.getBackgroundStrings(), v -> s.background = v);
		spParticleModels = spinner(R.id.spParticleModels, helper.getParticleStrings(), v -> s.particleModels = v);
		spClouds = spinner(R.id.spClouds, helper.getCloudStrings(), v -> s.clouds = v);
		sbParticleCount = slider(R.id.sbParticleCount, R.id.txtParticleCount, R.string.particleCount, v -> s.particleCount = v);
		sbFlowerSize = slider(R.id.sbFlowerSize, R.id.txtFlowerSize, R.string.flowerSize, v -> s.flowerSize = v);
		sbBackgroundDistance = slider(R.id.sbBackgroundDistance, R.id.txtBackgroundDistance, R.string.backgroundDistance,
				v -> s.backgroundDistance = v);
		// This saves on every change, so a setChecked that flips the box saves too.
		cbSilhouette = findViewById(R.id.cbSilhouette);
		cbSilhouette.setOnCheckedChangeListener((b, checked) -> {
			s.silhouette = checked;
			saveSettings();
		});
		cbShowBackground = findViewById(R.id.cbShowBackground);
		cbShowBackground.setOnCheckedChangeListener((b, checked) -> {
			s.showBackground = checked;
			saveSettings();
		});
		
		// Opens the system's live wallpaper picker on serviceClass, from which the user can set
		// it.
		findViewById(R.id.btnSetWallpaper).setOnClickListener(v -> {
			Intent i = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			i.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, serviceClass));
			startActivity(i);
		});
		findViewById(R.id.btnFullVersion).setOnClickListener(
				v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fullVersionURL))));
	}
	
	/** A list of the helper's names; the chosen index is stored and saved */
	Spinner spinner(int id, String[] names, IntConsumer store) {
		Spinner spinner = findViewById(id);
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				store.accept(position);
				saveSettings();
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		return spinner;
	}
	
	/** A slider labelled "Label: value"; the value is stored and saved when the thumb is released */
	SeekBar slider(int id, int textId, int label, IntConsumer store) {
		SeekBar seekBar = findViewById(id);
		TextView text = findViewById(textId);
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// The raw 0..max progress is stored. For example, the flower size default is 50.
				store.accept(seekBar.getProgress());
				saveSettings();
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// This also runs on a programmatic setProgress, so setValues relabels the sliders
				// without saving them.
				text.setText(getString(label) + ": " + progress);
			}
		});
		return seekBar;
	}
	
	/**
	 * Copies the settings into the controls. Sliders only relabel, while spinners and check boxes
	 * fire their listeners and may save again.
	 */
	public void setValues() {
		spFlowerModels.setSelection(s.flowerModels);
		spBackground.setSelection(s.background);
		spParticleModels.setSelection(s.particleModels);
		spClouds.setSelection(s.clouds);
		sbParticleCount.setProgress(s.particleCount);
		sbFlowerSize.setProgress(s.flowerSize);
		sbBackgroundDistance.setProgress(s.backgroundDistance);
		cbSilhouette.setChecked(s.silhouette);
		cbShowBackground.setChecked(s.showBackground);
	}
	
	/**
	 * The commit notifies every engine that registered in start, this preview's included.
	 */
	public void saveSettings() {
		s.save();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// GLSurfaceView needs these calls to pause and resume its GL thread with the activity.
		preview.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		preview.onPause();
	}
}
