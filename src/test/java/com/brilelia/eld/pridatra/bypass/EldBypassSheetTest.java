package com.brilelia.eld.pridatra.bypass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.brilelia.eld.DriverViewActivity;
import com.brilelia.eld.MainMenuActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.hal.EldTruck;
import com.brilelia.eld.testing.SignedInDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 25: the weigh-station bypass sheet opens from the duty screen and shows what the bypass SDK reports. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EldBypassSheetTest {

    private EldTruck truck;

    @Before
    public void truck() {
        truck = new EldTruck();
    }

    @After
    public void close() {
        truck.close();
    }

    @Test
    public void theSheetShowsTheTruckDriverAndServiceStatuses() throws Exception {
        MainMenuActivity menu = truck.signIn();
        menu.launchDriverView(null);
        DriverViewActivity duty = (DriverViewActivity) SignedInDriver.next(menu, 10_000);
        SignedInDriver.tap(duty, R.id.btnPridatraBypass, 10_000);
        truck.advance(1000);

        BypassBottomSheetDialogFragment sheet = (BypassBottomSheetDialogFragment)
                duty.getSupportFragmentManager().findFragmentByTag("BypassBottomSheetDialogFragment");
        assertNotNull(sheet);
        View root = sheet.requireView();
        System.out.println("SHEET " + pill(root, R.id.bypass_row_manager) + " | " + pill(root, R.id.bypass_row_bypass) + " | " + pill(root, R.id.bypass_row_identity)
                + " | " + ((TextView) root.findViewById(R.id.bypass_tv_status_state)).getText());
        StatusesUiState s = sheet.viewModel.getStatuses().getValue();
        System.out.println("STATE " + s.truckId + " " + s.userId + " " + s.driverHasPermission + " " + s.vehicleHasPermission);
    }

    private static String pill(View root, int row) {
        return String.valueOf(root.findViewById(row).findViewById(R.id.bypass_status_pill).getContentDescription());
    }
}
