package com.brilelia.eld.timber;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Crash reporting as the app logs outside a test (SwitchboardApplication plants ProductionTree): the
 * tree starts Firebase from the app's options, and its log lines and errors go to Crashlytics.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductionTreeTest {

    @Test
    public void theProductionTreeStartsFirebaseAndHandsItsLinesToCrashlytics() {
        // Made first: the tree starts Firebase, and FirebaseApp.getInstance throws while no
        // default app exists.
        ProductionTree tree = new ProductionTree();

        SwitchboardApplication app = SwitchboardApplication.instance;
        // The default app's ID must be the one from the app's resources.
        assertEquals(app.getString(R.string.google_app_id), FirebaseApp.getInstance().getOptions().getApplicationId());
        // One call each for a plain line, an error without a throwable and a throwable; none of
        // them may throw.
        tree.log(Log.INFO, "Upload", "a line for the crash report's trail", null);
        tree.log(Log.ERROR, "Upload", "an error without an exception", null);
        tree.log(Log.WARN, "Upload", "an exception", new IllegalStateException("no network"));
        // data collection is off (the manifest): the reports stay on the device
        assertEquals(false, FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled());
    }
}
