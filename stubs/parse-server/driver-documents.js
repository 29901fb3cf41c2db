// The carrier's back office puts two documents for a driver on the server, as the app downloads them (LocalDriverDocument.loadFromParse):
// DriverDocument rows visible to the driver, each with a one-page PDF (text in Helvetica) uploaded through the files endpoint.
// Prints the rows' objectIds. Run after seed.js:  node driver-documents.js [username]
const Parse = require('parse/node');

Parse.initialize(process.env.PARSE_APP_ID || 'brileliaEldAppId');
Parse.masterKey = process.env.PARSE_MASTER_KEY || 'brileliaEldMasterKey';
Parse.serverURL = process.env.PARSE_SERVER_URL || 'http://127.0.0.1:1337/parse';
const M = { useMasterKey: true };

function pdf(lines) { // one letter-size page, the lines in Helvetica
  const text = lines.map((l, i) => `BT /F1 ${i ? 16 : 28} Tf 72 ${700 - 40 * i} Td (${l}) Tj ET`).join('\n');
  const objects = ['<</Type/Catalog/Pages 2 0 R>>', '<</Type/Pages/Kids[3 0 R]/Count 1>>',
    '<</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]/Contents 4 0 R/Resources<</Font<</F1<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>>>>>>>',
    `<</Length ${text.length}>>stream\n${text}\nendstream`];
  let out = '%PDF-1.4\n';
  const at = objects.map((o, i) => [out.length, out += `${i + 1} 0 obj\n${o}\nendobj\n`][0]);
  return out + `xref\n0 5\n0000000000 65535 f \n${at.map((n) => `${String(n).padStart(10, '0')} 00000 n \n`).join('')}`
    + `trailer\n<</Size 5/Root 1 0 R>>\nstartxref\n${out.length}\n%%EOF\n`;
}

(async () => {
  const user = await new Parse.Query(Parse.User).equalTo('username', process.argv[2] || 'demodriver').first(M);
  const driver = await new Parse.Query('Driver').equalTo('user', user).first(M);
  for (const [fileName, lines, hours] of [['Oversize-Permit.pdf', ['Oversize Permit', 'Permit No. TX-2024-0815', 'Truck 101, Laredo TX to Chicago IL'], 2],
    ['Insurance-Card.pdf', ['Insurance Card', 'Demo Freight Lines, DOT 3141592', 'Policy TRK-771 valid to 12/31'], 1]]) {
    const file = await new Parse.File(fileName, { base64: Buffer.from(pdf(lines), 'latin1').toString('base64') }, 'application/pdf').save(M);
    const row = await new Parse.Object('DriverDocument').save({ uploadedBy: user, belongsToCompany: driver.get('belongsToCompany'),
      visibleToDriver: true, uploadedAt: new Date(Date.now() - hours * 3600000), fileName, documentType: 0, file }, M);
    console.log(row.id);
  }
})().catch((e) => { console.error(e); process.exit(1); });
