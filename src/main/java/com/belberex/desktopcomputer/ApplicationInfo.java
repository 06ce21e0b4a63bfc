/*
 * Holds one launchable app entry: its label, icon, a filter flag and the launch intent that
 * setActivity builds. Equality and hashing use the title plus the target component's class name,
 * so two entries for the same activity with the same label count as one entry.
 */
package com.belberex.desktopcomputer;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

class ApplicationInfo {
	CharSequence title;
	Intent intent;
    Drawable icon;
    boolean filtered;

	/**
	 * The intent is rebuilt on every call, replacing any earlier one: ACTION_MAIN with the
	 * launcher category, aimed at the given component.
	 */
	final void setActivity(ComponentName className, int launchFlags) {
        intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(className);
        intent.setFlags(launchFlags);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApplicationInfo)) return false;

        ApplicationInfo that = (ApplicationInfo) o;

        // Both entries need a title and an intent with a component set, so setActivity must have
        // run first; hashCode allows a null title but still needs the component.
        return title.equals(that.title) &&
                intent.getComponent().getClassName().equals(
                        that.intent.getComponent().getClassName());
    }

    @Override
    public int hashCode() {
        int result;
        result = (title != null ? title.hashCode() : 0);
        final String name = intent.getComponent().getClassName();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }
    
}
