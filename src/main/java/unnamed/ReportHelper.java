/*
 * Shows a report dialog for a log file and draws its parts with Compose-style composer calls.
 * showLogDialog reads the log, capped at 30720 bytes, and builds a ScreenConfig from BuildInfo. It
 * then runs the screen through TaskRunner with UiCallbacks and ScreenContent, which share the
 * `scheduled` flag that finishOnce uses so the closing callbacks run at most once.
 * drawReportDialog, drawReportContent and drawReportIcon each open a restart group, use a dirty
 * bitmask to decide whether to redraw or skip, and register a block that calls them again on
 * recomposition. scheduleShow posts a DelayedShow on the main looper one second later.
 * checkPackage feeds the text from getPidLog into RuntimeUtils.verifyPackage and returns false on
 * any failure.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * All members are static except the composable drawing methods, which are called on an instance
 * such as `instance` or `INSTANCE`.
 */
public final class ReportHelper {

    /**
     * Assigned in the static initializer. drawReportDialog calls getClass on it, so it must be
     * non-null before the first composition.
     */
    public static final ReportHelper instance;
    /**
     * A separate object from `instance`, created when this field is initialized rather than inside
     * the static block.
     */
    public static final ReportHelper INSTANCE = new ReportHelper();

    static {
        // Both decodeString results are discarded; only the calls run, before `instance` is built.
        StringDecoder.decodeString(-3336810358107243246L);
        StringDecoder.decodeString(-3336810439711621870L);
        instance = new ReportHelper();
    }

    /**
     * Builds a file path from a decoded prefix, the current process id and a decoded suffix, then
     * reads the file as UTF-8 and passes it to trimTrailing with '\0' to drop trailing NUL
     * characters. Any Throwable, including a missing file, returns a decoded fallback string
     * instead, so callers never see an exception from here.
     */
    public static String getPidLog() {
        try {
            return StringUtils.trimTrailing(FileStreams.readFileText(new File(StringDecoder.decodeString(-3336786228980974318L)
                    + android.os.Process.myPid() + StringDecoder.decodeString(-3336786259045745390L)),
                    TextCharsets.UTF_8), '\0');
        } catch (Throwable e) {
            return StringDecoder.decodeString(-3336786297700451054L);
        }
    }

