/*
 * Robolectric tests that drive the dispatch screen, the document scanner and a job's action
 * against the server that holds the seeded job JOB-1001. Most tests start with openDispatch, which
 * signs in, sets the seeded transfer's status on the server over REST, and builds the dispatch
 * screen. The tests then click through the UI and check the screen, the model, the local Realm
 * rows or the server copy read back with ParseQuery. openDispatch stores the transfer id and the
 * activity controller in static fields, and the @After method uses that id to put the transfer
 * back to SCHEDULED. With the looper paused, each click is followed by TripSession.settle or
 * waitFor before anything is read.
 */
package com.brilelia.eld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.adapter.DispatchDocumentAdapter;
import com.brilelia.eld.dispatch.DispatchDetailActivity;
import com.brilelia.eld.dispatch.DispatchItemListActivity;
import com.brilelia.eld.model.parse.dispatch.DispatchDocument;
import com.brilelia.eld.model.parse.dispatch.DispatchJob;
import com.brilelia.eld.model.parse.dispatch.DispatchTransfer;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchDocument;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchDriver;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseQuery;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import com.brilelia.eld.testing.ParseRest;
import com.scanlibrary.ProgressDialogFragment;
import com.scanlibrary.ScanActivity;
import com.scanlibrary.fragment.DisplayFragment;

import io.realm.Realm;

