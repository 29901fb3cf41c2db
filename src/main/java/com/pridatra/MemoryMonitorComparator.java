package com.pridatra;

import java.util.Comparator;

/**
 * R8 name of the comparators merged into ComparatorByKind: compares as ComparatorByKind does for
 * the given kind.
 */
public final class MemoryMonitorComparator implements Comparator<Object> {
    /**
     * Each comparison is passed on unchanged, so the order is exactly that of
     * ComparatorByKind(kind), as in MemoryMonitor$1.
     */
    private final ComparatorByKind comparator;

    public MemoryMonitorComparator(int kind) {
        comparator = new ComparatorByKind(kind);
    }

    @Override
    public int compare(Object a0, Object a1) {
        return comparator.compare(a0, a1);
    }
}
