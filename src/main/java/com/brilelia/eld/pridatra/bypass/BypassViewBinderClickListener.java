/*
 * Handles clicks on the bypass sheet by a numeric id fixed at construction, so one class serves
 * several controls. Id 0 toggles the expanded status section with an animated layout change and
 * chevron. Id 1 dismisses the sheet, and id 2 asks the PridaTra manager to show its dashboard
 * screen. Id 3 runs a debounced refresh that resets the rows to loading and logs in again. Id 4
 * shows a progress dialog while credentials are verified, and any other id shows help text.
 */
package com.brilelia.eld.pridatra.bypass;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.pridatra.AbstractDriveManager;
import com.brilelia.eld.pridatra.PridatraManager;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

public final class BypassViewBinderClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Ids 0 to 4 have their own case; anything else opens the help
     * dialog.
     */
    private final int classId;
    private final BypassViewBinder binder;

    public BypassViewBinderClickListener(BypassViewBinder bypassViewBinder, int classId) {
        this.classId = classId;
        this.binder = bypassViewBinder;
    }

    @Override
    public final void onClick(View view) {
        switch (classId) {
            case 0:
                // The flag flips first so the visibility, announcement, rotation and description
                // below all read the new state.
                binder.statusExpanded = !binder.statusExpanded;

                ViewGroup vg = (ViewGroup) binder.statusOuterContainer;
                TransitionSet ts = new AutoTransition();
                ts.setDuration(220L);
                // The delayed transition must begin before the visibility change, so the 220 ms
                // transition captures both the old and the new layout.
                TransitionManager.beginDelayedTransition(vg, ts);

                binder.statusExpandedGroup.setVisibility(binder.statusExpanded ? View.VISIBLE : View.GONE);

                if (binder.statusExpanded) {
                    binder.statusExpandedGroup.announceForAccessibility("System status expanded");
                }

                float targetRotation = binder.statusExpanded ? 180f : 0f;
                // Cancelling the old animator and starting from the chevron's current rotation
                // lets a quick second tap reverse from mid-turn instead of jumping.
                if (binder.chevronAnimator != null) binder.chevronAnimator.cancel();
                binder.chevronAnimator = ObjectAnimator.ofFloat(binder.imgChevron, "rotation", binder.imgChevron.getRotation(), targetRotation);
                binder.chevronAnimator.setDuration(220L);
                binder.chevronAnimator.setInterpolator(new PathInterpolator(0.2f, 0f, 0f, 1f));
                binder.chevronAnimator.start();

                binder.imgChevron.setContentDescription(binder.statusExpanded ? "Collapse" : "Expand");
                break;
            case 1:
                binder.callbacks.dismissAllowingStateLoss();
                break;
            case 2:
                binder.callbacks.getClass();
                AbstractDriveManager manager = PridatraManager.INSTANCE.manager;
                // Has no effect when the Pridatra manager has not been created.
                if (manager != null) manager.showScreen("dashboard", "dashboard");
                break;
            case 3:
                // Debounced: the flag and the disabled button block repeat taps until the id 3
                // runnable, posted 3 s below, clears both.
                if (!binder.refreshDebounce) {
                    binder.refreshDebounce = true;
                    binder.btnRefresh.setEnabled(false);

                    if (binder.animatorsEnabled) {
                        ObjectAnimator spinner = ObjectAnimator.ofFloat(binder.btnRefresh, "rotation", 0f, 360f);
                        spinner.setDuration(600L);
                        spinner.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The button comes back upright for the next spin.
                                binder.btnRefresh.setRotation(0f);
                            }
                        });
                        spinner.start();
                    }

                    BypassBottomSheetDialogFragment dialog = binder.callbacks;
                    MutableLiveData<StatusesUiState> liveData = dialog.viewModel.statuses;
                    StatusesUiState currentState = liveData.getValue();
                    // Keeps the ids already shown, or empty strings when no snapshot exists yet.
                    // Permissions are recomputed and all three services reset to loading (2).
                    String truckId = currentState != null ? currentState.truckId : "";
                    String userId = currentState != null ? currentState.userId : "";

                    liveData.setValue(new StatusesUiState(
                            truckId,
                            userId,
                            PridatraManager.computeDriverHasPermission(),
                            PridatraManager.computeVehicleHasPermission(),
                            2, 2, 2
                    ));

                    // The realm is closed on both paths. If login throws, a close is attempted,
                    // any close failure is attached as suppressed, and the original is rethrown.
                    // Otherwise the realm closes after login returns.
                    Realm realm = RealmUtil.getDefaultInstance();
                    try {
                        ParsePersistor persistor = ParsePersistor.INSTANCE;
                        PridatraManager.INSTANCE.login(
                                persistor.getDriver(realm),
                                persistor.getVehicle(realm),
                                false
                        );
                    } catch (Throwable th) {
                        if (realm != null) {
                            try {
                                realm.close();
                            } catch (Throwable firstThrow) {
                                th.addSuppressed(firstThrow);
                            }
                        }
                        throw th;
                    }
                    if (realm != null) realm.close();
                    dialog.startPollingIfLoading();
                    // Id 3 hits the runnable's default case, which re-enables the button and
                    // clears the debounce.
                    binder.handler.postDelayed(new BypassViewBinderRunnable(binder, 3), 3000L);
                }
                break;
            case 4:
                BypassBottomSheetDialogFragment dialog = binder.callbacks;
                dialog.getClass();

                // The progress content is built in code: a horizontal row holding an indeterminate
                // 36 dp spinner and a text, padded 24 dp by 16 dp through the fragment's dpToPx.
                LinearLayout loadingView = new LinearLayout(dialog.requireContext());
                loadingView.setOrientation(LinearLayout.HORIZONTAL);
                int horizontalPadding = dialog.dpToPx(24);
                int verticalPadding = dialog.dpToPx(16);
                loadingView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                loadingView.setGravity(Gravity.CENTER_VERTICAL);

                ProgressBar progressBar = new ProgressBar(dialog.requireContext());
                progressBar.setIndeterminate(true);
                int progSize = dialog.dpToPx(36);
                loadingView.addView(progressBar, new LinearLayout.LayoutParams(progSize, progSize));

                TextView loadingText = new TextView(dialog.requireContext());
                loadingText.setText("Checking Data...");
                loadingText.setPadding(dialog.dpToPx(16), 0, 0, 0);
                loadingView.addView(loadingText, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));

                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(dialog.requireContext());
                alertBuilder.setTitle("Verifying Bypass Credentials");
                alertBuilder.setView(loadingView);
                // With a null listener, Cancel just closes the dialog.
                alertBuilder.setNegativeButton("Cancel", null);
                AlertDialog loadingDialog = alertBuilder.create();
                loadingDialog.show();

                // A separate main-looper handler, so this timer belongs to this dialog alone and
                // not to the binder's handler.
                Handler timeoutHandler = new Handler(Looper.getMainLooper());
                Runnable timeoutRunnable = () -> {
                    // No answer in time: the dialog stays open with the reason, Cancel closes it.
                    progressBar.setVisibility(View.GONE);
                    loadingText.setText("The bypass records could not be checked in time. Check the connection and try again.");
                };
                timeoutHandler.postDelayed(timeoutRunnable, 12000L);
                loadingDialog.setOnDismissListener(new BypassBottomSheetDialogFragment$$ExternalSyntheticLambda3(timeoutHandler, timeoutRunnable));

                Realm realm = RealmUtil.getDefaultInstance();
                try {
                    ParsePersistor persistor = ParsePersistor.INSTANCE;
                    LocalDriver driver = persistor.getDriver(realm);
                    LocalVehicle vehicle = persistor.getVehicle(realm);
                    // Without both a driver and a vehicle nothing is verified and the dialog
                    // closes right away.
                    if (driver != null && vehicle != null) {
                        PridatraManager.INSTANCE.verifyParseWeighStationBypass(driver, vehicle,
                                (success, message) -> {
                                    // The result first removes the pending timeout, so the timeout
                                    // cannot overwrite the result afterwards. Success closes the
                                    // dialog; failure keeps it open with the returned message.
                                    timeoutHandler.removeCallbacks(timeoutRunnable);
                                    if (success) {
                                        loadingDialog.dismiss();
                                    } else {
                                        progressBar.setVisibility(View.GONE);
                                        loadingText.setText(message);
                                    }
                                });
                    } else {
                        loadingDialog.dismiss();
                    }
                } catch (Throwable th) {
                    // Same close-on-throw pattern as the refresh case.
                    if (realm != null) {
                        try {
                            realm.close();
                        } catch (Throwable secondThrow) {
                            th.addSuppressed(secondThrow);
                        }
                    }
                    throw th;
                }
                // The realm closes as soon as verifyParseWeighStationBypass returns, whether or
                // not its callback has run yet.
                if (realm != null) realm.close();
                break;
            default:
                // Fixed help text; this case changes no binder state.
                AlertDialog.Builder builder = new AlertDialog.Builder(binder.context);
                builder.setTitle("Unable to Authenticate Bypass ID");
                builder.setMessage("Driver Identity could not be verified. Try the following:\n\n1. Tap “Refresh” to retry the connection.\n2. Tap “Fix / Debug” to verify and repair your Bypass credentials.\n3. Log out and log back in to re-authenticate.\n\nAlso ensure the device has an active internet connection.");
                builder.setPositiveButton("Got it", null);
                builder.show();
                break;
        }
    }
}
