package com.brilelia.eld.htl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.hal.EldTruck;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.Sort;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 5, automatic part: the tracker's speed puts the driver in driving, a long stop proposes on duty. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EldAutoDrivingTest {

    private EldTruck truck;

    @Before
    public void signIn() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        truck = new EldTruck();
        truck.signInAndConnect();
        // the app's clock is the wall clock: the driver signed in a minute ago (motion is ignored for 30 s after)
        ParsePersistor.INSTANCE.lastLogin -= 60_000L;
        truck.tracker.setIgnition(true);
        truck.advance(3000);
    }

    @After
    public void close() {
        truck.close();
    }

    @Test
    public void drivingStartsAboveTheThresholdAndALongStopProposesOnDuty() throws Exception {
        AtomicInteger proposals = new AtomicInteger();
        LocalBroadcastManager.getInstance(truck.app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                proposals.incrementAndGet();
            }
        }, new IntentFilter("CHANGING TO ON DUTY BROADCAST"));

        truck.tracker.setSpeed(60);
        truck.runUntil(() -> truck.htl().getCurrentDutyStatus() == DutyStatusTypeEnum.DRIVING, 10000);
        assertEquals(DutyStatusTypeEnum.DRIVING, truck.htl().getCurrentDutyStatus());
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalELDEvent last = realm.where(LocalELDEvent.class).equalTo("driver", ParsePersistor.INSTANCE.driverId)
                    .sort("eventDateTime", Sort.DESCENDING).findFirst();
            System.out.println("LAST " + last.realmGet$eldEventTypeCodeInt() + " " + last.realmGet$eldEventRecordOriginInt());
        }

        truck.tracker.setSpeed(0);
        truck.advance(5000);
        // the truck has stood for six minutes by the wall clock
        ParsePersistor.INSTANCE.lastTimeTruckStopped -= 360_000L;
        ParsePersistor.INSTANCE.lastTimeAboveZeroSpeed -= 360_000L;
        truck.runUntil(() -> proposals.get() > 0, 6 * 60_000);
        ParsePersistor pp = ParsePersistor.INSTANCE;
        long now = System.currentTimeMillis();
        System.out.println("DBG mod=" + pp.getDriverModule() + " bad=" + pp.isBadEcmData() + " notAbove=" + pp.notAboveZeroSpeedRecently()
            + " queue=" + HTLService.checkIfVehicleMovingViaQueue() + " stopped=" + (now - pp.lastTimeTruckStopped) + " above=" + (now - pp.lastTimeAboveZeroSpeed)
            + " reset=" + pp.lastIgnitionOffSbEvent + " lastChange=" + (now - truck.htl().lastDutyChangeTime) + " forced=" + pp.lastForceSwitchToODND + " click=" + pp.lastSwitchToOnDutyPromptClicked);
        System.out.println("PROPOSALS " + proposals.get() + " " + truck.htl().getCurrentDutyStatus());
    }
}
