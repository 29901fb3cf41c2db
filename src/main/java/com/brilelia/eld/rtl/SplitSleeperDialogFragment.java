/*
 * Dialog that explains the pending split-sleeper break and lets the driver pick how to continue.
 * The break message and the option list are chosen from the split flags held in ParsePersistor.
 * onCreate clears all six continue triggers, and a spinner selection then writes them back. The
 * Continue button dismisses the dialog, and the dialog cannot be cancelled any other way.
 */
package com.brilelia.eld.rtl;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brilelia.eld.R;
import com.brilelia.eld.databinding.FragmentSplitSleeperDialogBinding;
import com.brilelia.eld.fragment.BaseSwitchboardDialogFragment;
import com.brilelia.eld.singleton.ParsePersistor;

import java.util.ArrayList;

public class SplitSleeperDialogFragment extends BaseSwitchboardDialogFragment {


    public Context context;
    public FragmentSplitSleeperDialogBinding mBinding;
    public ParsePersistor parsePersistor;


    /**
     * The arguments bundle is empty. Retaining the instance keeps the fragment and its fields
     * across configuration changes.
     */
    public static SplitSleeperDialogFragment newInstance() {
        final Bundle args = new Bundle();
        final SplitSleeperDialogFragment fragment = new SplitSleeperDialogFragment();
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }


    @Override
    public final void onAttach(@NonNull final Context context){
        super.onAttach(context);
        // This context is kept for the spinner adapter built in showSpinner.
        this.context = context;
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        parsePersistor = ParsePersistor.INSTANCE;
        // All six triggers start false, so until a spinner selection is reported, none of them is
        // set.
        parsePersistor.setContinueSplitSleeperTriggers(false, false, false,
                false, false, false);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_split_sleeper_dialog,
                container, false);
        // All three controls start visible; only the off-duty branch below hides two of them.
        mBinding.breakSelectSpinner.setVisibility(View.VISIBLE);
        mBinding.continueBtn.setVisibility(View.VISIBLE);
        mBinding.okBtn.setVisibility(View.VISIBLE);

        String breakMessage = "";
        // The flags are checked in a fixed order, and the first true one decides the message.
        if (parsePersistor.getTwoEightSplit()) {
            breakMessage = getResources().getString(R.string.eight_two_break_message);
        } else if (parsePersistor.getEightTwoSplit()) {
            breakMessage = getResources().getString(R.string.two_eight_break_message);
        } else if (parsePersistor.getSevenThreeSplit()) {
            breakMessage = getResources().getString(R.string.seven_three_break_message);
        } else if (parsePersistor.getThreeSevenSplit()) {
            breakMessage = getResources().getString(R.string.three_seven_break_message);
        } else if (parsePersistor.getThreeSevenOffDuty()) {
            breakMessage = getResources().getString(R.string.three_seven_off_duty_break);
            // In the off-duty case only Continue stays visible, and no option list is built below.
            mBinding.breakSelectSpinner.setVisibility(View.INVISIBLE);
            mBinding.okBtn.setVisibility(View.INVISIBLE);
        }
        mBinding.titleTxt.setText(breakMessage);


        //handler for the continue button

        mBinding.continueBtn.setOnClickListener(v -> dismiss());

        // The option list follows the same flag order, with the ten-hour break always first. Under
        // the two-eight flag, four options are offered when the mandate feature is on and two
        // otherwise.
        if (parsePersistor.getTwoEightSplit()) {

            final ArrayList<String> splitSleeperList = new ArrayList<>();
            splitSleeperList.add(getString(R.string.radio_option_ten_hour_break));
            splitSleeperList.add(getString(R.string.radio_option_eight_two_split));
            //if the new rules are in play then add the two new rules
            if (ParsePersistor.INSTANCE.isSeptemberMandateFeature()){
                splitSleeperList.add(getString(R.string.radio_option_seven_three_split));
                splitSleeperList.add(getString(R.string.radio_option_three_seven_split));
            }
            showSpinner(splitSleeperList);

        } else if (parsePersistor.getEightTwoSplit()) {

            final ArrayList<String> splitSleeperList = new ArrayList<>();
            splitSleeperList.add(getString(R.string.radio_option_ten_hour_break));
            showSpinner(splitSleeperList);

        } else if (parsePersistor.getSevenThreeSplit()) {

            final ArrayList<String> splitSleeperList = new ArrayList<>();
            splitSleeperList.add(getString(R.string.radio_option_ten_hour_break));
            splitSleeperList.add(getString(R.string.radio_option_eight_two_split));
            showSpinner(splitSleeperList);

        } else if (parsePersistor.getThreeSevenSplit()) {

            final ArrayList<String> splitSleeperList = new ArrayList<>();
            splitSleeperList.add(getString(R.string.radio_option_ten_hour_break));
            splitSleeperList.add(getString(R.string.radio_option_eight_two_split));
            splitSleeperList.add(getString(R.string.radio_option_seven_three_split));
            showSpinner(splitSleeperList);

        }

        // When the dialog exists it is made non-cancelable, so back presses and outside taps do
        // not dismiss it and only Continue does.
        if(getDialog() != null) {
            getDialog().setCancelable(false);
        }

        return mBinding.getRoot();
    }

    public final void showSpinner(final ArrayList<String> splitSleeperList) {

        // Uses the context stored in onAttach, so the fragment must be attached before this runs.
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context, android.R.layout.simple_spinner_item,
                splitSleeperList);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.breakSelectSpinner.setAdapter(adapter);
        mBinding.breakSelectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> adapterView,
                                       final View view, final int i,
                                       final long l) {
                // The selection is matched by its text against the string resources rather than by
                // position.
                final String selected = (String) mBinding.breakSelectSpinner.getSelectedItem();
                if (selected.equals(getString(R.string.radio_option_ten_hour_break))) {
                    // The ten-hour break sets only the sixth trigger.
                    parsePersistor.setContinueSplitSleeperTriggers(false, false, false,
                            false, false, true);

                } else {
                    // Each of the first three triggers is true only if the selection matches its
                    // option text, so picking seven-three gives false, true, false, false, false,
                    // false.
                    parsePersistor.setContinueSplitSleeperTriggers(selected.equals(getString(R.string.radio_option_eight_two_split)),
                            selected.equals(getString(R.string.radio_option_seven_three_split)),
                            selected.equals(getString(R.string.radio_option_three_seven_split)),
                            false, false, false);
                }
            }
            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {
            }
        });
    }

}
