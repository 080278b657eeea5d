/*
 * Hosts OpenGLEngine renderers as a live wallpaper. onCreate calls init so that engineClass is set
 * before the system asks for engines, and each wallpaper engine builds its own renderer and a
 * GLSurfaceView that draws into the wallpaper's surface. That view is never attached to a window,
 * so each surface event, visibility change and teardown is forwarded to it by hand.
 */
package com.fenrovo.glwallpaper;

import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.fenrovo.opengl.OpenGLEngine;

/** A live wallpaper that renders an engine of engineClass on a GL surface in the wallpaper's surface */
public class GLLWPService extends WallpaperService {
	public Class<? extends OpenGLEngine> engineClass;
	
	@Override
	public void onCreate() {
		super.onCreate();
		init();
	}
	
	/** Subclasses set engineClass here */
	public void init() {
	}
	
	@Override
	public Engine onCreateEngine() {
		return new GLEngine();
	}
	
	public class GLEngine extends Engine {
		public OpenGLEngine engine;
		public GLView view;
		
		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			try {
				// Each wallpaper engine gets a new renderer, so a preview and the home screen copy
				// run separately.
				engine = engineClass.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
			engine.start(GLLWPService.this);
			view = new GLView();
			view.setRenderer(engine);
		}
		
		@Override
		public void onVisibilityChanged(boolean visible) {
			if (visible) view.onResume();
			else view.onPause();
		}
		
		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels) {
			// xOffset runs 0..1 across the home screen pages. At 0.5, realOffsetX is 0 and the
			// scene is centred.
			engine.setOffset(xOffset, yOffset);
		}
		
		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
			view.surfaceCreated(holder);
		}
		
		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			view.surfaceChanged(holder, format, width, height);
		}
		
		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			view.surfaceDestroyed(holder);
		}
		
		@Override
		public void onDestroy() {
			super.onDestroy();
			view.onDetachedFromWindow();
		}
		
		/** A GL surface view that draws into the wallpaper's surface */
		public class GLView extends GLSurfaceView {
			GLView() {
				super(GLLWPService.this);
			}
			
			@Override
			public SurfaceHolder getHolder() {
				// GLSurfaceView reaches its surface through getHolder, so this routes its drawing
				// into the wallpaper's surface.
				return getSurfaceHolder();
			}
			
			/** Ends the GL thread */
			@Override
			public void onDetachedFromWindow() {
				super.onDetachedFromWindow();
			}
		}
	}
}
