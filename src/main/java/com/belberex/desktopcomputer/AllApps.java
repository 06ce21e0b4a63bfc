/*
 * Builds the program grid in onCreate by asking the package manager for every activity that
 * resolves MAIN with the LAUNCHER category. Each result becomes an ApplicationInfo holding its
 * label, icon and launch target, and the list goes to an ArrayAdapter subclass that draws one cell
 * per entry. The activity is also the grid's click listener, so a tap reads the entry back from
 * the adapter at that position and starts its intent field.
 */
package com.belberex.desktopcomputer;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

/**
 * All programs screen, started by com.belberex.windows.ALLAPPS: a grid of the installed apps that
 * answer MAIN/LAUNCHER, and a tap on one starts it.
 */
public class AllApps extends Activity implements AdapterView.OnItemClickListener
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		PackageManager manager = getPackageManager();
		Intent mainIntent = new Intent(Intent.ACTION_MAIN);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		List<ApplicationInfo> applications = new ArrayList<ApplicationInfo>();
		// Results keep the order the package manager returns them in, and nothing sorts them. An
		// empty result gives an empty grid.
		for (ResolveInfo info : manager.queryIntentActivities(mainIntent, 0))
		{
			ApplicationInfo application = new ApplicationInfo();
			application.title = info.loadLabel(manager);
			application.icon = info.loadIcon(manager);
			// The component is rebuilt from the resolved activity's package and class names.
			// AllAppsTest expects exactly these two flags on the intent a tap starts.
			application.setActivity(new ComponentName(info.activityInfo.packageName, info.activityInfo.name),
					Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			applications.add(application);
		}
		GridView grid = findViewById(R.id.all_apps);
		grid.setAdapter(new ApplicationsAdapter(applications));
		grid.setOnItemClickListener(this);
	}

	public void onItemClick(AdapterView<?> parent, View v, int position, long id)
	{
		// The position indexes the same list built in onCreate, because the adapter was created
		// from it.
		ApplicationInfo application = (ApplicationInfo) parent.getItemAtPosition(position);
		startActivity(application.intent);
	}

	/**
	 * Shows each application's title and icon in the label of an R.layout.application cell.
	 */
	private class ApplicationsAdapter extends ArrayAdapter<ApplicationInfo>
	{
		ApplicationsAdapter(List<ApplicationInfo> applications)
		{
			super(AllApps.this, R.layout.application, applications);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			ApplicationInfo application = getItem(position);
			// A recycled cell is reused, but its label text and icon are both overwritten, so
			// nothing from its previous entry stays visible.
			if (convertView == null)
			{
				convertView = getLayoutInflater().inflate(R.layout.application, parent, false);
			}
			TextView label = convertView.findViewById(R.id.label);
			label.setText(application.title);
			// The icon goes in the second (top) slot, so it is drawn above the title.
			label.setCompoundDrawablesWithIntrinsicBounds(null, application.icon, null, null);
			return convertView;
		}
	}
}
