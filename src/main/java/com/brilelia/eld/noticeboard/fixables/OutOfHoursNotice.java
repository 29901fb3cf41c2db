/*
 * Warns when the driver's hours run out and names the limit that was hit. doShow, getTitle and
 * setMessage each open their own Realm, read the timers from HTLService and close the Realm on
 * exit, so the three calls may see different values. The country from CurrentLocationTracker
 * selects the rules: "us" in any letter case uses the US timers, and any other value uses the
 * Canadian ones. A click sends a local SWITCH_TO_DRIVER_VIEW broadcast instead of opening a screen
 * directly.
 */
package com.brilelia.eld.noticeboard.fixables;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.events.ELDTimerInformation;
import com.brilelia.eld.noticeboard.Notice;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.rtl.RulesetManager;
import com.brilelia.eld.rtl.ruleset.RulesetVerifier;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

public final class OutOfHoursNotice implements Notice {
    @Override
    public final int doShow()
    {
        HTLService htl = HTLService.getAccess(SwitchboardApplication.instance);
        // try-with-resources closes the Realm even when reading the timers throws.
        try (Realm realm = RealmUtil.getDefaultInstance())
        {
            ELDTimerInformation timers = htl.getTimers(realm, false);
            CurrentLocationTracker locationTracker = CurrentLocationTracker.INSTANCE;
            boolean isUs = locationTracker.currentCountry.equalsIgnoreCase("us");

            boolean show;
            if (isUs)
            {
                // A timer counts as used up at zero or below, so negative values also show the
                // notice.
                show = timers.usDriveTimeLeft <= 0 || timers.usShiftHours <= 0;
            }
            else
            {
                // Any single Canadian limit at or below zero is enough; for example, drive time
                // left of 0 with shift hours still positive returns 2.
                show = timers.caShiftDriveTimeLeft <= 0 || timers.caShiftOnDutyTimeLeft <= 0 || timers.caShiftHours <= 0;
            }

            return show ? 2 : 0;
        }
    }

    @Override
    public final String getTitle(Context context)
    {
        HTLService htl = HTLService.getAccess(SwitchboardApplication.instance);

        // The resource string is the fallback and is returned only when no timer is at or below
        // zero.
        String title = context.getString(R.string.out_of_hours);
        try (Realm realm = RealmUtil.getDefaultInstance())
        {
            ELDTimerInformation timers = htl.getTimers(realm, false);

            CurrentLocationTracker locationTracker = CurrentLocationTracker.INSTANCE;
            boolean isUS = locationTracker.currentCountry.equalsIgnoreCase("us");

            if (isUS)
            {
                // The checks run in the same order as in doShow, and the first limit that is used
                // up decides the title, so drive time wins when several are used up.
                if (timers.usDriveTimeLeft <= 0)
                {
                    title = "You are out of Driving time";
                }
                else if (timers.usShiftHours <= 0)
                {
                    title = "You are out of hours in your current Shift";
                }
            }
            else
            {
                if (timers.caShiftDriveTimeLeft <= 0)
                {
                    title = "You are out of Driving time";
                }
                else if (timers.caShiftOnDutyTimeLeft <= 0)
                {
                    title = "You are out of On-Duty time";
                }
                else if (timers.caShiftHours <= 0)
                {
                    title = "You are out of hours in your current Shift";
                }
            }
        }

        return title;
    }

    @Override
    public final void setMessage(Context context, TextView textMessage)
    {
        HTLService htl = HTLService.getAccess(SwitchboardApplication.instance);
        try (Realm realm = RealmUtil.getDefaultInstance())
        {
            ELDTimerInformation timers = htl.getTimers(realm, false);

            CurrentLocationTracker locationTracker = CurrentLocationTracker.INSTANCE;
            // Any country other than "us" is handled with Canadian rules, the same as in doShow
            // and getTitle.
            boolean isCanada = !locationTracker.currentCountry.equalsIgnoreCase("us");
            ParsePersistor persistor = ParsePersistor.INSTANCE;
            int caCycle = persistor.getDriverHourCycleCanadaInt();
            int usaCycle = persistor.getDriverHourCycleUSAInt();

            if (isCanada)
            {
                // The verifier depends on the driver's Canadian cycle, and when none is found the
                // message view is left unchanged.
                RulesetVerifier rulesetVerifier = RulesetManager.getVerifier(CountryCodeEnum.CANADA, caCycle);
                if (rulesetVerifier != null)
                {
                    if (timers.caShiftDriveTimeLeft <= 0)
                    {
                        // For example, with caShiftDriveTimeLeft at 0 the text reads "You have
                        // spent more than N hours in Driving", where N is the verifier's shift
                        // driving maximum.
                        textMessage.setText("You have spent more than " + rulesetVerifier.getShiftDrivingMaxInt() + " hours in Driving");
                    }
                    else if (timers.caShiftOnDutyTimeLeft <= 0)
                    {
                        textMessage.setText("You have spent more than " + rulesetVerifier.getShiftOnDutyMaxInt() + " hours in On-Duty");
                    }
                    else if (timers.caShiftHours <= 0)
                    {
                        textMessage.setText("You have spent more than " + rulesetVerifier.getShiftWindowMaxInt() + " hours in your current Shift");
                    }
                }
            }
            else
            {
                // The US path uses the driver's US cycle and, like the Canadian path, leaves the
                // text unchanged when no verifier exists or no limit is used up.
                RulesetVerifier rulesetVerifier = RulesetManager.getVerifier(CountryCodeEnum.USA, usaCycle);
                if (rulesetVerifier != null)
                {
                    if (timers.usDriveTimeLeft <= 0)
                    {
                        textMessage.setText("You have spent more than " + rulesetVerifier.getShiftDrivingMaxInt() + " hours in Driving");
                    }
                    else if (timers.usShiftHours <= 0)
                    {
                        textMessage.setText("You have spent more than " + rulesetVerifier.getShiftOnDutyMaxInt() + " hours in your current Shift");
                    }
                }
            }
        }
    }

    @Override
    public final void onClick(BaseSwitchboardActivity activity)
    {
        // Only receivers registered with LocalBroadcastManager in this process get this action.
        Intent selfIntent = new Intent("SWITCH_TO_DRIVER_VIEW");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(selfIntent);
    }
}
