package com.pridatra;

import android.os.Bundle;
import android.view.MenuItem;

/**
 * WebView activity showing the "recall" frame of the Drive engine; the home arrow closes it.
 * See {@link DriveViewController} for details.
 */
public class RecallActivity extends DriveAbstractActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the title so the action bar shows no text beside the home arrow.
        setTitle("");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishActivity();
        }
        // The superclass still gets every item, home included, after finishActivity has run.
        return super.onOptionsItemSelected(item);
    }
}
