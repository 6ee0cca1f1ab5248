// Stand-in for the classic Xposed API's de.robv.android.xposed.callbacks.XC_LoadPackage (served by no
// registry): only its LoadPackageParam, what the framework hands the module for a loaded package.
package de.robv.android.xposed.callbacks;

import android.content.pm.ApplicationInfo;

public abstract class XC_LoadPackage {
    private XC_LoadPackage() {
    }

    public static final class LoadPackageParam {
        public String packageName;
        public String processName;
        public ClassLoader classLoader;
        public ApplicationInfo appInfo;
        public boolean isFirstApplication;
    }
}
