/*
 * Runs the app under Robolectric: start() saves the -Dsettings pairs, opens the settings screen
 * and the wallpaper, and prints each engine's scene and last frame. It also saves the screen as
 * target/settings.png. wallpaper, frames and draw serve the tests.
 */
package com.fenrovo.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.fenrovo.glwallpaper.GLLWPService;
import com.fenrovo.opengl.OpenGLEngine;
import com.fenrovo.opengl.Sprite;
import com.fenrovo.glwintertreeslwpfree.LWPActivity;
import com.fenrovo.glwintertreeslwpfree.LWPService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

/**
 * The start, with Robolectric as Android: opens the settings screen (LWPActivity) and the wallpaper
 * (LWPService), then does the GL thread's part for both engines with the GL stand-in and prints
 * what each scene holds and what its last frame drew. Settings to save first:
 * -Dsettings="flower_models=2 particle_models=0 show_background=false".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-hdpi")
public class Start {
	@Test
	public void start() throws Exception {
		SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit();
		for (String pair : System.getProperty("settings", "").trim().split("\\s+")) {
			if (pair.isEmpty()) continue;
			String[] kv = pair.split("=");
			if (kv[1].equals("true") || kv[1].equals("false")) prefs.putBoolean(kv[0], Boolean.parseBoolean(kv[1]));
			else prefs.putInt(kv[0], Integer.parseInt(kv[1]));
		}
		prefs.commit();
		
		LWPActivity activity = Robolectric.setupActivity(LWPActivity.class);
		GLLWPService.GLEngine wallpaper = wallpaper();
		print("wallpaper", wallpaper.engine, frames(wallpaper.engine, 5));
		print("settings screen preview", activity.engine, frames(activity.engine, 5));
		System.out.println("snowflake slider: " + activity.sbParticleCount.getProgress() + " of " + activity.sbParticleCount.getMax());
		
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/settings.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("settings screen: target/settings.png");
	}
	
	/** LWPService as Android starts it: created, an engine made, created and visible */
	public static GLLWPService.GLEngine wallpaper() {
		LWPService service = Robolectric.setupService(LWPService.class);
		GLLWPService.GLEngine wallpaper = (GLLWPService.GLEngine) service.onCreateEngine();
		wallpaper.onCreate(wallpaper.getSurfaceHolder());
		wallpaper.onVisibilityChanged(true);
		return wallpaper;
	}
	
	/** The GL thread's part: a surface at a phone's size, then frames 16 ms apart; the stand-in holds the last frame */
	public static GLStandIn frames(OpenGLEngine engine, int count) {
		GLStandIn gl = new GLStandIn();
		// Passes a null EGLConfig and a fixed 1080 by 1920 size, unlike GLSurfaceView, which
		// passes its chosen config and the real surface size.
		engine.onSurfaceCreated(gl.gl, null);
		engine.onSurfaceChanged(gl.gl, 1080, 1920);
		return draw(engine, gl, count);
	}
	
	public static GLStandIn draw(OpenGLEngine engine, GLStandIn gl, int count) {
		for (int i = 0; i < count; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			gl.clear();
			engine.onDrawFrame(gl.gl);
		}
		return gl;
	}
	
	static void print(String name, OpenGLEngine engine, GLStandIn gl) {
		System.out.println(name + " (" + engine.getClass().getSimpleName() + "), scene far to near:");
		Map<String, String> scene = new LinkedHashMap<>();
		for (Sprite s : engine.sprites) {
			String key = s.getClass().getSimpleName(), image = engine.context.getResources().getResourceEntryName(s.plane.image.resourceId);
			String seen = scene.get(key);
			if (seen == null) scene.put(key, image);
			else if (!(", " + seen + ",").contains(", " + image + ",")) scene.put(key, seen + ", " + image);
		}
		for (String key : scene.keySet()) {
			int n = 0;
			for (Sprite s : engine.sprites) if (s.getClass().getSimpleName().equals(key)) n++;
			System.out.println("  " + key + " x" + n + ": " + scene.get(key));
		}
		Map<Integer, Integer> draws = new LinkedHashMap<>();
		for (Object[] a : gl.calls("glDrawArrays")) draws.merge((Integer) a[0], (Integer) a[2], Integer::sum);
		System.out.println("  last frame: " + draws.getOrDefault(GL10.GL_TRIANGLE_STRIP, 0) / 4 + " quads (GL_TRIANGLE_STRIP), "
				+ gl.calls("glDrawArrays").stream().filter(a -> (int) a[0] == GL10.GL_POINTS).count() + " GL_POINTS batch of " + draws.getOrDefault(GL10.GL_POINTS, 0)
				+ " points; fog end " + (gl.calls("glFogf").stream().filter(a -> (int) a[0] == GL10.GL_FOG_END).map(a -> a[1].toString()).findFirst().orElse("none")));
	}
}
