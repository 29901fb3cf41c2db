/*
 * Activity that loads its container layout, wires the back button to a Toolbar$4 handler and reads
 * three intent extras: a picker type that defaults to 1 and two update flags that default to
 * false. Pressing back runs the default handling and then calls finish().
 */
package com.brilelia.eld;

import android.os.Bundle;
import android.widget.Button;

import com.brilelia.eld.util.Toolbar$4;

public class PridatraContainerActivity extends BaseSwitchboardActivity {
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pridatra_container);

        Button btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new Toolbar$4(this, 9));
        int pickerType = getIntent().getIntExtra("pridatra_container_picker", 1);
        boolean vehicleImageUpdate = getIntent().getBooleanExtra("vehicle_image_update", false);
        boolean creditCardUpdate = getIntent().getBooleanExtra("credit_card_update", false);

        Bundle bundle = new Bundle();
    }
}
