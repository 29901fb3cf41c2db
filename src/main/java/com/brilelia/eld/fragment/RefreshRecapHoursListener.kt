/*
 * Declares an interface that has no members.
 */
package com.brilelia.eld.fragment

interface RefreshRecapHoursListener
