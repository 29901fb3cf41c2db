/*
 * Two Robolectric tests exercise the driver-document screen against the Parse server reached
 * through ParseRest. Each test first stores a one-page PDF built by helveticaPdf and a
 * DriverDocument row that points at it. It then opens DriverDocumentActivity and waits until the
 * synced list exists and the details fragment has drawn the document's page. The first test walks
 * in from the main menu, scans a new document of the first listed type, runs the upload worker and
 * expects exactly that document after a new sign-in. The second test waits for the page renders to
 * finish and then checks, through openHandles, that the file is no longer held open for reading.
 */
package com.brilelia.eld.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.MainMenuActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.TripBitmapShadow;
import com.brilelia.eld.TripPdfShadow;
import com.brilelia.eld.TripPictureShadow;
import com.brilelia.eld.TripSession;
import com.brilelia.eld.document.fragment.DocumentDetailsFragment;
import com.brilelia.eld.fragment.DriverDocumentTypeDialogFragment;
import com.brilelia.eld.model.parse.driverdocument.DriverDocument;
import com.brilelia.eld.model.realm.driverdocument.LocalDriverDocument;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.testing.ParseRest;
import com.brilelia.eld.testing.SignedInDriver;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseUser;
import com.scanlibrary.ScanActivity;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import io.realm.Realm;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.stream.Stream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** Driver documents: the office's PDF opens on the documents screen (logs menu); a document scanned there is uploaded and listed at the next sign-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real bitmaps (densities, PDF pages), as on a device
@Config(shadows = {TripPdfShadow.class, TripPictureShadow.class, TripBitmapShadow.class})
public class TripDriverDocumentTest {

