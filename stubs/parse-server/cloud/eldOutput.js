// Stand-in for the server-side ELD output file builder behind the app's log transfer
// (generateHOSLogs, sendToFMCSAWebServices, sendToFMCSAEmailServices): builds the ELD output
// file (FMCSA ELD rule, appendix A 4.8.2.1 layout, with its check values) from the stored
// ELDDailyCertification / ELDEvent / VehicleLocation / TripInspection rows.
/* global Parse */
const M = { useMasterKey: true };
const KM_PER_MILE = 1.609344;

// 4.4.5.1: alphanumerics count as (ASCII - 48), everything else as 0
function charSum(text) {
  let sum = 0;
  for (const ch of String(text)) {
    if (/[1-9A-Za-z]/.test(ch)) sum += ch.charCodeAt(0) - 48;
  }
  return sum;
}
function rotl8(v, n) { v &= 0xff; return ((v << n) | (v >> (8 - n))) & 0xff; }
function rotl16(v, n) { v &= 0xffff; return ((v << n) | (v >> (16 - n))) & 0xffff; }
const hex = (v, w) => v.toString(16).toUpperCase().padStart(w, '0');
const eventCheck = (text) => hex(rotl8(charSum(text), 3) ^ 0xc3, 2);
const lineCheck = (text) => hex(rotl8(charSum(text), 3) ^ 0x96, 2);
const fileCheck = (lineChecks) => hex(rotl16(lineChecks.reduce((s, c) => s + parseInt(c, 16), 0), 3) ^ 0x969c, 4);

// date and time parts of `ms` in the IANA zone `zone` (the driver's timezoneOffsetFromUTC)
function zoned(ms, zone) {
  let fmt;
  try {
    fmt = new Intl.DateTimeFormat('en-US', { timeZone: zone || 'UTC', hourCycle: 'h23',
      year: '2-digit', month: '2-digit', day: '2-digit', hour: '2-digit', minute: '2-digit', second: '2-digit' });
  } catch (e) {
    fmt = new Intl.DateTimeFormat('en-US', { timeZone: 'UTC', hourCycle: 'h23',
      year: '2-digit', month: '2-digit', day: '2-digit', hour: '2-digit', minute: '2-digit', second: '2-digit' });
  }
  const p = Object.fromEntries(fmt.formatToParts(new Date(ms)).map((x) => [x.type, x.value]));
  return { date: p.month + p.day + p.year, time: p.hour + p.minute + p.second };
}

// offset of `zone` from UTC in hours at `ms`
function zoneOffsetHours(ms, zone) {
  const d = new Date(ms);
  let parts;
  try {
    parts = new Intl.DateTimeFormat('en-US', { timeZone: zone || 'UTC', hourCycle: 'h23', year: 'numeric',
      month: 'numeric', day: 'numeric', hour: 'numeric', minute: 'numeric', second: 'numeric' }).formatToParts(d);
  } catch (e) {
    return 0;
  }
  const p = Object.fromEntries(parts.map((x) => [x.type, Number(x.value)]));
  const asUtc = Date.UTC(p.year, p.month - 1, p.day, p.hour, p.minute, p.second);
  return Math.round((asUtc - Math.floor(ms / 1000) * 1000) / 360000) / 10;
}

const clean = (v) => (v === undefined || v === null ? '' : String(v).replace(/[,\r\n]/g, ' '));
const distance = (km, unit) => (km === undefined || km === null ? '' : Math.round(unit === 'km' ? km : km / KM_PER_MILE));
const hours = (h) => (h === undefined || h === null ? '' : (Math.round(h * 10) / 10).toFixed(1));
const coord = (v) => (v === undefined || v === null ? 'X' : (Math.round(v * 100) / 100).toFixed(2));

