/*
 * Shows a dialog that cannot be cancelled, listing the runtime permissions and system settings
 * this app asks for on the running Android version, shown through an EditsAdapter. onCreateView
 * builds the list, binds it to the RecyclerView and sets up the Done button. Done stays disabled
 * and half transparent until the adapter reports every item granted. onResume, onActivityResult
 * and onRequestPermissionsResult each refresh the rows and recompute Done, since grants can change
 * while the user is in system screens. Done notifies the optional OnCompleteListener, then
 * dismisses.
 */
package com.brilelia.eld.dialog;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brilelia.eld.util.ExternalSyntheticLambda4;

import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.adapter.EditsAdapter;

import java.util.ArrayList;

public class PermissionsDialog extends DialogFragment {
    public RecyclerView recyclerView;
    public Button btnDone;
    public EditsAdapter adapter;
    /**
     * Raw list of PermissionItem objects, rebuilt on each onCreateView and handed to the adapter.
     */
    public ArrayList permissionItems;
    public TextView tvScrollHint;
    /**
     * May stay null; Done then just dismisses the dialog.
     */
    public OnCompleteListener completeListener;

    /**
     * Told when the driver closes the dialog with Done.
     */
    public interface OnCompleteListener {
        void onComplete();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_MinWidth);
        // Back press and outside touches do not close the dialog, so the Done button wired below
        // is the way out.
        setCancelable(false);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // requestFeature must run before the dialog's content is set, which is why it is done
            // here, before onCreateView's view is attached.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_permissions, container, false);

        recyclerView = view.findViewById(R.id.recyclerViewPermissions);
        btnDone = view.findViewById(R.id.btnDone);
        tvScrollHint = view.findViewById(R.id.tvScrollHint);

        permissionItems = new ArrayList<>();
        // Fine location is listed on every SDK level.
        permissionItems.add(new PermissionItem(Manifest.permission.ACCESS_FINE_LOCATION,
                "Location",
                "Required for GPS tracking and ELD compliance"));

        // Background location is a separate permission only from Q (API 29), so the row exists
        // only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionItems.add(new PermissionItem(Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    Build.VERSION_CODES.Q,
                    0,
                    "All The Time Location",
                    "Required to track location and BT reconnection when app is in background"));
        }
        // Phone state is listed only on R (API 30) and above, with the default minimum of 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissionItems.add(new PermissionItem(Manifest.permission.READ_PHONE_STATE,
                    "Phone State",
                    "Required to retrieve device information"));
        }
        // The Bluetooth scan and connect permissions exist from S (API 31), so both rows are added
        // together only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionItems.add(new PermissionItem(Manifest.permission.BLUETOOTH_SCAN,
                    Build.VERSION_CODES.S,
                    0,
                    "Bluetooth Scan",
                    "Required to scan for ELD devices"));
            permissionItems.add(new PermissionItem(Manifest.permission.BLUETOOTH_CONNECT,
                    Build.VERSION_CODES.S,
                    0,
                    "Bluetooth Connect",
                    "Required to connect to ELD devices"));
        }
        // Unlike its neighbours this row has no SDK check and is added on every version, carrying
        // TIRAMISU (API 33) only in its minSdkVersion field.
        permissionItems.add(new PermissionItem(Manifest.permission.POST_NOTIFICATIONS,
                Build.VERSION_CODES.TIRAMISU,
                0,
                "Notification",
                "Required to receive notifications"));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityManager manager = (ActivityManager) SwitchboardApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            // The overlay row is skipped on low-RAM devices and when the activity service lookup
            // returns null.
            if (manager != null && !manager.isLowRamDevice()) {
                permissionItems.add(new PermissionItem(Manifest.permission.SYSTEM_ALERT_WINDOW,
                        Build.VERSION_CODES.M,
                        0,
                        "Display Over Apps",
                        "Required for overlay notifications"));
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // This entry's permission field holds a Settings intent action string, not a
            // permission name.
            permissionItems.add(new PermissionItem(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                    Build.VERSION_CODES.TIRAMISU,
                    0,
                    "Alarm Permission",
                    "Required to create events on time"));
        }

        adapter = new EditsAdapter(requireContext(), permissionItems);
        adapter.mItemClickListener = this;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        // Sets the initial Done state before the user has done anything, so grants that already
        // exist enable it at once.
        updateDoneButtonState();

        btnDone.setOnClickListener(v -> {
            // The listener runs before dismiss, while the dialog is still attached.
            if (completeListener != null) {
                completeListener.onComplete();
            }
            dismiss();
        });

        // The scroll hint is wired only when the layout provides the hint view.
        if (tvScrollHint != null && recyclerView != null) {
            recyclerView.addOnScrollListener(new ScrollHintListener(this));

            // Posted so the task runs on a later main-thread pass instead of during view creation.
            recyclerView.post(new ExternalSyntheticLambda4(this, 26));
        }

        return view;
    }

    /**
     * Does nothing until onCreateView has set the adapter and button, so it is safe to call from
     * the lifecycle callbacks below.
     */
    public final void updateDoneButtonState() {
        if (adapter != null && btnDone != null) {
            boolean allGranted = adapter.areAllPermissionsGranted();
            btnDone.setEnabled(allGranted);
            // For example, with one of six rows denied, Done is disabled and drawn at 0.5 alpha.
            btnDone.setAlpha(allGranted ? 1.0f : 0.5f);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adapter != null) {
            // Rebinds every row, since the user may have changed grants in system settings while
            // the dialog was paused.
            adapter.notifyDataSetChanged();
            updateDoneButtonState();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            updateDoneButtonState();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (getDialog() != null) {
            // Shows the dialog's window again after the system permission prompt returns.
            getDialog().show();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            updateDoneButtonState();
        }
    }
}
