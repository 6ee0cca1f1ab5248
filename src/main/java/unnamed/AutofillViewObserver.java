/*
 * Reports autofill focus changes for a view as the focused node moves from one Node3 to another.
 * The constructor marks the view important for autofill and requires it to have an AutofillId. On
 * each transition, the previous node, if it has rules, gets an exit event by its id. Then the
 * current node, if it has rules and a stored NodeInfo, gets an enter event with bounds read from
 * the shared ViewState.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillViewObserver extends ObserverBase implements TransitionListener {
   public final Node5 owner;
   public final Delegate delegate;
   public final AndroidView view;
   public final ViewState state;
   public final String tag;
   public boolean attached;
   public final Rect bounds;
   public final AutofillId autofillId;
   public final Tracker tracker;

   public AutofillViewObserver(Node5 owner, Delegate delegate, AndroidView view, ViewState state, String tag) {
      super();
      this.owner = owner;
      this.delegate = delegate;
      this.view = view;
      this.state = state;
      this.tag = tag;
      this.bounds = new Rect();
      // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
      view.setImportantForAutofill(1);
      AutofillId viewAutofillId = view.getAutofillId();
      // A view without an AutofillId makes construction fail with an exception.
      if (viewAutofillId == null) {
         throw SerialUtils.newInstanceFor("Required value was null.");
      } else {
         this.autofillId = viewAutofillId;
         this.tracker = new Tracker();
      }
   }

   @Override
   public final void onTransition(Node3 previous, Node3 current) {
      AndroidView view = this.view;
      Node5 owner = this.owner;
      // Exit is always reported before enter, so the manager sees the old node leave first.
      if (previous != null) {
         NodeInfo info = NodeLookup.findNodeInfo(previous);
         if (info != null) {
            Rules rules = info.getRules();
            if (rules != null && NodeLookup.hasRules(rules)) {
               int id = info.id;
               owner.getManager().notifyViewExited(view, id);
            }
         }
      }

      if (current != null) {
         NodeInfo info = NodeLookup.findNodeInfo(current);
         if (info != null) {
            Rules rules = info.getRules();
            if (rules != null && NodeLookup.hasRules(rules)) {
               int id = info.id;
               ViewState state = this.state;
               NodeInfo stored = (NodeInfo) state.nodes.get(id);
               // No enter event is sent when the id is missing from the state's node map or its
               // stored virtualId is -4.
               if (stored != null && stored.virtualId != -4) {
                  BoundsStore boundsStore = state.bounds;
                  int index = state.indexOfNode(stored);
                  // Each node keeps two packed longs: (left, top) and (right, bottom)
                  long[] packed = (long[]) boundsStore.data;
                  long topLeft = packed[index];
                  long bottomRight = packed[index + 1];
                  // The high 32 bits give left or right and the int cast keeps the low 32 bits as
                  // top or bottom; e.g. topLeft = (10L << 32) | 20 and bottomRight = (50L << 32) |
                  // 80 give Rect(10, 20, 50, 80).
                  Rect rect = new Rect((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32), (int) bottomRight);
                  owner.getManager().notifyViewEntered(view, id, rect);
               }
            }
         }
      }
   }
}
