/*
 * Checks the scene rules of FinalEngine and FinalSettings under Robolectric. Each scene test saves
 * one setting through engine(), runs frames with Start, then reads the engine's sprites, its
 * settings object s or the GL calls GLStandIn recorded in the last frame. The last two tests check
 * FinalSettings storage and two Util helpers directly.
 */
package com.fenrovo.glwintertreeslwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;

import com.fenrovo.opengl.Sprite;
import com.fenrovo.stubs.GLStandIn;
import com.fenrovo.stubs.Start;
import com.zenmevia.game.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/** The rules the scene rests on */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	Context context = RuntimeEnvironment.getApplication();
	
	/**
	 * commit stores the value before returning, so start reads it. Within one test, each call
	 * replaces only its own key, and earlier keys stay set.
	 */
	FinalEngine engine(String key, int value) {
		context.getSharedPreferences("settings", 0).edit().putInt(key, value).commit();
		FinalEngine e = new FinalEngine();
		e.start(context);
		return e;
	}
	
	/**
	 * Keeps sprites of class c or any subclass, in the engine's sprite order.
	 */
	static <T> List<T> of(FinalEngine e, Class<T> c) {
		List<T> found = new ArrayList<>();
		for (Sprite s : e.sprites) if (c.isInstance(s)) found.add(c.cast(s));
		return found;
	}
	
	@Test
	public void treeModelsPlantTheirTrees() {
		int[] single = {R.drawable.pinetree, R.drawable.pine2, R.drawable.pine3};
		// Models 0 and 1 give a tree plus its lights sprite, and 2 gives two trees. Models 3 to 5
		// give one tree whose image is single[model - 3], e.g. model 4 gives pine2.
		for (int model = 0; model < 6; model++) {
			FinalEngine e = engine("flower_models", model);
			Start.frames(e, 1);
			List<Tree> trees = of(e, Tree.class);
			if (model < 2) {
				Tree t = trees.get(0), lights = trees.get(1);
				assertSame(e.drawables.getPlanes(Tree.class)[1], lights.plane);
				assertEquals(t.x, lights.x, 0);
				assertEquals(t.z + .0001f, lights.z, 0);
				assertEquals(t.swayX, lights.swayX, 0);
			} else if (model == 2) {
				assertEquals(e.getX(.23f, -15, 0), trees.get(0).x, 1e-4);
				assertEquals(e.getX(.73f, -15, 0), trees.get(1).x, 1e-4);
			} else {
				assertEquals(1, trees.size());
				assertEquals(single[model - 3], trees.get(0).plane.image.resourceId);
			}
		}
	}
	
	@Test
	public void fogEndFollowsThickness() {
		int[] thickness = {40, 100, 0};
		// Thickness 40 gives an end of startZ + 120 * 0.6 = startZ + 72, 100 gives startZ itself,
		// and 0 turns fog off.
		for (int t : thickness) {
			FinalEngine e = engine("fog_thickness", t);
			// Start.draw clears the record before each frame, so calls made while the surface was
			// created are gone. Fog must therefore be set within the frame.
			GLStandIn gl = Start.frames(e, 1);
			List<Object[]> ends = new ArrayList<>();
			for (Object[] a : gl.calls("glFogf")) if ((int) a[0] == GL10.GL_FOG_END) ends.add(a);
			// fog off: nothing is fogged, the snow's point batch neither
			if (t == 0) assertTrue(ends.isEmpty() && gl.calls("glEnable").stream().noneMatch(a -> (int) a[0] == GL10.GL_FOG));
			else assertEquals(e.startZ + 120 * (1 - t / 100f), (float) ends.get(0)[1], 1e-4);
		}
	}
	
	@Test
	public void snowDrawsOnePointBatchThatFollowsTheFlakeCountAndBlendingComesBack() {
		FinalEngine e = engine("particle_models", 1);
		GLStandIn gl = Start.frames(e, 1);
		for (int count : new int[] {500, 100}) {
			e.s.particleCount = count;
			// The flakes are rebuilt after each count change, and the last frame must draw exactly
			// that many points, 500 and then 100.
			e.emitParticles();
			Start.draw(e, gl, 2);
			int blend = -1, points = -1;
			// a[2] is the vertex count of glDrawArrays. A second GL_POINTS draw fails
			// assertEquals(-1, points), so only one batch is allowed.
			for (int i = 0; i < gl.names.size(); i++) {
				Object[] a = gl.args.get(i);
				if (gl.names.get(i).equals("glEnable") && (int) a[0] == GL10.GL_BLEND && blend < 0) blend = i;
				if (gl.names.get(i).equals("glDrawArrays") && (int) a[0] == GL10.GL_POINTS) {
					assertEquals(-1, points);
					assertEquals(count, a[2]);
					points = i;
				}
			}
			// Snow left blending off: the frame turns it on again before drawing
			assertTrue(0 <= blend && blend < points);
		}
	}
	
	@Test
	public void flakesFallWithDensityRestartAtTheGroundAndWrapAtTheSides() {
		FinalEngine e = engine("particle_models", 0);
		Start.frames(e, 1);
		SnowFlake f = of(e, SnowFlake.class).get(0);
		e.tf = 1;
		f.xBaseDir = f.zBaseDir = 0;
		f.y = 0;
		float[] fall = new float[2];
		// y drops while falling, so the old y minus the new y is positive. A zero fall at density
		// 0 would make the ratio infinite and fail.
		for (int i = 0; i < 2; i++) {
			e.s.snowFlakeDensity = i * 120;
			float y = f.y;
			f.tick();
			fall[i] = y - f.y;
		}
		assertEquals(6, fall[1] / fall[0], 1e-3);
		
		f.y = e.getPlantY(f) - 1;
		f.tick();
		assertTrue(f.y > e.getPlantY(f));
		
		f.xBaseDir = 0;
		// x = 1000 is past the side, so the tick must wrap x to realOffsetX minus a margin that
		// grows with depth and aspect, plus half the plane width. For example, z = -10, aspect
		// .5625 and width 1 give 10 * .5625 * .415 + .5 ≈ 2.83.
		f.x = 1000;
		f.tick();
		assertEquals(e.realOffsetX - (-f.z * e.aspect * .415f + f.plane.width * .5f), f.x, 1e-4);
	}
	
	@Test
	public void settingsKeepTheirKeysAndDefaults() {
		FinalSettings s = new FinalSettings(context);
		assertEquals(0, s.treeModel);
		assertEquals(40, s.fogThickness);
		assertEquals(50, s.snowFlakeDensity);
		s.treeModel = 3;
		s.fogThickness = 90;
		s.snowFlakeDensity = 10;
		s.flowerModels = 4;
		s.showBackground = false;
		s.save();
		FinalSettings loaded = new FinalSettings(context);
		assertEquals(3, loaded.treeModel);
		assertEquals(90, loaded.fogThickness);
		assertEquals(10, loaded.snowFlakeDensity);
		assertEquals(4, loaded.flowerModels);
		assertEquals(false, loaded.showBackground);
	}
	
	@Test
	public void utilAtItsEnds() {
		assertEquals(Color.BLACK, Util.colorTransition(Color.BLACK, Color.WHITE, 0));
		assertEquals(Color.WHITE, Util.colorTransition(Color.BLACK, Color.WHITE, 1));
		assertEquals(0xFF808080, Util.colorTransition(Color.BLACK, Color.WHITE, .5f));
		// With 5 and 3 as bounds, 4 maps to .5, while 6 past 5 and 2 below 3 are held at 1 and 0.
		assertEquals(1, Util.invertedRangePercent(6, 5, 3), 0);
		assertEquals(0, Util.invertedRangePercent(2, 5, 3), 0);
		assertEquals(.5f, Util.invertedRangePercent(4, 5, 3), 1e-6);
	}
}
