/*
 * Wraps an AlertDialog built from the noticedialog layout and routes its two buttons and its
 * cancel event to a NoticeDialogCallback through separate listener objects.
 */
package com.norritix.flipclockdesigner;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;

@SuppressLint("InflateParams")
public class NoticeDialog 
{
	AlertDialog alertDialog;
	NoticeDialogCallback callback;
	Context context;	
	FrameLayout dialogView;
	
	public NoticeDialog(Context context, NoticeDialogCallback callback) 
	{
		this.callback = callback;

		// With a null context only the callback is stored, and alertDialog stays null, so show and
		// dismiss do nothing.
		if (context == null)
			return;

		this.context = context;
		
		dialogView = (FrameLayout)LayoutInflater.from(this.context).inflate(R.layout.noticedialog, null);
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.context);
		alertDialog = dialogBuilder.create();
		
		alertDialog.setOnCancelListener(new NoticeDialogCancelListener(this));
		alertDialog.setView(dialogView, 0, 0, 0, 0);
		// The back key cancels the dialog and so reaches onCancelled, but a touch outside it does
		// nothing.
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.setCancelable(true);
		
		// A button missing from the layout is skipped, and no listener is attached for it.
		Button button1 = dialogView.findViewById(R.id.button1);
		if (button1 != null)
			button1.setOnClickListener(new NoticeDialogButton1Listener(this));
		
		Button button2 = dialogView.findViewById(R.id.button2);
		if (button2 != null)
			button2.setOnClickListener(new NoticeDialogButton2Listener(this));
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
