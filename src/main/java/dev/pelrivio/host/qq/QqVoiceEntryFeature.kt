/*
 * Installs method hooks for a QQ voice entry and binds the shared holder target to a method
 * resolved from a text spec. onInit hooks View's long-click setter and the method held by holder.
 * onReady scans the AnnouncementEvent with the specs from getHookSpecs, loads the found target
 * into holder, logs the result, and then calls notifyChanged. notifyChanged reads holder.spec,
 * splits it into a class, a method name and parameters, resolves the class, and sets holder's
 * target. The holder field is the only state that these methods share.
 */
package dev.pelrivio.host.qq

import android.view.View
import dev.pelrivio.core.features.core.ApiFeature
import unnamed.AnnouncementEvent
import unnamed.ChangeListener2
import unnamed.Clamp
import unnamed.ClassSpecInfo
import unnamed.ErrorReporter
import unnamed.FeatureCallbacks
import unnamed.FeatureLifecycle
import unnamed.HookLogger
import unnamed.HookTarget2
import unnamed.LogLevel
import unnamed.MethodHookFeature
import unnamed.ModuleSpec
import unnamed.NamedQuery
import unnamed.ReflectHolder
import unnamed.ReflectionDispatcher
import unnamed.ReportTag
import unnamed.SpecSource
import unnamed.StringDecoder
import unnamed.HookSpec
import unnamed.ToastHelper
import unnamed.ViewHookTransform
import unnamed.VoiceMenuHooks
import unnamed.handleVoiceMenuClick
import unnamed.notifyError
import unnamed.throwIllegalArgument

/**
 * QQ 语音功能入口。
 */
