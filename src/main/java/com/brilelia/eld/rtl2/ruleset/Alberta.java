package com.brilelia.eld.rtl2.ruleset;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.brilelia.eld.model.realm.LocalDutyStatusPeriod;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.rtl2.DriverState;
import com.brilelia.eld.rtl2.HosDay;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Alberta Canada 13 hrs driving shift, 15 hrs on-duty window, rest required
 * within 6 hrs of driving, 8 hr off-duty reset or split sleeper break.
 */

public final class Alberta extends CARulesetVerifier
{
	/**
	 * Type of violations
	 * 
	 */
	enum ViolationEnum
	{
		SHIFT_DRIVING, NO_REST, SHIFT_WINDOW
	};

	// ------------------------------------------------------------------------
	// Members
	private Set<ViolationEnum> violationSet;
	/**
	 * Each entry holds 2 to under 8 hrs of sleeper time, in time order. Adjacent sleeper time is
	 * merged into the last entry.
	 */
	private List<LocalDutyStatusPeriod> splitSleeperBreaks;
	/**
	 * Driving stretches, where short rests are folded into one stretch. Only the last entry drives
	 * the rest timer. Entries are mutated in place.
	 */
	private List<LocalDutyStatusPeriod> recentDrivingPeriods;

	/**
	 * UTC millis of the beginning of the shift, as defined by a 15 hr sliding
	 * window
	 */
	private long shiftWindowStart = -1L;

	/**
	 * Extra time that must be added to an off duty period after a Defer break
	 * that bridges two shifts
	 */
	private long extraBreakTimeRequired = 0L;

	// ------------------------------------------------------------------------

	@Override
	public final CARulesetVerifier clone()
	{
		return copy();
	}

	/**
	 * Make a deep copy of this object.
	 * 
	 * @return deep copy of this object
	 */
	private Alberta copy()
	{
		// The collections are copied so the clone can advance independently, but the periods
		// inside them are shared. Because they are mutated in place, edits affect both copies.
		Alberta that = (Alberta) super.clone();
		// deep copy
		that.splitSleeperBreaks = new ArrayList<LocalDutyStatusPeriod>(this.splitSleeperBreaks);
		that.recentDrivingPeriods = new ArrayList<LocalDutyStatusPeriod>(this.recentDrivingPeriods);
		that.violationSet = new HashSet<ViolationEnum>(this.violationSet);
		that.shiftWindowStart = this.shiftWindowStart;
		that.extraBreakTimeRequired = this.extraBreakTimeRequired;

		return that;
	}

	@Override
	public final String getRulesetCountryCode()
	{
		return CountryCodeEnum.CANADA.toString();
	}
	// ------------------------------------------------------------------------

	@Override
	public final void onProcessStart()
	{
		violationSet = new HashSet<>();
		splitSleeperBreaks = new ArrayList<>();
		recentDrivingPeriods = new ArrayList<>();

		// Start the shift timer on the first on-duty appearance
		resetShift(-1L);
	}

	/**
	 * Resets everything about the shift.
	 * 
	 * @param now
	 *            current timestamp of the driver cursor pointing at the
	 *            beginning of a shift.
	 */
	private void resetShift(long now)
	{
		splitSleeperBreaks.clear();
		// A value of -1 means the window has not started; the next on-duty time fills it in from
		// driverState.shiftStart.
		shiftWindowStart = now;
		recentDrivingPeriods.clear();

		// Remove violations realted to the current shift. Whether the
		// violations should persist thru a reset is defined in the rules.
		violationSet.remove(ViolationEnum.SHIFT_DRIVING);
		// NO_REST is deliberately kept across shift resets.
		violationSet.remove(ViolationEnum.SHIFT_WINDOW);
	}

	@Override
	public final void onProcessEnd(DriverState driverState)
	{
		final long driverTime = driverState.currentTime;

		final long remainingDriving = getShiftDrivingMaxMillis() - driverState.shift.driving;
		final long remainingWindow = getShiftWindowMaxMillis() - calculateElapsedShiftTime(driverState);
		final long remainingBeforeRest = calculateBeforeRestRemaining(driverTime);

		// Driving cannot outlast the on-duty window, so the capped driving timer is the smaller of
		// the two.
		final long remainingCappedDriving = Math.min(remainingDriving, remainingWindow);

		final long remainingCappedWindow = remainingWindow;

		// The capped rest countdown also never exceeds the capped driving time left.
		final long remainingCappedBeforeRest = Math.min(remainingBeforeRest, remainingCappedDriving);

		// Broadcast timers.
		Bundle timers = new Bundle();
		Bundle cappedTimers = new Bundle();

		timers.putLong("can_drive_shift", Math.max(0, remainingDriving));
		cappedTimers.putLong("can_drive_shift", Math.max(0, remainingCappedDriving));

		timers.putLong("can_on_duty_window", Math.max(0, remainingWindow));
		cappedTimers.putLong("can_on_duty_window", Math.max(0, remainingCappedWindow));

		timers.putLong("can_rest", Math.max(0, remainingBeforeRest));
		cappedTimers.putLong("can_rest", Math.max(0, remainingCappedBeforeRest));

		driverState.addTimers(timers);
		driverState.addCappedTimers(cappedTimers);
	}

