/*
 * Walks the user through an eight-step power-cycle guide, one bottom sheet per step. The step
 * number comes from the "current_step" argument, default 1. It selects the title, description and
 * optional image from three parallel arrays at index step-1. Previous and Next dismiss this sheet
 * and show a fresh instance for the neighbouring step under the same tag. Finish on step 8
 * broadcasts REQUEST_TO_HIDE_DRIVERVIEW_ALERT before closing.
 */
package com.brilelia.eld.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.R;

public class PowerCycleStepBottomSheetDialogFragment extends NonCollapsableBottomSheetDialogFragment {

    /**
     * The step is 1-based and must stay within 1..8, because it indexes the arrays at currentStep
     * - 1.
     */
    public int currentStep = 1;
    public TextView stepCounter;
    public Button btnPrevious;
    public Button btnNext;
    public Button btnClose;

    public TextView headerTitle;
    public TextView stepTitle;
    public ImageView stepImage;
    public TextView stepDescription;

    /**
     * This array, stepDescriptions and stepImages are parallel and must each hold 8 entries to
     * match the hard-coded 8 in the counter text and the Next check.
     */
    public final String[] stepTitles = {
            "1. Turn off your engine",
            "2. Unplug the ELD cable",
            "3. Check the ELD connection",
            "4. Turn your engine back on",
            "5. Reconnect the cable securely",
            "6. Restart the tablet",
            "7. Wait for the ELD to stabilize",
            "8. Reconnect to the ELD in the app"
    };

    public final String[] stepDescriptions = {
            "Turn off your engine completely before starting the power cycle process.",
            "Find the cable that connects the truck to the ELD. Unplug it, as shown in the picture.",
            "Confirm that the ELD cable is firmly attached and not damaged.",
            "Turn your engine back on and wait for it to fully start.",
            "Plug the cable back in tightly and make sure it locks in place.",
            "Log in to the app and try scanning for your ELD again.",
            "Allow 2\u20134 minutes until you see a stable light on the ELD. Once stable, you will be able to scan it in the app.",
            "Reconnect to the ELD in the app from the scan page."
    };

    /**
     * A 0 entry means the step has no picture, and the image view is hidden for it.
     */
    public final int[] stepImages = {
            0, // No image
            R.drawable.unplug_cable,
            R.drawable.check_connection,
            0, // No image
            R.drawable.reconnect_cable,
            0, // No image
            0, // No image
            0  // No image
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Without the key the step is 1; without any arguments the field initializer's 1
            // stays.
            currentStep = getArguments().getInt("current_step", 1);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The parent's returned view is ignored; this fragment's own layout is inflated and
        // returned instead.
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.bottom_sheet_power_cycle_step, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize views
        headerTitle = view.findViewById(R.id.headerTitle);
        stepCounter = view.findViewById(R.id.stepCounter);
        stepTitle = view.findViewById(R.id.stepTitle);
        stepImage = view.findViewById(R.id.stepImage);
        stepDescription = view.findViewById(R.id.stepDescription);

        btnPrevious = view.findViewById(R.id.btnPrevious);
        btnNext = view.findViewById(R.id.btnNext);
        btnClose = view.findViewById(R.id.btnClose);

        // Update header title
        headerTitle.setText("Power Cycle Steps");

        // Set up the current step content
        stepCounter.setText("Step " + currentStep + " of 8");
        // Example: step 3 reads index 2, showing "3. Check the ELD connection" with the
        // check_connection image.
        stepTitle.setText(stepTitles[currentStep - 1]);
        stepDescription.setText(stepDescriptions[currentStep - 1]);

        if (stepImages[currentStep - 1] != 0) {
            stepImage.setVisibility(View.VISIBLE);
            stepImage.setImageResource(stepImages[currentStep - 1]);
        } else {
            // GONE rather than INVISIBLE lets the description take the image's space.
            stepImage.setVisibility(View.GONE);
        }

        // Set up buttons
        btnPrevious.setVisibility(currentStep > 1 ? View.VISIBLE : View.INVISIBLE);

        // The last step relabels Next as Finish, which takes the else branch below.
        if (currentStep < 8) {
            btnNext.setText("Next");
        } else {
            btnNext.setText("Finish");
        }

        // Previous button
        btnPrevious.setOnClickListener(v -> {
            if (currentStep > 1) {
                // Steps are moved by creating a new non-cancelable instance, so only the buttons
                // close the sheet.
                PowerCycleStepBottomSheetDialogFragment fragment =
                        new PowerCycleStepBottomSheetDialogFragment();
                fragment.setCancelable(false);

                Bundle args = new Bundle();
                args.putInt("current_step", currentStep - 1);
                fragment.setArguments(args);

                if (getParentFragmentManager() != null) {
                    // Dismissing first and showing under the same "PowerCycleStep" tag leaves one
                    // sheet visible at a time.
                    dismiss();
                    fragment.show(getParentFragmentManager(), "PowerCycleStep");
                }
            }

        });

        // Next button
        btnNext.setOnClickListener(v -> {
            // Example: on step 7 this shows step 8; on step 8 the guide completes instead.
            if (currentStep < 8) {
                PowerCycleStepBottomSheetDialogFragment fragment =
                        new PowerCycleStepBottomSheetDialogFragment();
                fragment.setCancelable(false);

                Bundle args = new Bundle();
                args.putInt("current_step", currentStep + 1);
                fragment.setArguments(args);

                if (getParentFragmentManager() != null) {
                    dismiss();
                    fragment.show(getParentFragmentManager(), "PowerCycleStep");
                }
            } else {
                // Ask to hide the driver view alert
                Intent openPowerCycleCompleted = new Intent("REQUEST_TO_HIDE_DRIVERVIEW_ALERT");
                // The broadcast goes through the local broadcast manager for this fragment's
                // context, then the sheet closes and the guide ends.
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(openPowerCycleCompleted);
                dismiss();
            }
        });

        // Close button
        btnClose.setOnClickListener(v -> dismiss());
    }
}
