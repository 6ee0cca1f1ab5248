/*
 * Scans a list of archive entries for lines that match a fixed table of rules and builds a
 * `ScanReport`. `scanArchive` keeps the rules whose owner id is in the enabled set. It then
 * creates shared counters, a visited-path set and lists for findings and skipped entries, and
 * calls `scanEntry` on each root at depth 0. `scanEntry` recurses into directories and filters
 * files by package, extension, size and global budgets. It reads each accepted file into memory
 * and records a `ScanIssue` for every rule that matches a piece of a line. Both methods can
 * suspend: they park their locals in a continuation object under a numeric label, yield through
 * `StateEmitter.awaitValue` and report progress through the `FlowCollector`.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class JarScanner {
    /**
     * Shared instance used to call `scanArchive`; that method keeps no state on the instance, so
     * separate calls share only the static rule tables.
     */
    public static final JarScanner INSTANCE = new JarScanner();
    /**
     * Compared with a directory's name after it is lowercased with `Locale.ROOT` in `scanEntry`. A
     * directory whose lowered name is in this set is recorded as skipped and its children are
     * never listed, but the report is not marked incomplete.
     */
    public static final Set forbiddenNames = ArrayHelpers.toSet(new String[]{StringPool.decodeString(-3335754388857914094L),
            StringPool.decodeString(-3335754410332750574L), StringPool.decodeString(-3335754444692488942L),
            StringPool.decodeString(-3335754479052227310L), StringPool.decodeString(-3335754504822031086L),
            StringPool.decodeString(-3335754564951573230L), StringPool.decodeString(-3335754607901246190L),
            StringPool.decodeString(-3335754663735821038L), StringPool.decodeString(-3335754693800592110L),
            StringPool.decodeString(-3335754723865363182L), StringPool.decodeString(-3335754801174774510L),
            StringPool.decodeString(-3335754899959022318L), StringPool.decodeString(-3335754934318760686L),
            StringPool.decodeString(-3335754955793597166L), StringPool.decodeString(-3335754972973466350L),
            StringPool.decodeString(-3335754994448302830L)});
    // File extensions (lower case) whose content is scanned.
    public static final Set allowedPackages = ArrayHelpers.toSet(new String[]{StringPool.decodeString(-3335755020218106606L),
            StringPool.decodeString(-3335755033103008494L), StringPool.decodeString(-3335755054577844974L),
            StringPool.decodeString(-3335755063167779566L), StringPool.decodeString(-3335755076052681454L),
            StringPool.decodeString(-3335755093232550638L), StringPool.decodeString(-3335755101822485230L),
            StringPool.decodeString(-3335755119002354414L), StringPool.decodeString(-3335755131887256302L),
            StringPool.decodeString(-3335755149067125486L), StringPool.decodeString(-3335755170541961966L),
            StringPool.decodeString(-3335755192016798446L), StringPool.decodeString(-3335755209196667630L),
            StringPool.decodeString(-3335755256441307886L), StringPool.decodeString(-3335755286506078958L),
            StringPool.decodeString(-3335755303685948142L), StringPool.decodeString(-3335755325160784622L),
            StringPool.decodeString(-3335755338045686510L), StringPool.decodeString(-3335755350930588398L),
            StringPool.decodeString(-3335755368110457582L), StringPool.decodeString(-3335755385290326766L),
            StringPool.decodeString(-3335755398175228654L), StringPool.decodeString(-3335755415355097838L),
            StringPool.decodeString(-3335755436829934318L), StringPool.decodeString(-3335755454009803502L),
            StringPool.decodeString(-3335755475484639982L), StringPool.decodeString(-3335755488369541870L),
            StringPool.decodeString(-3335755505549411054L), StringPool.decodeString(-3335755522729280238L),
            StringPool.decodeString(-3335755535614182126L), StringPool.decodeString(-3335755552794051310L),
            StringPool.decodeString(-3335755569973920494L)});
    /**
     * All 29 rules in table order. `scanArchive` filters this list by owner id, and that filtered
     * order sets the order in which rules are tried on each line piece, the order of findings for
     * one piece, and the order of rule ids in the report.
     */
    public static final List rules;

    static {
        // The array is sized to exactly the 29 rules built below and is filled slot by slot, so
        // adding a rule means growing this size and adding an assignment as well.
        MethodSignature[] ruleTable = new MethodSignature[29];
        String firstId = StringPool.decodeString(-3335755587153789678L);
        String firstTitle = StringPool.decodeString(-3335755621513528046L);
        String firstSummary = StringPool.decodeString(-3335755642988364526L);
        String firstPattern = StringPool.decodeString(-3335755677348102894L);
        String firstHint = StringPool.decodeString(-3335756029535421166L);
        // The first rule is built directly so it can carry its own fifth string. Every other rule
        // goes through `createRule`, which supplies one shared fifth string for all of them.
        MethodSignature rule1 = new MethodSignature(firstId, firstTitle, firstSummary, new Pattern2(0, firstPattern), firstHint);
        // Each `createRule` call passes four strings in the parameter order id, title, summary,
        // pattern, and gets back a rule whose `Pattern2` is built from the fourth.
        MethodSignature rule2 = createRule(StringPool.decodeString(-3335756166974374638L),
                StringPool.decodeString(-3335756201334113006L), StringPool.decodeString(-3335756222808949486L),
                StringPool.decodeString(-3335756244283785966L));
        MethodSignature rule3 = createRule(StringPool.decodeString(-3335756459032150766L),
                StringPool.decodeString(-3335756493391889134L), StringPool.decodeString(-3335756523456660206L),
                StringPool.decodeString(-3335756553521431278L));
        MethodSignature rule4 = createRule(StringPool.decodeString(-3335756905708749550L),
                StringPool.decodeString(-3335756940068487918L), StringPool.decodeString(-3335756970133258990L),
                StringPool.decodeString(-3335757017377899246L));
        MethodSignature rule5 = createRule(StringPool.decodeString(-3335757412514890478L),
                StringPool.decodeString(-3335757446874628846L), StringPool.decodeString(-3335757476939399918L),
                StringPool.decodeString(-3335757541363909358L));
        MethodSignature rule6 = createRule(StringPool.decodeString(-3335757906436129518L),
                StringPool.decodeString(-3335757940795867886L), StringPool.decodeString(-3335757970860638958L),
                StringPool.decodeString(-3335758026695213806L));
        MethodSignature rule7 = createRule(StringPool.decodeString(-3335758421832205038L),
                StringPool.decodeString(-3335758456191943406L), StringPool.decodeString(-3335758473371812590L),
                StringPool.decodeString(-3335758503436583662L));
        MethodSignature rule8 = createRule(StringPool.decodeString(-3335758834149065454L),
                StringPool.decodeString(-3335758868508803822L), StringPool.decodeString(-3335758889983640302L),
                StringPool.decodeString(-3335758993062855406L));
        MethodSignature rule9 = createRule(StringPool.decodeString(-3335759276530696942L),
                StringPool.decodeString(-3335759310890435310L), StringPool.decodeString(-3335759332365271790L),
                StringPool.decodeString(-3335759418264617710L));
        MethodSignature rule10 = createRule(StringPool.decodeString(-3335759663077753582L),
                StringPool.decodeString(-3335759697437491950L), StringPool.decodeString(-3335759727502263022L),
                StringPool.decodeString(-3335759757567034094L));
        MethodSignature rule11 = createRule(StringPool.decodeString(-3335759886416052974L),
                StringPool.decodeString(-3335759920775791342L), StringPool.decodeString(-3335197000887141102L),
                StringPool.decodeString(-3335197061016683246L));
        MethodSignature rule12 = createRule(StringPool.decodeString(-3335197301534851822L),
                StringPool.decodeString(-3335197335894590190L), StringPool.decodeString(-3335197365959361262L),
                StringPool.decodeString(-3335197438973805294L));
        MethodSignature rule13 = createRule(StringPool.decodeString(-3335197731031581422L),
                StringPool.decodeString(-3335197765391319790L), StringPool.decodeString(-3335197795456090862L),
                StringPool.decodeString(-3335197851290665710L));
        MethodSignature rule14 = createRule(StringPool.decodeString(-3335198139053474542L),
                StringPool.decodeString(-3335198173413212910L), StringPool.decodeString(-3335198203477983982L),
                StringPool.decodeString(-3335198233542755054L));
        MethodSignature rule15 = createRule(StringPool.decodeString(-3335198525600531182L),
                StringPool.decodeString(-3335198559960269550L), StringPool.decodeString(-3335198581435106030L),
                StringPool.decodeString(-3335198628679746286L));
        MethodSignature rule16 = createRule(StringPool.decodeString(-3335198834838176494L),
                StringPool.decodeString(-3335198869197914862L), StringPool.decodeString(-3335198890672751342L),
                StringPool.decodeString(-3335198929327457006L));
        MethodSignature rule17 = createRule(StringPool.decodeString(-3335199148370789102L),
                StringPool.decodeString(-3335199182730527470L), StringPool.decodeString(-3335199204205363950L),
                StringPool.decodeString(-3335199234270135022L));
        MethodSignature rule18 = createRule(StringPool.decodeString(-3335199440428565230L),
                StringPool.decodeString(-3335199474788303598L), StringPool.decodeString(-3335199496263140078L),
                StringPool.decodeString(-3335199543507780334L));
        MethodSignature rule19 = createRule(StringPool.decodeString(-3335199801205818094L),
                StringPool.decodeString(-3335199835565556462L), StringPool.decodeString(-3335199865630327534L),
                StringPool.decodeString(-3335199917169935086L));
        MethodSignature rule20 = createRule(StringPool.decodeString(-3335200230702547694L),
                StringPool.decodeString(-3335200265062286062L), StringPool.decodeString(-3335200295127057134L),
                StringPool.decodeString(-3335200346666664686L));
        MethodSignature rule21 = createRule(StringPool.decodeString(-3335200647314375406L),
                StringPool.decodeString(-3335200681674113774L), StringPool.decodeString(-3335200698853982958L),
                StringPool.decodeString(-3335200733213721326L));
        MethodSignature rule22 = createRule(StringPool.decodeString(-3335200978026857198L),
                StringPool.decodeString(-3335201012386595566L), StringPool.decodeString(-3335201042451366638L),
                StringPool.decodeString(-3335201076811105006L));
        MethodSignature rule23 = createRule(StringPool.decodeString(-3335201519192736494L),
                StringPool.decodeString(-3335201553552474862L), StringPool.decodeString(-3335201575027311342L),
                StringPool.decodeString(-3335201613682017006L));
        MethodSignature rule24 = createRule(StringPool.decodeString(-3335201815545479918L),
                StringPool.decodeString(-3335201849905218286L), StringPool.decodeString(-3335201867085087470L),
                StringPool.decodeString(-3335201935804564206L));
        MethodSignature rule25 = createRule(StringPool.decodeString(-3335202099013321454L),
                StringPool.decodeString(-3335202133373059822L), StringPool.decodeString(-3335202163437830894L),
                StringPool.decodeString(-3335202189207634670L));
        MethodSignature rule26 = createRule(StringPool.decodeString(-3335202558574822126L),
                StringPool.decodeString(-3335202592934560494L), StringPool.decodeString(-3335202622999331566L),
                StringPool.decodeString(-3335202704603710190L));
        MethodSignature rule27 = createRule(StringPool.decodeString(-3335202940826911470L),
                StringPool.decodeString(-3335202975186649838L), StringPool.decodeString(-3335202996661486318L),
                StringPool.decodeString(-3335203031021224686L));
        MethodSignature rule28 = createRule(StringPool.decodeString(-3335203250064556782L),
                StringPool.decodeString(-3335203284424295150L), StringPool.decodeString(-3335203314489066222L),
                StringPool.decodeString(-3335203374618608366L));
        MethodSignature rule29 = createRule(StringPool.decodeString(-3335203572187103982L),
                StringPool.decodeString(-3335203606546842350L), StringPool.decodeString(-3335203636611613422L),
                StringPool.decodeString(-3335203696741155566L));
        // Slot order here becomes list order, so swapping two assignments changes the order of
        // findings and of the reported rule ids. Leaving a slot unfilled would put a null into the
        // list, and the matching loop would then fail on it.
        ruleTable[0] = rule1;
        ruleTable[1] = rule2;
        ruleTable[2] = rule3;
        ruleTable[3] = rule4;
        ruleTable[4] = rule5;
        ruleTable[5] = rule6;
        ruleTable[6] = rule7;
        ruleTable[7] = rule8;
        ruleTable[8] = rule9;
        ruleTable[9] = rule10;
        ruleTable[10] = rule11;
        ruleTable[11] = rule12;
        ruleTable[12] = rule13;
        ruleTable[13] = rule14;
        ruleTable[14] = rule15;
        ruleTable[15] = rule16;
        ruleTable[16] = rule17;
        ruleTable[17] = rule18;
        ruleTable[18] = rule19;
        ruleTable[19] = rule20;
        ruleTable[20] = rule21;
        ruleTable[21] = rule22;
        ruleTable[22] = rule23;
        ruleTable[23] = rule24;
        ruleTable[24] = rule25;
        ruleTable[25] = rule26;
        ruleTable[26] = rule27;
        ruleTable[27] = rule28;
        ruleTable[28] = rule29;
        // Built once when the class is initialised; every `scanArchive` call filters this same
        // list.
        rules = ListHelpers.toList(ruleTable);
    }

    /**
     * Appends one record of the entry's path and a reason text to the skipped list shared by the
     * whole walk. Callers that report an exception build the reason by concatenating a fixed
     * prefix with the exception's simple class name.
     */
    public static final void addSkipped(List skipped, ArchiveEntry entry, String reason) {
        skipped.add(new SkippedEntry(entry.getPath(), reason));
    }

    // Suspendable scan of one entry: directories recurse into their children,
    // files are read (up to a size limit) and matched line by line against the rules.
    public static final Object scanEntry(StateEmitter checkpoint, Set visited, BoolBox complete, IntBox filesSeen,
            Set packageFilter, IntBox filesScanned, LongBox bytesScanned, FlowCollector sink, List findings,
            LinkedHashMap packageCounts, List skipped, List rules, ArchiveEntry entry, String path,
            int depth, Continuation3 completion) {
        // Any throwable escaping the body is passed through `rethrow`, which throws it unchanged,
        // so checked exceptions from stream reads leave this method without being wrapped.
        try {
            StateEmitter stateEmitter = checkpoint;
            ScanEntryContinuation continuation;
            prepare: {
                // A continuation of this type whose label has the top bit set marks a resumption
                // of this same frame. The bit is cleared and the stored label picks the resume
                // point; for example 0x80000003 minus `Integer.MIN_VALUE` gives 3. Any other
                // completion means a fresh call, so a new continuation wraps the caller's
                // completion and starts at label 0.
                if (completion instanceof ScanEntryContinuation) {
                    continuation = (ScanEntryContinuation) completion;
                    int pendingLabel = continuation.label;
                    if ((pendingLabel & 0x80000000) != 0) {
                        continuation.label = pendingLabel - Integer.MIN_VALUE;
                        break prepare;
                    }
                }
                continuation = new ScanEntryContinuation(completion);
            }
            // On resumption `result` holds the value or failure handed back by the suspended
            // callee. Each resume branch calls `throwOnFailure` on it before using any restored
            // state.
            Object result = continuation.result;
            int label = continuation.label;
            Unit unit = Unit.INSTANCE;
            // The suspended marker is compared by identity with each callee's return value to tell
            // a real suspension from an immediate result.
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // These locals carry state between the labelled blocks below. They are declared up
            // front so that a fresh start and every resume branch can each fill in the subset that
            // the following code reads.
            int nextLineIndex = 0;
            IntBox savedFilesScanned = null;
            Unit done = null;
            String savedPackageName = null;
            byte[] savedContent = null;
            int savedLineIndex = 0;
            LinkedHashMap savedPackageCounts = null;
            List savedRules = null;
            List savedFindings = null;
            Iterator savedLines = null;
            String savedLine = null;
            Iterator lines = null;
            LinkedHashMap counts = null;
            List activeRules = null;
            String packageName = null;
            byte[] content = null;
            List results = null;
            CoroutineSingletons marker = null;
            IntBox scannedCounter = null;
            int lineIndex = 0;
            CoroutineSingletons suspendedState = null;
            ArchiveEntry currentEntry;
            LongBox byteCounter;
            int sizeLimit;
            int resumed;
            linesReady: {
                List streamSkipped = null;
                BoolBox streamComplete = null;
                Throwable failure;
                List skippedList = null;
                Closeable openedResource = null;
                BoolBox completeFlag = null;
                Exception error;
                failed: {
                    InputStream input;
                    List skippedTarget;
                    ByteArrayOutputStream output;
                    byte[] chunk = null;
                    BoolBox completeState = null;
                    byte[] readBuffer = null;
                    CoroutineSingletons pendingMarker = null;
                    Closeable closeable;
                    int readResumed;
                    reading: {
                        opening: {
                            Iterator children;
                            Set visitedPaths;
                            List childSkipped = null;
                            Set filter;
                            String entryPath;
                            IntBox seenCounter;
                            FlowCollector progressSink;
                            List ruleList;
                            int childResumed;
                            walking: {
                                // Resume points are: 0 for a fresh call, 1 after the first
                                // checkpoint, 2 after a recursive child scan, 3 after the progress
                                // emit, 4 after the checkpoint before a read, and 5 after the
                                // checkpoint inside the line loop. Any other label ends in
                                // `illegalState`.
                                if (label != 0) {
                                    if (label != 1) {
                                        if (label != 2) {
                                            if (label != 3) {
                                                if (label != 4) {
                                                    if (label == 5) {
                                                        // Label 5 restores the line-loop state saved before
                                                        // the per-128-lines checkpoint, including the line
                                                        // already taken from the iterator. With `resumed`
                                                        // set to 1, the loop matches that saved line instead
                                                        // of fetching a new one.
                                                        savedLineIndex = continuation.lineIndex;
                                                        nextLineIndex = continuation.nextIndex;
                                                        sizeLimit = continuation.sizeLimit;
                                                        depth = continuation.depth;
                                                        savedLine = continuation.line;
                                                        savedLines = (Iterator) continuation.cursor;
                                                        savedContent = (byte[]) continuation.resource;
                                                        savedPackageName = continuation.packageName;
                                                        currentEntry = continuation.entry;
                                                        savedRules = continuation.rules;
                                                        savedPackageCounts = continuation.packageCounts;
                                                        savedFindings = continuation.findings;
                                                        byteCounter = continuation.bytesScanned;
                                                        savedFilesScanned = continuation.filesScanned;
                                                        stateEmitter = continuation.checkpoint;
                                                        Results.throwOnFailure(result);
                                                        suspendedState = suspended;
                                                        done = unit;
                                                        resumed = 1;
                                                        break linesReady;
                                                    }
                                                    Failures.illegalState(StringPool.decodeString(-3335754109685039854L));
                                                    return null;
                                                }
                                                // Label 4 restores the open input stream, the byte
                                                // accumulator and the read buffer, then re-enters
                                                // the read loop with `readResumed` set so the next
                                                // chunk is read straight away.
                                                sizeLimit = continuation.sizeLimit;
                                                depth = continuation.depth;
                                                chunk = (byte[]) continuation.cursor;
                                                output = continuation.output;
                                                input = continuation.input;
                                                openedResource = (Closeable) continuation.resource;
                                                packageName = continuation.packageName;
                                                currentEntry = continuation.entry;
                                                activeRules = continuation.rules;
                                                streamSkipped = continuation.skipped;
                                                counts = continuation.packageCounts;
                                                results = continuation.findings;
                                                byteCounter = continuation.bytesScanned;
                                                scannedCounter = continuation.filesScanned;
                                                streamComplete = continuation.complete;
                                                stateEmitter = continuation.checkpoint;
                                                try {
                                                    try {
                                                        Results.throwOnFailure(result);
                                                        completeFlag = streamComplete;
                                                        done = unit;
                                                        marker = suspended;
                                                        skippedTarget = streamSkipped;
                                                        closeable = openedResource;
                                                        readResumed = 1;
                                                        break reading;
                                                    } catch (Throwable readFailure) {
                                                        // A failure stored here takes the `failed` path,
                                                        // which closes the opened stream before the error is
                                                        // classified.
                                                        failure = readFailure;
                                                        break failed;
                                                    }
                                                } catch (CancellationException cancelled) {
                                                    throw cancelled;
                                                } catch (Exception readError) {
                                                    addSkipped(skippedList, currentEntry,
                                                            StringPool.decodeString(-3335753736022885102L)
                                                            .concat(readError.getClass().getSimpleName()));
                                                    completeFlag.value = false;
                                                    return done;
                                                }
                                            }
                                            // Label 3 resumes after the progress emit for a file
                                            // that passed every check, and falls through to
                                            // opening its stream.
                                            sizeLimit = continuation.sizeLimit;
                                            depth = continuation.depth;
                                            packageName = continuation.packageName;
                                            currentEntry = continuation.entry;
                                            activeRules = continuation.rules;
                                            skippedList = continuation.skipped;
                                            counts = continuation.packageCounts;
                                            results = continuation.findings;
                                            byteCounter = continuation.bytesScanned;
                                            scannedCounter = continuation.filesScanned;
                                            completeState = continuation.complete;
                                            stateEmitter = continuation.checkpoint;
                                            Results.throwOnFailure(result);
                                            done = unit;
                                            break opening;
                                        }
                                        // Label 2 resumes after a child scan that had suspended
                                        // has completed. The parent's children iterator and shared
                                        // state are restored and the loop moves on to the next
                                        // child.
                                        depth = continuation.depth;
                                        children = continuation.children;
                                        entryPath = continuation.path;
                                        ruleList = continuation.rules;
                                        childSkipped = continuation.skipped;
                                        counts = continuation.packageCounts;
                                        results = continuation.findings;
                                        progressSink = continuation.sink;
                                        byteCounter = continuation.bytesScanned;
                                        scannedCounter = continuation.filesScanned;
                                        filter = (Set) continuation.packageFilter;
                                        seenCounter = continuation.filesSeen;
                                        completeState = continuation.complete;
                                        visitedPaths = (Set) continuation.visited;
                                        stateEmitter = continuation.checkpoint;
                                        Results.throwOnFailure(result);
                                        done = unit;
                                        suspendedState = suspended;
                                        childResumed = 1;
                                        break walking;
                                    }
                                    // Label 1 resumes after the entry's first checkpoint and goes
                                    // on to the visited, depth and type checks below.
                                    depth = continuation.depth;
                                    entryPath = continuation.path;
                                    currentEntry = continuation.entry;
                                    ruleList = continuation.rules;
                                    skippedList = continuation.skipped;
                                    counts = continuation.packageCounts;
                                    results = continuation.findings;
                                    progressSink = continuation.sink;
                                    byteCounter = continuation.bytesScanned;
                                    scannedCounter = continuation.filesScanned;
                                    filter = (Set) continuation.packageFilter;
                                    seenCounter = continuation.filesSeen;
                                    completeState = continuation.complete;
                                    visitedPaths = (Set) continuation.visited;
                                    stateEmitter = continuation.checkpoint;
                                    Results.throwOnFailure(result);
                                    done = unit;
                                } else {
                                    // On a fresh call every argument is stored in the continuation
                                    // before the first `awaitValue`, because a suspension there
                                    // would otherwise lose them. This checkpoint comes before any
                                    // work on the entry, so each entry, directory or file, gets
                                    // one yield point at its start.
                                    Results.throwOnFailure(result);
                                    continuation.checkpoint = checkpoint;
                                    continuation.visited = visited;
                                    continuation.complete = complete;
                                    seenCounter = filesSeen;
                                    continuation.filesSeen = filesSeen;
                                    continuation.packageFilter = packageFilter;
                                    scannedCounter = filesScanned;
                                    continuation.filesScanned = filesScanned;
                                    byteCounter = bytesScanned;
                                    continuation.bytesScanned = bytesScanned;
                                    progressSink = sink;
                                    continuation.sink = sink;
                                    results = findings;
                                    continuation.findings = findings;
                                    counts = packageCounts;
                                    continuation.packageCounts = packageCounts;
                                    skippedList = skipped;
                                    continuation.skipped = skipped;
                                    ruleList = rules;
                                    continuation.rules = rules;
                                    currentEntry = entry;
                                    continuation.entry = entry;
                                    entryPath = path;
                                    continuation.path = path;
                                    continuation.depth = depth;
                                    continuation.label = 1;
                                    if (checkpoint.awaitValue(continuation) == suspended) {
                                        return suspended;
                                    }
                                    visitedPaths = visited;
                                    done = unit;
                                    completeState = complete;
                                    filter = packageFilter;
                                }
                                // `add` returns false when the path is already present, so an
                                // entry reached twice within one `scanArchive` call, even from
                                // different roots, is scanned only once and is not recorded as
                                // skipped.
                                if (!visitedPaths.add(currentEntry.getPath())) {
                                    return done;
                                }
                                // Roots start at depth 0, so an entry at depth 81 or deeper is
                                // skipped, and a link is skipped at any depth. Neither case clears
                                // the completeness flag.
                                if (depth > 80 || currentEntry.isLink()) {
                                    addSkipped(skippedList, currentEntry,
                                            StringPool.decodeString(-3335753169087202030L));
                                    return done;
                                }
                                if (!currentEntry.isDirectory()) {
                                    // Counts every non-directory that reaches this point,
                                    // including files later rejected by the filter, extension,
                                    // size or budget checks, so `filesSeen` can exceed
                                    // `filesScanned`.
                                    seenCounter.value++;
                                    // The package is the path up to its last slash; for example
                                    // "a/b/C.x" gives "a/b". When the path has no slash at all,
                                    // the result is discarded and a fixed default package string
                                    // is used instead.
                                    String parent = StringHelpers.substringBeforeLast(entryPath, '/');
                                    if (!StringHelpers.containsChar(entryPath, '/')) {
                                        parent = null;
                                    }
                                    packageName = parent == null ? StringPool.decodeString(-3335753409605370606L) : parent;
                                    // An empty filter lets every package through; otherwise the
                                    // package must equal a filter entry exactly. Rejected files
                                    // are recorded with the package name appended to the reason,
                                    // and the scan is not marked incomplete.
                                    if (!filter.isEmpty() && !filter.contains(packageName)) {
                                        addSkipped(skippedList, currentEntry,
                                                StringPool.decodeString(-3335753431080207086L)
                                                .concat(packageName));
                                        return done;
                                    }
                                    // The extension is the text after the last dot of the entry's
                                    // own name, lowercased with `Locale.ROOT`. A fixed default
                                    // string is used when the name has no dot.
                                    String extension = CaseHelpers.lowercase(StringHelpers.substringAfterLast(currentEntry.getName(),
                                            '.', StringPool.decodeString(-3335753474029880046L)), Locale.ROOT,
                                            -3335753478324847342L);
                                    if (!allowedPackages.contains(extension)) {
                                        addSkipped(skippedList, currentEntry,
                                                StringPool.decodeString(-3335753551339291374L));
                                        return done;
                                    }
                                    // One extension gets a limit of 67108864 bytes (64 × 1024 ×
                                    // 1024); every other allowed extension gets 2097152 bytes (2 ×
                                    // 1024 × 1024).
                                    if (extension.equals(StringPool.decodeString(-3335753624353735406L))) {
                                        sizeLimit = 67108864;
                                    } else {
                                        sizeLimit = 2097152;
                                    }
                                    // Checks the declared size before opening the stream. The
                                    // reason text is built from the limit plus a suffix. Unlike
                                    // the earlier rejections, this one clears the completeness
                                    // flag.
                                    if (currentEntry.getSize() > sizeLimit) {
                                        StringBuilder builder = new StringBuilder();
                                        FormatHelpers.appendNumber(-3335753637238637294L, builder, sizeLimit);
                                        addSkipped(skippedList, currentEntry,
                                                builder.append(StringPool.decodeString(-3335753663008441070L))
                                                .toString());
                                        completeState.value = false;
                                        return done;
                                    }
                                    // These are global budgets shared across all roots: fewer than
                                    // 50000 files scanned and fewer than 268435456 bytes (256 MiB)
                                    // read. They are checked before reading, so the file that
                                    // crosses the byte budget is still scanned in full. Every file
                                    // after that is skipped and the scan is marked incomplete.
                                    if (scannedCounter.value < 50000
                                            && byteCounter.value < 268435456L) {
                                        // Progress reports the current path, its package, the
                                        // number of files fully scanned so far and the number of
                                        // findings so far.
                                        ScanProgress progress = new ScanProgress(currentEntry.getPath(), packageName,
                                                scannedCounter.value, results.size());
                                        // Before the emit suspends, only the state needed to open
                                        // and read this file is saved. Fields used only for
                                        // walking directories are set to null, so the continuation
                                        // does not hold on to them while suspended.
                                        continuation.checkpoint = stateEmitter;
                                        continuation.visited = null;
                                        continuation.complete = completeState;
                                        continuation.filesSeen = null;
                                        continuation.packageFilter = null;
                                        continuation.filesScanned = scannedCounter;
                                        continuation.bytesScanned = byteCounter;
                                        continuation.sink = null;
                                        continuation.findings = results;
                                        continuation.packageCounts = counts;
                                        continuation.skipped = skippedList;
                                        activeRules = continuation.rules = ruleList;
                                        continuation.entry = currentEntry;
                                        continuation.path = null;
                                        continuation.packageName = packageName;
                                        continuation.children = null;
                                        continuation.depth = depth;
                                        continuation.sizeLimit = sizeLimit;
                                        continuation.label = 3;
                                        if (progressSink.emit(progress, continuation) == suspended) {
                                            return suspended;
                                        }
                                        break opening;
                                    }
                                    addSkipped(skippedList, currentEntry,
                                            StringPool.decodeString(-3335753688778244846L));
                                    completeState.value = false;
                                    return done;
                                }
                                // Lowercasing with `Locale.ROOT` makes the match against
                                // `forbiddenNames` case-insensitive and independent of the default
                                // locale.
                                String directoryName = currentEntry.getName().toLowerCase(Locale.ROOT);
                                if (forbiddenNames.contains(directoryName)) {
                                    addSkipped(skippedList, currentEntry,
                                            StringPool.decodeString(-3335753319411057390L));
                                    return done;
                                }
                                List entries;
                                // If listing children throws, the directory is recorded with the
                                // exception's class name and the completeness flag is cleared; its
                                // subtree is not scanned.
                                try {
                                    entries = currentEntry.listChildren();
                                } catch (Exception listError) {
                                    completeState.value = false;
                                    addSkipped(skippedList, currentEntry,
                                            StringPool.decodeString(-3335753375245632238L)
                                            .concat(listError.getClass().getSimpleName()));
                                    return done;
                                }
                                // Children are sorted with `EntryOrder(14)` so the walk order, and
                                // with it the order of findings and skipped records, does not
                                // depend on the order the listing returns. The iterator is kept
                                // across suspensions through the continuation.
                                children = CollectionHelpers.sortedWith(entries, new EntryOrder(14)).iterator();
                                childResumed = 0;
                            }
                            while (true) {
                                // After a child returns, whether synchronously or through label 2,
                                // the flag is reset and the loop goes back to `hasNext` for the
                                // next child.
                                if (childResumed != 0) {
                                    suspended = suspendedState;
                                    skippedList = childSkipped;
                                    childResumed = 0;
                                    continue;
                                }
                                if (!children.hasNext()) {
                                    break;
                                }
                                ArchiveEntry child = (ArchiveEntry) children.next();
                                String name;
                                // An empty parent path makes the child's path just its name;
                                // otherwise the two are joined with a slash, so "lib" and "x.txt"
                                // give "lib/x.txt".
                                if (entryPath.length() == 0) {
                                    name = child.getName();
                                } else {
                                    name = entryPath + "/" + child.getName();
                                }
                                int childDepth = depth + 1;
                                // The parent's whole state is saved under label 2, and this same
                                // continuation is passed as the child's completion. When a
                                // suspended child finishes, this frame resumes at label 2 with its
                                // iterator intact.
                                continuation.checkpoint = stateEmitter;
                                continuation.visited = visitedPaths;
                                continuation.complete = completeState;
                                continuation.filesSeen = seenCounter;
                                continuation.packageFilter = filter;
                                continuation.filesScanned = scannedCounter;
                                continuation.bytesScanned = byteCounter;
                                continuation.sink = progressSink;
                                continuation.findings = results;
                                continuation.packageCounts = counts;
                                continuation.skipped = skippedList;
                                continuation.rules = ruleList;
                                continuation.entry = null;
                                continuation.path = entryPath;
                                continuation.packageName = null;
                                continuation.children = children;
                                continuation.resource = null;
                                continuation.depth = depth;
                                continuation.label = 2;
                                childSkipped = skippedList;
                                // The child gets the same counters, sets and lists, so its
                                // findings, skips and totals land in the shared collections rather
                                // than in copies.
                                Object childResult = scanEntry(stateEmitter, visitedPaths, completeState, seenCounter,
                                        filter, scannedCounter, byteCounter, progressSink, results,
                                        counts, childSkipped, ruleList, child, name, childDepth, continuation);
                                // A child that suspended makes this frame return the marker at
                                // once; the rest of the loop runs later from label 2.
                                suspendedState = suspended;
                                if (childResult == suspendedState) {
                                    return suspendedState;
                                }
                                childResumed = 1;
                            }
                            return done;
                        }
                        // A failure while opening records the exception's class name and clears
                        // the completeness flag. `CancellationException` is rethrown first, so
                        // cancellation is never reported as a skipped entry.
                        try {
                            completeFlag = completeState;
                            input = currentEntry.openStream();
                            closeable = input;
                            try {
                                openedResource = closeable;
                                streamSkipped = skippedList;
                                unit = done;
                                streamComplete = completeState;
                                output = new ByteArrayOutputStream();
                                // Read buffer of 16384 bytes. It is kept in the continuation as
                                // `cursor` across the checkpoint before each read.
                                readBuffer = new byte[16384];
                                pendingMarker = suspended;
                                skippedTarget = skippedList;
                                readResumed = 0;
                            } catch (Throwable openFailure) {
                                failure = openFailure;
                                break failed;
                            }
                        } catch (CancellationException cancelled) {
                            throw cancelled;
                        } catch (Exception openError) {
                            addSkipped(skippedList, currentEntry,
                                    StringPool.decodeString(-3335753736022885102L)
                                    .concat(openError.getClass().getSimpleName()));
                            completeFlag.value = false;
                            return done;
                        }
                    }
                    try {
                        try {
                            // Reads at most sizeLimit + 1 bytes, yielding before every chunk.
                            while (true) {
                                if (readResumed != 0) {
                                    // Each read asks for at most the buffer length or the room
                                    // left up to `sizeLimit + 1`. For example, with a limit of
                                    // 2097152 and 2090000 bytes already held, min(16384, 7153) =
                                    // 7153 bytes are requested. A negative return means end of
                                    // stream and ends the loop.
                                    int read = input.read(chunk, 0,
                                            Math.min(chunk.length, sizeLimit + 1 - output.size()));
                                    if (read >= 0) {
                                        output.write(chunk, 0, read);
                                        pendingMarker = marker;
                                        completeState = completeFlag;
                                        readBuffer = chunk;
                                        readResumed = 0;
                                        continue;
                                    }
                                    skippedList = skippedTarget;
                                } else {
                                    // Once the accumulator holds more than `sizeLimit` bytes,
                                    // reading stops without another checkpoint. This extra byte
                                    // lets the check below catch a stream longer than its declared
                                    // size.
                                    if (output.size() <= sizeLimit) {
                                        continuation.checkpoint = stateEmitter;
                                        continuation.visited = null;
                                        continuation.complete = completeState;
                                        continuation.filesSeen = null;
                                        continuation.packageFilter = null;
                                        continuation.filesScanned = scannedCounter;
                                        continuation.bytesScanned = byteCounter;
                                        continuation.sink = null;
                                        continuation.findings = results;
                                        continuation.packageCounts = counts;
                                        continuation.skipped = skippedTarget;
                                        continuation.rules = activeRules;
                                        continuation.entry = currentEntry;
                                        continuation.path = null;
                                        continuation.packageName = packageName;
                                        continuation.children = null;
                                        continuation.resource = closeable;
                                        continuation.input = input;
                                        continuation.output = output;
                                        chunk = readBuffer;
                                        continuation.cursor = chunk;
                                        completeFlag = completeState;
                                        continuation.depth = depth;
                                        continuation.sizeLimit = sizeLimit;
                                        continuation.label = 4;
                                        Object checkpointResult = stateEmitter.awaitValue(continuation);
                                        marker = pendingMarker;
                                        if (checkpointResult == marker) {
                                            return marker;
                                        }
                                        readResumed = 1;
                                        continue;
                                    }
                                    completeFlag = completeState;
                                    marker = pendingMarker;
                                    skippedList = skippedTarget;
                                }
                                // The whole file is held in memory as one array; the size cap
                                // above bounds how large it can get.
                                content = output.toByteArray();
                                break;
                            }
                        } catch (Throwable readFailure) {
                            failure = readFailure;
                            break failed;
                        }
                        // On this normal path the stream is closed only after the whole file has
                        // been read. Read failures instead take the `failed` path, which closes it
                        // with the failure attached.
                        CloseableHelpers.closeFinally(closeable, null);
                    } catch (CancellationException cancelled) {
                        throw cancelled;
                    } catch (Exception readError) {
                        addSkipped(skippedList, currentEntry,
                                StringPool.decodeString(-3335753736022885102L).concat(readError.getClass().getSimpleName()));
                        completeFlag.value = false;
                        return done;
                    }
                    // Catches streams that passed the declared-size check but delivered more bytes
                    // than the limit. The file is skipped and the scan is marked incomplete.
                    if (content.length > sizeLimit) {
                        addSkipped(skippedList, currentEntry,
                                StringPool.decodeString(-3335753761792688878L));
                        completeFlag.value = false;
                        return done;
                    }
                    // Bytes are decoded as UTF-8 and split by `LineIterator`. The line index
                    // starts at 0 and `resumed` at 0, so the loop fetches the first line itself.
                    String text = new String(content, TextCharsets.UTF_8);
                    lines = new LineIterator(text);
                    lineIndex = 0;
                    resumed = 0;
                    break linesReady;
                }
                // The stored failure is rethrown inside try/finally so the stream is closed with
                // the failure passed along. `CancellationException` keeps propagating, any other
                // `Exception` becomes a skipped record with the completeness flag cleared, and a
                // non-`Exception` throwable escapes to the outer handler.
                try {
                    skippedList = streamSkipped;
                    done = unit;
                    completeFlag = streamComplete;
                    try {
                        throw failure;
                    } finally {
                        CloseableHelpers.closeFinally(openedResource, failure);
                    }
                } catch (CancellationException cancelled) {
                    throw cancelled;
                } catch (Exception caught) {
                    error = caught;
                }
                addSkipped(skippedList, currentEntry,
                        StringPool.decodeString(-3335753736022885102L).concat(error.getClass().getSimpleName()));
                completeFlag.value = false;
                return done;
            }
            while (true) {
                String line;
                if (resumed != 0) {
                    scannedCounter = savedFilesScanned;
                    line = savedLine;
                    lineIndex = savedLineIndex;
                } else {
                    // Only here, after every line of a file has been matched, are the scanned-file
                    // count, byte total and per-package count increased. Skipped or failed files
                    // never reach these totals. For example, a package already counted at 2
                    // becomes 3.
                    if (!lines.hasNext()) {
                        scannedCounter.value++;
                        byteCounter.value += (long) content.length;
                        Integer previous = (Integer) counts.get(packageName);
                        int count;
                        if (previous != null) {
                            count = previous;
                        } else {
                            count = 0;
                        }
                        count++;
                        counts.put(packageName, new Integer(count));
                        return done;
                    }
                    Object next = lines.next();
                    nextLineIndex = lineIndex + 1;
                    // Guards the zero-based line index against wrapping past `Integer.MAX_VALUE`
                    // during the increment.
                    if (lineIndex < 0) {
                        ListHelpers.throwIndexOverflow();
                        throw null;
                    }
                    line = (String) next;
                    // Yields every 128 lines.
                    if (lineIndex % 128 == 0) {
                        // Yields at indexes 0, 128, 256 and so on, so even the first line of every
                        // file is preceded by a checkpoint. The content, line iterator, current
                        // line and both indexes are saved so that label 5 can match this same line
                        // after resuming.
                        continuation.checkpoint = stateEmitter;
                        continuation.visited = null;
                        continuation.complete = null;
                        continuation.filesSeen = null;
                        continuation.packageFilter = null;
                        continuation.filesScanned = scannedCounter;
                        continuation.bytesScanned = byteCounter;
                        continuation.sink = null;
                        continuation.findings = results;
                        continuation.packageCounts = counts;
                        continuation.skipped = null;
                        continuation.rules = activeRules;
                        continuation.entry = currentEntry;
                        continuation.path = null;
                        continuation.packageName = packageName;
                        continuation.children = null;
                        continuation.resource = content;
                        continuation.input = null;
                        continuation.output = null;
                        continuation.cursor = lines;
                        continuation.line = line;
                        continuation.depth = depth;
                        continuation.sizeLimit = sizeLimit;
                        continuation.nextIndex = nextLineIndex;
                        continuation.lineIndex = lineIndex;
                        continuation.label = 5;
                        Object checkpointResult = stateEmitter.awaitValue(continuation);
                        suspendedState = marker;
                        // A suspension breaks out of the loop, and the method returns the
                        // suspended marker after it.
                        if (checkpointResult == suspendedState) {
                            break;
                        }
                        savedFilesScanned = scannedCounter;
                        savedPackageName = packageName;
                        savedLineIndex = lineIndex;
                        savedContent = content;
                        savedPackageCounts = counts;
                        savedRules = activeRules;
                        savedFindings = results;
                        savedLines = lines;
                        savedLine = line;
                        resumed = 1;
                        continue;
                    }
                    // Without a checkpoint, the working values are copied into the saved
                    // variables, because the matching code below reads only the saved ones on both
                    // paths.
                    suspendedState = marker;
                    savedPackageName = packageName;
                    savedContent = content;
                    savedPackageCounts = counts;
                    savedRules = activeRules;
                    savedFindings = results;
                    savedLines = lines;
                }
                // Lines longer than 64 KiB are matched in 64 KiB pieces.
                Iterable pieces;
                if (line.length() <= 65536) {
                    pieces = ListHelpers.listOfOne(line);
                } else {
                    // A line of 150000 characters gives 2 full chunks plus 1 partial, so the list
                    // is sized 3 and gets pieces [0,65536), [65536,131072) and [131072,150000).
                    ChunkChecks.checkSizeStep(65536, 65536);
                    int length = line.length();
                    int fullChunks = length / 65536;
                    int partialChunk = length % 65536 == 0 ? 0 : 1;
                    ArrayList split = new ArrayList<>(fullChunks + partialChunk);
                    int start = 0;
                    int end;
                    int savedLength;
                    // `end` is clipped to the line length for the last piece. `savedLength`
                    // restores the full length after each cut, so only the current piece sees the
                    // shortened bound.
                    for (; start >= 0 && start < length; length = savedLength, start = end) {
                        end = start + 65536;
                        if (end >= 0 && end <= length) {
                            savedLength = length;
                            length = end;
                        } else {
                            savedLength = length;
                        }
                        CharSequence segment = line.subSequence(start, length);
                        split.add(segment.toString());
                    }
                    pieces = split;
                }
                int pieceIndex = 0;
                for (Object item : pieces) {
                    int nextPieceIndex = pieceIndex + 1;
                    if (pieceIndex < 0) {
                        ListHelpers.throwIndexOverflow();
                        throw null;
                    }
                    String piece = (String) item;
                    // Every selected rule is tried on every piece, so one piece matched by three
                    // rules yields three findings, in rule order.
                    for (MethodSignature rule : (List<MethodSignature>) savedRules) {
                        if (rule.handle.matches(piece)) {
                            // The id hashes path, rule owner, zero-based line index and piece
                            // index joined by "|". For example, piece 0 of the fifth line of
                            // "lib/a.txt" under rule owner R1 hashes "lib/a.txt|R1|4|0", so the
                            // same match gets the same id on every run.
                            MessageDigest digest = MessageDigest.getInstance(StringPool.decodeString(-3335753813332296430L));
                            byte[] hash = FormatHelpers.digest(currentEntry.getPath() + "|" + rule.owner + "|"
                                    + lineIndex + "|" + pieceIndex, TextCharsets.UTF_8, -3335753847692034798L, digest);
                            // Finding id built from the first 12 bytes of the digest.
                            String findingId = CollectionHelpers.joinToString(ArrayHelpers.takeFirst(12, hash),
                                    StringPool.decodeString(-3335753959361184494L), null, null, new ByteFormatter(8), 30);
                            // The stored line number is one-based (index + 1). The piece index
                            // appears only in the id, so two pieces of one long line matched by
                            // the same rule share a line number but not an id.
                            savedFindings.add(new ScanIssue(findingId, currentEntry.getPath(), savedPackageName, lineIndex + 1,
                                    rule.owner, rule.name, rule.descriptor,
                                    StringPool.decodeString(-3335753963656151790L), rule.extra));
                        }
                    }
                    pieceIndex = nextPieceIndex;
                }
                // The saved values are copied back into the working variables, and `resumed` is
                // cleared so the next iteration fetches a fresh line.
                lines = savedLines;
                results = savedFindings;
                activeRules = savedRules;
                lineIndex = nextLineIndex;
                counts = savedPackageCounts;
                content = savedContent;
                packageName = savedPackageName;
                marker = suspendedState;
                resumed = 0;
            }
            // Reached only when a per-line checkpoint suspended; the scan of this file continues
            // later from label 5.
            return suspendedState;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a rule whose `Pattern2` takes 0 and the given pattern, with a fifth string shared by
     * every rule created here.
     */
    public static MethodSignature createRule(String id, String title, String summary, String pattern) {
        String hint = StringPool.decodeString(-3335752799720014574L);
        return new MethodSignature(id, title, summary, new Pattern2(0, pattern), hint);
    }

    /**
     * Fails through `illegalArgument` on an empty entry list. Resumes at label 1 after a root scan
     * that suspended, and at label 2 after the final progress emit; any other non-zero label ends
     * in `illegalState`.
     */
    public final Object scanArchive(List entries, Set packageFilter, Set enabledRules, StateEmitter checkpoint,
            FlowCollector runner, Continuation3 completion) {
        ScanArchiveContinuation continuation;
        prepare: {
            if (completion instanceof ScanArchiveContinuation) {
                continuation = (ScanArchiveContinuation) completion;
                int pendingLabel = continuation.label;
                if ((pendingLabel & 0x80000000) != 0) {
                    continuation.label = pendingLabel - Integer.MIN_VALUE;
                    break prepare;
                }
            }
            continuation = new ScanArchiveContinuation(this, completion);
        }
        Object result = continuation.result;
        int label = continuation.label;
        BoolBox complete;
        LongBox bytesScanned;
        IntBox filesSeen;
        IntBox filesScanned;
        Iterable activeRules;
        LinkedHashMap packageCounts;
        List findings;
        List roots;
        List skipped;
        long startTime;
        finished: {
            Set filter;
            Set visited;
            Iterator remaining;
            StateEmitter yielder;
            List selectedRules;
            FlowCollector sink;
            if (label != 0) {
                if (label != 1) {
                    // Label 2 means the final progress was delivered, so the method goes straight
                    // to building the report from the restored totals.
                    if (label == 2) {
                        startTime = continuation.startTime;
                        complete = continuation.complete;
                        bytesScanned = continuation.bytesScanned;
                        filesSeen = continuation.filesSeen;
                        filesScanned = continuation.filesScanned;
                        activeRules = continuation.rules;
                        packageCounts = continuation.packageCounts;
                        findings = continuation.findings;
                        skipped = continuation.skipped;
                        roots = continuation.entries;
                        Results.throwOnFailure(result);
                        break finished;
                    }
                    Failures.illegalState(StringPool.decodeString(-3335752962928771822L));
                    return null;
                }
                // Label 1 restores the roots iterator and shared state after a suspended root scan
                // has finished, then the loop continues with the next root.
                startTime = continuation.startTime;
                remaining = continuation.remaining;
                visited = (Set) continuation.visited;
                complete = continuation.complete;
                bytesScanned = continuation.bytesScanned;
                filesSeen = continuation.filesSeen;
                filesScanned = continuation.filesScanned;
                selectedRules = continuation.rules;
                packageCounts = continuation.packageCounts;
                findings = continuation.findings;
                skipped = continuation.skipped;
                sink = continuation.sink;
                yielder = continuation.checkpoint;
                filter = (Set) continuation.packageFilter;
                roots = continuation.entries;
                Results.throwOnFailure(result);
            } else {
                Results.throwOnFailure(result);
                if (entries.isEmpty()) {
                    Failures.illegalArgument(StringPool.decodeString(-3335752907094196974L));
                    return null;
                }
                // The start time is taken only after the empty-list check, so a rejected call
                // records nothing.
                startTime = System.currentTimeMillis();
                ArrayList skippedEntries = new ArrayList<>();
                findings = new ArrayList<>();
                packageCounts = new LinkedHashMap<>();
                ArrayList chosenRules = new ArrayList<>();
                // Keeps rules whose owner is in `enabledRules`, in table order; ids that match no
                // rule are ignored. With an empty set no rule is kept, yet files are still read
                // and counted.
                Iterator ruleIterator = rules.iterator();
                while (ruleIterator.hasNext()) {
                    Object rule = ruleIterator.next();
                    if (enabledRules.contains(((MethodSignature) rule).owner)) {
                        chosenRules.add(rule);
                    }
                }
                filesScanned = new IntBox(0);
                filesSeen = new IntBox(0);
                bytesScanned = new LongBox();
                // Starts true and is cleared by failures, size overflows and budget exhaustion.
                // Duplicates, depth or link skips, filter and extension rejections and forbidden
                // directories leave it true.
                complete = new BoolBox();
                complete.value = true;
                // One visited set serves every root, so a path reachable under two roots is
                // scanned once.
                LinkedHashSet visitedPaths = new LinkedHashSet<>();
                remaining = entries.iterator();
                filter = packageFilter;
                visited = visitedPaths;
                selectedRules = chosenRules;
                yielder = checkpoint;
                sink = runner;
                skipped = skippedEntries;
                roots = entries;
            }
            while (true) {
                boolean hasNext = remaining.hasNext();
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (!hasNext) {
                    // When no roots are left, a last progress event is sent with fixed path and
                    // package strings and the final file and finding counts, before the report is
                    // built.
                    ScanProgress progress = new ScanProgress(StringPool.decodeString(-3335752954338837230L),
                            StringPool.decodeString(-3335752958633804526L), filesScanned.value,
                            findings.size());
                    continuation.entries = roots;
                    continuation.packageFilter = null;
                    continuation.checkpoint = null;
                    continuation.sink = null;
                    continuation.skipped = skipped;
                    continuation.findings = findings;
                    continuation.packageCounts = packageCounts;
                    continuation.rules = selectedRules;
                    continuation.filesScanned = filesScanned;
                    continuation.filesSeen = filesSeen;
                    continuation.bytesScanned = bytesScanned;
                    continuation.complete = complete;
                    continuation.visited = null;
                    continuation.remaining = null;
                    continuation.startTime = startTime;
                    continuation.label = 2;
                    // If the emit returns without suspending, the loop ends here and the report is
                    // built at once; otherwise label 2 resumes this frame later.
                    if (sink.emit(progress, continuation) != suspended) {
                        activeRules = selectedRules;
                        break;
                    }
                    return suspended;
                }
                ArchiveEntry root = (ArchiveEntry) remaining.next();
                // Every root starts from the same fixed path string at depth 0; child paths and
                // package names are derived from it.
                String rootPath = StringPool.decodeString(-3335752950043869934L);
                continuation.entries = roots;
                continuation.packageFilter = filter;
                continuation.checkpoint = yielder;
                continuation.sink = sink;
                continuation.skipped = skipped;
                continuation.findings = findings;
                continuation.packageCounts = packageCounts;
                continuation.rules = selectedRules;
                continuation.filesScanned = filesScanned;
                continuation.filesSeen = filesSeen;
                continuation.bytesScanned = bytesScanned;
                continuation.complete = complete;
                continuation.visited = visited;
                continuation.remaining = remaining;
                continuation.startTime = startTime;
                continuation.label = 1;
                // The root scan gets this frame's continuation under label 1, so a suspended root
                // scan resumes this loop when it finishes.
                if (scanEntry(yielder, visited, complete, filesSeen, filter,
                        filesScanned, bytesScanned, sink, findings, packageCounts, skipped,
                        selectedRules, root, rootPath, 0, continuation) == suspended) {
                    return suspended;
                }
            }
        }
        // Root paths are collected in input order, with the list capacity taken from the roots'
        // size when it is known and 10 otherwise.
        ArrayList rootPaths = new ArrayList<>(CollectionSizes.sizeOrDefault(roots, 10));
        Iterator rootIterator = roots.iterator();
        while (rootIterator.hasNext()) {
            rootPaths.add(((ArchiveEntry) rootIterator.next()).getPath());
        }
        int scannedCount = filesScanned.value;
        int seenCount = filesSeen.value;
        long byteCount = bytesScanned.value;
        // The end time is read after the final progress emit, so the reported duration includes
        // any delay in delivering it.
        long currentTimeMillis = System.currentTimeMillis();
        boolean completed = complete.value;
        // Rule ids come from the filtered rules in table order, so the report lists what was
        // actually applied, not the requested set.
        ArrayList ruleIds = new ArrayList<>(CollectionSizes.sizeOrDefault(activeRules, 10));
        for (MethodSignature rule : (Iterable<MethodSignature>) activeRules) {
            ruleIds.add(rule.owner);
        }
        // The shared lists and map are handed to the report as they are, so the report holds the
        // same collections that the walk filled.
        return new ScanReport(rootPaths, scannedCount, seenCount, byteCount, skipped, packageCounts, findings,
                startTime, currentTimeMillis, completed, ruleIds);
    }

    /**
     * The unchecked cast lets any throwable, checked or not, be thrown unchanged from a method
     * that declares no checked exceptions; the declared return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
