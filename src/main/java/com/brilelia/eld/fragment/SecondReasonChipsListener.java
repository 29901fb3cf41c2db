package com.brilelia.eld.fragment;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Listener of the second reason chip group (cg2) of the duty switch sheet. As for the other two
 * groups, a choice here clears the other groups, each with its listener detached while it is
 * cleared, and the chosen chip's text becomes the selected reason ("" when none).
 */
public final class SecondReasonChipsListener implements ChipGroup.OnCheckedChangeListener {
    public final SwitchDutyFragmentFirst fragment;

    public SecondReasonChipsListener(SwitchDutyFragmentFirst fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(ChipGroup group, int checkedId) {
        // Each group's listener is removed before clearCheck, so clearing cg1 or cg3 does not run
        // that group's own listener. The listener is put back right after.
        fragment.binding.cg1.setOnCheckedChangeListener(null);
        fragment.binding.cg1.clearCheck();
        fragment.binding.cg1.setOnCheckedChangeListener(fragment.cg1Listener);
        fragment.binding.cg3.setOnCheckedChangeListener(null);
        fragment.binding.cg3.clearCheck();
        fragment.binding.cg3.setOnCheckedChangeListener(fragment.cg3Listener);
        // When the group is cleared, checkedId is View.NO_ID (-1). findViewById then returns null
        // and the reason becomes "".
        Chip chip = (Chip) fragment.binding.getRoot().findViewById(checkedId);
        fragment.model.setSelectedChip(chip != null ? chip.getText().toString() : "");
    }
}
