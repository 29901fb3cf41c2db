/*
 * Downloads a file for a given version code from a URL stored in a Parse record into app storage,
 * skipping the work when a non-empty copy already exists. The kind picks the Parse class and
 * target name: TYPE_PT30 queries PT30Firmware and writes pt30_<version>.exf, and any other kind
 * queries DashcamConfig and writes config.ini. Bytes stream into a temp file in the cache
 * directory, which is renamed over the target only when the record's checksum check passes.
 */
package com.brilelia.eld.model.parse;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.brilelia.eld.SwitchboardApplication;
import com.parse.ParseException;
import com.parse.ParseQuery;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import timber.log.Timber;

public final class FirmwareDownloadTask implements Runnable {

	//region FirmwareType
	public final static int TYPE_PT30 = 0;
	//endregion
	private final int kind;
	private final int versionCode;

	public FirmwareDownloadTask(int versionCode, int kind) {
		this.kind = kind;
		this.versionCode = versionCode;
	}

	@Override
	public final void run() {
		switch (kind) {
			case TYPE_PT30: {
				// For version 12 this gives pt30_12.exf.
				String filename = String.format(Locale.CANADA, "pt30_%d.exf", this.versionCode);
				File file = null;
				// Without an application instance, file stays null and this branch does nothing.
				if (SwitchboardApplication.instance != null)
					file = new File(SwitchboardApplication.instance.getFilesDir(), filename);

				// An existing but zero-length file counts as absent, so an earlier empty write
				// gets retried.
				if (file != null && (!file.exists() || file.length() <= 0)) {
					FileOutputStream fos = null;
					DataInputStream input = null;
					try {
						ParseQuery<PT30Firmware> query = ParseQuery.getQuery(PT30Firmware.class);
						// If no row matches, getFirst throws a ParseException with
						// OBJECT_NOT_FOUND, which is handled below.
						PT30Firmware firmware = query.whereEqualTo("versionCode", versionCode).getFirst();

						if (firmware != null) {
							// Staging in the cache directory means a partial download never sits
							// under the final name.
							String tempname = file.getName() + ".tmp";
							File cacheFile = new File(SwitchboardApplication.instance.getCacheDir(), tempname);
							fos = new FileOutputStream(cacheFile);
							URL url = new URL(firmware.getString("url"));
							input = new DataInputStream(FirebasePerfUrlConnection.openStream(url));
							final byte[] buffer = new byte[4096];
							int read;
							while ((read = input.read(buffer)) != -1) {
								fos.write(buffer, 0, read);
							}
							fos.flush();
							// The bytes are synced to disk before the checksum reads the file
							// back.
							fos.getFD().sync();
							// A mismatched download is discarded, leaving the target absent so a
							// later run tries again.
							if (!firmware.checksumMatches(cacheFile)) {
								cacheFile.delete();
							} else {
								cacheFile.renameTo(file);
							}
						} else {
							Timber.e("Firmware not found for version: " + versionCode);
						}
					} catch (ParseException e) {
						if (e.getCode() == ParseException.OBJECT_NOT_FOUND) {
							Timber.e("Firmware not found for version: " + versionCode);
						}
					} catch (Exception e) {
						Timber.e(e);
						e.printStackTrace();
						file.delete();
					} finally {
						// Both streams are closed whether the copy finished or threw.
						try {
							if (input != null) input.close();
							if (fos != null) {
								fos.close();
							}
						} catch (Exception e) {
							Timber.e(e);
						}

					}
				}
				break;
			}
			default: {
				String filename = "config.ini";
				File file = new File(SwitchboardApplication.instance.getFilesDir(), filename);

				if (!file.exists() || file.length() <= 0) {
					FileOutputStream fos = null;
					DataInputStream bis = null;
					try {
						ParseQuery<DashcamConfig> query = ParseQuery.getQuery(DashcamConfig.class);
						DashcamConfig config = query.whereEqualTo("versionCode", this.versionCode).getFirst();
						// The name works out to config.ini.ini in the cache directory.
						String tempname = file.getName() + ".ini";
						File cacheFile = new File(SwitchboardApplication.instance.getCacheDir(), tempname);
						fos = new FileOutputStream(cacheFile);
						URL url = new URL(config.getString("url"));
						bis = new DataInputStream(FirebasePerfUrlConnection.openStream(url));
						final byte[] buffer = new byte[4096];
						int read;
						while ((read = bis.read(buffer)) != -1) {

							fos.write(buffer, 0, read);
						}
						if (!config.checksumMatches(cacheFile)) {
							cacheFile.delete();
						} else {
							cacheFile.renameTo(file);
						}
					} catch (ParseException | IOException | NoSuchAlgorithmException e) {
						e.printStackTrace();
						file.delete();
					} finally {
						try {
							if (bis != null) bis.close();
							if (fos != null) fos.close();
						} catch (IOException e) {
						}

					}
				}
				break;
			}
		}
	}
}
