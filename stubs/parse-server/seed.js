// Stand-in for the app's server data: creates (with the master key) every class the app reads or
// writes, and demo data for a subscribed carrier and an unsubscribed one. Idempotent: objects are
// found by their key fields and updated; the demo logs move to the two days before the run.
// Run after start.sh:  node seed.js
const Parse = require('parse/node');

Parse.initialize(process.env.PARSE_APP_ID || 'brileliaEldAppId');
Parse.masterKey = process.env.PARSE_MASTER_KEY || 'brileliaEldMasterKey';
Parse.serverURL = process.env.PARSE_SERVER_URL || 'http://127.0.0.1:1337/parse';
const M = { useMasterKey: true };
const { Client } = require('pg'); // parse-server's PostgreSQL driver

// runs one statement on the server's database (start.sh's DATABASE_URI)
async function sql(text, values) {
  const db = new Client({ connectionString: process.env.DATABASE_URI || 'postgres://parse:parsepw@127.0.0.1:54329/parse' });
  await db.connect();
  try {
    return await db.query(text, values);
  } finally {
    await db.end();
  }
}

// the classes of the app's @ParseClassName models (and ParseQuery.getQuery names)
const APP_CLASSES = `AOBRDSetting Address Chassis ChatMessage ChatRoom ChatRoomUser Company CompanyModule Container
DEBUGLOG_DutyStatusPeriod_save DEBUGLOG_ELDDailyCertification_save Dashcam DashcamConfig DispatchAction
DispatchComment DispatchDocument DispatchDriver DispatchHistory DispatchItem DispatchItemGood DispatchJob
DispatchJobNotes DispatchOrganization DispatchOrganizationContact DispatchReferenceNumber DispatchTrailer
DispatchTransfer DispatchVehicle Dispatcher Document Driver DriverDocument DriverModule DriverStatus
DrivingBehaviourSetting DutyStatusPeriod DutyStatusPeriodDebug ECMLog ELDDailyCertification ELDDiagnosticData
ELDEdit ELDEvent ELDEventRecordStatus ELDEventTypeCode ELDHardware ELDLocationFile ELDSplitSleeper ELDStatus
EngineDTC EngineModuleConnectivityStatus EngineMotionEvent FuelPurchase Geofence GeofenceEvent GeofencePoint
HOSViolation JobAction JobActionType JobCarryType JobDriver LicensePlate LogDriverModule Logcat MasonVersion
MobileDebugLog PT30Firmware PridatraLog RealmExport Referral RegionalChatRoom Reward Seal Sim SoftwareUpdates
SpeedViolation Subscription Trailer TripDefect TripDefectType TripDefectTypeCategory TripInspection Vehicle
VehicleLocation Vendor VisionEvent VisionImage VisionSetting VisionVehicle WeighStationBypassDriver
WeighStationBypassVehicle HarshDrivingEvent VehicleRecord`.split(/\s+/);

async function ensureClass(name, clp) {
  const schema = new Parse.Schema(name);
  try {
    await schema.get();
    return false;
  } catch (e) {
    if (e.code !== Parse.Error.INVALID_CLASS_NAME) throw e;
  }
  if (clp) schema.setCLP(clp);
  await schema.save();
  return true;
}

// finds the object of `className` matching `key` (field -> value) and sets `fields` on it
async function upsert(className, key, fields, acl) {
  const q = new Parse.Query(className);
  for (const [k, v] of Object.entries(key)) q.equalTo(k, v);
  const obj = (await q.first(M)) || new Parse.Object(className);
  obj.set({ ...key, ...fields });
  if (acl) obj.setACL(acl);
  return obj.save(null, M);
}

// the company's role, named by the company's objectId: the app's uploads carry it in their ACL
// (UploadParseWorker.setAcl), so the company's users read and write them through it
async function companyRole(company, users) {
  const role = (await new Parse.Query(Parse.Role).equalTo('name', company.id).first(M)) || new Parse.Role(company.id, new Parse.ACL());
  role.getUsers().add(users);
  return role.save(null, M);
}

