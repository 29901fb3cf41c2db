/*
 * Runs the last step of driver setup. It shows a greeting based on the time of day, lets the
 * driver pick a vehicle and up to two trailers through search dialogs, and checks the shipment ID.
 * It then writes those choices into LocalGeneral and sends the "DRIVER SETUP DONE BROADCAST" local
 * broadcast. The pickers open SearchBoxDialogFragment as a child fragment, whose callbacks fill
 * the EquipmentTextViews that finishSummary later reads. finishSummary is called again from dialog
 * buttons after the driver confirms a VIN reassignment or the creation of missing equipment, so
 * each confirmation restarts the whole validation pass. A certify-logs path either opens the logs
 * menu or waits behind a progress dialog for the "DOWNLOAD_COMPLETED" broadcast.
 */
package com.brilelia.eld.driverSetup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.textfield.TextInputLayout;
import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.LoadingActivity;
import com.brilelia.eld.LogsMenuActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.fragment.BaseSwitchboardFragment;
import com.brilelia.eld.fragment.SearchBoxDialogFragment;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalSubscription;
import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.view.EquipmentTextView;
import com.parse.ParseUser;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;


import timber.log.Timber;
import com.brilelia.eld.util.ToastUtil;

/**
 * Implements the search dialog's listener so the child SearchBoxDialogFragment can report the
 * chosen vehicle or trailers back to this fragment.
 */
public class SummaryFragment extends BaseSwitchboardFragment implements SearchBoxDialogFragment.onDoneClickedListener
{
	// The fragment's UI-thread Realm, opened on first use and closed in onDestroy.
	private Realm realm;
	public EditText shipmentId;
	public TextInputLayout shipmentIdLayout;
	public TextInputLayout trailer1AutoCompleteLayout;
	public TextInputLayout trailer2AutoCompleteLayout;
	public EquipmentTextView vehicleAutoComplete;
	public EquipmentTextView trailer1AutoComplete;
	public EquipmentTextView trailer2AutoComplete;
	/**
	 * Read in onCreateView from this fragment's Realm. When it is null, both lock flags become
	 * true, and finishSummary skips every "add missing equipment" prompt and stores unknown unit
	 * IDs as typed.
	 */
	public LocalCompany comp;
	/**
	 * Handed to the vehicle search dialog. finishSummary uses its first entry when the typed
	 * vehicle unit ID has no Realm record.
	 */
	public ArrayList<LocalEquipment> vehicleCurrentSelectedItem;
	/**
	 * Handed to the trailer search dialog. finishSummary uses index 0 for trailer 1 and index 1
	 * for trailer 2 when the typed unit IDs have no Realm record.
	 */
	public ArrayList<LocalEquipment> trailerCurrentSelectedItems;
	/**
	 * Non-null only while the driver is waiting to certify logs. The download receiver uses it as
	 * the sign that a certify request is pending.
	 */
	public ProgressDialog downloadingDialog = null;
	/**
	 * True when the company locks vehicle selection or no company is known. It is passed to the
	 * search dialog, and for an unknown vehicle it replaces the "add vehicle" prompt with a
	 * "select vehicle" prompt.
	 */
	public boolean vehiclesAreLocked = false;
	/**
	 * True when the company locks trailer selection or no company is known. It is passed to the
	 * trailer dialog, and an unknown trailer is then stored as typed instead of prompting to add
	 * it.
	 */
	public boolean trailersAreLocked = false;

	// Once the download completes, continue to the certify screen the driver was waiting for
	public final BroadcastReceiver finishedLoadingBroadcastReceiver = new BroadcastReceiver()
	{
		// Acts only while the progress dialog is still showing. A download that finishes with no
		// pending request, or after the driver cancelled the dialog, does nothing. The field is
		// cleared before showCertifyLogsDialog runs again, and that call reopens the wait if
		// parseLoaded is still false.
		@Override
		public void onReceive(Context context, Intent intent)
		{
			if(downloadingDialog != null && downloadingDialog.isShowing())
			{
				downloadingDialog.dismiss();
				downloadingDialog = null;
				showCertifyLogsDialog();
			}
		}
	};

	/**
	 * Branches on LoadingActivity.parseLoaded. Before loading ends it shows a cancelable progress
	 * dialog and keeps it for the receiver. After loading it opens LogsMenuActivity with
	 * EXTRA_VERIFY_LOGS set. The cast throws if the host is any other activity.
	 */
	public void showCertifyLogsDialog()
	{
		if (!((LoadingActivity) getActivity()).parseLoaded) {
			downloadingDialog = ((LoadingActivity) getActivity()).showProgressDialog(getString(R.string.downloading_data));
			downloadingDialog.setCancelable(true);
		} else {
			Intent intent = new Intent(getActivity(), LogsMenuActivity.class);
			intent.putExtra("EXTRA_VERIFY_LOGS", true);
			startActivity(intent);
		}
	}

