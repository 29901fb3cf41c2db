package com.brilelia.eld;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brilelia.eld.fragment.PowerCycleStepBottomSheetDialogFragment;

/**
 * Instructions for getting the ELD connected again, opened from the driver view when the vehicle
 * moves without a connection: the power-cycle steps, one sheet per step. The screen closes when
 * the last sheet is closed.
 */
public class BluetoothConnectivityInstructionsActivity extends BaseSwitchboardActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        // Moving between steps dismisses one sheet and shows the next, so the check waits for the
        // pending transactions before deciding that no step is left.
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                // Only step sheets count. Other fragments being destroyed never end the screen.
                if (f instanceof PowerCycleStepBottomSheetDialogFragment) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        // isFinishing prevents a second finish when several sheets go at once. The
                        // tag must match the one passed to show below.
                        if (!isFinishing() && fm.findFragmentByTag("PowerCycleStep") == null) {
                            finish();
                        }
                    });
                }
            }
        }, false);

        // Only the first creation shows step 1; a restored sheet keeps its own arguments. Because
        // it is not cancelable, back and outside taps cannot close the sheet.
        if (savedInstanceState == null) {
            PowerCycleStepBottomSheetDialogFragment fragment = new PowerCycleStepBottomSheetDialogFragment();
            fragment.setCancelable(false);
            Bundle args = new Bundle();
            args.putInt("current_step", 1);
            fragment.setArguments(args);
            fragment.show(fragmentManager, "PowerCycleStep");
        }
    }
}
