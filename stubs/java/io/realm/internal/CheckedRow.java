// Stand-in for Realm's native-backed io.realm.internal.CheckedRow: a row that is checked to exist
// when it is looked up.
package io.realm.internal;

public class CheckedRow extends UncheckedRow {
    CheckedRow(Table table, long objectKey) {
        super(table, objectKey);
    }
}
