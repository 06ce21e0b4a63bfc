/*
 * Registers fake launcher activities with Robolectric's shadow package manager. It then reaches
 * AllApps from both the desktop and the Start menu, and checks the grid's titles and icons and the
 * intent that tapping a cell starts.
 */
package com.belberex.desktopcomputer;

import static com.belberex.desktopcomputer.ScreensTest.click;
import static com.belberex.desktopcomputer.ScreensTest.open;
import static com.belberex.desktopcomputer.ScreensTest.resolve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class AllAppsTest {
	/**
	 * Adds pkg.Main, if it is not already present, with the given label and a MAIN/LAUNCHER
	 * filter, so that AllApps's query finds it. ScreensTest also calls this to make a package
	 * launchable.
	 */
	static void installLauncherApp(String pkg, String label) {
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		ComponentName component = new ComponentName(pkg, pkg + ".Main");
		pm.addActivityIfNotPresent(component).nonLocalizedLabel = label;
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(component, launcher);
	}

	@Test
	public void allProgramsListsLauncherAppsAndStartsTheTappedOne() {
		installLauncherApp("org.example.notes", "Notes");
		installLauncherApp("org.example.clock", "Clock");
		// Index i pairs each starting screen with its button: R.id.launcher on the desktop and
		// R.id.allprograms on the Start menu.
		Activity[] from = {open(myMenu.class, new Intent()), open(Start.class, new Intent())};
		int[] button = {R.id.launcher, R.id.allprograms};
		for (int i = 0; i < from.length; i++) {
			Intent showAll = click(from[i], button[i]);
			assertEquals(AllApps.class.getName(), resolve(showAll));

			AllApps allApps = open(AllApps.class, showAll);
			GridView grid = allApps.findViewById(R.id.all_apps);
			ListAdapter cells = grid.getAdapter();
			List<String> titles = new ArrayList<String>();
			for (int position = 0; position < cells.getCount(); position++) {
				TextView label = cells.getView(position, null, grid).findViewById(R.id.label);
				assertNotNull(label.getCompoundDrawables()[1]);
				titles.add(label.getText().toString());
			}
			// Notes' position is taken before sorting, because the tap below must use the
			// adapter's own order, not the sorted one.
			int notes = titles.indexOf("Notes");
			titles.sort(null);
			// Three titles are expected: the two fake apps plus this app's own launcher entry.
			assertEquals(Arrays.asList("Clock", "Desktop Computer", "Notes"), titles);

			// performItemClick goes through the grid's listener, AllApps.onItemClick. The started
			// intent must therefore carry the component and flags set in onCreate.
			grid.performItemClick(cells.getView(notes, null, grid), notes, cells.getItemId(notes));
			Intent started = shadowOf(allApps).getNextStartedActivity();
			assertEquals(new ComponentName("org.example.notes", "org.example.notes.Main"), started.getComponent());
			assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED, started.getFlags());
		}
	}
}
