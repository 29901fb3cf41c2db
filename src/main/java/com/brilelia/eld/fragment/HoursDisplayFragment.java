/*
 * Shows the remaining time for one hours-of-service limit, labelled according to the
 * DrivingTimeFragmentEnum passed under "TYPE OF FRAGMENT". From attach until detach it is
 * registered on the local broadcast manager for two drive-time actions through hoursReceiver, a
 * receiver built with this fragment. onResume blinks the hours text when doAnimate is set, and
 * onPause stops the blinking. The view is meant to start hidden and be shown later through
 * setVisible.
 */
package com.brilelia.eld.fragment;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.R;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;
import com.pt.sdk.SerialSocket$1;

import timber.log.Timber;

/**
 * Displays the driver's remaining time for one hours-of-service limit.
 * Can display in either hours or days and hours.
 */
public class HoursDisplayFragment extends BaseSwitchboardFragment {

    /**
     * Set in onCreateView, so it is null before the view exists; the lifecycle methods check for
     * that.
     */
    public TextView hoursText;
    public boolean doAnimate;

    public final SerialSocket$1 hoursReceiver = new SerialSocket$1(this, 16);

    /**
     * Set to true only for the type with ordinal 12, the oil-well days-to-break label.
     */
    public boolean showAsDaysHours = false;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public HoursDisplayFragment() {}

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        final IntentFilter filter = new IntentFilter();
        filter.addAction("DRIVE TIME VALUE BROADCAST");
        filter.addAction("DRIVE TIME VALUE PEEK BROADCAST");
        final LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(context);
        // Listens for both the normal and the peek drive-time broadcasts with one receiver.
        lbm.registerReceiver(hoursReceiver, filter);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Unregistering needs a context; when none is available, no unregister call is made.
        final Context context = getContext();
        if (context != null) {
            final LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(context);
            lbm.unregisterReceiver(hoursReceiver);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The blink animation starts only once the view exists and doAnimate has been set.
        if (doAnimate && hoursText != null) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
            hoursText.setAnimation(anim);
            hoursText.startAnimation(anim);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing the animation on pause keeps the blink from running while the fragment is not
        // in the foreground.
        if (hoursText != null) hoursText.clearAnimation();
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        final View v = inflater.inflate(R.layout.fragment_hours_display, container, false);

        final DrivingTimeFragmentEnum dtf;
        hoursText = v.findViewById(R.id.hours_text);
        final TextView availableTimeText = v.findViewById(R.id.available_time_text);

        // A missing arguments bundle and a missing type are treated alike, leaving dtf null.
        if (getArguments() != null && getArguments().getSerializable("TYPE OF FRAGMENT") != null) {
            dtf = (DrivingTimeFragmentEnum) getArguments().getSerializable("TYPE OF FRAGMENT");
        } else {
            dtf = null;
        }

        if (dtf != null) {
            // cases are the enum's ordinals
            switch (dtf.ordinal()) {
                case 0:
                case 5:
                    availableTimeText.setText(getResources().getString(R.string.shift_driving_label));
                    break;
                case 1:
                case 7:
                    availableTimeText.setText(getResources().getString(R.string.shift_on_duty_label));
                    break;
                case 2:
                    availableTimeText.setText(getResources().getString(R.string.rest_label));
                    break;
                case 3:
                case 9:
                    availableTimeText.setText(getResources().getString(R.string.cycle_on_duty_label));
                    break;
                case 4:
                case 10:
                    availableTimeText.setText(getResources().getString(R.string.window_label));
                    break;
                case 6:
                    availableTimeText.setText(getResources().getString(R.string.daily_driving_label));
                    break;
                case 8:
                    availableTimeText.setText(getResources().getString(R.string.daily_on_duty_label));
                    break;
                case 11:
                    availableTimeText.setText(getResources().getString(R.string.ca_rest_label));
                    break;
                case 12:
                    availableTimeText.setText(getResources().getString(R.string.oil_well_days_to_break_label));
                    showAsDaysHours = true;
                    break;
                default:
                    break;
            }
        } else {
            Timber.w("%s created without TYPE_OF_FRAGMENT being set", this.getClass().getName());
        }

        this.setVisible(false);

        return v;
    }

    /**
     * Does nothing while the fragment has no view. GONE, not INVISIBLE, is used, so the hidden
     * view also gives up its layout space.
     */
    public final void setVisible(boolean bool) {
        final View v = this.getView();
        if (v != null) {
            if (bool) {
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.GONE);
            }
        }
    }
}
