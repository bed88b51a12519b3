package com.norritix.flipclockdesigner;

/**
 * Pro app too old: button1 opens its store page, and a cancel finishes the activity.
 */
class ProVersionNoticeHandler implements VersionNoticeCallback
{
	final FlipClockDesigner activity;
	
	ProVersionNoticeHandler(FlipClockDesigner activity)
	{
		this.activity = activity;
	}

	public void onCancelled(VersionNoticeDialog dialog)
	{
		activity.finish();
	}

	public void onButton1Clicked(VersionNoticeDialog dialog)
	{
		activity.openStorePage(FlipClockDesigner.proPackageName);
	}
}
