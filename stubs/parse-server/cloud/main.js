// Stand-in for the app's Parse cloud code: the functions the app calls through ParseCloud,
// written from those calls. They work on the server's own data; the outside services they would
// reach (FMCSA web service and e-mail, fax, SMS, the tablet MDM, the weigh-station bypass
// provider) are stand-ins that record what was sent in the class OutboundMessage (no network).
/* global Parse */
const crypto = require('crypto');
const { loadLogData, buildOutputFile, zoned } = require('./eldOutput');

const M = { useMasterKey: true };
const FMCSA_EMAIL = process.env.FMCSA_EMAIL || 'eld-transfer@fmcsa.example';

// --- helpers --------------------------------------------------------------------------------

// Records one outbound message (what a mail/fax/SMS/web-service gateway would have been given).
async function send(channel, to, fields, request) {
  const msg = new Parse.Object('OutboundMessage');
  msg.set({ channel, to: [].concat(to || []), status: 'recorded', ...fields });
  if (request && request.user) msg.set('sentBy', request.user);
  msg.setACL(new Parse.ACL()); // master key only
  await msg.save(null, M);
  return msg.id;
}

function requireUser(request) {
  if (!request.user && !request.master) throw new Parse.Error(Parse.Error.INVALID_SESSION_TOKEN, 'Login required');
}

// company of a user: its belongsToCompany pointer, else that of its Driver row
async function companyOfUser(user) {
  if (!user) return null;
  const u = await new Parse.Query(Parse.User).get(user.id, M);
  if (u.get('belongsToCompany')) return u.get('belongsToCompany');
  const d = await new Parse.Query('Driver').equalTo('user', u).first(M);
  return d ? d.get('belongsToCompany') : null;
}

// the company's role (named by its objectId; the app's uploads carry it in their ACL) gets the user
async function addToCompanyRole(company, user) {
  const role = (await new Parse.Query(Parse.Role).equalTo('name', company.id).first(M)) || new Parse.Role(company.id, new Parse.ACL());
  role.getUsers().add(user);
  await role.save(null, M);
}

// the caller may act on a driver of its own company (the driver, a co-driver, the safety staff)
async function checkSameCompany(request, driver) {
  if (request.master) return;
  requireUser(request);
  const own = await companyOfUser(request.user);
  const theirs = driver.get('belongsToCompany');
  if (!own || !theirs || own.id !== theirs.id) {
    throw new Parse.Error(Parse.Error.OPERATION_FORBIDDEN, 'Driver belongs to another company');
  }
}

// a fresh copy of a user without private fields
function publicUser(id) {
  return new Parse.Query(Parse.User)
    .select('username', 'firstName', 'lastName', 'email', 'phoneNumber', 'userType', 'belongsToCompany')
    .get(id, M);
}

function newPassword() {
  const letters = 'abcdefghjkmnpqrstuvwxyz23456789';
  return Array.from(crypto.randomBytes(8), (b) => letters[b % letters.length]).join('');
}

// AES-256-GCM with a key derived from a one-time passphrase; the passphrase goes separately
function encrypt(text) {
  const passphrase = newPassword() + newPassword();
  const salt = crypto.randomBytes(16);
  const iv = crypto.randomBytes(12);
  const cipher = crypto.createCipheriv('aes-256-gcm', crypto.scryptSync(passphrase, salt, 32), iv);
  const data = Buffer.concat([cipher.update(text, 'utf8'), cipher.final()]);
  return { passphrase, base64: Buffer.concat([salt, iv, cipher.getAuthTag(), data]).toString('base64') };
}

// builds the output file(s) for the request: one file, or one per day
async function outputFiles(request, params) {
  const data = await loadLogData(params);
  await checkSameCompany(request, data.driver);
  const sets = params.returnSingleFile === false
    ? data.certs.map((c) => ({ ...data, certs: [c], events: data.events.filter((e) => {
      const t = e.get('eventDateTime').getTime();
      return (e.get('eldDailyCertification') && e.get('eldDailyCertification').id === c.id)
        || (t >= c.get('startTimeUTC').getTime() && t < c.get('endTimeUTC').getTime());
    }) }))
    : [data];
  return { data, files: sets.map((set) => buildOutputFile(set, params)) };
}

