/*
 * One lambda class serves two lazy-list builders, and the phase set by the constructor chooses
 * which one runs. Phase 0 fills an items scope with a header, a section block, one entry per
 * source item, a no-results entry when the list is empty, and an actions block. Phase 1 fills the
 * project scan screen with pickers, scan controls, an optional rule list, and details. Once a
 * report exists it also adds issue rows filtered by package and class, folders and tags, and it
 * ends with a footer. The fields are untyped so both constructors can share them, and invoke casts
 * them back for the phase in use.
 */
package unnamed;

import kotlin.Unit;

import dev.pelrivio.security.ProjectScanActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ScanScreenContent implements Transform {
   /**
    * The list constructor sets 0 and the activity constructor sets 1. Invoke treats any value
    * other than 0 as the activity layout.
    */
   public final int phase;
   public final Object source;
   public final Object text;
   /**
    * Serializable is the common type of the byte array held in phase 0 and the title string held
    * in phase 1.
    */
   public final Serializable bytes;
   public final Object details;
   public final Object sections;
   public final MutableState firstState;
   public final MutableState secondState;
   public final MutableState thirdState;
   public final Object content;
   public final Object onClick;
   public final Object onSelect;
   public final Object onDismiss;
   public final Object onRetry;

   public ScanScreenContent(List source, StyledText text, byte[] bytes, Map details, List sections, MutableState firstState, MutableState secondState, MutableState thirdState, Transform content, Action onClick, Action onSelect, Action onDismiss, Action onRetry) {
      this.phase = 0;
      this.source = source;
      this.text = text;
      this.bytes = bytes;
      this.details = details;
      this.sections = sections;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.content = content;
      this.onClick = onClick;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.onRetry = onRetry;
   }

   /**
    * In this constructor several argument names do not describe what they carry. Invoke reads
    * bytes as the title, onSelect as the report state, and onDismiss and onRetry as the package
    * and class filter cells.
    */
   public ScanScreenContent(ProjectScanActivity source, ScanState sections, ScanState text, String bytes, MutableState firstState, MutableState secondState, MutableState thirdState, ScanState details, ScanState content, ScanState onClick, ScanState onSelect, MutableState onDismiss, MutableState onRetry) {
      this.phase = 1;
      this.source = source;
      this.sections = sections;
      this.text = text;
      this.bytes = bytes;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.details = details;
      this.content = content;
      this.onClick = onClick;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.onRetry = onRetry;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      // Fields are copied to locals before the switch so each branch can cast them to the types
      // its own constructor stored.
      int phase = this.phase;
      Unit unit = Unit.INSTANCE;
      Object onRetry = this.onRetry;
      Object onDismiss = this.onDismiss;
      Object onSelect = this.onSelect;
      Object onClick = this.onClick;
      Object content = this.content;
      Object details = this.details;
      Serializable bytes = this.bytes;
      Object text = this.text;
      Object sections = this.sections;
      Object source = this.source;
      switch(phase) {
      case 0: {
         List items = (List)source;
         StyledText styledText = (StyledText)text;
         byte[] data = (byte[])bytes;
         Map detailMap = (Map)details;
         List sectionList = (List)sections;
         Transform itemContent = (Transform)content;
         Action clickAction = (Action)onClick;
         Action selectAction = (Action)onSelect;
         Action dismissAction = (Action)onDismiss;
         Action retryAction = (Action)onRetry;
         // The scope must be an ItemsHolder here; any other receiver fails with ClassCastException
         // before anything is added.
         ItemsHolder scope = (ItemsHolder)scopeArg;
         StringDecoder.decodeString(-3335418217472688878L);
         // Calling getClass on the scope works as a null check: a null scope throws
         // NullPointerException before any entry is registered.
         scope.getClass();
         String headerKey = StringDecoder.decodeString(-3335418316256936686L);
         ErrorHandler headerHandler = new ErrorHandler(0);
         ComposeLambda2 headerContent = new ComposeLambda2(styledText, data, detailMap, 3);
         // The header entry gets the styled text, the byte data and the detail map. Each
         // requestFont call in this branch pairs a decoded key with its own ErrorHandler index, 0
         // to 3.
         ItemsHolder.requestFont(scope, headerKey, headerHandler, new Action4(342406426, true, headerContent));
         String sectionKey = StringDecoder.decodeString(-3335418384976413422L);
         ErrorHandler sectionHandler = new ErrorHandler(1);
         ContentLambda6 sectionContent = new ContentLambda6(sectionList, items, this.firstState, this.secondState, this.thirdState);
         ItemsHolder.requestFont(scope, sectionKey, sectionHandler, new Action4(-1884999471, true, sectionContent));
         ValueProperty keyProvider = ValueProperty.INSTANCE;
         // One entry is enqueued per source item. With items [a, b, c] the count is 3, and the key
         // lookup, type lookup and page action are all built over that same list.
         int count = items.size();
         // the key lookup is only built when a key provider exists
         ScanLoader keyLookup = keyProvider != null ? new ScanLoader(keyProvider, items, 0) : null;
         IndexedLambda typeLookup = new IndexedLambda(1, items);
         PageActionLambda pageAction = new PageActionLambda(items, styledText, itemContent, 2);
         scope.enqueue(count, keyLookup, typeLookup, new Action4(-1117249557, true, pageAction));
         // An empty source still gets the header, sections and actions; this extra entry is added
         // only in that case.
         if (items.isEmpty()) {
            ItemsHolder.requestFont(scope, StringDecoder.decodeString(-3335418445105955566L), new ErrorHandler(2), FloatingIconPageLambdas.noResults);
         }

         String actionsKey = StringDecoder.decodeString(-3335418492350595822L);
         ErrorHandler actionsHandler = new ErrorHandler(3);
         // The actions block gets the styled text and all four callbacks, and it is added after
         // the per-item entries.
         ContentLambda6 actionsContent = new ContentLambda6(styledText, clickAction, selectAction, dismissAction, retryAction, 1);
         ItemsHolder.requestFont(scope, actionsKey, actionsHandler, new Action4(-1307803758, true, actionsContent));
         return unit;
      }
      default: {
         ProjectScanActivity activity = (ProjectScanActivity)source;
         ScanState sectionState = (ScanState)sections;
         ScanState textState = (ScanState)text;
         String title = (String)bytes;
         ScanState detailState = (ScanState)details;
         ScanState contentState = (ScanState)content;
         ScanState clickState = (ScanState)onClick;
         ScanState reportState = (ScanState)onSelect;
         MutableState packageFilter = (MutableState)onDismiss;
         MutableState classFilter = (MutableState)onRetry;
         ItemsWrapper scope = (ItemsWrapper)scopeArg;
         int initialState = ProjectScanActivity.initialState;
         StringDecoder.decodeString(-3335680601319768814L);
         scope.getClass();
         // The two picker entries are fixed labels and do not depend on any state.
         ItemsWrapper.addItem$default(scope, null, ProjectScanLabels.pickFile, 3);
         ItemsWrapper.addItem$default(scope, null, ProjectScanLabels.pickFolder, 3);
         // Both scan functions share the activity and the section state and differ only in their
         // trailing index, 0 or 1.
         ProjectScanFunction firstScanFunction = new ProjectScanFunction(activity, sectionState, 0);
         ItemsWrapper.addItem$default(scope, null, new Action4(-1550871554, true, firstScanFunction), 3);
         ProjectScanFunction secondScanFunction = new ProjectScanFunction(activity, sectionState, 1);
         ItemsWrapper.addItem$default(scope, null, new Action4(1028497151, true, secondScanFunction), 3);
         ScanRow textRow = new ScanRow(textState, 0);
         ItemsWrapper.addItem$default(scope, null, new Action4(-687101440, true, textRow), 3);
         ContentLambda7 titleContent = new ContentLambda7(2, title);
         ItemsWrapper.addItem$default(scope, null, new Action4(1892267265, true, titleContent), 3);
         MutableState firstState;
         // The assignment inside the call also keeps the first state in a local, which the details
         // entry below reuses.
         SwitchedComposable firstSwitch = new SwitchedComposable(firstState = this.firstState, 0);
         ItemsWrapper.addItem$default(scope, null, new Action4(176668674, true, firstSwitch), 3);
         MutableState secondState;
         MutableState thirdState;
         ComposableBlock3 block = new ComposableBlock3(4, secondState = this.secondState, thirdState = this.thirdState);
         ItemsWrapper.addItem$default(scope, null, new Action4(-1538929917, true, block), 3);
         // The rule list is added only while the second state holds true. Its value is cast to
         // Boolean and unboxed, so a null value would throw here.
         if ((Boolean)secondState.getValue()) {
            List rules = JarScanner.rules;
            HookDispatcher ruleDispatcher = new HookDispatcher(6);
            int ruleCount = rules.size();
            ScanLoader ruleKeys = new ScanLoader(13, ruleDispatcher, rules);
            IndexedLambda ruleTypes = new IndexedLambda(2, rules);
            ComposeLambda4 ruleContent = new ComposeLambda4(rules, thirdState, 0);
            // One entry is added per rule. The keys, types and content are all built over
            // JarScanner.rules, and the content also receives the third state.
            scope.addItems(ruleCount, ruleKeys, ruleTypes, new Action4(802480018, true, ruleContent));
         }

         ScanDetails scanDetails = new ScanDetails(activity, firstState, thirdState, detailState, textState, sectionState);
         ItemsWrapper.addItem$default(scope, null, new Action4(1040438788, true, scanDetails), 3);
         ScanRow contentRow = new ScanRow(contentState, 1);
         ItemsWrapper.addItem$default(scope, null, new Action4(-675159803, true, contentRow), 3);
         ScanRow clickRow = new ScanRow(clickState, 2);
         ItemsWrapper.addItem$default(scope, null, new Action4(785290303, true, clickRow), 3);
         // Everything from the issue rows through the tag list needs a report. With no report,
         // only the details, the two scan rows before this check and the closing footer are added.
         ScanReport report = (ScanReport)reportState.getValue();
         if (report != null) {
            ScanIssueRow firstIssueRow = new ScanIssueRow(report, 0);
            ItemsWrapper.addItem$default(scope, null, new Action4(680090889, true, firstIssueRow), 3);
            ScanIssueRow secondIssueRow = new ScanIssueRow(report, 1);
            ItemsWrapper.addItem$default(scope, null, new Action4(-925176960, true, secondIssueRow), 3);
            ScanFooter reportFooter = new ScanFooter(activity, 0);
            ItemsWrapper.addItem$default(scope, null, new Action4(657175105, true, reportFooter), 3);
            SwitchedComposable packageSwitch = new SwitchedComposable(packageFilter, 5);
            ItemsWrapper.addItem$default(scope, null, new Action4(-2055440126, true, packageSwitch), 3);
            SwitchedComposable classSwitch = new SwitchedComposable(classFilter, 6);
            ItemsWrapper.addItem$default(scope, null, new Action4(-473088061, true, classSwitch), 3);
            Iterable issues = report.issues;
            ArrayList filtered = new ArrayList<>();
            // keep only issues matching the package and class filters that are set
            for (Object item : issues) {
               ScanIssue issue = (ScanIssue)item;
               // An issue is skipped when the package filter is non-empty and differs from its
               // package name, or when the class filter is non-empty and differs from its class
               // name. For example, with package filter "a.b" and an empty class filter, only
               // issues in "a.b" remain; with both filters empty, every issue is kept.
               if (!StringUtils.isEmpty((String)packageFilter.getValue())
                       && !ObjectUtils.equalsSafe(issue.packageName, (String)packageFilter.getValue())
                       || !StringUtils.isEmpty((String)classFilter.getValue())
                       && !ObjectUtils.equalsSafe(issue.className, (String)classFilter.getValue())) {
                  continue;
               }
               filtered.add(item);
            }

            HookDispatcher issueDispatcher = new HookDispatcher(4);
            int issueCount = filtered.size();
            // The count, keys, types and content are all built from the filtered list, so each
            // index refers to the same issue in every lookup.
            ScanLoader issueKeys = new ScanLoader(14, issueDispatcher, filtered);
            IndexedLambda issueTypes = new IndexedLambda(0, filtered);
            ScanListItemFn issueContent = new ScanListItemFn(2, filtered);
            scope.addItems(issueCount, issueKeys, issueTypes, new Action4(802480018, true, issueContent));
            // The third issue row sits between the filtered issues and the folder list.
            ScanIssueRow thirdIssueRow = new ScanIssueRow(report, 2);
            ItemsWrapper.addItem$default(scope, null, new Action4(1109264004, true, thirdIssueRow), 3);
            List folders = report.folders;
            HookDispatcher folderDispatcher = new HookDispatcher(5);
            int folderCount = folders.size();
            ScanLoader folderKeys = new ScanLoader(15, folderDispatcher, folders);
            IndexedLambda folderTypes = new IndexedLambda(4, folders);
            ScanListItemFn folderContent = new ScanListItemFn(1, folders);
            scope.addItems(folderCount, folderKeys, folderTypes, new Action4(802480018, true, folderContent));
            List warnings = report.tags;
            int warningCount = warnings.size();
            IndexedLambda warningTypes = new IndexedLambda(3, warnings);
            ScanListItemFn warningContent = new ScanListItemFn(0, warnings);
            // Tags are added without a key lookup, unlike the rules, issues and folders, which
            // each get a ScanLoader.
            scope.addItems(warningCount, null, warningTypes, new Action4(802480018, true, warningContent));
         }

         // The footer with index 1 closes the screen whether or not a report exists.
         ScanFooter footer = new ScanFooter(activity, 1);
         ItemsWrapper.addItem$default(scope, null, new Action4(-930308288, true, footer), 3);
         // Both branches return Unit, so the caller gets no value from building the list.
         return unit;
      }
      }
   }
}
