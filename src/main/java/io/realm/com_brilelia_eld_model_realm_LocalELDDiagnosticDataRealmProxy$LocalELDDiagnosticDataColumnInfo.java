/*
 * Holds the column keys that the LocalELDDiagnosticData proxy uses to read and write each of the
 * object's thirty properties in its table. The proxy's createColumnInfo fills one key per property
 * from the schema, and every realmGet$ and realmSet$ call in the proxy then passes the matching
 * key to the row. The copy method moves all of these keys from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Each public long field is the key of one table column, and it is set by the proxy's
 * createColumnInfo through addColumnDetails. A key read before that call is 0, so a proxy given an
 * unfilled instance would point every accessor at the wrong column.
 */
public final class com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy$LocalELDDiagnosticDataColumnInfo extends ColumnInfo {

    public long uuidColKey;
    public long objectIdColKey;
    public long uploadedAtColKey;
    public long parseSavedColKey;
    public long driverColKey;
    public long belongsToCompanyColKey;
    public long simProviderColKey;
    public long signalStrengthColKey;
    public long mncColKey;
    public long mccColKey;
    public long lacColKey;
    public long cidColKey;
    public long rssiColKey;
    public long networkAvailableColKey;
    public long dateTimeColKey;
    public long systemIdColKey;
    public long arfcnColKey;
    public long bsicColKey;
    public long bandwidthColKey;
    public long earfcnColKey;
    public long pciColKey;
    public long cpidColKey;
    public long uarfcnColKey;
    public long pscColKey;
    public long typeColKey;
    public long reasonColKey;
    public long imeiColKey;
    public long latitudeColKey;
    public long longitudeColKey;
    public long btExceptionIntColKey;

    /**
     * The caller passes the expected number of columns and whether the keys may later be changed
     * by copy; createColumnInfo in the proxy passes 30 and true.
     */
    public com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy$LocalELDDiagnosticDataColumnInfo(int initialColumnCount, boolean mutable) {
        super(initialColumnCount, mutable);
    }

    /**
     * Both arguments must really be of this class, because the casts below throw
     * ClassCastException for any other ColumnInfo subtype.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy$LocalELDDiagnosticDataColumnInfo src = (com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy$LocalELDDiagnosticDataColumnInfo) rawSrc;
        final com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy$LocalELDDiagnosticDataColumnInfo dst = (com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy$LocalELDDiagnosticDataColumnInfo) rawDst;
        // All thirty keys are copied one by one, and none is skipped, so dst ends up resolving
        // every property to the same column as src. A field added to the class without a line here
        // would keep its old key in dst.
        dst.uuidColKey = src.uuidColKey;
        dst.objectIdColKey = src.objectIdColKey;
        dst.uploadedAtColKey = src.uploadedAtColKey;
        dst.parseSavedColKey = src.parseSavedColKey;
        dst.driverColKey = src.driverColKey;
        dst.belongsToCompanyColKey = src.belongsToCompanyColKey;
        dst.simProviderColKey = src.simProviderColKey;
        dst.signalStrengthColKey = src.signalStrengthColKey;
        dst.mncColKey = src.mncColKey;
        dst.mccColKey = src.mccColKey;
        dst.lacColKey = src.lacColKey;
        dst.cidColKey = src.cidColKey;
        dst.rssiColKey = src.rssiColKey;
        dst.networkAvailableColKey = src.networkAvailableColKey;
        dst.dateTimeColKey = src.dateTimeColKey;
        dst.systemIdColKey = src.systemIdColKey;
        dst.arfcnColKey = src.arfcnColKey;
        dst.bsicColKey = src.bsicColKey;
        dst.bandwidthColKey = src.bandwidthColKey;
        dst.earfcnColKey = src.earfcnColKey;
        dst.pciColKey = src.pciColKey;
        dst.cpidColKey = src.cpidColKey;
        dst.uarfcnColKey = src.uarfcnColKey;
        dst.pscColKey = src.pscColKey;
        dst.typeColKey = src.typeColKey;
        dst.reasonColKey = src.reasonColKey;
        dst.imeiColKey = src.imeiColKey;
        dst.latitudeColKey = src.latitudeColKey;
        dst.longitudeColKey = src.longitudeColKey;
        dst.btExceptionIntColKey = src.btExceptionIntColKey;
    }
}
