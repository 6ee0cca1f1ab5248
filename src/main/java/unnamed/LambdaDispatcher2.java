/*
 * Runs one of several unrelated deferred actions, picked by an integer kind, on up to three
 * captured values. A constructor stores the kind and the values, and invoke switches on the kind,
 * casts the values to the types that branch expects and runs its body. The branches cover packed
 * atomic counters, bring-into-view and scroll requests, certificate pinning cleanup, building a
 * diagnostic report, swapping composer state around a block, unregistering network callbacks,
 * updating unique periodic work, long-click forwarding and several UI state resets. Any throwable
 * a branch raises leaves invoke unchecked through rethrow.
 */
package unnamed;

import kotlin.Unit;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.work.impl.WorkDatabase;

import dev.pelrivio.core.activity.MainActivity;
import dev.pelrivio.core.features.api.core.PelrivioMessageApi;
import dev.pelrivio.core.features.items.chat.PelrivioVoice;
import dev.pelrivio.runtime.activity.TransparentActivity;
import dev.pelrivio.security.ProjectScanActivity;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;

// Runs one of several small deferred actions, selected by kind, on up to three captured values.
public final class LambdaDispatcher2 implements Action {
    /**
     * Picks the branch in invoke: 0 through 19 have their own cases, and every other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * The captured values have no static type, and each branch casts them itself. If the kind and
     * the argument types do not match, the ClassCastException appears only when invoke runs, not
     * at construction.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    // The block kind 7 runs with the swapped output and input; null for the other kinds.
    public final ChangeBlock block;

    /**
     * Generic constructor for the three-value kinds. It leaves block null because only the kind 7
     * branch reads block.
     */
    public LambdaDispatcher2(Object arg0, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.block = null;
    }

    /**
     * Always builds a kind 7 action and keeps the block that runs while the given output and input
     * are swapped into the composer.
     */
    public LambdaDispatcher2(CompositionComposer arg0, ChangeBuffer arg1, SlotInput arg2, ChangeBlock block) {
        this.kind = 7;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.block = block;
    }

