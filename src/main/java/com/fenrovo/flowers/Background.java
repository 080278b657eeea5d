package com.fenrovo.flowers;

import com.fenrovo.opengl.Image;
import com.fenrovo.opengl.Sprite;

/** The scene's backdrop; offset raises it by that many heights of the farthest plant */
public class Background extends Sprite {
	public Image image;
	public float offset;
}
