/*
 * Hooks ChatFooter construction and several of its methods, plus View's long-click setter, to keep
 * per-footer state, reapply stored footer text and record long-click listeners. Each constructed
 * footer gets a ViewHolderState in footerStates and a global layout listener, and the no-argument
 * method hooks retry that attachment for footers already registered. Hooks on methods whose first
 * parameter is an int push the stored footer text through updateFooterText, which merges repeated
 * calls into one posted relayout. Every long-click listener set on any View is recorded in
 * viewListeners, which buildLongClickHolder later reads. footerStates and viewListeners are read
 * and written only inside synchronized(lock).
 */
package dev.pelrivio.core.features.items.chat

import android.view.View
import com.tencent.mm.pluginsdk.ui.chat.ChatFooter
import dev.pelrivio.core.features.core.SwitchFeature
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicLong
import unnamed.ChatConstants
import unnamed.LambdaDispatcher2
import unnamed.LogLevel
import unnamed.Log2
import unnamed.LongClickConfig
import unnamed.Prefs
import unnamed.SnapshotHolder
import unnamed.ViewHolderState
import unnamed.hookExecutable
import unnamed.HiddenStrings

object PelrivioVoice : SwitchFeature() {

    override fun getDefaultValue(): Boolean = true

    /**
     * Keyed weakly by footer, so a state is dropped once its footer is collected; entries are
     * created only in the constructor hook.
     */
    val footerStates = WeakHashMap<ChatFooter, ViewHolderState>()
    val pendingHooks = WeakHashMap<Any, Unit>()
    /**
     * Holds the last non-null listener passed to setOnLongClickListener for each view; a null
     * argument removes the view's entry.
     */
    @JvmField
    val viewListeners = WeakHashMap<View, View.OnLongClickListener>()

    val currentFooter = ThreadLocal<ChatFooter?>()
    @JvmField
    val suppressFlag = ThreadLocal<Boolean>()

    /**
     * Guards footerStates, viewListeners and each state's postPending flag.
     */
    @JvmField
    val lock = Object()

    @Volatile
    @JvmField
    var cachedName: String? = null

    val counter = AtomicLong(0L)

