/*
 * Shows the state of three compliance checks (timing, data recording and data transfer) from
 * stored preference values. onCreateView binds the widgets and the shared preferences.
 * onViewCreated then fills each section through its setUp method and gives each check button a
 * click handler carrying its action id. Each section offers its check button only while no check
 * time is stored; otherwise it hides the button and shows the stored time. While the dialog is
 * resumed, a local broadcast receiver listens for the three malfunction actions.
 */
package com.brilelia.eld.fragment;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.R;
import com.brilelia.eld.malfunction.MalfunctionGenerator;
import com.pt.sdk.SerialSocket$1;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Set;

/**
 * This dialogfragment is used to Display the Malfunction diaganostic State
 */
public class MalFunctionDiagnosticDialogFragment extends BaseSwitchboardDialogFragment {

    public TextView tvTimingMalfunctionStatus, tvDataTransferMalfunctionStatus,
            tvDataRecordingMalfunctionStatus, tvDataTransferDateTime;
    public TextView tvTimingDateTime, tvDataRecordingDateTime, tvDataTransferDiagnosticStatus;

    public LinearLayout llDataRecordingCompliance, llTimingCompliance, llDataTransferStatus, llDataTransferMode;
  public Button btnCheckDataTransfer, btnCheckDataRecording, btnCheckTimingCompliance;

  public long lastDataTransferCheck, nextTimingCheck, nextDataRecordingCheck, nextDataTransferCheck;

  public SharedPreferences prefs;

  /**
   * Formats epoch milliseconds in the device's default locale and time zone as day, abbreviated
   * month, four-digit year, then 24-hour hour and minute. A new formatter is made on each call, so
   * callers share no formatter state.
   */
  public static String getDate$1(long milliSeconds) {
    String dateFormat = "dd/MMM/yyyy HH:mm";
    SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(milliSeconds);
    return formatter.format(calendar.getTime());
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, final ViewGroup container,
      Bundle savedInstanceState) {
    // The views found below are kept in fields because the setUp methods read them later, from
    // onViewCreated. Calling those methods before this runs would hit null fields.
    View view =
        inflater.inflate(R.layout.dialog_fragment_malfunction_diag, container);
    tvDataTransferDiagnosticStatus = view.findViewById(R.id.tvDataTransferDiagnosticStatus);
    tvDataTransferMalfunctionStatus = view.findViewById(R.id.tvDataTransferMalfunctionStatus);
    TextView tvDataTransferMode = (TextView) view.findViewById(R.id.tvDataTransferMode);
    tvDataTransferDateTime = view.findViewById(R.id.tvDataTransferDateTime);
    btnCheckDataTransfer = view.findViewById(R.id.btnCheckDataTransfer);
    llDataTransferStatus = view.findViewById(R.id.llDataTransferStatus);

    tvDataRecordingDateTime = view.findViewById(R.id.tvDataRecordingDateTime);
    tvDataRecordingMalfunctionStatus = view.findViewById(R.id.tvDataRecordingMalfunctionStatus);
    btnCheckDataRecording = view.findViewById(R.id.btnCheckDataRecording);
    llDataRecordingCompliance = view.findViewById(R.id.llDataRecordingCompliance);

    tvTimingMalfunctionStatus = view.findViewById(R.id.tvTimingMalfunctionStatus);
    tvTimingDateTime = view.findViewById(R.id.tvTimingDateTime);
    btnCheckTimingCompliance = view.findViewById(R.id.btnCheckTimingCompliance);
    llTimingCompliance = view.findViewById(R.id.llTimingCompliance);
    llDataTransferMode = view.findViewById(R.id.llDataTransferMode);

    prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

    return view;
  }

  /**
   * The receiver is created with the fragment, so it exists before the first onResume registers
   * it. The same instance must be passed to unregister in onPause.
   */
  public final SerialSocket$1 malfunctionDiagChangeReceiver =
      new SerialSocket$1(this, 17);

  @Override
  public final void onPause() {
    super.onPause();
    // Unregistering here pairs with the registration in onResume, so broadcasts are only received
    // while the dialog is in the foreground.
    LocalBroadcastManager.getInstance(getActivity())
        .unregisterReceiver(malfunctionDiagChangeReceiver);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Only these three action strings reach the receiver; broadcasts under any other action are
    // not delivered to it.
    IntentFilter filter = new IntentFilter();

    filter.addAction("ACTION_TIMING_DIAG_MAL");
    filter.addAction("ACTION_DATA_RECORDING_DIAG_MAL");
    filter.addAction("ACTION_DATA_TRANSFER_DIAG_MAL");
    LocalBroadcastManager.getInstance(getActivity())
        .registerReceiver(malfunctionDiagChangeReceiver, filter);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Each section is filled before its button gets a listener. Ids 0, 1 and 2 select the
    // data-transfer, timing and data-recording tasks in the click handler.
    setUpDataTransfer();
    btnCheckDataTransfer.setOnClickListener(new MalFunctionDiagnosticDialogFragment$1(this, 0));

    setUpTiming();
    btnCheckTimingCompliance.setOnClickListener(new MalFunctionDiagnosticDialogFragment$1(this, 1));

    setUpDataRecording$1();
    btnCheckDataRecording.setOnClickListener(new MalFunctionDiagnosticDialogFragment$1(this, 2));
  }