    /**
     * Runs the branch chosen by kind and returns its value. That value is Unit for side-effect
     * branches, a computed object for others, and null when a failure helper returns instead of
     * throwing.
     */
    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            // Kinds 14 and 15 return this variable. It stays null on paths where a failure helper
            // is reached instead of the success assignment.
            Unit result = null;
            switch (kind) {
                case 0:
                    {
                        ResumableTask task = (ResumableTask) this.arg0;
                        Parameters params = (Parameters) this.arg1;
                        RedirectCounter marker = (RedirectCounter) this.arg2;
                        // The task is resumed before the shared counter is adjusted, so the
                        // decrement follows the resume.
                        task.resume();
                        // The counter sits in the parameters' arg2 slot as a PackedCounter, which
                        // is used as an AtomicInteger here.
                        AtomicInteger atomicInteger = (PackedCounter) params.arg2;
                        int tag = marker.kind;
                        int old;
                        // Bits 27..30 hold a tag; the count is decremented only while the tag matches.
                        do {
                            // Compare-and-set retry loop. With tag 3 and old = (3<<27)+5, the new
                            // value is (3<<27)+4. With any other tag the same value is written
                            // back. If another thread changes the value between get and
                            // compareAndSet, the loop reads it again.
                            old = atomicInteger.get();
                        } while (!atomicInteger.compareAndSet(old,
                                (old >>> 27 & 0xf) == tag ? old - 1 : old));
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        BringIntoViewNode node = (BringIntoViewNode) this.arg0;
                        // computeRect gives the child's rectangle relative to the node. A null
                        // rectangle skips the offset step and is returned as null.
                        Limits rect = BringIntoViewNode.computeRect(node, (ChildCoordinates) this.arg1,
                                (BoundsProvider) this.arg2);
                        Limits moved;
                        if (rect != null) {
                            ScrollIntoViewNode requester = node.requester;
                            // A lastOffset that is still unspecified means the requester has not
                            // been placed yet, and Checks.fail reports that misuse.
                            if (Position.isUnspecified(requester.lastOffset, -1L)) {
                                Checks.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                            }
                            // The XOR flips the sign bit of both packed float components.
                            moved = rect.plus(requester.calculateOffset(rect, requester.getCurrentOffset(), 0L)
                                    ^ 0x8000000080000000L);
                        } else {
                            moved = null;
                        }
                        return moved;
                    }
                case 2:
                    // Passes the pinner, the captured list and the captured string to
                    // PinnedChains.clean and returns its result unchanged.
                    return PinnedChains.clean((CertificatePinner) this.arg0,
                            (List) this.arg1, (String) this.arg2);
                case 3:
                    // Calls the overload of the same helper that takes a Handshake and an Address
                    // instead of a list and a string.
                    return PinnedChains.clean((CertificatePinner) this.arg0,
                            (Handshake) this.arg1, (Address) this.arg2);
                case 4:
                    {
                        ScrollIntoViewNode node = (ScrollIntoViewNode) this.arg0;
                        OffsetHolder holder = (OffsetHolder) this.arg1;
                        ScrollAnimationState animationState = (ScrollAnimationState) this.arg2;
                        Unit unit = Unit.INSTANCE;
                        // The node keeps its pending bring-into-view requests in a vector, and
                        // this loop examines them from the newest, at the end.
                        ScrollErrorDialog instance = node.list;
                        // Pops requests from the end while their bounds are null or already inside
                        // the node, calling each popped request's remove callback with Unit. It
                        // stops at the first request whose bounds lie outside, or when the vector
                        // is empty.
                        while (true) {
                            RequestVector vector = instance.vec;
                            int size = vector.size;
                            if (size == 0) {
                                break;
                            }
                            if (size == 0) {
                                Errors.noElement("MutableVector is empty.");
                                return null;
                            }
                            size--;
                            // Invoking the last request's action recomputes that request's current
                            // bounds, so the check uses fresh geometry.
                            Limits bounds = (Limits) ((ViewRequest) vector.content[size]).action
                                    .invoke();
                            // A null bounds result counts as satisfied and is removed. Only
                            // non-null bounds that fail isWithinBounds stop the draining.
                            if (bounds == null ? false : !ScrollIntoViewNode.isWithinBounds(node, bounds, 0L, 0L, 3)) {
                                break;
                            }
                            // The vector is read again from the instance before removeAt, and the
                            // request is removed from the end of the current vector.
                            RequestVector vector2 = instance.vec;
                            ((ViewRequest) vector2.removeAt(vector2.size - 1)).remove
                                    .invoke(unit);
                        }
                        // After draining, if an animation was launched and its anchor bounds are
                        // now inside the node, the flag is cleared so the node no longer treats
                        // the animation as pending.
                        if (node.animationLaunched) {
                            Limits bounds = (Limits) node.anchorProvider.invoke();
                            if (bounds != null && ScrollIntoViewNode.isWithinBounds(node, bounds, 0L, 0L, 3)) {
                                node.animationLaunched = false;
                            }
                        }
                        // The recomputed offset goes into the shared holder, where the caller
                        // reads it after invoke returns.
                        holder.value = ScrollIntoViewNode.computeOffset(node, animationState, 0L);
                        return unit;
                    }
                case 5:
                    {
                        SessionController controller = (SessionController) this.arg0;
                        ValueBox callbackBox = (ValueBox) this.arg1;
                        FlagBox activeFlag = (FlagBox) this.arg2;
                        // Teardown steps: clear the controller flag, detach any registered
                        // callback, drop the box reference, clear the active flag, remove the
                        // controller from its state holder, then launch a follow-up coroutine.
                        controller.flag = false;
                        CallbackRegistration callbackHolder = (CallbackRegistration) callbackBox.value;
                        // Only a registration that is present gets removeCallback, so an empty box
                        // skips straight to being cleared.
                        if (callbackHolder != null) {
                            callbackHolder.removeCallback(null);
                        }
                        callbackBox.value = null;
                        activeFlag.value = false;
                        // Removing the controller from stateHolder before the launch means the
                        // follow-up coroutine starts with the controller already unregistered
                        // there.
                        controller.stateHolder.remove(controller);
                        BuildersKt.launch(controller.scope, null, null,
                                new ScopeFunction(controller, null, 15), 3);
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        // Builds a plain-text diagnostic report from the captured errors, scanner
                        // status, process details and build details, copies it to the clipboard
                        // through the given context, then shows a short toast.
                        Iterable errors = (List) this.arg0;
                        Context context = (Context) this.arg1;
                        State noteState = (MutableState) this.arg2;
                        Collection collection = new LinkedHashSet<>();
                        for (CapturedError error : (Iterable<CapturedError>) errors) {
                            collection.add(error.packageName);
                        }
                        // Builds one ErrorReportEntry per captured error, in input order, each
                        // holding a ReportFormatter summary and the original throwable.
                        // collectionSizeOrDefault only presizes the list and uses 10 when the
                        // input is not a Collection.
                        ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(errors, 10));
                        for (CapturedError error : (Iterable<CapturedError>) errors) {
                            list.add(new ErrorReportEntry(error.packageName, error.versionName,
                                    ReportFormatter.summarize(error.lastError), error.lastError));
                        }
                        ScanEngine engine = ScanEngine.INSTANCE;
                        engine.getClass();
                        // The last scan report is read outside the engine lock. When it is null,
                        // reportSummary stays null and the summary section is skipped later.
                        ScanEngine.Report lastReport = ScanEngine.lastReport;
                        String reportSummary;
                        if (lastReport != null) {
                            reportSummary = lastReport.getSummary();
                        } else {
                            reportSummary = null;
                        }
                        // The note comes from the captured UI state at the moment invoke runs, so
                        // later edits to that state do not change this report.
                        String note = (String) noteState.getValue();
                        ScanEngine.State scanState;
                        long scanVersion;
                        String labels;
                        String tokenHash;
                        String apiBaseUrl;
                        String scanPhase;
                        // Scanner state, phase, base URL, label map, token and version are all
                        // read inside one synchronized block on the engine, so together they
                        // reflect a single point under that lock.
                        synchronized (engine) {
                            scanState = ScanEngine.scanState;
                            scanPhase = ScanEngine.scanPhase;
                            apiBaseUrl = ScanEngine.apiBaseUrl;
                            LabelMap labelMap = ScanEngine.lastLabelMap;
                            String labelText;
                            if (labelMap != null) {
                                labelText = labelMap.toString();
                            } else {
                                labelText = null;
                            }
                            // When there is no label map, a fixed decoded placeholder is used so
                            // the labels line is always present.
                            labels = labelText == null ? StringDecoder.decodeString(-3337129877904261870L) : labelText;
                            String apiToken = ScanEngine.apiToken;
                            // A blank token counts as absent. Only a non-blank token is passed to
                            // sha1Hex, and the report includes only tokenHash, never the raw
                            // token.
                            if (StringUtils.isBlank(apiToken)) {
                                apiToken = null;
                            }
                            tokenHash = apiToken != null ? ScanEngine.sha1Hex(apiToken)
                                    : StringDecoder.decodeString(-3337129882199229166L);
                            scanVersion = ScanEngine.scanVersion;
                            StringDecoder.decodeString(-3337141242387727086L);
                            // The getClass calls act as null checks: a null state, phase or base
                            // URL throws NullPointerException here, while the engine lock is still
                            // held.
                            scanState.getClass();
                            StringDecoder.decodeString(-3337141268157530862L);
                            scanPhase.getClass();
                            StringDecoder.decodeString(-3337141298222301934L);
                            apiBaseUrl.getClass();
                            StringDecoder.decodeString(-3337141358351844078L);
                            StringDecoder.decodeString(-3337141409891451630L);
                        }
                        BuildDetails buildInfo = BuildInfo.info;
                        // Instant.toString gives the current moment in ISO-8601 form in UTC.
                        String timestamp = Instant.now().toString();
                        StringDecoder.decodeString(-3336870526304092910L);
                        timestamp.getClass();
                        int myPid = android.os.Process.myPid();
                        int myTid = android.os.Process.myTid();
                        Object processName;
                        // Application.getProcessName exists only from API 28. Any throwable,
                        // including a missing method on older releases, is wrapped in Failure and
                        // then replaced by decoded fallback text.
                        try {
                            processName = Application.getProcessName();
                        } catch (Throwable e) {
                            processName = new Failure(e);
                        }
                        String processFallback = StringDecoder.decodeString(-3336870586433635054L);
                        if (processName instanceof Failure) {
                            processName = processFallback;
                        }
                        StringDecoder.decodeString(-3336870620793373422L);
                        processName.getClass();
                        String processNameText = (String) processName;
                        Object packageResult;
                        // The package name, version name and version code use the same
                        // wrap-and-fallback pattern, so one failing lookup does not stop the
                        // report from being built.
                        try {
                            packageResult = AppInfo.getPackageName();
                        } catch (Throwable e) {
                            packageResult = new Failure(e);
                        }
                        String packageFallback = StringDecoder.decodeString(-3336870698102784750L);
                        String packageName = (String) (packageResult instanceof Failure ? packageFallback : packageResult);
                        Object versionResult;
                        try {
                            versionResult = AppInfo.getVersionName();
                        } catch (Throwable e) {
                            versionResult = new Failure(e);
                        }
                        String versionFallback = StringDecoder.decodeString(-3336870732462523118L);
                        String versionName = (String) (versionResult instanceof Failure ? versionFallback : versionResult);
                        Object versionCodeResult;
                        try {
                            versionCodeResult = AppInfo.getVersionCode();
                        } catch (Throwable e) {
                            versionCodeResult = new Failure(e);
                        }
                        // A failed version-code lookup is reported as 0, and a successful one is
                        // read as a Number and widened to long.
                        Long defaultCode = 0L;
                        long versionCode = ((Number) (versionCodeResult instanceof Failure ? defaultCode : versionCodeResult)).longValue();
                        // Build-time values from BuildInfo.info are kept separate from the runtime
                        // AppInfo values, so the report shows both side by side.
                        String buildPackage = buildInfo.name;
                        int buildVersionCode = buildInfo.versionCode;
                        String buildVersionName = buildInfo.versionName;
                        String buildTag = buildInfo.buildType;
                        String[] abis = Build.SUPPORTED_ABIS;
                        StringDecoder.decodeString(-3336870766822261486L);
                        abis.getClass();
                        // Takes the first supported ABI. An empty array gives one decoded
                        // fallback, and a blank first entry gives another.
                        String primaryAbi = (String) ArrayUtils.firstOrNull(abis);
                        if (primaryAbi == null) {
                            primaryAbi = StringDecoder.decodeString(-3336870831246770926L);
                        }
                        String abi = StringUtils.isBlank(primaryAbi) ? StringDecoder.decodeString(-3336870835541738222L) : primaryAbi;
                        String stateName = scanState.name();
                        StringDecoder.decodeString(-3336850202518848238L);
                        StringDecoder.decodeString(-3336850262648390382L);
                        // The note state must hold a non-null string, because getClass throws
                        // NullPointerException when it is null.
                        note.getClass();
                        StringDecoder.decodeString(-3336850322777932526L);
                        StringDecoder.decodeString(-3336850374317540078L);
                        ReportStrings.requireBoth(packageName, versionName, -3336850443037016814L);
                        ReportStrings.requireBetween(-3336850511756493550L, buildPackage, -3336850589065904878L);
                        ReportStrings.requireBoth(buildVersionName, buildTag, -3336850619130675950L);
                        ReportStrings.requireAfter(-3336850662080348910L, -3336850679260218094L, stateName);
                        StringDecoder.decodeString(-3336850726504858350L);
                        StringDecoder.decodeString(-3336850799519302382L);
                        StringDecoder.decodeString(-3336850859648844526L);
                        StringDecoder.decodeString(-3336850911188452078L);
                        // The extra notes text is a decoded constant. It is added to the end of
                        // the report only when it is not blank.
                        String extraNotes = StringDecoder.decodeString(-3336876187070989038L);
                        StringDecoder.decodeString(-3336866884171825902L);
                        StringDecoder.decodeString(-3336866944301368046L);
                        // Each header line is assembled in its own StringBuilder and appended with
                        // a newline. The lines cover timestamp and note; pid, tid, process and
                        // ABI; runtime package and version; build package, code, name and type;
                        // scanner fields and scan version; then labels.
                        StringBuilder builder = new StringBuilder();
                        builder.append(StringDecoder.decodeString(-3336866978661106414L));
                        builder.append('\n');
                        StringBuilder builder3 = new StringBuilder();
                        ReportStrings.appendLabeled(-3336867086035288814L, builder3, timestamp);
                        builder.append(builder3.append(StringDecoder.decodeString(-3336867219179274990L)).append(note)
                                .toString());
                        builder.append('\n');
                        StringBuilder builder6 = new StringBuilder();
                        ReportStrings.appendLabeledInt(-3336867287898751726L, builder6, myPid);
                        ReportStrings.appendLabeledInt(-3336867309373588206L, builder6, myTid);
                        ReportStrings.appendLabeled(-3336867335143391982L, builder6, processNameText);
                        builder.append(builder6.append(StringDecoder.decodeString(-3336867395272934126L)).append(abi)
                                .toString());
                        builder.append('\n');
                        StringBuilder builder9 = new StringBuilder();
                        ReportStrings.appendLabeled(-3336867421042737902L, builder9, packageName);
                        ReportStrings.appendLabeled(-3336867476877312750L, builder9, versionName);
                        builder.append(builder9.append(StringDecoder.decodeString(-3336867537006854894L))
                                .append(versionCode).toString());
                        builder.append('\n');
                        StringBuilder builder12 = new StringBuilder();
                        ReportStrings.appendLabeled(-3336867614316266222L, builder12, buildPackage);
                        ReportStrings.appendLabeledInt(-3336867678740775662L, builder12, buildVersionCode);
                        ReportStrings.appendLabeled(-3336867764640121582L, builder12, buildVersionName);
                        builder.append(builder12.append(StringDecoder.decodeString(-3336867803294827246L))
                                .append(buildTag).toString());
                        builder.append('\n');
                        StringBuilder builder15 = new StringBuilder();
                        ReportStrings.appendLabeled(-3336867854834434798L, builder15, stateName);
                        ReportStrings.appendLabeled(-3336867906374042350L, builder15, scanPhase);
                        ReportStrings.appendLabeled(-3336867987978420974L, builder15, apiBaseUrl);
                        ReportStrings.appendLabeled(-3336868056697897710L, builder15, tokenHash);
                        ReportStrings.appendLabeledInt(-3336868121122407150L, builder15, 5);
                        builder.append(builder15.append(StringDecoder.decodeString(-3336868176956981998L))
                                .append(scanVersion).toString());
                        builder.append('\n');
                        builder.append(StringDecoder.decodeString(-3336868232791556846L).concat(labels));
                        builder.append("\n\n");
                        builder.append(StringDecoder.decodeString(-3336868288626131694L));
                        // Entries are numbered from 1. position is the 1-based number printed for
                        // the current entry, and index is updated to it at the end of each pass.
                        int index = 0;
                        for (Object item : list) {
                            int position = index + 1;
                            // index turns negative only if the count overflows past
                            // Integer.MAX_VALUE, and throwIndexOverflow reports that case.
                            if (index < 0) {
                                ListHelpers.throwIndexOverflow();
                                throw null;
                            }
                            ErrorReportEntry entry = (ErrorReportEntry) item;
                            String separator = StringDecoder.decodeString(-3336868408885215982L);
                            String entryVersion = entry.versionName;
                            Throwable error = entry.error;
                            // Each entry starts with its number, a decoded separator and the
                            // version name, followed by lines for the package name and the
                            // summary.
                            builder.append(position + separator + entryVersion + "\n");
                            builder.append(StringDecoder.decodeString(-3336868421770117870L) + entry.packageName
                                    + "\n");
                            builder.append(StringDecoder.decodeString(-3336868477604692718L) + entry.summary
                                    + "\n");
                            StringBuilder builder24 = new StringBuilder()
                                    .append(StringDecoder.decodeString(-3336868546324169454L));
                            // A throwable with a null message gets decoded fallback text, and the
                            // result is then sanitized like every other free-text field.
                            String message = error.getMessage();
                            if (message == null) {
                                message = StringDecoder.decodeString(-3336868589273842414L);
                            }
                            builder.append(builder24.append(ReportFormatter.sanitize(message)).append('\n')
                                    .toString());
                            String causesLabel = StringDecoder.decodeString(-3336868593568809710L);
                            StringDecoder.decodeString(-3336871295103238894L);
                            // The sequence starts at the error, steps with IndexedFunction(14) and
                            // is cut by take to at most 12 elements, so an endless chain still
                            // yields a bounded line. It is then joined with a decoded separator,
                            // formatting elements with IndexedFunction(15).
                            builder.append(causesLabel
                                    + ReportFormatter.sanitize(SequenceUtils.joinToString(SequenceUtils.take(SequenceUtils.generate(error,
                                    new IndexedFunction(14)), 12), StringDecoder.decodeString(-3336871320873042670L),
                                    new IndexedFunction(15), 30)) + "\n");
                            builder.append(StringDecoder.decodeString(-3336868662288286446L));
                            // The full stack trace is printed into a StringWriter, read back as
                            // one string and sanitized before it is appended.
                            StringWriter writer = new StringWriter();
                            error.printStackTrace(new PrintWriter(writer));
                            String stackTrace = writer.toString();
                            StringDecoder.decodeString(-3336868705237959406L);
                            stackTrace.getClass();
                            builder.append(ReportFormatter.sanitize(stackTrace));
                            builder.append(StringDecoder.decodeString(-3336868765367501550L));
                            index = position;
                        }
                        // The scanner summary section appears only when a last report existed and
                        // its summary is not blank.
                        if (reportSummary != null && !StringUtils.isBlank(reportSummary)) {
                            builder.append(StringDecoder.decodeString(-3336868778252403438L));
                            builder.append(ReportFormatter.sanitize(reportSummary));
                            builder.append('\n');
                        }
                        if (!StringUtils.isBlank(extraNotes)) {
                            builder.append(StringDecoder.decodeString(-3336868855561814766L));
                            builder.append('\n');
                            builder.append(ReportFormatter.sanitize(extraNotes));
                            builder.append('\n');
                        }
                        // The finished report is sanitized as a whole before it goes to the
                        // clipboard, and the toast uses length 0, which is Toast.LENGTH_SHORT.
                        StringDecoder.copyToClipboard(context, ReportFormatter.sanitize(builder.toString()));
                        Toast.makeText(context, StringDecoder.decodeString(-3336876350279746286L), 0).show();
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        CompositionComposer composer = (CompositionComposer) this.arg0;
                        ChangeBuffer newOutput = (ChangeBuffer) this.arg1;
                        SlotInput newInput = (SlotInput) this.arg2;
                        // The sink's output and the composer's input, offsets and specs are saved
                        // first so each can be put back exactly as it was after the block runs,
                        // even when the block throws.
                        ChangeWriter writer = composer.sink;
                        ChangeBuffer savedOutput = writer.output;
                        SlotInput savedInput;
                        int[] savedOffsets;
                        ProviderSpecs savedSpecs;
                        Throwable e = null;
                        Throwable e1 = null;
                        // Swaps in the given output and input, then restores the previous ones.
                        swap: {
                            boolean savedStrict;
                            try {
                                writer.output = newOutput;
                                savedInput = composer.input;
                                savedOffsets = composer.offsets;
                                savedSpecs = composer.specs;
                                // Offsets and specs are set to null while the block runs, and the
                                // values saved above are restored afterwards.
                                composer.offsets = null;
                                composer.specs = null;
                                try {
                                    composer.input = newInput;
                                    savedStrict = writer.strict;
                                } catch (Throwable e2) {
                                    // If setting the input or reading strict fails, the labelled
                                    // break skips the block but still reaches the restore code
                                    // below, which puts the saved fields back.
                                    e1 = e2;
                                    break swap;
                                }
                            } catch (Throwable e2) {
                                // A failure this early only needs the output restored before the
                                // throwable is rethrown.
                                e = e2;
                                writer.output = savedOutput;
                                throw e;
                            }
                            try {
                                // Strict mode is off only while the block runs, and it is set back
                                // to its saved value on both normal and exceptional exit.
                                writer.strict = false;
                                this.block.invoke();
                                writer.strict = savedStrict;
                            } catch (Throwable e2) {
                                try {
                                    writer.strict = savedStrict;
                                    throw e2;
                                } catch (Throwable e3) {
                                    e1 = e3;
                                }
                            }
                        }
                        // Input, offsets and specs are restored before output. A throwable from
                        // the block is held until every field is back, and only then rethrown.
                        try {
                            composer.input = savedInput;
                            composer.offsets = savedOffsets;
                            composer.specs = savedSpecs;
                            if (e1 != null) {
                                throw e1;
                            }
                        } catch (Throwable e2) {
                            e = e2;
                        }
                        writer.output = savedOutput;
                        if (e != null) {
                            throw e;
                        }
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        FlagBox registered = (FlagBox) this.arg0;
                        ConnectivityManager connectivityManager = (ConnectivityManager) this.arg1;
                        NetworkStateCallback callback = (NetworkStateCallback) this.arg2;
                        // The callback is unregistered only when the flag says it was registered.
                        // ConnectivityManager throws IllegalArgumentException for a callback it
                        // does not hold.
                        if (registered.value) {
                            WorkLogger.getInstance()
                                    .debug(WorkConstraints.TAG,
                                    "NetworkRequestConstraintController unregister callback");
                            connectivityManager.unregisterNetworkCallback(callback);
                        }
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        State sourceState = (MutableState) this.arg0;
                        State transformState = (MutableState) this.arg1;
                        Action countProvider = (Action) this.arg2;
                        // Reads the current source and transform values and calls countProvider,
                        // which must return a Number, then builds a new SelectionState from them
                        // on every invoke.
                        return new SelectionState((SelectionSource) sourceState.getValue(),
                                (Transform) transformState.getValue(), ((Number) countProvider.invoke()).intValue());
                    }
                case 10:
                    {
                        LazyValue lazy = (LazyValue) this.arg0;
                        PagerModel model = (PagerModel) this.arg1;
                        Composer2 composer = (Composer2) this.arg2;
                        // The lazy adapter is resolved once, and that single instance is handed to
                        // both the RepeatGuard and the PagerSession.
                        LoggingSecurityAdapter adapter = (LoggingSecurityAdapter) lazy.getValue();
                        RepeatGuard guard = new RepeatGuard((GuardSource) model.config.source.getValue(),
                                adapter);
                        return new PagerSession(model, adapter, composer, guard);
                    }
                case 11:
                    {
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.arg0;
                        MainActivity activity = (MainActivity) this.arg1;
                        MutableState state = (MutableState) this.arg2;
                        int zero = MainActivity.defaultZero;
                        // Launches ScopeFunction variant 20 with the activity and state in the
                        // captured scope, then returns at once without waiting for it.
                        BuildersKt.launch(scope, null, null,
                                new ScopeFunction(activity, state, null, 20), 3);
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        NodeRef target = (NodeRef) this.arg0;
                        PipelineInput linearizer = (PipelineInput) this.arg1;
                        TreeNode node = (TreeNode) this.arg2;
                        // When a target is given, its index minus linearizer.start is passed to
                        // add before the items are collected. A null target skips this step.
                        if (target != null) {
                            linearizer.add(linearizer.indexOf(target)
                                    - linearizer.start);
                        }
                        // The items collected from start form the prefix list, and the ref of the
                        // last one, or null when the list is empty, is passed to node.linearize.
                        List list = StringDecoder.collectNodesInRange(linearizer, null, linearizer.start, null);
                        SnapshotItem last = (SnapshotItem) CollectionUtils2.lastOrNull(list);
                        Integer ref;
                        if (last != null) {
                            ref = last.ref;
                        } else {
                            ref = null;
                        }
                        List children = node.linearize(ref);
                        // With a ref and a non-empty child list, the first child is replaced by a
                        // new SnapshotItem that keeps its index and carries the ref, and the rest
                        // of the children follow unchanged.
                        if (ref != null && !children.isEmpty()) {
                            SnapshotItem first = (SnapshotItem) CollectionUtils2.first(children);
                            List rest = CollectionUtils2.drop(children, 1);
                            int firstIndex = first.index;
                            children = CollectionUtils2.plus(ComposeSupport.listOf(new SnapshotItem(firstIndex, null,
                                    ref)), rest);
                        }
                        // The result joins the prefix and the node's items in that order and
                        // records whether the node is enabled.
                        return new LinearizedResult(CollectionUtils2.plus(list, children),
                                node.isEnabled());
                    }
                case 13:
                    {
                        ProjectScanActivity activity = (ProjectScanActivity) this.arg0;
                        State devicesState = (MutableState) this.arg1;
                        State reportedState = (MutableState) this.arg2;
                        ProjectScanViewModel viewModel = activity.viewModel;
                        // A missing view model is reported through checkNotNull, and the following
                        // throw null ensures the branch never continues.
                        if (viewModel == null) {
                            ObjectUtils.checkNotNull(StringDecoder.decodeString(-3335666247539065582L));
                            throw null;
                        }
                        // Parses the device text: split on commas, trim each piece, drop blank
                        // pieces, then remove duplicates with a set. For example, " a, ,b,a" gives
                        // {a, b}.
                        Iterable iterable = StringUtils.split((String) devicesState.getValue(), new char[]{','});
                        ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                        for (String s : (Iterable<String>) iterable) {
                            list.add(StringUtils.trim(s).toString());
                        }
                        ArrayList list1 = new ArrayList<>();
                        for (Object o : list) {
                            Object candidate;
                            Object element = candidate = o;
                            if (!StringUtils.isBlank((String) candidate)) {
                                list1.add(element);
                            }
                        }
                        Set newPackages = CollectionUtils2.toSet(list1);
                        // The reported list is also turned into a set, so duplicates there are
                        // dropped as well.
                        Set reported = CollectionUtils2.toSet((List) reportedState.getValue());
                        StringDecoder.decodeString(-3335687292878815982L);
                        StringDecoder.decodeString(-3335687327238554350L);
                        LongStore scanning = viewModel.scanning;
                        // A scan starts only when none is running and a project is loaded.
                        // Otherwise the call changes nothing.
                        if (!(Boolean) scanning.getValue()) {
                            ProjectInfo project = (ProjectInfo) viewModel.project.getValue();
                            if (project != null) {
                                // scanning is set to true before the job is launched, so a second
                                // call on the same path sees it as running and returns.
                                scanning.updateState(null, Boolean.TRUE);
                                LongStore doneFlag = viewModel.progress.flag;
                                Boolean b = Boolean.FALSE;
                                doneFlag.getClass();
                                // The progress flag and the previous results are reset before the
                                // new scan, so they do not carry over from the last run.
                                doneFlag.updateState(null, b);
                                viewModel.results.setValue(null);
                                TaskScope scope = viewModel.scope;
                                IoDispatcher dispatcher = DispatcherHolder.DEFAULT;
                                // The job is stored in scanJob and runs ScanTask on the background
                                // dispatcher with the project, the parsed package set and the
                                // reported set.
                                viewModel.scanJob = BuildersKt.launch(scope,
                                        DispatcherProvider.background, null,
                                        new ScanTask(viewModel, project, newPackages, reported, null, 13), 2);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 14:
                    {
                        WorkRuntime workManager = (WorkRuntime) this.arg0;
                        String name = (String) this.arg1;
                        PeriodicRequest request = (PeriodicRequest) this.arg2;
                        WorkSpecDao_Impl specStore = workManager.workDatabase.workSpecDao();
                        // Reads every work item under the unique name. More than one means a
                        // chain, which this UPDATE path rejects.
                        List list = specStore.getIdAndStatesForName(name);
                        if (list.size() <= 1) {
                            WorkIdAndState current = (WorkIdAndState) CollectionUtils2.firstOrNull(list);
                            // With no existing work, the request is enqueued as new unique work
                            // under the KEEP policy.
                            if (current == null) {
                                List requests = ComposeSupport.listOf(request);
                                WorkEnqueuer.enqueue(new UniqueWorkContinuation(workManager, name, ExistingPolicy.KEEP,
                                        requests, 0));
                            } else {
                                String id = current.id;
                                WorkSpecRecord spec = specStore.getWorkSpec(id);
                                // A listed id without a stored spec fails with a message, and
                                // result stays null.
                                if (spec == null) {
                                    WorkFailures.failConcat("WorkSpec with ", id,
                                            ", that matches a name \"", name, "\", wasn't found");
                                    return result;
                                }
                                // The stored work must already be periodic, because one-time work
                                // cannot be changed into periodic work here.
                                if (!spec.isPeriodic()) {
                                    WorkFailures.fail("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.");
                                    return result;
                                }
                                // Cancelled work is deleted and a fresh request is enqueued,
                                // instead of updating the cancelled row in place.
                                if (current.state == WorkState.CANCELLED) {
                                    specStore.delete(id);
                                    List requests = ComposeSupport.listOf(request);
                                    WorkEnqueuer.enqueue(new UniqueWorkContinuation(workManager, name,
                                            ExistingPolicy.KEEP, requests, 0));
                                } else {
                                    // Copies the new request's spec but keeps the existing work
                                    // id, so the update replaces that row rather than adding a new
                                    // one.
                                    WorkSpecRecord updatedSpec = WorkSpecRecord.copy(request.workSpec, current.id, null,
                                            null, 0, 0L, 0, 0, 0L, 0, 33554430);
                                    WorkExecutor processor = workManager.processor;
                                    processor.getClass();
                                    WorkDatabase workDatabase = workManager.workDatabase;
                                    workDatabase.getClass();
                                    WorkConfiguration configuration = workManager.configuration;
                                    configuration.getClass();
                                    List schedulers = workManager.schedulers;
                                    schedulers.getClass();
                                    Set tags = request.tags;
                                    String s = "OneTime";
                                    String workId = updatedSpec.id;
                                    WorkSpecRecord existing = workDatabase.workSpecDao().getWorkSpec(workId);
                                    if (existing == null) {
                                        Failures.fail(TextHelpers.concat("Worker with ",
                                                workId, " doesn't exist"));
                                        return result;
                                    }
                                    // Finished work is left as it is. Only work that is not yet
                                    // finished is updated.
                                    if (!workDatabase.workSpecDao().getState(workId).isFinished()) {
                                        // The XOR is true when exactly one of the two specs is
                                        // periodic. For example, an existing periodic spec and a
                                        // new one-time spec raise UnsupportedOperationException.
                                        if (existing.isPeriodic() ^ updatedSpec.isPeriodic()) {
                                            throw new UnsupportedOperationException(TextHelpers.finish(new StringBuilder("Can't update ")
                                                    .append(existing.isPeriodic() ? "Periodic" : "OneTime")
                                                    .append(" Worker to "), updatedSpec.isPeriodic() ? "Periodic" : s,
                                                    " Worker. Update operation must preserve worker's type."));
                                        }
                                        boolean z;
                                        // z records, under the processor lock, whether the
                                        // processor currently holds a runner for this id.
                                        synchronized (processor.lock) {
                                            if (processor.getRunner(workId) != null) {
                                                z = true;
                                            } else {
                                                z = false;
                                            }
                                        }
                                        // Work that is not running is cancelled in every scheduler
                                        // before the transaction and scheduled again after it.
                                        // Running work keeps its schedulers.
                                        if (!z) {
                                            Iterator iterator = schedulers.iterator();
                                            while (iterator.hasNext()) {
                                                ((PeriodicScheduler) iterator.next()).cancel(workId);
                                            }
                                        }
                                        WorkDatabase database;
                                        List schedulerList;
                                        WorkSpecUpdate update = new WorkSpecUpdate(database = workDatabase, existing, updatedSpec, schedulerList = schedulers,
                                                workId, tags, z);
                                        // WorkSpecUpdate is run inside one database transaction,
                                        // with the old spec, the new spec, the tags, the
                                        // schedulers and the running flag it was built with.
                                        database.runInTransaction(update);
                                        if (!z) {
                                            SchedulerUtils.schedule(configuration, database, schedulerList);
                                        }
                                    }
                                }
                            }
                            result = Unit.INSTANCE;
                        } else {
                            WorkFailures.fail("Can't apply UPDATE policy to the chains of work.");
                        }
                        return result;
                    }
                case 15:
                    {
                        Handler handler = (Handler) this.arg0;
                        Method method = (Method) this.arg1;
                        Object target = this.arg2;
                        PelrivioMessageApi api = PelrivioMessageApi.INSTANCE;
                        // Handler.post returns false when the looper is quitting. In that case
                        // throwIllegalState is called, and the null result is returned only if it
                        // does not throw.
                        if (handler.post(new DispatchTask3(16, method, target))) {
                            result = Unit.INSTANCE;
                        } else {
                            ErrorThrower.throwIllegalState(StringDecoder.decodeString(-3336702356859618030L));
                        }
                        return result;
                    }
                case 16:
                    {
                        State reportState = (MutableState) this.arg0;
                        Action onSend = (Action) this.arg1;
                        MutableState messageState = (MutableState) this.arg2;
                        SavedReport report = (SavedReport) reportState.getValue();
                        // With no saved report nothing happens. Otherwise onSend runs first, the
                        // report is sent with its name as both arguments, and only a failed send
                        // puts a decoded message into the message state.
                        if (report != null) {
                            onSend.invoke();
                            ReportSender sender = ReportSender.INSTANCE;
                            String reportName = report.name;
                            if (Results.exceptionOrNull(sender.sendReport(reportName, reportName)) != null) {
                                messageState.setValue(StringDecoder.decodeString(-3334649547175723758L));
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        Context context = (Context) this.arg0;
                        MutableState activeState = (MutableState) this.arg1;
                        Transform controller = (Transform) this.arg2;
                        // The active state is set before the transparent activity starts, so the
                        // UI shows the flow as active while it runs.
                        activeState.setValue(Boolean.TRUE);
                        ResultCallback callback = new PickResultCallback(controller, activeState, 2);
                        // Both OnceCallbacks wrap the same PickResultCallback and share one
                        // AtomicBoolean, with variants 0 and 1 given as the result and cancel
                        // handlers.
                        AtomicBoolean finished = new AtomicBoolean(false);
                        ActivityBridge bridge = TransparentActivity.bridge;
                        OnceCallback onResult = new OnceCallback(finished, callback, 0);
                        OnceCallback onCancel = new OnceCallback(finished, callback, 1);
                        bridge.getClass();
                        ActivityBridge.startTransparentActivity(context, onResult, onCancel);
                        return Unit.INSTANCE;
                    }
                case 18:
                    {
                        MutableState selectionState = (MutableState) this.arg0;
                        MutableState stateProvider = (MutableState) this.arg1;
                        MutableState sendCookieProvider = (MutableState) this.arg2;
                        // Clears the selection and sets the two text states to fixed decoded
                        // values.
                        selectionState.setValue(null);
                        stateProvider.setValue(StringDecoder.decodeString(-3334841102717125358L));
                        sendCookieProvider.setValue(StringDecoder.decodeString(-3334841107012092654L));
                        return Unit.INSTANCE;
                    }
                case 19:
                    {
                        Reference weakView = (WeakReference) this.arg0;
                        String className = (String) this.arg1;
                        ViewHolderState trackingState = (ViewHolderState) this.arg2;
                        PelrivioVoice voice = PelrivioVoice.INSTANCE;
                        // The view is held only weakly. If it has been collected or is no longer
                        // attached to a window, the branch logs, stores decoded text in cachedName
                        // and shows a toast instead of forwarding the click.
                        View view = (View) weakView.get();
                        String toastText;
                        if (view != null && view.isAttachedToWindow()) {
                            View.OnLongClickListener listener;
                            // The listener registered for this view is read from the shared map
                            // while holding its lock.
                            synchronized (PelrivioVoice.lock) {
                                listener = (View.OnLongClickListener) PelrivioVoice.viewListeners.get(view);
                            }
                            if (listener != null) {
                                PelrivioVoice instance = PelrivioVoice.INSTANCE;
                                View.OnLongClickListener trackedListener = trackingState.clickListener;
                                instance.getClass();
                                // If isHookedListener matches the found listener against the
                                // tracked one, it is dropped and treated as if no listener were
                                // registered.
                                if (PelrivioVoice.isHookedListener(listener, trackedListener)) {
                                    listener = null;
                                }
                            } else {
                                listener = null;
                            }
                            if (listener != null) {
                                PelrivioVoice.INSTANCE.getClass();
                                ThreadLocal suppressFlag = PelrivioVoice.suppressFlag;
                                Object current = suppressFlag.get();
                                Boolean b = Boolean.TRUE;
                                // The thread-local suppress flag blocks nested forwarding. If it
                                // is already TRUE on this thread, or the listener counts as hooked
                                // on its own, nothing is called and Unit is returned.
                                if (!ObjectUtils.areEqual(current, b) && !PelrivioVoice.isHookedListener(listener, null)) {
                                    suppressFlag.set(b);
                                    Object outcome;
                                    Throwable e;
                                    try {
                                        // Any throwable from onLongClick is kept as a Failure, so
                                        // logging and the toast still run. The suppress flag is
                                        // removed on every path out.
                                        outcome = listener.onLongClick(view);
                                    } catch (Throwable clickError) {
                                        try {
                                            outcome = new Failure(clickError);
                                        } catch (Throwable e2) {
                                            e = e2;
                                            PelrivioVoice.suppressFlag.remove();
                                            throw e;
                                        }
                                    }
                                    try {
                                        if (!(outcome instanceof Failure)) {
                                            // A successful call logs at debug level the listener's
                                            // identity and whether it consumed the long click.
                                            boolean consumed = (Boolean) outcome;
                                            Log2 log = Log2.INSTANCE;
                                            LogLevel level = LogLevel.DEBUG;
                                            String tag = StringDecoder.decodeString(-3336771428523672302L);
                                            String prefix = StringDecoder.decodeString(-3336771501538116334L);
                                            PelrivioVoice.INSTANCE.getClass();
                                            Log2.log(log, level, tag,
                                                    prefix + PelrivioVoice.describeIdentity(listener)
                                                    + StringDecoder.decodeString(-3336771544487789294L) + consumed,
                                                    className, null, 16);
                                        }
                                        Throwable failure = Results.exceptionOrNull(outcome);
                                        if (failure != null) {
                                            // A failure stores the exception class name in
                                            // cachedName, logs at error level with the throwable
                                            // attached and shows a short toast on the application
                                            // context.
                                            PelrivioVoice.cachedName = StringDecoder.decodeString(-3336771596027396846L)
                                                    .concat(failure.getClass().getName());
                                            Log2 log = Log2.INSTANCE;
                                            LogLevel level = LogLevel.ERROR;
                                            String tag = StringDecoder.decodeString(-3336771686221710062L);
                                            String prefix = StringDecoder.decodeString(-3336771754941186798L);
                                            PelrivioVoice.INSTANCE.getClass();
                                            String message = prefix.concat(PelrivioVoice.describeIdentity(listener));
                                            log.getClass();
                                            Log2.logError(level, tag, message, className, failure);
                                            String failureText = StringDecoder.decodeString(-3336771797890859758L);
                                            Toast.makeText(AppInfo.getApplication(), failureText, 0).show();
                                        }
                                    } catch (Throwable e1) {
                                        e = e1;
                                        PelrivioVoice.suppressFlag.remove();
                                        throw e;
                                    }
                                    PelrivioVoice.suppressFlag.remove();
                                    return Unit.INSTANCE;
                                }
                            } else {
                                // An attached view with no usable listener takes the same log,
                                // cachedName and toast path as a detached view, using different
                                // decoded texts.
                                PelrivioVoice.cachedName = StringDecoder.decodeString(-3336774748533392110L);
                                Log2.log(Log2.INSTANCE, LogLevel.DEBUG,
                                        StringDecoder.decodeString(-3336774928922018542L),
                                        StringDecoder.decodeString(-3336775019116331758L), className, null, 16);
                                toastText = StringDecoder.decodeString(-3336775246749598446L);
                                TextHelpers.showToast(0, toastText);
                            }
                        } else {
                            PelrivioVoice.cachedName = StringDecoder.decodeString(-3336774190187643630L);
                            Log2.log(Log2.INSTANCE, LogLevel.DEBUG,
                                    StringDecoder.decodeString(-3336774353396400878L),
                                    StringDecoder.decodeString(-3336774443590714094L), className, null, 16);
                            toastText = StringDecoder.decodeString(-3336774675518948078L);
                            TextHelpers.showToast(0, toastText);
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        State keyState = (MutableState) this.arg0;
                        StateMap states = (StateMap) this.arg1;
                        MutableState dialogState = (MutableState) this.arg2;
                        // Looks up the state for the current key, replaces it with a copy in which
                        // one field is set to decoded text, then closes the dialog by setting its
                        // state to false.
                        EntryKey key = (EntryKey) keyState.getValue();
                        EntryState state = (EntryState) MapUtils.getValueOrThrow(key, states);
                        StringDecoder.decodeString(-3334886281478111982L);
                        state.getClass();
                        states.put(key,
                                EntryState.copy(state, null, StringDecoder.decodeString(-3334886294363013870L), false, 0,
                                false, null, false, null, null, null, null, 0, 0, null, false, 32765));
                        dialogState.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable undeclared) {
            // Every throwable, checked or unchecked, leaves through rethrow, so invoke needs no
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // With erasure the cast to T is unchecked, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