// Loads the certifications (checked against the driver) and the driver's events in their ranges.
async function loadLogData({ eldDailyCertificationIds, driverId, getOriginalLogs, showCoDriverEvents }) {
  const ids = (eldDailyCertificationIds || []).filter((x) => typeof x === 'string' && x);
  if (!ids.length) throw new Parse.Error(Parse.Error.INVALID_QUERY, 'No daily certifications given');
  const certs = await new Parse.Query('ELDDailyCertification').containedIn('objectId', ids)
    .ascending('startTimeUTC').limit(ids.length).find(M);
  if (!certs.length) throw new Parse.Error(Parse.Error.OBJECT_NOT_FOUND, 'Daily certifications not found');

  const driverIdUsed = driverId || (certs[0].get('driver') && certs[0].get('driver').id);
  for (const c of certs) {
    if (!c.get('driver') || c.get('driver').id !== driverIdUsed) {
      throw new Parse.Error(Parse.Error.OPERATION_FORBIDDEN, `Certification ${c.id} is not a record of driver ${driverIdUsed}`);
    }
  }
  const driver = await new Parse.Query('Driver').include(['user', 'belongsToCompany', 'vehicle'])
    .get(driverIdUsed, M);

  const inRange = (ms) => certs.some((c) => c.get('startTimeUTC') && c.get('endTimeUTC')
    && ms >= c.get('startTimeUTC').getTime() && ms < c.get('endTimeUTC').getTime());
  const minStart = new Date(Math.min(...certs.map((c) => (c.get('startTimeUTC') || new Date()).getTime())));
  const maxEnd = new Date(Math.max(...certs.map((c) => (c.get('endTimeUTC') || new Date()).getTime())));

  const byDriver = new Parse.Query('ELDEvent').equalTo('driver', driver)
    .greaterThanOrEqualTo('eventDateTime', minStart).lessThan('eventDateTime', maxEnd);
  const byCert = new Parse.Query('ELDEvent').containedIn('eldDailyCertification', certs);
  const queries = [byDriver, byCert];
  if (showCoDriverEvents) {
    queries.push(new Parse.Query('ELDEvent').equalTo('coDriver', driver)
      .greaterThanOrEqualTo('eventDateTime', minStart).lessThan('eventDateTime', maxEnd));
  }
  const events = await Parse.Query.or(...queries).include(['vehicleLocation', 'vehicle', 'driver', 'recordOriginator'])
    .ascending('eventDateTime').limit(100000).find(M);
  const picked = events.filter((e) => {
    if (!getOriginalLogs && (e.get('eldEventRecordStatusInt') || 1) !== 1) return false;
    const cert = e.get('eldDailyCertification');
    return (cert && ids.includes(cert.id)) || (e.get('eventDateTime') && inRange(e.get('eventDateTime').getTime()));
  });

  // every driver seen in the events (the driver first, then co-drivers), with their users
  const others = new Set();
  for (const e of picked) {
    for (const d of [e.get('driver'), e.get('coDriver')]) if (d && d.id && d.id !== driver.id) others.add(d.id);
  }
  const people = [driver].concat(others.size ? await new Parse.Query('Driver').containedIn('objectId', [...others])
    .include('user').limit(others.size).find(M) : []);

  const inspections = await new Parse.Query('TripInspection').equalTo('driver', driver)
    .greaterThanOrEqualTo('dateTime', minStart).lessThan('dateTime', maxEnd).notEqualTo('disabled', true)
    .ascending('dateTime').limit(1000).find(M);
  return { driver, people, certs, events: picked, inspections, range: [minStart, maxEnd] };
}

