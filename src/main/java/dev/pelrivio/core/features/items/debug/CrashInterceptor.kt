/*
 * A switch feature, on by default, that puts a CrashHandler in place as the process-wide
 * uncaught-exception handler and then looks for a stored crash record to report. Under
 * CrashReporter.lock it replaces the default handler unless the handler recorded in
 * CrashReporter.defaultHandler is still enabled and still current. After that, and only when
 * ReportHelper.checkPackage accepts the application, it reads a CrashLogStore setting. If that
 * setting exists, it submits a job through JobRunner with an EventSender(0, this). Anything thrown
 * in that second part goes to FailureLogger and does not escape onInit.
 */
package dev.pelrivio.core.features.items.debug

import android.app.Application
import dev.pelrivio.core.features.core.SwitchFeature
import unnamed.CrashLogStore
import unnamed.AppInfo
import unnamed.CrashHandler
import unnamed.CrashReporter
import unnamed.EventSender
import unnamed.ExecMode
import unnamed.FailureLogger
import unnamed.IoDispatcher
import unnamed.JobFactory
import unnamed.JobRunner
import unnamed.Loader
import unnamed.Logger
import unnamed.ReportHelper
import unnamed.ScopeFactory
import unnamed.StaticFacade
import unnamed.StringDecoder

object CrashInterceptor : SwitchFeature() {

	val scope = ScopeFactory.create(StaticFacade.combine(JobFactory.create(), IoDispatcher.shared))

	private val defaultEnabled = true

	override fun getDefaultValue(): Boolean = defaultEnabled

	override fun onInit() {
		// Install a new handler unless ours is still active and enabled
		synchronized(CrashReporter.lock) {
			val current = Thread.getDefaultUncaughtExceptionHandler()
			val existing = CrashReporter.defaultHandler
			// A new handler is installed in three cases: none was recorded, the recorded one was
			// disabled, or some other code has since set a different default handler.
			if (existing == null || !existing.enabled.get() || current !== existing) {
				existing?.enabled?.set(false)
				// The new handler wraps whatever default is current at this point, which may be
				// another library's handler or an earlier CrashHandler.
				val handler = CrashHandler(current)
				Thread.setDefaultUncaughtExceptionHandler(handler)
				CrashReporter.defaultHandler = handler
			}
		}
		// This runs after the lock is released, so a failure here leaves the handler installed.
		runCatching {
			val app: Application = AppInfo.getApplication()
			if (!ReportHelper.checkPackage(app)) {
				Logger.logDebug(
					StringDecoder.decode(-3336781620481065710L),
					StringDecoder.decode(-3336781693495509742L)
				)
				// Returning from the lambda skips only the report check.
				return@runCatching
			}
			val existing = CrashLogStore.readSetting(
				StringDecoder.decode(-3336529205253079790L),
				StringDecoder.decode(-3336529308332294894L)
			)
			if (existing != null) {
				val reason = StringDecoder.decode(-3336781903948907246L) + existing
				Logger.logInfo(
					StringDecoder.decode(-3336781989848253166L),
					StringDecoder.decode(-3336782062862697198L) + reason
				)
				JobRunner.submit(
					reason,
					ExecMode.DEFAULT,
					Loader(4),
					EventSender(0, this)
				)
			} else {
				Logger.logInfo(
					StringDecoder.decode(-3336782273316094702L),
					StringDecoder.decode(-3336782346330538734L)
				)
			}
		}.onFailure { error ->
			FailureLogger.log(
				-3336782664158118638L,
				Logger,
				StringDecoder.decode(-3336782591143674606L),
				error
			)
		}
	}

}
