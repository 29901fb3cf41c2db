/*
 * Presents engine trouble codes from a shared static list as a notice whose title carries the code
 * count and whose message lists the codes above a fixed subtitle. Clicking does nothing.
 */
package com.brilelia.eld.noticeboard.fixables;

import android.content.Context;
import android.widget.TextView;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.noticeboard.Notice;

import java.util.ArrayList;

public final class DTCNotice implements Notice
{
	/**
	 * Every access here locks on this list itself, and each element is cast to String when the
	 * message is built.
	 */
	public static final ArrayList issues = new ArrayList(0);

	@Override
	public int doShow()
	{
		return 0;
	}


	@Override
	public String getTitle(Context context)
	{
		synchronized(issues)
		{
			if(!issues.isEmpty())
			{
				int count = issues.size();
				// The count is passed twice: once to pick the plural form and once as the format
				// argument.
				return context.getResources().getQuantityString(R.plurals.engine_has_n_dtcs, count, count);
			}
			else
			{
				return context.getString(R.string.engine_dtc);
			}
		}
	}

	@Override
	public void setMessage(Context context, TextView textView)
	{
		StringBuilder builder = new StringBuilder();
		synchronized(issues)
		{
			for(int i = 0; i < issues.size(); ++i)
			{
				String dtc = (String) issues.get(i);
				if (dtc != null)
				{
					if (i > 0)
						builder.append('\n');
					builder.append(dtc);
				}
			}
		}

		// For issues P0300 and P0171 the text is P0300, newline, P0171, a blank line, then the
		// subtitle.
		textView.setText(builder.append("\n\n")
				.append(context.getString(R.string.engine_dtc_subtitle))
				.toString());
	}

	@Override
	public void onClick(BaseSwitchboardActivity activity)
	{
		// no-op
	}
}
