/*
 * Wraps a LogsFragment in a private field and exposes no members.
 */
package com.brilelia.eld.fragment

class LogsFragmentRef(private val fragment: LogsFragment)
