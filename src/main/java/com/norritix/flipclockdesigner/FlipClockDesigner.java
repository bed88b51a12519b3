/*
 * Acts as a launcher: it looks up two other apps by package name, the pro app and the free app,
 * and hands control to whichever is installed and at least its minimum version code. The pro app
 * is checked first, so it wins when both qualify. If neither app is installed, a NoticeDialog is
 * shown. If an app is installed but too old, a VersionNoticeDialog is shown, and this activity
 * stays open. openStorePage serves the notice handlers.
 */
package com.norritix.flipclockdesigner;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

public class FlipClockDesigner extends Activity 
{	
	static String freePackageName = "com.norritix";
	static String proPackageName = "com.clockweatherpro";
	/**
	 * An installed app whose version code is below its minimum is not launched; it leads to a
	 * version notice instead.
	 */
	private static int freeMinVersionCode = 60;
	private static int proMinVersionCode = 69;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainactivity);	
		
		// Both codes stay 0 when the lookup throws, and 0 is below both minimums, so such an app
		// counts as installed but too old.
		int freeVersionCode = 0;
		int proVersionCode = 0;
		PackageInfo pkgInfoFree = null;
		PackageInfo pkgInfoPro = null;
		boolean bFreeVersionInstalled = false;
		boolean bProVersionInstalled = false;
		PackageManager pkgManager = this.getBaseContext().getPackageManager();
		
		// Each check only records state; which case applies is decided after both lookups.
		if (isPackageInstalled(proPackageName))
		{
			bProVersionInstalled = true;
			
			try 
			{
				pkgInfoPro = pkgManager.getPackageInfo(proPackageName, 0);
				try
				{
					proVersionCode = pkgInfoPro.versionCode;
				}
				catch (Exception e) { }						
			} 
			catch (NameNotFoundException e) { } 
			catch (Exception e) { }	
		}
		
		if (isPackageInstalled(freePackageName))
		{
			bFreeVersionInstalled = true;
			
			try	
			{
				pkgInfoFree = pkgManager.getPackageInfo(freePackageName, 0);
				try
				{
					freeVersionCode = pkgInfoFree.versionCode;
				}
				catch (Exception e) { }						
			} 
			catch (NameNotFoundException e) { }
			catch (Exception e) { }	
		}	
		
		// Prefer the pro app, then the free app; too old a version shows a notice instead
		if (!bFreeVersionInstalled && !bProVersionInstalled)
		{
			Log.e("Error", "Weather Services application not installed !");	
			
			try
			{
				NoticeDialogHandler handler = new NoticeDialogHandler(this);
				NoticeDialog dialog = new NoticeDialog(this, handler);
				dialog.show();					
			}
			catch (Exception e) { }
		}
		else if (bProVersionInstalled && (proVersionCode >= proMinVersionCode))
		{
			Intent intent = pkgManager.getLaunchIntentForPackage(proPackageName);
			// The extra marks the launch as coming from this activity for the receiving app.
			intent.putExtra("flipdesignercall", 1);
			// With these flags an existing instance of the target activity at the top of its task
			// gets the intent instead of a new instance.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
					Intent.FLAG_ACTIVITY_SINGLE_TOP);

			startActivity(intent);
			// Finishing keeps this activity out of the back stack once the other app has started.
			finish();
		}
		else if (bFreeVersionInstalled && (freeVersionCode >= freeMinVersionCode))
		{	
			Intent intent = pkgManager.getLaunchIntentForPackage(freePackageName);
			intent.putExtra("flipdesignercall", 1);	
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
					Intent.FLAG_ACTIVITY_SINGLE_TOP);
						
			startActivity(intent);					
			finish();
		}
		else if (bProVersionInstalled && (proVersionCode < proMinVersionCode))
		{
			ProVersionNoticeHandler handler = new ProVersionNoticeHandler(this);
			VersionNoticeDialog dialog = new VersionNoticeDialog(this, handler, 1);
			dialog.show();
		}
		else if (bFreeVersionInstalled && (freeVersionCode < freeMinVersionCode))
		{
			FreeVersionNoticeHandler handler = new FreeVersionNoticeHandler(this);
			VersionNoticeDialog dialog = new VersionNoticeDialog(this, handler, 0);
			dialog.show();			
		}
	}
	
	/**
	 * Any package the package manager can resolve counts as installed; NameNotFoundException
	 * yields false.
	 */
	public boolean isPackageInstalled(String packagename) 
	{
		PackageManager pm = getPackageManager();
		boolean bInstalled = false;
		
		try 
	    {
			pm.getPackageInfo(packagename, PackageManager.GET_META_DATA);
			bInstalled = true;
	    } 
	    catch (NameNotFoundException e) { }
		
		return bInstalled;
	}
	
	/**
	 * Opens the store page of the given package and finishes, for the notice handlers.
	 */
	void openStorePage(String packagename)
	{
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packagename)));
		finish();
	}
}
