// The carrier's back office proposes an edit of a driver's log, as the app downloads one (LocalELDEdit.loadFromParse):
// an ELDEdit (completed 0) by demosafety that asks to put yesterday's first off duty (12:06) to on duty, a requested
// ELDEvent (record status 3) in its place. Prints the edit's objectId. Run after seed.js:  node propose-edit.js [username]
const Parse = require('parse/node');

Parse.initialize(process.env.PARSE_APP_ID || 'brileliaEldAppId');
Parse.masterKey = process.env.PARSE_MASTER_KEY || 'brileliaEldMasterKey';
Parse.serverURL = process.env.PARSE_SERVER_URL || 'http://127.0.0.1:1337/parse';
const M = { useMasterKey: true };

(async () => {
  const user = await new Parse.Query(Parse.User).equalTo('username', process.argv[2] || 'demodriver').first(M);
  const safety = await new Parse.Query(Parse.User).equalTo('username', 'demosafety').first(M);
  const driver = await new Parse.Query('Driver').equalTo('user', user).first(M);
  const day = await new Parse.Query('ELDDailyCertification').equalTo('driver', driver).equalTo('creationReason', 'demo day -1').first(M);
  const offDuty = await new Parse.Query('ELDEvent').equalTo('eldDailyCertification', day).equalTo('eldEventTypeCodeInt', 11)
    .equalTo('eldEventRecordStatusInt', 1).ascending('eventDateTime').first(M);
  const onDuty = offDuty.clone();
  onDuty.set({ eldEventTypeCodeInt: 14, eldEventRecordStatusInt: 3, eldEventRecordOriginInt: 3, recordOriginator: safety,
    deviceId: 'office', note: 'Loading at the dock', noteDateTime: offDuty.get('eventDateTime') });
  await onDuty.save(null, M);
  const edit = await new Parse.Object('ELDEdit').save({ driver, belongsToCompany: driver.get('belongsToCompany'),
    eldDailyCertification: day, eldDailyCertificationStartTimeUTC: day.get('startTimeUTC'), requestedBy: safety,
    requestedAt: new Date(), completed: 0, note: 'Loading at the dock', requestedELDEvents: [onDuty],
    eldEventsToBeInactive: [offDuty] }, M);
  console.log(edit.id);
})().catch((e) => { console.error(e); process.exit(1); });
