/*
 * Runs one of three suspendable jobs as a hand-written state machine, picked by caseIndex:
 * building a link preview for a ContentDescriptor through a LinkPreviewLoader (0), fetching a page
 * through a PathHandler (1), or downloading settings to a file through a Repository's client (any
 * other value). invoke copies the captured arguments into a fresh instance bound to the caller's
 * continuation and starts invokeSuspend with Unit. Each case has one suspending call and sets
 * label to 1 before making it, so when the continuation resumes invokeSuspend with that call's
 * result it takes the resume branch instead of starting over. L$0 carries what must survive a
 * suspension: the resolved descriptor in case 0 and the receiver object in the other cases.
 */
package unnamed;

import kotlin.Unit;

import java.nio.file.Path;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import okhttp3.HttpUrl;

public final class FetchPageContinuation extends KindedNode implements Transform {
    /**
     * Holds the value that must outlive a suspension: in case 0 the resolved descriptor saved just
     * before the download, in cases 1 and 2 the receiver passed to the second constructor.
     */
    public Object L$0;
    /**
     * 0 means not yet started and 1 means resumed after the active case's single suspending call;
     * any other value is rejected through Checks.illegalState.
     */
    public int label;
    /**
     * Selects the job and is set only in the constructors, so invoke and invokeSuspend branch the
     * same way for the lifetime of an instance.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Builds the case-0 job; L$0 stays null here and is filled only when the download is started.
     */
    public FetchPageContinuation(ContentDescriptor contentDescriptor, LinkPreviewLoader linkPreviewLoader, Continuation3 continuation4) {
        super(1, continuation4);
        this.caseIndex = 0;
        this.firstArg = contentDescriptor;
        this.secondArg = linkPreviewLoader;
    }

