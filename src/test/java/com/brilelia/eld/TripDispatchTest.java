package com.brilelia.eld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilelia.eld.model.parse.dispatch.DispatchJob;
import com.brilelia.eld.model.parse.dispatch.DispatchTransfer;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchDocument;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseQuery;

import com.scanlibrary.ScanActivity;
import com.scanlibrary.fragment.CropFragment;

import io.realm.Realm;

import java.io.File;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

/** Dispatch jobs of the signed-in driver: the seeded job JOB-1001, scheduled for tomorrow. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TripDispatchTest {

    @Test
    public void theSeededJobIsListedAfterSync() throws Exception {
        DispatchActivity activity = openDispatch(LocalDispatchTransfer.Status.SCHEDULED);

        assertEquals("B-1", ((TextView) activity.findViewById(R.id.dispatch_transfer_id_tv)).getText().toString());
        assertEquals("JOB-1001", ((TextView) ((ViewGroup) activity.findViewById(R.id.chip_group_job_ref_ids)).getChildAt(0)).getText().toString());
        assertEquals("Acme Supplies", ((TextView) activity.findViewById(R.id.dispatch_consignee_pickup)).getText().toString());
    }

    @Test
    public void delayingTheJobIsStoredAndUploaded() throws Exception {
        DispatchActivity activity = openDispatch(LocalDispatchTransfer.Status.SCHEDULED);
        activity.findViewById(R.id.dispatch_mark_delay_btn).performClick();
        TripSession.settle(500);

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDispatchTransfer transfer = realm.where(LocalDispatchTransfer.class).equalTo("objectId", transferId).findFirst();
            assertEquals(LocalDispatchTransfer.Status.SCHEDULED_DELAYED, transfer.getStatus());
            UploadParseWorker.update(realm, LocalDispatchTransfer.class, DispatchTransfer.class, false);
        }
        assertEquals(LocalDispatchTransfer.Status.SCHEDULED_DELAYED.referenceInt,
                ParseQuery.getQuery(DispatchTransfer.class).get(transferId).getInt("status"));
    }

    @Test
    public void aCancelledJobIsNotListed() throws Exception {
        DispatchActivity activity = openDispatch(LocalDispatchTransfer.Status.CANCELLED);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_jobs_section).getVisibility());
        assertEquals(null, activity.model.currentTransfer);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real bitmaps (densities, PDF pages), as on a device
    @Config(shadows = TripPdfShadow.class)
    public void aScannedDocumentIsAttachedToTheJob() throws Exception {
        DispatchActivity activity = openDispatch(LocalDispatchTransfer.Status.SCHEDULED);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.upload_new_doc_btn).performClick();
        Intent scanIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, scanIntent).setup().get();
        TripSession.settle(300);

        // The camera takes the picture of a page into the file the scanner asked for.
        ShadowActivity.IntentForResult camera = shadowOf(scan).getNextStartedActivityForResult();
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap page = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        try (OutputStream out = scan.getContentResolver().openOutputStream(photo)) {
            page.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(scan).receiveResult(camera.intent, Activity.RESULT_OK, null);
        TripSession.settle(4000); // the crop screen takes taps only 4 s after boot (device uptime)
        CropFragment crop = (CropFragment) scan.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
        ViewGroup cropView = (ViewGroup) crop.requireView();
        cropView.getChildAt(cropView.getChildCount() - 1).performClick(); // OK
        TripSession.waitFor(() -> scan.findViewById(R.id.btnSave).getVisibility() == View.VISIBLE);
        TripSession.settle(2000);
        scan.findViewById(R.id.btnSave).performClick();
        TripSession.waitFor(scan::isFinishing);
        shadowOf(activity).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        TripSession.settle(300);

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDispatchDocument document = realm.where(LocalDispatchDocument.class).equalTo("localDispatchTransfer.objectId", transferId).findFirst();
            assertTrue(document.realmGet$visibleToDriver());
            assertEquals("JOB-1001", document.realmGet$localDispatchJob().realmGet$referenceNumber());
            // the scanner's PDF, in the folder the document names (the app's files directory)
            assertTrue(new File(activity.getFilesDir(), "dispatch/" + new File(document.realmGet$filePath()).getName()).length() > 0);
        }
    }

    private static String transferId;

    /** Signs in, has the office give the seeded job's transfer this status, and opens the dispatch screen. */
    private static DispatchActivity openDispatch(LocalDispatchTransfer.Status status) throws Exception {
        TripSession.signIn();
        DispatchJob job = ParseQuery.getQuery(DispatchJob.class).whereEqualTo("referenceNumber", "JOB-1001").getFirst();
        transferId = ParseQuery.getQuery(DispatchTransfer.class).whereEqualTo("dispatchJob", job).getFirst().getObjectId();
        TripSession.officeUpdate("DispatchTransfer", transferId, "{\"status\":" + status.referenceInt + "}");
        DispatchActivity activity = Robolectric.buildActivity(DispatchActivity.class).setup().get();
        TripSession.waitFor(() -> activity.binding.progressOverlay.getVisibility() == View.GONE); // synced
        TripSession.settle(300);
        return activity;
    }
}
