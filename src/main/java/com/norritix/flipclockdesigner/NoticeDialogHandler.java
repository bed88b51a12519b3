package com.norritix.flipclockdesigner;

/**
 * Not-installed notice: button1 opens the free app's store page, button2 the pro app's, and a
 * cancel finishes the activity.
 */
class NoticeDialogHandler implements NoticeDialogCallback
{
	final FlipClockDesigner activity;
	
	NoticeDialogHandler(FlipClockDesigner activity)
	{
		this.activity = activity;
	}

	public void onCancelled(NoticeDialog dialog)
	{
		activity.finish();
	}

	public void onButton1Clicked(NoticeDialog dialog)
	{
		activity.openStorePage(FlipClockDesigner.freePackageName);
	}

	public void onButton2Clicked(NoticeDialog dialog)
	{
		activity.openStorePage(FlipClockDesigner.proPackageName);
	}
}