    override fun onInit() {
        ChatConstants.ensureLoaded()
        Log2.log(
            LogLevel.INFO,
            HiddenStrings.decode(-3336764019705086702L),
            HiddenStrings.decode(-3336764054064825070L) + PelrivioVoice::class.java.name +
                HiddenStrings.decode(-3336764084129596142L) + Prefs.store.getBoolean(key, getDefaultValue())
        )
        val footerClass = ChatFooter::class.java

        val constructors = footerClass.declaredConstructors.toList()
        if (constructors.isNotEmpty()) {
            Log2.log(
                LogLevel.VERBOSE,
                HiddenStrings.decode(-3336764466381685486L),
                HiddenStrings.decode(-3336764500741423854L) + constructors.size +
                    HiddenStrings.decode(-3336764530806194926L) +
                    constructors.joinToString { getConstructorSignature(it) }
            )
            var installedCtor = 0
            constructors.forEach { ctor ->
                // Register per-footer state once the footer has been constructed.
                hookExecutable(ctor) { param ->
                    val footer = param.thisObject as? ChatFooter ?: return@hookExecutable
                    // getOrPut under the lock keeps one state per footer even when the hook fires
                    // more than once for the same instance.
                    val state = synchronized(lock) { footerStates.getOrPut(footer) { ViewHolderState(footer) } }
                    attachLayoutListener(footer, state)
                }
                installedCtor += 1
            }
            if (installedCtor <= 0) {
                error(HiddenStrings.decode(-3336764590935737070L))
            } else {
                Log2.log(
                    LogLevel.DEBUG,
                    HiddenStrings.decode(-3336764771324363502L),
                    HiddenStrings.decode(-3336764797094167278L) + installedCtor + "/" + constructors.size
                )
            }
        } else {
            // With no declared constructors, error throws here and onInit stops before any method
            // or View hook is installed.
            error(HiddenStrings.decode(-3336764294582993646L))
        }

        val noArg = footerClass.declaredMethods.filter {
            it.name == HiddenStrings.decode(-3336764934533120750L) && it.parameterCount == 0
        }
        if (noArg.isEmpty()) {
            Log2.log(
                LogLevel.WARN,
                HiddenStrings.decode(-3336765003252597486L),
                HiddenStrings.decode(-3336765037612335854L)
            )
        } else {
            noArg.forEach { method ->
                hookExecutable(method) { param ->
                    val footer = param.thisObject as? ChatFooter ?: return@hookExecutable
                    // Only footers already registered by the constructor hook are handled; others
                    // are ignored.
                    val xb = synchronized(lock) { footerStates[footer] } ?: return@hookExecutable
                    attachLayoutListener(footer, xb)
                }
            }
        }

        val declaredCandidates = footerClass.declaredMethods
        val publicCandidates = footerClass.methods
        // declaredMethods includes non-public methods and methods includes inherited public ones,
        // so a public method declared on ChatFooter appears in both lists; deduping by signature
        // hooks it once.
        val allCandidates = (declaredCandidates.toList() + publicCandidates.toList())
            .distinctBy { getMethodSignature(it) }

        val adjustCandidates = allCandidates.filter { method ->
            method.name == HiddenStrings.decode(-3336769908105249518L) &&
                method.parameterTypes.firstOrNull() == Integer.TYPE
        }
        if (adjustCandidates.isEmpty()) {
            Log2.log(
                LogLevel.WARN,
                HiddenStrings.decode(-3336770041249235694L),
                HiddenStrings.decode(-3336770075608974062L)
            )
        } else {
            adjustCandidates.forEach { method ->
                hookExecutable(method) { param ->
                    val footer = param.thisObject as? ChatFooter ?: return@hookExecutable
                    val ctx = synchronized(lock) { footerStates[footer] } ?: return@hookExecutable
                    // Nothing is reapplied until footerText has been set on the state.
                    val text = ctx.footerText ?: return@hookExecutable
                    updateFooterText(footer, text)
                }
            }
        }

        val setLongClickMethod = View::class.java.getDeclaredMethod(
            HiddenStrings.decode(-3336770376256684782L),
            View.OnLongClickListener::class.java
        )
        // Remember the long-click listener that each view receives.
        hookViewMethod(setLongClickMethod, 50) { param ->
            val view = param.thisObject as? View ?: return@hookViewMethod
            val incoming = param.args[0] as? View.OnLongClickListener
            synchronized(lock) {
                if (incoming == null) viewListeners.remove(view) else viewListeners[view] = incoming
            }
        }
    }

    fun attachLayoutListener(footer: ChatFooter, xb: ViewHolderState) {
        // Returns once the listener is added, so calls from the constructor and no-argument hooks
        // add it at most once; if the observer is not alive, the flag stays false and a later call
        // retries.
        if (xb.layoutListenerAdded) return
        val observer = (footer as View).viewTreeObserver
        if (observer.isAlive) {
            observer.addOnGlobalLayoutListener(xb.layoutListener)
            xb.observerRef = WeakReference(observer)
            xb.layoutListenerAdded = true
        }
    }

    @JvmStatic
    fun isHookedListener(current: View.OnLongClickListener?, replacement: View.OnLongClickListener?): Boolean {
        if (current == null) return false
        // The same instance always counts as hooked; otherwise only the class-name suffix decides.
        if (current !== replacement) {
            val className = current.javaClass.name
            if (!className.endsWith(HiddenStrings.decode(-3336771931034845934L))) return false
        }
        return true
    }

    fun getConstructorSignature(ctor: Constructor<*>): String {
        val params = ctor.parameterTypes.joinToString { it.name }
        return "${ctor.declaringClass.name}(" + params + ")"
    }

