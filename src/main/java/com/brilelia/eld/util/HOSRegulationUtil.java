/*
 * Turns a numeric violation code into a three-part text bundle of section, message and rule, using
 * one static lookup method and a small nested value holder. The lookup is a single large switch on
 * the code. Each known value builds a fresh details object whose strings come from Android string
 * resources through the Resource helper, or in some entries from literal text written in the
 * switch itself. Any value without a case falls to a default that still yields a complete object
 * and puts the raw code into the message. No state is kept between calls, so the method can be
 * called in any order and as often as needed.
 */
package com.brilelia.eld.util;

import com.brilelia.eld.R;
import com.sileria.android.Resource;

/**
 * Holds only static members and keeps no instance state. The nested details class is the only type
 * the lookup produces.
 */
public final class HOSRegulationUtil {

    /**
     * Returns a new HOSRegulationDetails on every call and never returns null, because every case,
     * default included, ends by returning a freshly constructed object. A caller may therefore
     * change the public fields of a result without affecting later lookups. Each
     * Resource.getString call runs when the method is invoked and nothing is cached. Matching is
     * by exact integer value only, with no range or prefix logic: 10005, for example, does not
     * resolve to the 10000 entry and goes to default.
     */
    public static HOSRegulationDetails getHOSRegulation(int errorCode) {
        // Case labels are not in numeric order: the 10000s follow the 20000s, and 16969 follows
        // 100003. This has no effect, because a Java switch selects by value, not by position.
        // Labels must stay unique, since a duplicate value is a compile error, so check the whole
        // list before picking a new code.
        switch (errorCode) {
            // Codes 0 through 18 form the only unbroken run of consecutive values. Every other
            // known code is sparse, so a value that falls between runs, such as 19 or 9999, goes
            // to default.
            case 0:
                // Arguments are always passed in the order section, message, rule, matching the
                // constructor. All three are String, so swapping two of them still compiles and
                // silently puts text in the wrong field; keep this order when adding entries.
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cfr_395_3_a_1),
                    Resource.getString(R.string.driver_drove_without_10h_break),
                    Resource.getString(R.string.start_of_work_shift)
                );

