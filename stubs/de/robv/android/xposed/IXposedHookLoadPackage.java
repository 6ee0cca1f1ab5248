// Stand-in for the classic Xposed API's de.robv.android.xposed.IXposedHookLoadPackage (served by no
// registry): the module entry that the framework calls for each app package it loads.
package de.robv.android.xposed;

import de.robv.android.xposed.callbacks.XC_LoadPackage;

public interface IXposedHookLoadPackage {
    void handleLoadPackage(XC_LoadPackage.LoadPackageParam lpparam) throws Throwable;
}
