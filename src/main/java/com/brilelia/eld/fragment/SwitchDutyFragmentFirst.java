/*
 * First step of a duty-status change sheet, where the driver picks a reason chip. The selection
 * lives in an activity-scoped SwitchDutyFragmentSharedViewModel, so other fragments in the flow
 * share it. onViewCreated sets which chips and chip groups are visible from the target status in
 * the view model, flags from ParsePersistor and whether the driver is in Canada. Each flag uses
 * ParsePersistor's cached Boolean when set, and otherwise refreshes and reads the cached company
 * or driver. Next checks the Bluetooth and CTPAT rules, then asks the parent to switch to child 2.
 * The hosting parent fragment is required from onAttach until onDetach.
 */
package com.brilelia.eld.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.databinding.BottomSheetDialogFragmentSwitchDutyFirstBinding;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.viewModel.SwitchDutyFragmentSharedViewModel;
import com.brilelia.eld.util.ConnectionSetup;
import com.brilelia.eld.util.LruCache;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.brilelia.eld.util.ToastUtil;

public class SwitchDutyFragmentFirst extends NonCollapsableBottomSheetDialogFragment
{
	public SwitchDutyFragmentParent mParentListener;
    public BottomSheetDialogFragmentSwitchDutyFirstBinding binding;
    public SwitchDutyFragmentSharedViewModel model;
	public DutyStatusTypeEnum changeToStatus;

	public LruCache cg1Listener;
	public SecondReasonChipsListener cg2Listener;
	public ConnectionSetup cg3Listener;

	/**
	 * Fails at attach time if the parent fragment is not a SwitchDutyFragmentParent, since Next
	 * and Cancel call it without a null check.
	 */
	@Override
	public final void onAttach(@NotNull Context context)
	{
		super.onAttach(context);

		if (getParentFragment() instanceof SwitchDutyFragmentParent)
		{
			mParentListener = (SwitchDutyFragmentParent) getParentFragment();
		}
		else
		{
			throw new RuntimeException("The parent fragment must implement OnChildFragmentInteractionListener");
		}
	}

