/*
 * Several unrelated callbacks share one class: an integer id chosen at construction picks a
 * behavior, and the single operationTimeout field holds the object that behavior acts on. The
 * object can be a trip inspection, a fragment, a Bundle, a queue or an array. Each interface
 * method casts that field to the type it expects, so the object passed in must match the callback
 * it is registered for. emailTaken stands apart as a static, blocking username lookup.
 */
package com.brilelia.eld.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;



import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.brilelia.eld.R;
import com.brilelia.eld.adapter.DispatchDateListPageAdapter;
import com.brilelia.eld.fragment.LogsFragment;
import com.brilelia.eld.fragment.SwitchDutyFragmentFirst;
import com.brilelia.eld.model.realm.LocalTripInspection;
import com.brilelia.eld.singleton.ParsePersistor;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.sileria.android.view.SlidingTray;

import io.realm.Realm;

import java.util.concurrent.PriorityBlockingQueue;




public final class ConnectionSetup implements DispatchDateListPageAdapter.ClickListener, SlidingTray.OnDrawerOpenListener, ChipGroup.OnCheckedChangeListener, Realm.Transaction {
    /**
     * toString and the int-only constructor switch on this id; the interface callbacks never read
     * it and rely only on what operationTimeout holds.
     */
    public final int $r8$classId;
    /**
     * Each use casts this without a type check, so a holder built with the wrong object type
     * throws ClassCastException at the first callback.
     */
    public Object operationTimeout;

    /**
     * The boolean is never read, and operationTimeout stays null, so only uses that ignore the
     * field suit this constructor.
     */
    public ConnectionSetup(int i, boolean z) {
        this.$r8$classId = i;
    }

    public ConnectionSetup(Object obj, int i) {
        this.$r8$classId = i;
        this.operationTimeout = obj;
    }

    /**
     * Id 24 starts with an empty PriorityBlockingQueue; every other id starts with an empty
     * Bundle, which putInt and putString then fill.
     */
    public ConnectionSetup(int i) {
        this.$r8$classId = i;
        switch (i) {
            case 24:
                this.operationTimeout = new PriorityBlockingQueue();
                return;
            default:
                this.operationTimeout = new Bundle();
                return;
        }
    }

    @Override
    public void execute(Realm realm) {
        // Realm runs execute inside its write transaction, so both field changes are committed
        // together or not at all.
        LocalTripInspection localTripInspection = (LocalTripInspection) this.operationTimeout;
        localTripInspection.realmSet$disabled(true);
        localTripInspection.realmSet$parseSaved(4);
    }

    @Override
    public void onCheckedChanged(ChipGroup group, int i) {
        SwitchDutyFragmentFirst switchDutyFragmentFirst = (SwitchDutyFragmentFirst) this.operationTimeout;
        // Detaching each listener before clearCheck stops the clearing from firing cg1Listener or
        // cg2Listener; each listener is reattached afterwards.
        switchDutyFragmentFirst.binding.cg1.setOnCheckedChangeListener(null);
        switchDutyFragmentFirst.binding.cg1.clearCheck();
        switchDutyFragmentFirst.binding.cg1.setOnCheckedChangeListener(switchDutyFragmentFirst.cg1Listener);
        switchDutyFragmentFirst.binding.cg2.setOnCheckedChangeListener(null);
        switchDutyFragmentFirst.binding.cg2.clearCheck();
        switchDutyFragmentFirst.binding.cg2.setOnCheckedChangeListener(switchDutyFragmentFirst.cg2Listener);
        // When nothing is checked, ChipGroup reports View.NO_ID, findViewById returns null, and
        // the model receives an empty string.
        Chip chip = (Chip) switchDutyFragmentFirst.binding.getRoot().findViewById(i);
        switchDutyFragmentFirst.model.setSelectedChip(chip != null ? chip.getText().toString() : "");
    }

    @Override
    public void onDrawerOpened() {
        LogsFragment logsFragment = (LogsFragment) this.operationTimeout;
        ParsePersistor.INSTANCE.getClass();
        // The info tray is opened only when this check passes; otherwise the dialog below is shown
        // instead.
        if (ParsePersistor.isNotInMotionInCanada()) {
            logsFragment.btnMoreInfo.setText(R.string.hide_info);
            View handle = logsFragment.headerTray.getHandle();
            // Handles that are not ImageViews keep their current image, and only the button text
            // changes.
            if (handle instanceof ImageView) {
                ((ImageView) handle).setImageDrawable(logsFragment.getResources().getDrawable(R.drawable.hide_info_tab));
            }
            logsFragment.headerTray.open();
            return;
        }
        logsFragment.showNoActionWhenDrivingDialog$1();
    }

    /**
     * Blocks the calling thread on a network count query; the progress dialog only appears when a
     * context is given. If the query throws, the dialog is still dismissed.
     */
    public static boolean emailTaken(Context context, String email) throws ParseException {
        Dialog dialog;
        // The progress dialog uses the same please_wait string for its title and its message.
        if (context != null) {
            dialog = ProgressDialog.show(context, context.getString(R.string.please_wait), context.getString(R.string.please_wait));
        } else {
            dialog = null;
        }
        boolean taken;
        try {
            // The match is an exact whereEqualTo on username, so one existing user is enough to
            // return true.
            taken = ParseUser.getQuery().whereEqualTo("username", email).count() > 0;
        } finally {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        return taken;
    }

    /**
     * The value comes before the key here, the reverse of Bundle.putInt; this only works on
     * holders whose field is a Bundle.
     */
    public void putInt(int i, String key) {
        ((Bundle) this.operationTimeout).putInt(key, i);
    }

    public void putString(String key, String value) {
        ((Bundle) this.operationTimeout).putString(key, value);
    }

    @Override
    public String toString() {
        int i = this.$r8$classId;
        if (i == 27) {
            // Id 27 reports only the int array's length, not its contents.
            return String.format("FeatureTable[lookupListIndiciesCount=%d]", new Object[]{Integer.valueOf(((int[]) this.operationTimeout).length)});
        } else if (i != 29) {
            // Any id other than 27 or 29 falls back to Object's class-name-and-hash form.
            return super.toString();
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("{ FamilyKind = ");
            // The array needs at least ten entries or indexing throws. Bytes are signed, so a
            // stored 0xC8 prints as -56.
            byte[] panose = (byte[]) this.operationTimeout;
            sb.append((int) panose[0]);
            sb.append(", SerifStyle = ");
            sb.append((int) panose[1]);
            sb.append(", Weight = ");
            sb.append((int) panose[2]);
            sb.append(", Proportion = ");
            sb.append((int) panose[3]);
            sb.append(", Contrast = ");
            sb.append((int) panose[4]);
            sb.append(", StrokeVariation = ");
            sb.append((int) panose[5]);
            sb.append(", ArmStyle = ");
            sb.append((int) panose[6]);
            sb.append(", Letterform = ");
            sb.append((int) panose[7]);
            sb.append(", Midline = ");
            sb.append((int) panose[8]);
            sb.append(", XHeight = ");
            sb.append((int) panose[9]);
            sb.append("}");
            return sb.toString();
        }
    }
}
