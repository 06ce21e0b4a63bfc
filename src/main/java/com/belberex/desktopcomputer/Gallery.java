/*
 * Shows the gallery layout when created and has no other behaviour.
 */
package com.belberex.desktopcomputer;

import android.app.Activity;
import android.os.Bundle;

/**
 * Gallery screen, started by com.belberex.windows.GALLERY.
 */
public class Gallery extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery);
	}
}