import java.io.File;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Dispatch jobs of the signed-in driver: the seeded job JOB-1001, scheduled for tomorrow. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TripDispatchTest {

    @Test
    public void theSeededJobIsListedAfterSync() throws Exception {
        DispatchActivity activity = openDispatch(LocalDispatchTransfer.Status.SCHEDULED);

        assertEquals("B-1", ((TextView) activity.findViewById(R.id.dispatch_transfer_id_tv)).getText().toString());
        // The first child of the chip group holds the job's reference number, so the chip group is
        // checked through that child rather than through a single text view.
        assertEquals("JOB-1001", ((TextView) ((ViewGroup) activity.findViewById(R.id.chip_group_job_ref_ids)).getChildAt(0)).getText().toString());
        assertEquals("Acme Supplies", ((TextView) activity.findViewById(R.id.dispatch_consignee_pickup)).getText().toString());
        assertEquals("Pat Shipper: 555-0201", ((TextView) activity.findViewById(R.id.dispatch_contact_pickup)).getText().toString());
        assertEquals("101", ((TextView) activity.findViewById(R.id.dispatch_vehicle_id_tv)).getText().toString());
        assertEquals("T201", ((TextView) activity.findViewById(R.id.dispatch_trailer_id_tv)).getText().toString());
        assertEquals("Call the consignee 30 minutes before arrival", ((TextView) activity.findViewById(R.id.dispatch_driver_notes_tv)).getText().toString());
    }

    @Test
    public void delayingTheJobIsStoredAndUploaded() throws Exception {
        DispatchActivity activity = openDispatch(LocalDispatchTransfer.Status.SCHEDULED);
        activity.findViewById(R.id.dispatch_mark_delay_btn).performClick();
        // The settle comes before the reads because, with the looper paused, work that the click
        // posts does not run on its own.
        TripSession.settle(500);

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // The row is looked up by the server objectId that openDispatch stored, so the query
            // reads the same transfer whose status the office set.
            LocalDispatchTransfer transfer = realm.where(LocalDispatchTransfer.class).equalTo("objectId", transferId).findFirst();
            assertEquals(LocalDispatchTransfer.Status.SCHEDULED_DELAYED, transfer.getStatus());
            // Uploading the local change and then reading the server object checks that the delay
            // reached the server, not just the local Realm.
            UploadParseWorker.update(realm, LocalDispatchTransfer.class, DispatchTransfer.class, false);
        }
        // The server stores the status as its referenceInt, so the enum's integer is compared with
        // getInt("status").
        assertEquals(LocalDispatchTransfer.Status.SCHEDULED_DELAYED.referenceInt,
                ParseQuery.getQuery(DispatchTransfer.class).get(transferId).getInt("status"));
    }

    @Test
    public void aDelayedJobStaysTheCurrentPickup() throws Exception {
        DispatchActivity activity = openDispatch(LocalDispatchTransfer.Status.SCHEDULED);
        activity.findViewById(R.id.dispatch_mark_delay_btn).performClick();
        TripSession.settle(500);

        // After the delay, the model's current transfer is still the seeded one, and the pickup
        // texts on screen do not change.
        assertEquals(transferId, activity.model.currentTransfer.realmGet$objectId());
        assertEquals(1, activity.model.upcomingDispatchTransferList.getValue().size());
        assertEquals(true, activity.model.isPickUp.getValue());
        assertEquals("Acme Supplies", ((TextView) activity.findViewById(R.id.dispatch_consignee_pickup)).getText().toString());
    }

    @Test
    public void aJobDelayedInTransitStaysTheCurrentDropoff() throws Exception {
        DispatchActivity activity = openDispatch(LocalDispatchTransfer.Status.IN_TRANSIT);
        activity.findViewById(R.id.dispatch_mark_delay_btn).performClick();
        TripSession.settle(500);

        // Starting from IN_TRANSIT, a delay gives IN_TRANSIT_DELAYED and isPickUp stays false, so
        // the screen keeps showing the dropoff side.
        assertEquals(LocalDispatchTransfer.Status.IN_TRANSIT_DELAYED, activity.model.currentTransfer.getStatus());
        assertEquals(1, activity.model.upcomingDispatchTransferList.getValue().size());
        assertEquals(false, activity.model.isPickUp.getValue());
    }

    @Test
    public void aJobDelayedTwiceInTransitStaysInTransit() throws Exception {
        DispatchActivity activity = openDispatch(LocalDispatchTransfer.Status.IN_TRANSIT);
        activity.findViewById(R.id.dispatch_mark_delay_btn).performClick();
        TripSession.settle(500);
        // A second delay on a transfer that is already IN_TRANSIT_DELAYED must leave it in that
        // status.
        activity.findViewById(R.id.dispatch_mark_delay_btn).performClick();
        TripSession.settle(500);

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDispatchTransfer transfer = realm.where(LocalDispatchTransfer.class).equalTo("objectId", transferId).findFirst();
            assertEquals(LocalDispatchTransfer.Status.IN_TRANSIT_DELAYED, transfer.getStatus());
        }
    }

    @Test
    public void completingADelayedPickupPutsTheJobInTransit() throws Exception {
        DispatchActivity activity = openDispatch(LocalDispatchTransfer.Status.SCHEDULED_DELAYED);
        activity.findViewById(R.id.dispatch_complete_btn).performClick();
        TripSession.settle(300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TripSession.settle(500);

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDispatchTransfer transfer = realm.where(LocalDispatchTransfer.class).equalTo("objectId", transferId).findFirst();
            // Completing a SCHEDULED_DELAYED pickup moves the transfer to IN_TRANSIT.
            assertEquals(LocalDispatchTransfer.Status.IN_TRANSIT, transfer.getStatus());
        }
    }

    @Test
    public void theUpcomingJobsStayListedWhenTheScreenIsRecreated() throws Exception {
        openDispatch(LocalDispatchTransfer.Status.SCHEDULED);
        screen.get().binding.tabLayout.getTabAt(1).select(); // Upcoming
        TripSession.settle(500);
        // After recreate the controller holds a new activity, so the check below reads
        // screen.get() again and not the instance from before.
        screen.recreate(); // the tablet turned
        TripSession.settle(500);

        // shows searches the whole list's view tree, because the row's text is not in a single
        // view with a known id.
        assertTrue(shows(screen.get().findViewById(R.id.dispatch_upcoming_job_list), "Lakeside Grocers: 450 W Washington St"));
    }

    @Test
    public void aCancelledJobIsNotListed() throws Exception {
        DispatchActivity activity = openDispatch(LocalDispatchTransfer.Status.CANCELLED);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_jobs_section).getVisibility());
        // A cancelled transfer gives no current transfer, and the screen shows its no-jobs
        // section.
        assertEquals(null, activity.model.currentTransfer);
    }

    @Test
    public void completedJobsWithTheSameDropoffAreAllPast() throws Exception {
        DispatchActivity activity = openDispatch(LocalDispatchTransfer.Status.COMPLETED);
        String uuid = java.util.UUID.randomUUID().toString();
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            realm.executeTransaction(r -> { // a second transfer of the driver, dropped off at the same time
                LocalDispatchDriver seeded = r.where(LocalDispatchDriver.class).equalTo("localDispatchTransfer.objectId", transferId).findFirst();
                // The seeded transfer is copied out of Realm as a detached object. The copy gets a
                // new uuid and a null objectId, so it stays local and never points at the server's
                // transfer.
                LocalDispatchTransfer transfer = r.copyFromRealm(seeded.realmGet$localDispatchTransfer());
                transfer.realmSet$uuid(uuid);
                transfer.realmSet$objectId(null);
                // A new driver link with the same uuid ties the copy to the seeded driver, and
                // that link is what lets the model list it for this driver.
                LocalDispatchDriver driver = r.createObject(LocalDispatchDriver.class, uuid);
                driver.realmSet$localDriver(seeded.realmGet$localDriver());
                driver.realmSet$localDispatchTransfer(r.copyToRealmOrUpdate(transfer));
            });
            // init is called again so that the model reloads its lists with the added transfer.
            // Both completed transfers have the same dropoff, and the model is expected to put
            // both in the past list.
            activity.model.init();
            TripSession.settle(300);
            assertEquals(2, activity.model.pastDispatchTransferList.getValue().size());
            realm.executeTransaction(r -> {
                // The link and the transfer the test added are deleted by their uuid, which leaves
                // only the seeded rows.
                r.where(LocalDispatchDriver.class).equalTo("uuid", uuid).findAll().deleteAllFromRealm();
                r.where(LocalDispatchTransfer.class).equalTo("uuid", uuid).findAll().deleteAllFromRealm();
            });
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real bitmaps (densities, PDF pages), as on a device
    @Config(shadows = {TripPdfShadow.class, TripPictureShadow.class, TripBitmapShadow.class})
    public void aScannedDocumentIsAttachedToTheJob() throws Exception {
        DispatchActivity activity = openDispatch(LocalDispatchTransfer.Status.SCHEDULED);
        // The camera permission is granted before the click, because the upload button starts the
        // scanner only through the camera flow.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.upload_new_doc_btn).performClick();
        // The scanner's intent is taken from the activities that were started for a result, and
        // the same intent is later used to deliver the scanner's result back.
        Intent scanIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        ScanActivity scan = TripSession.scanAPage(scanIntent);
        // the page screen showed the photo (600 x 800), its Save button on the screen
        DisplayFragment page = (DisplayFragment) scan.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
        assertEquals(800, ((BitmapDrawable) page.ivCurrentPicture.getDrawable()).getBitmap().getHeight());
        assertTrue(page.btnSave.getGlobalVisibleRect(new Rect()));
        // The scanner's result code and intent are handed to the dispatch screen, just as the
        // system would do when the scanner finishes.
        shadowOf(activity).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        TripSession.settle(300);

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // The new document is found through its link to the seeded transfer's objectId.
            LocalDispatchDocument document = realm.where(LocalDispatchDocument.class).equalTo("localDispatchTransfer.objectId", transferId).findFirst();
            assertTrue(document.realmGet$visibleToDriver());
            assertEquals("JOB-1001", document.realmGet$localDispatchJob().realmGet$referenceNumber());
            // the scanner's PDF, in the file the document names, reaches the server with the document
            assertTrue(new File(document.realmGet$filePath()).length() > 0);
            // Uploading the documents sends both the row and its file to the server, and the
            // server's copy of that file is then loaded.
            UploadParseWorker.update(realm, LocalDispatchDocument.class, DispatchDocument.class, false);
            // a PDF that PDFBox (as the app reads documents back) opens: the scanned page, with its picture
            try (PDDocument pdf = PDDocument.load(ParseQuery.getQuery(DispatchDocument.class).get(document.realmGet$objectId()).getParseFile("file").getData())) {
                assertEquals(1, pdf.getNumberOfPages());
                PDResources resources = pdf.getPage(0).getResources();
                // The page's first XObject name is taken as the scanned picture, and it must be an
                // image.
                COSName image = resources.getXObjectNames().iterator().next();
                assertTrue(resources.isImageXObject(image));
                // in the photo's colour (red) where the app's screens draw it again
                Bitmap picture = ((PDImageXObject) resources.getXObject(image)).getImage();
                // The centre pixel is sampled. For example, a 600 x 800 picture is read at (300,
                // 400). The pixel must be strongly red with little blue.
                int pixel = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
                assertTrue(Color.red(pixel) > 200 && Color.blue(pixel) < 50);
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = {TripPdfShadow.class, TripPictureShadow.class})
    public void aDocumentNotWrittenKeepsItsPagesForAnotherSave() throws Exception {
        DispatchActivity activity = openDispatch(LocalDispatchTransfer.Status.SCHEDULED);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.upload_new_doc_btn).performClick();
        Intent scanIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        ScanActivity scan = TripSession.photographAPage(scanIntent);
        // the PDF cannot be written: its name is taken by a folder
        File pdf = new File(scan.getFilesDir(), "dispatch/" + scanIntent.getStringExtra("LOCAL_DISPATCH_DOCUMENT_FILENAME"));
        // mkdirs returns true only when it creates the folder, so this also checks that nothing
        // was at that path before.
        assertTrue(pdf.mkdirs());
        scan.findViewById(R.id.btnSave).performClick();
        TripSession.settle(4000); // the page's own "Processing" closes 5 s after it came
        // the scanner stays, says so, and no progress dialog is left over it
        assertTrue(!scan.isFinishing());
        assertEquals("Error: Document not saved", ShadowToast.getTextOfLatestToast());
        // Every dialog that was shown must be closed by now, including the scanner's progress
        // dialog.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) assertTrue(!dialog.isShowing());
        // once the folder is gone, Save writes the PDF of the kept page
        assertTrue(pdf.delete());
        scan.findViewById(R.id.btnSave).performClick();
        // The second Save succeeds with the same page, so the page was kept after the failed
        // write, and the scanner finishes with RESULT_OK.
        TripSession.waitFor(scan::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertTrue(pdf.length() > 0);
    }

    @Test
    public void theScannersProcessingStaysWhenTheScannerIsRecreated() throws Exception {
        DispatchActivity activity = openDispatch(LocalDispatchTransfer.Status.SCHEDULED);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.upload_new_doc_btn).performClick();
        Intent scanIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // FileProvider keeps its path roots in a static cache. Clearing it through reflection
        // makes the scanner resolve its roots again against this test's data folder.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear(); // each test has its own data folder
        // the scanner opens the camera with "Processing" over it, and is recreated (its process restored) meanwhile
        ActivityController<ScanActivity> scan = Robolectric.buildActivity(ScanActivity.class, scanIntent).setup();
        TripSession.settle(300);
        scan.recreate();
        TripSession.settle(300);
        // The fragment is looked up on the recreated activity by the tag built from
        // ProgressDialogFragment.class.toString(), which is the tag used to look it up again.
        ProgressDialogFragment progress = (ProgressDialogFragment) scan.get().getSupportFragmentManager()
                .findFragmentByTag(ProgressDialogFragment.class.toString());
        // The restored dialog must still show the processing message from resources.
        assertEquals(scan.get().getString(R.string.processing), shadowOf((ProgressDialog) progress.getDialog()).getMessage().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = {TripPdfShadow.class, TripPictureShadow.class})
    public void aDocumentAddedToAnActionIsScanned() throws Exception {
        TripSession.signIn();
        // Trip info -> Jobs -> the job's action -> Documents -> Add document -> OK
        DispatchItemListActivity jobs = Robolectric.buildActivity(DispatchItemListActivity.class).setup().get();
        TripSession.waitFor(() -> jobs.dispatchItemsAdapter != null);
        TripSession.settle(300);
        ((RecyclerView) jobs.findViewById(R.id.job_list)).findViewHolderForAdapterPosition(2).itemView.performClick();
        DispatchDetailActivity action = Robolectric.buildActivity(DispatchDetailActivity.class, shadowOf(jobs).getNextStartedActivity()).setup().get();
        TripSession.settle(300);
        action.findViewById(R.id.btnDocuments).performClick();
        TripSession.settle(300);
        action.findViewById(R.id.btn_add_document).performClick();
        TripSession.settle(300);
        // android.R.id.button1 is the dialog's positive button, so this answers OK to the
        // add-document question.
        TripSession.answer(android.R.id.button1);
        Intent scanIntent = shadowOf(action).getNextStartedActivityForResult().intent;
        // The check that the intent targets the scanner comes before the scan, so a different
        // screen fails here and not later.
        assertEquals(ScanActivity.class.getName(), scanIntent.getComponent().getClassName()); // the scanner, for the new document
        ScanActivity scan = TripSession.scanAPage(scanIntent);
        shadowOf(action).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        TripSession.settle(300);

        // the new document is listed, and its file (a PDF of the scanned page) reaches the server
        DispatchDocumentAdapter documents = (DispatchDocumentAdapter) ((RecyclerView) action.findViewById(R.id.rv_documents)).getAdapter();
        assertEquals(1, documents.getItemCount());
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            UploadParseWorker.update(realm, LocalDispatchDocument.class, DispatchDocument.class, false);
            // The adapter's first document uuid leads to the local row, and that row's objectId,
            // set by the upload, leads to the server copy.
            String objectId = RealmObjectManager.findByUUID(realm, LocalDispatchDocument.class, (String) documents.documentUUIDs.get(0)).realmGet$objectId();
            try (PDDocument pdf = PDDocument.load(ParseQuery.getQuery(DispatchDocument.class).get(objectId).getParseFile("file").getData())) {
                assertEquals(1, pdf.getNumberOfPages());
            }
        }
    }

    private static String transferId;
    /**
     * Kept so that tests can recreate the dispatch screen and read the new instance through get().
     */
    private static ActivityController<DispatchActivity> screen;

    /** The seeded job is left scheduled, as seeded. */
    @After
    public void rescheduleTheSeededJob() throws Exception {
        // The PUT goes straight to the server's REST class endpoint, so the reset does not depend
        // on the app's Realm or its sync.
        if (transferId != null) ParseRest.call("PUT", "classes/DispatchTransfer/" + transferId,
                new JSONObject().put("status", LocalDispatchTransfer.Status.SCHEDULED.referenceInt));
    }

    /** Signs in, has the office give the seeded job's transfer this status, and opens the dispatch screen. */
    private static DispatchActivity openDispatch(LocalDispatchTransfer.Status status) throws Exception {
        TripSession.signIn();
        // The job is found by its reference number, and its transfer is the first one whose
        // dispatchJob points at that job.
        DispatchJob job = ParseQuery.getQuery(DispatchJob.class).whereEqualTo("referenceNumber", "JOB-1001").getFirst();
        transferId = ParseQuery.getQuery(DispatchTransfer.class).whereEqualTo("dispatchJob", job).getFirst().getObjectId();
        // the office (back office web app) sets the status
        ParseRest.call("PUT", "classes/DispatchTransfer/" + transferId, new JSONObject().put("status", status.referenceInt));
        screen = Robolectric.buildActivity(DispatchActivity.class).setup();
        DispatchActivity activity = screen.get();
        // The screen hides its progress overlay once the sync is done, so waiting for GONE keeps
        // the assertions from reading data before it arrives.
        TripSession.waitFor(() -> activity.binding.progressOverlay.getVisibility() == View.GONE); // synced
        TripSession.settle(300);
        return activity;
    }

    /** Whether the view, or one inside it, shows this text. */
    private static boolean shows(View view, String text) {
        // The match is on the exact full text. The loop's instanceof test makes views that are not
        // groups return false right after this check.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // The search is depth-first and returns as soon as one child matches.
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