    // Signature used to drop methods that appear both as declared and as inherited.
    fun getMethodSignature(method: Method): String {
        // Name, parameter type names and return type name, so overloads of one name stay distinct.
        return method.name + "(" + method.parameterTypes.joinToString { it.name } +
            HiddenStrings.decode(-3336772807208174318L) + method.returnType.name
    }

    fun updateFooterText(footer: ChatFooter, text: String) {
        var shouldPost = false
        // Only the call that flips postPending from false to true posts; calls made while a post
        // is pending only overwrite footerText, so three calls before the runnable runs yield one
        // post, with footerText holding the third text.
        synchronized(lock) {
            val xb = footerStates[footer] ?: return
            xb.footerText = text
            if (!xb.postPending) {
                xb.postPending = true
                shouldPost = true
            }
        }
        if (!shouldPost) return

        val posted = (footer as View).post {
            // The flag is cleared before requestLayout so an update arriving after this point can
            // schedule a new post.
            synchronized(lock) { footerStates[footer]?.postPending = false }
            (footer as View).requestLayout()
        }
        // View.post returns false when the runnable could not be queued; the flag is reset so a
        // later call can post again.
        if (!posted) {
            synchronized(lock) { footerStates[footer]?.postPending = false }
            Log2.log(
                LogLevel.WARN,
                HiddenStrings.decode(-3336767210865787630L),
                HiddenStrings.decode(-3336767245225525998L) + text +
                    HiddenStrings.decode(-3336767369779577582L) + describeIdentity(footer) +
                    HiddenStrings.decode(-3336767412729250542L) + (footer as View).isAttachedToWindow
            )
        }
    }

    @JvmStatic
    fun describeIdentity(value: Any?): String {
        // Class name plus identity hash in hex, so a hash of 255 prints as the class name followed
        // by @ff.
        return value?.let { "${it.javaClass.name}@${System.identityHashCode(it).toString(16)}" }
            ?: HiddenStrings.decode(-3336772880222618350L)
    }

    fun getViewName(view: View): String {
        // Views without an id and ids that do not resolve to a resource name both fall back to
        // marker strings; the second appends the id in hex.
        if (view.id == View.NO_ID) return HiddenStrings.decode(-3336772497970529006L)
        return view.runCatching { resources.getResourceName(id) }.getOrElse { throwable ->
            HiddenStrings.decode(-3336772523740332782L) + view.id.toString(16)
        }
    }

    // Reads the long-click listener from the view's private listener holder.
    fun findLongClickHolder(view: View): LongClickConfig {
        // A null holder field yields a null listener with true, while any reflection failure
        // yields null with false, so callers can tell an empty holder from an unreadable one.
        return runCatching {
            val field = View::class.java.getDeclaredField(HiddenStrings.decode(-3336771278199816942L))
                .apply { isAccessible = true }
            val holder = field.get(view) ?: return LongClickConfig(null, true)
            val listenerField = holder.javaClass.getDeclaredField(HiddenStrings.decode(-3336771338329359086L))
                .apply { isAccessible = true }
            LongClickConfig(listenerField.get(holder) as? View.OnLongClickListener, true)
        }.getOrElse {
            LongClickConfig(null, false)
        }
    }

    fun buildLongClickHolder(xb: ViewHolderState, attachView: View, state: String): SnapshotHolder? {
        // Uses the listener recorded by the setter hook rather than reflection; no recorded
        // listener, or one that already counts as hooked, yields null.
        val currentListener = synchronized(lock) { viewListeners[attachView] } ?: return null
        if (isHookedListener(currentListener, xb.clickListener)) return null

        // The view is held weakly, so the holder does not keep it alive.
        val weakAttach = WeakReference(attachView)

        // The replay (LambdaDispatcher2 19) re-reads the listener when it runs: it may have been
        // replaced or cleared since the holder was built.
        val holder = SnapshotHolder(LambdaDispatcher2(weakAttach, state, xb, 19))

        return holder
    }
}
