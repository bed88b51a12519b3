/*
 * Receives a NoticeDialog's cancel and button events, each with the dialog itself.
 */
package com.norritix.flipclockdesigner;

public interface NoticeDialogCallback 
{
	void onCancelled(NoticeDialog dialog);
	void onButton1Clicked(NoticeDialog dialog);
	void onButton2Clicked(NoticeDialog dialog);
}
