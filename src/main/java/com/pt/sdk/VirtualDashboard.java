/*
 * Holds the latest value of each vehicle parameter in boxed fields, together with a per-parameter
 * record of when it last changed and how often. Values start at zero, or "n/a" for the VIN. get()
 * copies every current value into a Snapshot, so the caller holds values that later reassignment
 * of the fields does not alter. updateStat() and getStat() track parameters by an integer id in
 * the stats table. reset() returns both the values and the statistics to their starting state.
 */
package com.pt.sdk;

import java.util.Date;
import java.util.Hashtable;

public class VirtualDashboard {

    /**
     * The fields are boxed, immutable types, so get() can hand out the references themselves;
     * reassigning a field later replaces the reference and leaves earlier snapshots untouched.
     * Every starting value here is repeated in reset(), so a new field needs an entry in both
     * places and in get().
     */
    protected Integer       bus                         = 0;
    protected Integer       computedOdometer            = 0;
    protected Integer       computedEngineHours         = 0;
    protected Integer       gear                        = 0;
    protected Integer       seatBelt                    = 0;
    protected Integer       engineRPM                   = 0;
    protected Integer       engineSpeed                 = 0;
    protected Long          oilPressure                 = 0L;
    protected Long          oilTemperature              = 0L;
    protected Long          coolantTemperature          = 0L;
    protected Long          intakeTemperature           = 0L;
    protected Long          fuelTankTemperature         = 0L;
    protected Long          intercoolerTemperature      = 0L;
    protected Long          turboOilTemperature         = 0L;
    protected Long          transmissionOilTemperature  = 0L;
    protected Long          dtcNo                       = 0L;
    protected Double        ambientTemperature          = 0d;
    protected Double        engineOdometer              = 0d;
    protected Long          engineLoad                  = 0L;
    protected Double        oilLevelPercent             = 0d;
    protected Double        coolantLevelPercent         = 0d;
    protected Double        fuelLevelPercent            = 0d;
    protected Double        fuelLevel2Percent           = 0d;
    protected Double        defLevelPercent             = 0d;
    protected Double        engineFuelRate              = 0d;
    protected Double        engineFuelEconomy           = 0d;
    protected Double        ambientPressure             = 0d;
    protected Double        totalEngineHours            = 0d;
    protected Double        totalEngineIdleTime         = 0d;
    protected Double        totalPtoTime                = 0d;
    protected Double        totalEngineIdleFuel         = 0d;
    protected Double        totalFuelUsed               = 0d;
    /**
     * Starts as "n/a" rather than null because get() copies it with new String(VIN), which throws
     * on a null argument.
     */
    protected String        VIN                         = "n/a";
    protected Long          brakePedal                  = 0L;
    protected Double        intakePressure              = 0d;
    protected Double        retarderPercent             = 0d;

	/**
	 * Statistics for one parameter id. A new instance already counts as the first update: the time
	 * is taken at construction and the count starts at 1, so updateStat() needs no separate
	 * initialisation step.
	 */
	public class ParamStat {
		Date lastUpdated 	= new Date();
		Integer updateCount = 1;
		
		public Date getLastUpdated() {
			return lastUpdated;
		}
		
		public Integer getUpdateCount() {
			return updateCount;
		}
	}
	
    /**
     * A plain copy of the dashboard values at the moment get() ran. Its public fields can be
     * changed without affecting the dashboard.
     */
    public class Snapshot {
        public Integer          bus; 
        public Integer          computedOdometer;
        public Integer          computedEngineHours;
        public Integer          gear;
        public Integer          seatBelt;
        public Long             brakePedal;
        public Double           retarderPercent;
        public Integer          engineRPM;
        public Integer          engineSpeed;
        public Long             oilPressure;
        public Long             oilTemperature;
        public Long             coolantTemperature;
        public Long             intakeTemperature;
        public Double           intakePressure;
        public Long             fuelTankTemperature;
        public Long             intercoolerTemperature;
        public Long             turboOilTemperature; 
        public Long             transmissionOilTemperature;
        public Long             dtcNo; 
        public Double           ambientTemperature;
        public Double           engineOdometer;
        public Long             engineLoad;
        public Double           oilLevelPercent;
        public Double           coolantLevelPercent;
        public Double           fuelLevelPercent;
        public Double           fuelLevel2Percent;
        public Double           defLevelPercent; 
        public Double           engineFuelRate;
        public Double           engineFuelEconomy;
        public Double           ambientPressure;
        public Double           totalEngineHours;
        public Double           totalEngineIdleTime;
        public Double           totalPtoTime;
        public Double           totalEngineIdleFuel;
        public Double           totalFuelUsed;
        public String           VIN;
    }
    
