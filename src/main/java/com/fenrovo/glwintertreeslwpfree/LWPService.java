/*
 * Sets FinalEngine as the engine class of this wallpaper service.
 */
package com.fenrovo.glwintertreeslwpfree;

import com.fenrovo.glwallpaper.GLLWPService;
import com.fenrovo.glwintertreeslwp.FinalEngine;

public class LWPService extends GLLWPService {
	@Override
	public void init() {
		engineClass = FinalEngine.class;
	}
}
