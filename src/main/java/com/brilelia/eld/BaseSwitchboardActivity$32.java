/*
 * Handles a dialog button in one of two modes set by classId. Mode 0 opens the default Realm, runs
 * the cycle-change transaction with position as the cycle choice, and closes the Realm. Every
 * other mode treats activity as a TransferToCodriverActivity and moves the driving event at
 * position over to the co-driver. It finds the event among the certification's active events, then
 * the co-driver and that driver's daily certification in Realm, fetching the certification from
 * the Parse server into Realm if it is missing, and then records the edit and removes the row from
 * the list. Each path closes the Realm it opened, including when an exception escapes.
 */
package com.brilelia.eld;

import android.content.DialogInterface;

import com.brilelia.eld.model.parse.ELDDailyCertification;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseQuery;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Case;
import com.brilelia.eld.model.realm.ParseRealmBridge;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;


import timber.log.Timber;
import com.brilelia.eld.util.NetworkUtil;
import com.brilelia.eld.util.ToastUtil;

public final class BaseSwitchboardActivity$32 implements DialogInterface.OnClickListener {
    public final int classId;
    public final BaseSwitchboardActivity activity;
    public final int position;

    /**
     * position is the chosen option or list position, classId selects the behavior.
     */
    public BaseSwitchboardActivity$32(BaseSwitchboardActivity activity, int position, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int classId = this.classId;
        int position = this.position;

        switch (classId) {
            case 0:
                Realm realm = RealmUtil.getDefaultInstance();
                // The Realm is closed on both paths: after the transaction returns, or in the
                // catch, where any failure from close is attached to the original exception as
                // suppressed before that exception is rethrown.
                try {
                    realm.executeTransaction(new BaseSwitchboardActivity$32$$ExternalSyntheticLambda0(this, realm, position, dialogInterface));
                } catch (Throwable th) {
                    if (realm != null) {
                        try {
                            realm.close();
                        } catch (Throwable th1) {
                            th.addSuppressed(th1);
                        }
                    }
                    throw th;
                }
                realm.close();
                return;
            default:
                // This cast requires the activity passed in to be a TransferToCodriverActivity
                // whenever classId is not 0.
                TransferToCodriverActivity transferToCodriverActivity = (TransferToCodriverActivity) this.activity;
                Realm defaultInstance = RealmUtil.getDefaultInstance();
                try {
                    // position must be a valid index into eventDriving, otherwise get throws and the
                    // Realm is closed by the catch below.
                    LocalELDEvent localELDEvent = (LocalELDEvent) transferToCodriverActivity.eventDriving.get(position);
                    // With no selected event or no certification, the click goes straight to the
                    // close below and changes nothing.
                    if (localELDEvent != null && transferToCodriverActivity.certification != null) {
                        Timber.d("Event info: %s", localELDEvent.toString());
                        RealmResults activeEvents = transferToCodriverActivity.certification.getActiveEvents();
                        // An empty active list closes the Realm and returns before any field of
                        // the activity is changed.
                        if (activeEvents.isEmpty()) {
                            if (defaultInstance != null) {
                                defaultInstance.close();
                                return;
                            }
                            return;
                        }
                        String selectedUuid = localELDEvent.realmGet$uuid();
                        // startTime stays -1 when the selected event is not among the active events, and
                        // startTimeIndex then keeps its previous value.
                        long startTime = -1;
                        int eventIndex = 0;
                        while (true) {
                            if (eventIndex >= activeEvents.size()) {
                                break;
                            } else if (((LocalELDEvent) activeEvents.get(eventIndex)).realmGet$uuid().equals(selectedUuid)) {
                                // Example: if the selected UUID belongs to the third active event,
                                // startTimeIndex becomes 2 and startTime becomes that event's
                                // eventDateTime.
                                transferToCodriverActivity.startTimeIndex = eventIndex;
                                startTime = ((LocalELDEvent) activeEvents.get(eventIndex)).realmGet$eventDateTime();
                                break;
                            } else {
                                eventIndex++;
                            }
                        }
                        long endTime = transferToCodriverActivity.findEndTime(activeEvents);
                        // Replaced by an empty list on every click; saveLocalCodriverEdit receives
                        // it below, and its size is logged at the end.
                        transferToCodriverActivity.eventsToBeTransfer = new ArrayList<>();
                        new ArrayList();
                        LocalDriver localDriver = ParsePersistor.INSTANCE.getDriver(defaultInstance);
                        // Without a driver, or with a driver that has no objectId, nothing is
                        // transferred and the click only closes the Realm.
                        if (localDriver != null && localDriver.realmGet$objectId() != null) {
                            // The last event that names a co-driver decides which co-driver is used
                            int i = 0;
                            while (true) {
                                if (i >= activeEvents.size()) {
                                    break;
                                }
                                // codriverObj is only overwritten here, never cleared, so when no
                                // active event names a co-driver it keeps whatever value it had
                                // before this click.
                                String coDriver = ((LocalELDEvent) activeEvents.get(i)).getCoDriver();
                                if (coDriver != null && !coDriver.isEmpty()) {
                                    transferToCodriverActivity.codriverObj = coDriver;
                                }
                                i++;
                            }
                            if (transferToCodriverActivity.codriverObj != null) {
                                RealmQuery codriverQuery = defaultInstance.where(LocalDriver.class);
                                codriverQuery.equalTo("objectId", transferToCodriverActivity.codriverObj, Case.SENSITIVE);
                                LocalDriver codriver = (LocalDriver) codriverQuery.findFirst();
                                TimeZone driverTimeZone = null;
                                // The co-driver's zone is used only when a local LocalDriver with
                                // that objectId has a non-empty timezoneOffsetFromUTC; otherwise
                                // the day start is looked up without a shift.
                                TimeZone codriverTimeZone = (codriver == null || codriver.realmGet$timezoneOffsetFromUTC() == null || codriver.realmGet$timezoneOffsetFromUTC().isEmpty()) ? null : TimeZone.getTimeZone(codriver.realmGet$timezoneOffsetFromUTC());
                                LocalELDDailyCertification localELDDailyCertification = transferToCodriverActivity.certification;
                                long codriverDayStart = localELDDailyCertification.realmGet$startTimeUTC();
                                if (codriverTimeZone != null) {
                                    // The offset is the one in effect now, not at the
                                    // certification's date. Example: a zone 5 hours behind UTC
                                    // gives -18,000,000 ms, so a startTimeUTC of 86,400,000 is
                                    // looked up as 68,400,000.
                                    codriverDayStart += codriverTimeZone.getOffset(new Date().getTime());
                                }
                                RealmQuery certificationQuery = defaultInstance.where(LocalELDDailyCertification.class);
                                // Both conditions must match exactly: the shifted day start, and
                                // the co-driver's objectId in the driver field.
                                certificationQuery.equalTo("startTimeUTC", Long.valueOf(codriverDayStart));
                                certificationQuery.equalTo("driver", transferToCodriverActivity.codriverObj, Case.SENSITIVE);
                                LocalELDDailyCertification codriverCertification = (LocalELDDailyCertification) certificationQuery.findFirst();
                                if (codriverCertification == null) {
                                    // A missing certification has to come from the server, so
                                    // without a network the user is asked to reconnect and the
                                    // click ends.
                                    if (!NetworkUtil.isNetworkAvailable(SwitchboardApplication.getContext())) {
                                        Timber.v("No Network for co-driver driving time sawp.", new Object[0]);
                                        ToastUtil.makeToast(SwitchboardApplication.getContext(),
                                                "Please check your internet connection and retry",
                                                true
                                        );
                                        if (defaultInstance != null) {
                                            defaultInstance.close();
                                            return;
                                        }
                                        return;
                                    }
                                    Timber.d("THE CODRIVER CERT IS NULL OH GOD OH GOD!!!!!!!!!!!", new Object[0]);
                                    try {
                                        // The server lookup shifts the day start by the current
                                        // driver's zone, or by LocalGeneral's offset when the
                                        // driver has none, while the local lookup above used the
                                        // co-driver's zone.
                                        if (localDriver.realmGet$timezoneOffsetFromUTC() != null && !localDriver.realmGet$timezoneOffsetFromUTC().isEmpty()) {
                                            driverTimeZone = TimeZone.getTimeZone(localDriver.realmGet$timezoneOffsetFromUTC());
                                        } else {
                                            driverTimeZone = TimeZone.getTimeZone(LocalGeneral.getTimezoneOffsetFromUTC());
                                        }
                                        LocalELDDailyCertification localELDDailyCertification3 = transferToCodriverActivity.certification;
                                        long lookupDayStart = localELDDailyCertification3.realmGet$startTimeUTC();
                                        if (driverTimeZone != null) {
                                            lookupDayStart += driverTimeZone.getOffset(new Date().getTime());
                                        }
                                        Date date = new Date(lookupDayStart);
                                        HashMap hashMap = new HashMap();
                                        hashMap.put("driverObjectId", transferToCodriverActivity.codriverObj);
                                        hashMap.put("onDate", date);
                                        // callFunction and getFirst are synchronous and throw
                                        // ParseException on failure; the catch below only prints
                                        // that exception, which leaves codriverCertification null
                                        // so no edit is sent.
                                        ELDDailyCertification eLDDailyCertification = (ELDDailyCertification) ParseCloud.callFunction("getELDDailyCertificationUsingOffset", hashMap);
                                        // A null result, or one with no objectId, means the server
                                        // has no certification for that day either; the user is
                                        // asked to log in as the co-driver and back, and the click
                                        // ends.
                                        if (eLDDailyCertification == null || eLDDailyCertification.getObjectId() == null) {
                                            ToastUtil.makeToast(SwitchboardApplication.getContext(),
                                                    "Please re-login as co-driver then log back in as current driver and retry",
                                                    true
                                            );
                                            if (defaultInstance != null) {
                                                defaultInstance.close();
                                                return;
                                            }
                                            return;
                                        }
                                        Timber.d("foundCertViaParse %s", eLDDailyCertification.getObjectId());
                                        ParseQuery parseQuery = ParseQuery.getQuery(ELDDailyCertification.class);
                                        parseQuery.whereEqualTo("objectId", eLDDailyCertification.getObjectId());
                                        // The result is fetched again through a query on its
                                        // objectId, and this second object is the one copied into
                                        // Realm.
                                        ELDDailyCertification eLDDailyCertification2 = (ELDDailyCertification) parseQuery.getFirst();
                                        if (eLDDailyCertification2 != null) {
                                            // Copies the Parse certification into Realm
                                            ParseRealmBridge.LoadTransaction loadTransaction = new ParseRealmBridge(LocalELDDailyCertification.class, eLDDailyCertification2.getClass()).new LoadTransaction(eLDDailyCertification2, LocalELDDailyCertification.class);
                                            // Realm transactions cannot be nested, so when one is
                                            // already open the load runs inside it directly
                                            // instead of through executeTransaction.
                                            if (defaultInstance.isInTransaction()) {
                                                loadTransaction.execute(defaultInstance);
                                            } else {
                                                RealmUtil.setCurrentRealmTransaction();
                                                defaultInstance.executeTransaction(loadTransaction);
                                            }
                                            // loadTransaction.local holds the Realm copy once the
                                            // load finishes; if it is null, codriverCertification
                                            // stays null.
                                            LocalELDDailyCertification loadedCertification = (LocalELDDailyCertification) loadTransaction.local;
                                            codriverCertification = loadedCertification;
                                            if (loadedCertification != null) {
                                                Timber.d("codriver number 2 toString %s", codriverCertification.toString());
                                                Timber.d("The codriver new obj id is %s and %s", loadedCertification.realmGet$objectId(), codriverCertification.toString());
                                                codriverCertification = loadedCertification;
                                            }
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // The edit goes ahead only when a co-driver certification was
                                // found in Realm or on the server. The transaction gets the active
                                // events and the start and end times found above, then
                                // saveLocalCodriverEdit gets both certifications and both driver
                                // objectIds.
                                if (codriverCertification != null) {
                                    defaultInstance.executeTransaction(new TransferToCodriverActivity$1$$ExternalSyntheticLambda0(this, activeEvents, startTime, endTime, defaultInstance, 0));
                                    DatabaseUtil.saveLocalCodriverEdit(defaultInstance, SwitchboardApplication.getContext(), activeEvents, transferToCodriverActivity.eventsToBeTransfer, transferToCodriverActivity.certification, codriverCertification, localDriver.realmGet$objectId(), transferToCodriverActivity.codriverObj);
                                    ToastUtil.makeToast(SwitchboardApplication.getContext(),
                                            "Edit has been sent to the codriver",
                                            false
                                    );
                                    // The position that indexed eventDriving also removes the row
                                    // from the adapter's list, so this relies on the two lists
                                    // having the same order.
                                    transferToCodriverActivity.mAdapter.eventList.remove(position);
                                    transferToCodriverActivity.mAdapter.notifyDataSetChanged();
                                }
                            }
                            // Logged whether or not an edit was sent, as long as the driver has an
                            // objectId.
                            Timber.d("Edits to be generated list size: %d", Integer.valueOf(transferToCodriverActivity.eventsToBeTransfer.size()));
                        }
                        if (defaultInstance != null) {
                            defaultInstance.close();
                            return;
                        }
                        return;
                    }
                    // Reached when the selected event or the certification is null.
                    if (defaultInstance != null) {
                        defaultInstance.close();
                    }
                } catch (Throwable th2) {
                    if (defaultInstance != null) {
                        try {
                            defaultInstance.close();
                        } catch (Throwable th3) {
                            th2.addSuppressed(th3);
                        }
                    }
                    throw th2;
                }

        }
    }
}