// --- log transfer ----------------------------------------------------------------------------

// generateHOSLogs: builds the ELD output file from the stored ELDEvent rows of the given daily
// certifications and sends it by e-mail (email / sendToNSCEmailServicesHash.emailAddress) or fax
// (faxRecipients).
Parse.Cloud.define('generateHOSLogs', async (request) => {
  requireUser(request);
  const p = request.params;
  const nsc = p.sendToNSCEmailServicesHash || {};
  const comment = p.outputFileComment || nsc.outputFileComment || '';
  const { data, files } = await outputFiles(request, { ...p, outputFileComment: comment });
  const user = data.driver.get('user');
  const who = user ? `${user.get('firstName') || ''} ${user.get('lastName') || ''}`.trim() : data.driver.id;
  const period = data.certs.map((c) => zoned(c.get('startTimeUTC').getTime(), data.driver.get('timezoneOffsetFromUTC')).date);
  const body = [`Hours of service records of ${who} for ${period.join(', ')} (${p.distanceUnit === 'km' ? 'km' : 'miles'}).`,
    comment ? `Comment: ${comment}` : '', ...files.flatMap((f) => f.preTrips)].filter(Boolean).join('\n');
  const messageIds = [];
  const recipients = [];

  const emailTo = p.sendToNSC ? (nsc.emailAddress || p.email) : p.email;
  if (emailTo) {
    let attachments = files.map((f) => ({ name: f.fileName, contentType: 'text/csv', content: f.text }));
    if (p.sendEncrypted) {
      const sealed = files.map((f) => ({ f, e: encrypt(f.text) }));
      attachments = sealed.map(({ f, e }) => ({ name: `${f.fileName}.enc`, contentType: 'application/octet-stream', base64: e.base64 }));
      messageIds.push(await send('email', emailTo, { subject: 'ELD records: passphrase',
        body: sealed.map(({ f, e }) => `${f.fileName}.enc: ${e.passphrase}`).join('\n') }, request));
    }
    messageIds.push(await send('email', emailTo, { subject: `${p.sendToNSC ? 'NSC ' : ''}ELD records of ${who}`,
      body, attachments, encrypted: !!p.sendEncrypted }, request));
    recipients.push(emailTo);
  }
  for (const fax of p.faxRecipients || []) {
    messageIds.push(await send('fax', fax, { subject: `ELD records of ${who}`, body,
      attachments: files.map((f) => ({ name: f.fileName, contentType: 'text/csv', content: f.text })) }, request));
    recipients.push(fax);
  }
  if (!recipients.length) throw new Parse.Error(Parse.Error.VALIDATION_ERROR, 'No e-mail address or fax number given');
  return { files: files.map((f) => ({ fileName: f.fileName, fileDataCheck: f.fileCheck, eventCount: f.eventCount })),
    recipients, messageIds };
});

// Output file to the FMCSA ELD transfer service, by web service or by e-mail.
async function sendToFMCSA(request, channel) {
  requireUser(request);
  const p = request.params;
  const { files } = await outputFiles(request, { ...p, returnSingleFile: true });
  const f = files[0];
  const id = await send(channel, channel === 'fmcsa-web' ? 'FMCSA ELD web service' : FMCSA_EMAIL, {
    subject: f.fileName, body: p.outputFileComment || '',
    attachments: [{ name: f.fileName, contentType: 'text/csv', content: f.text }],
    logDatesChosen: (p.logDatesChosen || []).map((d) => (d instanceof Date ? d.toISOString() : d)),
  }, request);
  return { status: 'Submitted', submissionId: id, fileName: f.fileName, fileDataCheck: f.fileCheck, eventCount: f.eventCount };
}
Parse.Cloud.define('sendToFMCSAWebServices', (request) => sendToFMCSA(request, 'fmcsa-web'));
Parse.Cloud.define('sendToFMCSAEmailServices', (request) => sendToFMCSA(request, 'fmcsa-email'));

// --- accounts --------------------------------------------------------------------------------

