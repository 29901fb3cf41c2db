/*
 * Immutable description of one permission row: the permission or settings action string, its
 * display title and description, and the lowest SDK level it applies to.
 */
package com.brilelia.eld.dialog;

public final class PermissionItem {
    public final String permission;
    public final String title;
    public final String description;
    public final int minSdkVersion;

    public PermissionItem(String permission, String title, String description) {
        // The three-argument form sets the minimum SDK level to 23.
        this(permission, 23, 0, title, description);
    }

    public PermissionItem(String permission, int minSdkVersion, int reserved, String title, String description) {
        this.permission = permission;
        this.title = title;
        this.description = description;
        this.minSdkVersion = minSdkVersion;
    }
}
