/*
 * Bottom sheet fragment whose onViewCreated starts the manager on a background thread if needed
 * and seeds an activity-scoped view model with the vehicle, driver, permission and three loading
 * codes. It then starts polling, registers a local broadcast receiver and builds the sheet
 * background. It also binds views into a BypassViewBinder, sets up the animators and observes the
 * statuses so the binder redraws on each change. Polls and broadcasts both go through
 * pushCurrentStatuses, which rebuilds the whole state. onDestroyView undoes the polling, the
 * receiver, the binder's handler and the animators, in that order.
 */
package com.brilelia.eld.pridatra.bypass;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TintableCompoundDrawablesView;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pridatra.AbstractDriveManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brilelia.eld.R;
import com.brilelia.eld.pridatra.PridatraManager;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;

import java.util.Objects;


import timber.log.Timber;
import com.google.android.material.color.MaterialColors;

/**
 * Bottom sheet showing Pridatra manager, bypass and identity status for the current vehicle and
 * driver, refreshed by 5-second polling while anything is loading and by local broadcasts for
 * immediate changes.
 */
public class BypassBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Obtained through the activity, so the same instance and its last statuses are shared with
     * anything else in that activity that asks for this view model class. It stays null until
     * onViewCreated.
     */
    public BypassDialogViewModel viewModel;
    /**
     * Created in onViewCreated and set to null in onDestroyView. Every lifecycle callback that
     * touches it checks for null, because onPause and onResume can run while no view exists.
     */
    public BypassViewBinder binder;
    /**
     * Registered in onViewCreated and unregistered and cleared in onDestroyView. The null check
     * there stops a second unregister.
     */
    public BypassStatusReceiver pridatraReceiver;

    /**
     * Rounds dp times density. For example, 28 dp at density 2.625 is 73.5, which becomes 74 px.
     */
    public final int dpToPx(int dp) {
        return Math.round(dp * requireContext().getResources().getDisplayMetrics().density);
    }

    /**
     * Divides the shorter screen side in pixels by density to get dp. For example, 1080x2340 at
     * density 2.625 gives 1080 / 2.625 ≈ 411 dp, which is below 500, so this is not a tablet.
     */
    public final boolean isTablet() {
        // Smallest screen side in dp
        return Math.min(requireContext().getResources().getDisplayMetrics().widthPixels,
                requireContext().getResources().getDisplayMetrics().heightPixels)
                / requireContext().getResources().getDisplayMetrics().density >= 500;
    }

    // Fallback polling while any status is still loading.
    public final Handler pollHandler = new Handler(Looper.getMainLooper());
    /**
     * Refreshes the statuses, then reschedules itself 5 s later only while the new state still has
     * something loading. Once everything is ready, the chain stops. The view model is set before
     * any post, and pushCurrentStatuses has just set a value, so the requireNonNull check has a
     * value to check.
     */
    public final Runnable pollRunnable = () -> {
        pushCurrentStatuses(null);
        if (viewModel != null && Objects.requireNonNull(viewModel.getStatuses().getValue()).anyLoading()) {
            pollHandler.postDelayed(this.pollRunnable, 5_000);
        }
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching; the dialog places the returned view into its own sheet
        // container.
        return inflater.inflate(R.layout.dialog_bypass, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Polling stops first, so pushCurrentStatuses cannot run for a view that no longer exists.
        pollHandler.removeCallbacks(pollRunnable);
        if (pridatraReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext())
                    .unregisterReceiver(pridatraReceiver);
            pridatraReceiver = null;
        }
        if (binder != null) {
            // A null token removes every pending callback and message on the binder's handler. The
            // timer flags are then reset so nothing is posted again, and the animators are
            // stopped.
            binder.handler.removeCallbacksAndMessages(null);
            binder.bypassTimerActive = false;
            binder.identityTimerActive = false;
            binder.pauseAnimators();
            Animator chevronAnimator = binder.chevronAnimator;
            if (chevronAnimator != null) {
                chevronAnimator.cancel();
            }
        }
        binder = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The looping animators run only between onResume and onPause. Because onViewCreated runs
        // before onResume, the animators already exist when they first start.
        if (binder != null) binder.pauseAnimators();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (binder != null) binder.startAnimators();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Opens the sheet fully expanded and sized to its content. With skipCollapsed, dragging
        // down moves it from expanded straight to hidden instead of stopping at a peek height.
        if (getDialog() != null) {
            BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
            BottomSheetBehavior<?> behavior = dialog.getBehavior();
            behavior.setFitToContents(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
        }
        // On tablets the window is narrowed to at most 560 dp, keeping 32 dp on each side. For
        // example, at density 2 on a 1600 px screen, min(1120, 1600 - 128) gives 1120 px. On a
        // 1000 px screen it gives 872 px.
        if (isTablet() && getDialog() != null && getDialog().getWindow() != null) {
            android.view.Window window = getDialog().getWindow();
            int screenWidth = requireContext().getResources().getDisplayMetrics().widthPixels;
            int maxWidth = dpToPx(560);
            int margin = dpToPx(32) * 2;
            window.setLayout(Math.min(maxWidth, screenWidth - margin),
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(requireActivity()).get(BypassDialogViewModel.class);

        // If the manager isn't running, start it in the background; the receiver registered
        // below picks up the MANAGER_STARTED broadcast.
        AbstractDriveManager dwManager = PridatraManager.INSTANCE.getManager();
        // The manager is started only when it is missing or its started property is exactly
        // "false". Any other value, including null, counts as started. The application context is
        // captured so the thread holds no reference to the activity.
        if (dwManager == null || "false".equals(dwManager.getProperty("started"))) {
            Timber.d("BypassBottomSheetDialogFragment: PridatraManager not started — starting in background");
            android.content.Context appContext = requireContext().getApplicationContext();
            new Thread(() -> PridatraManager.INSTANCE.create(appContext)).start();
        }

        LocalGeneral general = LocalGeneral.INSTANCE;
        String vehicleNumber = general.getVehicleUnitId();
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        String driverId = persistor.getUsername();

        boolean driverPermission = PridatraManager.INSTANCE.computeDriverHasPermission();
        boolean vehiclePermission = PridatraManager.INSTANCE.computeVehicleHasPermission();
        // Loading codes: 1 means ready and 2 means not yet ready. pushCurrentStatuses can also
        // produce 3.
        int managerLoading = PridatraManager.INSTANCE.isReady() ? 1 : 2;
        int bypassLoading = PridatraManager.INSTANCE.isBypassReady() ? 1 : 2;
        int identityLoading = PridatraManager.INSTANCE.isIdentityReady() ? 1 : 2;

        // Null vehicle and driver ids become empty strings, so the UI state never holds null for
        // them.
        if (vehicleNumber == null) vehicleNumber = "";
        if (driverId == null) driverId = "";
        viewModel.getStatuses().setValue(new StatusesUiState(vehicleNumber, driverId,
                driverPermission, vehiclePermission,
                managerLoading, bypassLoading, identityLoading));

        // Start fallback polling only if at least one status is still loading
        startPollingIfLoading();

        // In addition to polling, listen for Pridatra broadcasts to handle immediate
        // state transitions (manager started, identity ready, bypass ready, etc.)
        pridatraReceiver = new BypassStatusReceiver(this);
        // The receiver is given this fragment. On these four actions, immediate updates come in
        // addition to the 5 s polling.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.brilelia.eld.PRIDATRA_MANAGER_CHANGED");
        filter.addAction("com.brilelia.eld.PRIDATRA_IDENTITY_CHANGED");
        filter.addAction("com.brilelia.eld.PRIDATRA_BYPASS_CHANGED");
        filter.addAction("com.brilelia.eld.PRIDATRA_MANAGER_STARTED");
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(pridatraReceiver, filter);

        // The content itself gets no background; the parent container gets the rounded sheet background below.
        view.setBackground(null);

        // Create MaterialShapeDrawable for the container parent to include elevation overlay
        float cornerRadius = dpToPx(28);
        // On a tablet the sheet floats, so all four corners are rounded. On a phone only the top
        // corners are rounded and the bottom ones are square.
        boolean isTablet = isTablet();
        
        com.google.android.material.shape.ShapeAppearanceModel.Builder shapeBuilder = 
                new com.google.android.material.shape.ShapeAppearanceModel.Builder()
                        .setTopLeftCorner(com.google.android.material.shape.CornerFamily.ROUNDED, cornerRadius)
                        .setTopRightCorner(com.google.android.material.shape.CornerFamily.ROUNDED, cornerRadius);
                        
        if (isTablet) {
            shapeBuilder.setBottomLeftCorner(com.google.android.material.shape.CornerFamily.ROUNDED, cornerRadius)
                        .setBottomRightCorner(com.google.android.material.shape.CornerFamily.ROUNDED, cornerRadius);
        } else {
            shapeBuilder.setBottomLeftCorner(com.google.android.material.shape.CornerFamily.ROUNDED, 0f)
                        .setBottomRightCorner(com.google.android.material.shape.CornerFamily.ROUNDED, 0f);
        }
                        
        com.google.android.material.shape.ShapeAppearanceModel shapeModel = shapeBuilder.build();
        com.google.android.material.shape.MaterialShapeDrawable cardBackground = 
                new com.google.android.material.shape.MaterialShapeDrawable(shapeModel);
        
        cardBackground.setFillColor(android.content.res.ColorStateList
                .valueOf(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.bypass_surface_container_high)));
                
        // The elevation overlay makes the 8 dp elevation tint the fill color in themes that apply
        // elevation overlays.
        cardBackground.initializeElevationOverlay(requireContext());
        cardBackground.setElevation(dpToPx(8));
        // getView() is the inflated content. Its parent is the sheet container, which gets the
        // rounded background so the whole sheet takes the shape and not just the content.
        if (getView() != null) {
            ViewGroup parentContainer = (ViewGroup) getView().getParent();
            if (parentContainer != null) {
                parentContainer.setBackground(cardBackground);
            }
        }

        binder = new BypassViewBinder(view, this);

        // Bind the sheet's views and wire up the click handlers
        View root = binder.root;
        binder.dragHandleContainer = root.findViewById(R.id.bypass_drag_handle_container);
        binder.btnBack = root.findViewById(R.id.bypass_btn_back);
        binder.pulseHalo = root.findViewById(R.id.bypass_pulse_halo);
        binder.cardPrimary = root.findViewById(R.id.bypass_card_primary);
        binder.iconTile = root.findViewById(R.id.bypass_icon_tile);
        binder.truckIcon = root.findViewById(R.id.bypass_ic_truck);
        binder.tvMicrocopy = root.findViewById(R.id.bypass_tv_microcopy);
        binder.tvCardTitle = root.findViewById(R.id.bypass_tv_card_title);
        binder.tvCardSubtitle = root.findViewById(R.id.bypass_tv_card_subtitle);
        binder.openNewIcon = root.findViewById(R.id.bypass_ic_open_new);
        binder.arrowCircle = root.findViewById(R.id.bypass_arrow_circle);
        binder.arrowIcon = root.findViewById(R.id.bypass_img_arrow);
        binder.tvDisabledHint = root.findViewById(R.id.bypass_tv_disabled_hint);
        binder.truckRow = root.findViewById(R.id.bypass_row_truck);
        binder.userRow = root.findViewById(R.id.bypass_row_user);
        binder.statusOuterContainer = root.findViewById(R.id.bypass_status_outer_container);
        binder.statusHeaderRow = root.findViewById(R.id.bypass_status_header_row);
        binder.tvStatusState = root.findViewById(R.id.bypass_tv_status_state);
        binder.statusDotHalo = root.findViewById(R.id.bypass_status_dot_halo);
        binder.statusDot = root.findViewById(R.id.bypass_status_dot);
        binder.imgChevron = root.findViewById(R.id.bypass_img_chevron);
        binder.statusExpandedGroup = root.findViewById(R.id.bypass_status_expanded_group);
        binder.refreshContainer = root.findViewById(R.id.bypass_refresh_container);
        binder.btnRefresh = root.findViewById(R.id.bypass_btn_refresh);
        binder.managerRow = root.findViewById(R.id.bypass_row_manager);
        binder.bypassRow = root.findViewById(R.id.bypass_row_bypass);
        binder.identityRow = root.findViewById(R.id.bypass_row_identity);
        binder.btnDebug = root.findViewById(R.id.bypass_btn_debug);
        binder.btnIdentityHelp = binder.identityRow.findViewById(R.id.bypass_btn_identity_help);
        // The integer selects which action the shared listener class performs for that view. The
        // header row gets 0 below, and ids 1–5 go to the buttons and the card.
        binder.btnBack.setOnClickListener(new BypassViewBinderClickListener(binder, 1));
        binder.cardPrimary.setOnClickListener(new BypassViewBinderClickListener(binder, 2));
        binder.btnRefresh.setOnClickListener(new BypassViewBinderClickListener(binder, 3));
        binder.btnDebug.setOnClickListener(new BypassViewBinderClickListener(binder, 4));
        binder.btnIdentityHelp.setOnClickListener(new BypassViewBinderClickListener(binder, 5));

        // Tint the refresh button's text and compound drawables
        Context context = binder.context;
        int refreshColor = MaterialColors.getColor(context, R.attr.colorOnPrimaryContainer,
                ContextCompat.getColor(context, R.color.bypass_on_surface));
        binder.btnRefresh.setTextColor(refreshColor);
        ColorStateList refreshTint = ColorStateList.valueOf(refreshColor);
        // From API 24 the platform tint method is used. On API 23 a compat tint interface is used
        // only if the button implements it. Below API 23 only the text color is applied.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.M) {
            Button btnRefresh = binder.btnRefresh;
            if (sdkInt >= Build.VERSION_CODES.N) {
                btnRefresh.setCompoundDrawableTintList(refreshTint);
            } else if (btnRefresh instanceof TintableCompoundDrawablesView) {
                ((TintableCompoundDrawablesView) btnRefresh).setSupportCompoundDrawablesTintList(refreshTint);
            }
        }
        binder.statusHeaderRow.setOnClickListener(new BypassViewBinderClickListener(binder, 0));

        // Slight scale-down while the primary card is pressed
        StateListAnimator cardStateAnimator = new StateListAnimator();
        ObjectAnimator pressedAnimator = ObjectAnimator.ofPropertyValuesHolder(binder.cardPrimary,
                PropertyValuesHolder.ofFloat("scaleX", 0.985F), PropertyValuesHolder.ofFloat("scaleY", 0.985F));
        pressedAnimator.setDuration(180L);
        ObjectAnimator releasedAnimator = ObjectAnimator.ofPropertyValuesHolder(binder.cardPrimary,
                PropertyValuesHolder.ofFloat("scaleX", 1.0F), PropertyValuesHolder.ofFloat("scaleY", 1.0F));
        releasedAnimator.setDuration(180L);
        cardStateAnimator.addState(new int[]{android.R.attr.state_pressed}, pressedAnimator);
        cardStateAnimator.addState(new int[0], releasedAnimator);
        binder.cardPrimary.setStateListAnimator(cardStateAnimator);
        binder.dragHandleContainer.setVisibility(View.VISIBLE);

        // Only run the looping animations when system animations are enabled
        binder.animatorsEnabled = Settings.Global.getFloat(context.getContentResolver(),
                "animator_duration_scale", 1.0F) > 0.0F;
        if (binder.animatorsEnabled) {
            // The halo fades from 0 to 0.32 alpha and back while growing to 104.5%, repeating
            // without end (count -1) every 2.4 s.
            PropertyValuesHolder pulseAlpha = PropertyValuesHolder.ofFloat("alpha", 0.0F, 0.32F, 0.0F);
            PropertyValuesHolder pulseScaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0F, 1.045F, 1.0F);
            PropertyValuesHolder pulseScaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0F, 1.045F, 1.0F);
            binder.pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(binder.pulseHalo,
                    pulseAlpha, pulseScaleX, pulseScaleY);
            binder.pulseAnimator.setDuration(2400L);
            binder.pulseAnimator.setRepeatCount(-1);
            binder.pulseAnimator.setInterpolator(new PathInterpolator(0.2F, 0.0F, 0.0F, 1.0F));
            // The arrow nudges 6 dp to the right. At density 3 that is 18 px, reached at 960 ms.
            // It eases back to 12.6 px at 1200 ms and 16.2 px at 1440 ms, then returns to 0 by
            // 1600 ms, and the cycle repeats.
            float nudgeDistance = 6.0F * context.getResources().getDisplayMetrics().density;
            PropertyValuesHolder nudge = PropertyValuesHolder.ofKeyframe("translationX",
                    Keyframe.ofFloat(0.0F, 0.0F),
                    Keyframe.ofFloat(0.6F, nudgeDistance),
                    Keyframe.ofFloat(0.75F, 0.7F * nudgeDistance),
                    Keyframe.ofFloat(0.9F, nudgeDistance * 0.9F),
                    Keyframe.ofFloat(1.0F, 0.0F));
            binder.nudgeAnimator = ObjectAnimator.ofPropertyValuesHolder(binder.arrowIcon, nudge);
            binder.nudgeAnimator.setDuration(1600L);
            binder.nudgeAnimator.setRepeatCount(-1);
            binder.nudgeAnimator.setInterpolator(new PathInterpolator(0.4F, 0.0F, 0.6F, 1.0F));
        }

        // Observing with the view lifecycle owner ends delivery when the view is destroyed, before
        // binder is cleared, so the binder is not called after that.
        viewModel.getStatuses().observe(getViewLifecycleOwner(),
                statuses -> binder.onStatusesChanged(statuses));
    }

    /**
     * A null action is what polling passes. The view model must already be set, since it is used
     * without a check.
     */
    public final void pushCurrentStatuses(@Nullable String broadcastAction) {
        // Rebuilds the statuses from the current local state.
        LocalGeneral general = LocalGeneral.INSTANCE;
        String vehicleNumber = general.getVehicleUnitId();
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        String driverId = persistor.getUsername();

        int managerLoading;
        // MANAGER_STARTED arriving while the manager is not yet ready gives code 3 instead of 2.
        // The same broadcast after the manager is ready gives 1, and every other action maps only
        // by readiness.
        if ("com.brilelia.eld.PRIDATRA_MANAGER_STARTED".equals(broadcastAction)
                && !PridatraManager.INSTANCE.isReady()) {
            managerLoading = 3;
        } else {
            managerLoading = PridatraManager.INSTANCE.isReady() ? 1 : 2;
        }
        int bypassLoading = PridatraManager.INSTANCE.isBypassReady() ? 1 : 2;
        int identityLoading = PridatraManager.INSTANCE.isIdentityReady() ? 1 : 2;

        if (vehicleNumber == null) vehicleNumber = "";
        if (driverId == null) driverId = "";
        // Permissions are recomputed on every push rather than taken from the previous state.
        viewModel.getStatuses().setValue(new StatusesUiState(vehicleNumber, driverId,
                PridatraManager.INSTANCE.computeDriverHasPermission(),
                PridatraManager.INSTANCE.computeVehicleHasPermission(),
                managerLoading, bypassLoading, identityLoading));
    }

    public final void startPollingIfLoading() {
        // Removing first keeps at most one poll pending. For example, a second call while a poll
        // is queued restarts the 5 s wait instead of adding another poll.
        pollHandler.removeCallbacks(pollRunnable);
        StatusesUiState current = viewModel != null ? viewModel.getStatuses().getValue() : null;
        if (current != null && current.anyLoading()) {
            pollHandler.postDelayed(pollRunnable, 5_000);
        }
    }

}