	/**
	 * The receiver is registered once per fragment instance and unregistered in onDestroy. With
	 * the instance retained, it stays registered across view rebuilds.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		LocalBroadcastManager.getInstance(SwitchboardApplication.instance).registerReceiver(
				this.finishedLoadingBroadcastReceiver,
				new IntentFilter("DOWNLOAD_COMPLETED"));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		// Keeps this instance across configuration changes. onCreateView still runs again and
		// replaces the selection lists with new empty ones.
		this.setRetainInstance(true);
		View view = inflater.inflate(R.layout.fragment_setup_summary,container,false);
		// Taken from the fragment's long-lived Realm so the managed object stays readable until
		// onDestroy closes that Realm.
		comp = ParsePersistor.INSTANCE.getCompany(getRealm());

		vehiclesAreLocked = (comp == null || comp.realmGet$vehicleSelectLocked());
		trailersAreLocked = (comp == null || comp.realmGet$trailerSelectLocked());

		// Picks one warning for "both locked", "vehicles locked" or "trailers locked", and hides
		// the view when nothing is locked.
		TextView warningView = (TextView) view.findViewById(R.id.missing_vehicles_trailers_warning);
		if(vehiclesAreLocked && trailersAreLocked) {
			warningView.setText(R.string.prompt_missing_locked_vehicles_trailers);
			warningView.setVisibility(View.VISIBLE);
		} else if(vehiclesAreLocked) {
			warningView.setText(R.string.prompt_missing_locked_vehicles);
			warningView.setVisibility(View.VISIBLE);
		} else if(trailersAreLocked) {
			warningView.setText(R.string.prompt_missing_locked_trailers);
			warningView.setVisibility(View.VISIBLE);
		} else {
			warningView.setVisibility(View.GONE);
		}


		TextView headerTv = (TextView) view.findViewById(R.id.header);
		TextView alternateGreeting1 = (TextView) view.findViewById(R.id.greeting_alternate_1);
		TextView alternateGreeting2 = (TextView) view.findViewById(R.id.greeting_alternate_2);

		ParseUser pu = ParseUser.getCurrentUser();
		if(pu != null)
		{
			// Uses the device's local hour. For example, hour 13 gives the afternoon greeting,
			// with the Spanish afternoon line in the US and the Russian line elsewhere. Hours 0–4
			// and 17–23 both use the evening greeting.
			boolean isUS = CurrentLocationTracker.INSTANCE.currentCountry.equals("US");
			String firstName = pu.getString("firstName");
			int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
			int greetingRes = R.string.greeting_evening;
			int greetingAltRes2 = R.string.greeting_evening_spanish;
			if (hour < 5)
			{ //[midnight - 5) night
				if(isUS) {
					greetingAltRes2 = R.string.greeting_evening_spanish;
				} else {
					greetingAltRes2 = R.string.greeting_russian;
				}
			} else if (hour < 12)
			{ //[5 - 12) morning
				greetingRes = R.string.greeting_morning;
				if(isUS) {
					greetingAltRes2 = R.string.greeting_morning_spanish;
				} else {
					greetingAltRes2 = R.string.greeting_russian;
				}
			} else if (hour < 17)
			{ //[12 - 17) afternoon
				greetingRes = R.string.greeting_afternoon;
				if(isUS) {
					greetingAltRes2 = R.string.greeting_afternoon_spanish;
				} else {
					greetingAltRes2 = R.string.greeting_russian;
				}
			} else
			{ //[17 - midnight) evening
				if(isUS) {
					greetingAltRes2 = R.string.greeting_evening_spanish;
				} else {
					greetingAltRes2 = R.string.greeting_russian;
				}
			}
			SharedPreferences settingsPrefs = PreferenceManager.getDefaultSharedPreferences(SwitchboardApplication.instance);
			String bigFontKey = SwitchboardApplication.instance.getString(R.string.pref_large_font);
			// With the large-font preference on, a plain hello replaces the time-based greeting.
			// Either resource is formatted with the user's first name.
			int stringRes = settingsPrefs.getBoolean(bigFontKey, false) ? R.string.greeting_hello : greetingRes;
			headerTv.setText(this.getString(stringRes, firstName));
			// findViewById returns null when the inflated layout lacks these views, so the
			// alternate greetings are set only where the layout has them.
			if(alternateGreeting1 != null) {
				alternateGreeting1.setText(R.string.greeting_punjabi);
			}
			if(alternateGreeting2 != null) {
				alternateGreeting2.setText(greetingAltRes2);
			}
		}

		shipmentId = (EditText) view.findViewById(R.id.shipment_id);
		shipmentIdLayout = (TextInputLayout) view.findViewById(R.id.shipment_id_layout);
		trailer1AutoCompleteLayout = (TextInputLayout) view.findViewById(R.id.auto_complete_trailer1_layout);
		trailer2AutoCompleteLayout = (TextInputLayout) view.findViewById(R.id.auto_complete_trailer2_layout);
		vehicleAutoComplete = (EquipmentTextView) view.findViewById(R.id.auto_complete_vehicle);
		vehicleAutoComplete.setLoggingIn(true);
		trailer1AutoComplete = (EquipmentTextView) view.findViewById(R.id.auto_complete_trailer1);
		// The trailer fields start with the unit IDs and plates saved by the last setup.
		trailer1AutoComplete.setText(LocalGeneral.getTrailer1UnitId());
		trailer1AutoComplete.setPlate(LocalGeneral.getTrailer1Plate());
		trailer1AutoComplete.dismissDropDown();
		trailer2AutoComplete = (EquipmentTextView) view.findViewById(R.id.auto_complete_trailer2);
		trailer2AutoComplete.setText(LocalGeneral.getTrailer2UnitId());
		trailer2AutoComplete.setPlate(LocalGeneral.getTrailer2Plate());
		trailer2AutoComplete.dismissDropDown();

		shipmentId.setOnClickListener(v -> {
		});

		shipmentId.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}
		});

		// The placeholder stored when the driver entered "none" is not shown back as text.
		String shippingId = LocalGeneral.getShippingId();
		if(shippingId != null && !shippingId.equals(getString(R.string.shipment_id_empty))) {
			shipmentId.setText(shippingId);
		}

		Button finishBtn = (Button) view.findViewById(R.id.finish_setup_summary);
		// The checks apply only while the shipment layout is visible. Empty text gets an error and
		// focus, and more than 40 characters gets a length error (41 is rejected, 40 passes).
		// updateVehicle hides the layout and clears the text for vehicles that hide the shipment
		// ID, which skips both checks.
		finishBtn.setOnClickListener((v) -> {
			int shipmentIdLength = shipmentId.length();
			if(shipmentIdLayout != null && shipmentIdLayout.getVisibility() == View.VISIBLE && shipmentIdLength == 0) {
				shipmentId.setError(getString(R.string.error_missing_shipment_id_none));
				shipmentId.requestFocus();
			} else if(shipmentIdLayout != null && shipmentIdLayout.getVisibility() == View.VISIBLE && shipmentIdLength > 40) {
				shipmentId.setError(getString(R.string.error_shipping_id_length_exceeded));
			} else {
				finishSummary(false);
			}
		});


		Button certifyLogsBtn = view.findViewById(R.id.certify_logs_btn);
		certifyLogsBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View v)
			{
				// Warns when the HTL GPS reading is stale or comes from the dummy source. "Certify
				// Anyway" takes the same path as a good fix, and "I Will Wait" only closes the
				// warning.
				HalGps gpsIn = HTLService.getAccess(SwitchboardApplication.instance).getHtlGPS();
				if(gpsIn.source == "dummy" || gpsIn.isStale)
				{
					AlertDialog.Builder builder = new AlertDialog.Builder(
							getActivity());
					builder.setTitle("No Active GPS Detected");
					builder
							.setMessage("Please ensure ELD is connected and allow a " +
									"moment for a GPS fix before certifying logs.\n\nCertifying " +
									"logs without a valid location may result in a violation.");

					builder.setPositiveButton("I Will Wait", (dialog, which) -> dialog.dismiss());

					builder
							.setNegativeButton("Certify Anyway", (dialog, which) -> showCertifyLogsDialog());

					builder.show();
				} else {
					showCertifyLogsDialog();
				}
			}
		});
		vehicleAutoComplete.setVisibility(View.VISIBLE);
		trailer1AutoComplete.setVisibility(View.VISIBLE);
		trailer2AutoComplete.setVisibility(View.VISIBLE);

		// During auto-login, fills the vehicle and shipment from stored values. It then posts a
		// click on finish, so validation runs after onCreateView returns and the view is attached.
		if(SwitchboardApplication.instance != null)
		{
			if(SwitchboardApplication.instance.inAutoLogin)
			{
				vehicleAutoComplete.setText(LocalGeneral.getVehicleUnitId());
				shipmentId.setText(LocalGeneral.getShippingId());
				finishBtn.post(() -> {
					finishBtn.performClick();
				});
			}
		}
		// The trailer fields cannot take focus, so a tap reaches the click listener and opens the
		// search dialog instead of a keyboard.
		trailer1AutoComplete.setFocusable(false);
		trailer2AutoComplete.setFocusable(false);
		trailerCurrentSelectedItems = new ArrayList<LocalEquipment>();

		// When the selection list is empty, seeds it from the fields so the dialog opens with the
		// current trailers selected. Each unit ID is looked up with its field plate, falling back
		// to the saved plate when the field plate is empty. Only trailers found and enabled are
		// added, trailer 1 first. If trailer 1 is missing or disabled, trailer 2 therefore lands
		// at index 0.
		View.OnClickListener trailerListener = new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if(getActivity() != null)
				{
					LocalTrailer currentTrailer;
					if(trailerCurrentSelectedItems != null && trailerCurrentSelectedItems.isEmpty())
					{
						if (!trailer1AutoComplete.getUnitId().isEmpty())
						{
							String currentPlate = trailer1AutoComplete.getPlate();

							if (currentPlate == null || currentPlate.isEmpty())
							{
								currentPlate = LocalGeneral.getTrailer1Plate();
							}

							try (Realm realm = RealmUtil.getDefaultInstance())
							{
								currentTrailer = LocalEquipment
										.findByUnitId(realm, trailer1AutoComplete
												.getUnitId(), currentPlate,
												LocalTrailer.class);
								if (currentTrailer != null && currentTrailer
										.realmGet$enabled())
								{
									trailerCurrentSelectedItems
											.add(currentTrailer);
								}
							}
						}
						if(!trailer2AutoComplete.getUnitId().isEmpty()) {

							String currentPlate = trailer2AutoComplete.getPlate();
							if (currentPlate == null || currentPlate.isEmpty())
							{
								currentPlate = LocalGeneral.getTrailer2Plate();
							}
							try (Realm realm = RealmUtil.getDefaultInstance())
							{
								currentTrailer = LocalEquipment.findByUnitId(
										realm,
										trailer2AutoComplete.getUnitId(),
										currentPlate, LocalTrailer.class);
								if(currentTrailer != null && currentTrailer.realmGet$enabled()){
									trailerCurrentSelectedItems.add(currentTrailer);
								}
							}
						}
					}

					FragmentManager fm = SummaryFragment.this.getChildFragmentManager();
					// Mode 1 tells the shared dialog to pick trailers; the vehicle picker passes
					// 0.
					SearchBoxDialogFragment dialogFragment = SearchBoxDialogFragment.newInstance(trailerCurrentSelectedItems,
							1, trailersAreLocked);
					dialogFragment.show(fm, "TrailerSearchBoxDialogFrag");
					dialogFragment.getDialog();
				}
			}
		};
		trailer1AutoComplete.setOnClickListener(trailerListener);
		trailer2AutoComplete.setOnClickListener(trailerListener);
		vehicleAutoComplete.setFocusable(false);
		vehicleCurrentSelectedItem = new ArrayList<LocalEquipment>();
		// Unlike the trailer picker, the vehicle picker opens with whatever the list already holds
		// and does not seed it from the field.
		vehicleAutoComplete.setOnClickListener(v -> {
			if(getActivity() != null)
			{
				FragmentManager fm = getChildFragmentManager();
				SearchBoxDialogFragment dialogFragment = SearchBoxDialogFragment.newInstance(vehicleCurrentSelectedItem,
						0, vehiclesAreLocked);
				dialogFragment.show(fm, "VehicleSearchBoxDialogFrag");
			}
		});

		// Uses a short-lived Realm that try-with-resources closes. It warns about a closed company
		// subscription with a separate message for own-authority drivers, and only OK can dismiss
		// the warning.
		try (Realm realm = RealmUtil.getDefaultInstance())
		{
			LocalCompany comp = ParsePersistor.INSTANCE.getCompany(realm);
			LocalSubscription sub = comp != null ? comp.realmGet$localSubscription() : null;
			if(sub != null && sub.realmGet$isClosed())
			{
				String companySubscriptionIssue = getString(R.string.company_subscription_issue_msg_normal_driver);
				LocalDriver currentDriver = ParsePersistor.INSTANCE.getDriver(realm);
				if(currentDriver != null && currentDriver.realmGet$isOwnAuthority())
				{
					companySubscriptionIssue = getString(R.string.company_subscription_issue_msg_owner_operator);
				}
				new AlertDialog.Builder(getContext())
						.setTitle("Warning")
						.setMessage(companySubscriptionIssue)
						.setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
						.setCancelable(false)
						.show();
			}
		}

		return view;
	}

	/**
	 * Opens the Realm lazily and reopens it if it was closed, and onDestroy closes it. Realm
	 * instances are confined to the thread that opened them, and every shown caller runs on the UI
	 * thread.
	 */
	public Realm getRealm()
	{
		if (realm == null || realm.isClosed()) {
			realm = RealmUtil.getDefaultInstance();
		}
		return realm;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		if (realm != null && !realm.isClosed()) {
			realm.close();
		}
		// Unregistration failures are logged and do not stop destruction.
		LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(SwitchboardApplication.instance);
		try{
			lbm.unregisterReceiver(finishedLoadingBroadcastReceiver);
		} catch (Exception e) {
			Timber.i(e.toString());
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		FragmentActivity act = getActivity();
		// The exempt prompt is requested only when the host is a BaseSwitchboardActivity.
		if(act instanceof BaseSwitchboardActivity)
		{
			BaseSwitchboardActivity btact = (BaseSwitchboardActivity) act;
			btact.promptExemptDialog(false);
		}
	}

	/**
	 * Validates and saves the vehicle, then trailer 1, then trailer 2, then the plates and
	 * shipment ID, and finally broadcasts that setup is done. Passing true skips the VIN check
	 * after the driver has settled a VIN conflict. Any early return stops before the broadcast,
	 * but earlier steps have already written to LocalGeneral. For example, the vehicle stays saved
	 * when a disabled trailer 1 ends the pass.
	 */
	public void finishSummary(boolean conflictingVinResolved)
	{
		if(!conflictingVinResolved)
		{
			String currentVehicleUnitId = vehicleAutoComplete.getUnitId();
			String currentVehiclePlate = vehicleAutoComplete.getPlate();
			String currentCompanyId = ParsePersistor.INSTANCE.companyId;
			String currentVin;
			// The cached VIN is used only while HTL reports a connection. Otherwise it is null and
			// the whole VIN check is skipped.
			if(HTLService.getAccess(vehicleAutoComplete.getContext()).isConnected())
			{
				currentVin = LocalGeneral.getCachedVin();
			}
			else
			{
				currentVin = null;
			}
			// This lookup is scoped by company ID. The vehicle lookup after the VIN check is not.
			LocalVehicle currentVehicle = LocalEquipment
					.findByUnitId(getRealm(), currentVehicleUnitId, currentVehiclePlate,
							currentCompanyId, LocalVehicle.class);
			if(currentVehicle != null)
			{
				if(currentVin != null && !currentVin.isEmpty() && !currentVehicle.realmGet$lockVin()) //if currently connected
				{
					// Strips dashes and wraps the VIN in "*" wildcards for a case-insensitive like
					// query. For example, "1AB-C23" becomes "*1AB C23*" without the space, that is
					// "*1ABC23*", which matches any VIN of this company containing "1abc23".
					String normalizedVin = "*" + currentVin.replace("-", "") + "*";
					Realm realm = getRealm();
					RealmQuery<LocalVehicle> query = realm.where(LocalVehicle.class)
							.equalTo("belongsToCompany", currentCompanyId);
					query.like("vin", normalizedVin, Case.INSENSITIVE);
					RealmResults<LocalVehicle> foundVehicles = query.findAll();
					ArrayList<String> existingVins = new ArrayList<>(foundVehicles.size());
					for(int i = 0; i < foundVehicles.size(); i++)
					{
						LocalVehicle foundVehicle = foundVehicles.get(i);
						if(foundVehicle != null)
						{
							existingVins.add(foundVehicle.realmGet$unitId());
						}
					}

					// Nothing changes when the selected unit is among the matches. When other
					// units match, the method shows a dialog and returns: Yes writes the VIN and
					// lock to the selected vehicle and restarts with true, and No leaves setup
					// unfinished. With no matches, the VIN is written and the pass continues.
					if(!existingVins.contains(currentVehicleUnitId)) //if selected vehicle does not match connected ELD
					{
						if(!existingVins.isEmpty()) //if vin is associated with another unit in DB
						{
							// The uuid is captured as a plain string because managed Realm objects
							// cannot be used on the async transaction's thread.
							String currentVehicleUuid = currentVehicle.realmGet$uuid();
							Activity activity = getActivity();
							if(activity != null && !activity.isFinishing())
							{
								String dialogMessage = getString(R.string.message_mismatched_vin);
								// With exactly one match, the message names that unit. With
								// several, a general mismatch message is used.
								if(existingVins.size() == 1) {
									dialogMessage = getString(R.string.message_mismatched_vin_one, existingVins.get(0));
								}
								AlertDialog.Builder builder = new AlertDialog.Builder(activity)
										.setMessage(dialogMessage)
										.setPositiveButton(R.string.yes, (dialog, which) -> {
											//here they have chosen to assign the connected vin to the selected vehicle
											realm.executeTransactionAsync(transRealm -> {
												LocalVehicle managedVeh = transRealm.where(LocalVehicle.class)
														.equalTo("uuid", currentVehicleUuid).findFirst();
												if(managedVeh != null) {
													managedVeh.realmSet$lockVin(true);
													managedVeh.realmSet$vin(currentVin);
												}
											}, null, null);
											// executeTransactionAsync returns before its commit,
											// so the restarted pass runs while the VIN write may
											// still be pending.
											finishSummary(true);

										})
										.setNegativeButton(R.string.no, null);
								showAlertDialog(builder);
							}
							return;
						}
						else //there is nothing in the DB with the connected vin, just associate it with the vehicle they selected
						{
							String currentVehicleUuid = currentVehicle.realmGet$uuid();
							realm.executeTransactionAsync(transRealm -> {
								LocalVehicle managedVeh = transRealm.where(LocalVehicle.class)
										.equalTo("uuid", currentVehicleUuid).findFirst();
								if(managedVeh != null) {
									managedVeh.realmSet$lockVin(true);
									managedVeh.realmSet$vin(currentVin);
								}
							}, null, null);
						}
					}
				}
			}
		}

		// Handles four cases. An empty unit ID under a company that allows no-vehicle login sets
		// the no-vehicle flag. A known company with no Realm match uses the first dialog selection
		// or prompts. A found vehicle must be enabled. Otherwise, with no company, the typed
		// values are stored.
		String vehicleUnitId = vehicleAutoComplete.getUnitId();
		String vehiclePlate = vehicleAutoComplete.getPlate();
		LocalVehicle vehicle = LocalEquipment
				.findByUnitId(getRealm(), vehicleUnitId, vehiclePlate, LocalVehicle.class);
		if(vehicleUnitId.isEmpty() && comp != null && comp
				.realmGet$noVehicleLogin())
		{
			LocalGeneral.setNoVehicleUnitId(true);
		}
		else if(comp != null && vehicle == null)
		{
			if(vehicleCurrentSelectedItem != null && vehicleCurrentSelectedItem
					.size() > 0)
			{
				LocalGeneral.setVehicle(getRealm(), vehicleCurrentSelectedItem
						.get(0).getUnitId(), vehicleCurrentSelectedItem.get(0)
						                             .getPlate());
			}
			else
			{
				if(getContext() != null)
				{
					AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
					// Offers to add the typed vehicle only when selection is unlocked and
					// something was typed. Otherwise the prompt asks for a selection and OK
					// reopens the vehicle picker.
					if(!vehiclesAreLocked && !vehicleUnitId.isEmpty()) {
						ToastUtil.makeToast(getContext(), R.string.do_not_turn_screen_w_equip, true);
						alert.setMessage(getString(R.string.missing_vehicle_title, vehicleUnitId));
						alert.setPositiveButton(android.R.string.yes,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										// Stores whatever unit ID addVehicleIfMissing returns and
										// clears the cached vehicle so it is read fresh, then
										// restarts validation.
										String vehicleUnitIdOut = LocalVehicle.addVehicleIfMissing(vehicleUnitId, vehiclePlate, null);
										LocalGeneral.putString("vehicleUnitId", vehicleUnitIdOut);
										LocalGeneral.setNoVehicleUnitId(false);
										ParsePersistor.INSTANCE.clearCachedVehicle();
										finishSummary(false);
									}
								});
						alert.setNegativeButton(android.R.string.no, null);
					} else {
						alert.setMessage(getString(R.string.prompt_select_vehicle));
						alert.setPositiveButton(R.string.ok, (dialog, which) -> vehicleAutoComplete.performClick());
					}

					showAlertDialog(alert);
					return;
				}
				// Without a context no prompt can be shown, so setup stops without feedback.
				return;
			}
		}
		else if (vehicle != null){
			if(vehicle.realmGet$enabled()) {
				LocalGeneral.setVehicle(getRealm(), vehicle.realmGet$unitId(), vehiclePlate);
			}
			else {
				vehicleAutoComplete.setError(getString(R.string.error_disabled_vehicle));
				ToastUtil.makeToast(getContext(), getString(R.string.error_disabled_vehicle), true);
				return;
			}
		} else {
			LocalGeneral.setVehicle(getRealm(), vehicleUnitId, vehiclePlate);
		}

