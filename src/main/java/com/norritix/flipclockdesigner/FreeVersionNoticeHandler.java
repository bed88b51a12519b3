package com.norritix.flipclockdesigner;

/**
 * Free app too old: button1 opens its store page, and a cancel finishes the activity.
 */
class FreeVersionNoticeHandler implements VersionNoticeCallback
{
	final FlipClockDesigner activity;
	
	FreeVersionNoticeHandler(FlipClockDesigner activity)
	{
		this.activity = activity;
	}

	public void onCancelled(VersionNoticeDialog dialog)
	{
		activity.finish();
	}

	public void onButton1Clicked(VersionNoticeDialog dialog)
	{
		activity.openStorePage(FlipClockDesigner.freePackageName);
	}
}
