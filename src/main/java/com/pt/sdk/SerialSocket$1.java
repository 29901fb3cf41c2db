package com.pt.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AnimationUtils;

import com.brilelia.eld.DriverViewActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.fragment.HoursDisplayFragment;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;
import com.brilelia.eld.util.SwitchboardUtilKt;
import com.pt.TLog;

import java.io.IOException;

/**
 * The broadcast receiver of SerialSocket (class id 0): a disconnect broadcast closes the socket and
 * reports the loss to its listener. The shrunk build also gave this name to broadcast receivers of
 * app classes, which construct it with their own class id; their receiving code is not in this
 * class (see the app classes that create it), except class id 8's (UnidentifiedLogsGraphActivity's refresh)
 * and class id 16's (HoursDisplayFragment's clock).
 */
public final class SerialSocket$1 extends BroadcastReceiver {
    public final int $r8$classId;
    public final Object this$0;

    /**
     * The rules engine's timer key of each clock, by DrivingTimeFragmentEnum ordinal (the keys of
     * the rulesets' timers bundles).
     */
    private static final String[] TIMER_KEYS = {"us_drive_day", "us_on_duty_day", "us_rest", "us_drive_cycle",
            "us_shift_window", "can_drive_shift", "can_drive_day", "can_on_duty_shift", "can_on_duty_day",
            "can_on_duty_cycle", "can_on_duty_window", "can_rest", "can_oil_well_time_until_next_break"};

    public SerialSocket$1(Object outer, int classId) {
        this.$r8$classId = classId;
        this.this$0 = outer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only class ids 0, 8 and 16 have code here; any other id is logged.
        switch ($r8$classId) {
            case 0: {
                SerialSocket socket = (SerialSocket) this$0;
                SerialIOCallbacks listener = socket.listener;
                // The listener hears of the loss before the socket closes, and only if a listener
                // is set.
                if (listener != null)
                    listener.onSerialIoError(new IOException("background disconnect"));
                socket.disconnect();
                break;
            }
            case 8:
                // UnidentifiedLogsGraphActivity: the logs changed (com.brilelia.eld.UPDATE_HOS_GRAPH_UI, sent when a claim is saved); reload its periods
                ((com.brilelia.eld.UnidentifiedLogsGraphActivity) this$0).refreshData();
                break;
            case 16: {
                // HoursDisplayFragment: the time left on the clocks of the current country's
                // ruleset ("DRIVE TIME VALUE BROADCAST") and of the other country's ("... PEEK ...");
                // each gauge takes its own country's, and shows while the duty screen shows that
                // country (the tracked one, or the one the driver switched to).
                HoursDisplayFragment gauge = (HoursDisplayFragment) this$0;
                Bundle args = gauge.getArguments();
                // The view may not exist yet. String.valueOf turns a missing argument into "null",
                // so two missing codes still do not match.
                if (gauge.hoursText == null || args == null
                        || !String.valueOf(args.getString("COUNTRY_CODE")).equals(intent.getStringExtra("COUNTRY_CODE"))) {
                    break;
                }
                DrivingTimeFragmentEnum type = (DrivingTimeFragmentEnum) args.getSerializable("TYPE OF FRAGMENT");
                // TIMER_KEYS must follow the DrivingTimeFragmentEnum ordinals. A missing key gives
                // -1, which leaves the text unchanged.
                long left = intent.getLongExtra(TIMER_KEYS[type.ordinal()], -1L);
                if (left >= 0) {
                    // For example, 90000000 ms is 1 day plus 3600000 ms, shown as "1d " followed
                    // by the one-hour label.
                    String hours = SwitchboardUtilKt.getHoursMinsLabelWithColon(left % 86400000L);
                    gauge.hoursText.setText(gauge.showAsDaysHours ? left / 86400000L + "d " + hours
                            : SwitchboardUtilKt.getHoursMinsLabelWithColon(left));
                    // an exhausted clock blinks (started here while resumed, else by onResume)
                    if (gauge.doAnimate != (left == 0L)) {
                        // This is reached only when the state flips, so repeated zero readings do
                        // not restart the animation.
                        gauge.doAnimate = left == 0L;
                        if (!gauge.doAnimate) {
                            gauge.hoursText.clearAnimation();
                        } else if (gauge.isResumed()) {
                            // A paused fragment only records the flag here and leaves starting the
                            // animation to onResume.
                            gauge.hoursText.startAnimation(AnimationUtils.loadAnimation(context, R.anim.blink));
                        }
                    }
                }
                // Visibility is updated even when the timer extra is missing.
                boolean canada = "CA".equals(args.getString("COUNTRY_CODE"));
                // Outside DriverViewActivity the gauge always shows; inside it, the gauge shows
                // only when its country agrees with isCanada.
                gauge.setVisible(!(gauge.getActivity() instanceof DriverViewActivity)
                        || ((DriverViewActivity) gauge.getActivity()).isCanada == canada);
                break;
            }
            default:
                TLog.w("PT", "No receiver code for class id " + $r8$classId + " in " + this$0);
                break;
        }
    }
}