    /**
     * Loads the log at `path`. If nothing could be read, it invokes onDismiss then onReportClick
     * and returns without showing anything. Otherwise it runs the report screen through TaskRunner
     * and logs either success or the error. On error, finishOnce is called with terminal=false, so
     * only onReportClick runs, and only if `scheduled` was still false.
     */
    public static void showLogDialog(Activity activity,
                                     Path path,
                                     String logText,
                                     String timestamp,
                                     String orientation,
                                     Action onDismiss,
                                     Transform onCopy,
                                     Action onReportClick) {
        StringDecoder.decodeString(-3336786903290839790L);
        // The result is discarded, but getClass throws NullPointerException when activity is null,
        // so a null activity fails here before any file work.
        activity.getClass();
        StringDecoder.decodeString(-3336786941945545454L);
        StringDecoder.decodeString(-3336786997780120302L);
        StringDecoder.decodeString(-3336787053614695150L);
        StringDecoder.decodeString(-3336787105154302702L);
        StringDecoder.decodeString(-3336787156693910254L);
        StringDecoder.decodeString(-3336787229708354286L);
        StringDecoder.decodeString(-3336787294132863726L);
        CacheManager2.INSTANCE.getClass();
        StringDecoder.decodeString(-3336525339782513390L);
        // Stays null when the file is absent, is not a regular file, or any read step fails; a
        // null value later selects the early-exit branch.
        String text = null;

        // Success paths use `break readLog`, which skips the error logging below. Failures use
        // `break readFailed` with readError set, which lands on the error log after the inner
        // block.
        readLog:
        {
            IOException readError;
            readFailed:
            {
                byte[] buf;
                InputStream stream;
                try {
                    // Passing an empty LinkOption array means no NOFOLLOW_LINKS, so a symbolic
                    // link is followed and judged by its target.
                    if (!Files.exists(path, Arrays.copyOf(new LinkOption[0], 0))
                            || !Files.isRegularFile(path, Arrays.copyOf(new LinkOption[0], 0))) {
                        break readLog;
                    }
                    long sizeBytes = Files.size(path);
                    // A file of exactly 30720 bytes is still read whole; at 30721 bytes the
                    // truncating path below is taken.
                    if (sizeBytes <= 30720L) {
                        text = PathFiles.readFileString(path, TextCharsets.UTF_8);
                        break readLog;
                    }

                    // Larger logs are cut down to their first 30720 bytes.
                    Logger logger = Logger.INSTANCE;
                    String tag = StringDecoder.decodeString(-3336525374142251758L);
                    // The warning message carries the real file size, for example 50000, between
                    // two decoded pieces.
                    String message = StringDecoder.decodeString(-3336525447156695790L) + sizeBytes
                            + StringDecoder.decodeString(-3336525576005714670L);
                    logger.getClass();
                    Logger.logWarning(tag, message);
                    // The buffer holds exactly the cap; readLen below is the count returned by
                    // this single read call.
                    buf = new byte[30720];
                    stream = Files.newInputStream(path, Arrays.copyOf(new OpenOption[0], 0));
                    StringDecoder.decodeString(-3336525726329570030L);
                    stream.getClass();
                } catch (IOException e) {
                    readError = e;
                    break readFailed;
                }

                int readLen;
                try {
                    // If the read throws, closeFinally gets both the stream and the error before
                    // it is rethrown. A rethrown IOException becomes readError and goes to the
                    // error log; any other Throwable leaves showLogDialog.
                    readLen = stream.read(buf);
                } catch (Throwable e) {
                    try {
                        RuntimeUtils.closeFinally(stream, e);
                        throw e;
                    } catch (IOException closeError) {
                        readError = closeError;
                        break readFailed;
                    }
                }

                try {
                    // The stream is closed before decoding. A close failure is caught below and
                    // leaves text null.
                    stream.close();
                    Charset charset = StandardCharsets.UTF_8;
                    StringDecoder.decodeString(-3336525812228915950L);
                    charset.getClass();
                    // If the 30720-byte cut splits a multi-byte UTF-8 character, the String
                    // constructor replaces the partial sequence with U+FFFD. A decoded suffix is
                    // then appended to the bytes that were read.
                    text = new String(buf, 0, readLen, charset).concat(StringDecoder.decodeString(-3336525837998719726L));
                    break readLog;
                } catch (IOException e) {
                    readError = e;
                }
            }

            // Reached only through readFailed, so readError is always assigned here, and text is
            // still null.
            Logger logger = Logger.INSTANCE;
            String tag = StringDecoder.decodeString(-3336526370574664430L);
            String message = StringDecoder.decodeString(-3336526443589108462L);
            logger.getClass();
            Logger.logErrorWithThrowable(tag, message, readError);
        }

        // Logs the orientation and path, then calls onDismiss before onReportClick. No dialog and
        // no TaskRunner call happen on this path.
        if (text == null) {
            Logger logger = Logger.INSTANCE;
            String tag = StringDecoder.decodeString(-3336787341377503982L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336787422981882606L, builder, orientation);
            String message = builder.append(StringDecoder.decodeString(-3336787581895672558L)).append(path).toString();
            logger.getClass();
            Logger.logWarning(tag, message);
            onDismiss.invoke();
            onReportClick.invoke();
            return;
        }

        // `done` is set only after TaskRunner returns a non-Failure result. `scheduled` is shared
        // with UiCallbacks, ScreenContent and finishOnce as the guard that lets the closing
        // callbacks run only once.
        AtomicBoolean done = new AtomicBoolean(false);
        AtomicBoolean scheduled = new AtomicBoolean(false);
        BuildDetails buildInfo = BuildInfo.info;
        String name = buildInfo.name;
        String buildType = buildInfo.buildType;
        String buildFlavor = buildInfo.buildFlavor;
        String versionName = buildInfo.versionName;
        int versionCode = buildInfo.versionCode;
        // Copies the build fields from BuildInfo.info together with the caller's orientation;
        // content.name appears in the info log below and in the report header.
        ScreenConfig content = new ScreenConfig(versionCode, name, buildType, buildFlavor, versionName, orientation);
        Logger logger = Logger.INSTANCE;
        String tag = StringDecoder.decodeString(-3336787611960443630L);
        StringBuilder builder = new StringBuilder();
        StringBuilders.appendDecoded(-3336787693564822254L, builder, orientation);
        String message = builder.append(StringDecoder.decodeString(-3336787749399397102L))
                .append(content.name).append(StringDecoder.decodeString(-3336787805233971950L))
                .append(path).toString();
        logger.getClass();
        Logger.logInfo(tag, message);
        String title = StringDecoder.decodeString(-3336787835298743022L);
        // UiCallbacks receives both flags plus the same orientation and callbacks that finishOnce
        // would use.
        UiCallbacks callbacks = new UiCallbacks(done, scheduled, orientation, onDismiss, onReportClick, 0);
        // ScreenContent gets the full logText as well as the text read from disk, and shares the
        // same `scheduled` flag.
        ScreenContent screenContent = new ScreenContent(activity, path, text, logText, timestamp, content, onCopy,
                scheduled, orientation, onDismiss, onReportClick);
        // The result is either a Failure or some other value; the two checks below treat these
        // cases separately.
        Object result = TaskRunner.run(activity, title, null, false, callbacks, null,
                new Action4(-1239770988, true, screenContent), 44);
        // Any result that is not a Failure counts as shown, marks `done` and logs an info line
        // with the orientation.
        if (!(result instanceof Failure)) {
            done.set(true);
            String shownTag = StringDecoder.decodeString(-3336787925493056238L);
            StringBuilder shownBuilder = new StringBuilder();
            StringBuilders.appendDecoded(-3336788007097434862L, shownBuilder, orientation);
            Logger.logInfo(shownTag, shownBuilder.append(StringDecoder.decodeString(-3336788071521944302L)).toString());
        }

        // Results.exceptionOrNull supplies the throwable for the error branch below; when it
        // returns null, that branch is skipped.
        Throwable error = Results.exceptionOrNull(result);
        if (error != null) {
            String errorTag = StringDecoder.decodeString(-3336788183191093998L);
            StringBuilder errorBuilder = new StringBuilder();
            StringBuilders.appendDecoded(-3336788264795472622L, errorBuilder, orientation);
            Logger.logErrorWithThrowable(errorTag,
                    errorBuilder.append(StringDecoder.decodeString(-3336788359284753134L)).toString(), error);
            // terminal=false means onDismiss is not called here; only onReportClick (the
            // onTerminal slot) runs, and only if the compareAndSet on `scheduled` succeeds.
            finishOnce(scheduled, orientation, onDismiss, onReportClick,
                    StringDecoder.decodeString(-3336788470953902830L), false);
        }
    }

