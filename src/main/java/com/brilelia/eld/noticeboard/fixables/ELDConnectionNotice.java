/*
 * Reports the state of the ELD connection and opens a scanner dialog on click. doShow never
 * returns 0. It gives 3 once HTLService.countUnconnectedness reaches 20, or when
 * ParsePersistor.isAobrd is false and the isUsingBluetooth setting is off, and 1 otherwise.
 * setMessage picks one of four texts from that same setting, the Bluetooth adapter state and the
 * HTLService connection, and uses the warning color for problem states.
 */
package com.brilelia.eld.noticeboard.fixables;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.driverSetup.ScanFragmentContainer;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.noticeboard.Notice;
import com.brilelia.eld.singleton.ParsePersistor;

public final class ELDConnectionNotice implements Notice {
    @Override
    public final int doShow()
    {
        // For example, a count of 25 returns 3 before the Bluetooth setting is read, while 19
        // falls through to the next check.
        if (HTLService.getAccess(SwitchboardApplication.instance).countUnconnectedness.intValue() >= 20)
        {
            return 3;
        }
        else if (!ParsePersistor.INSTANCE.isAobrd &&
                !LocalGeneral.getBoolean(
                        "isUsingBluetooth",
                        true
                )
        )
        {
            return 3;
        }
        else
        {
            return 1;
        }
    }

    @Override
    public final String getTitle(Context context)
    {
        return context.getString(R.string.engine_connection);
    }

    @Override
    public final void setMessage(Context context, TextView textMessage)
    {
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();

        // The setting defaults to true, so an unset key counts as Bluetooth in use, the same
        // default doShow uses.
        boolean isUsingBt = LocalGeneral.getBoolean(
                "isUsingBluetooth",
                true
        );
        if(!isUsingBt)
        {
            textMessage.setText(R.string.engine_connection_turned_off);
            textMessage.setTextColor(context.getResources().getColor(R.color.textWarning));
        }
        else
        {
            // A device without Bluetooth has a null default adapter and gets the same message as
            // one with Bluetooth disabled.
            if (btAdapter == null || !btAdapter.isEnabled())
            {
                textMessage.setText(R.string.bluetooth_disabled);
                textMessage.setTextColor(context.getResources().getColor(R.color.textWarning));
            }
            else if (HTLService.getAccess(context).isConnected() && HTLService.getAccess(context).getDeviceName() != null)
            {
                // This branch sets no color, so the view keeps the color it had from its previous
                // state.
                textMessage.setText(
                        context.getString(R.string.connected_to, HTLService.getAccess(context).getDeviceName())
                );
            }
            else
            {
                // Both branches show the same text; the count only switches the color, at the same
                // threshold of 20 that doShow uses.
                if(HTLService.getAccess(context).countUnconnectedness.intValue() >= 20)
                {
                    textMessage.setText(R.string.click_to_scan_eld);
                    textMessage.setTextColor(context.getResources().getColor(R.color.textWarning));
                }
                else
                {
                    textMessage.setText(R.string.click_to_scan_eld);
                    textMessage.setTextColor(context.getResources().getColor(R.color.textDefault));
                }
            }
        }
    }

    @Override
    public final void onClick(BaseSwitchboardActivity activity)
    {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // A fragment still registered under searchFrag is removed in the same transaction that the
        // dialog's show call commits.
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("searchFrag");
        if (prev != null)
        {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        ScanFragmentContainer dialogFragment = new ScanFragmentContainer();
        dialogFragment.show(ft, "eldConnectionNoticeDialog");
    }
}
