/*
 * Shows the start layout and turns taps into launches: each public method taking a View builds one
 * Intent and passes it to startActivity. The targets are a browser, dialer, messaging, settings,
 * other installed apps, or this app's own screens through custom com.belberex.windows actions.
 * Several handlers wrap an explicit or package-limited intent in a try block and open that app's
 * market page when the launch throws. Touches that reach the activity itself go to a
 * GestureDetector whose onDown jumps to the desktop action, as Back also does. An options menu
 * with four numbered items offers search, a video page, app management and system settings.
 */
package com.belberex.desktopcomputer;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

public class Start extends Activity implements View.OnClickListener ,GestureDetector.OnGestureListener {

	
	/**
	 * The detector gets this activity as its listener, so the gesture callbacks at the end of the
	 * class receive every event that onTouchEvent forwards to it.
	 */
	GestureDetector gestureDetector = new GestureDetector(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);
	}

	
	@Override
	public void onClick(View v) {
		
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only touches that no child view consumed reach this method; the detector's answer is
		// returned, and since onDown returns true the first press of a gesture is claimed here.
		return gestureDetector.onTouchEvent(event);
	}



	public void youtube_start(View v)
	{
		try{
			// ACTION_SEARCH limited by setPackage resolves only inside the YouTube package, with
			// "Android" as the query extra; if that package cannot take it, startActivity throws
			// and the catch opens its market page instead.
			Intent intent = new Intent("android.intent.action.SEARCH");
	        intent.setPackage("com.google.android.youtube");
	        intent.putExtra("query", "Android");
	        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        startActivity(intent);
		}
		catch (Exception e)
    	{
    		 Intent market = new Intent(Intent.ACTION_VIEW);
    		 market.setData(Uri.parse("market://details?id=com.google.android.youtube"));       
             startActivity(market);
    	}
	}
	
	/**
	 * Repeats youtube_start step for step, so both handlers open the same search or the same
	 * market page.
	 */
	public void youtube(View v)
    {    	
        try{
	        Intent intent = new Intent("android.intent.action.SEARCH");
	        intent.setPackage("com.google.android.youtube");
	        intent.putExtra("query", "Android");
	        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        startActivity(intent);
        }
        catch (Exception e)
        {
        	 Intent market = new Intent(Intent.ACTION_VIEW);
        	 market.setData(Uri.parse("market://details?id=com.google.android.youtube"));       
             startActivity(market);
        }
    }
	
	
	public void gallery_start(View v)
    {
        // Implicit intent with the app's custom gallery action; overridePendingTransition(0,0)
        // right after startActivity drops the enter and exit animations.
        Intent noanimation = new Intent("com.belberex.windows.GALLERY");
        startActivity(noanimation);
        overridePendingTransition(0,0);
    } 
	
	public void internetexplorer(View v)
    {
        // internetexplorer and browser send the same web address as ACTION_VIEW, so the default
        // browser or a chooser handles it.
        Uri uriUrl = Uri.parse("http://www.google.com/");
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);     
        startActivity(launchBrowser);
    } 
	
	public void browser(View v)
	{
		Uri uriUrl = Uri.parse("http://www.google.com/");
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);     
        startActivity(launchBrowser);
	}
	
	public void calculator(View v)
    {
		try{
	        // Explicit component in the voice search package, whatever the method name; if that
	        // activity cannot be started, the catch opens the package's market page.
	        Intent i = new Intent();
	        i.setClassName("com.google.android.voicesearch", "com.google.android.voicesearch.RecognitionActivity");
	        startActivity(i);
		}
		 catch (Exception e)
	        {
	       	 Intent market = new Intent(Intent.ACTION_VIEW);
	       	 market.setData(Uri.parse("market://details?id=com.google.android.voicesearch"));       
	            startActivity(market);
	        }
              
    }
	
	public void facebook(View v)
    {
		try{
	  	  	Intent launchfacebook = new Intent();
	  	  	// setClassName returns the intent, so setFlags chains onto it; NEW_TASK starts the
	  	  	// target in its own task.
	  	  	launchfacebook.setClassName("com.facebook.katana", "com.facebook.katana.ProfileTabHostActivity").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);     
        	startActivity(launchfacebook);
        }
        catch (Exception e)
        {
       	 Intent market = new Intent(Intent.ACTION_VIEW);
       	 market.setData(Uri.parse("market://details?id=com.facebook.katana"));       
            startActivity(market);
        }
	            
    }
	
	public void amazon(View v)
    {
  	  	Intent i = new Intent();
        // Opens the search activity of the Google search app, the same target as searchbar and
        // menu item 1, and has no market fallback.
        i.setClassName("com.google.android.googlequicksearchbox", "com.google.android.googlequicksearchbox.SearchActivity").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);     
    }
	
	public void searchbar(View v)
    {
	 Intent i = new Intent();
     i.setClassName("com.google.android.googlequicksearchbox", "com.google.android.googlequicksearchbox.SearchActivity").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
     startActivity(i);
     
    }
	
	
	public void startbutton(View v)
	{
		// addFlags on a fresh intent gives the same flags as the setFlags in onBackPressed;
		// NO_ANIMATION plus the zero transition suppress animation on both sides of the switch.
		Intent noanimation = new Intent("com.belberex.windows.DESKTOP");
        noanimation.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(noanimation);
        overridePendingTransition(0,0);
	}
	
	public void sms(View v)
	{
		// ACTION_MAIN with the MMS/SMS directory type picks the device's default messaging app.
		Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("vnd.android-dir/mms-sms");
        startActivity(intent);
	}
	
	public void dialer(View v)
    {
    	Intent launchdialer = new Intent(Intent.ACTION_DIAL);
    	startActivity(launchdialer);
    }
	
	public void launcher(View v)
	{
		// launcher, allprograms and default_programs all send the same ALLAPPS intent with the
		// same flags and zero transition.
		Intent showallapps = new Intent("com.belberex.windows.ALLAPPS");
        showallapps.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(showallapps);
		overridePendingTransition(0, 0);
	}
	
	public void shutdown(View v)
	{
		// Opens a fixed video page through ACTION_VIEW; menu item 2 uses the same address.
		Intent launchvideo = new Intent(Intent.ACTION_VIEW, 
		        Uri.parse("http://www.youtube.com/watch?v=dhZKgNIvFTk&context=C4497ecdADvjVQa1PpcFM7mf7CN_f9V3DhF91-v_NntTk6fedblGo="));
		startActivity(launchvideo);
	}
	
	public void marketplace(View v)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
        // A market search URI with a pub: query lists apps by the publisher name that follows it.
        intent.setData(Uri.parse("market://search?q=pub:Sample Developer"));
        startActivity(intent);
	}
	
	
	
	public void contacts(View v)
	{
		Intent launchcontacts = new Intent();
		launchcontacts.setAction(Intent.ACTION_VIEW);
		// Viewing the contacts content URI opens the list in whichever contacts app handles it.
		launchcontacts.setData(ContactsContract.Contacts.CONTENT_URI);
		launchcontacts.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(launchcontacts);
	}
	
	public void allprograms(View v) 
	{
		Intent showallapps = new Intent("com.belberex.windows.ALLAPPS");
        showallapps.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(showallapps);
		overridePendingTransition(0, 0);
	}
	
	
	
	public void music(View v)
    {
		// Tries the generic music player action first; the fallback starts the launcher activity of
		// the music package, if one is installed.
		try{
			Intent launchMusic = new Intent("android.intent.action.MUSIC_PLAYER");
        	startActivity(launchMusic);
		}
		catch (Exception e)
        {
			 // getLaunchIntentForPackage returns null when the package is missing or has no
			 // launcher activity; then the tap starts nothing.
			 Intent music = getPackageManager().getLaunchIntentForPackage("com.android.music");
             if (music != null)
             {
             	music.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
             	startActivity(music);
             }
        }
    }
	
	 /**
	  * Same two-step attempt as music: generic player action, then the music package's own launch
	  * intent.
	  */
	 public void musicstart(View v)
	    {
		 try{
				Intent launchMusic = new Intent("android.intent.action.MUSIC_PLAYER");
	        	startActivity(launchMusic);
			}
			catch (Exception e)
	        {
				 Intent music = getPackageManager().getLaunchIntentForPackage("com.android.music");
	             if (music != null)
	             {
	             	music.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	             	startActivity(music);
	             }
	        }
	        
	        
	    }
	
	public void settings(View v)
	{
		startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
	}
	
	public void default_programs(View v)
	{
		Intent showallapps = new Intent("com.belberex.windows.ALLAPPS");
        showallapps.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(showallapps);
		overridePendingTransition(0, 0);
	}
	
	public void googletalk_start(View v)
	{
		Intent launchgoogletalk = new Intent(Intent.ACTION_MAIN);
 	  	// Explicit component, so only that package's sign-in activity can receive the intent.
 	  	launchgoogletalk.setComponent(new ComponentName("com.google.android.talk", "com.google.android.talk.SigningInActivity")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);     
    	startActivity(launchgoogletalk);
	}
	
	public void messaging(View v)
	{
		try{
			Intent gmintent = new Intent(Intent.ACTION_VIEW);
			// ACTION_VIEW sent straight to the Gmail conversation list; a failed start falls back
			// to Gmail's market page.
			gmintent.setClassName("com.google.android.gm", "com.google.android.gm.ConversationListActivity"); 
            startActivity(gmintent);
		}
		catch (Exception e)
        {
			Intent gmailmarket = new Intent(Intent.ACTION_VIEW);
			gmailmarket.setData(Uri.parse("market://details?id=com.google.android.gm"));
			startActivity(gmailmarket);
        }
	}
	
	public void pictures(View v)
	{
		// Opens the system device-information settings screen.
		Intent intent = new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	startActivity(intent);
	}
	
	public void socialnetworking(View v)
	{
		Intent social = new Intent();
		social.setType("text/plain").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(social);
	}
	
	
	public void widgetspage(View v)
    {
        // Here NEW_TASK is set instead of NO_ANIMATION, so only overridePendingTransition
        // suppresses the animation.
        Intent noanimation = new Intent("com.belberex.windows.WIDGETS");
        noanimation.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(noanimation);
        overridePendingTransition(0,0);
    }
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
            // Item IDs 1 to 4 must match the cases in onOptionsItemSelected; the icons come from
            // the app's drawable resources.
            menu.add(Menu.NONE, 1, Menu.NONE, "Search").setIcon(R.drawable.ic_menu_search);
            menu.add(Menu.NONE, 2, Menu.NONE, "About").setIcon(R.drawable.ic_menu_help);
            menu.add(Menu.NONE, 3, Menu.NONE, "Manage Apps").setIcon(R.drawable.ic_menu_manage);
            menu.add(Menu.NONE, 4, Menu.NONE, "Settings").setIcon(R.drawable.ic_menu_preferences);
            return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
            // Each case starts one activity and returns true to mark the item handled; any other
            // ID falls through to false so the framework keeps processing it.
            switch (item.getItemId())
            {
            case 1:
            	// Same search activity as searchbar, but without NEW_TASK.
            	Intent i = new Intent();
                i.setClassName("com.google.android.googlequicksearchbox", "com.google.android.googlequicksearchbox.SearchActivity");
                startActivity(i);
            return true;
            case 2:
      	  	  	Intent launchvideo = new Intent(Intent.ACTION_VIEW, 
       		        Uri.parse("http://www.youtube.com/watch?v=dhZKgNIvFTk&context=C4497ecdADvjVQa1PpcFM7mf7CN_f9V3DhF91-v_NntTk6fedblGo="));
              	startActivity(launchvideo);
            return true;
            case 3:
            	Intent manage = new Intent();
    			// Opens the system list of installed applications.
    			manage.setAction(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                startActivity(manage);
            return true;
            case 4:
                startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
                return true;
        }
        return false;
    }

	
	@Override
	public void onBackPressed() {
		// Back returns to the desktop instead of closing the activity.
		Intent noanimation = new Intent("com.belberex.windows.DESKTOP");
        // super.onBackPressed is never called, so this activity is not finished and stays in the
        // task below the desktop.
        noanimation.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(noanimation);
        overridePendingTransition(0,0);
	}
	
	@Override
	public boolean onDown(MotionEvent e) {
		// Runs on the first press of every gesture the detector sees, so any touch on empty space
		// opens the desktop; returning true lets the detector keep tracking that gesture.
		Intent noanimation = new Intent("com.belberex.windows.DESKTOP");
        noanimation.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(noanimation);
        overridePendingTransition(0,0);
		return true;
	}

	/**
	 * The remaining gesture callbacks do nothing and return false, leaving those events
	 * unconsumed.
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
		
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	
	
	
	
	
}