	private long calculateElapsedShiftTime(DriverState driverState)
	{
		// For violation purposes, just in case, treat negatives as zeros.
		// A window that has not started yet has no elapsed time.
		if (this.shiftWindowStart < 0L)
			return 0L;
		return Math.max(0L, driverState.currentTime - this.shiftWindowStart);
	}

	@Override
	@SuppressLint("MissingSuperCall")
	public final void onAddedDrivingTime(DriverState driverState)
	{
		// --- Shift Driving
		long driverTime = driverState.currentTime;
		LocalDutyStatusPeriod drivingPeriod = driverState.currentPeriod;

		LocalDutyStatusPeriod lastRecentDrivingPeriod = null;
		if (!recentDrivingPeriods.isEmpty())
			lastRecentDrivingPeriod = recentDrivingPeriods.get(recentDrivingPeriods.size() - 1);

		if (lastRecentDrivingPeriod == null)
			recentDrivingPeriods.add(drivingPeriod);
		else
		{
			// When the new period overlaps the last stretch, the stretch is extended to the new
			// end. This changes the stored period object.
			if (lastRecentDrivingPeriod.intersects(drivingPeriod))
				lastRecentDrivingPeriod.realmSet$endMillis(drivingPeriod.realmGet$endMillis());
			else
			{
				long recentOffDuty = drivingPeriod.realmGet$startMillis() - lastRecentDrivingPeriod.realmGet$endMillis();
				long recentDriving = lastRecentDrivingPeriod.getDurationMillis();

				// Up to 4 hrs driving needs a 10 min rest, up to 6 hrs needs 30 min;
				// shorter gaps are merged into the same driving stretch.
				if (recentDriving <= 14400000L && recentOffDuty < 600000L)
					lastRecentDrivingPeriod.realmSet$endMillis(drivingPeriod.realmGet$endMillis());
				else if (recentDriving > 14400000L && recentDriving <= 21600000L && recentOffDuty < 1800000L)
					lastRecentDrivingPeriod.realmSet$endMillis(drivingPeriod.realmGet$endMillis());
				else
					recentDrivingPeriods.add(drivingPeriod);
			}
		}

		// timers:
		final long remainingDriving = getShiftDrivingMaxMillis() - driverState.shift.driving;
		final long remainingWindow = getShiftWindowMaxMillis() - calculateElapsedShiftTime(driverState);
		final long remainingBeforeRest = calculateBeforeRestRemaining(driverTime);

		// violations

		if (!violationSet.contains(ViolationEnum.SHIFT_DRIVING) && (remainingDriving < -60000L))
		{
			// The violation start is the moment the limit was crossed, but never earlier than the
			// current period. Example: 13 h limit, 13.5 h driven at time T gives a start of T - 30
			// min.
			long violationStart = Math.max(driverTime + remainingDriving, driverState.currentPeriod.realmGet$startMillis());

			if (driverState.addViolation(violationStart, 10000,
					CountryCodeEnum.CANADA.toString()))
			{
				violationSet.add(ViolationEnum.SHIFT_DRIVING);
			}
		}

		// The -60000 threshold allows one minute of tolerance. Once the violation is recorded in
		// violationSet, it is not raised again until the shift resets.
		if (!violationSet.contains(ViolationEnum.SHIFT_WINDOW) && (remainingWindow < -60000L))
		{
			long violationStart = Math.max(driverTime + remainingWindow, driverState.currentPeriod.realmGet$startMillis());
			if (driverState.addViolation(violationStart, 10040,
					CountryCodeEnum.CANADA.toString()))
			{
				violationSet.add(ViolationEnum.SHIFT_WINDOW);
			}
		}

		// This check does not consult violationSet, so a NO_REST violation may be re-added on
		// every driving update while it is overdue.
		if (remainingBeforeRest < -60000L)
		{
			long violationStart = Math.max(driverTime + remainingBeforeRest, driverState.currentPeriod.realmGet$startMillis());

			if (driverState.addViolation(violationStart, 10060, CountryCodeEnum.CANADA.toString()))
			{
				violationSet.add(ViolationEnum.NO_REST);
			}
		}

		// OnDuty
		onAddedOnDutyTime(driverState);
	}

