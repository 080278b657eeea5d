/*
 * Points the shared GL activity at this package's wallpaper service before base setup runs.
 */
package com.fenrovo.glwintertreeslwpfree;

import android.os.Bundle;

import com.fenrovo.glwintertreeslwp.GLActivity;

public class LWPActivity extends GLActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		serviceClass = LWPService.class;
		super.onCreate(savedInstanceState);
	}
}
