/*
 * A bottom-sheet dialog that hosts one of two child pages for a duty-status change, reading the
 * target status and a Canada flag from its arguments. On a fresh creation it adds the chip page
 * when the status is on duty not driving, off duty or sleeper berth, and the second page
 * otherwise, pushing either onto the child back stack. Once the view exists, it copies the status
 * and flag into an activity-scoped shared view model and records there whether the first page was
 * skipped. switchChildFragment swaps pages later, and closeFragment removes the dialog and clears
 * every view model the activity holds.
 */
package com.brilelia.eld.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.brilelia.eld.R;
import com.brilelia.eld.databinding.BottomSheetDialogFragmentSwitchDutyParentBinding;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.viewModel.SwitchDutyFragmentSharedViewModel;

public class SwitchDutyFragmentParent extends NonCollapsableBottomSheetDialogFragment {
    public SwitchDutyFragmentFirst firstPage;
    public SwitchDutyFragmentSecond secondPage;
    public SwitchDutyFragmentSharedViewModel model;
    public DutyStatusTypeEnum changeToStatus;
    public BottomSheetDialogFragmentSwitchDutyParentBinding binding;
    public boolean isCanada;
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        HTLService.getAccess(context);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The arguments must carry a non-null "dutyStatus", because needsChipPage calls equals
            // on this field.
            changeToStatus = (DutyStatusTypeEnum) getArguments().getSerializable("dutyStatus");
            isCanada = getArguments().getBoolean("isCanada");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = BottomSheetDialogFragmentSwitchDutyParentBinding.inflate(inflater, container, false);

        // Construct the fragments that we'll be showing
        firstPage = new SwitchDutyFragmentFirst();
        secondPage = new SwitchDutyFragmentSecond();

        // Figure out which fragment we want to show
        if (savedInstanceState != null) {
            // The child fragment manager restores the page that was showing and its back stack
        } else if (needsChipPage()) {
            FragmentManager manager1 = getChildFragmentManager();
            FragmentTransaction transaction1 = manager1.beginTransaction();
            transaction1.add(R.id.switchDutyStatusFragmentContainer, firstPage, null);
            // The back stack entry is named by the class's toString, so popping returns to the
            // page shown before.
            transaction1.addToBackStack(SwitchDutyFragmentFirst.class.toString());
            transaction1.commit();
        } else {
            FragmentManager manager2 = getChildFragmentManager();
            FragmentTransaction transaction2 = manager2.beginTransaction();
            transaction2.add(R.id.switchDutyStatusFragmentContainer, secondPage, null);
            transaction2.addToBackStack(SwitchDutyFragmentSecond.class.toString());
            transaction2.commit();
        }

        return binding.getRoot();
    }

    /**
     * Returns if the selected duty change generates the chip page
     * @return True if the chip page is visible for the user to interact with
     */
    public final boolean needsChipPage() {
        // OFF_DUTY, for example, gives true and opens on the chip page; any other status goes
        // straight to the second page.
        return changeToStatus.equals(DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING) // on duty
                || changeToStatus.equals(DutyStatusTypeEnum.OFF_DUTY) // off duty
                || changeToStatus.equals(DutyStatusTypeEnum.SLEEPER_BERTH) // sleeper berth
                ;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The view is gone while the fragment may live on, so the binding is dropped rather than
        // kept pointing at dead views.
        binding = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Shared view model, scoped to the activity
        model = new ViewModelProvider(requireActivity()).get(SwitchDutyFragmentSharedViewModel.class);
        model.changeToStatus = changeToStatus;
        model.inCanada = isCanada;
        if (needsChipPage()) {
            model.skippedFirst.setValue(false);
        } else {
            model.skippedFirst.setValue(true);
            // With the chip page skipped, the chip choice is preset to the "other" string resource
            // so the second page still has a selection.
            model.setSelectedChip(getResources().getString(R.string.radio_other));
        }
    }

    /**
     * Index 1 shows the first page, and any other value, such as 0 or 2, shows the second; replace
     * plus addToBackStack lets back return to the previous page.
     */
    public final void switchChildFragment(int index) {
        switch (index) {
            case 1:
                FragmentManager manager1 = getChildFragmentManager();
                FragmentTransaction transaction1 = manager1.beginTransaction();
                transaction1.replace(R.id.switchDutyStatusFragmentContainer, firstPage, null);
                transaction1.addToBackStack(SwitchDutyFragmentFirst.class.toString());
                transaction1.commit();
                break;
            default:
                FragmentManager manager2 = getChildFragmentManager();
                FragmentTransaction transaction2 = manager2.beginTransaction();
                transaction2.replace(R.id.switchDutyStatusFragmentContainer, secondPage, null);
                transaction2.addToBackStack(SwitchDutyFragmentSecond.class.toString());
                transaction2.commit();
                break;
        }
    }
    
    public final void closeFragment() {
        FragmentManager manager = getParentFragmentManager();

        FragmentTransaction patchedTransaction = manager.beginTransaction();
        patchedTransaction.remove(this);
        patchedTransaction.commit();

        // Clears the activity's view models
        requireActivity().getViewModelStore().clear();
    }
}
