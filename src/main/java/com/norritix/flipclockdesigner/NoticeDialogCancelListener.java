/*
 * Passes the notice dialog's cancel event, such as a back-key press, on to its callback.
 */
package com.norritix.flipclockdesigner;

import android.content.DialogInterface;

class NoticeDialogCancelListener implements DialogInterface.OnCancelListener
{
	final NoticeDialog noticeDialog;
	
	NoticeDialogCancelListener(NoticeDialog dialog)
	{
		this.noticeDialog = dialog;
	}

	/**
	 * Not invoked when a button listener dismisses the dialog.
	 */
	public void onCancel(DialogInterface dialog) 
	{
		if (noticeDialog.callback != null)
			noticeDialog.callback.onCancelled(noticeDialog);
	}

}
