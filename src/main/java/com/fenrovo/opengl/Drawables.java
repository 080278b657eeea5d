package com.fenrovo.opengl;

import android.content.Context;

import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

/** The loaded planes of each sprite class */
public class Drawables {
	public HashMap<Class<?>, Plane[]> planes = new HashMap<>();
	
	/** Planes of the class, or of its nearest superclass that has some */
	public Plane[] getPlanes(Class<?> c) {
		for (; c != null; c = c.getSuperclass())
			if (planes.containsKey(c)) return planes.get(c);
		return null;
	}
	
	/** Loads a plane for each image under the class; the textures of the planes it replaces are deleted */
	public Plane[] load(GL10 gl, Context context, Class<?> c, Image... images) {
		Plane[] old = planes.get(c);
		if (old != null)
			for (Plane p : old) gl.glDeleteTextures(1, new int[] {p.texture.textureId}, 0);
		Plane[] p = new Plane[images.length];
		for (int i = 0; i < images.length; i++)
			p[i] = new Plane(images[i], new Texture(gl, context, images[i]));
		planes.put(c, p);
		return p;
	}
}
