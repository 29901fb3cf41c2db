package com.brilelia.eld.noticeboard.fixables;

import android.content.Context;
import android.widget.TextView;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.noticeboard.Notice;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class TabletInternetConnectionNotice implements Notice {

    @Override
    public int doShow() {
        // Severity 0 hides the notice and 2 shows it; 21600000 ms is six hours, so a device that
        // is disconnected but last connected under six hours ago still returns 0.
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        //only warn once the device has been disconnected for six hours
        return persistor.isTabletInternetConnected || SwitchboardUtilKt.getValidSystemTime() - persistor.lastTimeTabletInternetConnected < 21600000L ? 0 : 2;
    }

    @Override
    public String getTitle(Context context) {
        return "Device Connection";
    }

    @Override
    public void onClick(BaseSwitchboardActivity activity) {
        //a manual connectivity check
        ParsePersistor.INSTANCE.isConnectedToInternet();
    }

    @Override
    public void setMessage(Context context, TextView textView) {
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        //use the existing observed internet connection state plus the six hour disconnection window for the message
        if (persistor.isTabletInternetConnected || SwitchboardUtilKt.getValidSystemTime() - persistor.lastTimeTabletInternetConnected < 21600000L)
            textView.setText("Device Internet Connected");
        else
            textView.setText("Device Internet Disconnected");
    }

}
