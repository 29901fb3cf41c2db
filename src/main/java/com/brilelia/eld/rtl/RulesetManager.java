/*
 * Holds prototype instances of each supported hours-of-service ruleset per country and turns a
 * stored reference int into a fresh verifier. getRulesetsForCountry picks the list for a country;
 * for the US it appends the short-haul rulesets when the mandate feature flag is on. The name and
 * reference-int helpers build parallel arrays from that list for pick lists. getActiveRuleset
 * reads the driver's stored int for the country and hands it to getVerifier, which matches it
 * against the list and instantiates the matching class reflectively.
 */
package com.brilelia.eld.rtl;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.rtl.ruleset.AlaskaPassenger7_70;
import com.brilelia.eld.rtl.ruleset.Alberta;
import com.brilelia.eld.rtl.ruleset.CALoggers;
import com.brilelia.eld.rtl.ruleset.CANorth14_120;
import com.brilelia.eld.rtl.ruleset.CAOilWell;
import com.brilelia.eld.rtl.ruleset.CARulesetVerifier;
import com.brilelia.eld.rtl.ruleset.CASouth14_120;
import com.brilelia.eld.rtl.ruleset.RulesetVerifier;
import com.brilelia.eld.rtl.ruleset.Texas7_70;
import com.brilelia.eld.rtl.ruleset.USOilfield8_70;
import com.brilelia.eld.rtl.ruleset.USOversize7_60;
import com.brilelia.eld.rtl.ruleset.USPassenger7_60;
import com.brilelia.eld.rtl.ruleset.USRulesetVerifier;
import com.brilelia.eld.singleton.ParsePersistor;

import java.util.ArrayList;


import timber.log.Timber;
import com.brilelia.eld.util.CrashlyticsUtil;

/**
 * RulesetManager is a factory class that will control the output of our hours of service rules
 * verifiers that we follow.
 *
 * <p>The manager provides methods for listing the currently supported rulesets for a
 * country (Canada, US) and getting the currently configured rulesets for a driver</p>
 * <p>Each ruleset provides a reference int, so that a new instance of that ruleset
 * can be created using reflection and the int</p>
 */
public abstract class RulesetManager {
    public static final USRulesetVerifier[] usVerifiers;
    public static final USRulesetVerifier[] usShortHaulVerifiers;
    public static final CARulesetVerifier[] caVerifiers;

    static {
        CANorth14_120 temp = new CANorth14_120();
        // Array order is the order in which names and reference ints are listed. Some classes
        // appear more than once with different int arguments.
        caVerifiers = new CARulesetVerifier[] {
                new CALoggers(2),
                new CASouth14_120(),
                new CALoggers(1),
                temp,
                new CAOilWell().setLast24HourBreakEndTimes(new ArrayList<>()),
                new Alberta(),
                new CALoggers(0)
        };


        // These are the 23 long-haul US rulesets, which are always offered.
        usVerifiers = new USRulesetVerifier[]{
                new Texas7_70(8),
                new Texas7_70(9),
                new USOversize7_60(0),

                new USOilfield8_70(4),
                new USOversize7_60(1),
                new USOilfield8_70(1),
                new USOversize7_60(2),
                new USOilfield8_70(2),
                new USOversize7_60(3),
                new USOilfield8_70(3),
                new USOilfield8_70(0),

                new Texas7_70(1),
                new Texas7_70(2),
                new Texas7_70(4),
                new Texas7_70(3),
                new Texas7_70(5),
                new Texas7_70(0),

                new USPassenger7_60(0),
                new USPassenger7_60(1),
                new AlaskaPassenger7_70(0),
                new AlaskaPassenger7_70(1),
                new Texas7_70(6),
                new Texas7_70(7)
        };

        // These four short-haul rulesets are offered only when the mandate feature flag is on.
        usShortHaulVerifiers = new USRulesetVerifier[] {
                new USOversize7_60(5),
                new USOilfield8_70(6),
                new USOversize7_60(4),
                new USOilfield8_70(5)
        };
    }

    public static RulesetVerifier getActiveRuleset(final CountryCodeEnum countryCode){
        RulesetVerifier output = null;
        final ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
        // Each country reads its own stored int; any other input leaves the output null.
        if(countryCode.equals(CountryCodeEnum.CANADA)){
            output = RulesetManager.getVerifier(CountryCodeEnum.CANADA, parsePersistor.getDriverHourCycleCanadaInt());
        }else if(countryCode.equals(CountryCodeEnum.USA)){
            output = RulesetManager.getVerifier(CountryCodeEnum.USA, parsePersistor.getDriverHourCycleUSAInt());
        }

        return output;
    }

