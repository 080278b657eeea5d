package com.fenrovo.stubs;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL11;

/**
 * Stand-in for the phone's OpenGL ES, a device that Robolectric lacks: a GL11 that draws nothing,
 * records each call with its arguments and hands out fresh texture ids, as the GL thread of a phone
 * would hand the renderer its GL.
 */
public class GLStandIn implements InvocationHandler {
	public List<String> names = new ArrayList<>();
	public List<Object[]> args = new ArrayList<>();
	public GL11 gl = (GL11) Proxy.newProxyInstance(GL11.class.getClassLoader(), new Class<?>[] {GL11.class}, this);
	int lastTexture;
	
	@Override
	public Object invoke(Object proxy, Method m, Object[] a) {
		if (m.getDeclaringClass() == Object.class)
			return m.getName().equals("equals") ? proxy == a[0] : m.getName().equals("hashCode") ? 1 : "GLStandIn";
		names.add(m.getName());
		args.add(a);
		if (m.getName().equals("glGenTextures"))
			for (int i = 0; i < (int) a[0]; i++) ((int[]) a[1])[(int) a[2] + i] = ++lastTexture;
		Class<?> r = m.getReturnType();
		return r == boolean.class ? false : r == int.class ? 0 : null;
	}
	
	/** The arguments of each recorded call of that name */
	public List<Object[]> calls(String name) {
		List<Object[]> found = new ArrayList<>();
		for (int i = 0; i < names.size(); i++)
			if (names.get(i).equals(name)) found.add(args.get(i));
		return found;
	}
	
	public void clear() {
		names.clear();
		args.clear();
	}
}
