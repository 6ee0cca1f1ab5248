/*
 * Builds one of two objects for an OnlineVoiceBridgeService, chosen by classId. Variant 0 returns
 * a CachedPageSource over two path handlers and a file cache placed under a subdirectory of the
 * service's cache directory. Any other id returns a Messenger whose handler passes messages to a
 * ServiceMessageHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;

import dev.pelrivio.runtime.online.OnlineVoiceBridgeService;

import java.nio.file.Path;

public final class ServiceProvider implements Action {
    public final int classId;
    public final OnlineVoiceBridgeService service;

    public ServiceProvider(OnlineVoiceBridgeService onlineVoiceBridgeService, int i) {
        this.classId = i;
        this.service = onlineVoiceBridgeService;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        OnlineVoiceBridgeService service = this.service;
        switch (this.classId) {
            case 0:
                int status = OnlineVoiceBridgeService.INITIAL_STATE;
                Path cacheDir = service.getCacheDir().toPath().resolve(StringCodec.decode(-3335516520684159726L));
                CachedPageSource cachedPageSource = new CachedPageSource(ComposeSupport.listOfVararg(new PathHandler[]{MiscUtilsKt.runCatching(FooterKt.onPrimary, Scope2.INSTANCE), MiscUtilsKt.runCatching(FooterKt.isVisible, InstanceFactory.INSTANCE)}), new FileCache(Utils.resolvePath(-3335516580813701870L, -3335516615173440238L, cacheDir)), 4);
                return cachedPageSource;
            default:
                int currentStatus = OnlineVoiceBridgeService.INITIAL_STATE;
                // The handler is bound to the main looper, so incoming messages are processed on
                // the main thread no matter which thread calls invoke.
                Handler handler = new Handler(Looper.getMainLooper(), new ServiceMessageHandler(3, service));
                Messenger messenger = new Messenger(handler);
                return messenger;
        }
    }
}
