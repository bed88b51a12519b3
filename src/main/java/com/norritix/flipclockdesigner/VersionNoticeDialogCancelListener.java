/*
 * Passes the version notice's cancel event, such as a back-key press, on to its callback, if one
 * is set.
 */
package com.norritix.flipclockdesigner;

import android.content.DialogInterface;

class VersionNoticeDialogCancelListener implements DialogInterface.OnCancelListener
{
	final VersionNoticeDialog versionNoticeDialog;
	
	VersionNoticeDialogCancelListener(VersionNoticeDialog dialog)
	{
		this.versionNoticeDialog = dialog;
	}

	/**
	 * Not invoked when the button listener dismisses the dialog, because dismiss does not trigger
	 * a cancel.
	 */
	public void onCancel(DialogInterface dialog) 
	{
		if (versionNoticeDialog.callback != null)
			versionNoticeDialog.callback.onCancelled(versionNoticeDialog);
	}

}
