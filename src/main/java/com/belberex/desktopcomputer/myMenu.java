/*
 * Shows the desktop layout and routes taps to launches: each public method taking a View builds an
 * Intent and calls startActivity. Targets are other apps, system screens, or one of this app's
 * custom com.belberex.windows actions. Handlers aimed at specific packages try the launch first
 * and, on any exception, open that package's market page; music instead falls back to the music
 * package's launch intent. camera first asks through a dialog whether to take a photo or a video.
 * The options menu matches Start's four items, and Back is swallowed so this activity stays in
 * front.
 */
package com.belberex.desktopcomputer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class myMenu extends Activity implements View.OnClickListener
{
	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.desktop);        
    }
    
    public void onClick(View v) 
    {
  
    }
    
    
    public void browser(View v)
    {
        // Sends a fixed web address as ACTION_VIEW, so the default browser or a chooser handles
        // it.
        Uri uriUrl = Uri.parse("http://www.google.com/");
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);     
        startActivity(launchBrowser);
    }

    public void calculator(View v)
    {
    	try{
	        Intent i = new Intent();
	        // Explicit component in the voice search package; if it cannot be started, the catch
	        // opens that package's market page.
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
    
    public void gallery(View v)
    {
        // Custom gallery action; the zero transition right after startActivity removes the switch
        // animation.
        Intent noanimation = new Intent("com.belberex.windows.GALLERY");
        startActivity(noanimation);
        overridePendingTransition(0,0);
    }
    
    public void startbutton(View v)
    {
        // Goes to the START action with no flags, so only the zero transition below suppresses
        // animation.
        Intent noanimation = new Intent("com.belberex.windows.START");
        startActivity(noanimation);
        overridePendingTransition(0,0);
    }
    
    public void music(View v)
    {
    	try{
			// Generic player action first; the fallback starts the launcher activity of the music
			// package, if one is installed.
			Intent launchMusic = new Intent("android.intent.action.MUSIC_PLAYER");
        	startActivity(launchMusic);
		}
		catch (Exception e)
        {
			 // A null launch intent means the package is missing or has no launcher activity, and
			 // then nothing starts.
			 Intent music = getPackageManager().getLaunchIntentForPackage("com.android.music");
             if (music != null)
             {
             	music.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
             	startActivity(music);
             }
        }
    }
    
    public void maps(View v)
    {
        // A geo URI with a z zoom parameter opens in any maps app that handles geo:, and NEW_TASK
        // puts it in its own task.
        Uri geoUri = Uri.parse("geo:38,260?z=2");
        Intent mapCall = new Intent(Intent.ACTION_VIEW, geoUri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mapCall);
    }
    
    public void dialer(View v)
    {
    	Intent launchdialer = new Intent(Intent.ACTION_DIAL);
    	startActivity(launchdialer);
    }
    
    public void sms(View v)
	{
		Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("vnd.android-dir/mms-sms");
        startActivity(intent);
	}
    
    
    
    public void camera(View v)
    {
		 // setCancelable(true) lets Back or an outside tap close the dialog without starting
		 // either capture.
		 AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        builder.setMessage("Would you like to take a photo or a video?")
	               .setTitle("Choose Camera Option")
	               .setCancelable(true)
	               .setPositiveButton("Photo", new DialogInterface.OnClickListener() {
	                   public void onClick(DialogInterface dialog, int id) {
	                	   // Photo starts the still-image capture action with plain startActivity,
	                	   // so no result comes back here.
	                	   Intent launchcamera = new Intent("android.media.action.IMAGE_CAPTURE").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	                       startActivity(launchcamera);
	                   }
	               })
	               .setNegativeButton("Video", new DialogInterface.OnClickListener() {
	                   public void onClick(DialogInterface dialog, int id) {
	                	   // Video starts the video capture action the same way.
	                	   Intent launchvideo = new Intent("android.media.action.VIDEO_CAPTURE").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	                		startActivity(launchvideo);
	                   }
	               });
	        AlertDialog alert = builder.create();
	        alert.show();
	 }
    
    public void youtube(View v)
    {    	
        try{
	        // ACTION_SEARCH limited to the YouTube package with "Android" as the query extra; a
	        // failed start falls back to its market page.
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
    
    
    
    public void facebook(View v)
    {
    	try{
  	  	Intent launchfacebook = new Intent();
  	  	// Explicit component with NEW_TASK; if it cannot be started, the catch opens the package's
  	  	// market page.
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
        // Opens the Google search app's search activity, with no fallback.
        i.setClassName("com.google.android.googlequicksearchbox", "com.google.android.googlequicksearchbox.SearchActivity").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);     
    }
    
    public void googletalk(View v)
    {
    	Intent launchgoogletalk = new Intent(Intent.ACTION_MAIN);
 	  	// Explicit component, so only that package's sign-in activity can receive it.
 	  	launchgoogletalk.setComponent(new ComponentName("com.google.android.talk", "com.google.android.talk.SigningInActivity")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);     
    	startActivity(launchgoogletalk);
    }
    
    public void launcher(View v)
    {
    	// ALLAPPS here carries NEW_TASK rather than NO_ANIMATION; the zero transition handles the
    	// animation.
    	Intent noanimation = new Intent("com.belberex.windows.ALLAPPS");
        noanimation.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(noanimation);
        overridePendingTransition(0,0);
    }
    
    public void widgetspage(View v)
    {
        Intent noanimation = new Intent("com.belberex.windows.WIDGETS");
        noanimation.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(noanimation);
        overridePendingTransition(0,0);
        // Unlike the other handlers, this one finishes the activity after launching, so it leaves
        // the back stack.
        myMenu.this.finish();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
            // Item IDs 1 to 4 must match the cases in onOptionsItemSelected.
            menu.add(Menu.NONE, 1, Menu.NONE, "Search").setIcon(R.drawable.ic_menu_search);
            menu.add(Menu.NONE, 2, Menu.NONE, "About").setIcon(R.drawable.ic_menu_help);
            menu.add(Menu.NONE, 3, Menu.NONE, "Manage Apps").setIcon(R.drawable.ic_menu_manage);
            menu.add(Menu.NONE, 4, Menu.NONE, "Settings").setIcon(R.drawable.ic_menu_preferences);
            return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
            // Each case starts one activity and returns true; unknown IDs return false so the
            // framework keeps processing the item.
            switch (item.getItemId())
            {
            case 1:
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
    			manage.setAction(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                startActivity(manage);
            return true;
            case 4:
                startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
                return true;
        }
        return false;
    }
    
	/**
	 * These lifecycle overrides only call super and add no behavior.
	 */
	@Override
	protected void onPause() 
	{
		super.onPause();
		
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() 
	{
		super.onStop();
		
	}

	/**
	 * Leaving out super.onBackPressed is what keeps the activity from being finished.
	 */
	@Override
	public void onBackPressed() {
		// Back is ignored so the desktop stays open.
	}
	
}
