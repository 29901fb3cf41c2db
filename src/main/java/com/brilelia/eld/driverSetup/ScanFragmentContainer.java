/*
 * Dialog that shows only the scan page (pager classId 1) and cannot be canceled with Back or by
 * tapping outside, though a tap on its root view or pager closes it. In onStart it registers a
 * receiver for the Bluetooth-chosen broadcast only when its tag is "eldConnectionNoticeDialog",
 * and that receiver dismisses the dialog. onStop always tries to unregister the receiver and
 * ignores any exception.
 */
package com.brilelia.eld.driverSetup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.R;
import com.brilelia.eld.fragment.BaseSwitchboardDialogFragment;

public class ScanFragmentContainer extends BaseSwitchboardDialogFragment {

	public LockedViewPager vpPager;

	/**
	 * Closes the dialog once the ELD is chosen, as SetupReceiver does for the setup container.
	 */
	public final BroadcastReceiver btChosenReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Skips the dismiss when the dialog is not currently shown.
			if (isVisible()) {
				dismissAllowingStateLoss();
			}
		}
	};

	@Override
	public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout of the dialog
		View view = inflater.inflate(R.layout.dialog_fragment_setup_pager, container, false);
		// Blocks Back and outside taps; the taps handled below take their place as the way to
		// close the dialog.
		setCancelable(false);
		if (getDialog() != null) {
			getDialog().setCanceledOnTouchOutside(false);
		}
		vpPager = (LockedViewPager) view.findViewById(R.id.vpPager);

		DriverSetupContainer$MyPagerAdapter adapterViewPager = new DriverSetupContainer$MyPagerAdapter(getChildFragmentManager(), 1);
		vpPager.setAdapter(adapterViewPager);
		vpPager.setPagingEnabled(false); // disable swiping
		// set title bar invisible
		Window window = getDialog().getWindow();
		if (window != null) {
			window.requestFeature(Window.FEATURE_NO_TITLE);
			// Uses the app's background color, unlike the transparent background of the other
			// setup container.
			window.setBackgroundDrawableResource(R.color.background);
		}
		// Fires only for taps that no child view consumes.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissAllowingStateLoss();
			}
		});
		vpPager.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissAllowingStateLoss();
			}
		});
		return view;
	}

	@Override
	public final boolean doWrapWindowWidth(boolean wrapWindowWidth) {
		return wrapWindowWidth;
	}

	@Override
	public final void onStart() {
		super.onStart();

		IntentFilter btFilter = new IntentFilter();
		btFilter.addAction("DRIVER SETUP BT DONE BROADCAST");

		// Dialogs shown under any other tag never listen and stay open until tapped.
		if ((getActivity() != null) && "eldConnectionNoticeDialog".equals(getTag())) {

			LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
			localBroadcastManager.registerReceiver(btChosenReceiver, btFilter);

		}
	}

	@Override
	public final void onStop() {
		super.onStop();
		try {
			if (getActivity() != null) {
				LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
				// Runs whatever the tag, since this method cannot tell whether onStart registered
				// the receiver.
				localBroadcastManager.unregisterReceiver(btChosenReceiver);
			}
		} catch (Exception e) {
			// do nothing
		}
	}
}
