/*
 * Tracks US federal hours-of-service state while duty periods are fed in, raising each limit
 * violation once and publishing countdown timers. onProcessStart must run first because it creates
 * the collections every other callback uses. The driving callback ends by calling the on-duty
 * callback, and the sleeper callback ends by calling the off-duty callback, where shift resets and
 * split-sleeper pairing happen. onDayStart takes off the cycle the on-duty time of the day that
 * falls out of it. onProcessEnd turns the counters into raw and capped remaining-time bundles.
 * Subclasses change the protected limits and codes.
 */
package com.brilelia.eld.rtl2.ruleset;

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

/*
 * Contains elements common to the US federal rulesets
 */
@SuppressWarnings({"unchecked", "ConstantConditions"})
public abstract class USRulesetVerifier extends RulesetVerifier {
	// Start of the current driving window in millis; -1 or 0 means no window, and
	// calculateElapsedShiftTime then counts no elapsed time.
	private long shiftWindowStart = -1;
	// Time of the latest off-duty stretch of at least getRestLengthMillis; -1 makes the rest clock
	// count from the shift timers' start instead.
	private long lastHalfHourBreakTime = -1;
	// Latest sleeper period after merging with an overlapping earlier one, so back-to-back sleeper
	// callbacks join into one stretch.
	private LocalDutyStatusPeriod lastSleeperPeriod;
	// Off-duty stretches from 2 hours up to just under a shift reset, oldest last-added at the
	// end; the latest one pairs with the latest long break to start a split-sleeper shift.
	private List<LocalDutyStatusPeriod> splitSleeperShortBreaks;
	// Sleeper stretches of at least 8 hours but shorter than getShiftResetMillis; their time is
	// subtracted from the window in calculateElapsedShiftTime.
	private List<LocalDutyStatusPeriod> splitSleeperLongBreaks;
	// Driving periods since the last shift reset, re-counted after a split-sleeper reset moves the
	// shift start back.
	private List<LocalDutyStatusPeriod> recentDrivingPeriods;
	private long drivingBetweenSplitSleeper;
	// Violation kinds already reported, so each one is added only once until resetShift or a cycle
	// or rest reset removes it.
	private Set<ViolationEnum> violationSet;

	enum ViolationEnum {
		SHIFT_DRIVING,
		NO_REST,
		CYCLE,
		SHIFT_WINDOW,
		SHIFT_ON_DUTY;
	}

	@Override
	public final String getRulesetCountryCode() {
		return CountryCodeEnum.USA.toString();
	}

	protected long getShiftDrivingMaxMillis() {
		return 11 * 60 * 60 * 1000L;
	}

	protected long getShiftOnDutyMaxMillis() {
		return Long.MAX_VALUE / 2;
	}

	/*
	 * Whether the given timer is reported for this ruleset.
	 */
	public boolean shouldBroadcastTimer(String timerName) {
		switch (timerName) {

			case "us_drive_day":
			case "us_shift_window":
			case "us_rest":
			case "us_drive_cycle":
				return true;
		}
		return false;
	}

	@Override
	public final int getNumDaysToShow() {
		return 7;
	}

	@Override
	public DrivingTimeFragmentEnum[] getTimerFragmentTypes() {
		return new DrivingTimeFragmentEnum[]{
				DrivingTimeFragmentEnum.USShiftDriving,
				DrivingTimeFragmentEnum.USWindow,
				DrivingTimeFragmentEnum.USBreak,
				DrivingTimeFragmentEnum.USCycleOnDuty
		};
	}

