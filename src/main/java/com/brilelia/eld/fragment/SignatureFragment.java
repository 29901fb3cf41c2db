/*
 * Shows a dialog where the driver draws a signature, and saves it as PNG files for the driver
 * loaded through ParsePersistor. The save button stays disabled until the pad reports a finished
 * stroke. On save, the drawing is scaled, recolored to solid black and written to the driver's
 * temp file. If that file is over 800 bytes, the drawing is also written to the signature file,
 * the driver row is updated in an async Realm transaction, and a local broadcast is sent. Once the
 * pad is laid out, any saved signature is loaded back onto it in the signature tint.
 */
package com.brilelia.eld.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.io.FileOutputStream;

public class SignatureFragment extends DialogFragment
{
    public Button btnSave;
    public SignaturePad mSignaturePad;

    /**
     * Returns a new ARGB_8888 bitmap of the same size, leaving the input untouched. Each pixel
     * whose alpha is above 10 becomes exactly `color`, alpha included, and every other pixel stays
     * transparent. For example, a stroke edge pixel with alpha 8 disappears, while one with alpha
     * 200 turns fully into `color`. This hardens anti-aliased edges. It reads pixels one at a
     * time, so cost grows with width times height.
     */
    public static Bitmap setBitmapToColor(Bitmap bitmap, int color)
    {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap overlay = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++)
        {
            for (int x = 0; x < width; x++)
            {
                if (Color.alpha(bitmap.getPixel(x, y)) > 10)
                {
                    overlay.setPixel(x, y, color);
                }
            }
        }
        return overlay;
    }

    /**
     * Enabled buttons use the primary color at full opacity. Disabled ones turn gray at half
     * opacity, so the state is visible as well as enforced.
     */
    public final void enableButton(Button button, boolean isEnabled)
    {
        final int tintColor = isEnabled ? getResources().getColor(R.color.colorPrimary) : Color.GRAY;
        final float alpha = isEnabled ? 1.0f : 0.5f;
        button.setEnabled(isEnabled);
        button.setBackgroundColor(tintColor);
        button.setAlpha(alpha);
    }

    @Override
    @NotNull
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // The view is inflated with no parent because it becomes the content of the Dialog built
        // below.
        @SuppressWarnings("ConstantConditions")
        View dialogView = inflater.inflate(R.layout.dialog_fragment_signature, null);

        mSignaturePad = dialogView.findViewById(R.id.signature_pad);
        Button btnClear = dialogView.findViewById(R.id.button_clear);
        btnSave = dialogView.findViewById(R.id.button_save);

        // Only onSigned does anything here: the first completed stroke enables saving.
        mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener()
        {
            @Override
            public void onStartSigning()
            {
            }

            @Override
            public void onSigned()
            {
                enableButton(btnSave, true);
            }

            @Override
            public void onClear()
            {
            }
        });
        btnClear.setOnClickListener((View v) ->
        {
            mSignaturePad.clear();
        });

        btnSave.setOnClickListener((View v) ->
        {
            // Scales to a fixed 500x150 whatever the pad's aspect ratio, with filtering off, so
            // pixels are copied rather than blended. Recoloring runs after scaling, so the alpha
            // threshold applies to the final pixels.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(
                    mSignaturePad.getTransparentSignatureBitmap(),
                    500,
                    150,
                    false);

            Bitmap newBitmap = setBitmapToColor(scaledBitmap, Color.BLACK);

            // If no driver is found, nothing is written and control falls through to dismiss().
            try (Realm realm = RealmUtil.getDefaultInstance())
            {
                @Nullable LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
                if (driver != null)
                {
                    try
                    {
                        @Nullable File signatureTemp = driver.getSignatureTempFile();

                        if (signatureTemp != null)
                        {
                            // The temp file is written first so its compressed size can stand in
                            // for how much was drawn. A near-empty PNG stays small, so a file of
                            // 800 bytes or less counts as no real signature.
                            FileOutputStream outputTempStream = new FileOutputStream(signatureTemp);
                            newBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputTempStream);
                            outputTempStream.flush();
                            outputTempStream.close();

                            if (signatureTemp.length() > 800)
                            {
                                @Nullable File signatureFile = driver.getSignatureFileFile();
                                if (signatureFile != null)
                                {
                                    // The same bitmap is encoded again into the permanent
                                    // signature file only after the size check passes, so a
                                    // rejected attempt never overwrites it.
                                    FileOutputStream outputStream = new FileOutputStream(signatureFile);
                                    newBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                                    outputStream.flush();
                                    outputStream.close();

                                    // The async transaction runs on a Realm background thread with
                                    // its own instance `r`. The driver is looked up again there
                                    // because the outer `driver` belongs to the enclosing Realm.
                                    // No success or error callbacks are given.
                                    realm.executeTransactionAsync((@NotNull Realm r) ->
                                    {
                                        LocalDriver asyncDriver = ParsePersistor.INSTANCE.getDriver(r);
                                        if (asyncDriver != null)
                                        {
                                            asyncDriver.setHasSignature(true);
                                            asyncDriver.setParseSaved(4); // queued for upload: the Driver row gets the signature file
                                        }
                                    }, null, null);

                                    // Sent right after the transaction is queued, so receivers may
                                    // see the broadcast before hasSignature is committed.
                                    Intent localIntent = new Intent("HAS_UPDATED_SIGNATURE");
                                    LocalBroadcastManager.getInstance(SwitchboardApplication
                                            .instance).sendBroadcast(localIntent);
                                }
                                else
                                {
                                    // Each early return here and below skips dismiss(), so the
                                    // dialog stays open.
                                    return;
                                }
                            }
                            else
                            {
                                // Signature too small to be valid: ask to redo it and keep the dialog open
                                showInvalidSignatureDialog(v.getContext());
                                return;
                            }
                        }
                        else
                        {
                            return;
                        }
                    }
                    catch (Exception e)
                    {
                        // Any I/O or Realm error is logged and reported to the driver. The dialog
                        // stays open so the signature can be saved again.
                        e.printStackTrace();
                        Toast.makeText(v.getContext(), "Signature could not be saved", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
            }
            // Reached only after a successful save or when no driver exists.
            dismiss();
        });


        // Starts disabled, so a blank pad cannot be saved before onSigned fires.
        enableButton(btnSave, false);


        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);

        // Runs on every layout change of the pad. The size check is needed because
        // Bitmap.createScaledBitmap rejects zero width or height, which a pad can have before it
        // is measured.
        mSignaturePad.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
        {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
            {
                int width = right - left;
                int height = bottom - top;
                if (width > 0 && height > 0)
                {
                    if (view instanceof SignaturePad)
                    {
                        SignaturePad pad = (SignaturePad)view;
                        try (Realm realm = RealmUtil.getDefaultInstance())
                        {
                            LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
                            if (driver != null)
                            {
                                File savedSignature = driver.getSignatureFileFile();

                                if (savedSignature != null && savedSignature.exists())
                                {
                                    BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                                    Bitmap bm = BitmapFactory.decodeFile(savedSignature.getAbsolutePath(), bmOptions);

                                    if (bm != null)
                                    {
                                        // The saved file is tinted with the signature color, then
                                        // stretched with filtering to the pad's current size, so a
                                        // 500x150 file fills whatever size the pad has.
                                        pad.setSignatureBitmap(Bitmap.createScaledBitmap(setBitmapToColor(bm, getResources().getColor(R.color.colorSignatureImage)), pad.getWidth(), pad.getHeight(), true));
                                    }
                                    else
                                    {
                                        // A file that exists but cannot be decoded leaves the pad
                                        // blank instead of showing stale strokes.
                                        pad.clear();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });


        return dialog;
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        Window window = null;

        if (getDialog() != null)
        {
            window = getDialog().getWindow();
        }

        if (window != null)
        {
            // The width comes from a dimension resource, and the current height attribute is kept.
            // This runs on every resume, so the width is restored after the window is recreated.
            window.setLayout((int) getResources().getDimension(R.dimen.signature_dialog_width), window.getAttributes().height);
        }
    }

    /**
     * Cannot be dismissed by back or outside touch. The OK button has no listener, so pressing it
     * only closes this alert and the signature dialog stays open.
     */
    private void showInvalidSignatureDialog(@NotNull Context context)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.signature_redo_title);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
