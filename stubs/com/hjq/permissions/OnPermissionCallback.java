// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback (jitpack only, served by no registry).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** some or all were granted: all tells whether every asked permission is */
    void onGranted(List<String> permissions, boolean all);

    /** some were denied: never tells whether they were denied for good */
    void onDenied(List<String> permissions, boolean never);
}
