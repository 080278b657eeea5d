/*
 * Starts the free wallpaper's two entry points, LWPService and the LWPActivity settings screen,
 * through Start. It then checks the sprites each engine holds, the GL calls of its last frame, and
 * the intents and saved settings the screen produces. choose and slide work the widgets through
 * their listeners, and later frames show whether a change reached each engine.
 */
package com.fenrovo.glwintertreeslwpfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.fenrovo.glwintertreeslwp.FinalEngine;
import com.fenrovo.glwintertreeslwp.SnowFlake;
import com.fenrovo.glwintertreeslwp.Tree;
import com.fenrovo.opengl.OpenGLEngine;
import com.fenrovo.opengl.Sprite;
import com.fenrovo.stubs.GLStandIn;
import com.fenrovo.stubs.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/** What the wallpaper and its settings screen do, one test each, from their starts */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	/**
	 * Matches the simple class name exactly, so subclasses are left out. Returns the image
	 * resource entry names in sprite order.
	 */
	static List<String> images(OpenGLEngine e, String className) {
		List<String> names = new ArrayList<>();
		for (Sprite s : e.sprites)
			if (s.getClass().getSimpleName().equals(className)) names.add(e.context.getResources().getResourceEntryName(s.plane.image.resourceId));
		return names;
	}
	
	static void choose(Spinner spinner, int position) {
		spinner.setSelection(position);
		// The listener is called directly, with the position also given as the id and a null view,
		// so the selection acts within the test step.
		spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
	}
	
	static void slide(SeekBar seekBar, int progress) {
		seekBar.setProgress(progress);
		// Fires the release callback as if a finger had left the bar; setProgress alone does not
		// call onStopTrackingTouch.
		shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
	}
	
	@Test
	public void wallpaperDrawsTheWinterScene() {
		OpenGLEngine e = Start.wallpaper().engine;
		GLStandIn gl = Start.frames(e, 2);
		assertEquals(List.of("snowforest"), images(e, "SnowBackground"));
		assertEquals(List.of("clouds", "clouds2", "clouds2"), images(e, "Cloud"));
		assertEquals(List.of("pinetree", "pinetreelights"), images(e, "Tree"));
		assertEquals(List.of("snow_field"), images(e, "SnowGround"));
		assertEquals(300, images(e, "SnowFlake").size());
		for (int i = 1; i < e.sprites.size(); i++) assertTrue(e.sprites.get(i - 1).z <= e.sprites.get(i).z);
		// round flakes: one GL_POINTS batch of every flake, and fog to the default thickness's end
		List<Object[]> points = new ArrayList<>();
		for (Object[] a : gl.calls("glDrawArrays")) if ((int) a[0] == GL10.GL_POINTS) points.add(a);
		assertEquals(1, points.size());
		assertEquals(300, points.get(0)[2]);
		// This is exact float equality: the default thickness 40 puts the fog end 120 * (1 - .4) =
		// 72 past startZ.
		assertTrue(gl.calls("glFogf").stream().anyMatch(a -> (int) a[0] == GL10.GL_FOG_END && (float) a[1] == e.startZ + 72));
	}
	
	@Test
	public void flakesFallAndTreesSway() {
		OpenGLEngine e = Start.wallpaper().engine;
		GLStandIn gl = Start.frames(e, 1);
		Sprite flake = e.sprites.stream().filter(s -> s instanceof SnowFlake).findFirst().get();
		Tree tree = (Tree) e.sprites.stream().filter(s -> s instanceof Tree).findFirst().get();
		float y = flake.y, sway = tree.swayX;
		Start.draw(e, gl, 3);
		assertTrue(flake.y < y);
		assertNotEquals(sway, tree.swayX, 0);
	}
	
	@Test
	public void settingsScreenShowsTheSettingsAndSizesTheSnowflakeSlider() {
		LWPActivity a = Robolectric.setupActivity(LWPActivity.class);
		assertEquals("Pine Tree 3", a.spFlowerModels.getItemAtPosition(5));
		assertEquals("Fog Thickness: 40", a.txtFogThickness.getText().toString());
		assertEquals(300, a.sbParticleCount.getProgress());
		// The slider's max is read only after a frame has run. It is 1000 with the default
		// particle model and 400 after model 0. The saved count then reads 300, even though 800
		// was slid.
		GLStandIn gl = Start.frames(a.engine, 1);
		assertEquals(1000, a.sbParticleCount.getMax());
		slide(a.sbParticleCount, 800);
		choose(a.spParticleModels, 0);
		Start.draw(a.engine, gl, 3);
		assertEquals(400, a.sbParticleCount.getMax());
		assertEquals(300, new com.fenrovo.glwintertreeslwp.FinalSettings(a).particleCount);
		// the cap's own save settles
		assertFalse(a.engine.settingsChanged);
	}
	
	@Test
	public void savedChangeReachesPreviewAndWallpaper() {
		LWPActivity a = Robolectric.setupActivity(LWPActivity.class);
		OpenGLEngine wallpaper = Start.wallpaper().engine;
		// The preview and the wallpaper are separate engines, each with its own GL record. One
		// spinner change must show in both after one more frame each, without restarting either.
		GLStandIn preview = Start.frames(a.engine, 1), gl = Start.frames(wallpaper, 1);
		choose(a.spFlowerModels, 2);
		Start.draw(a.engine, preview, 1);
		Start.draw(wallpaper, gl, 1);
		assertEquals(List.of("twin_tree_1", "twin_tree_2"), images(a.engine, "Tree"));
		assertEquals(List.of("twin_tree_1", "twin_tree_2"), images(wallpaper, "Tree"));
	}
	
	@Test
	public void setWallpaperOpensTheChooserOnTheService() {
		LWPActivity a = Robolectric.setupActivity(LWPActivity.class);
		a.findViewById(R.id.btnSetWallpaper).performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, i.getAction());
		// The extra must name LWPService, so the chooser opens on this wallpaper.
		assertEquals(new ComponentName(a, LWPService.class), i.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
	}
	
	@Test
	public void fullVersionOpensTheStorePage() {
		LWPActivity a = Robolectric.setupActivity(LWPActivity.class);
		a.findViewById(R.id.btnFullVersion).performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(a.fullVersionURL, i.getDataString());
	}
	
	@Test
	public void settingsLast() {
		LWPActivity a = Robolectric.setupActivity(LWPActivity.class);
		slide(a.sbFogThickness, 70);
		a.cbShowBackground.setChecked(false);
		// After finish, the second screen and a new wallpaper engine can see 70 and the unchecked
		// box only through what was saved.
		a.finish();
		LWPActivity again = Robolectric.setupActivity(LWPActivity.class);
		assertEquals(70, again.sbFogThickness.getProgress());
		assertFalse(again.cbShowBackground.isChecked());
		FinalEngine e = (FinalEngine) Start.wallpaper().engine;
		Start.frames(e, 1);
		assertEquals(70, e.s.fogThickness);
		assertTrue(images(e, "SnowBackground").isEmpty());
	}
}