	/**
	 * Time left before a rest is required, counted from the start of the most
	 * recent driving stretch without a qualifying rest.
	 */
	private long calculateBeforeRestRemaining(long now)
	{
		if (recentDrivingPeriods.isEmpty())
		{
		  // With no driving yet, the full 6 hrs (21,600,000 ms) is available before a rest is
		  // needed.
		  return 21600000L;
		}

		// Get the most recent driving period.
		LocalDutyStatusPeriod lastRecentDrivingPeriod = recentDrivingPeriods.get(recentDrivingPeriods.size() - 1);
		long recentDrivingTime = lastRecentDrivingPeriod.getDurationMillis();
		long recentRestTime = now - lastRecentDrivingPeriod.realmGet$endMillis();

		// If the rest since the last stretch is long enough for that stretch's length, the 6 hr
		// budget starts over.
		if (recentDrivingTime <= 14400000L && recentRestTime >= 600000L)
		  return 21600000L;
		else if (recentDrivingTime <= 21600000L && recentRestTime >= 1800000L)
		  return 21600000L;
		else
		{
			long recentOnDutyTime = now - lastRecentDrivingPeriod.realmGet$startMillis();
			// Otherwise the budget counts from the stretch start, including the rest since then.
			// Example: a start 5 h ago leaves 1 h; a negative result means overdue.
			return 21600000L - recentOnDutyTime;
		}
	}

	@Override
	public final boolean shouldBroadcastTimer(String key)
	{
		switch (key)
		{
		case "can_drive_shift":
		case "can_on_duty_window":
		case "can_rest":
			return true;
		default:
			return false;
		}
	}

	@Override
	public final void onAddedOnDutyTime(DriverState driverState)
	{
		// This starts the window lazily on the first on-duty time after a reset to -1.
		if (shiftWindowStart < 0L)
			shiftWindowStart = driverState.shiftStart;
	}

	@Override
	public final void onAddedSleeperBerthTime(DriverState driverState)
	{
		LocalDutyStatusPeriod sleeperPeriod = driverState.currentPeriod;

		// If applicable, coalesce the new bunk time into an existing break.
		{
			long bunkTimeWs = sleeperPeriod.getDurationMillis();
			LocalDutyStatusPeriod lastBreak = null;

			// The last break is merged with the new bunk time when they
			// intersect.
			if (!splitSleeperBreaks.isEmpty())
			{
				lastBreak = splitSleeperBreaks.get(splitSleeperBreaks.size() - 1);

					// Sleeper time overlapping the last break is summed so the 2 to 8 hr test
					// applies to the combined length.
					if ((lastBreak != null) && lastBreak.intersects(sleeperPeriod))
						bunkTimeWs += lastBreak.getDurationMillis();
				}

			// A total of at least 2 hrs but under 8 hrs is kept as a split
			// sleeper break.
			if ((bunkTimeWs >= 7200000L) && (bunkTimeWs < 28800000L))
			{
				LocalDutyStatusPeriod potentialNewBreak = new LocalDutyStatusPeriod(sleeperPeriod);
				// The new candidate is backdated so it spans the combined bunk time ending at this
				// period's end.
				potentialNewBreak.realmSet$startMillis(potentialNewBreak.realmGet$endMillis() - bunkTimeWs);

				if (lastBreak != null && potentialNewBreak.intersects(lastBreak))
					lastBreak.realmSet$endMillis(potentialNewBreak.realmGet$endMillis());
				else
					splitSleeperBreaks.add(potentialNewBreak);
			}
		}

		// Starting at the most recent break, find a pair of split breaks that
		// together total at least 8 hrs. The shift resets at the earlier end
		// of the two.
		long resetAt = -1L;
		// This search runs newest first over all earlier partners; the first pair totalling 8 hrs
		// or more wins. The loop needs at least two breaks.
		cursor1: for (int resetIndex = splitSleeperBreaks.size() - 1; resetIndex > 0; --resetIndex)
		{
			final LocalDutyStatusPeriod reference = splitSleeperBreaks.get(resetIndex);
			int compareIndex = resetIndex - 1;
			do
			{
				final LocalDutyStatusPeriod compare = splitSleeperBreaks.get(compareIndex);

				if ((reference.getDurationMillis() + compare.getDurationMillis()) >= 28800000L)
				{
					// The reset happens at the earlier of the two break ends, for example breaks
					// ending at 02:00 and 09:00 reset at 02:00.
					resetAt = Math.min(compare.realmGet$endMillis(), reference.realmGet$endMillis());

					if (resetAt > 0)
					{
						driverState.resetShiftTimers(resetAt);
						DriverState.TimerSet timer = driverState.shift;

						// Driving that ended after the reset point still counts
						// toward the new shift.
						for (LocalDutyStatusPeriod potentialNewBreak : recentDrivingPeriods)
						{
							// The entire stretch duration is added even if it started before
							// resetAt.
							if (potentialNewBreak.realmGet$endMillis() > resetAt)
								timer.driving += potentialNewBreak.getDurationMillis();
						}

						// Finally, set up a whole new shift.
						resetShift(resetAt);
					}

					break cursor1;
				}

				--compareIndex;
			} while (compareIndex >= 0);
		}

		// OffDuty
		this.onAddedOffDutyTime(driverState);
	}