// resetPasswordText(dotNumber, username): a new password for the user of that carrier, sent by SMS.
Parse.Cloud.define('resetPasswordText', async (request) => {
  const { dotNumber, username } = request.params;
  if (!username) throw new Parse.Error(Parse.Error.USERNAME_MISSING, 'Username is required');
  const user = await new Parse.Query(Parse.User).equalTo('username', String(username).trim()).first(M);
  if (!user) throw new Parse.Error(Parse.Error.OBJECT_NOT_FOUND, 'No account with this username');
  const driver = await new Parse.Query('Driver').equalTo('user', user).first(M);
  const companyPtr = user.get('belongsToCompany') || (driver && driver.get('belongsToCompany'));
  const company = companyPtr ? await companyPtr.fetch(M) : null;
  const given = String(dotNumber || '').replace(/\s/g, '');
  if (!company || !given || (given !== company.get('dotNumber') && given !== company.get('nscNumber'))) {
    throw new Parse.Error(Parse.Error.OBJECT_NOT_FOUND, 'DOT number does not match this account');
  }
  const phone = user.get('phoneNumber') || (driver && driver.get('user_phoneNumber'));
  if (!phone) throw new Parse.Error(Parse.Error.VALIDATION_ERROR, 'No phone number on this account');
  const password = newPassword();
  user.setPassword(password);
  await user.save(null, M);
  await send('sms', phone, { body: `Your new password for ${user.getUsername()} is ${password}` }, request);
  return publicUser(user.id);
});

// registerNewCompanyAndUser: the carrier signed up by its safety contact (the logged-in user).
Parse.Cloud.define('registerNewCompanyAndUser', async (request) => {
  const p = request.params;
  let user = null;
  if (p.userId) user = await new Parse.Query(Parse.User).get(p.userId, M);
  else if (request.user) user = request.user;
  else if (p.emailAddress) user = await new Parse.Query(Parse.User).equalTo('username', p.emailAddress).first(M);
  if (!user) throw new Parse.Error(Parse.Error.OBJECT_NOT_FOUND, 'User not found');
  if (!request.master && (!request.user || request.user.id !== user.id)) {
    throw new Parse.Error(Parse.Error.OPERATION_FORBIDDEN, 'Only the signed-up user can register its company');
  }
  const name = String(p.companyName || '').trim();
  if (!name) throw new Parse.Error(Parse.Error.VALIDATION_ERROR, 'Company name is required');
  const dot = String(p.dotNumber || '').trim();
  const nsc = String(p.nscNumber || '').trim();
  if (!dot && !nsc) throw new Parse.Error(Parse.Error.VALIDATION_ERROR, 'A DOT or NSC number is required');
  for (const [key, value] of [['dotNumber', dot], ['nscNumber', nsc]]) {
    if (value && await new Parse.Query('Company').equalTo(key, value).first(M)) {
      throw new Parse.Error(Parse.Error.DUPLICATE_VALUE, `A company with this ${key === 'dotNumber' ? 'DOT' : 'NSC'} number is already registered`);
    }
  }
  // username prefix for the company's drivers: letters of the name, made unique
  const base = (name.toLowerCase().replace(/[^a-z0-9]/g, '').slice(0, 4) || 'co');
  let prefix = base;
  for (let n = 2; await new Parse.Query('Company').equalTo('prefix', prefix).first(M); n++) prefix = base + n;

  const company = new Parse.Object('Company');
  company.set({ name, prefix, eldCompliant: true });
  if (dot) company.set('dotNumber', dot);
  if (nsc) company.set('nscNumber', nsc);
  const acl = new Parse.ACL();
  acl.setPublicReadAccess(true);
  acl.setWriteAccess(user.id, true);
  company.setACL(acl);
  await company.save(null, M);

  const module = new Parse.Object('CompanyModule');
  module.set({ belongsToCompany: company });
  module.setACL(acl);
  await module.save(null, M);

  user.set({ firstName: p.firstName || '', lastName: p.lastName || '', belongsToCompany: company });
  if (p.emailAddress) user.set('email', p.emailAddress);
  await user.save(null, M);
  await addToCompanyRole(company, user);

  const saved = await new Parse.Query('Company').get(company.id, M);
  return String(p.returnForMobile) === 'true' ? saved : { companyId: saved.id, prefix };
});

