/*
 * Fetches a page over HTTP while following redirects by hand, then builds an Article from the
 * final response, including a digest of its body. Before each request, the URL goes through
 * DownloadClient.check with the host matcher, and a redirect target is checked again before it
 * replaces the current URL. runExclusive registers a RunnerEntry for the calling job, then runs a
 * suspend block under the runner's lock. loadPage runs a ChildJob on the IO dispatcher and writes
 * the matching announcement entry and the load flag into the given state holders.
 */
package unnamed

import android.content.Context
import java.security.MessageDigest
import okhttp3.HttpUrl

class RedirectingFetch {

    suspend fun fetchArticle(
        client: DownloadClient,
        hostMatcher: HostMatcher,
        url: HttpUrl,
        version: String?,
        headers: StringPair?
    ): Article {
        var currentUrl = url
        // Counts the redirects followed so far. With maxRedirects of 3, redirects seen at counts
        // 0, 1 and 2 are followed, and a fourth redirect response throws.
        var redirectCount = 0

        while (true) {
            DownloadClient.check(client, currentUrl, hostMatcher)
            val request = DownloadClient.buildRequest(currentUrl, version, headers)
            val call = client.httpClient.newCall(request)
            val response = AwaitCall.await(call)

            // The response is closed on every path, including redirects and errors
            response.use {
                val code = response.code

                if (code !in DownloadClient.redirectCodes) {
                    // Nem redirect, fejezzük be
                    val bodyString = if (response.code == 304) {
                        // A 304 response has no body to read, so a fixed decoded string is used as
                        // the body text.
                        EncodedStrings.decode(-3336316909314605806L)
                    } else {
                        DownloadClient.readBody(client, response, client.maxBodyBytes)
                    }

                    val firstHeader = response.header(EncodedStrings.decode(-3336316913609573102L))
                    val secondHeader = response.header(EncodedStrings.decode(-3336316935084409582L))
                    val mediaType = response.body.contentType()

                    val md = MessageDigest.getInstance(EncodedStrings.decode(-3336315466205594350L))
                    // The digest covers the body text after encoding with TextEncoding.DEFAULT, so
                    // the same text always gives the same hash.
                    val hash = md.digest(bodyString.toByteArray(TextEncoding.DEFAULT))

                    // currentUrl here is the final URL after all redirects, not necessarily the
                    // one passed in.
                    return Article(
                        response.code,
                        bodyString,
                        firstHeader,
                        secondHeader,
                        mediaType?.toString(),
                        currentUrl,
                        ArraySets.copyOf(hash, EncodedStrings.decode(-3336315552104940270L), ByteFormatter(0))
                    )
                } else if (redirectCount < client.maxRedirects) {
                    // Kezeljük a redirect-et
                    val location = response.header(EncodedStrings.decode(-3336316784760554222L))
                        ?: throw ClientError.fail(
                            ErrorKind.redirect,
                            EncodedStrings.decode(-3336316823415259886L),
                            false,
                            code,
                            16
                        )

                    // A relative Location value is resolved against the current URL. A value that
                    // HttpUrl cannot resolve gives null and fails as a redirect error.
                    val resolvedUrl = currentUrl.resolve(location)
                        ?: throw ClientError.fail(
                            ErrorKind.redirect,
                            EncodedStrings.decode(-3336316866364932846L),
                            false,
                            code,
                            16
                        )

                    // Checking before the assignment leaves currentUrl unchanged when the target
                    // is rejected. The check at the top of the loop then runs again on the adopted
                    // URL.
                    DownloadClient.check(client, resolvedUrl, hostMatcher)
                    currentUrl = resolvedUrl
                    redirectCount++
                } else {
                    // Túl sok redirect
                    throw ClientError.fail(
                        ErrorKind.redirect,
                        EncodedStrings.decode(-3336316741810881262L),
                        false,
                        code,
                        16
                    )
                }
            }
        }
    }

    suspend fun runExclusive(
        scope: TaskScope,
        priority: TaskPriority,
        runner: ExclusiveRunner,
        block: suspend (Any?) -> Any?,
        receiver: Any?
    ): Any? {
        // The calling coroutine's job must be present in the task context, or the !! throws before
        // anything is registered.
        val job = scope.taskContext().get(JobKeys.JOB)!!
        val entry = RunnerEntry(priority, job)
        // Registers this job as the runner's current entry before waiting on the lock.
        ExclusiveRunner.replaceCurrent(runner, entry)
        val lock = runner.lock
        lock.lock()
        try {
            try {
                return block(receiver)
            } finally {
                // Clear the current slot only while it still holds this entry
                val current = runner.current
                // The loop ends once the slot is cleared or once it holds a different entry, so an
                // entry installed by a later caller is left in place.
                while (!current.compareAndSet(entry, null) && current.get() === entry) {
                }
            }
        } finally {
            // Releases the lock after the slot cleanup, whether the block returned or threw.
            lock.unlock(null)
        }
    }

    suspend fun loadPage(
        context: Context,
        modelSource: AppSource,
        logger: Logger3,
        source: ModelSource,
        announcement: String?,
        link: String?,
        options: RequestOptions,
        selectedEntry: StateHolder<AnnouncementEntry?>,
        loadFlag: StateHolder<Boolean>
    ) {
        val pendingRequest = PendingRequest2(context)
        // loadPage suspends here until the job, run on the IO dispatcher with the selected-entry
        // holder and a PendingRequest2 built from the context, produces a result.
        val result = ContextRunner.run(
            IoDispatcher.instance,
            ChildJob(source, announcement, link, options, modelSource, pendingRequest, selectedEntry, null)
        )

        when (result) {
            is LoadSuccess -> {
                val announcementConfig = result.value as AnnouncementConfig
                // An item matches only when its kind, both strings and mode all equal the
                // requested values. With no match, the holder becomes null.
                val newAnnouncement = announcementConfig.items.firstOrNull { config ->
                    config.kind == EntryKind.of(source.type) &&
                    config.first == announcement &&
                    config.second == link &&
                    config.mode == modelSource
                }

                selectedEntry.value = newAnnouncement

                // The message joins two decoded parts: one chosen by whether the source is
                // sourceState, and one by whether an entry was found.
                logger.log(
                    EncodedStrings.decode(
                        if (modelSource == AppSource.sourceState) -3335103924650869486L else -3335103941830738670L
                    ) + EncodedStrings.decode(
                        if (selectedEntry.value == null) -3335103963305575150L else -3335103989075378926L
                    )
                )
                if (selectedEntry.value != null) {
                    LoadingState.setEnabled(true)
                }
            }
            is StringValue -> {
                logger.log(EncodedStrings.decode(-3335104014845182702L) + result.value)
            }
            else -> {
                // Any other result returns early, so loadFlag keeps its current value.
                Unreachable.log()
                return
            }
        }

        // Reached after a success or a string result, and clears the loading flag.
        loadFlag.value = false
    }
}
