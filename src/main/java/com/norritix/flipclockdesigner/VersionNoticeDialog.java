/*
 * Wraps an AlertDialog built from the noticedialogversion layout, showing the icon chosen by
 * versionType and one button. The button's click and the dialog's cancel go to a
 * VersionNoticeCallback through listener objects. The dialog can be closed with the back key but
 * not by a touch outside it.
 */
package com.norritix.flipclockdesigner;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

@SuppressLint("InflateParams")
public class VersionNoticeDialog 
{
	AlertDialog alertDialog;
	VersionNoticeCallback callback;
	Context context;	
	FrameLayout dialogView;
	
	public VersionNoticeDialog(Context context, VersionNoticeCallback callback, int versionType) 
	{
		this.callback = callback;

		// With a null context only the callback is stored, and alertDialog stays null, so show and
		// dismiss do nothing.
		if (context == null)
			return;

		this.context = context;
		
		dialogView = (FrameLayout)LayoutInflater.from(this.context).inflate(R.layout.noticedialogversion, null);
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.context);
		alertDialog = dialogBuilder.create();
		
		alertDialog.setOnCancelListener(new VersionNoticeDialogCancelListener(this));
		alertDialog.setView(dialogView, 0, 0, 0, 0);
		// The back key cancels the dialog and so reaches onCancelled, but a touch outside it does
		// nothing.
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.setCancelable(true);
		
		// With no button1 in the layout, the only way to close the dialog is the back key.
		Button button1 = dialogView.findViewById(R.id.button1);
		if (button1 != null)
			button1.setOnClickListener(new VersionNoticeButton1Listener(this));
		
		// versionType 0 is the free app, anything else the pro app
		ImageView image = dialogView.findViewById(R.id.dialogicon);
		if (image != null)
		{
			// For example, 0 selects iconfree and 1 selects iconpro.
			if (versionType == 0)
				image.setImageResource(R.drawable.iconfree);
			else
				image.setImageResource(R.drawable.iconpro);
		}
	}
	
	public void show()
	{
		if (alertDialog != null)
			alertDialog.show();
	}
	
	public void dismiss()
	{
		if (null != alertDialog)
			alertDialog.dismiss();
	}
}
