/*
 * Runnable that, when posted and run, calls one of two refresh methods on the given LogsFragment.
 */
package com.brilelia.eld.fragment

/**
 * classId 0 refreshes the manual UI; any other value refreshes the recap table.
 */
class LogsFragmentRefreshRunnable(val target: LogsFragment, val classId: Int) : Runnable {

    override fun run() {
        when(classId) {
            0 -> target.updateUIManual()
            else -> target.updateRecapTable()
        }
    }
}