// addDriver(userInfo): a driver account (user with userType 4 + Driver row) in the company.
Parse.Cloud.define('addDriver', async (request) => {
  requireUser(request);
  const info = request.params.userInfo || {};
  if (!info.companyObjectId) throw new Parse.Error(Parse.Error.VALIDATION_ERROR, 'Company is required');
  const company = await new Parse.Query('Company').get(info.companyObjectId, M);
  if (!request.master) {
    const own = await companyOfUser(request.user);
    if (!own || own.id !== company.id) throw new Parse.Error(Parse.Error.OPERATION_FORBIDDEN, 'Not a user of this company');
  }
  const first = String(info.firstName || '').trim();
  const last = String(info.lastName || '').trim();
  if (!first || !last) throw new Parse.Error(Parse.Error.VALIDATION_ERROR, 'First and last name are required');
  if (!info.password) throw new Parse.Error(Parse.Error.PASSWORD_MISSING, 'Password is required');

  const base = `${info.prefix || company.get('prefix') || ''}${first[0]}${last}`.toLowerCase().replace(/[^a-z0-9]/g, '');
  let username = base;
  for (let n = 2; await new Parse.Query(Parse.User).equalTo('username', username).first(M); n++) username = base + n;

  const user = new Parse.User();
  user.set({ username, password: info.password, firstName: first, lastName: last, userType: [4], enabled: true,
    belongsToCompany: company, registrationSource: Number(info.registrationSource) || 1 });
  if (info.phoneNumber) user.set('phoneNumber', String(info.phoneNumber));
  await user.save(null, M);
  await addToCompanyRole(company, user);

  const driver = new Parse.Object('Driver');
  driver.set({ user, belongsToCompany: company, enabled: true, startDate: new Date(),
    user_fullName: `${first} ${last}`, yardMoves: !!info.yardMoves, personalUseCMV: !!info.personalUseCMV,
    isOwnAuthority: !!info.isOwnAuthority });
  for (const key of ['driversLicense', 'driversLicenseJurisdiction', 'driversLicenseCountry']) {
    if (info[key]) driver.set(key, String(info[key]));
  }
  if (info.timezone) driver.set('timezoneOffsetFromUTC', String(info.timezone));
  if (info.phoneNumber) driver.set('user_phoneNumber', String(info.phoneNumber));
  const acl = new Parse.ACL();
  acl.setPublicReadAccess(true);
  acl.setWriteAccess(user.id, true);
  if (request.user) acl.setWriteAccess(request.user.id, true);
  driver.setACL(acl);
  await driver.save(null, M);
  const module = new Parse.Object('DriverModule');
  module.set({ driver });
  module.setACL(acl);
  await module.save(null, M);

  return new Parse.Query('Driver').include('user').select('user.username', 'user.phoneNumber', 'user.firstName',
    'user.lastName', 'belongsToCompany', 'user_fullName', 'timezoneOffsetFromUTC').get(driver.id, M);
});

// updateUser(objectId, property, value): the user changes one of its own fields (the app: password).
const USER_FIELDS = ['password', 'email', 'phoneNumber', 'firstName', 'lastName'];
Parse.Cloud.define('updateUser', async (request) => {
  requireUser(request);
  const { objectId, property, value } = request.params;
  if (!request.master && (!request.user || request.user.id !== objectId)) {
    throw new Parse.Error(Parse.Error.OPERATION_FORBIDDEN, 'A user can only change its own account');
  }
  if (!USER_FIELDS.includes(property)) throw new Parse.Error(Parse.Error.INVALID_KEY_NAME, `Cannot change ${property}`);
  if (value === undefined || value === null || value === '') throw new Parse.Error(Parse.Error.VALIDATION_ERROR, 'Value is required');
  const user = await new Parse.Query(Parse.User).get(objectId, M);
  if (property === 'password') user.setPassword(String(value));
  else user.set(property, String(value));
  // saved with the caller's own session, so that session stays valid after a password change
  await user.save(null, request.user ? { sessionToken: request.user.getSessionToken() } : M);
  if (property === 'phoneNumber') {
    const driver = await new Parse.Query('Driver').equalTo('user', user).first(M);
    if (driver) await driver.save({ user_phoneNumber: String(value) }, M);
  }
  return publicUser(objectId);
});

