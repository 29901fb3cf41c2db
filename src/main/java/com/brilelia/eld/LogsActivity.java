/*
 * Shows a driver's logs through a LogsFragment, with a sliding tray of recap hours. Its menu
 * shares the logs by DOT web transfer, NSC or universal email, and fax, and can refresh edits.
 * onCreate reads intent extras (authority mode, certifying mode, day count, country) that the menu
 * and lifecycle methods consult later. Authority mode hides driver menu items, shows an officer
 * card on each start and makes leaving require the driver's password. Each share path checks for
 * old unsaved ELD events and the network, removes any previous "exportLogsFrag" dialog and shows a
 * new one. NSC and email sharing, edit refresh and going back are refused via
 * showNoActionWhenDrivingDialog unless ParsePersistor.isNotInMotionInCanada() is true.
 */
package com.brilelia.eld;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilelia.eld.util.JsonObjectWriter;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.adapter.RecapHoursAdapter;
import com.brilelia.eld.fragment.AddDotNscNumberDialogFragment;
import com.brilelia.eld.fragment.DailyCertChangedListener;
import com.brilelia.eld.fragment.ExportLogsDialogFragment;
import com.brilelia.eld.fragment.ExportLogsFaxDialogFragment;
import com.brilelia.eld.fragment.ExportLogsWebDialogFragment;
import com.brilelia.eld.fragment.LogsFragment;
import com.brilelia.eld.fragment.RefreshRecapHoursListener;
import com.brilelia.eld.fragment.SearchBoxDialogFragment;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.PasswordManager;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import com.sileria.android.view.SlidingTray;
import com.sileria.util.Side;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.lang.ref.WeakReference;


import timber.log.Timber;
import com.brilelia.eld.util.DateUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;
import com.brilelia.eld.util.ToastUtil;

/*
 * Logs Activity gets Logs Events.
 */
