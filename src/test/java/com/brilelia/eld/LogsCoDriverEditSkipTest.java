/*
 * Checks that skipping a pending edit on the co-driver confirmation screen stores the edit with
 * completed set to 1. A carrier proposal creates the edit, and the screen is launched directly
 * with the edit's uuid in the singleEditUUID extra.
 */
package com.brilelia.eld;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.brilelia.eld.model.realm.LocalELDEdit;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * The driver skips an edit waiting on the co-driver edit confirmation screen (its own class:
 * the co-driver tests sign in once per JVM).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogsCoDriverEditSkipTest {

    @Test
    public void skippingAnEditCompletesIt() throws Exception {
        LogsSignIn.signIn("demodriver", "demodriver1");
        String uuid = LogsSignIn.proposeCarrierEdit(1)[0];
        // as the OK of the co-driver edit notification opens it (SwitchActivityClickListener)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CodriverEditConfirmationActivity.class).putExtra("singleEditUUID", uuid);
        // setup takes the activity through create, start and resume, so its views exist before the
        // skip click.
        CodriverEditConfirmationActivity confirmation = Robolectric.buildActivity(CodriverEditConfirmationActivity.class, intent).setup().get();
        confirmation.findViewById(R.id.btnSkip).performClick();
        LogsSignIn.waitFor(confirmation::isFinishing);
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(1, realm.where(LocalELDEdit.class).equalTo("uuid", uuid).findFirst().realmGet$completed());
        }
    }
}