// --- daily records ---------------------------------------------------------------------------

// getELDDailyCertificationUsingOffset(driverObjectId, onDate): the driver's daily record for the
// day onDate names (the app sends the local day start shifted by the zone offset, i.e. the local
// calendar day as a UTC date). None: null.
Parse.Cloud.define('getELDDailyCertificationUsingOffset', async (request) => {
  const { driverObjectId, onDate } = request.params;
  const driver = await new Parse.Query('Driver').get(driverObjectId, M);
  await checkSameCompany(request, driver);
  const day = new Date(onDate);
  if (Number.isNaN(day.getTime())) throw new Parse.Error(Parse.Error.VALIDATION_ERROR, 'onDate is required');
  const certs = await new Parse.Query('ELDDailyCertification').equalTo('driver', driver).notEqualTo('disabled', true)
    .greaterThanOrEqualTo('startTimeUTC', new Date(day.getTime() - 2 * 86400000))
    .lessThanOrEqualTo('startTimeUTC', new Date(day.getTime() + 2 * 86400000))
    .ascending('startTimeUTC').find(M);
  const zone = driver.get('timezoneOffsetFromUTC');
  // each record's local calendar day (in its own zone, else the driver's) as a UTC date; the one
  // nearest to onDate, within half a day (the app's offset is today's, which may differ by DST)
  const localDay = (c) => {
    const d = zoned(c.get('startTimeUTC').getTime() + 60000, c.get('timezoneOffsetFromUTC') || zone).date; // MMDDYY
    return Date.UTC(2000 + Number(d.slice(4, 6)), Number(d.slice(0, 2)) - 1, Number(d.slice(2, 4)));
  };
  let found = null;
  for (const c of certs) {
    const gap = Math.abs(localDay(c) - day.getTime());
    if (gap < 12 * 3600000 && (!found || gap < found.gap)) found = { c, gap };
  }
  found = found && found.c;
  return found || null;
});

// --- vehicles, devices, SIMs -----------------------------------------------------------------

// createOfflineVehicleLocation: a location of a vehicle while no driver is logged in.
Parse.Cloud.define('createOfflineVehicleLocation', async (request) => {
  const p = request.params;
  const company = await new Parse.Query('Company').get(p.companyObjectId, M);
  const vehicle = await new Parse.Query('Vehicle').get(p.vehicleObjectId, M);
  if (!vehicle.get('belongsToCompany') || vehicle.get('belongsToCompany').id !== company.id) {
    throw new Parse.Error(Parse.Error.OPERATION_FORBIDDEN, 'Vehicle belongs to another company');
  }
  const num = (v) => (v === undefined || v === null || v === '' || Number.isNaN(Number(v)) ? undefined : Number(v));
  const lat = num(p.latitude);
  const lng = num(p.longitude);
  const loc = new Parse.Object('VehicleLocation');
  loc.set({ vehicle, belongsToCompany: company, source: 'offline',
    dateTime: new Date(num(p.dateTime) || Date.now()) });
  if (lat !== undefined && lng !== undefined && !(lat === 0 && lng === 0)) loc.set('location', new Parse.GeoPoint(lat, lng));
  if (num(p.speedKm) !== undefined) loc.set('speedKm', num(p.speedKm));
  if (num(p.gpsHeading) !== undefined) loc.set('gpsHeading', num(p.gpsHeading));
  if (vehicle.get('vin')) loc.set('vehicleVIN', vehicle.get('vin'));
  const acl = new Parse.ACL();
  acl.setPublicReadAccess(true);
  loc.setACL(acl);
  await loc.save(null, M);
  return { objectId: loc.id };
});

