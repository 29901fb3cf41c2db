package com.brilelia.eld.rtl2;

import android.content.Context;

import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.rtl2.ruleset.Alaska7_70;
import com.brilelia.eld.rtl2.ruleset.Alaska8_80;
import com.brilelia.eld.rtl2.ruleset.AlaskaPassenger7_70;
import com.brilelia.eld.rtl2.ruleset.AlaskaPassenger8_80;
import com.brilelia.eld.rtl2.ruleset.Alberta;
import com.brilelia.eld.rtl2.ruleset.CANorth14_120;
import com.brilelia.eld.rtl2.ruleset.CANorth7_80;
import com.brilelia.eld.rtl2.ruleset.CAOilWell;
import com.brilelia.eld.rtl2.ruleset.CARulesetVerifier;
import com.brilelia.eld.rtl2.ruleset.CASouth14_120;
import com.brilelia.eld.rtl2.ruleset.CASouth7_70;
import com.brilelia.eld.rtl2.ruleset.CaliforniaIntrastatePassenger8_80;
import com.brilelia.eld.rtl2.ruleset.CaliforniaIntrastateProperty8_80;
import com.brilelia.eld.rtl2.ruleset.CaliforniaMotionPicture8_80;
import com.brilelia.eld.rtl2.ruleset.RulesetVerifier;
import com.brilelia.eld.rtl2.ruleset.Texas7_70;
import com.brilelia.eld.rtl2.ruleset.USConstruction7_60;
import com.brilelia.eld.rtl2.ruleset.USConstruction8_70;
import com.brilelia.eld.rtl2.ruleset.USGroundWaterWell7_60;
import com.brilelia.eld.rtl2.ruleset.USGroundWaterWell8_70;
import com.brilelia.eld.rtl2.ruleset.USMotionPicture7_60;
import com.brilelia.eld.rtl2.ruleset.USMotionPicture8_70;
import com.brilelia.eld.rtl2.ruleset.USOilfield8_70;
import com.brilelia.eld.rtl2.ruleset.USOversize7_60;
import com.brilelia.eld.rtl2.ruleset.USOversize8_70;
import com.brilelia.eld.rtl2.ruleset.USPassenger7_60;
import com.brilelia.eld.rtl2.ruleset.USPassenger8_70;
import com.brilelia.eld.rtl2.ruleset.USProperty7_60;
import com.brilelia.eld.rtl2.ruleset.USProperty8_70;
import com.brilelia.eld.rtl2.ruleset.USRulesetVerifier;
import com.brilelia.eld.singleton.ParsePersistor;

import timber.log.Timber;

/**
 * Manages the construction of RulesetVerifiers.
 */
public final class RulesetManager {

    // ** IMPORTANT ** : Keep these organized!

    /**
     * caVerifiers is constructed with all CA rulesets we have.
     */
    private static CARulesetVerifier[] caVerifiers = new CARulesetVerifier[]{
            new CASouth7_70(),
            new CASouth14_120(),
            new CANorth7_80(),
            new CANorth14_120(),
            new CAOilWell(),
            new Alberta()
    };

    /**
     * usVerifiers is constructed with all US rulesets we have.
     */
    private static USRulesetVerifier[] usVerifiers = new USRulesetVerifier[]{
            new USProperty7_60(),
            new USProperty8_70(),
            new USOversize7_60(),
            new USOversize8_70(),
            new USConstruction7_60(),
            new USConstruction8_70(),
            new USGroundWaterWell7_60(),
            new USGroundWaterWell8_70(),
            new USMotionPicture7_60(),
            new USMotionPicture8_70(),
            new USOilfield8_70(),
            new Alaska7_70(),
            new Alaska8_80(),
            new CaliforniaIntrastateProperty8_80(),
            new CaliforniaIntrastatePassenger8_80(),
            new CaliforniaMotionPicture8_80(),
            new Texas7_70(),
            new USPassenger7_60(),
            new USPassenger8_70(),
            new AlaskaPassenger7_70(),
            new AlaskaPassenger8_80()
    };

    /**
     * getVerifier Returns a new instance of the RulesetVerifier that matches the ReferenceInt
     * provided, if any.
     *
     * @param country      CountryCode enum for Canada or USA
     * @param referenceInt Ruleset referenceInt.
     */
    public static RulesetVerifier getVerifier(CountryCodeEnum country, int referenceInt) {
        // The first verifier whose reference int matches wins, so reference ints should be unique
        // within each country's array.
        for (RulesetVerifier verifier : getRulesetsForCountry(country)) {
            if (verifier.getReferenceInt() == referenceInt) {
                try {
                    // A fresh instance is returned so callers never change the shared static
                    // entries. This needs an accessible no-argument constructor.
                    return verifier.getClass().newInstance();
                } catch (IllegalAccessException | InstantiationException e) {
                    Timber.e(e);
                    // If a new instance cannot be built, the shared static instance is returned
                    // instead, so callers may then share state.
                    return verifier;
                }
            }
        }
        // Returns null for an unknown reference int, or for a country with no rulesets.
        return null;
    }

