/*
 * Settings screen for the winter wallpaper. onCreate registers the winter settings, helper and
 * settings class before the base onCreate runs. initControls then wires two seek bars, for fog
 * thickness and flake density, on top of the base controls. Dragging a bar only updates its label,
 * while releasing it stores the value in the shared settings object and saves. FinalEngine calls
 * setMaxParticleCount to resize the particle-count slider to suit the chosen particle model.
 */
package com.fenrovo.glwintertreeslwp;

import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenrovo.flowers.FlowerActivity;

public class GLActivity extends FlowerActivity {
	public SeekBar sbFogThickness;
	public TextView txtFogThickness;
	public SeekBar sbSnowFlakeDensity;
	public TextView txtSnowFlakeDensity;
	public FinalSettings s;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	   	settingsClass = FinalSettings.class;
		// All of these are set before super.onCreate, so the base sees the winter settings and
		// helper.
		this.s = new FinalSettings(this);
    	registerSettings(s);
    	registerHelper(new FinalHelper(this));
    	fullVersionURL = "https://play.google.com/store/apps/details?id="
				+ "YOUR_FULL_VERSION_APP_ID"
			+ "&referrer=" + "utm_source%3Dwallpaper%26utm_medium%3Dfull_version_button%26utm_campaign%3Dfull_version_click";
	
		super.onCreate(savedInstanceState);
		
		setValues();
	}
	
	@Override
	public void initControls() {
		super.initControls();
		txtFogThickness = findViewById(R.id.txtFogThickness);
		// Listeners are attached only on the first call, while the bar field is still null; the
		// label lookup repeats on every call.
		if (sbFogThickness == null) {
			sbFogThickness = findViewById(R.id.sbFogThickness);
			sbFogThickness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					// The value is stored and saved only when the thumb is released, so dragging
					// does not write preferences at every step.
					s.fogThickness = seekBar.getProgress();
					saveSettings();
				}
				
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}
				
				@Override
				public void onProgressChanged(SeekBar seekBar,
						int progress, boolean fromUser) {
					txtFogThickness.setText(getString(R.string.fogThickness) + ": " + progress);
				}
			});
		}
		
		txtSnowFlakeDensity = findViewById(R.id.txtSnowFlakeDensity);
		if (sbSnowFlakeDensity == null) {
			sbSnowFlakeDensity = findViewById(R.id.sbSnowFlakeDensity);
			sbSnowFlakeDensity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					s.snowFlakeDensity = seekBar.getProgress();
					saveSettings();
				}
				
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}
				
				@Override
				public void onProgressChanged(SeekBar seekBar,
						int progress, boolean fromUser) {
					txtSnowFlakeDensity.setText(getString(R.string.snowFlakeDensity) + ": " + progress);
				}
			});
		}
		setValues();
	}
	
	@Override
	public void setValues() {
		super.setValues();
		// Pushes the stored values onto the bars; when a value changes, setProgress fires
		// onProgressChanged, which refreshes the label.
		sbFogThickness.setProgress(s.fogThickness);
		sbSnowFlakeDensity.setProgress(s.snowFlakeDensity);
	}
	
	public void setMaxParticleCount(int maxParticleCount) {
		// FinalEngine.loadParticles calls this with 1000 for the point-sprite model and 400
		// otherwise.
		sbParticleCount.setMax(maxParticleCount);
	}
}