// updateWSBVehicleImage(vehicleApiId, vehicleImageURL): the photo of a weigh-station bypass vehicle,
// stored and passed on to the bypass provider.
Parse.Cloud.define('updateWSBVehicleImage', async (request) => {
  requireUser(request);
  const { vehicleApiId, vehicleImageURL } = request.params;
  if (!vehicleApiId || !vehicleImageURL) throw new Parse.Error(Parse.Error.VALIDATION_ERROR, 'vehicleApiId and vehicleImageURL are required');
  const wsbv = await new Parse.Query('WeighStationBypassVehicle').equalTo('apiId', vehicleApiId).first(M);
  if (!wsbv) throw new Parse.Error(Parse.Error.OBJECT_NOT_FOUND, 'Bypass vehicle not found');
  const own = request.master ? wsbv.get('belongsToCompany') : await companyOfUser(request.user);
  if (!own || !wsbv.get('belongsToCompany') || own.id !== wsbv.get('belongsToCompany').id) {
    throw new Parse.Error(Parse.Error.OPERATION_FORBIDDEN, 'Bypass vehicle belongs to another company');
  }
  wsbv.set('vehicleImageURL', vehicleImageURL);
  await wsbv.save(null, M);
  await send('weigh-station-bypass', vehicleApiId, { subject: 'vehicle image', body: vehicleImageURL }, request);
  return true;
});

// updateMasonDevices(imeis): asks the tablet MDM to install the newest published app version.
Parse.Cloud.define('updateMasonDevices', async (request) => {
  requireUser(request);
  const imeis = (request.params.imeis || []).filter(Boolean).map(String);
  if (!imeis.length) throw new Parse.Error(Parse.Error.VALIDATION_ERROR, 'No device IMEI given');
  const version = await new Parse.Query('MasonVersion').descending('versionCode').first(M);
  const versionCode = version ? version.get('versionCode') : null;
  const id = await send('mdm', imeis, { subject: 'update devices', body: versionCode === null
    ? 'install the latest app version' : `install app version ${versionCode}`, versionCode }, request);
  return { imeis, versionCode, requestId: id };
});

// getUsageForSim(subscriptionObjectId, iccid): the SIM's data use in the current month, summed
// from the data costs the app records on its events (dataCostsSent/dataCostsReceived).
Parse.Cloud.define('getUsageForSim', async (request) => {
  requireUser(request);
  const { subscriptionObjectId, iccid } = request.params;
  const subscription = await new Parse.Query('Subscription').get(subscriptionObjectId, M);
  const company = subscription.get('company');
  if (!request.master) {
    const own = await companyOfUser(request.user);
    if (!own || !company || own.id !== company.id) throw new Parse.Error(Parse.Error.OPERATION_FORBIDDEN, 'Not a user of this company');
  }
  const sim = await new Parse.Query('Sim').equalTo('iccid', String(iccid)).equalTo('belongsToCompany', company).first(M);
  if (!sim) throw new Parse.Error(Parse.Error.OBJECT_NOT_FOUND, 'SIM not found in this subscription');
  const now = new Date();
  const start = Date.UTC(now.getUTCFullYear(), now.getUTCMonth(), 1);
  const end = Date.UTC(now.getUTCFullYear(), now.getUTCMonth() + 1, 1) - 1;
  let usage = 0;
  if (sim.get('imei')) {
    const events = await new Parse.Query('ELDEvent').equalTo('deviceIMEI', sim.get('imei'))
      .greaterThanOrEqualTo('eventDateTime', new Date(start)).lessThanOrEqualTo('eventDateTime', new Date(end))
      .select('dataCostsSent', 'dataCostsReceived').limit(100000).find(M);
    for (const e of events) usage += (e.get('dataCostsSent') || 0) + (e.get('dataCostsReceived') || 0);
  }
  return { usageBytes: Math.min(Math.round(usage), 2147483647), startMillis: start, endMillis: end, iccid: sim.get('iccid') };
});

// --- SMS -------------------------------------------------------------------------------------

// twilioSendText(message, receiver): an SMS (the app sends a new driver its username).
Parse.Cloud.define('twilioSendText', async (request) => {
  requireUser(request);
  const { message, receiver } = request.params;
  if (!receiver || !message) throw new Parse.Error(Parse.Error.VALIDATION_ERROR, 'receiver and message are required');
  const id = await send('sms', String(receiver), { body: String(message) }, request);
  return { sid: id, status: 'queued' };
});
