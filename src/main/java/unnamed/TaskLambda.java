/*
 * A single Transform whose behavior is chosen by caseId at call time, with the transform argument
 * as the call's input. Each branch casts its captures and input to the types it expects, so a
 * caseId paired with the wrong objects fails with ClassCastException. The branches reset an
 * animation value, register pre-draw listeners, attach views, run workspec SQL updates, delegate
 * to DAOs, enqueue list scans, toggle set membership, deliver errors to continuations and mirror a
 * file tree. Any throwable, checked ones included, leaves transform unchanged through
 * rethrowUnchecked.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;
import android.view.ViewTreeObserver;

import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskLambda implements Transform {
   /**
    * Values 0 to 15 have their own branch; any other value runs the default branch.
    */
   public final int caseId;
   public final Object first;
   public final Object second;

   public TaskLambda(int caseId, Object first, Object second) {
      this.caseId = caseId;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object transform(Object it) {
      // Wrapping the whole switch lets checked exceptions such as IOException from Files.copy
      // leave transform without being declared.
      try {
         int casePrivate = this.caseId;
         // Null fallback for the loader in cases 9 and 10 when their property singleton is null.
         ScanLoader caseAsCase = null;
         Unit unit = Unit.INSTANCE;
         Object second = this.second;
         Object first = this.first;
         // Each case is the body of one captured lambda; first and second hold its captures.
         switch (casePrivate) {
            case 0:
               {
                  FloatAnimationState animationState = (FloatAnimationState) first;
                  Transform invokeScanCase = (Transform) second;
                  ((Long) it).getClass();
                  // The input must be a non-null Long but is otherwise unused. The state is zeroed
                  // before the callback runs, so with value 0.7 the callback gets 0.7 while the
                  // state already reads 0.0.
                  float currentValue = animationState.value;
                  animationState.value = 0.0f;
                  invokeScanCase.transform(Float.valueOf(currentValue));
                  return unit;
               }
            case 1:
               {
                  final View view = (View) first;
                  final ViewTransformer onFrame = (ViewTransformer) second;
                  final EmptyHolder2 holder = (EmptyHolder2) it;
                  // Throws NullPointerException for a null input, although the holder is otherwise
                  // unused.
                  holder.getClass();
                  final ComplexColor color = new ComplexColor((byte)0, 1);
                  final ViewTreeObserver observer = view.getViewTreeObserver();
                  final PreDrawListener listener = new PreDrawListener(color, view, onFrame);
                  observer.addOnPreDrawListener(listener);
                  // The returned object keeps the observer, view and listener together.
                  return new PreDrawRegistration(observer, view, listener, 3);
               }
            case 2:
               {
                  ViewBinder binder = (ViewBinder) first;
                  View child = (View) second;
                  EmptyHolder2 holder = (EmptyHolder2) it;
                  // The input is only cast; the returned ViewDetacher is built from the same
                  // binder and child.
                  binder.attachView(child);
                  return new ViewDetacher(9, binder, child);
               }
            case 3:
               {
                  WorkerDao dao = (WorkerDao) first;
                  StringPair2 id = (StringPair2) second;
                  Connector connector = (Connector) it;
                  connector.getClass();
                  // Forwards the connector and the captured id to the DAO's delegate; cases 6 and
                  // 7 follow the same pattern.
                  dao.delegate.execute(connector, id);
                  return unit;
               }
            case 4:
               {
                  StateUpdate state = (StateUpdate) first;
                  String id = (String) second;
                  Connector connector = (Connector) it;
                  connector.getClass();
                  RowCursor statement = connector.prepare("UPDATE workspec SET state=? WHERE id=?");
                  try {
                     // Parameters are 1-based: index 1 takes the numeric state code and index 2
                     // the row id.
                     statement.bindLong(1, Fields.stateOf(state));
                     statement.bindString(2, id);
                     statement.moveNext();
                     // Returns whatever BitMaskUtil.changes reports for this connector after the
                     // step; the finally block closes the statement even if binding or stepping
                     // throws.
                     return BitMaskUtil.changes(connector);
                  } finally {
                     statement.close();
                  }
               }
            case 5:
               {
                  WorkOutput output = (WorkOutput) first;
                  String id = (String) second;
                  Connector connector = (Connector) it;
                  connector.getClass();
                  RowCursor statement = connector.prepare("UPDATE workspec SET output=? WHERE id=?");
                  try {
                     WorkOutput cached = WorkOutput.cached;
                     // Stores the output as a serialized blob; unlike case 4, this branch returns
                     // Unit instead of a change count.
                     statement.bindBlob(1, ObjectUtils.serialize(output));
                     statement.bindString(2, id);
                     statement.moveNext();
                     return unit;
                  } finally {
                     statement.close();
                  }
               }
            case 6:
               {
                  WorkTimerDao dao = (WorkTimerDao) first;
                  SystemIdDao systemIdInfo = (SystemIdDao) second;
                  Connector connector = (Connector) it;
                  connector.getClass();
                  dao.delegate.execute(connector, systemIdInfo);
                  return unit;
               }
            case 7:
               {
                  AlarmDao dao = (AlarmDao) first;
                  AlarmParams systemIdInfo2 = (AlarmParams) second;
                  Connector connector = (Connector) it;
                  connector.getClass();
                  dao.delegate.execute(connector, systemIdInfo2);
                  return unit;
               }
            case 8:
               {
                  SuspendFunction2 receiver = (SuspendFunction2) first;
                  SearchRequest request = (SearchRequest) second;
                  Boolean flag = (Boolean) it;
                  flag.getClass();
                  // Passes the request together with the non-null flag input.
                  receiver.invoke(request, flag);
                  return unit;
               }
            case 9:
               {
                  ListState backgroundState = (ListState) first;
                  Transform onState = (Transform) second;
                  ItemsHolder holder = (ItemsHolder) it;
                  holder.getClass();
                  ProbeKindSet set = ProbeKinds.INSTANCE;
                  ItemContentProperty property = ItemContentProperty.INSTANCE;
                  // The set's size serves as the item count passed to enqueue.
                  int version = set.size();
                  ScanLoader loader = property != null ? new ScanLoader(property, set, 2) : caseAsCase;
                  FunctionWrapper probe = new FunctionWrapper(6, set);
                  PageActionLambda onScanCase = new PageActionLambda(set, backgroundState, onState, 1);
                  // Enqueues a scan whose action wraps the page lambda. Case 10 repeats this with
                  // the title set and different mode arguments: 1 for the loader, 5 for the probe
                  // and 0 for the lambda.
                  holder.enqueue(version, loader, probe, new Action4(-1117249557, true, onScanCase));
                  return unit;
               }
            case 10:
               {
                  PageEntry titleState = (PageEntry) first;
                  Transform onState2 = (Transform) second;
                  ItemsHolder holder = (ItemsHolder) it;
                  holder.getClass();
                  ProbeKindSet set2 = ProbeHolder.titleState;
                  IntFieldAccessor accessor = IntFieldAccessor.instance;
                  int version = set2.size();
                  ScanLoader loader = accessor != null ? new ScanLoader(accessor, set2, 1) : caseAsCase;
                  FunctionWrapper probe = new FunctionWrapper(5, set2);
                  PageActionLambda onScanCase2 = new PageActionLambda(set2, titleState, onState2, 0);
                  holder.enqueue(version, loader, probe, new Action4(-1117249557, true, onScanCase2));
                  return unit;
               }
            case 11:
               {
                  Attachment attachment = (Attachment) first;
                  MutableState selected = (MutableState) second;
                  boolean checked = ((Boolean) it).booleanValue();
                  // A checked input stores CollectionUtil.add of the current set with the
                  // attachment, and an unchecked input stores CollectionUtil.remove.
                  selected.setValue(checked ? CollectionUtil.add((Set)selected.getValue(), attachment) : CollectionUtil.remove((Set)selected.getValue(), attachment));
                  return unit;
               }
            case 12:
               {
                  AtomicBoolean done = (AtomicBoolean) first;
                  CancellableContinuation cont = (CancellableContinuation) second;
                  Throwable error = (Throwable) it;
                  error.getClass();
                  // Wraps the error in a Failure and hands it to the continuation together with
                  // the done flag; case 13 does the same through emitOnceFallback.
                  ArticleScreenKt.emitOnce2(done, cont, new Failure(error));
                  return unit;
               }
            case 13:
               {
                  AtomicBoolean done2 = (AtomicBoolean) first;
                  CancellableContinuation cont2 = (CancellableContinuation) second;
                  Throwable error = (Throwable) it;
                  error.getClass();
                  ArticleScreenKt.emitOnceFallback(done2, cont2, new Failure(error));
                  return unit;
               }
            case 14:
               {
                  RequestParams viewModel = (RequestParams) first;
                  MutableState showPlayer = (MutableState) second;
                  BookRecord clickedBook = (BookRecord) it;
                  clickedBook.getClass();
                  viewModel.refresh();
                  MediaPlayerController controller = MediaPlayerController.INSTANCE;
                  // Looks up the clicked book's title for both arguments; a non-null exception
                  // from the result sets the player state to a decoded string.
                  if (Results.exceptionOf(controller.lookup(clickedBook.title, clickedBook.title)) != null) {
                     showPlayer.setValue(StringDecoder.decodeString(-3335192684445008622L));
                  }
                  return unit;
               }
            case 15:
               {
                  // Mirrors one visited entry of the source tree into the target tree.
                  Path target = (Path) first;
                  Path source = (Path) second;
                  Path file = (Path) it;
                  // Maps the visited path into the target tree, e.g. source /a, target /b and file
                  // /a/x/y.txt give /b/x/y.txt.
                  Path dest = target.resolve(source.relativize(file));
                  file.getClass();
                  // The empty option arrays leave default link handling, so symbolic links are
                  // followed.
                  if (Files.isDirectory(file, Arrays.copyOf(new LinkOption[0], 0))) {
                     dest.getClass();
                     try {
                        // Directory creation errors are swallowed, and an existing directory is
                        // accepted.
                        Path created = Files.createDirectories(dest, Arrays.copyOf(new FileAttribute[0], 0));
                        StringDecoder.decodeString(-3335283243830444782L);
                        created.getClass();
                     } catch (Throwable ignored) {
                     }
                  } else {
                     dest.getClass();
                     // An existing destination is left untouched, so Files.copy never meets a file
                     // that is already there.
                     if (!Files.exists(dest, Arrays.copyOf(new LinkOption[0], 0))) {
                        Path parent = dest.getParent();
                        if (parent != null) {
                           try {
                              // Parent directories are created first so the copy has somewhere to
                              // land; errors here are swallowed, but a failing copy still
                              // propagates.
                              Path created = Files.createDirectories(parent, Arrays.copyOf(new FileAttribute[0], 0));
                              StringDecoder.decodeString(-3335283342614692590L);
                              created.getClass();
                           } catch (Throwable ignored) {
                           }
                        }
                        Files.copy(file, dest);
                     }
                  }
                  return unit;
               }
            default:
               {
                  ScanState homeState = (ScanState) first;
                  CacheManager onState3 = (CacheManager) second;
                  ItemsWrapper wrapper = (ItemsWrapper) it;
                  wrapper.getClass();
                  // An empty list first receives a single entry under a decoded key before the
                  // scan is enqueued.
                  if (((List)homeState.getValue()).isEmpty()) {
                     ItemsWrapper.addTo$default(wrapper, StringDecoder.decodeString(-3334900222941954798L), AbstractMember.DEFAULT, 2);
                  }
                  // The scan is built from a copy of the state's list, and that copy's size is
                  // passed to enqueue as the item count.
                  List books = CollectionUtils2.copy((List)homeState.getValue());
                  DispatchFunction id = new DispatchFunction(24);
                  int version = books.size();
                  ScanLoader loader = new ScanLoader(24, id, books);
                  FunctionWrapper probe = new FunctionWrapper(14, books);
                  ComposeLambda4 onScanCase3 = new ComposeLambda4(books, onState3, 1);
                  wrapper.enqueue(version, loader, probe, new Action4(802480018, true, onScanCase3));
                  return unit;
               }
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * The type parameter is erased, so the cast does no check and the original throwable is thrown
    * as is. The RuntimeException return type only lets callers write throw; the method never
    * returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
      throw (T) exception;
   }
}