	@Override
	public final void onAddedOffDutyTime(DriverState driverState)
	{
		// This reads elapsed off-duty time, which includes any merged consecutive periods of the
		// same status.
		long offDutyTime = driverState.getCurrentElapsedOffDuty();

		if (driverState.currentPeriod.nextPeriodHasSameCode)
		{
			// Wait for the last consecutive period of the same status.
			return;
		}

		// A 4 to under 8 hr break ends the shift, but the shortfall carries over to the next full
		// break. Example: a 5 h break adds 3 h, so the next break must reach 11 h.
		if (inDeferBreak(driverState))
		{
			// The time missing from a full 8 hr break must be added to the
			// next break.
		  extraBreakTimeRequired = Math.max(0L, 28800000L - driverState.getCurrentElapsedOffDuty());

			driverState.resetShiftStart$1349ef();
			this.resetShift(-1L);
			this.shiftHasPretripViolation = false;
		}
		else
		{
			// A full break, including any deferred time, resets the shift.
		  if (offDutyTime >= extraBreakTimeRequired + 28800000L)
			{
			  extraBreakTimeRequired = 0L;
				driverState.resetShiftStart$1349ef();
				this.resetShift(driverState.currentTime);
				this.shiftHasPretripViolation = false;
			}
		}
	}

	// ------------------------------------------------------------------------
	static private boolean inDeferBreak(DriverState driverState)
	{
		long offDutyTime = driverState.getCurrentElapsedOffDuty();

		// A defer break lasts at least 4 hrs but less than 8 hrs.
		if (offDutyTime >= 28800000L || offDutyTime < 14400000L)
			return false;

		return true;
	}

	@Override
	public final DrivingTimeFragmentEnum[] getTimerFragmentTypes()
	{
		return new DrivingTimeFragmentEnum[] { DrivingTimeFragmentEnum.CAShiftDriving,
				DrivingTimeFragmentEnum.CAWindow, DrivingTimeFragmentEnum.CARest };
	}

	// ------------------------------------------------------------------------
	/**
	 * Returns the cycle length in days.
	 * 
	 * @return cycle length days
	 */
	@Override
	final int getCycleLengthDays()
	{
		// Just make the full cycle as one day long.
		return 1;
	}

	/**
	 * Gets the number of UTC milliseconds of maximum cycle time
	 * 
	 * @return max cycle time
	 */
	@Override
	final long getCycleOnDutyMaxMillis()
	{
		// no max
	  return 4611686018427387903L;
	}

	/**
	 * Gets the cycle reset time in millis.
	 * 
	 * @return the cycle reset time in millis
	 */
	@Override
	final long getCycleResetMillis()
	{
		// no reset
		return 4611686018427387903L;
	}

	@Override
	public final int getCycleViolationCode()
	{
		// N/A
		return -1;
	}

	// ------------------------------------------------------------------------

	@Override
	public final int getNameResId()
	{
		return 2131820663;
	}

	// ------------------------------------------------------------------------

	@Override
	public final int getReferenceInt()
	{
		return 6;
	}

	/**
	 * Gets the number of UTC milliseconds of maximum driving time for the
	 * current shift.
	 * 
	 * @return max shift driving time
	 */
	@Override
	public final long getShiftDrivingMaxMillis()
	{
		// 13 hrs
		return 46800000L;
	}

	/**
	 * Gets the number of UTC milliseconds of maximum available on duty time in
	 * a shift.
	 * 
	 * @return max shift on duty time
	 */
	@Override
	final long getShiftOnDutyMaxMillis()
	{
	  // No max
	  return 4611686018427387903L;
	}

	@Override
	final protected int getShiftDrivingViolationCode()
	{
		return 10000;
	}

	/**
	 * Gets the number of UTC milliseconds of max available shift window, where
	 * the shift window begins at the first on-duty time and the max window is
	 * when and additional on-duty time is not available.
	 * 
	 * @return max shift on duty window
	 */
	@Override
	final long getShiftWindowMaxMillis()
	{
		// 15 hrs
		return 54000000L;
	}

	@Override
	final protected int getShiftWindowViolationCode()
	{
		return 10040;
	}

	@Override
	public final void onDayEnd(DriverState driverState)
	{
	}

	@Override
	public final void onDayStart(int dayIndex, List<HosDay> cycleDays, DriverState driverState)
	{
	}

}