    public static String[] getRulesetNamesForCountry(final CountryCodeEnum countryCode, final Context context,
                                              final boolean allowNullItem)
    {
        final RulesetVerifier[] rulesets = RulesetManager.getRulesetsForCountry(countryCode);
        // With the blank entry there is one extra slot, so Canada's 7 rulesets yield 8 names.
        final int size = allowNullItem ? rulesets.length + 1 : rulesets.length;
        final String[] output = new String[size];
        int offset = 0;

        if(!allowNullItem) {
            for (int index = 0; index < size; index++) {
                output[index] = context.getString(rulesets[index].getNameResId());
            }
        }
        else {
            offset = 1;
            // The blank first entry shifts every ruleset name down by one position.
            output[0] = "";
            for (int index = 1; index < size; index++) {
                output[index] = context.getString(rulesets[index - offset].getNameResId());
            }
        }

        return output;
    }

    public static String[] getRulesetReferenceIntsForCountry(final CountryCodeEnum countryCode,
                                              final boolean allowNullItem)
    {
        final RulesetVerifier[] rulesets = RulesetManager.getRulesetsForCountry(countryCode);
        final int size = allowNullItem ? rulesets.length + 1 : rulesets.length;
        final String[] output = new String[size];
        final int offset = allowNullItem ? 1 : 0;

        if (allowNullItem) {
            // The "-1" entry lines up with the blank name, so index i in the names array and the
            // ints array refers to the same ruleset.
            output[0] = "-1";
        }
        // Fill array with rules integers
        for (int index = 0; index < rulesets.length; index++) {
            output[index + offset] = String.valueOf(rulesets[index].getReferenceInt());
        }

        return output;
    }

    public static RulesetVerifier[] getRulesetsForCountry(final CountryCodeEnum countryCode){
        switch(countryCode){
            case USA:
                // With the flag on, a new array of 23 + 4 = 27 entries is built on each call. With
                // it off, the static array itself is returned, so writing into it changes the
                // shared list.
                return ParsePersistor.INSTANCE.isSeptemberMandateFeature()
                        ? concatUsRulesetArrays() : RulesetManager.usVerifiers;
            case CANADA:
                return RulesetManager.caVerifiers;
            default: return new RulesetVerifier[0];
        }
    }

    private static USRulesetVerifier[] concatUsRulesetArrays(){
        // The array is created as USRulesetVerifier[], so the cast at the return succeeds even
        // though the variable is typed RulesetVerifier[].
        final RulesetVerifier[] newVerifiers = new USRulesetVerifier[usVerifiers.length + usShortHaulVerifiers.length];
        // Copy all rulesets into this new array
        // First normal long haul rulesets
        System.arraycopy(usVerifiers, 0, newVerifiers, 0, usVerifiers.length);
        // Then the short haul rulesets
        System.arraycopy(usShortHaulVerifiers, 0, newVerifiers, usVerifiers.length, usShortHaulVerifiers.length);

        return (USRulesetVerifier[])newVerifiers;
    }

    /**
     * Returns a new instance of the matching class through its no-arg constructor, or its classId
     * constructor for the classes that serve several rulesets, so callers do not share state with
     * the static prototypes.
     */
    public static RulesetVerifier getVerifier(final CountryCodeEnum countryCode, final int reference){

        RulesetVerifier output = null;
        // The first ruleset with a matching reference int wins; the result is null if none
        // matches.
        for(RulesetVerifier search : RulesetManager.getRulesetsForCountry(countryCode)){

            if(search.getReferenceInt() == reference){
                try {
                    // The keys are set before instantiation, so a failure while creating the
                    // verifier is reported with its country, int and class.
                    if (CrashlyticsUtil.isInitialized()){
                        FirebaseCrashlytics.getInstance().setCustomKey("rulesetVerifierCountryCodeEnum", countryCode.toString());
                        FirebaseCrashlytics.getInstance().setCustomKey("rulesetVerifierReferenceInt", Integer.toString(reference));
                        FirebaseCrashlytics.getInstance().setCustomKey("rulesetVerifierClass", search.getClass().toString());
                    }
                    // Class.newInstance needs an accessible no-arg constructor and throws
                    // InstantiationException otherwise, which leads to the classId path below.
                    output = search.getClass().newInstance();
                } catch (InstantiationException e) {
                    // One class serves several rulesets (a classId picks the variant): a new one
                    // with the same classId, so no calculation inherits another's counters.
                    try {
                        // Reads the public int field classId from the prototype and passes it to
                        // the class's int constructor.
                        output = search.getClass().getConstructor(int.class).newInstance(search.getClass().getField("classId").getInt(search));
                    } catch (ReflectiveOperationException e2) {
                        Timber.e(e2);
                        // If that reflection fails, the shared static prototype itself is
                        // returned.
                        output = search;
                    }
                } catch (IllegalAccessException e) {
                    Timber.e(e);
                    // An inaccessible constructor also falls back to the shared prototype.
                    output = search;
                }
                break;
            }

        }

        return output;

    }
}
