/*
 * Shows the widgets layout when created and has no other behaviour.
 */
package com.belberex.desktopcomputer;

import android.app.Activity;
import android.os.Bundle;

/**
 * Widgets screen, started by com.belberex.windows.WIDGETS.
 */
public class Widgets extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.widgets);
	}
}