            case 1:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cfr_395_3_a_2),
                    Resource.getString(R.string.driver_shift_more_than_14h),
                    Resource.getString(R.string.fourteen_hour_period)
                );

            case 2:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cfr_395_3_a_3_1),
                    Resource.getString(R.string.driver_drove_over_11h),
                    Resource.getString(R.string.driving_time)
                );

            case 3:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cfr_395_3_a_3_i_i),
                    Resource.getString(R.string.driver_drove_more_than_8h_no_break),
                    Resource.getString(R.string.rest_breaks)
                );

            case 4:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cfr_395_3_b_1),
                    Resource.getString(R.string.driver_on_duty_for_more_than_60h_7day),
                    Resource.getString(R.string.cycles)
                );

            // Shares its rule resource, cycles, with cases 4 and 13. Grouping results by rule text
            // would put these three codes together.
            case 5:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cfr_395_3_b_2),
                    Resource.getString(R.string.driver_on_duty_for_more_than_70h_8day),
                    Resource.getString(R.string.cycles)
                );

            case 6:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_12_1),
                    Resource.getString(R.string.driver_drove_more_than_13h_day),
                    Resource.getString(R.string.daily_driving_and_on_duty_time)
                );

            case 7:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_12_2),
                    Resource.getString(R.string.driver_drove_after_15h_day),
                    Resource.getString(R.string.daily_driving_and_on_duty_time)
                );

            // Uses the same section and message resources as case 20000 but a different rule
            // resource, so the two codes differ only in the rule field. Code that tells violations
            // apart by message alone cannot distinguish them.
            case 8:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_13_1),
                    Resource.getString(R.string.driver_drove_more_than_13h_shift),
                    Resource.getString(R.string.mandatory_off_duty_time)
                );

            case 9:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_13_2),
                    Resource.getString(R.string.driver_drove_after_15h_shift),
                    Resource.getString(R.string.mandatory_off_duty_time)
                );

            case 10:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_13_3),
                    Resource.getString(R.string.driver_shift_more_than_16h),
                    Resource.getString(R.string.mandatory_off_duty_time)
                );

            case 11:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_14_1),
                    Resource.getString(R.string.driver_less_10h_off_time_blocks_30min),
                    Resource.getString(R.string.daily_off_duty_time)
                );

            case 12:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_14_3),
                    Resource.getString(R.string.driver_took_less_2h_off_duty),
                    Resource.getString(R.string.daily_off_duty_time)
                );

            case 13:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_25),
                    Resource.getString(R.string.driver_no_24h_break_in_14days),
                    Resource.getString(R.string.cycles)
                );

            // Cases 14, 15, 17 and 18 pass the literal text "Cycles" as rule instead of looking up
            // a resource; case 16 does not. That field is returned exactly as written, independent
            // of whatever the cycles resource used by cases 4, 5 and 13 resolves to.
            case 14:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_26),
                    Resource.getString(R.string.driver_on_duty_for_more_than_70h_7day),
                    "Cycles"
                );

            case 15:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_27),
                    Resource.getString(R.string.subject_to_section_28_no_mottor_request),
                    "Cycles"
                );

            case 16:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_63_2_a),
                    Resource.getString(R.string.driver_took_less_than_3_off_duty),
                    Resource.getString(R.string.oil_well_service_vehicle_permit)
                );

            case 17:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_27_a),
                    Resource.getString(R.string.driver_on_duty_for_more_than_120h_14day),
                    "Cycles"
                );

            case 18:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_27_b),
                    Resource.getString(R.string.driver_on_duty_more_than_70h_no_24h_off),
                    "Cycles"
                );

            // Most 20000-range codes step by ten, but the lookup does not depend on that spacing
            // and matches only the exact values listed.
            case 20000:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_13_1),
                    Resource.getString(R.string.driver_drove_more_than_13h_shift),
                    Resource.getString(R.string.shift_driving)
                );

            case 20010:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_13_2),
                    Resource.getString(R.string.driver_drove_after_14h_shift),
                    Resource.getString(R.string.shift_on_duty)
                );

            case 20020:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_12_1),
                    Resource.getString(R.string.driver_drove_more_than_13h_day),
                    Resource.getString(R.string.daily_driving)
                );

            case 20030:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_12_2),
                    Resource.getString(R.string.driver_drove_after_14h_day),
                    Resource.getString(R.string.daily_on_duty)
                );

            case 20040:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_13_3),
                    Resource.getString(R.string.driver_drove_after_16h_since_last_off_of_8h),
                    Resource.getString(R.string.shift_duration)
                );

            // Matched exactly. A code of 20060 has no case of its own and would reach default. The
            // section and message resources repeat those of case 12; only the rule resource
            // differs, daily_off_duty here and daily_off_duty_time there.
            case 20061:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_14_3),
                    Resource.getString(R.string.driver_took_less_2h_off_duty),
                    Resource.getString(R.string.daily_off_duty)
                );

            // Repeats the section and message resources of case 11 and differs only in the rule
            // resource, the same pattern as 20061 and case 12.
            case 20070:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_14_1),
                    Resource.getString(R.string.driver_less_10h_off_time_blocks_30min),
                    Resource.getString(R.string.daily_off_duty)
                );

            case 20080:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_25),
                    Resource.getString(R.string.driver_drove_over_14days_since_last_off_24h),
                    Resource.getString(R.string.twenty_four_hour_break)
                );

            case 20150:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_25),
                    Resource.getString(R.string.driver_on_duty_for_more_than_70h_7day),
                    Resource.getString(R.string.cycle_on_duty)
                );

            case 20580:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_63_2_a),
                    Resource.getString(R.string.driver_took_less_than_3_off_duty),
                    Resource.getString(R.string.oil_well_24h_breaks)
                );

            // Sits after the 20000 block but is selected purely by value, so moving this block
            // elsewhere in the switch changes nothing.
            case 10000:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cfr_395_3_a_3_i),
                    Resource.getString(R.string.driver_drove_more_than_11h_shift),
                    Resource.getString(R.string.shift_driving)
                );

            // A literal empty string is passed as section here, as in the other entries written
            // this way, rather than a resource lookup or null.
            case 10010:
                return new HOSRegulationDetails(
                    "",
                    Resource.getString(R.string.adc_driver_drove_more_than_13h_shift),
                    Resource.getString(R.string.shift_driving)
                );

            // Repeats the section and message resources of case 1; only the rule resource differs,
            // shift_duration here and fourteen_hour_period there.
            case 10040:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cfr_395_3_a_2),
                    Resource.getString(R.string.driver_shift_more_than_14h),
                    Resource.getString(R.string.shift_duration)
                );

            case 10050:
                return new HOSRegulationDetails(
                    "",
                    Resource.getString(R.string.adc_driver_shift_more_than_16h),
                    Resource.getString(R.string.shift_duration)
                );

            case 10060:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cfr_395_3_a_3_i_i),
                    Resource.getString(R.string.driver_over_8h_no_30min_break),
                    Resource.getString(R.string.thirty_minute_break)
                );

            case 10070:
                return new HOSRegulationDetails(
                    "",
                    Resource.getString(R.string.short_haul_shift_more_than_16h),
                    Resource.getString(R.string.shift_duration)
                );

            // Uses the same section and message resources as case 4, with the rule cycle_on_duty
            // instead of cycles. Case 10250 pairs with case 5 in the same way.
            case 10150:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cfr_395_3_b_1),
                    Resource.getString(R.string.driver_on_duty_for_more_than_60h_7day),
                    Resource.getString(R.string.cycle_on_duty)
                );

            case 10250:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cfr_395_3_b_2),
                    Resource.getString(R.string.driver_on_duty_for_more_than_70h_8day),
                    Resource.getString(R.string.cycle_on_duty)
                );

            case 10400:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cfr_395_1_p_1),
                    Resource.getString(R.string.driver_on_duty_for_more_than_70h_7day),
                    Resource.getString(R.string.cycle_on_duty)
                );

            case 10410:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cfr_395_1_p_2),
                    Resource.getString(R.string.driver_on_duty_more_than_80h_8day),
                    Resource.getString(R.string.cycle_on_duty)
                );

            case 11000:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cfr_395_1_h_1_i),
                    Resource.getString(R.string.driver_drove_more_than_15h_shift),
                    Resource.getString(R.string.shift_driving)
                );

            case 11010:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cfr_395_1_h_1_ii),
                    Resource.getString(R.string.driver_on_duty_more_than_20h_shift),
                    Resource.getString(R.string.shift_driving)
                );

            case 11250:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cfr_395_1_h_1_iv),
                    Resource.getString(R.string.driver_on_duty_more_than_80h_8day),
                    Resource.getString(R.string.shift_driving)
                );

            case 11500:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cfr_395_1_h_1_iii),
                    Resource.getString(R.string.driver_on_duty_for_more_than_70h_7day),
                    Resource.getString(R.string.cycle_on_duty)
                );

            case 12000:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.ca_adc_1212_5_a_2_a),
                    Resource.getString(R.string.driver_drove_more_than_10h_shift),
                    Resource.getString(R.string.shift_on_duty)
                );

            case 12040:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.ca_adc_1212_5_a_2_b),
                    Resource.getString(R.string.driver_drove_after_15h_shift),
                    Resource.getString(R.string.shift_on_duty)
                );

            case 12050:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.ca_adc_1212_5_a_4),
                    Resource.getString(R.string.driver_on_duty_more_than_80h_8day),
                    Resource.getString(R.string.cycle_on_duty)
                );

            case 12400:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.ca_adc_1212_o_1),
                    Resource.getString(R.string.driver_drove_more_than_12h_shift),
                    Resource.getString(R.string.shift_driving)
                );

            case 12410:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.ca_adc_1212_o_2),
                    Resource.getString(R.string.driver_drove_after_15h_shift),
                    Resource.getString(R.string.shift_on_duty)
                );

            // 13000 and 13010 share the section resource tac_4_12_a_2 but have different messages
            // and rules. Within this block, section alone does not identify a code.
            case 13000:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.tac_4_12_a_2),
                    Resource.getString(R.string.driver_drove_more_than_12h_shift),
                    Resource.getString(R.string.shift_driving)
                );

            case 13010:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.tac_4_12_a_2),
                    Resource.getString(R.string.driver_drove_after_15h_shift),
                    Resource.getString(R.string.shift_on_duty)
                );

            case 13150:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.tac_4_12_b_2),
                    Resource.getString(R.string.driver_on_duty_for_more_than_70h_7day),
                    Resource.getString(R.string.cycle_on_duty)
                );

            case 14000:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cfr_395_5_a_1),
                    Resource.getString(R.string.driver_drove_more_than_10h_shift),
                    Resource.getString(R.string.shift_driving)
                );

            case 14040:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cfr_395_5_a_2),
                    Resource.getString(R.string.driver_shift_more_than_15h),
                    Resource.getString(R.string.shift_duration)
                );

            case 14150:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cfr_395_5_b_1),
                    Resource.getString(R.string.driver_on_duty_for_more_than_60h_7day),
                    Resource.getString(R.string.cycle_on_duty)
                );

            case 14250:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cfr_395_5_b_2),
                    Resource.getString(R.string.driver_on_duty_for_more_than_70h_8day),
                    Resource.getString(R.string.cycle_on_duty)
                );

            case 15000:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cfr_395_1_h_2_i),
                    Resource.getString(R.string.driver_drove_more_than_15h_shift),
                    Resource.getString(R.string.shift_driving)
                );

            case 15010:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cfr_395_1_h_2_ii),
                    Resource.getString(R.string.driver_on_duty_more_than_20h_shift),
                    Resource.getString(R.string.shift_on_duty)
                );

            case 15150:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cfr_395_1_h_2_iii),
                    Resource.getString(R.string.driver_on_duty_for_more_than_70h_7day),
                    Resource.getString(R.string.cycle_on_duty)
                );

            case 15250:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cfr_395_1_h_2_iv),
                    Resource.getString(R.string.driver_on_duty_more_than_80h_8day),
                    Resource.getString(R.string.cycle_on_duty)
                );

            case 20350:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.cycle_on_duty),
                    Resource.getString(R.string.driver_on_duty_for_more_than_120h_14day),
                    Resource.getString(R.string.cycle_on_duty)
                );

            case 20351:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_27_b),
                    Resource.getString(R.string.driver_drove_after_70h_on_duty_no_24h_break),
                    Resource.getString(R.string.cycle_on_duty)
                );

            // This entry and the next build every field from literal text with no resource lookup.
            // Their messages and rules are returned exactly as written here.
            case 20680:
                return new HOSRegulationDetails(
                    "",
                    "Logger Cycle: Driving after 65 driving hours in 7 days cycle ",
                    "Cycle Driving"
                );

            case 20681:
                return new HOSRegulationDetails(
                    "",
                    "Logger Cycle: Driving after 80 on-duty hours in 7 days cycle",
                    "Cycle On-Duty"
                );

            case 21000:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_38_1),
                    Resource.getString(R.string.driver_drove_more_than_15h_shift),
                    Resource.getString(R.string.shift_driving)
                );

            case 21010:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_38_2),
                    Resource.getString(R.string.driver_on_duty_more_than_18h_shift),
                    Resource.getString(R.string.shift_on_duty)
                );

            case 21040:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_39_2),
                    Resource.getString(R.string.driver_drove_more_than_15h_shift),
                    Resource.getString(R.string.shift_duration)
                );

            case 21150:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_51),
                    Resource.getString(R.string.driver_on_duty_more_than_70h_7day),
                    Resource.getString(R.string.cycle_on_duty)
                );

            case 21350:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_52_a),
                    Resource.getString(R.string.driver_on_duty_for_more_than_120h_14day),
                    Resource.getString(R.string.cycle_on_duty)
                );

            case 21351:
                return new HOSRegulationDetails(
                    Resource.getString(R.string.sor_2005_313_52_b),
                    Resource.getString(R.string.drive_on_duty_more_than_80h_no_24h_break),
                    Resource.getString(R.string.cycle_on_duty)
                );

            // Every 100000-range entry passes an empty section. 100000 and 100001 take message and
            // rule from resources. 100002 uses literal text for the message, and 100003 uses
            // literal text for both message and rule.
            case 100000:
                return new HOSRegulationDetails(
                    "",
                    Resource.getString(R.string.driver_drove_without_pre_trip),
                    Resource.getString(R.string.pre_trip_inspection)
                );

            case 100001:
                return new HOSRegulationDetails(
                    "",
                    Resource.getString(R.string.no_valid_odometer),
                    Resource.getString(R.string.odometer)
                );

            // The message is literal, while the rule comes from the same odometer resource as
            // 100001, so these two codes share a rule but differ in how their message is sourced.
            case 100002:
                return new HOSRegulationDetails(
                    "",
                    "Odometer jump detected: Vehicle was in motion while not connected to the logging system",
                    Resource.getString(R.string.odometer)
                );

            case 100003:
                return new HOSRegulationDetails(
                    "",
                    "Driver didn't complete C-TPAT inspection",
                    "C-TPAT inspection"
                );

            // Listed after 100003 although it is numerically lower. 16969 through 16971 are
            // matched one by one, and 16970 is the only one of the three whose message and rule
            // come from resources.
            case 16969:
                return new HOSRegulationDetails(
                    "",
                    "Driver drove without Pre-trip or Shipment",
                    "Trip"
                );

            case 16970:
                return new HOSRegulationDetails(
                    "",
                    Resource.getString(R.string.driver_completed_pre_trip_under_15min),
                    Resource.getString(R.string.pre_trip_inspection)
                );

            case 16971:
                return new HOSRegulationDetails(
                    "",
                    "Driver was on-duty without shipment id",
                    "Trip"
                );

            // Empty section, with a literal message and a literal rule of "PC". Like the other
            // literal entries, this text does not go through Resource.
            case 142069:
                return new HOSRegulationDetails(
                    "",
                    "Driver switched to PC while they had a trailer/shipment on them",
                    "PC"
                );

            // The three 200x01 entries that close the explicit cases all use an empty section, and
            // their message and rule are literal text.
            case 200101:
                return new HOSRegulationDetails(
                    "",
                    "Logger Cycle: Driver was driving after being on-duty for more than 15 hours in a shift",
                    "Shift On-Duty"
                );

            case 200301:
                return new HOSRegulationDetails(
                    "",
                    "Logger Cycle: Driver was driving after being on-duty for more than 15 hours in a day",
                    "Daily On-Duty"
                );

            case 200401:
                return new HOSRegulationDetails(
                    "",
                    "Logger Cycle: Driver drove after over 15 hours had elapsed since the end of the last off-duty period of at least 9 hours",
                    "Shift Duration"
                );

            // Reached by any code without an explicit case, including negative values and codes
            // near listed ones, such as 20060 or 200102. Section and rule are both set from the
            // rule_not_found resource. The message is the only field that carries the unknown code
            // back to the caller.
            default:
                // The rule_reference resource is used as a format pattern, and errorCode is passed
                // as its single argument, boxed to Integer. For errorCode 19, String.format
                // receives that pattern and 19, and the code appears in the text only if the
                // pattern contains a specifier that consumes it. A conversion that cannot take an
                // Integer, such as %f, would throw IllegalFormatConversionException at runtime.
                return new HOSRegulationDetails(
                    Resource.getString(R.string.rule_not_found),
                    String.format(Resource.getString(R.string.rule_reference), errorCode),
                    Resource.getString(R.string.rule_not_found)
                );
        }
    }

    /**
     * Plain mutable holder for one lookup result. It does not override equals or hashCode, so two
     * results with identical text are still unequal under both == and equals.
     */
    public static final class HOSRegulationDetails {
        /**
         * Section text. Entries written with "" leave it empty, and the default case fills it with
         * the rule_not_found text.
         */
        public String section;
        /**
         * Description of the violation. For unknown codes it is built by formatting and contains
         * the code value.
         */
        public String message;
        /**
         * Rule grouping text. The same value appears across many codes, so it cannot serve as a
         * key for one violation.
         */
        public String rule;

        /**
         * Stores the three arguments exactly as given, with no null check, trimming or copying.
         * Every call site in the lookup follows the parameter order section, message, rule.
         */
        public HOSRegulationDetails(String section, String message, String rule) {
            this.section = section;
            this.message = message;
            this.rule = rule;
        }
    }
}
