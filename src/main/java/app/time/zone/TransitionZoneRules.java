/*
 * Answers time-zone offset queries from ascending arrays of transition instants and, for times
 * after the last one, from yearly transition rules. transitionEpochSeconds with standardOffsets
 * tracks the standard offset. transitionCutoffs with wallOffsets tracks the actual offset. The
 * code needs each offsets array to be one entry longer than its instant array. The constructor
 * turns every wall-offset change into a local start/end pair in savingsDateTimes. findOffsetInfo
 * binary-searches those pairs to resolve a local date-time to one offset or to a gap or overlap,
 * and getOffset searches transitionCutoffs for an instant. Past the last stored change, both use
 * getTransitions, which builds per-year transitions from lastRules and caches them.
 */
package app.time.zone;

import android.support.v4.media.StringBuilderFactory;

import chrono.IsoChronology;
import compat.CompatMethods;
import datetime.DayOfWeek;
import datetime.Instant;
import datetime.LocalDate;
import datetime.LocalDateTimeValue;
import datetime.Month;
import datetime.ZoneOffset;
import temporal.ChronoField;
import temporal.DayOfWeekAdjuster;
import util.EnumOrdinals;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class TransitionZoneRules extends ZoneRules implements Serializable {
    /**
     * Standard offset before the first entry of transitionEpochSeconds at index 0, and from entry
     * i on at index i + 1.
     */
    public final ZoneOffset[] standardOffsets;
    public final TransitionRule[] lastRules;
    /**
     * Ascending epoch seconds at which the wall offset changes. wallOffsets[i] applies before
     * cutoff i, and wallOffsets[i + 1] applies from it on.
     */
    public final long[] transitionCutoffs;
    /**
     * Two local date-times per cutoff. Entries 2k and 2k + 1 bound the gap or overlap of cutoff k,
     * and the binary search in findOffsetInfo relies on the array being ascending.
     */
    public final LocalDateTimeValue[] savingsDateTimes;
    public final long[] transitionEpochSeconds;
    public final ZoneOffset[] wallOffsets;
    /**
     * Maps a year to the transitions array built for it. A concurrent map lets callers on several
     * threads read and insert without locking.
     */
    public final ConcurrentHashMap yearCache = new ConcurrentHashMap();

    public TransitionZoneRules(long[] transitionEpochSeconds, ZoneOffset[] standardOffsets, long[] transitionCutoffs, ZoneOffset[] wallOffsets, TransitionRule[] lastRules) {
        this.transitionEpochSeconds = transitionEpochSeconds;
        this.standardOffsets = standardOffsets;
        this.transitionCutoffs = transitionCutoffs;
        this.wallOffsets = wallOffsets;
        this.lastRules = lastRules;
        ArrayList dateTimes = new ArrayList();
        int i = 0;
        // Each transition adds its local start and end time, the earlier one first
        while (i < transitionCutoffs.length) {
            int next = i + 1;
            ZoneOffset zoneOffset = wallOffsets[i];
            // wallOffsets must be at least one longer than transitionCutoffs, or this index runs
            // past its end.
            ZoneOffset zoneOffset2 = wallOffsets[next];
            LocalDateTimeValue epochSecond = LocalDateTimeValue.ofEpochSecond(transitionCutoffs[i], 0, zoneOffset);
            // Example: going from +01:00 to +02:00 with local 02:00 adds the gap pair 02:00,
            // 03:00. Going from +02:00 to +01:00 with local 03:00 adds the overlap pair 02:00,
            // 03:00, with the shifted time first because the difference is negative.
            if (zoneOffset2.totalSeconds > zoneOffset.totalSeconds) {
                dateTimes.add(epochSecond);
                dateTimes.add(epochSecond.plusSeconds(zoneOffset2.totalSeconds - zoneOffset.totalSeconds));
            } else {
                dateTimes.add(epochSecond.plusSeconds(zoneOffset2.totalSeconds - zoneOffset.totalSeconds));
                dateTimes.add(epochSecond);
            }
            i = next;
        }
        this.savingsDateTimes = (LocalDateTimeValue[]) dateTimes.toArray(new LocalDateTimeValue[dateTimes.size()]);
    }

    // Returns the single valid ZoneOffset, or the ZoneOffsetTransition when the local time falls in a gap or overlap
    public final Object findOffsetInfo(LocalDateTimeValue dateTime) {
        boolean afterLastTransition = false;
        int i = 0;
        // With no yearly rules, or with a time not after the last stored local time, the binary
        // search below decides.
        if (this.lastRules.length > 0) {
            LocalDateTimeValue[] savingsDateTimes = this.savingsDateTimes;
            LocalDateTimeValue lastDateTime = savingsDateTimes[savingsDateTimes.length - 1];
            // Throws NullPointerException for a null dateTime before any comparison.
            dateTime.getClass();
            if (lastDateTime instanceof LocalDateTimeValue) {
                if (dateTime.compareTo(lastDateTime) > 0) {
                    afterLastTransition = true;
                }
            } else {
                long epochDay = dateTime.date.toEpochDay();
                long lastEpochDay = lastDateTime.date.toEpochDay();
                if (epochDay > lastEpochDay || (epochDay == lastEpochDay && dateTime.time.toNanoOfDay() > lastDateTime.time.toNanoOfDay())) {
                    afterLastTransition = true;
                }
            }
            if (afterLastTransition) {
                ZoneOffsetTransition[] transitions = getTransitions(dateTime.date.year);
                int length = transitions.length;
                Object info = null;
                while (i < length) {
                    ZoneOffsetTransition transition = transitions[i];
                    LocalDateTimeValue transitionDateTime = transition.dateTime;
                    ZoneOffset offsetBefore = transition.offsetBefore;
                    // Gap: before the local start the old offset holds, inside [start, start +
                    // difference) no offset exists, and after that the new offset holds. For
                    // example, with a gap from 02:00 to 03:00, the time 02:30 yields the
                    // transition.
                    if (transition.offsetAfter.totalSeconds > offsetBefore.totalSeconds) {
                        if (dateTime.isBefore(transitionDateTime)) {
                            info = transition.offsetBefore;
                        } else if (dateTime.isBefore(transition.dateTime.plusSeconds(transition.offsetAfter.totalSeconds - transition.offsetBefore.totalSeconds))) {
                            info = transition;
                        } else {
                            info = transition.offsetAfter;
                        }
                    } else {
                        // Overlap: from transition.dateTime on the new offset holds, before
                        // transition.dateTime plus the negative difference the old one holds, and
                        // both are valid in between. For example, at 03:00 minus one hour, 02:30
                        // yields the transition and 01:30 yields offsetBefore.
                        if (!dateTime.isBefore(transitionDateTime)) {
                            info = transition.offsetAfter;
                        } else if (dateTime.isBefore(transition.dateTime.plusSeconds(transition.offsetAfter.totalSeconds - transition.offsetBefore.totalSeconds))) {
                            info = transition.offsetBefore;
                        } else {
                            info = transition;
                        }
                    }
                    // Stops at the first transition that contains the time or still lies ahead of
                    // it. Otherwise info holds offsetAfter and the loop moves on, so a time after
                    // every transition of the year returns the last offsetAfter.
                    if ((info instanceof ZoneOffsetTransition) || info.equals(transition.offsetBefore)) {
                        break;
                    }
                    i++;
                }
                return info;
            }
        }
        int binarySearch = Arrays.binarySearch(this.savingsDateTimes, dateTime);
        // A result of -1 means dateTime precedes the first stored local time, so the earliest wall
        // offset applies.
        if (binarySearch == -1) {
            return this.wallOffsets[0];
        }
        if (binarySearch < 0) {
            // Turns an insertion point into the index of the last element below dateTime. For
            // example, insertion point 1 (result -2) becomes 0.
            binarySearch = (-binarySearch) - 2;
        } else {
            LocalDateTimeValue[] savingsDateTimes2 = this.savingsDateTimes;
            // An exact hit on a time that both ends one pair and starts the next moves to the
            // later copy, so the time is judged inside the next pair.
            if (binarySearch < savingsDateTimes2.length - 1 && savingsDateTimes2[binarySearch].equals(savingsDateTimes2[binarySearch + 1])) {
                binarySearch++;
            }
        }
        // An even index means dateTime lies inside pair index/2, at or after its first time and
        // before its second, which is a gap or an overlap. For example, pair 02:00, 03:00 with
        // 02:30 gives index 0.
        if ((binarySearch & 1) == 0) {
            LocalDateTimeValue[] savingsDateTimes3 = this.savingsDateTimes;
            LocalDateTimeValue gapStart = savingsDateTimes3[binarySearch];
            LocalDateTimeValue overlapStart = savingsDateTimes3[binarySearch + 1];
            ZoneOffset[] offsets = this.wallOffsets;
            ZoneOffset zoneOffset = offsets[binarySearch / 2];
            ZoneOffset zoneOffset2 = offsets[(binarySearch / 2) + 1];
            // The transition is stamped with the cutoff's local time in the old offset: the first
            // element of a gap pair and the second of an overlap pair.
            if (zoneOffset2.totalSeconds > zoneOffset.totalSeconds) {
                return new ZoneOffsetTransition(gapStart, zoneOffset, zoneOffset2);
            }
            return new ZoneOffsetTransition(overlapStart, zoneOffset, zoneOffset2);
        }
        // An odd index means dateTime is past pair index/2, so the offset after that cutoff
        // applies. For example, index 3 gives wallOffsets[2].
        return this.wallOffsets[(binarySearch / 2) + 1];
    }

    // Builds the transitions of the last rules for the given year; years before 2100 are cached
    public final ZoneOffsetTransition[] getTransitions(int year) {
        Integer key = year;
        // A cached year hands the same array instance to every caller, so callers must not modify
        // it.
        ZoneOffsetTransition[] cached = (ZoneOffsetTransition[]) this.yearCache.get(key);
        if (cached != null) {
            return cached;
        }
        TransitionRule[] rules = this.lastRules;
        // One transition per rule, in the order of lastRules, which findOffsetInfo and getOffset
        // scan in sequence.
        ZoneOffsetTransition[] transitions = new ZoneOffsetTransition[rules.length];
        for (int index = 0; index < rules.length; index++) {
            TransitionRule rule = rules[index];
            byte dayOfMonthIndicator = rule.dayOfMonthIndicator;
            LocalDate date;
            if (dayOfMonthIndicator < 0) {
                // Negative indicator counts back from the end of the month
                Month month = rule.month;
                long yearValue = year;
                // Example: indicator -1 in a 31-day month gives day 31, and -7 gives day 25.
                int day = month.length(IsoChronology.isLeapYear(yearValue)) + 1 + rule.dayOfMonthIndicator;
                ChronoField.YEAR.checkValidValue(yearValue);
                ChronoField.DAY_OF_MONTH.checkValidValue(day);
                date = LocalDate.of(year, month, day);
                DayOfWeek dayOfWeek = rule.dayOfWeek;
                if (dayOfWeek != null) {
                    date = date.with(new DayOfWeekAdjuster(1, dayOfWeek));
                }
            } else {
                Month month = rule.month;
                ChronoField.YEAR.checkValidValue(year);
                CompatMethods.requireNonNull("month", month);
                // A non-negative indicator is the day of month itself and must pass DAY_OF_MONTH
                // validation.
                ChronoField.DAY_OF_MONTH.checkValidValue(dayOfMonthIndicator);
                date = LocalDate.of(year, month, dayOfMonthIndicator);
                DayOfWeek dayOfWeek = rule.dayOfWeek;
                if (dayOfWeek != null) {
                    date = date.with(new DayOfWeekAdjuster(0, dayOfWeek));
                }
            }
            // End-of-day rules are placed at the rule time on the following date.
            if (rule.timeEndOfDay) {
                date = date.plusDays(1L);
            }
            LocalDateTimeValue dateTime = LocalDateTimeValue.of(date, rule.time);
            int timeDefinition = rule.timeDefinition;
            ZoneOffset standardOffset = rule.standardOffset;
            ZoneOffset offsetBefore = rule.offsetBefore;
            // Shifts the rule time from UTC (0) or standard time (2) to wall time
            int ordinal = EnumOrdinals.ordinal(timeDefinition);
            // Ordinal 1 is left unchanged. For example, a UTC rule at 01:00 with offsetBefore
            // +01:00 becomes 02:00. A standard-time rule with offsetBefore +02:00 and standard
            // +01:00 moves forward one hour.
            if (ordinal != 0) {
                if (ordinal == 2) {
                    dateTime = dateTime.plusSeconds(offsetBefore.totalSeconds - standardOffset.totalSeconds);
                }
            } else {
                dateTime = dateTime.plusSeconds(offsetBefore.totalSeconds - ZoneOffset.UTC.totalSeconds);
            }
            transitions[index] = new ZoneOffsetTransition(dateTime, rule.offsetBefore, rule.offsetAfter);
        }
        // Years from 2100 on are rebuilt on every call and never stored. If two threads build the
        // same year, putIfAbsent keeps the first array stored, while each caller returns the array
        // it built.
        if (year < 2100) {
            this.yearCache.putIfAbsent(key, transitions);
        }
        return transitions;
    }

    @Override
    public final ZoneOffset getOffset(Instant instant) {
        long epochSecond = instant.seconds;
        // Past the last cutoff in a zone with yearly rules, the offset comes from the rules of the
        // year the instant falls in.
        if (this.lastRules.length > 0) {
            long[] cutoffs = this.transitionCutoffs;
            if (epochSecond > cutoffs[cutoffs.length - 1]) {
                ZoneOffset[] offsets = this.wallOffsets;
                // The year is taken from the local date in the last wall offset. floorDiv keeps
                // negative totals on the earlier day, so -1 second maps to epoch day -1, not 0.
                ZoneOffsetTransition[] transitions = getTransitions(LocalDate.ofEpochDay(CompatMethods.floorDiv(offsets[offsets.length - 1].totalSeconds + epochSecond, 86400L)).year);
                ZoneOffsetTransition transition = null;
                for (int index = 0; index < transitions.length; index++) {
                    transition = transitions[index];
                    // Each transition's instant is its local time in offsetBefore, and the first
                    // one still ahead of the instant supplies the offset before it.
                    if (epochSecond < transition.dateTime.toEpochSecond(transition.offsetBefore)) {
                        return transition.offsetBefore;
                    }
                }
                // An instant at or after every transition of that year gets the last transition's
                // new offset.
                return transition.offsetAfter;
            }
        }
        // An exact hit on cutoff i returns wallOffsets[i + 1], so the new offset applies from the
        // cutoff itself. Otherwise insertion point p leads to wallOffsets[p]. For example, cutoffs
        // 100 and 200 with 150 give wallOffsets[1], and 50 gives wallOffsets[0].
        int binarySearch = Arrays.binarySearch(this.transitionCutoffs, epochSecond);
        if (binarySearch < 0) {
            binarySearch = (-binarySearch) - 2;
        }
        return this.wallOffsets[binarySearch + 1];
    }

    @Override
    public final ZoneOffsetTransition getTransition(LocalDateTimeValue dateTime) {
        // Null whenever dateTime has exactly one valid offset.
        Object info = findOffsetInfo(dateTime);
        return info instanceof ZoneOffsetTransition ? (ZoneOffsetTransition) info : null;
    }

    @Override
    public final List<ZoneOffset> getValidOffsets(LocalDateTimeValue dateTime) {
        Object info = findOffsetInfo(dateTime);
        if (info instanceof ZoneOffsetTransition) {
            ZoneOffsetTransition transition = (ZoneOffsetTransition) info;
            ZoneOffset offsetAfter = transition.offsetAfter;
            int afterSeconds = offsetAfter.totalSeconds;
            ZoneOffset offsetBefore = transition.offsetBefore;
            // A gap has no valid offset, an overlap has both
            return afterSeconds > offsetBefore.totalSeconds ? Collections.<ZoneOffset>emptyList() : Arrays.asList(new ZoneOffset[]{offsetBefore, offsetAfter});
        }
        // The usual case: the local time maps to exactly one offset.
        return Collections.singletonList((ZoneOffset) info);
    }

    @Override
    public final boolean isDaylightSavings(Instant instant) {
        long epochSecond = instant.seconds;
        // Same search as getOffset, run on the standard-offset arrays, to find the standard offset
        // in force at the instant.
        int binarySearch = Arrays.binarySearch(this.transitionEpochSeconds, epochSecond);
        if (binarySearch < 0) {
            binarySearch = (-binarySearch) - 2;
        }
        // True when the actual offset differs from the standard one. For example, standard +01:00
        // with actual +02:00 gives true.
        return !this.standardOffsets[binarySearch + 1].equals(getOffset(instant));
    }

    @Override
    public final boolean isFixedOffset() {
        // No stored wall-offset changes; equals uses this to compare against Fixed rules.
        return this.transitionCutoffs.length == 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof TransitionZoneRules) {
            TransitionZoneRules other = (TransitionZoneRules) o;
            return Arrays.equals(transitionEpochSeconds, other.transitionEpochSeconds) && Arrays.equals(standardOffsets, other.standardOffsets)
                    && Arrays.equals(transitionCutoffs, other.transitionCutoffs) && Arrays.equals(wallOffsets, other.wallOffsets)
                    && Arrays.equals(lastRules, other.lastRules);
        }
        // Equal to Fixed rules only when this object has no cutoffs and its offset at the epoch
        // matches the fixed offset.
        if (o instanceof ZoneRules.Fixed) {
            return isFixedOffset() && getOffset(Instant.EPOCH).equals(((ZoneRules.Fixed) o).offset);
        }
        return false;
    }

    @Override
    public final boolean isValidOffset(LocalDateTimeValue dateTime, ZoneOffset offset) {
        return getValidOffsets(dateTime).contains(offset);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five arrays that equals compares, so equal rules of this class hash
        // alike. The derived savingsDateTimes and yearCache take no part in either.
        return Arrays.hashCode(transitionEpochSeconds) ^ Arrays.hashCode(standardOffsets) ^ Arrays.hashCode(transitionCutoffs)
                ^ Arrays.hashCode(wallOffsets) ^ Arrays.hashCode(lastRules);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderFactory.create("StandardZoneRules[currentStandardOffset=");
        ZoneOffset[] offsets = this.standardOffsets;
        // Reports the last standard offset, which needs standardOffsets to be non-empty.
        return builder.append(offsets[offsets.length - 1]).append("]").toString();
    }
}
