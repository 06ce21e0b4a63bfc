/*
 * Checks that the gallery and widgets buttons on both the desktop and the Start menu start an
 * intent with the expected custom action. Each intent must resolve to Gallery or Widgets, and each
 * opened screen must show its layout's content.
 */
package com.belberex.desktopcomputer;

import static com.belberex.desktopcomputer.ScreensTest.click;
import static com.belberex.desktopcomputer.ScreensTest.open;
import static com.belberex.desktopcomputer.ScreensTest.resolve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryWidgetsTest {
	@Test
	public void galleryOpensFromDesktopAndStartMenu() {
		// Both intents are collected before the loop body runs, each from a freshly opened screen.
		for (Intent showGallery : new Intent[] {click(open(myMenu.class, new Intent()), R.id.gallery),
				click(open(Start.class, new Intent()), R.id.gallery_start)}) {
			assertEquals("com.belberex.windows.GALLERY", showGallery.getAction());
			assertEquals(Gallery.class.getName(), resolve(showGallery));
			Gallery gallery = open(Gallery.class, showGallery);
			View picture = gallery.findViewById(R.id.imageView1);
			// Confirms the gallery layout was inflated by checking that the picture view sits
			// directly inside relativeLayout1.
			assertEquals(R.id.relativeLayout1, ((View) picture.getParent()).getId());
		}
	}

	@Test
	public void widgetsOpenFromDesktopAndStartMenu() {
		myMenu desktop = open(myMenu.class, new Intent());
		// The same desktop instance is clicked here and kept, so that its finishing state can be
		// checked after the loop.
		for (Intent showWidgets : new Intent[] {click(desktop, R.id.widgetspage), click(open(Start.class, new Intent()), R.id.widgetspage)}) {
			assertEquals("com.belberex.windows.WIDGETS", showWidgets.getAction());
			assertEquals(Widgets.class.getName(), resolve(showWidgets));
			Widgets widgets = open(Widgets.class, showWidgets);
			View page = ((ViewGroup) widgets.findViewById(android.R.id.content)).getChildAt(0);
			// The colour values are compared because the page's background and the drawable
			// fetched here are separate objects.
			assertEquals(((ColorDrawable) widgets.getDrawable(R.drawable.widgetpage)).getColor(), ((ColorDrawable) page.getBackground()).getColor());
		}
		// Opening widgets from the desktop is expected to leave the desktop finishing.
		assertTrue(desktop.isFinishing());
	}
}
