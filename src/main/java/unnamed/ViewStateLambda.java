/*
 * Performs one of five view-related actions on an AndroidView owner, chosen by caseIndex when
 * invoke is called with no arguments. The cases read visibility state, walk the child views, build
 * a locale list from the configuration, register the owner for system-property change callbacks,
 * and react to the last motion event before calling the owner's event callback. Case 3 uses static
 * state on AndroidView that every owner shares: the reflected class and method, the single
 * callback runnable and the sizedArray of registered views.
 */
package unnamed;

import kotlin.Unit;

import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

public final class ViewStateLambda extends LambdaBase implements Action {

    public final AndroidView owner;
    public final int caseIndex;

    public ViewStateLambda(AndroidView owner, int caseid) {
        super(0);
        this.caseIndex = caseid;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                Boolean value = (Boolean) this.owner.visibleState.getValue();
                // Calling getClass makes a null state value fail here with a NullPointerException
                // rather than later at the caller.
                value.getClass();
                return value;
            case 1:
                ViewGroup viewGroup = this.owner.viewGroup;
                if (viewGroup != null) {
                    int childCount = viewGroup.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        // Each child is fetched and the result is dropped; the case returns Unit
                        // whether or not viewGroup is null.
                        viewGroup.getChildAt(i);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                LocaleList localeList = this.owner.getConfiguration().getLocales();
                LocaleHolder holder = new LocaleHolder(new LocaleListHolder(localeList));
                // An empty configuration list is replaced by the system default list, so the
                // result is empty only if that list is empty too.
                if (localeList.isEmpty()) {
                    holder = new LocaleHolder(new LocaleListHolder(LocaleList.getDefault()));
                }
                LocaleList list2 = holder.listHolder.localeList;
                ArrayList<LocaleItem> items = new ArrayList<LocaleItem>(list2.size());
                for (int i = 0; i < list2.size(); i++) {
                    // requireNonNull throws if any slot of the list is null; items keep the list's
                    // order.
                    items.add(new LocaleItem(Objects.requireNonNull(list2.get(i))));
                }
                return new LocaleItems(items);
            case 3:
                Class<?> propClass = AndroidView.systemPropertiesClass;
                AndroidView container = this.owner;
                // Runs only on API level 29 and above and only while the owner is attached;
                // otherwise nothing is registered.
                if (Build.VERSION.SDK_INT > 28 && container.isAttachedToWindow()) {
                    if (AndroidView.callbackRunnable == null) {
                        // The static runnable is set before the reflective calls, so later calls
                        // skip this block even if a reflective step below throws.
                        TaskRunnable runnable = AndroidView.callbackRunnable = new TaskRunnable(0);
                        StrictMode.VmPolicy originalPolicy = StrictMode.getVmPolicy();
                        try {
                            if (AndroidView.systemPropertiesClass == null) {
                                AndroidView.systemPropertiesClass = Class.forName("android.os.SystemProperties");
                            }
                            if (AndroidView.addCallbackMethod == null) {
                                // The VM policy is relaxed around the reflective lookup and
                                // restored after the try, a step that also runs when a Throwable
                                // was swallowed.
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                Class<?> cls = AndroidView.systemPropertiesClass;
                                AndroidView.addCallbackMethod = cls == null ? null : cls.getDeclaredMethod("addChangeCallback", Runnable.class);
                            }
                            Method method = AndroidView.addCallbackMethod;
                            if (method != null) {
                                method.invoke((Object) null, runnable);
                            }
                        } catch (Throwable unused) {
                        }
                        StrictMode.setVmPolicy(originalPolicy);
                    }
                    SizedArray sizedArray = AndroidView.sizedArray;
                    // The owner is added under the array's own lock because the array is static
                    // and shared by every owner.
                    synchronized (sizedArray) {
                        sizedArray.add(container);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                AndroidView that = this.owner;
                MotionEvent motionEvent = that.lastMotionEvent;
                if (motionEvent != null) {
                    // Masked actions 9, 7 and 8 are MotionEvent.ACTION_HOVER_ENTER,
                    // ACTION_HOVER_MOVE and ACTION_SCROLL; a button state of 0 means no buttons
                    // are pressed.
                    boolean contains = ComposeSupport.listOfVararg(new Integer[]{9, 7, 8}).contains(motionEvent.getActionMasked());
                    MotionEvent motionEvent2 = that.lastMotionEvent;
                    boolean buttonsReleased = motionEvent2 != null && motionEvent2.getButtonState() == 0;
                    if (contains && buttonsReleased) {
                        that.lastEventTime = SystemClock.uptimeMillis();
                        that.post(that.pendingRunnable);
                    }
                }
                // eventCallback runs on every call of this case, even when no motion event is
                // stored.
                that.eventCallback.invoke();
                return Unit.INSTANCE;
        }
    }

}
