// Stand-in for the app's Parse backend: runs the real parse-server (npm) on PostgreSQL with the
// app's cloud functions (cloud/main.js). Settings come from the environment; the defaults match
// the app's ParseConstants (server http://127.0.0.1:1337/parse/).
const path = require('path');
process.chdir(__dirname); // FileSystemAdapter writes ./files relative to the working directory
const { ParseServer } = require('parse-server');
const FileSystemAdapter = require('@parse/fs-files-adapter');

const port = Number(process.env.PARSE_PORT || 1337);
const options = {
  databaseURI: process.env.DATABASE_URI || 'postgres://parse:parsepw@127.0.0.1:54329/parse',
  appId: process.env.PARSE_APP_ID || 'brileliaEldAppId',
  clientKey: process.env.PARSE_CLIENT_KEY || 'brileliaEldClientKey',
  masterKey: process.env.PARSE_MASTER_KEY || 'brileliaEldMasterKey',
  serverURL: process.env.PARSE_SERVER_URL || `http://127.0.0.1:${port}/parse`,
  cloud: path.join(__dirname, 'cloud', 'main.js'),
  mountPath: '/parse',
  port,
  host: '127.0.0.1',
  logsFolder: path.join(__dirname, 'logs'),
  logLevel: process.env.PARSE_LOG_LEVEL || 'warn',
  // PostgreSQL has no GridFS: ParseFiles (signatures, photos, documents) go to ./files
  filesAdapter: new FileSystemAdapter({ filesSubDirectory: 'eld' }),
  // the classes are created by seed.js with the master key
  allowClientClassCreation: false,
  // the app looks a user up by username before logging in (LoginRunnable), so users stay readable
  enforcePrivateUsers: false,
};

ParseServer.startApp(options)
  .then(() => console.log(`parse-server listening on ${options.serverURL} (pid ${process.pid})`))
  .catch((err) => {
    console.error('parse-server failed to start:', err);
    process.exit(1);
  });
