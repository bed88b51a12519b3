/*
 * Receives a VersionNoticeDialog's cancel and single button events.
 */
package com.norritix.flipclockdesigner;

public interface VersionNoticeCallback 
{
	void onCancelled(VersionNoticeDialog dialog);
	void onButton1Clicked(VersionNoticeDialog dialog);
}
