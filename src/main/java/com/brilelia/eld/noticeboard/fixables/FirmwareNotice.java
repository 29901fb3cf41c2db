/*
 * Offers a tracker firmware upgrade when a pending update matches the connected device, and starts
 * that upgrade on click. Both doShow and onClick first require HTLService to be connected through
 * a UnifiedTrackerController. The driver module's manualUpgradePtFirmware flag then selects both
 * which stored update name is compared and which upgrade path runs. After starting either path,
 * the click shows PT30UpgradeDialogFragment, whose finish callback closes the activity; without a
 * tracker the click only shows a toast.
 */
package com.brilelia.eld.noticeboard.fixables;

import android.content.Context;
import android.widget.TextView;


import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.fragment.PT30UpgradeDialogFragment;
import com.brilelia.eld.hal.UnifiedSDKManager;
import com.brilelia.eld.hal.bgService.BleProfileService;
import com.brilelia.eld.hal.controller.UnifiedTrackerController;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.noticeboard.Notice;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.SentryLoggingUtil;

import io.sentry.SentryLevel;

import timber.log.Timber;
import com.brilelia.eld.util.ToastUtil;

public final class FirmwareNotice implements Notice {
    @Override
    public final int doShow()
    {
        HTLService htl = HTLService.getAccess(SwitchboardApplication.instance);
        
        boolean isUnifiedTracker = false;
        if (htl.isConnected() && htl.btController instanceof UnifiedTrackerController)
        {
            isUnifiedTracker = true;
        }

        boolean show = false;
        if (isUnifiedTracker)
        {
            UnifiedSDKManager manager = UnifiedSDKManager.getInstance();
            String updateName = LocalGeneral.getString("FIRMWARE_UPDATE_AVAILABLE_NAME", null);
            LocalDriverModule dm = ParsePersistor.INSTANCE.getDriverModule();
            if (dm != null && dm.realmGet$manualUpgradePtFirmware())
            {
                // With the manual flag set, only the manual key is used, even when it is unset and
                // the automatic key is not.
                updateName = LocalGeneral.getString("MANUAL_FIRMWARE_UPDATE_AVAILABLE_NAME", null);
            }
            if (updateName != null)
            {
                // the pending update is only shown for the device it was found for
                String deviceName = null;
                // With no binder, deviceName stays null and the comparison below is false.
                BleProfileService.LocalBinder binder = manager.mTrackerBinder;
                if (binder != null)
                {
                    String name = binder.getDeviceName();
                    // A binder that reports no name is compared as "n/a".
                    deviceName = name == null ? "n/a" : name;
                }
                // For example, a stored name equal to the binder's device name returns 3, while a
                // different name or a missing binder returns 0.
                show = updateName.equals(deviceName);
            }
        }

        return show ? 3 : 0;
    }

    @Override
    public final String getTitle(Context context)
    {
        return context.getString(R.string.new_eld_version_available);
    }

    @Override
    public final void setMessage(Context context, TextView textMessage)
    {
        textMessage.setText(context.getString(R.string.pt30_update_available));
    }

    @Override
    public final void onClick(final BaseSwitchboardActivity activity)
    {
        HTLService htl = HTLService.getAccess(SwitchboardApplication.instance);

        boolean isUnifiedTracker = false;
        if (htl.isConnected() && htl.btController instanceof UnifiedTrackerController)
        {
            isUnifiedTracker = true;
        }
        // The tracker check is repeated here instead of relying on the earlier doShow result,
        // because the click can come later.
        if(isUnifiedTracker)
        {
            try
            {
                ParsePersistor persistor = ParsePersistor.INSTANCE;
                LocalDriverModule dm = persistor.getDriverModule();
                if (dm != null && dm.realmGet$manualUpgradePtFirmware())
                {
                    UnifiedSDKManager.getInstance().manualUpgradeFirmware();
                }
                else
                { /* do firmware upgrade */
                    UnifiedSDKManager manager = UnifiedSDKManager.getInstance();
                    if (manager.mTrackerBinder != null)
                    {
                        SentryLoggingUtil.addBreadcrumb("Upgrading from PT server", SentryLevel.ERROR);
                        // This is skipped when there is no binder, but the dialog below is still
                        // shown.
                        manager.mTrackerBinder.getTracker().update(SwitchboardApplication.instance);
                    }
                }

                PT30UpgradeDialogFragment fragment = new PT30UpgradeDialogFragment();
                fragment.onUpgradeFinishedListener = () -> activity.finish();
                fragment.show(activity.getSupportFragmentManager(), null);
            }
            catch (Exception ex)
            {
                // A failure in either upgrade path or while showing the dialog is logged, and the
                // click ends without further feedback.
                Timber.e(ex.toString());
            }
        }
        else
        {
            ToastUtil.makeToast(SwitchboardApplication.instance, R.string.please_connect_to_eld, true);
        }
    }
}