    /**
     * Builds the case-1 or case-2 job: state is the receiver (a PathHandler or a Repository) whose
     * method the job calls, and first and second are that method's arguments.
     */
    public FetchPageContinuation(Object state, Object first, Object second, Continuation3 continuation4, int caseIndex) {
        super(1, continuation4);
        this.caseIndex = caseIndex;
        this.L$0 = state;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.caseIndex) {
                case 0: {
                    LinkPreviewLoader linkPreviewLoader = (LinkPreviewLoader) this.secondArg;
                    ContentDescriptor contentDescriptor = (ContentDescriptor) this.firstArg;
                    Long l = null;
                    int state = this.label;
                    Throwable failure;
                    ContentDescriptor descriptor;
                    // Any non-cancellation failure of the download or of reading its result breaks
                    // out of this block to the fallback at its end, with failure set to that
                    // throwable.
                    fetch: {
                        Object download;
                        if (state != 0) {
                            if (state != 1) {
                                Checks.illegalState(ComposeHelpers.decodeString(-3336302555533902574L));
                                return null;
                            }
                            // Restores the descriptor saved before suspending, since the locals
                            // computed on the first pass do not survive the return of
                            // COROUTINE_SUSPENDED.
                            descriptor = (ContentDescriptor) this.L$0;
                            try {
                                Results.throwOnFailure(result);
                                download = result;
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Throwable th) {
                                failure = th;
                                break fetch;
                            }
                        } else {
                            Results.throwOnFailure(result);
                            // A descriptor whose type differs from the source the loader serves is
                            // rejected as invalid input, with the flag argument false.
                            if (contentDescriptor.type != linkPreviewLoader.source) {
                                throw NetUtils.newResult(ErrorKind.INVALID_INPUT, ComposeHelpers.decodeString(-3336302327900635886L), false, null, null, 24);
                            }
                            // May be null; a null here means there is nothing to fall back to, so
                            // each later failure path throws instead of returning a preview.
                            descriptor = LinkPreviewLoader.withResolvedUrls(linkPreviewLoader, contentDescriptor);
                            String link = contentDescriptor.link;
                            HttpUrl url;
                            // The link is downloaded only when it parses as an HttpUrl and the
                            // loader's imageFilter accepts it; a missing, unparseable or filtered
                            // link leaves url null.
                            if (link == null || (url = NetUtils.parseUrlOrNull(link)) == null
                                    || !linkPreviewLoader.imageFilter.matches(url)) {
                                url = null;
                            }
                            if (url == null) {
                                // Without a downloadable URL the resolved descriptor is returned
                                // as is, labelled with its description or, when that is null, its
                                // summary; with no resolved descriptor the result is a NOT_FOUND
                                // error with the flag argument true.
                                if (descriptor == null) {
                                    throw NetUtils.newResult(ErrorKind.NOT_FOUND, ComposeHelpers.decodeString(-3336302370850308846L), true, null, null, 24);
                                }
                                String description = descriptor.description;
                                return new SuccessValue(descriptor, new Label2(7, description == null ? descriptor.summary : description));
                            }
                            try {
                                DownloadClient downloadClient = linkPreviewLoader.sessionCache;
                                HostMatcher hostMatcher = linkPreviewLoader.imageFilter;
                                // Both fields must be written before the call, because a
                                // suspending download returns at once and the resumed invocation
                                // reads them back in the state-1 branch.
                                this.L$0 = descriptor;
                                this.label = 1;
                                download = DownloadClient.download(downloadClient, url, hostMatcher, null, null, this, 12);
                                if (download == suspended) {
                                    return suspended;
                                }
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Throwable th) {
                                failure = th;
                                break fetch;
                            }
                        }
                        Article article;
                        try {
                            article = (Article) download;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Throwable th) {
                            failure = th;
                            break fetch;
                        }
                        // A non-null payload from checkResponse takes precedence over the status
                        // code: it becomes an ApiException when there is no fallback descriptor,
                        // otherwise the fallback is returned with a label built from the article.
                        Payload networkResult = LinkPreviewLoader.checkResponse(linkPreviewLoader, article);
                        int code = article.version;
                        if (networkResult != null) {
                            if (descriptor == null) {
                                throw new ApiException(networkResult);
                            }
                            return new SuccessValue(descriptor, NetUtils.toDescriptor(article));
                        }
                        boolean found = false;
                        // Only a 2xx status parses the page into feed items and picks one of them;
                        // every other status skips to the HTTP error path below.
                        if (200 <= code && code < 300) {
                            String title = article.title;
                            String imageUrl = article.imageUrl;
                            SpeechSpec pageKey = new SpeechSpec(null, 0, 50, null, 7);
                            HttpUrl httpUrl = article.url;
                            SerialUtils.checkArgument(-3336303775304614638L, title, -3336303792484483822L);
                            ComposeHelpers.decodeString(-3336303818254287598L);
                            httpUrl.getClass();
                            Iterable items = linkPreviewLoader.parseFeed(title, imageUrl, pageKey, httpUrl).items;
                            // Prefer an item with the same label.
                            Iterator iterator = items.iterator();
                            Object sameLabel;
                            // Stops at the first item whose label equals the requested label,
                            // leaving sameLabel null once the items run out without a match.
                            do {
                                if (!iterator.hasNext()) {
                                    sameLabel = null;
                                    break;
                                }
                                sameLabel = iterator.next();
                            } while (!ObjectUtils.areEqual(((ContentDescriptor) sameLabel).label, contentDescriptor.label));
                            ContentDescriptor labelMatch = (ContentDescriptor) sameLabel;
                            if (labelMatch == null) {
                                // Otherwise take the only item whose link or summary matches; none if ambiguous.
                                Iterator iterator2 = items.iterator();
                                Object firstOrNull = null;
                                // found marks that one match has been seen; a second match clears
                                // firstOrNull and stops. For example, with items A and B both
                                // matching, A sets found and B resets the result to null, so the
                                // ambiguous feed yields no item.
                                while (true) {
                                    if (!iterator2.hasNext()) {
                                        if (!found) {
                                            firstOrNull = null;
                                        }
                                        break;
                                    }
                                    Object next = iterator2.next();
                                    ContentDescriptor item = (ContentDescriptor) next;
                                    // An item matches on its normalized link first; only when the
                                    // request's link normalizes to null or differs does it compare
                                    // the normalized summary, each side falling back to its
                                    // description, and a null normalized request text never
                                    // matches.
                                    String normalizeUrl = LinkPreviewLoader.normalizeUrl(contentDescriptor.link);
                                    String normalizeUrl2 = LinkPreviewLoader.normalizeUrl(item.link);
                                    if (normalizeUrl == null || !normalizeUrl.equals(normalizeUrl2)) {
                                        String text = contentDescriptor.summary;
                                        if (text == null) {
                                            text = contentDescriptor.description;
                                        }
                                        String normalizeUrl3 = LinkPreviewLoader.normalizeUrl(text);
                                        String itemText = item.summary;
                                        if (itemText == null) {
                                            itemText = item.description;
                                        }
                                        String normalizeUrl4 = LinkPreviewLoader.normalizeUrl(itemText);
                                        if (normalizeUrl3 == null || !normalizeUrl3.equals(normalizeUrl4)) {
                                            continue;
                                        }
                                    }
                                    if (found) {
                                        firstOrNull = null;
                                        break;
                                    }
                                    firstOrNull = next;
                                    found = true;
                                }
                                ContentDescriptor contentDescriptor2 = (ContentDescriptor) firstOrNull;
                                // With no unique match the descriptor resolved on the first pass
                                // is kept if there is one; otherwise the request fails as
                                // NOT_FOUND with the flag argument true.
                                if (contentDescriptor2 == null) {
                                    if (descriptor == null) {
                                        throw NetUtils.newResult(ErrorKind.NOT_FOUND, ComposeHelpers.decodeString(-3336302469634556654L), true, null, null, 24);
                                    }
                                } else {
                                    descriptor = contentDescriptor2;
                                }
                            } else {
                                descriptor = labelMatch;
                            }
                            // Re-resolves the chosen item's URLs, keeping the unresolved item when
                            // resolution returns null.
                            ContentDescriptor withResolvedUrls2 = LinkPreviewLoader.withResolvedUrls(linkPreviewLoader, descriptor);
                            if (withResolvedUrls2 != null) {
                                descriptor = withResolvedUrls2;
                            }
                            // The result is the chosen item carrying the request's label and link,
                            // the request's category and locale unless blank, and the request's
                            // offset only when positive; an offset of 0 keeps the item's own
                            // offset while 120 replaces it.
                            String labelText = contentDescriptor.label;
                            String category = contentDescriptor.category;
                            String resolvedCategory = CrawlUtils3.isNullOrBlank(category) ? descriptor.category : category;
                            String locale = contentDescriptor.locale;
                            String resolvedLocale = CrawlUtils3.isNullOrBlank(locale) ? descriptor.locale : locale;
                            long offset = contentDescriptor.offset;
                            Long boxedOffset = new Long(offset);
                            if (boxedOffset.longValue() > 0L) {
                                l = boxedOffset;
                            }
                            ContentDescriptor copy = ContentDescriptor.copy$default(descriptor, labelText, resolvedCategory, resolvedLocale,
                                    l != null ? l.longValue() : descriptor.offset, null, null, null, contentDescriptor.link, 0L, 3809);
                            Label2 label2 = NetUtils.toDescriptor(article);
                            return new SuccessValue(copy, label2);
                        }
                        // A non-2xx status becomes an HTTP error only when there is no fallback
                        // descriptor; the flag is set for 429 and for every code of 500 or more,
                        // so 503 sets it and 404 does not, and the code itself is attached.
                        if (descriptor == null) {
                            throw NetUtils.newResult(ErrorKind.HTTP,
                                    SerialUtils.buildWithInt(-3336302418094949102L, new StringBuilder(), code),
                                    code == 429 || code >= 500, new Integer(code), null, 16);
                        }
                        return new SuccessValue(descriptor, NetUtils.toDescriptor(article));
                    }
                    // Download failed: fall back to the known descriptor if there is one.
                    if (descriptor == null) {
                        // With no fallback descriptor the download's own failure is rethrown
                        // unchanged.
                        throw failure;
                    }
                    // The fallback uses the same description-or-summary label as the no-URL path
                    // above.
                    String description = descriptor.description;
                    return new SuccessValue(descriptor, new Label2(7, description == null ? descriptor.summary : description));
                }
                case 1: {
                    int state = this.label;
                    Object fetched;
                    if (state != 0) {
                        if (state == 1) {
                            // Resumed after pathHandler.fetch: a failed result is rethrown,
                            // otherwise it becomes the job's value.
                            Results.throwOnFailure(result);
                            fetched = result;
                        } else {
                            Checks.illegalState(ComposeHelpers.decodeString(-3335792906124624622L));
                            fetched = null;
                        }
                    } else {
                        Results.throwOnFailure(result);
                        PathHandler pathHandler = (PathHandler) this.L$0;
                        SpeechSpec pageKey2 = (SpeechSpec) this.firstArg;
                        Item3 item3 = (Item3) this.secondArg;
                        // A null item3 gives a StringPair of two nulls instead of failing.
                        StringPair stringPair = new StringPair(item3 != null ? item3.first : null, item3 != null ? item3.second : null);
                        // Set before the call so that a suspension resumes in the state-1 branch
                        // rather than calling fetch again.
                        this.label = 1;
                        fetched = pathHandler.fetch(pageKey2, stringPair, this);
                        if (fetched == suspended) {
                            return suspended;
                        }
                    }
                    return fetched;
                }
                default: {
                    int state = this.label;
                    Object downloaded;
                    if (state != 0) {
                        if (state == 1) {
                            Results.throwOnFailure(result);
                            downloaded = result;
                        } else {
                            Checks.illegalState(ComposeHelpers.decodeString(-3337027485883925230L));
                            downloaded = null;
                        }
                    } else {
                        Results.throwOnFailure(result);
                        // The Repository's client performs the download; its result, or the
                        // suspension marker, is returned unchanged.
                        TtsBridgeClient client = ((Repository) this.L$0).client;
                        SettingsRecord settingsRecord = (SettingsRecord) this.firstArg;
                        Path path = (Path) this.secondArg;
                        this.label = 1;
                        downloaded = client.downloadToFile(settingsRecord, path, this);
                        if (downloaded == suspended) {
                            return suspended;
                        }
                    }
                    return downloaded;
                }
            }
        } catch (Throwable t) {
            // Rethrows the caught throwable as is, checked exceptions included, without wrapping
            // it; sneakyThrow never returns, and the throw keyword only satisfies the compiler.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final Object invoke(Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                return new FetchPageContinuation((ContentDescriptor) this.firstArg, (LinkPreviewLoader) this.secondArg,
                        (Continuation3) continuation).invokeSuspend(unit);
            case 1:
                return new FetchPageContinuation((PathHandler) this.L$0, (SpeechSpec) this.firstArg, (Item3) this.secondArg,
                        (Continuation3) continuation, 1).invokeSuspend(unit);
            default:
                return new FetchPageContinuation((Repository) this.L$0, (SettingsRecord) this.firstArg, (Path) this.secondArg,
                        (Continuation3) continuation, 2).invokeSuspend(unit);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave a method whose caller infers T as
        // an unchecked type.
        throw (T) thrown;
    }
}