async function upsertUser(username, password, fields) {
  const user = (await new Parse.Query(Parse.User).equalTo('username', username).first(M)) || new Parse.User();
  user.set({ username, password, ...fields });
  const acl = new Parse.ACL();
  acl.setPublicReadAccess(true);
  if (user.id) acl.setWriteAccess(user.id, true);
  user.setACL(acl);
  await user.save(null, M);
  if (!acl.getWriteAccess(user.id)) {
    acl.setWriteAccess(user.id, true);
    user.setACL(acl);
    await user.save(null, M);
  }
  return user;
}

// start of the local day `daysAgo` days before today in `zone`
function localMidnight(daysAgo, zone) {
  const now = new Date();
  const p = Object.fromEntries(new Intl.DateTimeFormat('en-US', { timeZone: zone, year: 'numeric', month: 'numeric', day: 'numeric' })
    .formatToParts(now).map((x) => [x.type, Number(x.value)]));
  const guess = Date.UTC(p.year, p.month - 1, p.day - daysAgo);
  // shift by the zone offset at that time
  const q = Object.fromEntries(new Intl.DateTimeFormat('en-US', { timeZone: zone, hourCycle: 'h23', year: 'numeric', month: 'numeric',
    day: 'numeric', hour: 'numeric', minute: 'numeric' }).formatToParts(new Date(guess)).map((x) => [x.type, Number(x.value)]));
  const offset = Date.UTC(q.year, q.month - 1, q.day, q.hour, q.minute) - guess;
  return new Date(guess - offset);
}
const offsetHours = (date, zone) => {
  const q = Object.fromEntries(new Intl.DateTimeFormat('en-US', { timeZone: zone, hourCycle: 'h23', year: 'numeric', month: 'numeric',
    day: 'numeric', hour: 'numeric', minute: 'numeric' }).formatToParts(date).map((x) => [x.type, Number(x.value)]));
  return (Date.UTC(q.year, q.month - 1, q.day, q.hour, q.minute) - Math.floor(date.getTime() / 60000) * 60000) / 3600000;
};

async function seedCompany({ name, dotNumber, prefix, address, subscription }) {
  const addr = await upsert('Address', { address: address.address, city: address.city }, {
    stateProvince: address.stateProvince, zipPostal: address.zipPostal, country: address.country,
    geoPoint: new Parse.GeoPoint(address.lat, address.lng) });
  const company = await upsert('Company', { dotNumber }, { name, prefix, address: addr, phoneNumber: '555-0100',
    faxNumber: '555-0101', eldCompliant: true, hourCycleUSAInt: 1, hourCycleCanadaInt: 1, gpsFrequencyMillis: 60000,
    speedLimitKm: 105, useOdometerOffset: false, noVehicleLogin: false, driverELDEditingDisabled: false,
    showDriverLogsViewViolations: true, uploadAlarmThreshold: 0 });
  if (!addr.get('belongsToCompany')) await addr.save({ belongsToCompany: company }, M);
  await upsert('CompanyModule', { belongsToCompany: company }, { maxSpeedThresholdKm: 120, maxStartDriveDuration: 0,
    odndToOffDuration: 0, disablePCCountryInt: 0, disableYMCountryInt: 0, enabledPlatePrompt: false,
    hideSoftwareUpdatePrompt: true, disableLoggedOutVehicleTracking: false, enableTimingMalfunctionCheck: false });
  if (subscription) {
    const sub = await upsert('Subscription', { company }, subscription);
    await company.save({ subscription: sub }, M);
  } else {
    company.unset('subscription');
    await company.save(null, M);
  }
  return company;
}

