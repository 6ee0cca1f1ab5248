package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import dev.pelrivio.runtime.bridge.PelrivioSharedDataBridgeService;

@RunWith(RobolectricTestRunner.class)
public class BridgeClientTest {
    private Application app;
    // The component the client binds: the module's package (a hidden string) and the bridge service.
    private ComponentName bridge;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        bridge = new ComponentName(StringDecoder.decodeString(-3335874931410043630L), PelrivioSharedDataBridgeService.class.getName());
    }

    @After
    public void endProcess() {
        AppInfo.info = null;
    }

    /** The application, counting the binds made through it. */
    private static final class CountingContext extends ContextWrapper {
        final AtomicInteger binds = new AtomicInteger();
        final AtomicInteger unbinds = new AtomicInteger();

        CountingContext(Context base) {
            super(base);
        }

        @Override
        public Context getApplicationContext() {
            return this;
        }

        @Override
        public boolean bindService(Intent service, ServiceConnection conn, int flags) {
            binds.incrementAndGet();
            return super.bindService(service, conn, flags);
        }

        @Override
        public void unbindService(ServiceConnection conn) {
            unbinds.incrementAndGet();
            super.unbindService(conn);
        }
    }

    @Test
    public void aRefusedBindIsReportedAfterOneAttempt() {
        shadowOf(app).declareComponentUnbindable(bridge);
        CountingContext context = new CountingContext(app);

        ResultWrapper2 result = BridgeClient.INSTANCE.getStatus(context);

        // The bind report is no error the client retries on, so a listed code gets one attempt too.
        String message = ((ErrorBox) result).message;
        assertTrue(message, message.startsWith(StringDecoder.decodeString(-3335860289866531566L)));
        assertEquals(1, context.binds.get());
        assertEquals(0, context.unbinds.get());
    }

    @Test
    public void aDeliveredRequestWhoseReplyNeverMatchesTimesOut() throws Exception {
        PelrivioSharedDataBridgeService service = Robolectric.buildService(PelrivioSharedDataBridgeService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(bridge, service.onBind(new Intent()));
        CountingContext context = new CountingContext(app);
        AtomicReference<ResultWrapper2> result = new AtomicReference<>();

        // The client blocks its thread on the reply; binding callbacks come on the main looper.
        Thread caller = new Thread(() -> result.set(BridgeClient.sendTimed(context, "voices.pack", "host-a", 1L, 2048L, 1700L)));
        caller.start();
        while (caller.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            caller.join(20);
        }

        // The service handled the registration, but it reads the client's request id under another
        // hidden key, so its reply carries no id the client waits for: the wait runs out.
        assertEquals(1, PackStatusProvider.readAll(app).size());
        assertEquals(StringDecoder.decodeString(-3335875296482263790L), ((ErrorBox) result.get()).message);
        assertEquals(1, context.binds.get());
        assertEquals(1, context.unbinds.get());
    }
}
