/*
 * Suspending task that first acquires from the frame clock three times in a row, with a fresh key
 * of 7 each time, and then writes one log line about the device and the session. The device info
 * comes from the SDK level, whether an owner exists, whether the clock's role is SYSTEM, and the
 * navigator's key. The line holds the role, id, device name and version, the owner's applied flag
 * and the key name. The counters live in fields so that a suspension in the loop can resume where
 * it stopped.
 */
package unnamed;

import android.os.Build;

public final class DeviceReportCoroutine extends KindedNode implements zf06e3fce6659 {
    /**
     * label is the resume point: 0 on a fresh start and 1 after suspending in the loop. I$0 and
     * I$1 keep the attempt index and the attempt count across a suspension.
     */
    public int label;
    public int I$0;
    public int I$1;
    public final ViewTransformer owner;
    public final Clock clock;
    public final Candidate navigator;

    public DeviceReportCoroutine(ViewTransformer owner, Clock clock, Candidate navigator, zfff43c07a0d0 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.clock = clock;
        this.navigator = navigator;
    }

    @Override
    public final zfff43c07a0d0 z16df2aaa25ab(zfff43c07a0d0 completion, Object obj) {
        // Each start gets a new instance with the same captured values, so its label and saved
        // counters begin at zero.
        return new DeviceReportCoroutine(this.owner, this.clock, this.navigator, completion);
    }

    @Override
    public final Object z862f3b28168c(Object obj, Object obj2) {
        TaskScope config = (TaskScope) obj;
        return ((DeviceReportCoroutine) z16df2aaa25ab((zfff43c07a0d0) obj2, config)).z9cf082092d8d(ap1.z785e87d5af87);
    }

    @Override
    public final Object z9cf082092d8d(Object result) {
        int label = this.label;
        int count;
        int attempt;
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState(ComposeHelpers.decodeString(-3335108477316203246L));
                return null;
            }
            int savedAttempt = this.I$0;
            count = this.I$1;
            Results.throwOnFailure(result);
            // The attempt that suspended has now finished, so work continues with the next one;
            // with count 3, resuming after attempt 1 runs only attempt 2.
            attempt = savedAttempt + 1;
        } else {
            Results.throwOnFailure(result);
            count = 3;
            attempt = 0;
        }

        // Suspends once per remaining attempt; a resumed call continues after the saved attempt.
        for (; attempt < count; attempt++) {
            SpecKey key = new SpecKey(7);
            // The counters and label are saved before acquire because a suspended call returns
            // right away and resumes later from these fields.
            this.I$1 = count;
            this.I$0 = attempt;
            this.label = 1;
            Object outcome = ProviderBase.getFrameClock(this.zb7095638862d).acquire(key, this);
            if (outcome == zd08e627fa34a.COROUTINE_SUSPENDED) {
                return zd08e627fa34a.COROUTINE_SUSPENDED;
            }
        }

        ViewTransformer owner = this.owner;
        Clock clock = this.clock;
        Candidate navigator = this.navigator;
        DeviceInfo deviceInfo = Constants3.createInfo(Build.VERSION.SDK_INT, owner != null,
                clock.role == ChatRole.SYSTEM, navigator != null ? navigator.key : null);
        String tag = ComposeHelpers.decodeString(-3335108185258427118L);
        StringBuilder builder = new StringBuilder();
        builder.append(ComposeHelpers.decodeString(-3335108245387969262L));
        builder.append(clock.role);
        builder.append(ComposeHelpers.decodeString(-3335108271157773038L));
        builder.append(clock.id);
        builder.append(ComposeHelpers.decodeString(-3335108301222544110L));
        builder.append(deviceInfo.name);
        builder.append(ComposeHelpers.decodeString(-3335108331287315182L));
        StringBuilders.appendWithSuffix(builder, deviceInfo.version, -3335108361352086254L);
        BooleanText.appendWithSuffix(builder, owner != null && owner.applied, -3335108404301759214L);
        CandidateKey candidateKey;
        String keyName;
        // Uses a fixed fallback text when the navigator, its key or the key's name is null.
        if (navigator == null || (candidateKey = navigator.key) == null || (keyName = candidateKey.name) == null) {
            keyName = ComposeHelpers.decodeString(-3335108442956464878L);
        }
        String message = builder.append(keyName).toString();
        FileLogger.i(tag, message);
        return ap1.z785e87d5af87;
    }
}