async function seedDriver(company, { username, password, firstName, lastName, phoneNumber, enabled, license, vehicle, zone, ownAuthority }) {
  const user = await upsertUser(username, password, { firstName, lastName, phoneNumber, email: `${username}@demo.example`,
    userType: [4], enabled, belongsToCompany: company, registrationSource: 1 });
  const startDate = new Date(Date.now() - 60 * 86400000);
  const driver = await upsert('Driver', { user }, { belongsToCompany: company, enabled, user_fullName: `${firstName} ${lastName}`,
    user_phoneNumber: phoneNumber, timezoneOffsetFromUTC: zone, driversLicense: license.number,
    driversLicenseJurisdiction: license.jurisdiction, driversLicenseCountry: license.country, eldCountry: license.country,
    hourCycleUSAInt: 1, hourCycleCanadaInt: 1, yardMoves: true, personalUseCMV: true, exempt: false, isOwnAuthority: !!ownAuthority,
    currentELDVersion: '2.2.10', eldIdentifier: 'SB0001', startDate,
    ...(vehicle ? { vehicle } : {}) });
  // the record of a driver who has driven the seeded days is older than them (the app certifies no day
  // that ended before it); Parse sets createdAt itself, so it is dated in the database
  await sql('UPDATE "Driver" SET "createdAt" = $1 WHERE "objectId" = $2', [startDate, driver.id]);
  await upsert('DriverModule', { driver }, { logsViewViolations: true, enabledSeptemberMandate: true,
    enabledAutoAcceptEdit: false, allowDisableBTScan: false });
  return { user, driver };
}

// two days of logs: login, power-up, on duty, driving with intermediate logs, off duty, logout
async function seedLogs({ company, driver, user, vehicle, coDriver, sim, zone }) {
  const days = [];
  let seq = 1;
  let odometer = 250000;
  let engineHours = 9000;
  for (const daysAgo of [2, 1]) {
    const start = localMidnight(daysAgo, zone);
    const end = localMidnight(daysAgo - 1, zone);
    const cert = await upsert('ELDDailyCertification', { driver, creationReason: `demo day -${daysAgo}` }, {
      belongsToCompany: company, startTimeUTC: start, endTimeUTC: end, certified: daysAgo === 2, completed: true,
      disabled: false, timezoneOffsetFromUTC: zone, vehicleUnitIds: [vehicle.get('unitId')] });
    if (daysAgo === 2) cert.set('dateOfCertifiedRecord', new Date(start.getTime() + 12.2 * 3600000));
    else cert.unset('dateOfCertifiedRecord');
    await cert.save(null, M);
    const plan = [ // [hour, type*10+code, km driven since previous, origin (1 auto, 2 driver), note]
      [6.0, 51, 0, 2], [6.05, 61, 0, 1], [6.1, 14, 0, 2, 'Pre-trip inspection'], [6.6, 13, 0, 2],
      [7.6, 21, 90, 1], [8.6, 21, 90, 1], [9.1, 14, 45, 2, 'Fuel'], [9.6, 13, 0, 2], [11.6, 14, 180, 2],
      [11.9, 63, 0, 1], [12.1, 11, 0, 2], daysAgo === 2 ? [12.2, 41, 0, 2] : null, [12.25, 52, 0, 2]].filter(Boolean);
    let lat = 41.88;
    let lng = -87.63;
    let accumulated = 0;
    let elapsed = 0;
    const events = [];
    for (const [hour, typeCode, km, origin, note] of plan) {
      const at = new Date(start.getTime() + hour * 3600000);
      odometer += km;
      accumulated += km;
      lng += km / 84; // eastwards along the interstate
      if (hour > 6.05) elapsed = Math.round((hour - 6.05) * 10) / 10;
      engineHours = Math.round((engineHours + (km ? km / 90 : 0)) * 10) / 10;
      const existing = await new Parse.Query('ELDEvent').equalTo('driver', driver).equalTo('deviceId', 'seed')
        .equalTo('eventSequenceId', seq).first(M);
      const location = (existing && existing.get('vehicleLocation')) || new Parse.Object('VehicleLocation');
      location.set({ vehicle, belongsToCompany: company, dateTime: at, location: new Parse.GeoPoint(lat, lng),
        source: 'seed', speedKm: typeCode === 13 || typeCode === 21 ? 90 : 0, totalVehicleKm: odometer,
        totalEngineHours: engineHours, eldEvent_eldEventTypeCodeInt: typeCode, vehicleVIN: vehicle.get('vin'),
        locationDescriptionUS: `${Math.round(accumulated / 1.609)}mi E Chicago, IL` });
      await location.save(null, M);
      const ev = existing || new Parse.Object('ELDEvent');
      ev.set({ driver, company, vehicle, eldDailyCertification: cert, vehicleLocation: location, deviceId: 'seed',
        eventSequenceId: seq++, eventDateTime: at, eldEventTypeCodeInt: typeCode, eldEventRecordStatusInt: 1,
        eldEventRecordOriginInt: origin, eldEventRecordOriginatorInt: origin, recordOriginator: user,
        totalVehicleKm: odometer, accumulatedVehicleKm: accumulated, totalEngineHours: engineHours, elapsedEngineHours: elapsed,
        distanceSinceLastValidCoord: 0, speedKm: typeCode === 13 || typeCode === 21 ? 90 : 0,
        vehicleUnitId: vehicle.get('unitId'), vehicleVIN: vehicle.get('vin'), vehiclePlate: vehicle.get('plate'),
        driverUsername: user.getUsername(), driverFirstName: user.get('firstName'), driverLastName: user.get('lastName'),
        driverLicense: driver.get('driversLicense'), driverLicenseJurisdiction: driver.get('driversLicenseJurisdiction'),
        driverLicenseCountry: driver.get('driversLicenseCountry'), companyDOTNumber: company.get('dotNumber'),
        companyName: company.get('name'), timezoneOffsetFromUTC: offsetHours(at, zone), hosActiveCountryCode: 'US',
        hourCycleUsaInt: 1, hourCycleCanInt: 1, malfunction: false, dataDiagnostic: false, unidentifiedDriver: false,
        hiddenStatusInt: 0, deviceIMEI: sim.get('imei'), dataCostsSent: 1500, dataCostsReceived: 3500 });
      if (coDriver) ev.set('coDriver', coDriver); else ev.unset('coDriver');
      if (note) ev.set({ note, noteDateTime: at }); else { ev.unset('note'); ev.unset('noteDateTime'); }
      await ev.save(null, M);
      events.push(ev);
    }
    const preTripAt = new Date(start.getTime() + 6.15 * 3600000);
    await upsert('TripInspection', { driver, eldDailyCertification: cert }, { vehicle, dateTime: preTripAt, type: 1,
      vehicleUnitId: vehicle.get('unitId'), vehicleVIN: vehicle.get('vin'), vehiclePlate: vehicle.get('plate'),
      odometerKm: events[0].get('totalVehicleKm'), location: new Parse.GeoPoint(41.88, -87.63), tripDefects: [],
      seals: [], hasUnresolvedDefects: false, disabled: false, typedSignature: user.get('firstName') + ' ' + user.get('lastName'),
      locationDescriptionUS: 'Chicago, IL' });
    days.push({ cert, events });
  }
  return days;
}

