// Pending: the scanner's save builds the PDF with android.graphics.pdf.PdfDocument, whose native part
// Robolectric does not provide ("document is closed!" at startPage); everything before it runs
// (camera result, crop with the Scanner stand-in, page display). Method of TripDispatchTest.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real bitmaps (densities, PDF pages), as on a device
    public void aScannedDocumentIsAttachedToTheJob() throws Exception {
        DispatchActivity activity = openDispatch();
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
        System.out.println("DBG clock " + android.os.SystemClock.elapsedRealtime() + " points " + crop.polygonView.getPoints() + " orig " + crop.original);
        cropView.getChildAt(cropView.getChildCount() - 1).performClick(); // OK
        TripSession.settle(6000);
        TripSession.dump(scan.getWindow().getDecorView(), "");
        scan.findViewById(R.id.btnSave).performClick();
        TripSession.settle(3000);
        System.out.println("DBG finishing " + scan.isFinishing() + " " + shadowOf(scan).getResultCode() + " " + shadowOf(scan).getResultIntent());
    }