	@Override
	public final RulesetVerifier clone() throws CloneNotSupportedException {
		USRulesetVerifier ret = null;
		try {
			ret = (USRulesetVerifier) super.clone();
			ret.lastSleeperPeriod = this.lastSleeperPeriod;
			ret.splitSleeperShortBreaks = new ArrayList<>(this.splitSleeperShortBreaks);
			ret.splitSleeperLongBreaks = new ArrayList<>(this.splitSleeperLongBreaks);
			ret.recentDrivingPeriods = new ArrayList<>(this.recentDrivingPeriods);
			ret.drivingBetweenSplitSleeper = this.drivingBetweenSplitSleeper;
			ret.violationSet = new HashSet<>(this.violationSet);
			ret.lastHalfHourBreakTime = this.lastHalfHourBreakTime;
			ret.shiftWindowStart = this.shiftWindowStart;
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return ret;
	}

	@Override
	public final void onProcessStart() {
		violationSet = new HashSet<>();
		splitSleeperLongBreaks = new ArrayList<>();
		splitSleeperShortBreaks = new ArrayList<>();
		recentDrivingPeriods = new ArrayList<>();
		lastHalfHourBreakTime = -1;
		lastSleeperPeriod = null;
		// The lists are still empty, so this only sets shiftWindowStart to -1 and clears the
		// driving periods and shift violations; it must come after the collections are created.
		resetShift(-1);
	}

	// Starts a new shift at time, keeping only breaks that start after it. Example: a short break
	// 02:00–04:00 and a long break 12:00–20:00 with a reset at 04:00 drops the short break and
	// keeps the long one.
	private void resetShift(long time) {
		// A rest taken exactly at time is kept; only earlier rests are forgotten.
		if (lastHalfHourBreakTime < time) {
			lastHalfHourBreakTime = -1;
		}
		if (lastSleeperPeriod != null && lastSleeperPeriod.realmGet$endMillis() < time) {
			lastSleeperPeriod = null;
		}
		List<LocalDutyStatusPeriod> old = splitSleeperShortBreaks;
		splitSleeperShortBreaks = new ArrayList<>();
		for (LocalDutyStatusPeriod oldPeriod : old) {
			if (oldPeriod.realmGet$startMillis() > time) {
				splitSleeperShortBreaks.add(oldPeriod);
			}
		}
		old = splitSleeperLongBreaks;
		splitSleeperLongBreaks = new ArrayList<>();
		for (LocalDutyStatusPeriod oldPeriod : old) {
			if (oldPeriod.realmGet$startMillis() > time) {
				splitSleeperLongBreaks.add(oldPeriod);
			}
		}
		// Any window start, including one at or below 0, is later replaced by onAddedOnDutyTime
		// only when the value is negative.
		shiftWindowStart = time;
		// TODO Driving periods between split sleep
		recentDrivingPeriods.clear();
		// CYCLE and NO_REST stay flagged; only shift-level violations can fire again in the new
		// shift.
		violationSet.remove(ViolationEnum.SHIFT_DRIVING);
		violationSet.remove(ViolationEnum.SHIFT_ON_DUTY);
		violationSet.remove(ViolationEnum.SHIFT_WINDOW);
	}

	@Override
	public final void onProcessEnd(DriverState state) {
		// timers holds each limit's own remaining time; timersCapped holds how long that activity
		// can really continue once the other limits are applied. Every value is clamped at 0.
		long now = state.currentTime;
		long shiftDrivingRemain = getShiftDrivingMaxMillis() - state.shift.driving;
		long shiftOnDutyRemain = getShiftOnDutyMaxMillis() - state.shift.onDuty;
		long shiftTime = calculateElapsedShiftTime(state);
		long windowRemain = getShiftWindowMaxMillis() - shiftTime;
		// With no rest yet (-1) the time counts from the shift timers' start.
		long halfHourBreak = Math.max(0, now - (lastHalfHourBreakTime < 0 ? state.getShiftTimersStart() : lastHalfHourBreakTime));
		long restRemain = getBetweenRestsMaxMillis() - halfHourBreak;
		long cycleOnDutyRemain = getCycleOnDutyMaxMillis() - state.cycle.onDuty;
		long dayRemain = Math.min(shiftOnDutyRemain, cycleOnDutyRemain);
		// When the window is broadcast, driving is capped by it; otherwise it is capped by on-duty
		// or cycle time. Example: 11h limit with 3h driven leaves 8h; with 9h of a 14h window
		// used, the capped drive is 5h.
		long shiftDrivingCap = shouldBroadcastTimer("us_shift_window") ? Math.min(shiftDrivingRemain, windowRemain) : Math.min(shiftDrivingRemain, dayRemain);
		long restCap = Math.min(restRemain, windowRemain);

		Bundle timers = new Bundle();
		Bundle timersCapped = new Bundle();
		if (shouldBroadcastTimer("us_drive_cycle")) {
			timers.putLong("us_drive_cycle", Math.max(0, cycleOnDutyRemain));
			timersCapped.putLong("us_drive_cycle", Math.max(0, cycleOnDutyRemain));
		}
		if (shouldBroadcastTimer("us_drive_day")) {
			timers.putLong("us_drive_day", Math.max(0, shiftDrivingRemain));
			timersCapped.putLong("us_drive_day", Math.max(0, shiftDrivingCap));
		}
		// None of the shown shouldBroadcastTimer lists include "us_on_duty_day", so these rulesets
		// skip this block.
		if (shouldBroadcastTimer("us_on_duty_day")) {
			timers.putLong("us_on_duty_day", Math.max(0, shiftOnDutyRemain));
			timersCapped.putLong("us_on_duty_day", Math.max(0, dayRemain));
		}
		if (shouldBroadcastTimer("us_shift_window")) {
			timers.putLong("us_shift_window", Math.max(0, windowRemain));
			timersCapped.putLong("us_shift_window", Math.max(0, windowRemain));
		}
		if (shouldBroadcastTimer("us_rest")) {
			timers.putLong("us_rest", Math.max(0, restRemain));
			timersCapped.putLong("us_rest", Math.max(0, restCap));
		}
		state.addTimers(timers);
		state.addCappedTimers(timersCapped);
	}

	protected long getShiftWindowMaxMillis() {
		return 14 * 60 * 60 * 1000L;
	}

	@Override
	public final void onDayEnd(DriverState state) {

	}

	@Override
	public final void onDayStart(int dayNum, List<HosDay> days, DriverState state) {
		// On day dayNum, the day getCycleLengthDays() back leaves the cycle; with 8 days, day 8
		// removes day 0. Its on-duty time is subtracted only if its last period began at or after
		// the cycle start.
		if (dayNum >= getCycleLengthDays()) {
			HosDay falloff = days.get(dayNum - getCycleLengthDays());
			if (!falloff.isEmpty()) {
				LocalDutyStatusPeriod lastPeriod = falloff.get(falloff.size() - 1);
				if (lastPeriod.realmGet$startMillis() >= state.getCycleStart()) {
					state.removeCycleOnDutyTime(falloff.onDutyTime);
				}
			}
		}
	}

	// Elapsed window time is now minus the window start, less each long sleeper break clipped to
	// the window, floored at 0. Example: a window from 06:00 to 22:00 is 16h; an 8h long break
	// inside it leaves 8h, so 6h of a 14h window remain.
	private long calculateElapsedShiftTime(DriverState state) {
		long ret = 0;
		if (shiftWindowStart > 0) {
			ret = state.currentTime - shiftWindowStart;
		}
		for (LocalDutyStatusPeriod period : splitSleeperLongBreaks) {
			long breakDiff = period.realmGet$endMillis() - Math.max(period.realmGet$startMillis(), shiftWindowStart);
			ret -= breakDiff;
		}
		return Math.max(0, ret);
	}

	@Override
	public final void onAddedDrivingTime(DriverState ds) {
		super.onAddedDrivingTime(ds);
		long now = ds.currentTime;
		long shiftDriving = Math.max(0, ds.shift.driving);
		long shiftOnDuty = Math.max(0, ds.shift.onDuty);
		long driveRemaining = getShiftDrivingMaxMillis() - shiftDriving;
		long dutyRemaining = getShiftOnDutyMaxMillis() - shiftOnDuty;
		long shiftTime = calculateElapsedShiftTime(ds);
		long shiftWindowRemaining = getShiftWindowMaxMillis() - shiftTime;
		long halfHourBreak = now - (lastHalfHourBreakTime < 0 ? ds.getShiftTimersStart() : lastHalfHourBreakTime);
		long halfHourBreaksRemaining = getBetweenRestsMaxMillis() - halfHourBreak;
		long cycleOnDuty = Math.max(0, ds.cycle.onDuty);
		long cycleRemaining = getCycleOnDutyMaxMillis() - cycleOnDuty;
		if (!violationSet.contains(ViolationEnum.SHIFT_DRIVING) && driveRemaining < -60 * 1000L) {
			if (ds.addViolation(Math.max(now + driveRemaining, ds.currentPeriod.realmGet$startMillis()), getShiftDrivingViolationCode(), CountryCodeEnum.USA.toString())) {
				violationSet.add(ViolationEnum.SHIFT_DRIVING);
			}
		}
		if (!violationSet.contains(ViolationEnum.SHIFT_ON_DUTY) && dutyRemaining < -60 * 1000L) {
			if (ds.addViolation(Math.max(now + dutyRemaining, ds.currentPeriod.realmGet$startMillis()), getShiftOnDutyViolationCode(), CountryCodeEnum.USA.toString())) {
				violationSet.add(ViolationEnum.SHIFT_ON_DUTY);
			}
		}
		if (!violationSet.contains(ViolationEnum.SHIFT_WINDOW) && shiftWindowRemaining < -60 * 1000L) {
			if (ds.addViolation(Math.max(now + shiftWindowRemaining, ds.currentPeriod.realmGet$startMillis()), getShiftWindowViolationCode(), CountryCodeEnum.USA.toString())) {
				violationSet.add(ViolationEnum.SHIFT_WINDOW);
			}
		}
		if (!violationSet.contains(ViolationEnum.NO_REST) && halfHourBreaksRemaining < -60 * 1000L) {
			if (ds.addViolation(Math.max(now + halfHourBreaksRemaining, ds.currentPeriod.realmGet$startMillis()), getShiftRestViolationCode(), CountryCodeEnum.USA.toString())) {
				violationSet.add(ViolationEnum.NO_REST);
			}
		}
		//check if > violation limits - then add violation
		if (!violationSet.contains(ViolationEnum.CYCLE) && cycleRemaining < -60 * 1000L) {
			if (ds.addViolation(Math.max(now + cycleRemaining, ds.currentPeriod.realmGet$startMillis()), getCycleViolationCode(), CountryCodeEnum.USA.toString())) {
				violationSet.add(ViolationEnum.CYCLE);
			}
		}
		// The period is kept so checkForSplitSleeper can re-count it, then on-duty handling runs
		// so the first driving also opens the window.
		recentDrivingPeriods.add(ds.currentPeriod);
		onAddedOnDutyTime(ds);
	}

	@Override
	public final void onAddedOnDutyTime(DriverState ds) {
		// The first on-duty or driving time after a reset opens the window at the shift timers'
		// start.
		if (shiftWindowStart < 0) {
			shiftWindowStart = ds.getShiftTimersStart();
		}
	}

	@Override
	public final void onAddedSleeperBerthTime(DriverState state) {
		LocalDutyStatusPeriod basePeriod = state.currentPeriod;
		long dulation = basePeriod.getDurationMillis();
		// A copy is changed so the stored period itself is not altered by merging.
		LocalDutyStatusPeriod period = new LocalDutyStatusPeriod(basePeriod);
		// Overlapping sleeper pieces join into one stretch. Example: a 3h piece then an
		// overlapping 6h piece gives 9h, which is a long break because it is under the 10h reset.
		if (lastSleeperPeriod != null && lastSleeperPeriod.intersects(period)) {
			long startMillis = Math.min(period.realmGet$startMillis(), lastSleeperPeriod.realmGet$startMillis());
			long endMillis = Math.max(period.realmGet$endMillis(), lastSleeperPeriod.realmGet$endMillis());
			period.realmSet$startMillis(startMillis);
			period.realmSet$endMillis(endMillis);
			dulation = period.getDurationMillis();
		}
		if (dulation >= 8 * 60 * 60 * 1000L) {
			// Sets the start so the period covers exactly dulation back from its end.
			period.realmSet$startMillis(period.realmGet$endMillis() - dulation);
			LocalDutyStatusPeriod lastShort = splitSleeperShortBreaks.isEmpty() ? null : splitSleeperShortBreaks.get(splitSleeperShortBreaks.size() - 1);
			LocalDutyStatusPeriod lastLong = splitSleeperLongBreaks.isEmpty() ? null : splitSleeperLongBreaks.get(splitSleeperLongBreaks.size() - 1);
			// A long stretch that overlaps the latest short or long break takes over that break's
			// start and replaces it in its list.
			if (lastShort != null && period.intersects(lastShort)) {
				period.realmSet$startMillis(lastShort.realmGet$startMillis());
				splitSleeperShortBreaks.remove(splitSleeperShortBreaks.size() - 1);
			} else if (lastLong != null && period.intersects(lastLong)) {
				period.realmSet$startMillis(lastLong.realmGet$startMillis());
				splitSleeperLongBreaks.remove(splitSleeperLongBreaks.size() - 1);
			}
			if (period.getDurationMillis() < getShiftResetMillis()) {
				splitSleeperLongBreaks.add(period);
			}
		}
		lastSleeperPeriod = period;
		onAddedOffDutyTime(state);
	}

	@Override
	public final void onAddedOffDutyTime(DriverState state) {
		long offDutyTime = state.getCurrentElapsedOffDuty();
		// The cycle check runs before the same-code return, so a cycle reset is applied even while
		// the stretch is still growing.
		if (offDutyTime >= getCycleResetMillis()) {
			state.resetCycle();
			violationSet.remove(ViolationEnum.CYCLE);
		}
		// While the next period has the same code the off-duty stretch is still growing, so shift,
		// split and rest decisions wait for its final piece.
		if (state.currentPeriod.nextPeriodHasSameCode) {
			return;
		}
		if (offDutyTime >= getShiftResetMillis()) {
			state.resetShiftStart();
			resetShift(state.currentTime);
			shiftHasPretripViolation = false;
		} else if (offDutyTime >= 2 * 60 * 60 * 1000L) {
			LocalDutyStatusPeriod period = new LocalDutyStatusPeriod(state.currentPeriod);
			period.realmSet$startMillis(period.realmGet$endMillis() - offDutyTime);
			LocalDutyStatusPeriod lastShort = splitSleeperShortBreaks.isEmpty() ? null : splitSleeperShortBreaks.get(splitSleeperShortBreaks.size() - 1);
			LocalDutyStatusPeriod lastLong = splitSleeperLongBreaks.isEmpty() ? null : splitSleeperLongBreaks.get(splitSleeperLongBreaks.size() - 1);
			if (lastShort != null && period.intersects(lastShort)) {
				period.realmSet$startMillis(lastShort.realmGet$startMillis());
				splitSleeperShortBreaks.remove(splitSleeperShortBreaks.size() - 1);
			}
			if (lastLong == null || !lastLong.intersects(period)) {
				splitSleeperShortBreaks.add(period);
			}
		}
		// Any stretch of at least getRestLengthMillis restarts the between-rests clock used for
		// the NO_REST check and the 'us_rest' timer.
		if (offDutyTime >= getRestLengthMillis()) {
			lastHalfHourBreakTime = state.currentTime;
			violationSet.remove(ViolationEnum.NO_REST);
		}
		checkForSplitSleeper(state);
	}

	private void checkForSplitSleeper(DriverState state) {
		// Once a short and a long break both exist, the shift restarts at the earlier of their
		// ends. Driving periods ending after that point are added back to the shift driving
		// counter at their whole length. resetShift then drops the breaks that started before that
		// point.
		long splitSleeperShiftReset = getSplitShiftStart(splitSleeperShortBreaks, splitSleeperLongBreaks);
		if (splitSleeperShiftReset > 0) {
			state.resetShiftTimers(splitSleeperShiftReset);
			DriverState.TimerSet shiftTimers = state.shift;
			for (LocalDutyStatusPeriod period : recentDrivingPeriods) {
				if (period.realmGet$endMillis() > splitSleeperShiftReset) {
					shiftTimers.driving += period.getDurationMillis();
				}
			}
			resetShift(splitSleeperShiftReset);
		}
	}

	// Returns the earlier end of the latest short and latest long break, or -1 if either list is
	// empty. Example: a short break ending 04:00 and a long one ending 20:00 give 04:00.
	protected long getSplitShiftStart(List<LocalDutyStatusPeriod> shorts, List<LocalDutyStatusPeriod> longs) {
		LocalDutyStatusPeriod lastShort = shorts.isEmpty() ? null : shorts.get(shorts.size() - 1);
		LocalDutyStatusPeriod lastLong = longs.isEmpty() ? null : longs.get(longs.size() - 1);
		if (lastShort != null && lastLong != null) {
			return Math.min(lastShort.realmGet$endMillis(), lastLong.realmGet$endMillis());
		}
		return -1;
	}

	protected long getRestLengthMillis() {
		return 30 * 60 * 1000L;
	}

	// Maximum time allowed since lastHalfHourBreakTime, or since the shift timers' start if no
	// rest has been taken, before NO_REST fires.
	protected long getBetweenRestsMaxMillis() {
		return 8 * 60 * 60 * 1000L;
	}

	@Override
	public long getCycleResetMillis() {
		return 34 * 60 * 60 * 1000L;
	}

	// Off-duty time needed for a full shift reset in onAddedOffDutyTime; long sleeper breaks must
	// be shorter than this.
	protected long getShiftResetMillis() {
		return 10 * 60 * 60 * 1000L;
	}

	protected int getShiftDrivingViolationCode() {
		return 10000;
	}

	protected int getShiftOnDutyViolationCode() {
		return -1;
	}

	protected int getShiftRestViolationCode() {
		return 10060;
	}

	protected int getShiftWindowViolationCode() {
		return 10040;
	}
}