    // The server row is deleted before the scan, so the second sign-in can list only the scanned
    // document and the count at the end is exactly 1.
    @Test
    public void aScannedDocumentIsAdded() throws Exception {
        MainMenuActivity menu = SignedInDriver.signIn();
        // a document the office put on the server for the driver, a PDF uploaded through the files endpoint
        JSONObject pdf = ParseRest.call("POST", "files/Permit.pdf", helveticaPdf("Oversize Permit"), "application/pdf");
        // The file pointer uses the name the files endpoint returned rather than "Permit.pdf",
        // because the row must reference the file the server actually stored; uploadedAt is set
        // one hour in the past.
        String sent = ParseRest.call("POST", "classes/DriverDocument", new JSONObject().put("uploadedBy", ParseRest.pointer("_User", ParseUser.getCurrentUser().getObjectId()))
                .put("visibleToDriver", true).put("uploadedAt", new JSONObject().put("__type", "Date").put("iso", Instant.now().minusSeconds(3600).toString()))
                .put("fileName", "Permit.pdf").put("documentType", 0).put("file", new JSONObject().put("__type", "File").put("name", pdf.getString("name")))).getString("objectId");
        // The camera feature and the camera permission are both set before the documents screen
        // opens, ready for the scan step later in the test.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // main menu, logs menu, its documents button
        SignedInDriver.tap(menu, R.id.view_logs_button, 10_000);
        Activity logsMenu = SignedInDriver.next(menu, 10_000);
        SignedInDriver.tap(logsMenu, R.id.btnViewDocuments, 10_000);
        DriverDocumentActivity activity = (DriverDocumentActivity) SignedInDriver.next(logsMenu, 10_000);
        TripSession.waitFor(() -> activity.documentItemsAdapter != null); // synced
        // Robolectric does not lay out this RecyclerView by itself, so it is measured and laid out
        // at 1000x3000 here; without this it binds no rows and getChildCount stays 0.
        activity.documentListRecyclerView.measure(0, 0);
        activity.documentListRecyclerView.layout(0, 0, 1000, 3000);
        assertTrue(activity.documentListRecyclerView.getChildCount() > 0); // the list shows it
        TripSession.settle(300);
        // The details fragment is looked up by its tag, and its page image arrives asynchronously,
        // hence the wait for a drawable.
        ImageView page = ((DocumentDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("driver_document_details")).imageView;
        TripSession.waitFor(() -> page.getDrawable() != null);
        assertTrue(page.getDrawable() != null); // opened: its page drawn beside the list
        // Removing the office's row here leaves the scanned document as the only one on the server
        // for the count at the end.
        ParseRest.call("DELETE", "classes/DriverDocument/" + sent, (JSONObject) null);
        // The click opens the document-type dialog, which is found below by its class among the
        // fragments.
        activity.findViewById(R.id.btn_download_document).performClick();
        TripSession.settle(300);
        RecyclerView types = null;
        // If no DriverDocumentTypeDialogFragment is present, types stays null and the test fails
        // at measure.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DriverDocumentTypeDialogFragment) {
                types = ((DriverDocumentTypeDialogFragment) f).mRecyclerView;
            }
        }
        // Like the document list, the dialog's list is laid out by hand so that its first row has
        // a view holder to click.
        types.measure(0, 0);
        types.layout(0, 0, 1000, 3000);
        types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.driverDocumentType_textview).performClick(); // proof of delivery
        TripSession.settle(300);
        // Clicking a type starts the scanner for a result; the shadow records that intent,
        // scanAPage runs it, and its result code and intent are then fed back to the activity.
        Intent scanIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        ScanActivity scan = TripSession.scanAPage(scanIntent);
        shadowOf(activity).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        TripSession.settle(500);

        // The scanner intent carries the uuid of the local row that the scan result is saved to.
        String uuid = scanIntent.getStringExtra("LOCAL_DRIVER_DOCUMENT_UUID");
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDriverDocument document = realm.where(LocalDriverDocument.class).equalTo("uuid", uuid).findFirst();
            assertEquals(1, document.realmGet$parseSaved()); // ready for its first upload
            assertTrue(new File(activity.getFilesDir(), "driverDocuments/" + document.realmGet$fileName()).length() > 0);
            // The upload runs inline on this Realm instance instead of waiting for the worker to
            // be scheduled.
            UploadParseWorker.update(realm, LocalDriverDocument.class, DriverDocument.class, false);
        }
        // the next sign-in (a fresh install) lists it from the server
        TripSession.signIn();
        DriverDocumentActivity again = Robolectric.buildActivity(DriverDocumentActivity.class).setup().get();
        TripSession.waitFor(() -> again.documentItemsAdapter != null);
        assertEquals(1, again.documentItemsAdapter.getItemCount());
        // The adapter's list field holds LocalDriverDocument items; once uploaded, the row's
        // objectId is its server id, which is used here to delete it.
        ParseRest.call("DELETE", "classes/DriverDocument/" + ((LocalDriverDocument) again.documentItemsAdapter.violations.get(0)).realmGet$objectId(), (JSONObject) null);
    }

    @Test
    public void anOpenedDocumentLeavesNoFileOpen() throws Exception {
        SignedInDriver.signIn();
        JSONObject pdf = ParseRest.call("POST", "files/Permit.pdf", helveticaPdf("Oversize Permit"), "application/pdf");
        String sent = ParseRest.call("POST", "classes/DriverDocument", new JSONObject().put("uploadedBy", ParseRest.pointer("_User", ParseUser.getCurrentUser().getObjectId()))
                .put("visibleToDriver", true).put("uploadedAt", new JSONObject().put("__type", "Date").put("iso", Instant.now().minusSeconds(3600).toString()))
                .put("fileName", "Permit.pdf").put("documentType", 0).put("file", new JSONObject().put("__type", "File").put("name", pdf.getString("name")))).getString("objectId");
        // Here the activity is built directly instead of being reached through the menus.
        DriverDocumentActivity activity = Robolectric.buildActivity(DriverDocumentActivity.class).setup().get();
        TripSession.waitFor(() -> activity.documentItemsAdapter != null);
        TripSession.settle(300);
        ImageView page = ((DocumentDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("driver_document_details")).imageView;
        TripSession.waitFor(() -> page.getDrawable() != null);
        TripSession.settle(1000);
        // SERIAL_EXECUTOR runs tasks one at a time in the order they were queued, so this
        // countDown runs only after every render queued before it; if that takes more than 30 s,
        // await returns false and the assertion fails.
        java.util.concurrent.CountDownLatch rendered = new java.util.concurrent.CountDownLatch(1);
        android.os.AsyncTask.SERIAL_EXECUTOR.execute(rendered::countDown); // after the page's renders
        assertTrue(rendered.await(30, java.util.concurrent.TimeUnit.SECONDS));
        TripSession.settle(300);
        // its page is drawn, and the document's file is no longer open
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // The path is made canonical so that it compares equal to the targets of /proc/self/fd
            // links, which the kernel reports as resolved absolute paths.
            Path file = new File(realm.where(LocalDriverDocument.class).equalTo("objectId", sent).findFirst().realmGet$filePath()).getCanonicalFile().toPath();
            assertEquals(0, openHandles(file));
        }
        ParseRest.call("DELETE", "classes/DriverDocument/" + sent, (JSONObject) null);
    }

    /**
     * How many of this process's file descriptors have this file open for reading, as a document
     * is read (the host's bitmap decoding, of the bounds check, keeps a read-write one of its own).
     */
    private static long openHandles(Path file) {
        // Listing /proc/self/fd gives one symbolic link per open descriptor of this process, so
        // this method works only on Linux.
        try (Stream<Path> handles = Files.list(Paths.get("/proc/self/fd"))) {
            return handles.filter(fd -> {
                try {
                    // The second line of the descriptor's fdinfo is its flags line, a tab followed
                    // by an octal number.
                    String flags = Files.readAllLines(Paths.get("/proc/self/fdinfo", fd.getFileName().toString())).get(1);
                    // The low two bits of the flags are the access mode, and 0 means read-only:
                    // flags 0100000 give 0 and are counted, while 0100002 give 2 (read-write) and
                    // are not.
                    return Files.readSymbolicLink(fd).equals(file) && (Integer.parseInt(flags.substring(flags.indexOf('\t') + 1), 8) & 3) == 0;
                } catch (java.io.IOException gone) {
                    // A descriptor closed between the listing and these reads makes the read
                    // throw, and such a descriptor is simply not counted.
                    return false;
                }
            }).count();
        } catch (java.io.IOException e) {
            // The listing's own IOException is rethrown unchecked because this method declares no
            // checked exceptions.
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** A one-page PDF with a line in Helvetica, one of the standard fonts (their metrics come with pdfbox-android). */
    private static byte[] helveticaPdf(String line) throws java.io.IOException {
        try (PDDocument pdf = new PDDocument(); java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream()) {
            PDPage page = new PDPage();
            pdf.addPage(page);
            // The content stream is closed by its own try block before save, so the page's text
            // operators are written into the document.
            try (PDPageContentStream text = new PDPageContentStream(pdf, page)) {
                text.beginText();
                text.setFont(PDType1Font.HELVETICA, 24);
                // The offset is in PDF points from the page's lower-left corner; a default PDPage
                // is US Letter, 612 by 792 points, so this places the line one inch from the left
                // edge, near the top.
                text.newLineAtOffset(72, 700);
                text.showText(line);
                text.endText();
            }
            pdf.save(out);
            return out.toByteArray();
        }
    }
}
