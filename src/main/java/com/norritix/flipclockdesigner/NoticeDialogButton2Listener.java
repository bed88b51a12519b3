/*
 * Forwards a click on the second notice button to the callback, then closes the dialog.
 */
package com.norritix.flipclockdesigner;

import android.view.View;

class NoticeDialogButton2Listener implements View.OnClickListener
{
	final NoticeDialog noticeDialog;
	
	NoticeDialogButton2Listener(NoticeDialog dialog)
	{
		this.noticeDialog = dialog;
	}

	public void onClick(View v) 
	{
		if (noticeDialog.callback != null)
			noticeDialog.callback.onButton2Clicked(noticeDialog);

		// dismiss, unlike a cancel, does not trigger onCancelled.
		noticeDialog.dismiss();		
	}
}