    /**
     * initialize touches the ruleset arrays for both countries so that they are
     * set up from the start.
     */
    public static void initialize() {
        getRulesetsForCountry(CountryCodeEnum.CANADA);
        getRulesetsForCountry(CountryCodeEnum.USA);
    }

    /**
     * Returns the right ruleset array for the given country code.
     *
     * @param country input country code
     * @return an array of verifiers for the rulesets, or an empty array if none are found.
     */
    private static RulesetVerifier[] getRulesetsForCountry(CountryCodeEnum country) {
        switch (country) {
            case CANADA:
                return caVerifiers;
            case USA:
                return usVerifiers;
            default:
                // Countries other than Canada and USA get a new empty array, so loops over the
                // result run zero times.
                return new RulesetVerifier[0];
        }

    }

    /**
     * Gets the ruleset names for a give country code as strings.
     *
     * @param country       Country code
     * @param includeEmpty  Whether or not the user wants "" in front of the list.
     * @param context       Context to pull the string resource(s)
     * @return A String array of rulset names, with no ruleset names for countries without rulesets
     */
    public static String[] getRulesetNamesForCountry(CountryCodeEnum country, Context context,
            boolean includeEmpty) {
        // Names come out in array order, so they line up index for index with
        // getRulesetReferenceIntsForCountry when both use the same includeEmpty.
        RulesetVerifier[] rulesets = getRulesetsForCountry(country);
        int stringArraySize = rulesets.length;
        if (includeEmpty) {
            stringArraySize += 1;
        }
        String[] rulesetNames = new String[stringArraySize];
        if (!includeEmpty) {
            for (int i = 0; i < stringArraySize; i++) {
                rulesetNames[i] = context.getString(rulesets[i].getNameResId());
            }
        } else {
            // The empty name shifts each ruleset name by one; it pairs with the "-1" entry in the
            // reference-int list.
            rulesetNames[0] = "";
            for (int i = 1; i < stringArraySize; i++) {
                rulesetNames[i] = context.getString(rulesets[i - 1].getNameResId());
            }
        }
        return rulesetNames;
    }

    /**
     * Returns a string array of the referenceInt values for the cycles for a given Country Code.
     *
     * @param country      Country code to be processed.
     * @param includeEmpty boolean If we want -1 as a value at the front of the array.
     * @return String[]    Returns a ready to populate String Array.
     */
    static public String[] getRulesetReferenceIntsForCountry(CountryCodeEnum country,
            boolean includeEmpty) {
        RulesetVerifier[] verifiers = getRulesetsForCountry(country);
        int index = 0;
        int arraySize = verifiers.length;
        if (includeEmpty) {
            index = 1;
            arraySize = arraySize + 1;
        }
        String[] rulesetReferenceInts = new String[arraySize];
        if (includeEmpty) {
            // "-1" stands for no ruleset chosen; getVerifier returns null for it unless some
            // ruleset uses -1.
            rulesetReferenceInts[0] = "-1";
        }
        for (int i = 0; i < verifiers.length; i++) {
            rulesetReferenceInts[i + index] = "" + verifiers[i].getReferenceInt();
        }

        return rulesetReferenceInts;
    }

    /**
     * Synchronous method for returning the active ruleset for the given country code.
     * @param country Country code for desired ruleset, or one of the countries we are not in.
     * @param invert Whether the parameter given is the country(s) we are currently not in.
     * @return RulesetVerifier for the record's ruleset, or null if there is none.
     */
    public static RulesetVerifier getActiveRuleset(CountryCodeEnum country, boolean invert) {
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        if (country == null) {
            return null;
        }
        // XOR flips the test when invert is true, so a request for CANADA picks the USA ruleset
        // and USA picks Canada. With invert true, any other country also matches the first branch
        // and gets the Canada ruleset.
        if (country.equals(CountryCodeEnum.CANADA) ^ invert) {
            int referenceInt = persistor.getDriverHourCycleCanadaInt();
            return getVerifier(CountryCodeEnum.CANADA, referenceInt);
        } else if (country.equals(CountryCodeEnum.USA) ^ invert) {
            int referenceInt = persistor.getDriverHourCycleUSAInt();
            return getVerifier(CountryCodeEnum.USA, referenceInt);
        }
        return null;
    }
}