        // An empty trailer 1 clears both its unit ID and plate. An unknown trailer under an
        // unlocked, known company takes the first selection or prompts to add it. A found trailer
        // must be enabled. In other cases the typed ID is stored. The plate store after these
        // branches runs on every path that does not return, so the field's plate is what remains.
        String trailer1UnitId = trailer1AutoComplete.getUnitId();
		String trailer1Plate = trailer1AutoComplete.getPlate();
        if(trailer1UnitId.isEmpty()) {
            LocalGeneral.setTrailer1UnitId(null);
            LocalGeneral.setTrailer1Plate(null);
        } else {
            LocalTrailer trailer1 = LocalEquipment.findByUnitId(getRealm(), trailer1UnitId, trailer1Plate, LocalTrailer.class);
            if(comp != null && !trailersAreLocked && trailer1 == null) {
                if(trailerCurrentSelectedItems != null && trailerCurrentSelectedItems.size() > 0) {
                    LocalGeneral.setTrailer1UnitId(trailerCurrentSelectedItems.get(0).getUnitId());
					LocalGeneral.setTrailer1Plate(trailerCurrentSelectedItems.get(0).getPlate());
                } else {
                    if(getContext() != null) {
                        ToastUtil.makeToast(getContext(), R.string.do_not_turn_screen_w_equip, true);
                        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
                        alert.setMessage(getString(R.string.missing_trailer_title, trailer1UnitId));
                        alert.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Stores the unit ID returned by addTrailerIfMissing, then
                                // restarts the whole pass, which also runs the vehicle step again.
                                String trailer1UnitIdOut = LocalTrailer.addTrailerIfMissing(trailer1UnitId, trailer1Plate, null, false);
                                LocalGeneral.setTrailer1UnitId(trailer1UnitIdOut);
                                finishSummary(false);
                            }
                        });
                        alert.setNegativeButton(android.R.string.no, null);
                        alert.show();
                        return;
                    }
                    return;
                }
            } else {
				if(trailer1 != null) {
					if(trailer1.realmGet$enabled()) {
						LocalGeneral.setTrailer1UnitId(trailer1.realmGet$unitId());
					} else {
						trailer1AutoComplete.setError(getString(R.string.error_disabled_first_trailer));
						ToastUtil.makeToast(getContext(), getString(R.string.error_disabled_first_trailer), true);
						return;
					}
				} else {
					LocalGeneral.setTrailer1UnitId(trailer1UnitId);
				}

            }
			LocalGeneral.setTrailer1Plate(trailer1Plate);
        }

		// Same rules as trailer 1, except that the selection fallback needs at least two entries
		// because it reads index 1.
		String trailer2UnitId = trailer2AutoComplete.getUnitId();
		String trailer2Plate = trailer2AutoComplete.getPlate();
		if(trailer2UnitId.isEmpty()) {
			LocalGeneral.setTrailer2UnitId(null);
			LocalGeneral.setTrailer2Plate(null);
		} else {
			LocalTrailer trailer2 = LocalEquipment.findByUnitId(getRealm(), trailer2UnitId, trailer2Plate, LocalTrailer.class);
			if(comp != null && !trailersAreLocked && trailer2 == null) {
				if(trailerCurrentSelectedItems != null && trailerCurrentSelectedItems.size() > 1) {
					LocalGeneral.setTrailer2UnitId(trailerCurrentSelectedItems.get(1).getUnitId());
					LocalGeneral.setTrailer2Plate(trailerCurrentSelectedItems.get(1).getPlate());
				} else {
					if(getContext() != null) {
						ToastUtil.makeToast(getContext(), R.string.do_not_turn_screen_w_equip, true);
						AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
						alert.setMessage(getString(R.string.missing_trailer_title, trailer2UnitId));
						alert.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								String trailer2UnitIdOut = LocalTrailer.addTrailerIfMissing(trailer2UnitId, trailer2Plate, null, false);
								LocalGeneral.setTrailer2UnitId(trailer2UnitIdOut);
								finishSummary(false);
							}
						});
						alert.setNegativeButton(android.R.string.no, null);
						alert.show();
						return;
					}
					return;
				}
			} else {
				if(trailer2 != null) {
					if(trailer2.realmGet$enabled()) {
						LocalGeneral.setTrailer2UnitId(trailer2.realmGet$unitId());
					} else {
						trailer2AutoComplete.setError(getString(R.string.error_disabled_second_trailer));
						ToastUtil.makeToast(getContext(), getString(R.string.error_disabled_second_trailer), true);
						return;
					}
				} else {
					LocalGeneral.setTrailer2UnitId(trailer2UnitId);
				}
			}
			LocalGeneral.setTrailer2Plate(trailer2Plate);
		}

		// Uses a fresh Realm closed right after. Where a trailer record is found, its stored plate
		// replaces the plate saved from the field.
		try (Realm realm = RealmUtil.getDefaultInstance()) {
			LocalTrailer trailer = LocalEquipment
					.findByUnitId(realm, trailer1UnitId, trailer1Plate, LocalTrailer.class);
			if(trailer != null)
			{
				LocalGeneral.setTrailer1Plate(trailer.realmGet$plate());
			}

			trailer = LocalEquipment
					.findByUnitId(realm, trailer2UnitId, trailer2Plate, LocalTrailer.class);
			if(trailer != null)
			{
				LocalGeneral.setTrailer2Plate(trailer.realmGet$plate());
			}
		}

		// "none" in any case is stored as the empty placeholder, which onCreateView hides on the
		// next showing.
		String shippingId = shipmentId.getText().toString();
		if("none".equalsIgnoreCase(shippingId)) {
			LocalGeneral.setShippingId(getString(R.string.shipment_id_empty));
		} else {
			LocalGeneral.setShippingId(shippingId);
		}
		// Sent only while attached, since the local broadcast manager is taken from the activity.
		if(getActivity() != null) {
			Intent intent = new Intent("DRIVER SETUP DONE BROADCAST");
			LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
		}
		// The sentry rate is stored only when positive, so zero or a negative rate leaves any
		// earlier stored value in place.
		LocalDriverModule localDriverModule = ParsePersistor.INSTANCE.getDriverModule();
		if(localDriverModule != null && localDriverModule.realmGet$sentryRate() > 0)
		{
			LocalGeneral.putDouble("getSentryRate", localDriverModule.realmGet$sentryRate());
		}
	}

	/**
	 * Compares the pick with the driver's current vehicle in Realm. If they differ, a
	 * non-cancelable dialog offers both, with buttons labelled by their unit IDs. With no current
	 * vehicle or the same unit, updateVehicle runs directly. A missing driver makes the pick do
	 * nothing.
	 */
	@Override
	public void onVehicleSelected(String unitId, String plate)
	{

		try (Realm realm = RealmUtil.getDefaultInstance())
		{
			LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
			if(driver != null)
			{
				LocalVehicle vehicle = driver.realmGet$localVehicle();
				String currentVehicleUnitId = null;
				String currentVehiclePlate = null;
				if(vehicle != null)
				{
					currentVehicleUnitId = vehicle.realmGet$unitId();
					currentVehiclePlate = vehicle.realmGet$plate();
				}
				if(getContext() != null && currentVehicleUnitId != null && !currentVehicleUnitId
						.isEmpty() && !currentVehicleUnitId.equals(unitId))
				{
					String msg = getString(R.string.prompt_confirm_vehicle, currentVehicleUnitId, unitId);
					AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
					builder.setTitle(R.string.use_new_vehicle);
					builder.setMessage(msg);
					builder.setCancelable(false);
					builder.setPositiveButton(unitId, new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							updateVehicle(unitId, plate);
						}
					});
					final String finalCurrentUnit = currentVehicleUnitId;
					final String finalCurrentPlate = currentVehiclePlate;
					builder.setNegativeButton(currentVehicleUnitId, new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							updateVehicle(finalCurrentUnit, finalCurrentPlate);
						}
					});
					AlertDialog alert = builder.show();

					// Turning off all-caps keeps the unit IDs on the buttons exactly as stored.
					Button negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
					negativeButton.setTextColor(getResources().getColor(R.color.colorPrimary));
					negativeButton.setAllCaps(false);
					Button posittiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
					posittiveButton.setAllCaps(false);

					try
					{
						// Enlarges the title to 20 and the message to 18 through AlertDialog's
						// private controller fields. If those fields are absent, the stack trace
						// is printed and the default sizes stay.
						Field field = AlertDialog.class.getDeclaredField("mAlert");
						field.setAccessible(true);
						Object alertController = field.get(alert);

						field = alertController.getClass().getDeclaredField("mTitleView");
						field.setAccessible(true);
						TextView titleText = (TextView) field.get(alertController);
						titleText.setTextSize(20);

						field = alertController.getClass().getDeclaredField("mMessageView");
						field.setAccessible(true);
						TextView messageText = (TextView) field.get(alertController);
						messageText.setTextSize(18);
					}
					catch(IllegalAccessException e)
					{
						e.printStackTrace();
					}
					catch(NoSuchFieldException e)
					{
						e.printStackTrace();
					}
				}
				else
				{
					updateVehicle(unitId, plate);
				}
			}
		}
	}

	/**
	 * Fills the field and saves the plate and temporary flag at once. The unit ID itself is saved
	 * only by finishSummary.
	 */
	@Override
	public void onTrailer1Selected(String unitId, String plate, boolean temp)
	{
		if(trailer1AutoComplete != null) {
			trailer1AutoComplete.setText(unitId);
			trailer1AutoComplete.setPlate(plate);
			LocalGeneral.setTrailer1Plate(plate);
			LocalGeneral.putBoolean("trailer1IsTemporary", temp);
		}
	}

	@Override
	public void onTrailer2Selected(String unitId, String plate, boolean temp)
	{
		if(trailer1AutoComplete != null) {
			trailer2AutoComplete.setText(unitId);
			trailer2AutoComplete.setPlate(plate);
			LocalGeneral.setTrailer2Plate(plate);
			LocalGeneral.putBoolean("trailer2IsTemporary", temp);
		}
	}

	/**
	 * Fills the vehicle field, saves its plate and clears the cached vehicle. It then shows or
	 * hides the shipment and trailer fields according to the vehicle's Realm record. When no
	 * record is found, visibility is left unchanged. The Realm opened here is closed in finally.
	 */
	public void updateVehicle(String unitId, String plate)
	{
		if(vehicleAutoComplete != null) {
			vehicleAutoComplete.setPlate(plate);
			vehicleAutoComplete.setText(unitId);
			LocalGeneral.putString("vehiclePlate", plate);
			ParsePersistor.INSTANCE.clearCachedVehicle();
			Realm r = RealmUtil.getDefaultInstance();
			try {
				LocalVehicle veh = LocalEquipment
						.findByUnitId(r, unitId, plate, LocalVehicle.class);
				if(veh != null) {

					// Hiding the shipment field also clears its text, so the finish button's
					// shipment checks are skipped and an empty shipment ID is saved.
					if(veh.realmGet$isShipmentIdHidden()) {
						if(this.shipmentId != null && this.shipmentIdLayout != null) {
							shipmentIdLayout.setVisibility(View.GONE);
							this.shipmentId.setText("");
						}
					} else {
						if(shipmentIdLayout != null) {
							shipmentIdLayout.setVisibility(View.VISIBLE);
						}
					}

					// 1 hides trailer 1, 2 hides trailer 2, 3 hides both, anything else shows both
					switch(veh.realmGet$trailerHideType()) {
						case 1:
							if(trailer1AutoComplete != null && trailer1AutoCompleteLayout != null) {
								trailer1AutoCompleteLayout.setVisibility(View.GONE);
								trailer1AutoComplete.setText("");
								trailer1AutoComplete.setPlate("");
							}
							break;
						case 2:
							if(trailer2AutoComplete != null && trailer2AutoCompleteLayout != null) {
								trailer2AutoCompleteLayout.setVisibility(View.GONE);
								trailer2AutoComplete.setText("");
								trailer2AutoComplete.setPlate("");
							}
							break;
						case 3:
							if(trailer1AutoComplete != null && trailer1AutoCompleteLayout != null) {
								trailer1AutoCompleteLayout.setVisibility(View.GONE);
								trailer1AutoComplete.setText("");
								trailer1AutoComplete.setPlate("");
							}

							if(trailer2AutoComplete != null && trailer2AutoCompleteLayout != null) {
								trailer2AutoCompleteLayout.setVisibility(View.GONE);
								trailer2AutoComplete.getUnitId();
								trailer2AutoComplete.setText("");
								trailer2AutoComplete.setPlate("");
							}

							break;
						// Restores both trailer layouts only when both are non-null.
						default:
							if(trailer1AutoCompleteLayout != null && trailer2AutoCompleteLayout != null) {
								trailer1AutoCompleteLayout.setVisibility(View.VISIBLE);
								trailer2AutoCompleteLayout.setVisibility(View.VISIBLE);
							}
					}
				}
			} finally {
				if(r != null) {
					r.close();
				}
			}
		}
	}


}