object QqVoiceEntryFeature : ApiFeature(),
    NamedQuery, FeatureCallbacks, ChangeListener2, FeatureLifecycle {

    /**
     * Decoded once when the object is initialised; it tags every log line here and is also the
     * value that getEntries returns.
     */
    @JvmField
    val logTag: String = StringDecoder.decode(-3336203191465509614L)

    // Registered with the feature under "<class name>:<property name>"
    val holder: HookTarget2 by hookTarget()

    /**
     * Builds a new list on each call: five before-hooks (isAfter false) with priorities from 125
     * down to 50 and VoiceMenuHooks ids 8 to 12. onReady passes this list to handleVoiceMenuClick.
     */
    @JvmStatic
    fun getHookSpecs(): List<HookSpec> = listOf(
        HookSpec(
            name = StringDecoder.decode(-3336198273727955694L), priority = 125, isAfter = false,
            transform = VoiceMenuHooks(8)
        ),
        HookSpec(
            name = StringDecoder.decode(-3336198372512203502L), priority = 105, isAfter = false,
            transform = VoiceMenuHooks(9)
        ),
        HookSpec(
            name = StringDecoder.decode(-3336198479886385902L), priority = 90, isAfter = false,
            transform = VoiceMenuHooks(10)
        ),
        HookSpec(
            name = StringDecoder.decode(-3336198608735404782L), priority = 55, isAfter = false,
            transform = VoiceMenuHooks(11)
        ),
        HookSpec(
            name = StringDecoder.decode(-3336198703224685294L), priority = 50, isAfter = false,
            transform = VoiceMenuHooks(12)
        )
    )

    /**
     * Has three outcomes: it sets the target and returns, it reports an error, or it shows a toast
     * when holder has no spec.
     */
    override fun notifyChanged() {
        val spec = holder.spec
        if (spec != null) {
            val host = ReflectHolder(20)

            // The '(' search starts at the separator, so it finds the parameter list after the
            // name. The parser continues only when both indices are non-negative; otherwise
            // throwIllegalArgument receives the whole spec.
            var idx = spec.indexOf(StringDecoder.decode(-3337153392850207470L))
            val idx2 = spec.indexOf('(', idx)
            if (idx >= 0 && idx2 >= 0) {
                val className = spec.substring(0, idx)
                // A class part that already starts with either decoded prefix is kept as it is.
                // Otherwise dots become slashes and the part is wrapped, so "a.b.C" becomes
                // "La/b/C;".
                val formattedClass = if (className.startsWith(StringDecoder.decode(-3337153470159618798L)) ||
                    className.startsWith(StringDecoder.decode(-3337153478749553390L))
                ) {
                    className
                } else {
                    "L${className.replace('.', '/')};"
                }

                // The method name begins two characters past the separator's start. With the
                // separator at 5 and '(' at 10, methodName is spec[7, 10) and paramString is spec
                // from 10, including the '('.
                idx += 2
                val methodName = spec.substring(idx, idx2)
                val paramString = spec.substring(idx2)
                // Turn the type descriptor back into a dotted class name
                val reversed = formattedClass
                    .removePrefix(StringDecoder.decode(-3336153322600235758L))
                    .removeSuffix(StringDecoder.decode(-3336153331190170350L))
                    .replace('/', '.')

                // Carries the raw spec and the dotted class name together with the split method
                // name and parameters, attributed to the host module.
                val clsInfo = ClassSpecInfo(
                    SpecSource(
                        ModuleSpec.HOST,
                        StringDecoder.decode(-3336153339780104942L),
                        StringDecoder.decode(-3336153374139843310L),
                        0
                    ),
                    spec, reversed, methodName, paramString,
                    Clamp.of(StringDecoder.decode(-3336153408499581678L)),
                    mapOf(StringDecoder.decode(-3336153490103960302L) to 0)
                )
                val handle = host.resolveClass(clsInfo)
                // Any resolution error stops the method here and reports handle.name. When there
                // are no errors but the loader is null, a separate error is reported.
                if (handle.errors.isEmpty()) {
                    val nd = holder
                    val target = handle.loader
                    if (target != null) {
                        nd.setTarget(target)
                        HookLogger.instance.logLevel(
                            logTag, LogLevel.DEBUG,
                            StringDecoder.decode(-3336196568625939182L) + handle.name
                        )
                        return
                    }
                    notifyError(StringDecoder.decode(-3336196461251756782L))
                    return
                }
                notifyError(StringDecoder.decode(-3336153571708338926L) + handle.name)
                return
            }
            throwIllegalArgument(spec)
            return
        }
        // Runs only when holder.spec is null. This path throws nothing.
        ToastHelper.showToast(StringDecoder.decode(-3336196310927901422L))
    }

    override fun onStop() {
        HookLogger.instance.logLevel(logTag, LogLevel.INFO, StringDecoder.decode(-3336196650230317806L))
    }

    override fun getEntries(): String = logTag

    @Throws(NoSuchMethodException::class)
    override fun onInit() {
        // Looks up a method declared on View that takes a single OnLongClickListener. If it is
        // missing, NoSuchMethodException propagates, as @Throws declares.
        val method = View::class.java.getDeclaredMethod(
            StringDecoder.decode(-3336198076159460078L),
            View.OnLongClickListener::class.java
        )
        // The View method gets priority 50 with VoiceMenuHooks(7). The holder's own method is then
        // hooked with ViewHookTransform(29).
        hookView(method, 50, VoiceMenuHooks(7))
        MethodHookFeature.hookMethod(this, holder, ViewHookTransform(29))
        HookLogger.instance.logLevel(logTag, LogLevel.VERBOSE, StringDecoder.decode(-3336197474864038638L))
        ErrorReporter.instance.report(ReportTag.DEBUG, StringDecoder.decode(-3336197775511749358L))
    }

    override fun onReady(event: AnnouncementEvent) {
        HookLogger.instance.entries(logTag, StringDecoder.decode(-3336195361740129006L))

        // Any failure, including one from notifyChanged, is logged and reported, and getOrThrow
        // then rethrows it to the caller.
        runCatching {
            val scan = handleVoiceMenuClick(event, getHookSpecs(), ReflectionDispatcher(20))
            val handle = ReflectHolder(20).findMethod(scan.value)

            val target = handle.target
            val holderRef = holder
            val descriptor = target.descriptor
            // Loads the scanned target's name, loader and dependencies into holder before anything
            // is logged.
            holderRef.onReady(target.name, target.loader, target.dependencies)

            HookLogger.instance.logLevel(
                logTag, LogLevel.SUCCESS,
                StringDecoder.decode(-3336195550718690030L) + descriptor +
                    StringDecoder.decode(-3336195593668362990L) + handle.origin.name +
                    StringDecoder.decode(-3336195675272741614L) +
                    handle.sources.joinToString(
                        prefix = StringDecoder.decode(-3336156565300544238L),
                        postfix = StringDecoder.decode(-3336156573890478830L)
                    ) { it.toString() } +
                    StringDecoder.decode(-3336195735402283758L) + scan.describe()
            )
            ErrorReporter.instance.report(
                ReportTag.INFO,
                StringDecoder.decode(-3336195786941891310L) + descriptor
            )

            // Runs last, so the class in holder's spec is resolved only after a successful scan.
            notifyChanged()
        }.onFailure { e ->
            HookLogger.instance.logError(logTag, StringDecoder.decode(-3336195829891564270L), e)
            ErrorReporter.instance.reportError(StringDecoder.decode(-3336196070409732846L), e)
        }.getOrThrow()
    }

    /**
     * Only logs and reports. No hook or holder state is cleared here.
     */
    override fun onDestroy() {
        HookLogger.instance.logLevel(logTag, LogLevel.WARN, StringDecoder.decode(-3336196770489402094L))
        ErrorReporter.instance.report(ReportTag.INFO, StringDecoder.decode(-3336196937993126638L))
        ErrorReporter.instance.report(ReportTag.WARNING, StringDecoder.decode(-3336197230050902766L))
    }
}