// ELDLocationFile: the place-name CSV as a file, with the md5 and line count the app checks.
async function seedPlaces() {
  const csv = require('fs').readFileSync(require('path').join(__dirname, 'places.csv'));
  const md5 = require('crypto').createHash('md5').update(csv).digest('hex');
  const existing = await new Parse.Query('ELDLocationFile').first(M);
  if (existing && existing.get('md5') === md5) return existing;
  const file = await new Parse.File('places.csv', [...csv], 'text/csv').save(M);
  const numEntries = csv.toString().trim().split('\n').length - 1;
  return upsert('ELDLocationFile', {}, { url: file.url(), file, md5, numEntries });
}

async function main() {
  const created = [];
  for (const name of APP_CLASSES) if (await ensureClass(name)) created.push(name);
  // messages recorded by the stand-in gateways: master key only
  const none = {};
  if (await ensureClass('OutboundMessage', { find: none, count: none, get: none, create: none, update: none,
    delete: none, addField: none, protectedFields: {} })) created.push('OutboundMessage');

  const zone = 'America/Chicago';

  // --- place names: the CSV (places.csv) the app loads into its locations.realm (LocalELDLocation)
  await seedPlaces();

  // --- carrier with a subscription
  const demo = await seedCompany({ name: 'Demo Freight Lines', dotNumber: '3141592', prefix: 'demo',
    address: { address: '100 Main St', city: 'Chicago', stateProvince: 'IL', zipPostal: '60601', country: 'US', lat: 41.88, lng: -87.63 },
    subscription: { subscriptionId: 'DEMO-SUB-1', eldModule: true, dispatchModule: true, driverDocumentModule: true,
      weighStationBypassModule: true, weighStationBypassApiId: 'demo-wsb-account', mapModule: true,
      driverBehaviourModule: false, isClosed: false } });

  const schedule1 = await upsert('TripDefectTypeCategory', { type: 'Schedule 1' }, {});
  const dryVan = await upsert('TripDefectTypeCategory', { type: 'Dry Van' }, {});
  const defectTypes = [];
  for (const [ref, description] of [[1, 'Brakes'], [2, 'Coupling devices'], [3, 'Doors and hinges'], [4, 'Lights and reflectors'],
    [5, 'Tires and wheels'], [6, 'Suspension'], [7, 'Body and frame']]) {
    defectTypes.push(await upsert('TripDefectType', { belongsToCompany: demo, referenceInt: ref }, { description,
      tripDefectTypeCategories: [dryVan] }));
  }

  const truck101 = await upsert('Vehicle', { belongsToCompany: demo, unitId: '101' }, { vin: '1FUJGLDR3CLBP8834', plate: 'DEMO101',
    stateProvince: 'IL', type: 'Truck', description: 'Tractor 101', notes: '', enabled: true, isHidden: false, lockVin: false,
    isShipmentIdHidden: false, tripInspectionTypeInt: 0, odometerOffset: 0, tripDefectTypeCategory: schedule1 });
  const truck102 = await upsert('Vehicle', { belongsToCompany: demo, unitId: '102' }, { vin: '3AKJGLD51ESFL4412', plate: 'DEMO102',
    stateProvince: 'IL', type: 'Truck', description: 'Tractor 102', notes: '', enabled: true, isHidden: false, lockVin: false,
    isShipmentIdHidden: false, tripInspectionTypeInt: 0, odometerOffset: 0, tripDefectTypeCategory: schedule1 });
  const trailer201 = await upsert('Trailer', { belongsToCompany: demo, unitId: 'T201' }, { plate: 'TRL201', stateProvince: 'IL',
    enabled: true, isHidden: false, isTemporary: false, tripDefectTypeCategory: dryVan });
  const trailer202 = await upsert('Trailer', { belongsToCompany: demo, unitId: 'T202' }, { plate: 'TRL202', stateProvince: 'IL',
    enabled: true, isHidden: false, isTemporary: false, tripDefectTypeCategory: dryVan });
  const wsbv = await upsert('WeighStationBypassVehicle', { apiId: 'wsbv-101' }, { belongsToCompany: demo, vehicle: truck101,
    enabled: true, unsubscribed: false, externalId: 'DEMO101' });
  await truck101.save({ weighStationBypassVehicle: wsbv }, M);
  const sim = await upsert('Sim', { iccid: '8901260000000000019' }, { imei: '356938035643809', belongsToCompany: demo, isActive: true });

  const license = { number: 'D1234567', jurisdiction: 'IL', country: 'US' };
  const main = await seedDriver(demo, { username: 'demodriver', password: 'demodriver1', firstName: 'Dana', lastName: 'Driver',
    phoneNumber: '5550101001', enabled: true, license, vehicle: truck101, zone });
  const co = await seedDriver(demo, { username: 'democodriver', password: 'democodriver1', firstName: 'Cory', lastName: 'Codriver',
    phoneNumber: '5550101002', enabled: true, license: { ...license, number: 'C7654321' }, vehicle: truck101, zone });
  const off = await seedDriver(demo, { username: 'disableddriver', password: 'disableddriver1', firstName: 'Dale', lastName: 'Disabled',
    phoneNumber: '5550101003', enabled: false, license: { ...license, number: 'X1111111' }, zone });
  const safety = await upsertUser('demosafety', 'demosafety1', { firstName: 'Sam', lastName: 'Safety', email: 'safety@demo.example',
    phoneNumber: '5550101000', belongsToCompany: demo, enabled: true });
  safety.unset('userType');
  await safety.save(null, M);
  await companyRole(demo, [main.user, co.user, off.user, safety]);

  // --- the dispatcher's chat room with the demo driver (the main menu's chat tray), and a message in it
  // the driver has not seen yet; its time is the seed's run
  const dispatchRoom = await upsert('ChatRoom', { roomId: 'dispatch-demodriver' }, { dialogName: 'Dispatch',
    users: [main.user, safety] });
  await upsert('ChatMessage', { roomId: dispatchRoom.get('roomId'), sender: safety }, { message: 'Load JOB-1001 is ready at Acme Supplies',
    chatName: 'Sam Safety', timeSinceEpochId: `${Date.now()}&${safety.id}`, hidden: false, seenBy: [] });

  const days = await seedLogs({ company: demo, driver: main.driver, user: main.user, vehicle: truck101, coDriver: co.driver, sim, zone });
  // the co-driver's own record of yesterday (the app moves edits to it)
  await upsert('ELDDailyCertification', { driver: co.driver, creationReason: 'demo day -1' }, { belongsToCompany: demo,
    startTimeUTC: localMidnight(1, zone), endTimeUTC: localMidnight(0, zone), certified: false, completed: false,
    disabled: false, timezoneOffsetFromUTC: zone, vehicleUnitIds: ['101'] });

  // --- dispatch: one job, Chicago -> Indianapolis, for the demo driver with truck 101 and trailer T201
  const shipperAddr = await upsert('Address', { address: '2200 S Halsted St', city: 'Chicago' }, { stateProvince: 'IL',
    zipPostal: '60608', country: 'US', geoPoint: new Parse.GeoPoint(41.852, -87.646), belongsToCompany: demo });
  const consigneeAddr = await upsert('Address', { address: '450 W Washington St', city: 'Indianapolis' }, { stateProvince: 'IN',
    zipPostal: '46204', country: 'US', geoPoint: new Parse.GeoPoint(39.767, -86.168), belongsToCompany: demo });
  const shipper = await upsert('DispatchOrganization', { belongsToCompany: demo, organizationName: 'Acme Supplies' }, { address: shipperAddr });
  const consignee = await upsert('DispatchOrganization', { belongsToCompany: demo, organizationName: 'Lakeside Grocers' }, { address: consigneeAddr });
  await upsert('DispatchOrganizationContact', { organization: shipper, name: 'Pat Shipper' }, { title: 'Dock manager',
    department: 'Shipping', primaryPhone: '555-0200', cellPhone: '555-0201', email: 'dock@acme.example' });
  const tomorrow = localMidnight(-1, zone).getTime();
  const pickupAt = new Date(tomorrow + 8 * 3600000);
  const dropoffAt = new Date(tomorrow + 14 * 3600000);
  const job = await upsert('DispatchJob', { belongsToCompany: demo, referenceNumber: 'JOB-1001' }, { batchId: 'B-1', status: 0,
    isHidden: false, notes: 'Live unload at the consignee', startDateTimeUTC: pickupAt, endDateTimeUTC: dropoffAt });
  const pickup = await upsert('DispatchAction', { address: shipperAddr }, { dateTimeUTC: pickupAt });
  const dropoff = await upsert('DispatchAction', { address: consigneeAddr }, { dateTimeUTC: dropoffAt });
  const transfer = await upsert('DispatchTransfer', { dispatchJob: job }, { status: 2, timezoneOffsetFromUTC: zone,
    shipperDispatchOrganization: shipper, shipperAddress: shipperAddr, consigneeDispatchOrganization: consignee,
    consigneeAddress: consigneeAddr, pickupDispatchAction: pickup, dropoffDispatchAction: dropoff,
    pickupDateTime: pickupAt, dropoffDateTime: dropoffAt });
  const item = await upsert('DispatchItem', { dispatchJob: job, name: 'Canned goods' }, { dispatchTransfer: transfer, quantity: 12,
    type: 0, weightKg: 5400, heightCm: 150, widthCm: 100, depthCm: 120, notes: '12 pallets', isHidden: false });
  await transfer.save({ dispatchItem: item }, M);
  await upsert('DispatchItemGood', { dispatchItem: item, name: 'Tomato soup' }, { quantity: 600, weightKg: 2700, notes: '', isHidden: false,
    heightCm: 0, widthCm: 0, depthCm: 0 });
  await upsert('DispatchDriver', { dispatchTransfer: transfer, driver: main.driver }, {});
  await upsert('DispatchVehicle', { dispatchTransfer: transfer, vehicle: truck101 }, {});
  await upsert('DispatchTrailer', { dispatchTransfer: transfer, trailer: trailer201 }, {});
  await upsert('DispatchReferenceNumber', { dispatchJob: job, type: 0 }, { dispatchTransfer: transfer, value: 'PO-77881', customName: 'PO' });
  await upsert('DispatchJobNotes', { dispatchJob: job }, { notesDriver: 'Call the consignee 30 minutes before arrival',
    notesDispatch: '', notesGeneral: '', notesBilling: '', notesInvoice: '' });

  // --- carrier without a subscription (its driver must be refused at login)
  const unpaid = await seedCompany({ name: 'Unpaid Hauling Co', dotNumber: '2718281', prefix: 'unpd',
    address: { address: '9 Elm St', city: 'Springfield', stateProvince: 'IL', zipPostal: '62701', country: 'US', lat: 39.8, lng: -89.65 } });
  const truckB1 = await upsert('Vehicle', { belongsToCompany: unpaid, unitId: 'B1' }, { vin: '1XKAD49X0DJ123456', plate: 'UNPD001',
    stateProvince: 'IL', type: 'Truck', description: 'Tractor B1', notes: '', enabled: true, isHidden: false, lockVin: false,
    isShipmentIdHidden: false, tripInspectionTypeInt: 0, odometerOffset: 0, tripDefectTypeCategory: schedule1 });
  const nosub = await seedDriver(unpaid, { username: 'nosubdriver', password: 'nosubdriver1', firstName: 'Nora', lastName: 'Nosub',
    phoneNumber: '5550202001', enabled: true, license: { ...license, number: 'N2222222' }, vehicle: truckB1, zone });
  await companyRole(unpaid, [nosub.user]);

  // --- owner-operator with a subscription: the driver is their own authority (may change the time zone)
  const owner = await seedCompany({ name: 'Owner Operator Trucking', dotNumber: '1414213', prefix: 'ownr',
    address: { address: '7 Lake Rd', city: 'Joliet', stateProvince: 'IL', zipPostal: '60431', country: 'US', lat: 41.53, lng: -88.08 },
    subscription: { subscriptionId: 'OWNER-SUB-1', eldModule: true, dispatchModule: false, driverDocumentModule: false,
      weighStationBypassModule: false, mapModule: false, driverBehaviourModule: false, isClosed: false } });
  const truck301 = await upsert('Vehicle', { belongsToCompany: owner, unitId: '301' }, { vin: '1M1AN07Y5GM021234', plate: 'OWNR301',
    stateProvince: 'IL', type: 'Truck', description: 'Tractor 301', notes: '', enabled: true, isHidden: false, lockVin: false,
    isShipmentIdHidden: false, tripInspectionTypeInt: 0, odometerOffset: 0, tripDefectTypeCategory: schedule1 });
  const ownerDriver = await seedDriver(owner, { username: 'ownerdriver', password: 'ownerdriver1', firstName: 'Olive', lastName: 'Owner',
    phoneNumber: '5550303001', enabled: true, license: { ...license, number: 'O3333333' }, vehicle: truck301, zone, ownAuthority: true });
  await companyRole(owner, [ownerDriver.user]);

  console.log(JSON.stringify({
    classesCreated: created.length,
    companies: { demo: demo.id, unpaid: unpaid.id, owner: owner.id },
    users: { demodriver: main.user.id, democodriver: co.user.id, disableddriver: off.user.id, demosafety: safety.id, nosubdriver: nosub.user.id, ownerdriver: ownerDriver.user.id },
    drivers: { demodriver: main.driver.id, democodriver: co.driver.id, nosubdriver: nosub.driver.id, ownerdriver: ownerDriver.driver.id },
    vehicles: [truck101.id, truck102.id, truckB1.id, truck301.id], trailers: [trailer201.id, trailer202.id], defectTypes: defectTypes.length,
    certifications: days.map((d) => d.cert.id), events: days.reduce((n, d) => n + d.events.length, 0),
    dispatchJob: job.id, sim: sim.get('iccid'), subscription: demo.get('subscription').id,
  }, null, 1));
}

main().catch((e) => { console.error('seed failed:', e); process.exit(1); });
