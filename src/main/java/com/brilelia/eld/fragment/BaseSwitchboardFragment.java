package com.brilelia.eld.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's page fragments (driver setup, dispatch, trip inspection, log editor,
 * documents); they use only the Fragment framework through it.
 */
public class BaseSwitchboardFragment extends Fragment {
}
