/*
 * A switch feature for native crashes that turns a crash record, left by an earlier run, into a
 * report job. Its default value and isEnabled both return false. onInit first logs an error when
 * NativeCrashHandler is unavailable, then goes on anyway. When the package check passes and
 * Analyzer yields both a tag and an index file, it builds criteria from the file's content, the
 * package name and the file's modification time. From these it resolves process info and an exit
 * reason and writes both back through Analyzer.writeTag. A job with EventSender(3, this) is
 * submitted only when the exit reason is NONE. Otherwise, or when the file can't be read, the tag
 * is cleared instead.
 */
package dev.pelrivio.core.features.items.debug

import android.app.Application
import dev.pelrivio.core.features.core.SwitchFeature
import dev.pelrivio.core.utils.crash.NativeCrashHandler
import java.nio.file.Path
import unnamed.Analyzer
import unnamed.AppInfo
import unnamed.DateFormats
import unnamed.EventSender
import unnamed.ExecMode
import unnamed.ExitReason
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
import unnamed.TraceLabels

object NativeCrashInterceptor : SwitchFeature() {

	val scope = ScopeFactory.create(StaticFacade.combine(JobFactory.create(), IoDispatcher.shared))

	override fun getDefaultValue(): Boolean = false

	/**
	 * This returns false whatever the stored switch state is.
	 */
	override fun isEnabled(): Boolean = false

	override fun onInit() {
		// Unavailability is only logged, and the stored-record check below still runs.
		if (!NativeCrashHandler.isAvailable()) {
			Logger.logError(
				StringDecoder.decode(-3336812217828082414L),
				StringDecoder.decode(-3336812316612330222L)
			)
		}
		runCatching {
			val app: Application = AppInfo.getApplication()
			if (!ReportHelper.checkPackage(app)) {
				Logger.logDebug(
					StringDecoder.decode(-3336812501295923950L),
					StringDecoder.decode(-3336812600080171758L)
				)
				return@runCatching
			}
			val existing = Analyzer.readTag(
				StringDecoder.decode(-3336528161576026862L),
				StringDecoder.decode(-3336528243180405486L)
			)
			val indexFile: Path? = Analyzer.readIndex()
			// Both the tag and the index path must be present, or else only the info message in
			// the else branch is logged.
			if (existing != null && indexFile != null) {
				val content = Analyzer.readFile(indexFile)
				// Clearing the tag on an unreadable file ends this path without submitting
				// anything.
				if (content == null) {
					Analyzer.clearTag()
					Logger.logWarning(
						StringDecoder.decode(-3336812810533569262L),
						StringDecoder.decode(-3336812909317817070L)
					)
					return@runCatching
				}
				val packageName = AppInfo.getApplication().packageName
				val criteria = DateFormats.buildCriteria(
					content,
					packageName,
					indexFile.toFile().lastModified()
				)
				val processInfo = StaticFacade.resolveProcess(
					AppInfo.getApplication(),
					criteria
				)
				val exitReason = TraceLabels.resolveExitReason(
					criteria,
					processInfo
				)
				// The criteria and exit reason are written before the report decision, so they are
				// stored on both paths.
				Analyzer.writeTag(
					indexFile,
					criteria,
					exitReason
				)
				Logger.logInfo(
					StringDecoder.decode(-3336813257210168046L),
					StringDecoder.decode(-3336813355994415854L) + criteria.tag + StringDecoder.decode(-3336813463368598254L) + exitReason +
							StringDecoder.decode(-3336813536383042286L) + processInfo.pid + StringDecoder.decode(-3336813587922649838L) + processInfo.processName +
							StringDecoder.decode(-3336813660937093870L) + processInfo.timestamp + StringDecoder.decode(-3336813751131407086L) + processInfo.description
				)
				// Only a crash with no other recorded exit reason is reported
				if (exitReason != ExitReason.NONE) {
					// Unlike the reporting path, this path clears the tag before returning.
					Analyzer.clearTag()
					Logger.logInfo(
						StringDecoder.decode(-3336813815555916526L),
						StringDecoder.decode(-3336813914340164334L) + exitReason
					)
					return@runCatching
				}
				val reason = StringDecoder.decode(-3336814197808005870L) + existing
				Logger.logInfo(
					StringDecoder.decode(-3336814292297286382L),
					StringDecoder.decode(-3336814391081534190L) + reason
				)
				// This matches the job CrashInterceptor submits, apart from the EventSender code,
				// which is 3 here and 0 there.
				JobRunner.submit(
					reason,
					ExecMode.DEFAULT,
					Loader(4),
					EventSender(3, this)
				)
			} else {
				Logger.logInfo(
					StringDecoder.decode(-3336814610124866286L),
					StringDecoder.decode(-3336814708909114094L)
				)
			}
		}.onFailure { error ->
			FailureLogger.log(
				-3336815061096432366L,
				Logger,
				StringDecoder.decode(-3336814962312184558L),
				error
			)
		}
	}

}