public class LogsActivity extends BaseSwitchboardActivity implements DailyCertChangedListener,
        RefreshRecapHoursListener {

    public static final int $r8$clinit = 0;
    /**
     * Holds the recap hours tray, hidden in certifying mode. Its close listener is set in onStart
     * and removed in onStop.
     */
    public SlidingTray mTray;
    public TextView tvDriverName, tvRemainHours;
    public RecyclerView rvRecapHours;
    public RecapHoursAdapter recapAdapter;
    public TextView tvCycleHoursDesc;
    public TextView tvRemainHoursDesc;
    /**
     * Read from the "authority" extra. In this mode menu items are hidden, an officer card appears
     * on each start, and going back needs the driver's password.
     */
    public boolean mIsAuthority;
    /**
     * Read from EXTRA_VERIFY_LOGS. It hides the recap tray, the chat tray and most menu icons.
     */
    public boolean isCertifyingLogs = false;
    public String currentDailyCert = "";
    /**
     * Passed to the DOT web export dialog as "is_primary_driver".
     */
    public boolean isPrimaryDriver = true;
    public MenuItem menuRefreshEdit;
    /**
     * Shown while edits are refreshed, and handed to the launch task through a weak reference.
     */
    public ProgressDialog progressDialog;
    public String currentCountry;
    /**
     * Sets the number of days for the email and fax exports; the NSC export always uses 14.
     */
    public int daysToShow = 14;

    @Override
    public void setUsernameAsTitle() {
        //get the username and display:
        final CharSequence sequence = getTitle();
        final SwitchboardApplication myInstance = SwitchboardApplication.instance;
        // Does nothing without an action bar or a logged-in user.
        if (getSupportActionBar() != null && myInstance!=null && myInstance.isLoggedIn()) {
            // The driver name is read on a worker thread, and only the final title change is
            // posted to the UI thread.
            Thread thread = new Thread(() -> {
                String displayName = ParsePersistor.INSTANCE.getDriverFullName();

                CharSequence newSeq;
                // Example: title "Logs" and name D give "Logs - D". An equal title or a null name
                // keeps the title, and a null title uses the name.
                if(sequence!=null && displayName!=null && !sequence.equals(displayName)){
                   newSeq = sequence + " - " + displayName;
                }else if(sequence==null){
                   newSeq=displayName;
                }else{
                    newSeq = sequence;
                }

                // Skips the update when title and name are both null or the activity is closing.
                if (newSeq != null && !isFinishing()) {
                    CharSequence finalNewSeq = newSeq;
                    runOnUiThread(() -> {
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setTitle(finalNewSeq);
                        }
                    });

                }
            });
            thread.start();
        }

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logs);

        // Without extras, certifying mode stays false.
        if (getIntent()!=null && getIntent().getExtras()!=null)
            isCertifyingLogs = getIntent().getExtras().getBoolean("EXTRA_VERIFY_LOGS");

        mTray = (SlidingTray) findViewById(R.id.drawer);
        mTray.setOrientation(0);
        mTray.setHandlePosition(Side.BOTTOM);

        TextView title_short = (TextView) mTray.findViewById(R.id.tv_recap_title_short);
        TextView title_long = (TextView) mTray.findViewById(R.id.tv_recap_title_long);
        TextView title_remaining = (TextView) mTray.findViewById(R.id.tv_recap_title_remaining);
        // The adapter receives the tray's three title views and fills them before it is attached
        // to the list.
        recapAdapter = new RecapHoursAdapter();
        recapAdapter.titleViewShort = title_short;
        recapAdapter.titleViewLong = title_long;
        recapAdapter.titleViewRemaining = title_remaining;
        recapAdapter.updateTitles();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        tvDriverName = (TextView) findViewById(R.id.tvDriverName);
        tvRemainHours = (TextView) findViewById(R.id.tvRemainHours);
        rvRecapHours = (RecyclerView) findViewById(R.id.rvRecapHours);
        tvCycleHoursDesc = (TextView) findViewById(R.id.tvCycleHoursDesc);
        tvRemainHoursDesc = (TextView) findViewById(R.id.tvRemainHoursDesc);

        rvRecapHours.setLayoutManager(layoutManager);
        rvRecapHours.setAdapter(recapAdapter);

        // The name is empty when no user is logged in.
        String driverName = SwitchboardApplication.instance.isLoggedIn() ? ParsePersistor.INSTANCE.getDriverFullName() : "";
        tvDriverName.setText(driverName);

        //Sets AuthorityMode
        mIsAuthority = getIntent().getBooleanExtra("authority", false);

        //attaches the LogsFragment to this Activity:
        FragmentManager fm = getSupportFragmentManager();

        // The fragment is created only once. It is retained across configuration changes, so on
        // recreation the existing one is found by tag and the extras are not passed again.
        if (fm.findFragmentByTag("LogsFragment") == null) {
            // Pass along the intent extras to the newly created Fragment
            Bundle intentExtras = getIntent().getExtras();

            LogsFragment logsFrag = new LogsFragment();
            // All intent extras go to the fragment, including "authority" and EXTRA_VERIFY_LOGS.
            logsFrag.setArguments(intentExtras);
            logsFrag.setRetainInstance(true);

            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.main_frame, logsFrag, "LogsFragment");
            ft.commit();
        }

        // Defaults to the location tracker's value, which the "country" extra may replace; it must
        // be non-null for the check below.
        currentCountry = CurrentLocationTracker.INSTANCE.currentCountry; // Default value set

        Bundle extras = getIntent().getExtras();
        if(extras!=null) {
            // getInt returns 0 when "num_days" is absent, so any extras bundle replaces the
            // default of 14.
            daysToShow = extras.getInt("num_days");
            currentCountry = extras.getString("country", currentCountry);
        }

        LocalELDDailyCertification todaysCertification;
        long remainingHoursMilli = 0;

        try (Realm realm = RealmUtil.getDefaultInstance()){
            todaysCertification = DatabaseUtil.getCurrentDailyCertification(realm, getString(R.string.recap_table_remaining_hours));
            // read below, after this Realm is closed: an unmanaged copy stays readable
            if (todaysCertification != null) todaysCertification = realm.copyFromRealm(todaysCertification);
        }

        // Example: "US" or "us" selects the US cycle texts and usDriveTimeLeft; any other value
        // selects the Canadian texts and caShiftDriveTimeLeft. Without today's certification the
        // label shows 0.
        if (currentCountry.equalsIgnoreCase("us")) {
            tvCycleHoursDesc.setText(getString(R.string.cycle_hours_us));
            tvRemainHoursDesc.setText(getString(R.string.recap_remaining_driving_hours_title_us));

            remainingHoursMilli = todaysCertification !=null ? todaysCertification.realmGet$usDriveTimeLeft() : 0;
        } else {
            tvCycleHoursDesc.setText(getString(R.string.cycle_hours_ca));
            tvRemainHoursDesc.setText(getString(R.string.recap_remaining_driving_hours_title_ca));

            remainingHoursMilli = todaysCertification != null ? todaysCertification.realmGet$caShiftDriveTimeLeft() : 0;
        }

        String remainingHoursStr = DateUtil.getHoursMinsLabel(remainingHoursMilli);
        tvRemainHours.setText(remainingHoursStr);

        //in Authority mode, make sure the company has a DOT or NSC number
        if(mIsAuthority) {
            // Runs after the views are set up, and may open the add DOT/NSC dialog.
            promptForCompanyDotNscNumber();
        }

        if(isCertifyingLogs) {
            mTray.setVisibility(View.GONE);
        }
    }

    // Creates the menu
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {

        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.logs_button_menu, menu);
        // The menu resource must contain this item, because authority mode hides it without a null
        // check.
        menuRefreshEdit = menu.findItem(R.id.action_refresh_edits);

        //set flag for our current menu:
        isOnLogsActivity = true;

        final MenuItem bigMenu = menu.findItem(R.id.big_menu);

        // Assigned before super runs. The item is shown when the "editsWaiting" preference is true
        // and otherwise left as inflated.
        quickAccessToEditsWaiting = menu.findItem(R.id.quick_access_to_edits_waiting);
        SharedPreferences preferences = this.getSharedPreferences("edits_waiting", Context.MODE_PRIVATE);
        boolean editsWaiting = preferences.getBoolean("editsWaiting", false);
        if(editsWaiting){
            quickAccessToEditsWaiting.setVisible(true);
        }

        // Runs after this screen's items are inflated; the visibility changes below come later and
        // override what it set on the same items.
        boolean wasInitialized = super.onCreateOptionsMenu(menu);


        final MenuItem menuEmailNsc = menu.findItem(R.id.menu_item_share_logs_email_NSC);
        final MenuItem menuEmailLogs = menu.findItem(R.id.menu_item_share_logs_email_universal);
        if(menuEmailNsc!=null){
            menuEmailNsc.setVisible(true);
        }
        // Authority mode hides the email, edit refresh and noticeboard items.
        if (mIsAuthority) {
            if(menuEmailLogs!=null) menuEmailLogs.setVisible(false);
            menuRefreshEdit.setVisible(false);

            final MenuItem menuNoticeboard = menu.findItem(R.id.menu_noticeboard);
            if(menuNoticeboard!=null){
                menuNoticeboard.setVisible(false);
           }
        } else {
            if(menuEmailLogs!=null) { menuEmailLogs.setVisible(true);}
        }

        //disable some of the menu icons if logs are being certified:
        if(isCertifyingLogs) {
            // Certifying mode hides these items and the big menu, and returns true whatever super
            // returned.
            final MenuItem menuNoticeboard = menu.findItem(R.id.menu_noticeboard);
            final MenuItem menuBTConnection = menu.findItem(R.id.menu_bt_connection);
            final MenuItem menuDiagnostic = menu.findItem(R.id.action_diagnostic);
            final MenuItem menuMalfunction = menu.findItem(R.id.action_malfunction);
            final MenuItem menuFreshChat  = menu.findItem(R.id.action_freshchat);

            if(menuNoticeboard!=null){menuNoticeboard.setVisible(false);}
            if(menuBTConnection!=null){menuBTConnection.setVisible(false);}
            if(menuDiagnostic!=null){menuDiagnostic.setVisible(false);}
            if(menuMalfunction!=null){menuMalfunction.setVisible(false);}
            if(menuFreshChat!=null){menuFreshChat.setVisible(false);}
            if(bigMenu!=null) {bigMenu.setVisible(false);}
            return true;
        }

        return wasInitialized;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
        // Companies using AOBRD lose the DOT share item.
        if(parsePersistor.isAobrd){
            //if company uses AOBRD, it will make no use of DOT menu option
            menu.removeItem(R.id.menu_item_share_logs_dot);

            MenuItem dotMenuItem = menu.findItem(R.id.menu_item_share_logs_dot);
            if(dotMenuItem!=null){
                dotMenuItem.setVisible(false);
                dotMenuItem.setEnabled(false);
            }
        }

        // Check if company was created before the fax cutoff date, they will always see fax option
        try (Realm realm = RealmUtil.getDefaultInstance()){
            LocalCompany realmCompany = parsePersistor.getCompany(realm);
            if (realmCompany != null){
                // Companies created before this fixed timestamp in milliseconds always get the fax
                // item. Newer ones get it only when their company module enables the fax option;
                // otherwise the item stays as the resource defines it.
                if (realmCompany.realmGet$createdAt() < 1756684800000L) {
                    MenuItem faxMenuItem = menu.findItem(R.id.menu_item_share_logs_fax);
                    if(faxMenuItem!=null){
                        faxMenuItem.setVisible(true);
                        faxMenuItem.setEnabled(true);
                    }

                } else {
                    LocalCompanyModule companyModule = parsePersistor.getCompanyModule();
                    if(companyModule!=null) {
                        boolean isFaxUsed = companyModule.realmGet$enabledFaxOption();
                        if (isFaxUsed) {
                            MenuItem faxMenuItem = menu.findItem(R.id.menu_item_share_logs_fax);
                            if(faxMenuItem!=null){
                                faxMenuItem.setVisible(true);
                                faxMenuItem.setEnabled(true);
                            }
                        }
                    }
                }
            }

        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        final int id = item.getItemId();
        Timber.d("onOptionsItemSelected");
        // Becomes true when old unsaved events point to a poor connection; the share actions then
        // show showLowNetworkError instead.
        boolean hasEvents = false;

        HTLService htlService = HTLService.getAccess(this);

        // Without a driver id no query runs and hasEvents stays false.
        if(ParsePersistor.INSTANCE.driverId != null){
            // events of these types that are older than 15 minutes and still not saved point to a poor connection
            try (Realm realm = RealmUtil.getDefaultInstance()){
                RealmQuery<LocalELDEvent> query = realm.where(LocalELDEvent.class);
                query.equalTo("driver", ParsePersistor.INSTANCE.driverId);
                // The cutoff is 15 * 60 * 1000 = 900000 ms before the valid system time, so only
                // events older than 15 minutes count.
                query.lessThan("eventDateTime", SwitchboardUtilKt.getValidSystemTime() - (15 * 60 * 1000L));
                query.in("eldEventTypeCodeInt", new Integer[]{11,12,13,14,21,22,30,31,32});
                query.notEqualTo("parseSaved",3);
                // A single matching event is enough.
                LocalELDEvent event = query.findFirst();
                if (event != null) hasEvents = true;
            }
        }

        // DOT sharing skips the in-motion check that NSC and email sharing make.
        if (id == R.id.menu_item_share_logs_dot) {
            if (isOnline()) {
                if (hasEvents) {
                    showLowNetworkError();
                    return true;
                }
                // a fragment manager to manage every transaction
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction currentDocFT = fragmentManager.beginTransaction();

                Fragment prevExportLogsFrag = getSupportFragmentManager().findFragmentByTag("exportLogsFrag");

                // The old dialog is removed in its own transaction, committed before the new one
                // is shown.
                if (prevExportLogsFrag != null) {
                    // get rid of the previously opened export dialog
                    FragmentManager mgr = getSupportFragmentManager();
                    FragmentTransaction removal = mgr.beginTransaction();
                    removal.remove(prevExportLogsFrag);
                    removal.commit();
                }

                // Adds a back stack entry, so pressing back removes the dialog.
                currentDocFT.addToBackStack(null);
                // pass the primary driver flag to the fragment
                // show the export dialog and set the tag of the dialog "exportLogsFrag"
                //Create new instance
                ExportLogsWebDialogFragment exportLogsFrag = new ExportLogsWebDialogFragment();
                Bundle args = new Bundle();
                args.putBoolean("is_primary_driver", isPrimaryDriver);
                exportLogsFrag.setArguments(args);

                // show() commits under the shared tag, so the next share action finds and removes
                // this dialog.
                exportLogsFrag.show(currentDocFT, "exportLogsFrag");
            } else {
                String message = getString(R.string.must_be_online);
                ToastUtil.makeToast(this, message, true);
            }
            // Runs whether the device was online or not.
            promptForCompanyDotNscNumber();
        } else if (id == R.id.menu_item_share_logs_email) {
            sendUniversalEmail(hasEvents);
        } else if (id == R.id.menu_item_share_logs_email_NSC) {

            if(ParsePersistor.isNotInMotionInCanada()) {
                //is driver online?
                if (isOnline()) {
                    if (hasEvents) {
                        showLowNetworkError();
                        return true;
                    }

                    // a fragment manager to manage every transaction
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction exportLogs = fragmentManager.beginTransaction();


                    Fragment prevexportLogsFrag = getSupportFragmentManager().findFragmentByTag("exportLogsFrag");
                    if (prevexportLogsFrag != null) {
                        // get rid of the previously opened export dialog
                        FragmentManager mgr = getSupportFragmentManager();
                        FragmentTransaction removal = mgr.beginTransaction();
                        removal.remove(prevexportLogsFrag);
                        removal.commit();
                    }

                    exportLogs.addToBackStack(null);
                    // pass the currentDailyCert to the fragment
                    // show the export dialog and set the tag of the dialog "exportLogsFrag"
                    //Create new instance
                    ExportLogsDialogFragment exportLogsFrag = ExportLogsDialogFragment.newInstance(currentDailyCert, 14, true);
                    // With a connected HTL device the dialog is shown at once from a new thread.
                    if(htlService.isConnected()) {
                        Thread thread = new Thread(() -> exportLogsFrag.show(exportLogs, "exportLogsFrag"));
                        thread.start();
                    } else {
                        LocalCompanyModule companyModule = ParsePersistor.INSTANCE.getCompanyModule();
                        boolean completeCadman = companyModule != null && companyModule.realmGet$enableCompleteCADMAN();
                        // With the complete CADMAN module and no ECM connection, the driver must
                        // confirm first. The neutral button closes the dialog; the positive one
                        // shows the export through LogsActivity$3.
                        if (completeCadman){
                            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                                    .setTitle("Not connected to engine ECM.")
                                    .setMessage(R.string.msg_engine_synchronization_malfunction_device_disconnect);
                            builder.setNeutralButton("Cancel data transfer request", new LogsActivity$1(18));
                            builder.setPositiveButton("Confirm and Proceed with data transfer",
                                    new LogsActivity$3(exportLogsFrag, exportLogs));
                            builder.show();
                        } else {
                            Thread thread = new Thread(() -> exportLogsFrag.show(exportLogs, "exportLogsFrag"));
                            thread.start();
                        }
                    }
                    promptForCompanyDotNscNumber();
                } else {
                    ToastUtil.makeToast(this, getString(R.string.must_be_online), true);
                }
            }else {
                showNoActionWhenDrivingDialog();
            }
        } else if (id == R.id.menu_item_share_logs_fax) {

            if (isOnline()){
                if (hasEvents) {
                    showLowNetworkError();
                    return true;
                }
                // a fragment manager to manage every transaction
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction faxLogsFT = fragmentManager.beginTransaction();

                Fragment prevExportLogsFrag = getSupportFragmentManager().findFragmentByTag("exportLogsFrag");

                if (prevExportLogsFrag != null) {
                    // get rid of the previously opened export dialog
                    FragmentManager mgr = getSupportFragmentManager();
                    FragmentTransaction removal = mgr.beginTransaction();
                    removal.remove(prevExportLogsFrag);
                    removal.commit();
                }

                faxLogsFT.addToBackStack(null);
                // pass the currentDailyCert & number of days to the fragment
                // show the fax dialog and set the tag of the dialog "exportLogsFrag"
                //Create new instance
                ExportLogsFaxDialogFragment exportLogsFrag = new ExportLogsFaxDialogFragment();
                Bundle args = new Bundle();
                // Fax receives the daily certification and daysToShow.
                args.putSerializable("dailyCertExtra", currentDailyCert);
                args.putInt("days_to_show", daysToShow);
                exportLogsFrag.setArguments(args);

                exportLogsFrag.show(faxLogsFT, "exportLogsFrag");
            } else {
                ToastUtil.makeToast(this, getString(R.string.must_be_online), true);
            }
            promptForCompanyDotNscNumber();
        } else if (id == R.id.action_refresh_edits) {

            if (ParsePersistor.isNotInMotionInCanada()) {

                if (isOnline()) { //is driver online?

                    Timber.d("Refreshing Edit");

                    // Cancelable, so the driver can close it while the task runs.
                    progressDialog = new ProgressDialog(this);
                    progressDialog.setTitle("Processing");
                    progressDialog.setMessage(getResources().getString(R.string.loading_event_data));
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setIndeterminate(true);
                    progressDialog.setCancelable(true);
                    progressDialog.show();

                    //Executes the "LaunchTask"
                    LoginActivity$LaunchTask launchTask = new LoginActivity$LaunchTask();
                    launchTask.loginActivityWeakReference = new WeakReference<>(progressDialog);
                    launchTask.userObjectId = new WeakReference<>(this);
                    launchTask.username = new WeakReference<>(this);
                    launchTask.isOnline = true;
                    launchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                } else {
                    ToastUtil.makeToast(this, getString(R.string.must_be_online), true);
                }
            } else{
                showNoActionWhenDrivingDialog();
            }
        } else if (id == R.id.quick_access_to_edits_waiting) {
            Intent editsIntent = new Intent(this, EditConfirmationActivity.class);
            editsIntent.putExtra("singleEditUUID", editsIntent.getStringExtra("singleEdit"));
            startActivity(editsIntent);
            // The item is hidden after the edits screen opens; the "editsWaiting" preference
            // itself is not changed here.
            quickAccessToEditsWaiting.setVisible(false);
        } else if (id == R.id.menu_item_share_logs_email_universal) {
            sendUniversalEmail(hasEvents);
        } else if (id == R.id.launch_driver_view){
            Intent intent = new Intent(this, DriverViewActivity.class);
            // Brings back an existing DriverViewActivity and clears the activities above it,
            // instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }

        // Reached for every item except the early returns, so super also sees the ids handled
        // above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both email menu items use this method; hasEvents comes from the unsaved event query in
     * onOptionsItemSelected.
     */
    public void sendUniversalEmail(boolean hasEvents){

        if(ParsePersistor.isNotInMotionInCanada()){
            //is driver online?
            if (isOnline()){
                if (hasEvents) {
                    showLowNetworkError();
                    return;
                }

                // a fragment manager to manage every transaction
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction exportLogs = fragmentManager.beginTransaction();

                Fragment prevExportLogsFrag = getSupportFragmentManager().findFragmentByTag("exportLogsFrag");

                if (prevExportLogsFrag != null) {
                    // get rid of the previously opened export dialog
                    FragmentManager mgr = getSupportFragmentManager();
                    FragmentTransaction removal = mgr.beginTransaction();
                    removal.remove(prevExportLogsFrag);
                    removal.commit();
                }

                exportLogs.addToBackStack(null);
                // pass the currentDailyCert & number of days to the fragment
                // show the export dialog and set the tag of the dialog "exportLogsFrag"
                //Create new instance
                ExportLogsDialogFragment exportLogsFrag = ExportLogsDialogFragment.newInstance(currentDailyCert, daysToShow, false);

                exportLogsFrag.show(exportLogs, "exportLogsFrag");
            } else {
                ToastUtil.makeToast(this, getString(R.string.must_be_online), true);
            }
            // Runs whenever the driver is not in motion, online or not.
            promptForCompanyDotNscNumber();
        } else{
            showNoActionWhenDrivingDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // In certifying mode the chat tray is hidden on every resume; a null tray is skipped.
        if(isCertifyingLogs && chatTray != null) {
            chatTray.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set on each start and cleared in onStop, so the tray only calls back while the activity
        // is started.
        mTray.setOnDrawerCloseListener(new JsonObjectWriter(this, null));

        boolean mIsOfficerMode = mIsAuthority;
        // The chat tray is visible for drivers and invisible, while still taking space, in
        // authority mode.
        if(chatTray !=null)chatTray.setVisibility(!mIsOfficerMode ? View.VISIBLE:View.INVISIBLE);

        // In authority mode the officer card appears on every start, including after returning
        // from another screen.
        if(mIsOfficerMode) {
            ImageView image = new ImageView(this);
            image.setImageResource(R.drawable.switchboard_officer_card_eld_2);
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            androidx.appcompat.app.AlertDialog.Builder officerCardBuilder =
                    new androidx.appcompat.app.AlertDialog.Builder(this, R.style.WebViewAlertDialogStyle);
            officerCardBuilder.setPositiveButton("OK", new LogsActivity$1(0));

            officerCardBuilder.setView(image);

            // Create the AlertDialog & show;
            officerCardBuilder.create().show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mTray.setOnDrawerCloseListener(null);
        // Cleared here, so the flag holds only while this screen is visible.
        isOnLogsActivity = false;
    }

    @Override
    public void onBackPressed() {
        ParsePersistor pp = ParsePersistor.INSTANCE;
        // While the vehicle is moving, only the no-action dialog appears, even in authority mode.
        if(ParsePersistor.isNotInMotionInCanada()) {
            if(mIsAuthority) {
                // Stays null when no driver is found; checkPasswordAndLeave then lets the user
                // leave without a check.
                String email = null;
                String message = getString(R.string.reenter_password);

                try (Realm realm = RealmUtil.getDefaultInstance())
                {
                    LocalDriver driver = pp.getDriver(realm);
                    if (driver != null) {
                        String name = driver.getFullName();
                        message = getString(R.string.reenter_password_for, name);
                        email = driver.realmGet$username();
                    }
                }

                ViewGroup viewGroup = findViewById(android.R.id.content);
                View dialogView = getLayoutInflater().inflate(R.layout.dialog_enter_password, viewGroup, false);
                final EditText passwordEt = dialogView.findViewById(R.id.password);

                // Not cancelable, so only the buttons close it: OK checks the password, Cancel
                // stays on the screen and Logout logs the user out.
                final AlertDialog dialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.reenter_password)
                        .setMessage(message)
                        .setView(dialogView)
                        .setPositiveButton(android.R.string.ok, new LogsActivity$$ExternalSyntheticLambda2(this, passwordEt, email, 0))
                        .setNegativeButton(android.R.string.cancel, null)
                        .setNeutralButton(R.string.action_logout, new LogsActivity$$ExternalSyntheticLambda3(0))
                        .setCancelable(false)
                        .create();

                // The keyboard's action key presses OK.
                passwordEt.setOnEditorActionListener(new LogsActivity$$ExternalSyntheticLambda4(dialog, 0));

                dialog.show();
            }else {
                super.onBackPressed();
                isOnLogsActivity = false;
            }
        }else{
            showNoActionWhenDrivingDialog();
        }
    }

    /**
     * The OK button of the authority password dialog calls this method.
     */
    public void checkPasswordAndLeave(EditText passwordText, String email) {
        //hide the keyboard.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(passwordText.getWindowToken(), 0);

        final String value = passwordText.getText().toString();
        // If there's a username (which indicates that there's a valid user registered)
        // check the password
        if (email != null && !PasswordManager.INSTANCE.verifyPassword(email, value)) {
            ToastUtil.makeToast(LogsActivity.this, getString(R.string.error_incorrect_password), false);
            onBackPressed();
        } else {
            // Leave the logs screen
            super.onBackPressed();
            // super.onBackPressed above bypasses this class's override, so the prompt is not shown
            // again.
            isOnLogsActivity = false;
        }
    }

    public void showLowNetworkError() {
        // The Yes button's listener does nothing, and the dialog closes on the click.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(R.string.low_network_connectivity)
                .setMessage(R.string.no_internet_find_network)
                .setPositiveButton(android.R.string.yes, new LogsActivity$$ExternalSyntheticLambda3(14)).show();

    }

    /**
     * Shows AddDotNscNumberDialogFragment only when the driver's company exists and both its DOT
     * and NSC numbers are null or empty.
     */
    public void promptForCompanyDotNscNumber(){

        try (Realm realm = RealmUtil.getDefaultInstance()) {

            LocalDriver localDriver = ParsePersistor.INSTANCE.getDriver(realm);
            LocalCompany localCompany = null;
            boolean isDotEmpty = false;
            boolean isNscEmpty = false;
            boolean isNullCompany = false;

            if(localDriver!=null){
                localCompany = localDriver.realmGet$localBelongsToCompany();
            }

            if(localCompany == null){
                isNullCompany = true;
            }

            // The isNullCompany check keeps these lookups from running on a null company.
            if(!isNullCompany && (localCompany.getDotNumber() == null || localCompany.getDotNumber().isEmpty())){
                isDotEmpty = true;
            }

            if(!isNullCompany && (localCompany.realmGet$nscNumber() == null || localCompany.realmGet$nscNumber().isEmpty())){
                isNscEmpty = true;
            }

            // Example: DOT set and NSC empty returns, and both empty opens the dialog. With no
            // driver or no company both flags stay false, so it also returns.
            if(!isDotEmpty || !isNscEmpty) return;

        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();


        //remove fragment if its already opened
        Fragment addDotNsc = getSupportFragmentManager().findFragmentByTag("AddDotNscNumber");
        // A dialog already open under the tag is removed in the same transaction, so only one
        // stays.
        if (addDotNsc != null) {
            ft.remove(addDotNsc);
        }

        //Commit the fragment transaction and show to user:
        ft.addToBackStack(null);
        DialogFragment addDotNscFrags = new AddDotNscNumberDialogFragment();
        addDotNscFrags.show(ft, "AddDotNscNumber");
    }

    /**
     * logs menu has the option to expand and show the events on screen.
     *
     * @param holder the clicked view inside the event row
     *
     */
    public void toggleEventHeight(View holder){
        //find glEvent

        View formList = (View) holder.getParent().getParent();
        // The holder must sit two levels below the row view that contains glEvent.
        View glEvent = formList.findViewById(R.id.glEvent);

        if(glEvent!=null) {
            ViewGroup.LayoutParams params = glEvent.getLayoutParams();

            // A height of 0 expands to WRAP_CONTENT and any other height collapses to 0, so clicks
            // alternate 0 → WRAP_CONTENT → 0.
            if (params.height == 0) params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            else params.height = 0;

            // Needed for the new height to take effect.
            glEvent.requestLayout();
        }

    }


    /**
     * Cancel button of the co-driver login prompt (MainMenuActivity): closes the prompt, nobody
     * is logged in or out.
     */
    public static final class LogoutDialogListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    /**
     * Answer to "still towing the previous trailer?" of the trailer search box (and its Done when
     * nothing needs asking, called with BUTTON_NEGATIVE): yes keeps the previous trailer as the
     * first one next to the new one, no keeps the new one only. Either way the choice is applied
     * and the search box closes.
     */
    public static final class MyDialogOnClickListener implements DialogInterface.OnClickListener {
        public final SearchBoxDialogFragment fragment;
        public final Dialog searchBoxDialog;

        public MyDialogOnClickListener(SearchBoxDialogFragment fragment, Dialog searchBoxDialog) {
            this.fragment = fragment;
            this.searchBoxDialog = searchBoxDialog;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Applies only with exactly one previous trailer, and the contains check prevents a
            // duplicate. Example: previous [A], current [B] gives [A, B], while current [A, B]
            // stays unchanged.
            if (which == DialogInterface.BUTTON_POSITIVE && fragment.previousSelectedItems.size() == 1) {
                LocalEquipment prevEquipment = (LocalEquipment) fragment.previousSelectedItems.get(0);
                if (!fragment.currentSelectedItems.contains(prevEquipment)) {
                    fragment.currentSelectedItems.add(0, prevEquipment);
                }
            }
            // Runs for every button, so the current selection is applied even when the answer is
            // no.
            fragment.done();
            if (searchBoxDialog != null) {
                searchBoxDialog.dismiss();
            }
        }
    }

}
