/*
 * Starts the launcher activity under Robolectric for each mix of installed weather apps and
 * version codes, and checks which path it takes. Helpers register fake packages in the shadow
 * package manager and start a fresh activity. Each test then inspects either the next started
 * intent (a hand-off) or the latest alert dialog (a notice). Notice checks click a button or
 * cancel, then expect a store page intent and a finishing activity. The version codes sit on both
 * sides of each cutoff: pro 68 versus 69, free 59 versus 60.
 */
package com.norritix.flipclockdesigner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Starts the real launcher activity for each case of installed weather apps.
 */
@RunWith(RobolectricTestRunner.class)
public class FlipClockDesignerTest
{
	static final String PRO = "com.clockweatherpro";
	static final String FREE = "com.norritix";

	/**
	 * Registers the package with the given version code and a main/launcher activity named
	 * packageName + ".Main", so a launcher intent for that package can resolve to a component.
	 */
	static void install(String packageName, int versionCode)
	{
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.versionCode = versionCode;
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		pm.installPackage(info);
		ComponentName main = new ComponentName(packageName, packageName + ".Main");
		pm.addActivityIfNotPresent(main);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(main, filter);
	}

	/**
	 * Runs only create, which is enough for the activity to either start another app or show a
	 * notice.
	 */
	static FlipClockDesigner start()
	{
		return Robolectric.buildActivity(FlipClockDesigner.class).create().get();
	}

	static void assertHandOff(String packageName)
	{
		FlipClockDesigner activity = start();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(packageName, intent.getComponent().getPackageName());
		// The default 0 makes a missing extra fail, since a hand-off must carry the value 1.
		assertEquals(1, intent.getIntExtra("flipdesignercall", 0));
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.getFlags());
		assertTrue(activity.isFinishing());
	}

	/** Clicks the given button of the notice that a new start shows and checks the store page opened. */
	static AlertDialog clickToStore(int buttonId, String packageName)
	{
		FlipClockDesigner activity = start();
		// Each call starts a new activity, so the latest dialog is the one this start showed.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(buttonId).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("market://details?id=" + packageName), intent.getData());
		assertTrue(activity.isFinishing());
		assertFalse(dialog.isShowing());
		return dialog;
	}

	static void assertCancelFinishes()
	{
		FlipClockDesigner activity = start();
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		// The cancel listener runs from a message on the main looper, so the looper is drained
		// before checking finish.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	static int iconOf(AlertDialog dialog)
	{
		ImageView icon = dialog.findViewById(R.id.dialogicon);
		// Reads the resource id the icon drawable was created from, which tells the pro notice
		// from the free one.
		return shadowOf(icon.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void proHandOffWhenProIsNewEnough()
	{
		install(PRO, 69);
		install(FREE, 60);
		assertHandOff(PRO);
	}

	@Test
	public void freeHandOffWhenProIsTooOld()
	{
		// Pro at 68 counts as too old, so the hand-off falls back to free at 60.
		install(PRO, 68);
		install(FREE, 60);
		assertHandOff(FREE);
	}

	@Test
	public void nothingInstalledOffersBothStorePagesAndCancelFinishes()
	{
		clickToStore(R.id.button1, FREE);
		clickToStore(R.id.button2, PRO);
		assertCancelFinishes();
	}

	@Test
	public void proTooOldShowsProUpdateNotice()
	{
		install(PRO, 68);
		assertEquals(R.drawable.iconpro, iconOf(clickToStore(R.id.button1, PRO)));
		// Adding free at 59 still gives the pro notice, so a too-old pro app decides the notice
		// over a too-old free app.
		install(FREE, 59);
		assertEquals(R.drawable.iconpro, iconOf(clickToStore(R.id.button1, PRO)));
	}

	@Test
	public void freeTooOldShowsFreeUpdateNoticeAndCancelFinishes()
	{
		install(FREE, 59);
		assertEquals(R.drawable.iconfree, iconOf(clickToStore(R.id.button1, FREE)));
		assertCancelFinishes();
	}
}