	@Override
	public final View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dialog_fragment_switch_duty_first, container, false);
        return binding.getRoot();
	}

    /**
     * The binding is dropped with the view because this fragment instance can outlive it. Touching
     * `binding` after this point would throw.
     */
    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        binding = null;
    }

	@Override
	public final void onDetach()
	{
		super.onDetach();
		mParentListener = null;
	}

	@Override
    public final void onViewCreated(@NotNull View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, not this fragment, so the selected chip and target status
        // survive this sheet and are shared with its siblings.
        model = new ViewModelProvider(requireActivity()).get(SwitchDutyFragmentSharedViewModel.class);
        // The shared value is a label string, so a chip is checked only when the value exactly
        // equals one of these resource strings. Any other value leaves the checked state
        // unchanged.
        model.getSelectedChip().observe(getViewLifecycleOwner(), item ->
        {
           if (item.equals(getResources().getString(R.string.radio_personal)))
            { binding.chipPc.setChecked(true);  }
            else if (item.equals(getResources().getString(R.string.radio_bc))){   binding.chipBorderCrossing.setChecked(true); }
            else if (item.equals(getResources().getString(R.string.radio_fueling))){    binding.chipFueling.setChecked(true); }
            else if (item.equals(getResources().getString(R.string.radio_agricultural))){   binding.chipAgriculture.setChecked(true);    }
            else if (item.equals(getResources().getString(R.string.radio_30_min_break))){   binding.chip30MinsBreak.setChecked(true);  }
            else if (item.equals(getResources().getString(R.string.radio_other))){  binding.chipOther.setChecked(true);    }
            else if (item.equals(getResources().getString(R.string.radio_rest))){   binding.chipRest.setChecked(true); }
            else if (item.equals(getResources().getString(R.string.radio_ysm))){    binding.chipYm.setChecked(true); }
            else if (item.equals(getResources().getString(R.string.radio_scale_or_inspection))){    binding.chipScaleInspection.setChecked(true);   }
            else if (item.equals(getResources().getString(R.string.radio_option_trailer_load))){    binding.chipCtpat.setChecked(true); }
            else if (item.equals(getResources().getString(R.string.radio_ferry_crossing))){binding.chipFerryCrossing.setChecked(true); }
        });


        binding.buttonNext.setOnClickListener( v ->
        {
            if (getActivity() != null && !getActivity().isFinishing())
            {
                // With no selection stored, pressing Next does nothing.
                String selectedChip = model.getSelectedChip().getValue();

                if (selectedChip != null)
                {
                    // In Canada without a Bluetooth connection, personal conveyance and yard move
                    // are refused with a toast and the sheet stays on this step. Other reasons
                    // proceed.
                    if (model.getInCanada() && !ParsePersistor.INSTANCE.getBtConnectionStatus()
                            && (selectedChip.equals(getResources().getString(R.string.radio_personal)) || selectedChip.equals(getResources().getString(R.string.radio_ysm))))
                    {

                        ToastUtil.makeToast((getContext()), getResources().getString(R.string.no_BT_connection_PC_and_YM), true);
                    }
                    else
                    {
                        boolean isCtpatViolationEnabled = false;
                        // A missing company module counts as the CTPAT violation option being off.
                        LocalCompanyModule localCompanyModule = ParsePersistor.INSTANCE.getCompanyModule();
                        if (localCompanyModule != null)
                        {
                            isCtpatViolationEnabled = localCompanyModule.realmGet$enabledCTPATViolation();
                        }

                        if (isCtpatViolationEnabled && selectedChip.equals(getResources().getString(R.string.radio_option_trailer_load)))
                        {
                            AlertDialog.Builder dialog = new AlertDialog.Builder(v.getContext())
                                    .setMessage(R.string.prompt_ctpat_truck_load)
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.ok, (dialog1, which) ->
                                    {
                                        handleContinue();
                                    });

                            // The prompt is shown only through BaseSwitchboardActivity. Under any
                            // other activity the trailer-load reason neither shows the prompt nor
                            // advances.
                            FragmentActivity activity = getActivity();
                            if (activity instanceof BaseSwitchboardActivity)
                            {
                                BaseSwitchboardActivity baseActivity = (BaseSwitchboardActivity)activity;
                                baseActivity.showAlertDialog(dialog);
                            }
                        }
                        else
                        {
                            mParentListener.switchChildFragment(2);
                        }
                    }
                }
            }
        });

        binding.buttonCancel.setOnClickListener(v ->
        {
            if (getActivity() != null && !getActivity().isFinishing())
            {
                mParentListener.closeFragment();
            }
        });

        changeToStatus = model.getChangeToStatus();

        // getCtpatEnabled() returns a boxed value where null means not yet known. In that case the
        // cached company is refreshed and read, and false is used if there is still no company.
        boolean isCtpatEnabled = false;
        @NotNull ParsePersistor persistor = ParsePersistor.INSTANCE;
        if (persistor.getCtpatEnabled() != null)
        {
            //noinspection ConstantConditions
            isCtpatEnabled = persistor.getCtpatEnabled();
        }
        else
        {
            persistor.updateCachedCompany();
            @Nullable LocalCompany company = persistor.getCachedCompany();
            if (company != null)
            {
                isCtpatEnabled = company.realmGet$ctpat();
            }
        }

        if (isCtpatEnabled)
        {
            binding.chipCtpat.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.chipCtpat.setVisibility(View.GONE);
        }

        boolean isPcEnabled = false;
        if (persistor.getPcEnabled() != null)
        {
            //noinspection ConstantConditions
            isPcEnabled = persistor.getPcEnabled();
        }
        else
        {
            persistor.updateCachedDriver();
            @Nullable LocalDriver driver = persistor.getCachedDriver();
            if (driver != null)
            {
                isPcEnabled = driver.realmGet$personalUseCMV();
            }
        }

        // Personal conveyance is offered only when the driver has it enabled and the target status
        // is OFF_DUTY. Yard move below works the same way for ON_DUTY_NOT_DRIVING.
        if (isPcEnabled && changeToStatus == DutyStatusTypeEnum.OFF_DUTY)
        {
            binding.chipPc.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.chipPc.setVisibility(View.GONE);
        }

		boolean isYmEnabled = false;
		if (persistor.getYmEnabled() != null)
		{
			//noinspection ConstantConditions
			isYmEnabled = persistor.getYmEnabled();
		}
		else
		{
			persistor.updateCachedDriver();
			@Nullable LocalDriver driver = persistor.getCachedDriver();
			if (driver != null)
			{
				isYmEnabled = driver.realmGet$yardMoves();
			}
		}

        if (isYmEnabled && changeToStatus == DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING)
        {
            binding.chipYm.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.chipYm.setVisibility(View.GONE);
        }

        // For DRIVING, all three titled groups are hidden, so no reason chip in them can be
        // picked.
        if (changeToStatus == DutyStatusTypeEnum.DRIVING)
        {
			binding.thirdTitle1.setVisibility(View.GONE);
			binding.thirdTitle2.setVisibility(View.GONE);
			binding.thirdTitle3.setVisibility(View.GONE);
			binding.cg1.setVisibility(View.GONE);
			binding.cg2.setVisibility(View.GONE);
			binding.cg3.setVisibility(View.GONE);
        }
        else if (changeToStatus == DutyStatusTypeEnum.OFF_DUTY)
        {
			// For OFF_DUTY, only title 3 and cg3 stay from the titled groups. Border crossing,
			// fueling and scale chips are hidden as well.
			binding.thirdTitle1.setVisibility(View.GONE);
			binding.thirdTitle2.setVisibility(View.GONE);
			binding.cg1.setVisibility(View.GONE);
			binding.cg2.setVisibility(View.GONE);

            binding.chipBorderCrossing.setVisibility(View.GONE);
            binding.chipFueling.setVisibility(View.GONE);
            binding.chipScaleInspection.setVisibility(View.GONE);

            // Outside Canada, agriculture is hidden only when the driver module's
            // disabledAgriculturalException is true. A null module keeps it shown. In Canada it is
            // always hidden.
            if (!model.getInCanada())
            {
                boolean isDriverModuleAgriculturalEnabled = false;
                LocalDriverModule driverModule = persistor.getDriverModule();
                if (driverModule != null)
                {
                    isDriverModuleAgriculturalEnabled = driverModule.realmGet$disabledAgriculturalException();
                }

                if (isDriverModuleAgriculturalEnabled)
                {
                    binding.chipAgriculture.setVisibility(View.GONE);
                }
            }
            else
            {
				binding.chipAgriculture.setVisibility(View.GONE);
            }
        }
        else if (changeToStatus == DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING)
        {
            // For ON_DUTY_NOT_DRIVING, the groups keep their layout visibility. Only the break,
            // food, rest and agriculture chips are removed.
            binding.chip30MinsBreak.setVisibility(View.GONE);
            binding.chipFood.setVisibility(View.GONE);
            binding.chipRest.setVisibility(View.GONE);
            binding.chipAgriculture.setVisibility(View.GONE);
        }
        else if (changeToStatus == DutyStatusTypeEnum.SLEEPER_BERTH)
        {
			// For SLEEPER_BERTH, cg3 is forced visible without its title. The off-duty style chips
			// are hidden and ferry crossing is forced visible. A status matching none of these
			// branches keeps the layout's default visibility.
			binding.thirdTitle1.setVisibility(View.GONE);
			binding.thirdTitle2.setVisibility(View.GONE);
			binding.thirdTitle3.setVisibility(View.GONE);
			binding.cg3.setVisibility(View.VISIBLE);

			binding.cg1.setVisibility(View.GONE);
			binding.cg2.setVisibility(View.GONE);

			binding.chipBorderCrossing.setVisibility(View.GONE);
			binding.chipScaleInspection.setVisibility(View.GONE);
			binding.chipFueling.setVisibility(View.GONE);
			binding.chip30MinsBreak.setVisibility(View.GONE);
			binding.chipFood.setVisibility(View.GONE);
			binding.chipRest.setVisibility(View.GONE);
			binding.chipAgriculture.setVisibility(View.GONE);


			binding.chipFerryCrossing.setVisibility(View.VISIBLE);

        }

		// One checked-change listener per chip group, each holding this fragment. They are created
		// after visibility is set and before the default check below.
		cg1Listener = new LruCache(this, 9);
		cg2Listener = new SecondReasonChipsListener(this);
		cg3Listener = new ConnectionSetup(this, 13);

		binding.cg1.setOnCheckedChangeListener(cg1Listener);
		binding.cg2.setOnCheckedChangeListener(cg2Listener);
		binding.cg3.setOnCheckedChangeListener(cg3Listener);

        // Other is the default reason. LiveData delivers a stored value only once the view
        // lifecycle is started, which comes after this method. So a selection already held in the
        // shared view model is applied after this default.
        binding.chipOther.setChecked(true);
    }


    /**
     * Called from the CTPAT prompt's OK button. It advances exactly as the unprompted path does.
     */
    private void handleContinue()
    {
        mParentListener.switchChildFragment(2);
    }

}