    /**
     * Creates a main-looper Handler and posts a DelayedShow 1000 ms later, passing the handler
     * itself and a fresh Reference into it along with the title and callbacks. The call returns at
     * once; all later work happens on the main thread.
     */
    public static void scheduleShow(ReportHelper helper,
                                    String title,
                                    Action onDone,
                                    Callback onTerminal,
                                    Callback actions) {
        // The result is discarded, but a null helper throws NullPointerException here.
        helper.getClass();
        StringDecoder.decodeString(-3336786301995418350L);
        StringDecoder.decodeString(-3336786319175287534L);
        StringDecoder.decodeString(-3336786362124960494L);
        StringDecoder.decodeString(-3336786396484698862L);
        Handler handler = new Handler(Looper.getMainLooper());
        Reference attempts = new Reference();
        handler.postDelayed(new DelayedShow(title, attempts, actions, handler, onDone, onTerminal), 1000L);
    }

    /**
     * Returns the Boolean from verifyPackage, which gets the getPidLog text and the application's
     * package name. getPidLog catches everything itself, so the Failure here comes from
     * getPackageName or verifyPackage, and any such Throwable yields FALSE.
     */
    public static boolean checkPackage(Application application) {
        StringDecoder.decodeString(-3336786181736334062L);
        application.getClass();
        Object result;
        try {
            result = RuntimeUtils.verifyPackage(getPidLog(), application.getPackageName());
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (result instanceof Failure ? fallback : result);
    }

    /**
     * Runs the closing callbacks at most once per flag. With two calls on the same flag, the first
     * flips it from false to true, logs orientation, reason and terminal, and invokes the
     * callbacks; the second fails compareAndSet and returns. When terminal is true, onDone runs
     * before onTerminal; onTerminal runs on every first call.
     */
    public static final void finishOnce(AtomicBoolean terminalHandled,
                                        String orientation,
                                        Action onDone,
                                        Action onTerminal,
                                        String reason,
                                        boolean terminal) {
        if (!terminalHandled.compareAndSet(false, true)) {
            return;
        }
        Logger logger = Logger.INSTANCE;
        String tag = StringDecoder.decodeString(-3336799105292927726L);
        StringBuilder builder = new StringBuilder();
        StringBuilders.appendDecoded(-3336799186897306350L, builder, orientation);
        StringBuilders.appendDecoded(-3336799255616783086L, builder, reason);
        String message = builder.append(StringDecoder.decodeString(-3336799294271488750L)).append(terminal).toString();
        logger.getClass();
        Logger.logInfo(tag, message);
        if (terminal) {
            onDone.invoke();
        }
        onTerminal.invoke();
    }

    /**
     * Draws the header card: a rounded, padded surface-colored column holding the title,
     * timestamp, build line and app version line. content contributes bit 4 (changed) or 2 and
     * timestamp contributes 32 or 16. With changed=0 and both unchanged, dirty is 18 and (dirty &
     * 0x13) equals 18, so the second argument to shouldExecute is false; if content changed, dirty
     * is 20, masked to 16, and drawing runs.
     */
    public final void drawReportContent(ScreenConfig content, String timestamp, Composer composer, int changed) {
        composer.startRestartGroup(-785094247);
        StringDecoder.decodeString(-3336795965671834350L);
        int dirty = changed | (composer.changed(content) ? 4 : 2) | (composer.changed(timestamp) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The order is clip to an 8-radius rounded shape, then fill with surfaceColor, then
            // pad with 14 and 12, so the padding sits inside the colored area.
            Modifier modifier = Clipping.clip(Modifiers.EMPTY, RoundedShapes.of(8.0F));
            Palette palette = ThemeHolder.INSTANCE;
            Modifier modifier2 = Paddings.padded(RequestFactory.background(modifier,
                    ThemeHolder.INSTANCE.surfaceColor, RequestFactory.RECTANGLE_SHAPE), 14.0F, 12.0F);
            // The column spaces its children by 5 using this arrangement and aligns them to START.
            ArrangementSpec arrangement = new ArrangementSpec(5.0F, true, new SpacingAlignment(4));
            StringDecoder.decodeString(-3336796807485424366L);
            MeasurePolicy measurePolicy = LayoutFactory.createLayout(arrangement, Alignments.START, composer, 6);
            StringDecoder.decodeString(-3336797275636859630L);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifier3 = JsonFactory.composedModifier(composer, modifier2);
            ConstantsHolder2.DEFAULT.getClass();
            NodeFactory factory = Keys.CONSTRUCTOR;
            StringDecoder.decodeString(-3336797632119145198L);
            // On first composition (inserting) a new node is created from the factory; otherwise
            // the existing node is reused. Either way the setters below then push the measure
            // policy, local map, key hash, layout direction and modifier into it, so the node must
            // be opened before any of them run.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(Keys.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(Keys.SET_DENSITY, composer, localMap);
            Integer keyHash = compositeKeyHash;
            NodeUpdater.set(Keys.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            NodeUpdater.initDefault(composer, Keys.SET_LAYOUT_DIRECTION);
            NodeUpdater.set(Keys.SET_MODIFIER, composer, modifier3);
            StringDecoder.decodeString(-3336797984306463470L);
            StringDecoder.decodeString(-3336798104565547758L);
            String title = StringDecoder.decodeString(-3336798486817637102L) + content.name;
            long titleColor = ThemeHolder.INSTANCE.titleColor;
            TextFont font = TextFonts.PRIMARY;
            // Title line: a decoded prefix plus content.name, size 12, in titleColor with the
            // EMPHASIS weight.
            TextViews.text(title, null, titleColor, ComposeViews.packIntAsFloat(12), FontWeights.EMPHASIS,
                    font, 0L, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
            TextViews.text(StringBuilders.buildDecoded(-3336798546947179246L, new StringBuilder(), timestamp), null,
                    ThemeHolder.INSTANCE.textColor, ComposeViews.packIntAsFloat(11), null, font, 0L, 0L, 0,
                    false, 0, 0, null, composer, 24576, 0, 261994);
            // Build line: versionName and '/', then buildType and buildFlavor each followed by a
            // decoded piece. The builder, versionCode and ')' are then passed to appendAndFinish
            // to form the text.
            StringBuilder builder = new StringBuilder();
            builder.append(content.versionName);
            builder.append('/');
            StringBuilders.appendWithDecoded(builder, content.buildType, -3336798607076721390L);
            StringBuilders.appendWithDecoded(builder, content.buildFlavor, -3336798624256590574L);
            TextViews.text(ComposeHelpers.appendAndFinish(builder, content.versionCode, ')'), null,
                    ThemeHolder.INSTANCE.textColor, ComposeViews.packIntAsFloat(12), null, null, 0L, 0L, 0, false, 0,
                    0, null, composer, 24576, 0, 262122);
            // This line uses AppInfo's version name and code rather than the ScreenConfig values,
            // followed by the orientation.
            TextViews.text(StringDecoder.decodeString(-3336798637141492462L) + AppInfo.getVersionName()
                    + StringDecoder.decodeString(-3336798654321361646L) + AppInfo.getVersionCode()
                    + StringDecoder.decodeString(-3336798667206263534L) + content.orientation, null,
                    ThemeHolder.INSTANCE.textColor, ComposeViews.packIntAsFloat(12), null, null, 0L, 0L, 0, false, 0,
                    0, null, composer, 24576, 0, 262122);
            // Closes the column node opened by startReusableNode above; every start must be
            // matched before endRestartGroup.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when no restart is needed. Otherwise the block stores the
        // same arguments so the composer can call this method again on its own.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DispatchFunction5(this, content, timestamp, changed, 5);
        }
    }

    /**
     * Hosts the report inside composeHostView. Each of the nine parameters gets a three-bit field
     * starting at bit 1 (activity 4/2, composeHostView 32/16, path 256/128, logText 2048/1024, and
     * so on up to onReportClick 67108864/33554432). The mask 0x2492493 keeps bit 0 and each
     * field's "unchanged" bit. It equals 38347922 only when all nine report unchanged and bit 0 is
     * clear, which is the case where the second argument to shouldExecute is false.
     */
    public final void drawReportDialog(Activity activity,
                                       View composeHostView,
                                       Path path,
                                       String logText,
                                       String timestamp,
                                       String orientation,
                                       ScreenConfig content,
                                       Transform onCopy,
                                       Transform onReportClick,
                                       Composer composer,
                                       int changed) {
        composer.startRestartGroup(-2079365970);
        StringDecoder.decodeString(-3336788531083444974L);
        int dirty = changed | (composer.changedInstance(activity) ? 4 : 2)
                | (composer.changedInstance(composeHostView) ? 32 : 16)
                | (composer.changedInstance(path) ? 256 : 128) | (composer.changed(logText) ? 2048 : 1024)
                | (composer.changed(timestamp) ? 16384 : 8192)
                | (composer.changed(orientation) ? 131072 : 65536)
                | (composer.changed(content) ? 1048576 : 524288)
                | (composer.changedInstance(onCopy) ? 8388608 : 4194304)
                | (composer.changedInstance(onReportClick) ? 67108864 : 33554432);
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            StringDecoder.decodeString(-3336790012847162094L);
            // The three remembered values (expanded flag, displayed text, producer) are read and
            // written in this fixed order, so reordering or conditionally skipping one would
            // mismatch the stored values. The expanded flag starts as FALSE on the first
            // composition.
            Object remembered = composer.rememberedValue();
            EmptySlot empty = ComposerSlots.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            StateHolder expanded = (StateHolder) remembered;
            StringDecoder.decodeString(-3336790206120690414L);
            // 0x1c00 isolates logText's field (1024, 2048, 4096). A value of exactly 2048 means
            // composer.changed(logText) returned true, which forces the displayed text to be
            // recomputed; 1024 (unchanged) keeps the stored text unless the slot is still empty.
            int logTextChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object shown = composer.rememberedValue();
            if (logTextChanged != 0 || shown == empty) {
                ReportHelper.instance.getClass();
                StringDecoder.decodeString(-3336786430844437230L);
                // The dialog shows at most 15360 characters of the log.
                if (logText.length() > 15360) {
                    // For a 20000-character log, truncate keeps 15360 characters and a decoded
                    // suffix is appended. The full logText still goes to ScreenContent separately
                    // from shownText.
                    shown = StringUtils.truncate(15360, logText).concat(StringDecoder.decodeString(-3336786473794110190L));
                } else {
                    shown = logText;
                }
                composer.updateRememberedValue(shown);
            }
            String shownText = (String) shown;
            String stateKey = StringDecoder.decodeString(-3336790399394218734L);
            StringDecoder.decodeString(-3336790416574087918L);
            // A new AsyncGcCoordinator replaces the stored producer whenever the activity instance
            // changes, so the async state is never tied to a previous activity.
            boolean activityChanged = composer.changedInstance(activity);
            Object producer = composer.rememberedValue();
            if (activityChanged || producer == empty) {
                producer = new AsyncGcCoordinator(activity, null, 5);
                composer.updateRememberedValue(producer);
            }
            // dirty << 3 & 0x70 moves activity's bits into the next field position: a changed
            // activity (4) becomes 32, giving flags 38 after the | 6.
            StateHolder asyncState = StateFactory.rememberAsyncState(stateKey, activity, (SuspendProducer) producer,
                    composer, dirty << 3 & 0x70 | 6);
            // dirty >> 3 & 0xe moves composeHostView's bits (32 or 16) down to 4 or 2 for
            // composeInView. The lambda is remembered under a fixed key and captures the expanded
            // state, async state, shown text and both callbacks.
            ComposeViews.composeInView(composeHostView, null,
                    ComposableLambdas.rememberLambda(-1797705780,
                            new ScreenContent(orientation, timestamp, content, expanded, asyncState, shownText, onCopy,
                                    logText, path, activity, onReportClick), composer),
                    composer, dirty >> 3 & 0xe | 0x180);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block holds the original `changed` value rather than `dirty`, so the
            // dirty bits are recomputed each time the method is restarted.
            scope.updateBlock = new DrawReportDialogCallback(this, activity, composeHostView, path, logText, timestamp,
                    orientation, content, onCopy, onReportClick, changed);
        }
    }

    /**
     * Forwards unchanged to drawReportContent; screenContent below does the same.
     */
    public final void drawValue(ScreenConfig content, String timestamp, Composer composer, int changed) {
        drawReportContent(content, timestamp, composer, changed);
    }

    public final void screenContent(ScreenConfig content, String timestamp, Composer composer, int changed) {
        drawReportContent(content, timestamp, composer, changed);
    }

    /**
     * Forwards unchanged to drawReportIcon; textContent below does the same.
     */
    public final void drawLabel(String title, String body, Composer composer, int changed) {
        drawReportIcon(title, body, composer, changed);
    }

    public final void textContent(String title, String body, Composer composer, int changed) {
        drawReportIcon(title, body, composer, changed);
    }

    /**
     * Draws a row with 12 spacing, centered vertically. It holds a 44-size rounded box tinted with
     * iconColor at 0.09 alpha containing a 24-size icon, then a column weighted to take the rest
     * of the width with the title and body texts. title sets 4 or 2 and body 32 or 16, and the
     * same 0x13 test as drawReportContent decides between drawing and skipping.
     */
    public final void drawReportIcon(String title, String body, Composer composer, int changed) {
        composer.startRestartGroup(-43486740);
        StringDecoder.decodeString(-3336790609847616238L);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(body) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Colors rowScope = Colors.INSTANCE;
            EmptyModifier modifierBase = Modifiers.EMPTY;
            ArrangementSpec arrangement = new ArrangementSpec(12.0F, true, new SpacingAlignment(4));
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            StringDecoder.decodeString(-3336791395826631406L);
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(arrangement, centerVertically, composer, 54);
            StringDecoder.decodeString(-3336791842503230190L);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifier = JsonFactory.composedModifier(composer, modifierBase);
            ConstantsHolder2.DEFAULT.getClass();
            NodeFactory factory = Keys.CONSTRUCTOR;
            StringDecoder.decodeString(-3336792198985515758L);
            // First of three nested nodes: this row, then the icon box, then the text column. The
            // endNode calls below close them innermost first: the box, then the column, then the
            // row.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Keys.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setDensity = Keys.SET_DENSITY;
            NodeUpdater.set(setDensity, composer, localMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter setCompositeKeyHash = Keys.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setCompositeKeyHash, composer, keyHash);
            NodeSetter setLayoutDirection = Keys.SET_LAYOUT_DIRECTION;
            NodeUpdater.initDefault(composer, setLayoutDirection);
            NodeSetter setModifier = Keys.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, modifier);
            StringDecoder.decodeString(-3336792551172834030L);
            StringDecoder.decodeString(-3336792662841983726L);
            // The size is set before the clip, and the clip before the background, so the
            // translucent tint stays inside the rounded 44 square.
            Modifier iconBox = Clipping.clip(Modifiers.size(rowScope, 44.0F), RoundedShapes.of(8.0F));
            Palette palette = ThemeHolder.INSTANCE;
            Modifier iconBackground = RequestFactory.background(iconBox,
                    LongEquality.withAlpha(0.09F, ThemeHolder.INSTANCE.iconColor), RequestFactory.RECTANGLE_SHAPE);
            BoxAlignment center = Alignments.CENTER;
            StringDecoder.decodeString(-3336792924834988782L);
            // The box centers its single child, the icon, using this measure policy.
            MeasurePolicy boxPolicy = MeasurePolicies.createBoxMeasurePolicy(center, false);
            StringDecoder.decodeString(-3336793324266947310L);
            int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier modifier2 = JsonFactory.composedModifier(composer, iconBackground);
            StringDecoder.decodeString(-3336793680749232878L);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setDensity, composer, localMap2);
            ComposeHelpers.applyKeyHash(compositeKeyHash2, composer, setCompositeKeyHash, composer, setLayoutDirection);
            NodeUpdater.set(setModifier, composer, modifier2);
            StringDecoder.decodeString(-3336794032936551150L);
            StringDecoder.decodeString(-3336794140310733550L);
            ListStyle icon = RequestFactory.cachedIcon;
            if (icon == null) {
                // Bug icon, built once and cached.
                ImageVectorBuilder iconBuilder = new ImageVectorBuilder("bug_report", 24.0F, 24.0F, 960.0F, 960.0F, 0L, 0,
                        false, 224);
                SolidBrush fill = new SolidBrush(ColorValues.fromArgb(4278190080L));
                int defaultFillType = FillTypes.DEFAULT;
                PathBuilder pathBuilder = new PathBuilder();
                // Relative commands offset from the current point: after moveTo(480, 760),
                // quadToRelative(66, 0, 113, -47) ends at (593, 713).
                pathBuilder.moveTo(480.0F, 760.0F);
                pathBuilder.quadToRelative(66.0F, 0.0F, 113.0F, -47.0F);
                pathBuilder.reflectiveQuadToRelative(47.0F, -113.0F);
                pathBuilder.verticalLineToRelative(-160.0F);
                pathBuilder.quadToRelative(0.0F, -66.0F, -47.0F, -113.0F);
                pathBuilder.reflectiveQuadToRelative(-113.0F, -47.0F);
                pathBuilder.quadToRelative(-66.0F, 0.0F, -113.0F, 47.0F);
                pathBuilder.reflectiveQuadToRelative(-47.0F, 113.0F);
                pathBuilder.verticalLineToRelative(160.0F);
                pathBuilder.quadToRelative(0.0F, 66.0F, 47.0F, 113.0F);
                pathBuilder.reflectiveQuadToRelative(113.0F, 47.0F);
                pathBuilder.close();
                pathBuilder.moveToRelative(-80.0F, -120.0F);
                pathBuilder.horizontalLineToRelative(160.0F);
                pathBuilder.verticalLineToRelative(-80.0F);
                pathBuilder.horizontalLineTo(400.0F);
                pathBuilder.verticalLineToRelative(80.0F);
                pathBuilder.close();
                pathBuilder.moveToRelative(0.0F, -160.0F);
                pathBuilder.horizontalLineToRelative(160.0F);
                pathBuilder.verticalLineToRelative(-80.0F);
                pathBuilder.horizontalLineTo(400.0F);
                pathBuilder.verticalLineToRelative(80.0F);
                pathBuilder.close();
                pathBuilder.moveToRelative(80.0F, 40.0F);
                pathBuilder.close();
                pathBuilder.moveToRelative(0.0F, 320.0F);
                pathBuilder.quadToRelative(-65.0F, 0.0F, -120.5F, -32.0F);
                pathBuilder.reflectiveQuadTo(272.0F, 720.0F);
                pathBuilder.horizontalLineTo(160.0F);
                pathBuilder.verticalLineToRelative(-80.0F);
                pathBuilder.horizontalLineToRelative(84.0F);
                pathBuilder.quadToRelative(-3.0F, -20.0F, -3.5F, -40.0F);
                pathBuilder.reflectiveQuadToRelative(-0.5F, -40.0F);
                pathBuilder.horizontalLineToRelative(-80.0F);
                pathBuilder.verticalLineToRelative(-80.0F);
                pathBuilder.horizontalLineToRelative(80.0F);
                pathBuilder.quadToRelative(0.0F, -20.0F, 0.5F, -40.0F);
                pathBuilder.reflectiveQuadToRelative(3.5F, -40.0F);
                pathBuilder.horizontalLineToRelative(-84.0F);
                pathBuilder.verticalLineToRelative(-80.0F);
                pathBuilder.horizontalLineToRelative(112.0F);
                pathBuilder.quadToRelative(14.0F, -23.0F, 31.5F, -43.0F);
                pathBuilder.reflectiveQuadToRelative(40.5F, -35.0F);
                pathBuilder.lineToRelative(-64.0F, -66.0F);
                pathBuilder.lineToRelative(56.0F, -56.0F);
                pathBuilder.lineToRelative(86.0F, 86.0F);
                pathBuilder.quadToRelative(28.0F, -9.0F, 57.0F, -9.0F);
                pathBuilder.reflectiveQuadToRelative(57.0F, 9.0F);
                pathBuilder.lineToRelative(88.0F, -86.0F);
                pathBuilder.lineToRelative(56.0F, 56.0F);
                pathBuilder.lineToRelative(-66.0F, 66.0F);
                pathBuilder.quadToRelative(23.0F, 15.0F, 41.5F, 34.5F);
                pathBuilder.reflectiveQuadTo(688.0F, 320.0F);
                pathBuilder.horizontalLineToRelative(112.0F);
                pathBuilder.verticalLineToRelative(80.0F);
                pathBuilder.horizontalLineToRelative(-84.0F);
                pathBuilder.quadToRelative(3.0F, 20.0F, 3.5F, 40.0F);
                pathBuilder.reflectiveQuadToRelative(0.5F, 40.0F);
                pathBuilder.horizontalLineToRelative(80.0F);
                pathBuilder.verticalLineToRelative(80.0F);
                pathBuilder.horizontalLineToRelative(-80.0F);
                pathBuilder.quadToRelative(0.0F, 20.0F, -0.5F, 40.0F);
                pathBuilder.reflectiveQuadToRelative(-3.5F, 40.0F);
                pathBuilder.horizontalLineToRelative(84.0F);
                pathBuilder.verticalLineToRelative(80.0F);
                pathBuilder.horizontalLineTo(688.0F);
                pathBuilder.quadToRelative(-32.0F, 56.0F, -87.5F, 88.0F);
                pathBuilder.reflectiveQuadTo(480.0F, 840.0F);
                pathBuilder.close();
                ImageVectorBuilder.addPath(iconBuilder, pathBuilder.nodes, fill);
                icon = iconBuilder.build();
                // Stored in a static field, so later compositions and calls from other rows reuse
                // the built icon instead of rebuilding the path.
                RequestFactory.cachedIcon = icon;
            }

            long iconColor = ThemeHolder.INSTANCE.iconColor;
            // The icon is drawn at 24 inside the 44 box, with iconColor passed as the color at
            // draw time.
            Drawing.drawIcon(icon, null, Modifiers.size(rowScope, 24.0F), iconColor, composer, 432, 0);
            // Closes the icon box; the next node opened becomes the row's second child, not a
            // child of the box.
            composer.endNode(true);
            // Weight 1 with fill=true gives the text column all the row width left after the 44
            // box and 12 spacing.
            LayoutWeight weight = new LayoutWeight(1.0F, true);
            StringDecoder.decodeString(-3336794342174196462L);
            MeasurePolicy columnPolicy = LayoutFactory.createLayout(Arrangements.TOP, Alignments.START, composer, 0);
            StringDecoder.decodeString(-3336794810325631726L);
            int compositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap3 = composer.currentCompositionLocalMap();
            Modifier modifier3 = JsonFactory.composedModifier(composer, weight);
            StringDecoder.decodeString(-3336795166807917294L);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setDensity, composer, localMap3);
            ComposeHelpers.applyKeyHash(compositeKeyHash3, composer, setCompositeKeyHash, composer, setLayoutDirection);
            NodeUpdater.set(setModifier, composer, modifier3);
            StringDecoder.decodeString(-3336795518995235566L);
            StringDecoder.decodeString(-3336795639254319854L);
            // dirty & 0xe passes title's own change bits to the text call, so the title text is
            // redrawn along with this row when title changes.
            TextViews.text(title, null, ThemeHolder.INSTANCE.subtitleColor, ComposeViews.packIntAsFloat(19),
                    FontWeights.HEADING, null, 0L, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x186000, 0, 262058);
            // The body goes through TextFormats.format and then gets a decoded prefix, and is
            // shown at size 13 in textColor.
            TextViews.text(TextFormats.withDecodedPrefix(-3336795901247324910L, TextFormats.format(body)), null,
                    ThemeHolder.INSTANCE.textColor, ComposeViews.packIntAsFloat(13), null, null, 0L, 0L, 0, false, 0,
                    0, null, composer, 24576, 0, 262122);
            // The first endNode closes the text column and the second closes the outer row,
            // balancing the startReusableNode calls above.
            composer.endNode(true);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Same restart pattern as drawReportContent, capturing title, body and the original
            // `changed`; the trailing 4 differs from the 5 used there.
            scope.updateBlock = new DispatchFunction5(this, title, body, changed, 4);
        }
    }
}