// Builds the ELD output file text for one set of certifications.
function buildOutputFile({ driver, people, certs, events, inspections }, { distanceUnit, outputFileComment, printPreTrips }) {
  const unit = distanceUnit === 'km' ? 'km' : 'mi';
  const user = driver.get('user');
  const company = driver.get('belongsToCompany');
  const zone = driver.get('timezoneOffsetFromUTC') || (certs[0] && certs[0].get('timezoneOffsetFromUTC')) || 'UTC';
  const username = (user && user.get('username')) || '';
  const lines = [];
  const checks = [];
  const line = (text) => { const c = lineCheck(text); checks.push(c); lines.push(`${text},${c}`); };
  const section = (title) => lines.push(title);

  // users: the driver first, then co-drivers (ELD account type D)
  const users = people;
  const userOrder = (e) => {
    const originator = e.get('recordOriginator');
    if (originator && originator.id) {
      const i = users.findIndex((u) => u.get('user') && u.get('user').id === originator.id);
      if (i >= 0) return i + 1;
    }
    const d = e.get('driver');
    return d && d.id ? users.findIndex((u) => u.id === d.id) + 1 : 0;
  };
  const userField = (d, key) => (d && d.get('user') && d.get('user').get ? d.get('user').get(key) : undefined);
  // CMVs: in order of first use
  const cmvs = [];
  for (const e of events) {
    const unitId = e.get('vehicleUnitId') || (e.get('vehicle') && e.get('vehicle').get('unitId')) || '';
    const vin = e.get('vehicleVIN') || (e.get('vehicle') && e.get('vehicle').get('vin')) || '';
    if ((unitId || vin) && !cmvs.some((c) => c.unitId === unitId && c.vin === vin)) cmvs.push({ unitId, vin });
  }
  const cmvOrder = (e) => {
    const unitId = e.get('vehicleUnitId') || (e.get('vehicle') && e.get('vehicle').get('unitId')) || '';
    const vin = e.get('vehicleVIN') || (e.get('vehicle') && e.get('vehicle').get('vin')) || '';
    return cmvs.findIndex((c) => c.unitId === unitId && c.vin === vin) + 1;
  };
  const loc = (e) => {
    const vl = e.get('vehicleLocation');
    const gp = vl && vl.get && vl.get('location');
    return gp ? { lat: gp.latitude, lng: gp.longitude } : { lat: null, lng: null };
  };
  const last = events[events.length - 1];
  const coDriverEvent = events.find((e) => e.get('coDriver'));
  const coDriver = coDriverEvent && users.find((u) => u.id === coDriverEvent.get('coDriver').id);
  const now = zoned(Date.now(), zone);

  section('ELD File Header Segment:');
  line([clean(user && user.get('lastName')), clean(user && user.get('firstName')), clean(username),
    clean(driver.get('driversLicenseJurisdiction')), clean(driver.get('driversLicense'))].join(','));
  line([clean(userField(coDriver, 'lastName')), clean(userField(coDriver, 'firstName')), clean(userField(coDriver, 'username'))].join(','));
  line([clean(cmvs[0] && cmvs[0].unitId), clean(cmvs[0] && cmvs[0].vin), ''].join(','));
  line([clean(company && company.get('dotNumber')), clean(company && company.get('name')),
    clean(company && company.get('hourCycleUSAInt') === 1 ? 8 : 7), '000000',
    String(Math.abs(Math.round(zoneOffsetHours(Date.now(), zone)))).padStart(2, '0')].join(','));
  line([clean(last && last.get('shippingDocumentNumber')), driver.get('exempt') ? 'E' : '0'].join(','));
  const lastLoc = last ? loc(last) : { lat: null, lng: null };
  line([now.date, now.time, coord(lastLoc.lat), coord(lastLoc.lng),
    distance(last && last.get('totalVehicleKm'), unit), hours(last && last.get('totalEngineHours'))].join(','));
  line(['', clean(driver.get('eldIdentifier')), '', clean(outputFileComment)].join(','));

  section('User List:');
  users.forEach((u, i) => line([i + 1, 'D', clean(userField(u, 'lastName')), clean(userField(u, 'firstName'))].join(',')));
  section('CMV List:');
  cmvs.forEach((c, i) => line([i + 1, clean(c.unitId), clean(c.vin)].join(',')));

  const eventRow = (e) => {
    const code = e.get('eldEventTypeCodeInt') || 0;
    const type = Math.floor(code / 10);
    const t = zoned(e.get('eventDateTime').getTime(), zone);
    const l = loc(e);
    const miles = distance(e.get('accumulatedVehicleKm'), unit);
    const check = eventCheck([type, code % 10, t.date, t.time, miles, hours(e.get('elapsedEngineHours')),
      coord(l.lat), coord(l.lng), cmvOrder(e), username].join(''));
    return { code, type, t, l, miles, check };
  };

  section('ELD Event List:');
  for (const e of events.filter((x) => [1, 2, 3].includes(Math.floor((x.get('eldEventTypeCodeInt') || 0) / 10)))) {
    const r = eventRow(e);
    line([hex(e.get('eventSequenceId') || 0, 1), e.get('eldEventRecordStatusInt') || 1, e.get('eldEventRecordOriginInt') || 1,
      r.type, r.code % 10, r.t.date, r.t.time, r.miles, hours(e.get('elapsedEngineHours')), coord(r.l.lat), coord(r.l.lng),
      Math.round(e.get('distanceSinceLastValidCoord') || 0), cmvOrder(e), userOrder(e),
      e.get('malfunction') ? 1 : 0, e.get('dataDiagnostic') ? 1 : 0, r.check].join(','));
  }
  section('ELD Event Annotations or Comments:');
  for (const e of events.filter((x) => x.get('note'))) {
    const t = zoned((e.get('noteDateTime') || e.get('eventDateTime')).getTime(), zone);
    line([hex(e.get('eventSequenceId') || 0, 1), clean(username), clean(e.get('note')), t.date, t.time,
      clean(e.get('vehicleLocation') && e.get('vehicleLocation').get && e.get('vehicleLocation').get('locationDescriptionUS'))].join(','));
  }
  section("Driver's Certification/Recertification Actions:");
  for (const e of events.filter((x) => Math.floor((x.get('eldEventTypeCodeInt') || 0) / 10) === 4)) {
    const r = eventRow(e);
    const cert = certs.find((c) => e.get('eldDailyCertification') && c.id === e.get('eldDailyCertification').id);
    const certDate = cert ? zoned(cert.get('startTimeUTC').getTime(), zone).date : r.t.date;
    line([hex(e.get('eventSequenceId') || 0, 1), r.code % 10, r.t.date, r.t.time, certDate, cmvOrder(e)].join(','));
  }
  section('Malfunctions and Data Diagnostic Events:');
  for (const e of events.filter((x) => Math.floor((x.get('eldEventTypeCodeInt') || 0) / 10) === 7)) {
    const r = eventRow(e);
    line([hex(e.get('eventSequenceId') || 0, 1), r.code % 10, clean(e.get('eldMalfunctionDataCodeCode')), r.t.date, r.t.time,
      r.miles, hours(e.get('elapsedEngineHours')), cmvOrder(e)].join(','));
  }
  section('ELD Login/Logout Report:');
  for (const e of events.filter((x) => Math.floor((x.get('eldEventTypeCodeInt') || 0) / 10) === 5)) {
    const r = eventRow(e);
    line([hex(e.get('eventSequenceId') || 0, 1), r.code % 10, clean(e.get('driverUsername') || username), r.t.date, r.t.time,
      distance(e.get('totalVehicleKm'), unit), hours(e.get('totalEngineHours'))].join(','));
  }
  section('CMV Engine Power-Up and Shut Down Activity:');
  for (const e of events.filter((x) => Math.floor((x.get('eldEventTypeCodeInt') || 0) / 10) === 6)) {
    const r = eventRow(e);
    const cmv = cmvs[cmvOrder(e) - 1] || {};
    line([hex(e.get('eventSequenceId') || 0, 1), r.code % 10, r.t.date, r.t.time, distance(e.get('totalVehicleKm'), unit),
      hours(e.get('totalEngineHours')), coord(r.l.lat), coord(r.l.lng), clean(cmv.unitId), clean(cmv.vin), '',
      clean(e.get('shippingDocumentNumber'))].join(','));
  }
  section('Unidentified Driver Profile Records:');
  for (const e of events.filter((x) => x.get('unidentifiedDriver'))) {
    const r = eventRow(e);
    line([hex(e.get('eventSequenceId') || 0, 1), e.get('eldEventRecordStatusInt') || 1, e.get('eldEventRecordOriginInt') || 1,
      r.type, r.code % 10, r.t.date, r.t.time, r.miles, hours(e.get('elapsedEngineHours')), coord(r.l.lat), coord(r.l.lng),
      cmvOrder(e), r.check].join(','));
  }
  section('End of File:');
  const fileCheckValue = fileCheck(checks);
  lines.push(fileCheckValue);

  // plain-text pre-trip report that goes along with the file
  const preTrips = !printPreTrips ? [] : inspections.map((ti) => {
    const t = zoned(ti.get('dateTime').getTime(), zone);
    const defects = (ti.get('tripDefects') || []).length;
    return `${t.date} ${t.time} inspection type ${ti.get('type')} unit ${ti.get('vehicleUnitId') || ''} `
      + `odometer ${distance(ti.get('odometerKm'), unit)} ${unit}, ${defects} defect(s)`
      + `${ti.get('hasUnresolvedDefects') ? ', unresolved defects' : ''}`;
  });

  const lastName = ((user && user.get('lastName')) || username || 'DRIVER').replace(/[^A-Za-z]/g, '').slice(0, 5).padEnd(5, '_');
  const lic = (driver.get('driversLicense') || '').replace(/[^A-Za-z0-9]/g, '').slice(-4).padStart(4, '0');
  const fileName = `${lastName}${lic}${now.date}-${fileCheckValue}.csv`;
  return { fileName, text: `${lines.join('\r\n')}\r\n`, fileCheck: fileCheckValue, eventCount: events.length, preTrips };
}

module.exports = { loadLogData, buildOutputFile, zoned, zoneOffsetHours };
