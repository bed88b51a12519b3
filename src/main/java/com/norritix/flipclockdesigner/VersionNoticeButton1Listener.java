/*
 * Forwards a click on the version notice's only button to its callback and then dismisses the
 * dialog.
 */
package com.norritix.flipclockdesigner;

import android.view.View;

class VersionNoticeButton1Listener implements View.OnClickListener
{
	final VersionNoticeDialog versionNoticeDialog;
	
	VersionNoticeButton1Listener(VersionNoticeDialog dialog)
	{
		this.versionNoticeDialog = dialog;
	}

	public void onClick(View v) 
	{
		if (versionNoticeDialog.callback != null)
			versionNoticeDialog.callback.onButton1Clicked(versionNoticeDialog);

		// Runs even with no callback set; dismissing does not trigger onCancelled.
		versionNoticeDialog.dismiss();		
	}
}
