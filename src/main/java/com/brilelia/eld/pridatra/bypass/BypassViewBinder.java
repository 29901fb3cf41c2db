/*
 * Draws a StatusesUiState snapshot onto the bypass sheet's views. It also runs main-thread timers
 * that turn stalled loading rows into errors. onStatusesChanged writes the credential and status
 * rows through bindCredentialRow and bindStatusRow, then arms or cancels delayed
 * BypassViewBinderRunnable tasks on one Handler. Those runnables and BypassViewBinderClickListener
 * read and write this object's public flags, so timer state carries over from one snapshot to the
 * next. The public view fields must be assigned before the first snapshot arrives, because the
 * bind methods use them without null checks.
 */
package com.brilelia.eld.pridatra.bypass;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilelia.eld.R;

import androidx.core.widget.ImageViewCompat;

public final class BypassViewBinder {

    /**
     * The sheet this binder belongs to. Clicks use it to dismiss the sheet, to reach its view
     * model and to get a Context for dialogs.
     */
    public final BypassBottomSheetDialogFragment callbacks;

    /**
     * View references are public and non-final and must be set from outside. The timeout and debug
     * runnables null-check the rows and buttons they touch; the bind methods do not.
     */
    public View pulseHalo;
    public View arrowCircle;
    public View iconTile;
    public ImageView truckIcon;
    public ImageView arrowIcon;
    public ImageView openNewIcon;
    public ImageView imgChevron;
    public TextView tvMicrocopy;
    public TextView tvCardTitle;
    public TextView tvCardSubtitle;
    public TextView tvDisabledHint;
    public LinearLayout cardPrimary;
    public LinearLayout statusExpandedGroup;
    /**
     * pauseAnimators and startAnimators skip whichever of these is still null. chevronAnimator is
     * rebuilt on every expand or collapse click.
     */
    public ObjectAnimator pulseAnimator;
    public ObjectAnimator nudgeAnimator;
    public ObjectAnimator chevronAnimator;

    // Status rows
    public View statusOuterContainer;
    public View statusHeaderRow;
    public TextView tvStatusState;
    public View userRow;
    public View truckRow;
    public View bypassRow;
    public View managerRow;
    public View identityRow;

    public View dragHandleContainer;
    public Button btnBack;
    public Button btnDebug;
    public View refreshContainer;
    public View statusDot;
    public View statusDotHalo;
    public Button btnRefresh;
    public Button btnIdentityHelp;

    public final View root;
    public final android.content.Context context;

    /**
     * Colors and drawables below are resolved through the root view's Context.
     */
    public BypassViewBinder(View root, BypassBottomSheetDialogFragment fragment) {
        this.root = root;
        context = root.getContext();
        callbacks = fragment;
    }

    // -----------------------------------------------------------------------
    // Timeouts / debouncing state
    // -----------------------------------------------------------------------

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True while debugShowRunnable is posted. Together with btnDebug's visibility, it stops a
     * second 10 s timer from being posted. The runnable clears it when it fires.
     */
    public boolean debugTimerRunning = false;
    public final BypassViewBinderRunnable debugShowRunnable = new BypassViewBinderRunnable(this, 0);

    /**
     * bypassTimerActive is true while the 30 s timeout is posted. bypassTimedOut is set when the
     * timeout fires and stays set until a snapshot reports bypass ready, so later loading reports
     * still show as error.
     */
    public boolean bypassTimedOut = false;
    public boolean bypassTimerActive = false;
    public final BypassViewBinderRunnable bypassTimeoutRunnable = new BypassViewBinderRunnable(this, 1);

    /**
     * Same pair for the identity row, with the same 30 s limit, cleared when identity reports
     * ready.
     */
    public boolean identityTimedOut = false;
    public boolean identityTimerActive = false;
    public final BypassViewBinderRunnable identityTimeoutRunnable = new BypassViewBinderRunnable(this, 2);

    // -----------------------------------------------------------------------
    // Card / animation state
    // -----------------------------------------------------------------------

    public boolean statusExpanded = false;
    /**
     * Set by a refresh click and cleared 3 s later by the refresh runnable. While it is set,
     * further refresh clicks do nothing.
     */
    public boolean refreshDebounce = false;
    /**
     * When false, startAnimators returns at once and the refresh click skips its spin.
     */
    public boolean animatorsEnabled = true;

    // -----------------------------------------------------------------------
    // Core row binder
    // -----------------------------------------------------------------------

