/*
 * Shows the shared web screen with an empty title and a menu. Its recall item asks the current
 * DriveManager to show the recall screen, and the home arrow closes the task.
 */
package com.pridatra;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * WebView activity sending events to the backend, and displaying content based on the JDrive rule.
 * See {@link DriveViewController} for details.
 */
public class DashboardActivity extends DriveAbstractActivity {

    private final String TAG = "DashboardActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState); // DriveAbstractActivity.onCreate

        setTitle("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_recall, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();

        if (itemId == android.R.id.home) {
            finishActivity();
        } else if (itemId == R.id.action_recall) {
            // getInstance returns null when the latest manager is not a DriveManager, and the tap
            // is then ignored.
            if (DriveManager.getInstance() != null)
                DriveManager.getInstance().showScreen("recall", "recall");
        }

        // Both handled items still go on to the superclass instead of returning true themselves.
        return super.onOptionsItemSelected(item);
    }

}
