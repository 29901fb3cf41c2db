/*
 * Base for web-view screens. onCreate inflates the shared layout, lets subclasses change the
 * toolbar, then creates a DriveViewController over the web view and the launch intent and
 * registers it as a lifecycle observer. Later intents go to the same controller, and its hide
 * callback ends the activity through finishActivity.
 */
package com.pridatra;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * WebView activity sending events to the backend, and displaying content based on the JDrive rule.
 * See {@link DriveViewController} for details.
 */
public abstract class DriveAbstractActivity extends AppCompatActivity {

    private DriveViewController driveViewController;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // This must come before setupToolbar and findViewById, which look up views in this layout.
        setContentView(R.layout.activity_common);

        setupToolbar();

        WebView webView = findViewById(R.id.webView);

        driveViewController = new DriveViewController(webView, getIntent(), new DriveViewController.HideCallback() {
            @Override
            public void hideScreen() {
                finishActivity();
            }
        });

        getLifecycle().addObserver(driveViewController);
    }

    @Override
    public void onNewIntent(Intent newIntent) {

        super.onNewIntent(newIntent);
        // Updated before the controller sees the intent, so later getIntent calls return this
        // intent rather than the launch one.
        setIntent(newIntent);

        driveViewController.processIntent(newIntent);
    }

    public void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.common_toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    }

    public void finishActivity() {
        finishAndRemoveTask();
    }
}
