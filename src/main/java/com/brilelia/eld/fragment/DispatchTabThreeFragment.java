/*
 * Shows the past-dispatch tab: it inflates fragment_dispatch_tab_3, takes the activity-scoped
 * DispatchSharedViewModel in onAttach and, once the view exists, observes pastDispatchTransferList
 * with a DriverDocumentActivityDispatcher built from this fragment and the value 8.
 */
package com.brilelia.eld.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brilelia.eld.R;
import com.brilelia.eld.document.DriverDocumentActivityDispatcher;
import com.brilelia.eld.databinding.DispatchTabThreeFragmentBinding;
import com.brilelia.eld.viewModel.DispatchSharedViewModel;

public class DispatchTabThreeFragment extends Fragment{
    public DispatchTabThreeFragmentBinding binding;
    public DispatchSharedViewModel model;

    public DispatchTabThreeFragment() { }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Taken from the activity's ViewModelProvider, so this tab reads the same model instance
        // as the other dispatch tabs.
        model = new ViewModelProvider(requireActivity()).get(DispatchSharedViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_dispatch_tab_3, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The observer is bound to getViewLifecycleOwner, so it stops together with the view whose
        // binding is dropped here.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each emission rebuilds the list of days from scratch (DriverDocumentActivityDispatcher
        // case 8): the transfers go into one day page, so removed transfers disappear and none
        // are duplicated.
        model.pastDispatchTransferList.observe(getViewLifecycleOwner(), new DriverDocumentActivityDispatcher(this, 8));
    }
}
