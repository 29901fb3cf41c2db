/*
 * Surfaces a stored Bluetooth-error flag as a notice: doShow returns 3 while
 * ParsePersistor.hasBTExceptionOccurred is set and 0 otherwise. The title and message come from
 * string resources, and clicking does nothing, so the flag is not cleared here.
 */
package com.brilelia.eld.noticeboard.fixables;

import android.content.Context;
import android.widget.TextView;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.noticeboard.Notice;
import com.brilelia.eld.singleton.ParsePersistor;

public final class BTExceptionNotice implements Notice {
    @Override
    public final int doShow()
    {
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        return persistor.hasBTExceptionOccurred ? 3 : 0;
    }

    @Override
    public final String getTitle(Context context)
    {
        return context.getString(R.string.notice_board_bt_error_title);
    }

    @Override
    public final void setMessage(Context context, TextView textMessage)
    {
        textMessage.setText(R.string.notice_board_bt_error_msg);
    }

    @Override
    public final void onClick(BaseSwitchboardActivity activity)
    {

    }
}
