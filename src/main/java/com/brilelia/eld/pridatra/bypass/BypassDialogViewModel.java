/*
 * Keeps the bypass dialog's latest StatusesUiState in one LiveData that outlives configuration
 * changes. The field and getStatuses return the same object, and the refresh click writes the
 * field directly.
 */
package com.brilelia.eld.pridatra.bypass;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class BypassDialogViewModel extends AndroidViewModel {

    public final MutableLiveData<StatusesUiState> statuses = new MutableLiveData<>();

    public BypassDialogViewModel(Application app) {
        super(app);
    }

    public final MutableLiveData<StatusesUiState> getStatuses() {
        return statuses;
    }
}
