/*
 * Runs process-wide setup when the application is created: after the platform's own onCreate, it
 * hands this Application to three singletons in a fixed order.
 */
package dev.pelrivio.core.application;

import android.app.Application;

import unnamed.AppInfo;
import unnamed.DeviceTokenManager;
import unnamed.SplitPackManager;

public final class ModuleApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();

        AppInfo.initialize(this);
        SplitPackManager.INSTANCE.init(this);
        DeviceTokenManager.instance.attach(this);
    }
}
