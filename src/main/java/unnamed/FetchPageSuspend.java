/*
 * Coroutine body that resolves a content request to a downloadable URL, as a two-state machine
 * keyed on label. State 0 checks the request against the owner, builds a search URL and starts the
 * download; state 1 resumes with the downloaded Article. Candidate ids are then parsed from the
 * article title into an ordered set and mapped through a function bound to the owner. The first
 * URL that the owner's host matcher accepts is recorded, with its file type and a clock timestamp,
 * into a copy of the request descriptor, and that copy is returned with a descriptor built from
 * the article.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import java.util.LinkedHashSet;

import okhttp3.HttpUrl;

public final class FetchPageSuspend extends KindedNode implements Transform {
    public final ContentDescriptor request;
    /**
     * Resume point: 0 before the first run, 1 once the download has been started; any other value
     * fails.
     */
    public int label;
    public final SuspendOwner owner;

    public FetchPageSuspend(ContentDescriptor contentDescriptor, SuspendOwner suspendOwner, Continuation3 continuation) {
        super(1, continuation);
        this.request = contentDescriptor;
        this.owner = suspendOwner;
    }

    @Override // unnamed.KindedNode
    public final Object invokeSuspend(Object resumeResult) {
        try {
            ContentDescriptor contentDescriptor;
            HttpUrl httpUrl;
            Object response;

            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int currentLabel = this.label;
            String downloadArg = ComposeHelpers.decodeString(-3335798334963286766L);
            String labelParam = ComposeHelpers.decodeString(-3335798317783417582L);
            String secondValue = ComposeHelpers.decodeString(-3335798296308581102L);
            String secondParam = ComposeHelpers.decodeString(-3335798279128711918L);
            String firstValue = ComposeHelpers.decodeString(-3335798249063940846L);
            String firstParam = ComposeHelpers.decodeString(-3335798227589104366L);
            SuspendOwner suspendOwner = this.owner;
            HostMatcher requestHeaders = suspendOwner.requestHeaders;
            String invalidRequestMessage = ComposeHelpers.decodeString(-3335798188934398702L);
            if (currentLabel == 0) {
                Results.throwOnFailure(resumeResult);
                contentDescriptor = this.request;
                // The request must belong to the owner's source and its label must match
                // slugPattern; otherwise INVALID_LABEL is thrown before any network call is made.
                if (contentDescriptor.type != suspendOwner.source || !SuspendOwner.slugPattern.matches(contentDescriptor.label)) {
                    throw NetUtils.newResult(ErrorKind.INVALID_LABEL, invalidRequestMessage, false, null, null, 24);
                }

                httpUrl = suspendOwner.searchUrl.newBuilder().setQueryParameter(firstParam, firstValue).setQueryParameter(secondParam, secondValue).setQueryParameter(labelParam, contentDescriptor.label).build();
                DownloadClient client = suspendOwner.client;

                // Set before calling download, so that if the call suspends, the resumed
                // invocation takes the label 1 branch.
                this.label = 1;
                response = DownloadClient.download(client, httpUrl, suspendOwner.requestHeaders, downloadArg, null, this, 8);
                // A COROUTINE_SUSPENDED return is passed up unchanged; the Article arrives later
                // as resumeResult.
                if (response == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                if (currentLabel != 1) {
                    Checks.fail(ComposeHelpers.decodeString(-3335798704330474222L));
                    return null;
                }
                // If resumeResult holds a failure from the download, throwOnFailure rethrows it
                // here, so it is never cast to Article.
                Results.throwOnFailure(resumeResult);
                response = resumeResult;
                // Locals do not survive suspension, so the request is read again from the field.
                contentDescriptor = this.request;
            }
            Article article = (Article) response;
            SuspendOwner.checkResponse(article, ComposeHelpers.decodeString(-3335798566891520750L));
            String title = article.title;
            ComposeHelpers.decodeString(-3335805198321025774L);
            title.getClass();
            // Insertion order is kept and duplicates are dropped: ids taken from the parsed title
            // come first and the raw title comes last, and a title equal to one of those ids keeps
            // its earlier position.
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            Object parsed;
            // A parse error is caught and becomes a Failure, which is treated as null, so the raw
            // title is then the only candidate.
            try {
                parsed = SuspendOwner.lazyHost.parse(StringUtils.trim(title).toString());
            } catch (Throwable error) {
                parsed = new Failure(error);
            }
            JsonElement hostNode = (JsonElement) (parsed instanceof Failure ? null : parsed);
            if (hostNode != null) {
                SuspendOwner.collectIds(linkedHashSet, hostNode);
            }
            linkedHashSet.add(title);
            LineSequence sequence = new LineSequence(1, linkedHashSet);

            FilteredSequence flow = FlowUtils.flowOn(FlowUtils.mapSequence(sequence, new SwitchedFunction(1, suspendOwner, SuspendOwner.class, ComposeHelpers.decodeString(-3335797055063032558L), ComposeHelpers.decodeString(-3335797149552313070L), 0, 0, 10)), SequenceHelpers.IsNull.INSTANCE);
            EmptyIterator2 iterator = new EmptyIterator2(flow);

            // Linear scan that stops at the first URL the host matcher accepts; if the candidates
            // run out, httpUrl is null.
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (requestHeaders.matches((HttpUrl) next)) {
                        httpUrl = (HttpUrl) next;
                        break;
                    }
                } else {
                    httpUrl = null;
                    break;
                }
            }

            HttpUrl match = httpUrl;
            if (match == null) {
                throw NetUtils.newResult(ErrorKind.NOT_FOUND, ComposeHelpers.decodeString(-3335798596956291822L), true, null, null, 24);
            }

            if (!requestHeaders.matches(match)) {
                throw NetUtils.newResult(ErrorKind.HOST_MISMATCH, ComposeHelpers.decodeString(-3335798644200932078L), false, null, null, 24);
            }
            String fileType = SuspendOwner.fileTypeOf(match);
            String urlText = match.toString();
            String urlCopy = match.toString();

            long timestamp = ((Number) this.owner.clock.invoke()).longValue();
            // The copy carries the file type, the matched URL text in two slots and the clock
            // timestamp.
            ContentDescriptor copiedDescriptor = ContentDescriptor.copy$default(contentDescriptor, null, null, null, 0L, fileType, urlText, urlCopy, null, timestamp, 1823);

            Label2 descriptor = NetUtils.toDescriptor(article);

            return new SuccessValue(copiedDescriptor, descriptor);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows unchanged, so the errors built by NetUtils.newResult reach the
            // caller with their ErrorKind intact.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object create(Object completion) {
        // Builds a fresh state machine at label 0 that shares this request and owner, then runs it
        // at once.
        return new FetchPageSuspend(this.request, this.owner, (Continuation3) completion).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns this cast into no check, so the original throwable is thrown; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
