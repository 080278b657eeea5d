/*
 * Uploads a drawable resource to a new GL texture with linear filtering and keeps the coordinates
 * that map it onto a Plane.
 */
package com.fenrovo.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/** A GL texture made from an image, with the texture coordinates of a whole quad */
public class Texture {
	public int textureId;
	public FloatBuffer buffer;
	
	public Texture(GL10 gl, Context context, Image image) {
		int[] ids = new int[1];
		gl.glGenTextures(1, ids, 0);
		textureId = ids[0];
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		// Repeat lets coordinates beyond 0..1 tile the image; otherwise the edge pixels are
		// stretched.
		float wrap = image.repeat ? GL10.GL_REPEAT : GL10.GL_CLAMP_TO_EDGE;
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, wrap);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, wrap);
		
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inPreferredConfig = image.config;
		// The resource is decoded at its pixel size, not scaled for screen density.
		o.inScaled = false;
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), image.resourceId, o);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		// texImage2D copies the pixels into GL, so the bitmap can be freed right away.
		bitmap.recycle();
		
		// bitmap rows run top down
		buffer = floats(0, 1, 1, 1, 0, 0, 1, 0);
	}
	
	public static FloatBuffer floats(float... values) {
		// GL pointer calls need a direct buffer in native byte order, and a float takes 4 bytes.
		FloatBuffer b = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		b.put(values).position(0);
		return b;
	}
}
