package com.brilelia.eld.parsesync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.brilelia.eld.testing.ParseRest;
import com.brilelia.eld.testing.SignedInDriver;
import com.parse.ParseUser;

import java.util.UUID;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The driver's session is revoked on the server (the office signed the device out): the first
 * refused save of the upload signs the driver in again with the stored credentials, and the
 * duty event goes up with the new session.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncSessionTest extends ParseServerTest {

    @Test
    public void revokedSessionIsRenewedAndTheEventUploaded() throws Exception {
        SignedInDriver.signIn();
        networkUp();
        String note = "session test " + UUID.randomUUID();
        DutyEvents.onDuty(note);
        // The token is read before the revoke, so the check after the upload can show the session
        // was replaced.
        String revoked = ParseUser.getCurrentUser().getSessionToken();
        // Only the server forgets the session; the device still holds the revoked token, so the
        // upload's first save is refused.
        revokeSession(revoked);

        runUpload();
        assertNotEquals(revoked, ParseUser.getCurrentUser().getSessionToken());
        // Exactly one: the refused save must not leave a second copy once it is sent with the new
        // session.
        assertEquals(1, countOnServer("ELDEvent", "note", note));
    }

    /** Deletes the session with this token on the server (master key), as the office's sign-out does. */
    static void revokeSession(String token) throws Exception {
        // Only the first match is used; with no session for the token, getJSONObject(0) throws a
        // JSONException.
        String id = ParseRest.find("_Session", new JSONObject().put("sessionToken", token)).getJSONObject(0).getString("objectId");
        ParseRest.call("DELETE", "classes/_Session/" + id, null);
    }
}
