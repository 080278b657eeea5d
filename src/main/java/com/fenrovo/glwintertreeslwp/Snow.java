/*
 * Draws every SnowFlake sprite in the engine as one batch of OpenGL ES point sprites. Three direct
 * float buffers hold each flake's position (3 floats), RGBA colour (4 floats) and point size (1
 * float), sized to the current flake count. transferPointsToBuffers refills them on each frame
 * from host.sprites under the host lock and reallocates them when the count changes. draw then
 * binds them as client arrays for a single glDrawArrays call.
 */
package com.fenrovo.glwintertreeslwp;

import android.graphics.Color;

import com.fenrovo.opengl.Sprite;
import com.fenrovo.opengl.Texture;
import com.zenmevia.game.Util;

import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

public class Snow {
	public FinalEngine host;
	public Texture texture = null;
	
	private FloatBuffer vertexBuffer	= null;
	private FloatBuffer sizeBuffer	= null;
	private FloatBuffer colorBuffer	= null;

	public Snow(FinalEngine host) {
		this.host = host;
	}

	/**
	 * Counts the SnowFlake sprites and reallocates all three buffers when the count no longer
	 * matches, at 4 bytes per float; for example, 100 flakes take 1200, 400 and 1600 bytes, and
	 * zero flakes give empty but non-null buffers.
	 */
	public void setParticleCount() {
		synchronized (this) {
			int particleCount = 0;
			for (Sprite sprite : host.sprites)
				if (sprite instanceof SnowFlake) particleCount++; 
			if (vertexBuffer == null || vertexBuffer.capacity() / 3 != particleCount) {
				ByteBuffer byteBuf = ByteBuffer.allocateDirect( particleCount * 3 * 4);	
				byteBuf.order(ByteOrder.nativeOrder());
				vertexBuffer = byteBuf.asFloatBuffer();
				
				byteBuf = ByteBuffer.allocateDirect(particleCount * 4);
				byteBuf.order(ByteOrder.nativeOrder());
				sizeBuffer = byteBuf.asFloatBuffer();
			
		        byteBuf = ByteBuffer.allocateDirect( particleCount * 4 * 4);	
		        byteBuf.order(ByteOrder.nativeOrder());
		        colorBuffer = byteBuf.asFloatBuffer();
			}
		}
	}

	public void setTexture(Texture texture) {
		this.texture = texture;
	}
	
	public void draw(GL10 gl) {
		// The buffers are created on the first draw.
		if (vertexBuffer == null)
			setParticleCount();
		if (vertexBuffer == null) return;
		transferPointsToBuffers(); 
		
		gl.glFrontFace(GL10.GL_CCW);
		if (texture != null) {
			gl.glEnable(GL10.GL_TEXTURE_2D); 
			
			// With COORD_REPLACE on, GL generates texture coordinates across each point, so the
			// whole flake texture covers every point sprite.
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texture.buffer);
			
			((GL11)gl).glTexEnvi(GL11.GL_POINT_SPRITE_OES, GL11.GL_COORD_REPLACE_OES, GL10.GL_TRUE);
			gl.glEnable(GL11.GL_POINT_SPRITE_OES);
			
			gl.glBindTexture(GL10.GL_TEXTURE_2D, texture.textureId);
		}
		gl.glEnable(GL10.GL_POINT_SMOOTH);
	
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
		
		// Sizes come per point from sizeBuffer through the OES point-size array, so each flake has
		// its own screen size.
		gl.glEnableClientState(GL11.GL_POINT_SIZE_ARRAY_OES);
		((GL11)gl).glPointSizePointerOES(GL10.GL_FLOAT, 0, sizeBuffer);
		
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorBuffer); 
		 
		gl.glPushMatrix();
		
		gl.glTranslatef(0,0,0);
		// The point count is the capacity divided by 3 floats per vertex; transferPointsToBuffers
		// has just made the capacity equal to the flake count.
		gl.glDrawArrays(GL10.GL_POINTS, 0, vertexBuffer.capacity() / 3);
	
		// Turns off the states enabled here, and also alpha test and blending; FinalEngine.draw
		// resets the blend function afterwards.
		gl.glDisable(GL10.GL_POINT_SMOOTH);
		gl.glDisable(GL10.GL_TEXTURE_2D);		
		gl.glDisable(GL11.GL_POINT_SPRITE_OES);
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_BLEND);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		gl.glDisableClientState(GL11.GL_POINT_SIZE_ARRAY_OES);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		
	    gl.glPopMatrix();
	}
	
	public void transferPointsToBuffers() {
		if (vertexBuffer == null)
			setParticleCount();
		// Write positions are reset so that each frame overwrites the buffers from the start.
		vertexBuffer.position(0);
		colorBuffer.position(0);
		sizeBuffer.position(0);
		int particleCount = 0;
		synchronized (host) {
			for (Sprite sprite : host.sprites) {
			    if (!(sprite instanceof SnowFlake)) continue;
			    particleCount++;
			    try {
			    	// x is shifted by host.realOffsetX so that flakes follow the horizontal
			    	// offset.
			    	vertexBuffer.put(sprite.x - host.realOffsetX);
			    	vertexBuffer.put(sprite.y);
			    	vertexBuffer.put(sprite.z);
			    	
				    colorBuffer.put(Color.red(host.flowerColor) / 255f);
			    	colorBuffer.put(Color.green(host.flowerColor) / 255f);
			    	colorBuffer.put(Color.blue(host.flowerColor) / 255f);
			    	// alpha fades with distance
			    	colorBuffer.put(Util.invertedRangePercent(-sprite.z, host.startZ * .5f, host.startZ * .3f));
			    	// Size is inversely proportional to depth, with a floor of 1.5: a particleSize
			    	// of 3 at z = -2 gives 3 * 2 / 2 = 3, while at z = -10 it gives 0.6, which is
			    	// raised to 1.5.
			    	sizeBuffer.put(Math.max(1.5f, host.particleSize * 2 / (-sprite.z)));
				} catch (BufferOverflowException e) {
					setParticleCount();
					transferPointsToBuffers();
					return;
				}
			}
		}
		// Fewer flakes than capacity: buffers shrink to the count and are refilled.
		if (particleCount < vertexBuffer.capacity() / 3) {
			setParticleCount();
			transferPointsToBuffers();
		}
		
		// The buffers are rewound so that the GL pointer calls in draw read from the first
		// element.
		vertexBuffer.position(0);
		colorBuffer.position(0);
		sizeBuffer.position(0);
	}
}
