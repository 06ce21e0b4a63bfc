/*
 * Holds the Robolectric helpers that the other screen tests import, together with the tests for
 * the desktop (myMenu) and Start screens. The helpers open an activity through setup, press a view
 * and take the intent it started, ask the package manager which activity would handle an intent,
 * and compare intents in their URI form. The tests cover launching, moving between the two
 * screens, each button's intent, the camera choice dialog, fallbacks when apps are missing, and
 * the options menu.
 */
package com.belberex.desktopcomputer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * This is the expected URI for the shutdown button and the About menu item, compared verbatim.
	 */
	static final String VIDEO = "http://www.youtube.com/watch?v=dhZKgNIvFTk&context=C4497ecdADvjVQa1PpcFM7mf7CN_f9V3DhF91-v_NntTk6fedblGo=";
	/**
	 * This value is used both as the package name and as the prefix of the search activity's
	 * class.
	 */
	static final String QUICK_SEARCH = "com.google.android.googlequicksearchbox";

	/**
	 * setup runs create, start, post-create, resume and visible, so views and listeners exist
	 * before a test clicks anything.
	 */
	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Clicks the layout's view by its id and returns the Intent that the click started. */
	static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// getNextStartedActivity removes the intent from the shadow's queue and returns null when
		// nothing was started. missingAppsFallBackToTheirStorePageOrPackage depends on that null.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The activity of this app that the package manager picks for the intent. */
	static String resolve(Intent intent) {
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
		return info == null ? null : info.activityInfo.name;
	}

	static void assertStarted(Intent expected, Intent started) {
		assertEquals(expected.getAction(), started.getAction());
		// toUri(0) folds data, type, package, component, categories, flags and extras into one
		// string, so this one comparison checks all of them.
		assertEquals(expected.toUri(0), started.toUri(0));
	}

	static Intent view(String uri) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
	}

	static Intent explicit(String pkg, String cls, int flags) {
		return new Intent().setClassName(pkg, cls).setFlags(flags);
	}

	static Intent newTask(Intent intent) {
		// setFlags replaces any flags already set and returns the same object, so the caller's
		// intent is changed, not copied.
		return intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	static Intent youtubeSearch() {
		return newTask(new Intent(Intent.ACTION_SEARCH).setPackage("com.google.android.youtube").putExtra("query", "Android"));
	}

	/**
	 * Makes the shadow package manager resolve exactly this intent to a made-up handler. The
	 * intent then counts as startable once checkActivities(true) is on.
	 */
	static void resolvable(Intent intent) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "store";
		info.activityInfo.name = "store.Handler";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
	}

	@Test
	public void launcherIntentOpensDesktop() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.belberex.desktopcomputer");
		// The app's launch intent must name myMenu as its component.
		assertEquals(myMenu.class.getName(), launch.getComponent().getClassName());
		myMenu desktop = open(myMenu.class, launch);
		Button start = desktop.findViewById(R.id.startbutton);
		// This line only logs. The test fails only if the launch intent is missing or the start
		// button can't be found.
		System.out.println("Opened " + desktop.getLocalClassName() + " (" + desktop.getTitle() + "), its " + start.getText() + " button shown");
	}

	@Test
	public void startButtonAndBackMoveBetweenDesktopAndStartMenu() {
		myMenu desktop = open(myMenu.class, new Intent("com.belberex.windows.DESKTOP"));
		Intent toStart = click(desktop, R.id.startbutton);
		assertEquals("com.belberex.windows.START", toStart.getAction());
		assertEquals(Start.class.getName(), resolve(toStart));

		Start start = open(Start.class, toStart);
		Intent back = click(start, R.id.startbutton);
		assertEquals("com.belberex.windows.DESKTOP", back.getAction());
		// Because the flags are compared with assertEquals, NO_ANIMATION must be the only flag
		// set.
		assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, back.getFlags());
		assertEquals(myMenu.class.getName(), resolve(back));
		// Back on Start also returns to the desktop by starting an intent, and that intent is
		// checked only by how it resolves.
		start.onBackPressed();
		assertEquals(myMenu.class.getName(), resolve(shadowOf(start).getNextStartedActivity()));

		// Back on the desktop must start nothing and must not finish the activity.
		desktop.onBackPressed();
		assertNull(shadowOf(desktop).getNextStartedActivity());
		assertFalse(desktop.isFinishing());
	}

	@Test
	public void touchOutsideStartMenuButtonsReturnsToDesktop() {
		Start start = open(Start.class, new Intent());
		View screen = start.getWindow().getDecorView();
		// A touch-down at the decor view's bottom-right corner, which this test expects to fall
		// outside every Start menu button.
		start.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, screen.getWidth() - 1, screen.getHeight() - 1, 0));
		Intent started = shadowOf(start).getNextStartedActivity();
		assertEquals("com.belberex.windows.DESKTOP", started.getAction());
		assertEquals(myMenu.class.getName(), resolve(started));
	}

	@Test
	public void buttonsStartTheirIntents() {
		// Each expected intent is built once, because the desktop and Start buttons for the same
		// app must start identical intents.
		Intent google = view("http://www.google.com/");
		Intent voice = explicit("com.google.android.voicesearch", "com.google.android.voicesearch.RecognitionActivity", 0);
		Intent facebook = explicit("com.facebook.katana", "com.facebook.katana.ProfileTabHostActivity", Intent.FLAG_ACTIVITY_NEW_TASK);
		Intent quickSearch = explicit(QUICK_SEARCH, QUICK_SEARCH + ".SearchActivity", Intent.FLAG_ACTIVITY_NEW_TASK);
		Intent talk = newTask(new Intent(Intent.ACTION_MAIN).setClassName("com.google.android.talk", "com.google.android.talk.SigningInActivity"));
		Intent sms = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_DEFAULT).setType("vnd.android-dir/mms-sms");
		Intent music = new Intent("android.intent.action.MUSIC_PLAYER");
		Intent dial = new Intent(Intent.ACTION_DIAL);

		myMenu desktop = open(myMenu.class, new Intent());
		assertStarted(google, click(desktop, R.id.browser));
		assertStarted(voice, click(desktop, R.id.calculator));
		assertStarted(youtubeSearch(), click(desktop, R.id.youtube));
		assertStarted(facebook, click(desktop, R.id.facebook));
		assertStarted(quickSearch, click(desktop, R.id.amazon));
		assertStarted(talk, click(desktop, R.id.googletalk));
		assertStarted(music, click(desktop, R.id.music));
		// The expected maps intent is a geo URI with a zoom query, and it also carries NEW_TASK.
		assertStarted(newTask(view("geo:38,260?z=2")), click(desktop, R.id.maps));
		assertStarted(dial, click(desktop, R.id.dialer));
		assertStarted(sms, click(desktop, R.id.sms));

		// On the Start menu several differently named buttons share one target, for example
		// browser and internetexplorer.
		Start start = open(Start.class, new Intent());
		assertStarted(google, click(start, R.id.browser));
		assertStarted(google, click(start, R.id.internetexplorer));
		assertStarted(voice, click(start, R.id.calculator));
		assertStarted(youtubeSearch(), click(start, R.id.youtube));
		assertStarted(youtubeSearch(), click(start, R.id.youtube_start));
		assertStarted(facebook, click(start, R.id.facebook));
		assertStarted(quickSearch, click(start, R.id.amazon));
		assertStarted(quickSearch, click(start, R.id.searchbar));
		assertStarted(talk, click(start, R.id.googletalk_start));
		assertStarted(music, click(start, R.id.music));
		assertStarted(music, click(start, R.id.musicstart));
		assertStarted(dial, click(start, R.id.dialer));
		assertStarted(sms, click(start, R.id.sms));
		assertStarted(newTask(new Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI)), click(start, R.id.contacts));
		assertStarted(view("market://search?q=pub:Sample Developer"), click(start, R.id.marketplace));
		assertStarted(view(VIDEO), click(start, R.id.shutdown));
		assertStarted(new Intent(Settings.ACTION_SETTINGS), click(start, R.id.settings));
		assertStarted(newTask(new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS)), click(start, R.id.pictures));
		// This intent has only a MIME type and NEW_TASK, with no action.
		assertStarted(newTask(new Intent().setType("text/plain")), click(start, R.id.socialnetworking));
		// setAction is added after explicit, because explicit leaves the action unset.
		assertStarted(explicit("com.google.android.gm", "com.google.android.gm.ConversationListActivity", 0).setAction(Intent.ACTION_VIEW),
				click(start, R.id.messaging));
	}

	@Test
	public void cameraDialogStartsPhotoOrVideoCapture() {
		myMenu desktop = open(myMenu.class, new Intent());
		desktop.findViewById(R.id.camera).performClick();
		// On the camera dialog, the positive button must lead to photo capture and the negative
		// button to video capture.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the dialog's posted click handling before the started intent
		// is read.
		ShadowLooper.idleMainLooper();
		assertStarted(newTask(new Intent("android.media.action.IMAGE_CAPTURE")), shadowOf(desktop).getNextStartedActivity());
		desktop.findViewById(R.id.camera).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertStarted(newTask(new Intent("android.media.action.VIDEO_CAPTURE")), shadowOf(desktop).getNextStartedActivity());
	}

	@Test
	public void missingAppsFallBackToTheirStorePageOrPackage() {
		// Store detail pages are made resolvable for four packages. The music package gets none.
		for (String pkg : new String[] {"com.google.android.youtube", "com.facebook.katana", "com.google.android.voicesearch", "com.google.android.gm"}) {
			resolvable(view("market://details?id=" + pkg));
		}
		// With activity checks on, only intents the shadow package manager can resolve count as
		// startable.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

		myMenu desktop = open(myMenu.class, new Intent());
		// Before any music app is installed, the music button starts nothing.
		assertNull(click(desktop, R.id.music));
		// Installing a launcher app under the music package changes what the same button starts.
		AllAppsTest.installLauncherApp("com.android.music", "Music");
		// The expected launch intent has MAIN/LAUNCHER, the package, the class that
		// installLauncherApp registered, and NEW_TASK.
		Intent musicPackage = newTask(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.android.music").setClassName("com.android.music", "com.android.music.Main"));
		assertStarted(view("market://details?id=com.google.android.youtube"), click(desktop, R.id.youtube));
		assertStarted(view("market://details?id=com.facebook.katana"), click(desktop, R.id.facebook));
		assertStarted(view("market://details?id=com.google.android.voicesearch"), click(desktop, R.id.calculator));
		assertStarted(musicPackage, click(desktop, R.id.music));

		Start start = open(Start.class, new Intent());
		assertStarted(view("market://details?id=com.google.android.youtube"), click(start, R.id.youtube_start));
		assertStarted(view("market://details?id=com.facebook.katana"), click(start, R.id.facebook));
		assertStarted(view("market://details?id=com.google.android.gm"), click(start, R.id.messaging));
		assertStarted(musicPackage, click(start, R.id.musicstart));
	}

	@Test
	public void optionsMenuStartsItsIntentsOnBothScreens() {
		String[] titles = {"Search", "About", "Manage Apps", "Settings"};
		Intent[] expected = {explicit(QUICK_SEARCH, QUICK_SEARCH + ".SearchActivity", 0), view(VIDEO),
				new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS), new Intent(Settings.ACTION_SETTINGS)};
		// Both screens must build the same four menu items in the same order, each starting the
		// matching expected intent.
		for (Activity screen : new Activity[] {open(myMenu.class, new Intent()), open(Start.class, new Intent())}) {
			RoboMenu menu = new RoboMenu(screen);
			screen.onCreateOptionsMenu(menu);
			for (int i = 0; i < titles.length; i++) {
				MenuItem item = menu.getItem(i);
				assertEquals(titles[i], item.getTitle());
				screen.onOptionsItemSelected(item);
				assertStarted(expected[i], shadowOf(screen).getNextStartedActivity());
			}
			// An id that matches none of the four items is not handled, so onOptionsItemSelected
			// must return false.
			assertFalse(screen.onOptionsItemSelected(new RoboMenuItem(99)));
		}
	}
}
