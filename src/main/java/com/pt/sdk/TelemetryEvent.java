package com.pt.sdk;

/**
 * One telemetry event sent by the tracker: event code, sequence number, time, position and the
 * engine values (odometer in km, velocity in km/h, rpm, engine hours). mIsLive is false for
 * events the tracker stored while no app was connected.
 */
public class TelemetryEvent {
    public final EventParam mEvent;
    public final Integer mSeq;
    public final DateTimeParam mDateTime;
    public final GeolocParam mGeoloc;
    public final Double mOdometer;
    public final Double mVelocity;
    public final Integer mRpm;
    public final Double mEngineHours;
    public final boolean mIsLive;

    public TelemetryEvent(BaseRequest rq) {
        mEvent = EventParam.fromString(rq.getValue(BaseRequest.Key.EVENT));
        mSeq = GeolocParam.toInt(rq.getValue(BaseRequest.Key.SEQ));
        mDateTime = new DateTimeParam(rq.getValue(BaseRequest.Key.DATE));
        // The position is built from the whole key-value set of the frame, not from one key.
        mGeoloc = new GeolocParam(rq.getKV());
        mOdometer = GeolocParam.toDouble(rq.getValue(BaseRequest.Key.ODOMETER));
        mVelocity = GeolocParam.toDouble(rq.getValue(BaseRequest.Key.VELOCITY));
        mRpm = GeolocParam.toInt(rq.getValue(BaseRequest.Key.RPM));
        mEngineHours = GeolocParam.toDouble(rq.getValue(BaseRequest.Key.ENGINE_HOURS));
        // A frame without the live flag is a live event; stored events carry lv=0.
        mIsLive = !"0".equals(rq.getValue(BaseRequest.Key.LIVE));
    }

    @Override
    public String toString() {
        // mEvent.name() is called directly, so this needs a non-null event.
        return "ev=" + mEvent.name() + ",seq=" + mSeq + ",dt=" + mDateTime.toDateString() + "," + mGeoloc
                + ",odo=" + mOdometer + ",vel=" + mVelocity + ",rpm=" + mRpm + ",eh=" + mEngineHours
                + ",live=" + mIsLive;
    }
}