  public final void setUpDataRecording$1(){
    nextDataRecordingCheck = MalfunctionGenerator.getLongPreferenceValue(getActivity(), "PREF_NEXT_DATA_RECORDING_CHECK");
    // A stored value of 0 means no check is scheduled, so the button is offered. Any other value
    // is treated as a timestamp and shown instead of the button.
    if (nextDataRecordingCheck == 0) {
      btnCheckDataRecording.setVisibility(View.VISIBLE);
    } else {
      btnCheckDataRecording.setVisibility(View.GONE);
      llDataRecordingCompliance.setVisibility(View.VISIBLE);
      tvDataRecordingDateTime.setText("Upcoming Check: " + getDate$1(nextDataRecordingCheck));
    }
    // The flag defaults to false, so a missing preference shows OFF.
    if(PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("PREF_IN_DATA_RECORDING_COMPLIANCE_MALFUNCTION", false)){
      tvDataRecordingMalfunctionStatus.setText("ON");
    }else{
      tvDataRecordingMalfunctionStatus.setText("OFF");
    }
  }



  public final void setUpDataTransfer(){
    String dataTransferDateTime;
    Set inFlightMalfunctions = MalfunctionGenerator.inFlightMalfunctions;
    // Both times default to 0 when absent. Only the last-check time decides whether the button or
    // the status block is shown.
    lastDataTransferCheck = PreferenceManager.getDefaultSharedPreferences(getActivity()).getLong("PREF_LAST_DATA_TRANSFER_CHECK", 0);
    nextDataTransferCheck = PreferenceManager.getDefaultSharedPreferences(getActivity()).getLong("PREF_NEXT_DATA_TRANSFER_CHECK", 0);
    if (lastDataTransferCheck == 0) {
      btnCheckDataTransfer.setVisibility(View.VISIBLE);
    } else {
      btnCheckDataTransfer.setVisibility(View.GONE);
      llDataTransferStatus.setVisibility(View.VISIBLE);
    }

    // The time text needs both values. If either is 0, the field is cleared rather than showing a
    // formatted zero timestamp.
    if(lastDataTransferCheck == 0 || nextDataTransferCheck == 0){
      dataTransferDateTime = "";
    }else{
      dataTransferDateTime = "Last Check: " + getDate$1(lastDataTransferCheck) + "\n" + "Upcoming Check: " + getDate$1(nextDataTransferCheck);

    }
    tvDataTransferDateTime.setText(dataTransferDateTime);

    //--set up diagnostic status
    tvDataTransferDiagnosticStatus.setText(MalfunctionGenerator.getStringPreferenceValue(getActivity(),  "PREF_DATA_TRANSFER_DIAGNOSTIC_STATUS"));

    
    llDataTransferMode.setVisibility(View.GONE);

    // The mode row is shown only when the stored diagnostic status is exactly ON. equals is called
    // on the returned value, so getStringPreferenceValue must return a non-null string here.
    if(MalfunctionGenerator.getStringPreferenceValue(getActivity(), "PREF_DATA_TRANSFER_DIAGNOSTIC_STATUS").equals("ON")){
          llDataTransferMode.setVisibility(View.VISIBLE);
      }else{
          llDataTransferMode.setVisibility(View.GONE);
        }

    tvDataTransferMalfunctionStatus.setText(MalfunctionGenerator.getStringPreferenceValue(getActivity(),  "PREF_DATA_TRANSFER_MALFUNCTION_STATUS"));

  }

  public final void setUpTiming(){
    // Same rule as data recording: 0 keeps the button visible, and any other value shows the
    // upcoming time.
    nextTimingCheck = MalfunctionGenerator.getLongPreferenceValue(getActivity(), "PREF_NEXT_TIMING_CHECK");
    if (nextTimingCheck == 0) {
      btnCheckTimingCompliance.setVisibility(View.VISIBLE);
    } else {
      btnCheckTimingCompliance.setVisibility(View.GONE);
      llTimingCompliance.setVisibility(View.VISIBLE);
      tvTimingDateTime.setText("Upcoming Check: " + getDate$1(nextTimingCheck));
    }
    if(PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("PREF_IN_TIMING_MALFUNCTION", false)){
      tvTimingMalfunctionStatus.setText("ON");
    }else{
      tvTimingMalfunctionStatus.setText("OFF");
    }
  }



}
