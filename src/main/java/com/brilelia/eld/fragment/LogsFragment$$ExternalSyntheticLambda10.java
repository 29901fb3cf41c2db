/*
 * Holds two values fixed at construction, a variant number and the LogsFragment, and has no
 * behaviour of its own; LogsFragment creates variants 0 and 1 when it wires its violations
 * adapter.
 */
package com.brilelia.eld.fragment;

/**
 * Violation list listeners of LogsFragment ($r8$classId 0: a row, 1: its detail button). They hold
 * the fragment; ViolationsAdapter$1 cases 0 and 1 read it and do the work (marking the violation
 * on the graph, showing the regulation).
 */
public final /* synthetic */ class LogsFragment$$ExternalSyntheticLambda10 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ LogsFragment fragment;

    /**
     * The fragment comes first and the variant number second, the reverse of the field order.
     */
    public /* synthetic */ LogsFragment$$ExternalSyntheticLambda10(LogsFragment fragment, int i) {
        this.$r8$classId = i;
        this.fragment = fragment;
    }
}
