/*
 * Shows a screen for stepping by hand through fixed sets of events drawn on an HosChartView.
 * onCreate gives the chart a fixed certification window and one event on each side of it, fills
 * testList with described event lists, and then draws the first entry. The Prev and Next buttons
 * move the shared currentTest index within testList's bounds and redraw through showHosGraph.
 * testList must be filled before the first showHosGraph call, and the button handlers can only run
 * after onCreate returns.
 */
package com.brilelia.eld.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.view.HosChartView;

import java.util.ArrayList;

import com.brilelia.eld.util.ToastUtil;

public class HosGraphTestActivity extends Activity {

    public final String driverId = "Yc9lLBmd48";

    public HosChartView hosChart;
    public Button btnNext;
    public Button btnPrev;
    public TextView tvTestDesc;
    /**
     * Index into testList of the entry on screen; only the button handlers change it, and they
     * keep it between 0 and testList.size() - 1.
     */
    public int currentTest = 0;

    /**
     * Entries are added once, in order, at the end of onCreate, and are only read after that.
     */
    public final ArrayList<hosGraphTestData> testList = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hos_graph_test);

        hosChart = findViewById(R.id.hosChartTest);

        btnNext = findViewById(R.id.btnNext);
        btnPrev = findViewById(R.id.btnPrev);

        tvTestDesc = findViewById(R.id.tvTestCaseDescription);

        // The window runs from 1529391600000 to 1529478000000, a span of 86400000 ms (24 hours),
        // and every test entry is drawn against it.
        LocalELDDailyCertification certification = new LocalELDDailyCertification();
        certification.setStartTimeUTC(1529391600000L);
        certification.setEndTimeUTC(1529478000000L);
        certification.setDriver(driverId);

        hosChart.setCertification(certification);
        // Reads startTimeUTC straight from the certification, so the chart's start time always
        // matches the window set above.
        hosChart.setStartTimeMillis(certification.startTimeUTC);

        // 1529350000000 is 41600000 ms before the window start and 1529600950000 is 122950000 ms
        // after its end, so these events lie outside the window; they are set once and kept for
        // every test entry.
        LocalELDEvent eventYesterday = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529350000000L, false, 11, false, false, false);

        LocalELDEvent eventTomorrow = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529600950000L, false, 11, false, false, false);

        hosChart.setYesterdayEvent(eventYesterday);
        hosChart.setTomorrowEvent(eventTomorrow);

        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //do prev
                if(currentTest == 0){
                    String toastMessage = "At first Test";
                    ToastUtil.makeToast(HosGraphTestActivity.this.getBaseContext(), toastMessage, false);
                } else {
                    currentTest--;
                    showHosGraph(currentTest);
                }
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //do next
                if(testList.size() - 1 <= currentTest){
                    String toastMessage = "End of Tests";
                    ToastUtil.makeToast(HosGraphTestActivity.this.getBaseContext(), toastMessage, false);
                } else {
                    currentTest++;
                    showHosGraph(currentTest);
                }
            }
        });

        //setup tests
        ArrayList<LocalELDEvent> events = new ArrayList<>();
        LocalELDEvent event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529391600000L, false, 11, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529411400000L, false, 12, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529441200000L, false, 11, false, false, false);
        events.add(event);
        // Begins exactly at the window start, with two later events 19800000 ms and 49600000 ms
        // into the window.
        testList.add(new hosGraphTestData("Base Test Case", events));

        events = new ArrayList<>();
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529391600000L, false, 11, false, false, false);
        events.add(event);
        // These two events are 1000000 ms apart and sit between code 11 and code 13 events.
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529425800000L, false, 21, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529426800000L, false, 22, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529445000000L, false, 13, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529450060000L, false, 11, false, false, false);
        events.add(event);
        testList.add(new hosGraphTestData("Ensure interm events don't count as Driving time or switch", events));

        events = new ArrayList<>();
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529391600000L, false, 11, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529424500000L, false, 32, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529425800000L, false, 21, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529426800000L, false, 22, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529445000000L, false, 13, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529450060000L, false, 11, false, false, false);
        events.add(event);
        // Same as the previous case, with a code 32 event added 1300000 ms before the code 21
        // event.
        testList.add(new hosGraphTestData("Test for YM, and YM->Interm->Drive event", events));

        events = new ArrayList<>();
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529391600000L, false, 11, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529400000000L, false, 13, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529424500000L, false, 32, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529425800000L, false, 21, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529426800000L, false, 22, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529450060000L, false, 11, false, false, false);
        events.add(event);
        testList.add(new hosGraphTestData("Test for changing from YM->interms to OFFDUTY", events));

        events = new ArrayList<>();
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529391600000L, false, 11, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529400000000L, false, 13, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529424500000L, false, 31, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529425800000L, false, 21, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529426800000L, false, 22, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529450060000L, false, 14, false, false, false);
        events.add(event);
        // Uses the same description as the entry before it but different codes (31 in place of 32
        // and a closing 14), so both entries show identical text on screen.
        testList.add(new hosGraphTestData("Test for changing from YM->interms to OFFDUTY", events));

        events = new ArrayList<>();
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529391600000L, false, 31, false, false, false);
        events.add(event);
        // Only 60000 ms (one minute) separates this event from the closing code 11 event.
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529450000000L, false, 13, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529450060000L, false, 11, false, false, false);
        events.add(event);
        testList.add(new hosGraphTestData("Test for Start of Day is PC, then blip of DRIVING before OFFDUTY", events));

        events = new ArrayList<>();
        // The first event comes 19800000 ms after the window start, so nothing is given for the
        // start of the window.
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529411400000L, false, 12, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529440200000L, false, 11, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529450200000L, false, 31, false, false, false);
        events.add(event);
        testList.add(new hosGraphTestData("Test for last event in day being PC", events));

        events = new ArrayList<>();
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529391600000L, false, 11, false, false, false);
        events.add(event);
        // These two events share the time 1529450000000, so only their order in the list tells
        // them apart when they reach the chart.
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529450000000L, false, 11, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529450000000L, false, 31, false, false, false);
        events.add(event);
        // 6200000 ms before the window end.
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529471800000L, false, 22, false, false, false);
        events.add(event);
        testList.add(new hosGraphTestData("Last events are OFF and PC at the exact same time, followed by a drive(22)",
                events));

        events = new ArrayList<>();
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529391600000L, false, 11, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529469000000L, false, 31, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529471700000L, false, 22, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529472600000L, false, 21, false, false, false);
        events.add(event);
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529474000000L, false, 12, false, false, false);
        events.add(event);
        // Two events in a row carry the same code 12, 2500000 ms apart, the last one 1500000 ms
        // before the window end.
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529476500000L, false, 12, false, false, false);
        events.add(event);
        testList.add(new hosGraphTestData("Last events are PC and Interm(22)",
                events));

        events = new ArrayList<>();
        // The single event is 5400000 ms before the window end, with nothing earlier inside the
        // window.
        event = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                1529472600000L, false, 12, false, false, false);
        events.add(event);
        testList.add(new hosGraphTestData("Single Event Sleeper",
                events));

        events = new ArrayList<>();
        // An empty list, so the chart is given no events inside the window and only the
        // neighbouring events set earlier.
        testList.add(new hosGraphTestData("No Events",
                events));

        // Draws entry 0 once at startup; after this, only button presses redraw.
        showHosGraph(currentTest);
    }

    /**
     * Pairs a description with its event list; the list is held as it was passed in, not copied.
     */
    public static final class hosGraphTestData {

        public final ArrayList<LocalELDEvent> events;
        public final String testCaseDesc;

        public hosGraphTestData(String testCaseDesc, ArrayList<LocalELDEvent> events){
            this.events = events;
            this.testCaseDesc = testCaseDesc;
        }
    }

    /**
     * Called from onCreate and from both buttons; testIndex must already be in range, because get
     * throws for an index outside testList. The steps run in a fixed order: the events are set,
     * then resetLines is called, then the description text, and the draw comes last, so the draw
     * works on the newly set events.
     */
    public final void showHosGraph(int testIndex){
        ArrayList<LocalELDEvent> events = testList.get(testIndex).events;

        hosChart.setEldData(events);
        hosChart.resetLines();

        tvTestDesc.setText(testList.get(testIndex).testCaseDesc);

        hosChart.drawChartByteArray();
    }
}
