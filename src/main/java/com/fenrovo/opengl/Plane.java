/*
 * Owns a quad's vertex buffer and the texture drawn on it. setSize rebuilds the corners around the
 * origin, and draw tints the texture with color and alpha.
 */
package com.fenrovo.opengl;

import android.graphics.Color;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/** A textured quad centred on its position */
public class Plane {
	public Image image;
	public Texture texture;
	public float width, height, origWidth, origHeight;
	public float alpha = 1;
	public int color = Color.WHITE;
	FloatBuffer vertices = Texture.floats(new float[12]);
	
	public Plane(Image image, Texture texture) {
		this.image = image;
		this.texture = texture;
		origWidth = image.width;
		origHeight = image.height;
		setSize(origWidth, origHeight);
	}
	
	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
		float w = width * .5f, h = height * .5f;
		// The corners go bottom-left, bottom-right, top-left, top-right as a triangle strip,
		// matching the order of Texture's coordinates. position(0) rewinds the buffer so GL reads
		// from the start.
		vertices.put(new float[] {-w, -h, 0, w, -h, 0, -w, h, 0, w, h, 0}).position(0);
	}
	
	public void setColor(int color) {
		this.color = color;
	}
	
	public void draw(GL10 gl) {
		gl.glColor4f(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f, alpha);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture.textureId);
		// Both arrays are enabled on every draw because the ground drawing turns texture
		// coordinates off.
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertices);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texture.buffer);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
	}
}
