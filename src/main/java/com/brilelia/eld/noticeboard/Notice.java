/*
 * Contract for a notice: an int show level, a localized title, message text set on a TextView, and
 * a click handler.
 */
package com.brilelia.eld.noticeboard;

import android.content.Context;
import android.widget.TextView;

import com.brilelia.eld.BaseSwitchboardActivity;

public interface Notice
{
	int doShow();
	String getTitle(Context context);
	void setMessage(Context context, TextView textView);
	void onClick(BaseSwitchboardActivity activity);
}