    /**
     * Statistics keyed by parameter id. Entries are added only through updateStat() and are all
     * removed by reset(). The capacity of 32 only sizes the table at first and does not limit how
     * many ids it holds.
     */
    Hashtable<Integer, ParamStat> stats = new java.util.Hashtable<Integer, ParamStat>(32);
    
    /**
     * Builds a new Snapshot on every call, field by field, so a parameter added to the dashboard
     * stays out of snapshots until it is copied here as well.
     */
    public Snapshot get() {
        Snapshot s = new Snapshot();
        
        s.bus                           = bus;
        s.computedOdometer              = computedOdometer;
        s.computedEngineHours           = computedEngineHours;
        s.gear                          = gear;
        s.seatBelt                      = seatBelt;
        s.brakePedal                    = brakePedal;
        s.retarderPercent               = retarderPercent;
        s.engineRPM                     = engineRPM;
        s.engineSpeed                   = engineSpeed;
        s.oilPressure                   = oilPressure;
        s.oilTemperature                = oilTemperature;
        s.coolantTemperature            = coolantTemperature;
        s.intakeTemperature             = intakeTemperature;
        s.intakePressure                = intakePressure;
        s.fuelTankTemperature           = fuelTankTemperature;
        s.intercoolerTemperature        = intercoolerTemperature;
        s.turboOilTemperature           = turboOilTemperature; 
        s.transmissionOilTemperature    = transmissionOilTemperature;
        s.dtcNo                         = dtcNo; 
        s.ambientTemperature            = ambientTemperature;
        s.engineOdometer                = engineOdometer;
        s.engineLoad                    = engineLoad;
        s.oilLevelPercent               = oilLevelPercent;
        s.coolantLevelPercent           = coolantLevelPercent;
        s.fuelLevelPercent              = fuelLevelPercent;
        s.fuelLevel2Percent             = fuelLevel2Percent;
        s.defLevelPercent               = defLevelPercent; 
        s.engineFuelRate                = engineFuelRate;
        s.engineFuelEconomy             = engineFuelEconomy;
        s.ambientPressure               = ambientPressure;
        s.totalEngineHours              = totalEngineHours;
        s.totalEngineIdleTime           = totalEngineIdleTime;
        s.totalPtoTime                  = totalPtoTime;
        s.totalEngineIdleFuel           = totalEngineIdleFuel;
        s.totalFuelUsed                 = totalFuelUsed;
        s.VIN                           = new String(VIN);    
        return s;       
    }
    
    /**
     * Returns the live ParamStat rather than a copy, so its time and count keep changing with
     * later updateStat() calls. Returns null for an id that has not been updated since creation or
     * since the last reset().
     */
    public ParamStat getStat(int pid) {
    	
    	if (stats.containsKey(pid)) {
    		return stats.get(pid);
    	} else {
    		return null;
    	}
    	
    }
    
    public void reset() {
        bus                         = 0;
        computedOdometer            = 0;
        computedEngineHours         = 0;
        gear                        = 0;
        seatBelt                    = 0;
        engineRPM                   = 0;
        engineSpeed                 = 0;
        oilPressure                 = 0L;
        oilTemperature              = 0L;
        coolantTemperature          = 0L;
        intakeTemperature           = 0L;
        fuelTankTemperature         = 0L;
        intercoolerTemperature      = 0L;
        turboOilTemperature         = 0L;
        transmissionOilTemperature  = 0L;
        dtcNo                       = 0L;
        ambientTemperature          = 0d;
        engineOdometer              = 0d;
        engineLoad                  = 0L;
        oilLevelPercent             = 0d;
        coolantLevelPercent         = 0d;
        fuelLevelPercent            = 0d;
        fuelLevel2Percent           = 0d;
        defLevelPercent             = 0d;
        engineFuelRate              = 0d;
        engineFuelEconomy           = 0d;
        ambientPressure             = 0d;
        totalEngineHours            = 0d;
        totalEngineIdleTime         = 0d;
        totalPtoTime                = 0d;
        totalEngineIdleFuel         = 0d;
        totalFuelUsed               = 0d;
        VIN                         = "n/a";
        brakePedal                  = 0L;
        intakePressure              = 0d;
        retarderPercent             = 0d;
        // Clearing the statistics as well means getStat() returns null for every id until that id
        // is updated again, and the next updateStat() restarts its count at 1.
        stats.clear();
    }
    
    /**
     * Example: the first call for id 5 stores a new ParamStat with count 1 and the current time. A
     * second call sets lastUpdated to now and raises the count to 2.
     */
    public void updateStat(int pid) {
    	if (stats.containsKey(pid)) {
    		stats.get(pid).lastUpdated = new Date();
    		ParamStat ps = stats.get(pid);
    		ps.updateCount++;
    	} else {
    		stats.put(pid, new ParamStat());
    	}
    }
    
    public void refresh() {
    }
}
