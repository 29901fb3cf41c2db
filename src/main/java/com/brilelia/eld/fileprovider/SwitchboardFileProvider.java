/*
 * Reuses the androidx FileProvider unchanged, under the app's own subclass.
 */
package com.brilelia.eld.fileprovider;

import androidx.core.content.FileProvider;

public class SwitchboardFileProvider extends FileProvider {
}