    public void bindCredentialRow(View row, int iconRes, String label, String value) {
        // The row layout must contain the three credential ids. The icon always gets the neutral
        // on-surface-variant tint, whichever icon resource is passed.
        ImageView icon = row.findViewById(R.id.bypass_credential_icon);
        TextView lbl = row.findViewById(R.id.bypass_credential_label);
        TextView val = row.findViewById(R.id.bypass_credential_value);

        icon.setImageResource(iconRes);
        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.bypass_on_surface_variant)));
        lbl.setText(label);
        val.setText(value);
    }

    // status: 1 = ready, 2 = loading, 3 = loading started, 4 = error
    public void bindStatusRow(View row, String label, int status) {
        // The row must contain all five pill ids; a missing one comes back null and a setter below
        // throws.
        TextView tvLabel = row.findViewById(R.id.bypass_status_row_label);
        LinearLayout pill = row.findViewById(R.id.bypass_status_pill);
        ImageView pillIcon = row.findViewById(R.id.bypass_pill_icon);
        View pillSpinner = row.findViewById(R.id.bypass_pill_spinner);
        TextView pillLabel = row.findViewById(R.id.bypass_pill_label);

        tvLabel.setText(label);
        String stateName;
        // This switch only builds the accessibility name. A code outside 1 to 4 throws here, after
        // the label is set but before the pill changes.
        switch (status) {
            case 1:
                stateName = "READY";
                break;
            case 2:
                stateName = "LOADING";
                break;
            case 3:
                stateName = "LOADING_STARTED";
                break;
            case 4:
                stateName = "ERROR";
                break;
            default:
                throw new NullPointerException();
        }
        // Example: label "Bypass Service" with status 3 gives the description "Bypass Service,
        // loading_started".
        pill.setContentDescription(label + ", " + stateName.toLowerCase());

        // Codes 2 and 3 differ only in the pill text. The default arm can only see 4 here, since
        // other codes were rejected above.
        switch (status) {
            case 1: // ready
                pill.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bypass_status_pill_ready));
                pillIcon.setVisibility(View.VISIBLE);
                pillIcon.setImageResource(R.drawable.ic_bypass_check);
                ImageViewCompat.setImageTintList(pillIcon, ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.bypass_on_success_container)));
                pillSpinner.setVisibility(View.GONE);
                pillLabel.setText("Ready");
                pillLabel.setTextColor(ContextCompat.getColor(context, R.color.bypass_on_success_container));
                break;
            case 2: // loading
                pill.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bypass_status_pill_loading));
                pillIcon.setVisibility(View.GONE);
                pillSpinner.setVisibility(View.VISIBLE);
                pillLabel.setText("Loading");
                pillLabel.setTextColor(ContextCompat.getColor(context, R.color.bypass_on_surface_variant));
                break;
            case 3: // loading started
                pill.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bypass_status_pill_loading));
                pillIcon.setVisibility(View.GONE);
                pillSpinner.setVisibility(View.VISIBLE);
                pillLabel.setText("Loading (Started)");
                pillLabel.setTextColor(ContextCompat.getColor(context, R.color.bypass_on_surface_variant));
                break;
            default: // error
                pill.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bypass_status_pill_error));
                pillIcon.setVisibility(View.VISIBLE);
                pillIcon.setImageResource(R.drawable.ic_baseline_warning_24);
                ImageViewCompat.setImageTintList(pillIcon, ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.bypass_on_error_container)));
                pillSpinner.setVisibility(View.GONE);
                pillLabel.setText("Not ready");
                pillLabel.setTextColor(ContextCompat.getColor(context, R.color.bypass_on_error_container));
                break;
        }
    }

    // -----------------------------------------------------------------------
    // State
    // -----------------------------------------------------------------------

    /**
     * Shows one status snapshot: the truck and driver, whether both may use the bypass, the three
     * service rows and the summary line. A bypass or identity row that keeps loading for 30 s
     * turns to error; the debug button appears after 10 s without a driver identity.
     */
    public void onStatusesChanged(StatusesUiState statuses) {
        // A null snapshot leaves every view, flag and timer as it was.
        if (statuses == null) return;
        bindCredentialRow(truckRow, R.drawable.ic_bypass_verified_user, "Truck", statuses.truckId);
        bindCredentialRow(userRow, R.drawable.ic_baseline_person_24, "Driver", statuses.userId);

        // The primary card is usable only when both driver and truck are enrolled. When just one
        // flag is false, the hint names that side.
        boolean permitted = statuses.driverHasPermission && statuses.vehicleHasPermission;
        cardPrimary.setEnabled(permitted);
        cardPrimary.setBackground(ContextCompat.getDrawable(context,
                permitted ? R.drawable.bg_bypass_primary_card : R.drawable.bg_bypass_primary_card_disabled));
        tvDisabledHint.setVisibility(permitted ? View.GONE : View.VISIBLE);
        // When permitted, the hint is hidden and keeps whatever text it had before.
        if (!statuses.driverHasPermission && !statuses.vehicleHasPermission) {
            tvDisabledHint.setText("Neither this driver nor this truck is enrolled in weigh-station bypass.");
        } else if (!statuses.driverHasPermission) {
            tvDisabledHint.setText("This driver is not enrolled in weigh-station bypass.");
        } else if (!statuses.vehicleHasPermission) {
            tvDisabledHint.setText("This truck is not enrolled in weigh-station bypass.");
        }
        // A disabled card dims its icons and text to on-surface-variant instead of on-primary.
        tintViews(ContextCompat.getColor(context, permitted ? R.color.bypass_on_primary : R.color.bypass_on_surface_variant));

        int bypass = statuses.bypass;
        int identity = statuses.identity;
        // A timed-out row stays in error until its service answers.
        if (bypass == 1) bypassTimedOut = false;
        if (identity == 1) identityTimedOut = false;
        // Only the plain loading code 2 is remapped; 3 and 4 pass through. Example: bypass times
        // out at 30 s and the next snapshot still says 2. The row is drawn as 4, and since 4 is
        // not 2, no new timer starts.
        if (bypass == 2 && bypassTimedOut) bypass = 4;
        if (identity == 2 && identityTimedOut) identity = 4;

        // The manager row has no timeout and is drawn as reported.
        bindStatusRow(managerRow, "Bypass Manager", statuses.manager);
        bindStatusRow(bypassRow, "Bypass Service", bypass);
        bindStatusRow(identityRow, "Driver Identity", identity);

        // Arms the timeout only on the first loading snapshot. Later loading snapshots leave it
        // running, so the 30 s count from when loading first appeared. Any other code, 3 included,
        // cancels it.
        if (bypass == 2 && !bypassTimerActive) {
            bypassTimerActive = true;
            handler.postDelayed(bypassTimeoutRunnable, 30000L);
        } else if (bypass != 2 && bypassTimerActive) {
            bypassTimerActive = false;
            handler.removeCallbacks(bypassTimeoutRunnable);
        }
        // Same rule for the identity row and its own timer.
        if (identity == 2 && !identityTimerActive) {
            identityTimerActive = true;
            handler.postDelayed(identityTimeoutRunnable, 30000L);
        } else if (identity != 2 && identityTimerActive) {
            identityTimerActive = false;
            handler.removeCallbacks(identityTimeoutRunnable);
        }
        // Any identity other than ready, errors included, starts the 10 s debug timer unless it is
        // already posted or the button is already showing. A ready identity cancels the timer and
        // hides both help buttons. In all other cases nothing changes, so once shown the buttons
        // stay until identity is ready.
        if (identity != 1 && !debugTimerRunning && btnDebug.getVisibility() != View.VISIBLE) {
            debugTimerRunning = true;
            handler.postDelayed(debugShowRunnable, 10000L);
        } else if (identity == 1) {
            debugTimerRunning = false;
            handler.removeCallbacks(debugShowRunnable);
            btnDebug.setVisibility(View.GONE);
            btnIdentityHelp.setVisibility(View.GONE);
        }

        // Uses the remapped codes, so a timed-out row counts as an error. Ready needs all three at
        // 1. Example: manager 1, bypass 3, identity 1 has no 4 and is not all 1, so it shows
        // Connecting….
        boolean error = bypass == 4 || identity == 4 || statuses.manager == 4;
        boolean ready = statuses.manager == 1 && bypass == 1 && identity == 1;
        int dotColor;
        if (ready) {
            tvStatusState.setText("All systems ready");
            dotColor = ContextCompat.getColor(context, R.color.bypass_success);
        } else if (error) {
            tvStatusState.setText("Attention needed");
            dotColor = ContextCompat.getColor(context, R.color.bypass_error);
        } else {
            tvStatusState.setText("Connecting…");
            dotColor = ContextCompat.getColor(context, R.color.bypass_warning);
        }
        statusDot.setBackgroundTintList(ColorStateList.valueOf(dotColor));
        statusDotHalo.setBackgroundTintList(ColorStateList.valueOf(dotColor));
        // The halo and the refresh control show whenever the services are not all ready.
        statusDotHalo.setVisibility(ready ? View.GONE : View.VISIBLE);
        refreshContainer.setVisibility(ready ? View.GONE : View.VISIBLE);
    }

    // -----------------------------------------------------------------------
    // Animations
    // -----------------------------------------------------------------------

    public void pauseAnimators() {
        // Cancelling leaves a view at its current frame, so the halo alpha and arrow offset are
        // put back to their rest values.
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseHalo.setAlpha(0f);
        }
        if (nudgeAnimator != null) {
            nudgeAnimator.cancel();
            arrowIcon.setTranslationX(0f);
        }
    }

    public void startAnimators() {
        // The isRunning checks keep a repeat call from restarting an animator mid-cycle.
        if (!animatorsEnabled) return;
        if (pulseAnimator != null && !pulseAnimator.isRunning()) pulseAnimator.start();
        if (nudgeAnimator != null && !nudgeAnimator.isRunning()) nudgeAnimator.start();
    }

    /**
     * Tints the three card icons and recolors the three card texts with one color, switching the
     * card between its enabled and disabled look.
     */
    public void tintViews(int color) {
        ColorStateList tint = ColorStateList.valueOf(color);
        ImageViewCompat.setImageTintList(truckIcon, tint);
        ImageViewCompat.setImageTintList(arrowIcon, tint);
        ImageViewCompat.setImageTintList(openNewIcon, tint);
        tvMicrocopy.setTextColor(color);
        tvCardTitle.setTextColor(color);
        tvCardSubtitle.setTextColor(color);
    }
}
