/*
 * Fetches paged item listings from a remote service, parses JSON or HTML bodies into
 * ContentDescriptor rows, and downloads single items. fetchPage and download wrap their work in
 * runCached. While cacheState holds a stored failure, runCached returns it without running
 * anything; otherwise it records new failures or clears the failure state after a run.
 * fetchSearchPage and fetchListPage each send one request through client. They filter the parsed
 * rows by the spec's timeoutMillis, keep the first row per toKey() and pass a PageResult to
 * buildResult. buildResult turns an empty page into a thrown parse error and a non-empty page into
 * a SuccessValue.
 */
package unnamed;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.file.Path;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

import okhttp3.HttpUrl;

/**
 * Every instance field is final and set once in the constructor, so the only mutable state between
 * calls is what cacheState and client keep themselves.
 */
public final class SuspendOwner implements PathHandler {

    public static final ObjectPool lock = new ObjectPool(13);

    /**
     * Sends every request made by fetchSearchPage and fetchListPage through DownloadClient.send.
     */
    public final DownloadClient client;

    /**
     * Base for the group-based request URL in fetchSearchPage and for resolving item links built
     * from JSON rows.
     */
    public final HttpUrl baseUrl;
    /**
     * Used in place of baseUrl when the spec's group is blank; its query parameters are
     * overwritten with setQueryParameter.
     */
    public final HttpUrl searchUrl;
    /**
     * Fetched as-is by fetchListPage, with no query changes and no cached pair.
     */
    public final HttpUrl listUrl;
    /**
     * Passed to every DownloadClient.send call in this class.
     */
    public final HostMatcher requestHeaders;
    /**
     * Gate in fetchListPage: a parsed link that this matcher rejects yields no item.
     */
    public final HostMatcher siteUrl;
    /**
     * Holds the stored failure that runCached returns early, and serves as the monitor when
     * runCached clears failureCount and lastFailure.
     */
    public final CacheState cacheState;
    /**
     * Invoked once per built item to stamp fetchedAt, and once per successful page in buildResult;
     * the result is read as a Number, then as a long.
     */
    public final Action clock;
    public final VoiceKind source;
    /**
     * 1800000 ms is 30 minutes; getCacheTtl reports it.
     */
    public final long cacheTtlMillis;
    /**
     * Parses the trimmed body in fetchSearchPage once its first non-blank character is '[' or '{'.
     */
    public static final JsonCodec lazyHost = JsonFactory.create(new ObjectConverter(0));

    @Override
    public final VoiceKind getSource() { return source; }

    /**
     * Validates candidate ids: the JSON id field, an element's id attribute and the fallback
     * attribute must all match it.
     */
    public static final Pattern2 slugPattern = new Pattern2(StringDecoder.decodeString(-3335806826113630958L));
    /**
     * Last-resort id source: searched in an element's inner HTML, and capture group 1 becomes the
     * id.
     */
    public static final Pattern2 codePattern = new Pattern2(StringDecoder.decodeString(-3335806886243173102L));

    /**
     * Matched against a link's encoded path in fetchListPage; capture group 1 becomes the item's
     * fileId, and no match means no item.
     */
    public static final Pattern2 pathPattern = new Pattern2(0, StringDecoder.decodeString(-3335807066631799534L));

    /**
     * When it matches inside a found link, the link is narrowed to the whole match before it is
     * resolved.
     */
    public static final Pattern2 idPattern = new Pattern2(0, StringDecoder.decodeString(-3335807195480818414L));

    /**
     * Finds the duration number in an HTML row's extent text; capture group 1 is parsed as a
     * double.
     */
    public static final Pattern2 timePattern = new Pattern2(StringDecoder.decodeString(-3335807401639248622L));

    /**
     * Seven RecordKey entries, built once at class load and kept in the order written, each
     * pairing a long with three strings.
     */
    public static final List tiers = ComposeSupport.listOfVararg(new RecordKey[] {
        new RecordKey(
            174000L,
            StringDecoder.decodeString(-3335807496128529134L),
            StringDecoder.decodeString(-3335807534783234798L),
            StringDecoder.decodeString(-3335807603502711534L)
        ),
        new RecordKey(
            49000L,
            StringDecoder.decodeString(-3335807908445389550L),
            StringDecoder.decodeString(-3335807947100095214L),
            StringDecoder.decodeString(-3335807998639702766L)
        ),
        new RecordKey(
            34000L,
            StringDecoder.decodeString(-3335808303582380782L),
            StringDecoder.decodeString(-3335808342237086446L),
            StringDecoder.decodeString(-3335808363711922926L)
        ),
        new RecordKey(
            32000L,
            StringDecoder.decodeString(-3335808660064666350L),
            StringDecoder.decodeString(-3335808698719372014L),
            StringDecoder.decodeString(-3335808724489175790L)
        ),
        new RecordKey(
            48248L,
            StringDecoder.decodeString(-3335809029431853806L),
            StringDecoder.decodeString(-3335809068086559470L),
            StringDecoder.decodeString(-3335809085266428654L)
        ),
        new RecordKey(
            29000L,
            StringDecoder.decodeString(-3335809377324204782L),
            StringDecoder.decodeString(-3335809415978910446L),
            StringDecoder.decodeString(-3335809476108452590L)
        ),
        new RecordKey(
            1000L,
            StringDecoder.decodeString(-3335809781051130606L),
            StringDecoder.decodeString(-3335809819705836270L),
            StringDecoder.decodeString(-3335809841180672750L)
        )
    });

    /**
     * HttpUrl.get throws IllegalArgumentException if a built URL is not well-formed, so a bad
     * server URL fails at construction rather than on the first fetch.
     */
    public SuspendOwner() {
        DownloadClient client = new DownloadClient();
        HttpUrl baseUrl = HttpUrl.get(ServerKind.DEFAULT.url(StringDecoder.decodeString(-3335799318510797550L)));
        HttpUrl searchUrl = HttpUrl.get(ServerKind.DEFAULT.url(StringDecoder.decodeString(-3335799451654783726L)));
        HttpUrl listUrl = HttpUrl.get(ServerKind.DEFAULT.url(StringDecoder.decodeString(-3335799674993083118L)));
        // The first matcher is built from three host strings and no set; siteUrl below is built
        // from no list and a one-element set.
        HostMatcher requestHeaders = new HostMatcher(
            ArrayUtils.asList(new String[] {
                StringDecoder.decodeString(-3335799803842101998L),
                StringDecoder.decodeString(-3335799898331382510L),
                StringDecoder.decodeString(-3335799988525695726L)
            }),
            null,
            6
        );
        HostMatcher siteUrl = new HostMatcher(
            null,
            java.util.Collections.singleton(StringDecoder.decodeString(-3335800091604910830L)),
            5
        );
        CacheState cacheState = new CacheState();
        // Stored through the Action type; only clock.invoke() is used, for timestamps.
        Clocks clock = Clocks.INSTANCE;
        this.client = client;
        this.baseUrl = baseUrl;
        this.searchUrl = searchUrl;
        this.listUrl = listUrl;
        this.requestHeaders = requestHeaders;
        this.siteUrl = siteUrl;
        this.cacheState = cacheState;
        this.clock = clock;
        // Every item, payload and error built here carries this same source value, and getSource
        // returns it.
        this.source = VoiceKind.DEFAULT;
        this.cacheTtlMillis = 1800000L;
    }

    /* Non-2xx responses are errors (retryable on 429 and 5xx); a 2xx with a blank body is an
       empty-body error. */
    public static void checkResponse(Article result, String what) throws ApiException {
        // The status is read from the Article's version field. A 304 would fail the 2xx range
        // check below, which is why fetchSearchPage handles 304 before it calls this method.
        int status = result.version;
        // Anything outside 200..299 throws. The retryable flag is true only for 429 or for 500 and
        // above: 429 or 503 give true, while 404 or 302 give false.
        if (200 > status || status >= 300) {
            throw NetUtils.newResult(
                ErrorKind.HTTP_ERROR,
                SerialUtils.buildMessage(-3335805872630891246L, StringBuilderUtil.newBuilder(what), status),
                status == 429 || status >= 500,
                status, null, 16
            );
        }
        // isBlank also rejects a whitespace-only body. This error is always marked retryable and
        // carries the 2xx status.
        if (StringUtils.isBlank(result.title)) {
            throw NetUtils.newResult(
                ErrorKind.EMPTY_BODY,
                what.concat(StringDecoder.decodeString(-3335805902695662318L)),
                true, status, null, 16
            );
        }
    }

    /* Strips quotes and markup from a raw link, URL-decodes it when needed and cuts it to the
       first known prefix. */
    public static String normalizeLink(String raw) {
        // Trims the text and swaps double quotes for single quotes. It then lets Jsoup parse the
        // result as HTML and keeps only its text, so tags are dropped and entities are decoded.
        String text = Jsoup.parse(StringUtils.replaceChars(StringUtils.trim(raw).toString(), '"', '\''), "").text();
        // Two literal substitutions; the inner one is case-sensitive (false) and the outer one
        // case-insensitive (true).
        text = StringsKt.replace(
            StringsKt.replace(text, StringDecoder.decodeString(-3335805559098278638L), StringDecoder.decodeString(-3335805571983180526L), false),
            StringDecoder.decodeString(-3335805580573115118L), StringDecoder.decodeString(-3335805610637886190L), true);
        // The text is URL-decoded only when it starts with the given prefix, ignoring case. If
        // decoding throws, the failure is captured and the text keeps its undecoded form.
        if (StringsKt.startsWithIgnoreCase(text, StringDecoder.decodeString(-3335805619227820782L), true)) {
            Object decoded;
            try {
                // URLDecoder.decode also turns '+' into a space, so only text that passed the
                // prefix test gets that change.
                decoded = URLDecoder.decode(text, Charsets.UTF_8.name());
            } catch (Throwable ignored) {
                decoded = new Failure(ignored);
            }
            if (!(decoded instanceof Failure)) text = (String) decoded;
        }
        {
            CharSequence text2 = text;
            // Looks for the first marker and falls back to the second one. If either is found, the
            // text is cut to start there: a marker at index 7 drops the first 7 characters. With
            // no marker the text is left whole.
            int quote = StringUtils.indexOf(text2, StringDecoder.decodeString(-3335805644997624558L), 0, true, 2);
            Integer quoteStart = quote >= 0 ? quote : null;
            if (quoteStart == null) {
                int idx = StringUtils.indexOf(text2, StringDecoder.decodeString(-3335805683652330222L), 0, true, 2);
                Integer idxOpt = idx >= 0 ? idx : null;
                quoteStart = idxOpt;
            }
            text = quoteStart != null ? text.substring(quoteStart) : text;
        }
        // A final trim and character replacement on the cut text.
        return StringUtils.replaceChars(StringUtils.trim(text).toString(), '"', '\'', '<', '>');
    }

    /**
     * A resumable suspend function with two states. At label 0 it builds the URL and sends the
     * request; at label 1 it resumes with the response, reading the spec back from the
     * continuation. Any exception thrown inside is rethrown unchanged through rethrow, including
     * checked ones.
     */
    public static final Object fetchSearchPage(SuspendOwner this$0, SpeechSpec config, StringPair cached, Continuation3 $completion) {
        try {
            Action clock = this$0.clock;
            HttpUrl baseUrl = this$0.baseUrl;
            OwnerContinuation2 $continuation;
            label1: {
                // A continuation of this type is reused only when its label carries the high bit,
                // which is cleared here. Otherwise $completion is wrapped in a fresh continuation
                // that starts at label 0.
                if ($completion instanceof OwnerContinuation2) {
                    $continuation = (OwnerContinuation2) $completion;
                    int label = $continuation.label;
                    if ((label & Integer.MIN_VALUE) != 0) {
                        $continuation.label = label - Integer.MIN_VALUE;
                        break label1;
                    }
                }
                $continuation = new OwnerContinuation2(this$0, $completion);
            }
            Object $result = $continuation.result;
            int label = $continuation.label;
            SpeechSpec request;

            // Only labels 0 and 1 are valid; any other label throws an IllegalStateException.
            if (label != 0) {
                if (label != 1) {
                    ThrowHelper.throwIllegalStateMessage(StringDecoder.decodeString(-3335800246223733486L));
                    return null;
                }
                request = $continuation.state;
                Results.throwOnFailure($result);
            } else {
                Results.throwOnFailure($result);
                DownloadClient client = this$0.client;
                // normalized() supplies retries, group and concurrency for the URL. The
                // unnormalized config is what gets saved and read afterwards.
                SpeechSpec cfg = config.normalized();
                int limit = cfg.retries;
                String group = cfg.group;
                HttpUrl url;

                // A non-blank group selects a path built around "0_<retries>_<concurrency>" with
                // the group as a query parameter. For example, retries 2 and concurrency 20 give
                // the middle part 0_2_20.
                if (!StringUtils.isBlank(group)) {
                    url = baseUrl.newBuilder()
                        .addPathSegments(StringDecoder.decodeString(-3335801191116538606L) + "0_" + limit + "_" + cfg.concurrency + StringDecoder.decodeString(-3335801246951113454L))
                        .addQueryParameter(StringDecoder.decodeString(-3335801272720917230L), group)
                        .build();
                } else {
                    // With no group, three parameters are set on searchUrl. The artifact parsed as
                    // an int is clamped to at least 1, so "0" or "-5" become "1" and "7" stays
                    // "7"; a non-numeric artifact gets a fixed fallback value.
                    url = this$0.searchUrl.newBuilder()
                        .setQueryParameter(StringDecoder.decodeString(-3335801302785688302L), StringDecoder.decodeString(-3335801324260524782L))
                        .setQueryParameter(StringDecoder.decodeString(-3335801358620263150L), (Object) StringsKt.toIntOrNull(cfg.artifact) instanceof Integer parsed
                            ? String.valueOf(parsed < 1 ? 1 : parsed)
                            : StringDecoder.decodeString(-3335801388685034222L))
                        .setQueryParameter(StringDecoder.decodeString(-3335801397274968814L), String.valueOf(limit))
                        .build();
                }
                // Saving the config and setting label 1 before the call lets a resumed run skip
                // the send and continue below with the same request.
                request = config;
                $continuation.state = config;
                $continuation.label = 1;
                // The caller's cached pair is passed along with the request; a 304 reply is turned
                // into a not-modified result just below.
                $result = DownloadClient.send(client, url, this$0.requestHeaders, null, cached, $continuation, 4);
                // On suspension the marker is returned up the chain, and this method is re-entered
                // later at label 1 with the response in $continuation.result.
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            Article result = (Article) $result;

            int code = result.version;
            HttpUrl responseUrl = result.url;
            String rawBody = result.title;

            // A 304 returns a ValueWrapper2 built from the response without reading the body. It
            // must come before checkResponse, which would throw on a non-2xx code.
            if (code == 304) {
                return new ValueWrapper2(NetUtils.toDescriptor(result));
            }

            // Non-2xx and blank bodies throw here, so every branch below can assume a non-blank
            // 2xx body.
            checkResponse(result, StringDecoder.decodeString(-3335800164619354862L));
            // The format is chosen by the first non-whitespace character: '[' or '{' means JSON,
            // and anything else is parsed as HTML.
            boolean isArray = StringUtils.startsWith(StringUtils.trimStart(rawBody).toString(), '[');
            PageResult page;

            if (isArray || StringUtils.startsWith(StringUtils.trimStart(rawBody).toString(), '{')) {
                Object parsed;

                try {
                    // Any parse exception is caught as a Failure and then reported as a retryable
                    // PARSE_ERROR with a fixed message.
                    parsed = lazyHost.fromJson(StringUtils.trim(rawBody).toString());
                } catch (Throwable e) {
                    parsed = new Failure(e);
                }

                if (Results.exceptionOrNull(parsed) != null) {
                    throw NetUtils.newResult(
                        ErrorKind.PARSE_ERROR,
                        StringDecoder.decodeString(-3335801496059216622L),
                        true, null, null, 24
                    );
                }

                JsonElement root = (JsonElement) parsed;
                List decisions;

                // Top-level array: only elements that are JSON objects (ConfigMap) are kept; other
                // array elements are skipped.
                if (root instanceof JsonArray) {
                    ArrayList objects = new ArrayList<>();
                    decisions = objects;
                    for (Object element : (Iterable) root) {
                        if (element instanceof ConfigMap) {
                            objects.add(element);
                        }
                    }
                } else if (root instanceof ConfigMap) {
                    // Top-level object: the rows are read from four known keys, in this order.
                    ItemSequence keys = ArrayUtils.toSequence(new String[] {
                        StringDecoder.decodeString(-3335801551893791470L),
                        StringDecoder.decodeString(-3335801573368627950L),
                        StringDecoder.decodeString(-3335801599138431726L),
                        StringDecoder.decodeString(-3335801620613268206L)
                    });
                    ConfigMap object = (ConfigMap) root;
                    // the values under the known keys, flattened, keeping only JSON objects
                    FilteredSequence values = SequenceUtils.mapNotNull(keys, new ObjectFieldLambda(object, 0));
                    // Each value is expanded through ObjectConverter(1) and SequenceIterator, so
                    // an array under a key contributes its elements. The filter then keeps only
                    // JSON objects.
                    ItemSequence flattened = new ItemSequence(values, new ObjectConverter(1), SequenceIterator.INSTANCE);
                    FilteredSequence objects = new FilteredSequence(flattened, true, JsonObjectFilter.INSTANCE);
                    decisions = SequenceUtils.toList(objects);
                } else {
                    // Any other root gives no rows, which leads to an empty page and the error
                    // thrown by buildResult.
                    decisions = EmptyLists.INSTANCE;
                }

                // Scans the rows in order and stops at the first one whose field under one of
                // three keys parses as an int. If no row has such a field, total stays null.
                Iterator totalIt = decisions.iterator();
                Number total;
                do {
                    if (!totalIt.hasNext()) {
                        total = null;
                        break;
                    }
                    String serialized = NetUtils.listEntriesFamily(
                        (ConfigMap) totalIt.next(),
                        StringDecoder.decodeString(-3335802200433853166L),
                        StringDecoder.decodeString(-3335802234793591534L),
                        StringDecoder.decodeString(-3335802269153329902L)
                    );
                    total = serialized != null ? StringsKt.toIntOrNull(serialized) : null;
                } while (total == null);
                // Only the first parsable total counts. Totals "abc", "0", "5" give total 0 and
                // false, because the scan stops at "0". This flag becomes the page's hasMore.
                boolean carriesRecord = total != null && total.intValue() > 0;
                String description;
                List rows;

                {
                    // Keeps only rows whose field under one of three keys is present and
                    // non-blank. Later rows without it are dropped silently and are not counted.
                    List destination = new ArrayList();
                    Iterator token = decisions.iterator();
                    while (token.hasNext()) {
                        Object it3 = token.next();
                        ConfigMap candidate = (ConfigMap) it3;
                        String descrEntry = NetUtils.listEntriesFamily(
                            candidate,
                            StringDecoder.decodeString(-3335802307808035566L),
                            StringDecoder.decodeString(-3335802320692937454L),
                            StringDecoder.decodeString(-3335802337872806638L)
                        );
                        if (descrEntry != null && !StringUtils.isBlank(descrEntry)) destination.add(it3);
                    }
                    rows = destination;
                }

                List episodes2 = new ArrayList<>();
                Iterator it3 = rows.iterator();
                while (it3.hasNext()) {
                    ConfigMap fields = (ConfigMap) it3.next();
                    // The id comes from one of three keys and is trimmed. It must then match
                    // slugPattern, or the row yields no item.
                    String bitrate = NetUtils.listEntriesFamily(
                        fields,
                        StringDecoder.decodeString(-3335802393707381486L),
                        StringDecoder.decodeString(-3335802406592283374L),
                        StringDecoder.decodeString(-3335802423772152558L)
                    );
                    ContentDescriptor item;

                    if (bitrate != null) {
                        String trimmed = StringUtils.trim(bitrate).toString();

                        if (trimmed != null) {
                            // A non-matching id is nulled so that it falls into the "no item"
                            // branch below.
                            if (!slugPattern.matches(trimmed)) {
                                trimmed = null;
                            }

                            if (trimmed == null) {
                                item = null;
                            } else {
                                String _ratio = NetUtils.listEntriesFamily(
                                    fields,
                                    StringDecoder.decodeString(-3335802479606727406L),
                                    StringDecoder.decodeString(-3335802501081563886L),
                                    StringDecoder.decodeString(-3335802526851367662L)
                                );
                                // The title is trimmed; if it is missing, a fixed default is used.
                                // A blank result drops the row.
                                description = _ratio != null ? StringUtils.trim(_ratio).toString() : null;
                                if (description == null) {
                                    description = StringDecoder.decodeString(-3335802569801040622L);
                                }

                                if (StringUtils.isBlank(description)) {
                                    item = null;
                                } else {
                                    // Size comes from a primary field that parses as a positive
                                    // double, truncated to a long. For example, "2.7" gives 2.
                                    String _ratio2 = NetUtils.listEntriesFamily(
                                        fields,
                                        StringDecoder.decodeString(-3335802574096007918L)
                                    );
                                    long bitrate3;

                                    sized: {
                                        if (_ratio2 != null) {
                                            Double bitrate2 = DoubleParsing.parseDoubleOrNull(_ratio2);
                                            if (bitrate2 != null && bitrate2.doubleValue() > 0.0) {
                                                bitrate3 = (long) bitrate2.doubleValue();
                                                break sized;
                                            }
                                        }
                                        // fall back to a value given in thousands
                                        String _ratio3 = NetUtils.listEntriesFamily(
                                            fields,
                                            StringDecoder.decodeString(-3335802621340648174L),
                                            StringDecoder.decodeString(-3335802659995353838L)
                                        );
                                        // Fallback field from one of two keys, read in thousands:
                                        // "1.5" gives 1500. A missing field, an unparsable value
                                        // or a value of zero or less gives 0.
                                        Number bitrate4 = _ratio3 != null ? DoubleParsing.parseDoubleOrNull(_ratio3) : null;

                                        if (bitrate4 != null && bitrate4.doubleValue() > 0.0) {
                                            bitrate3 = (long) (bitrate4.doubleValue() * 1000.0);
                                        } else {
                                            bitrate3 = 0L;
                                        }
                                    }

                                    // The name is capped at 120 characters. The host comes from
                                    // the request's artifact, or from a default when that is
                                    // blank, and is capped at 40.
                                    String name = StringUtils.take(120, description);
                                    String subtitle = request.artifact;
                                    if (StringUtils.isBlank(subtitle)) {
                                        subtitle = StringDecoder.decodeString(-3335802690060124910L);
                                    }
                                    String host = StringUtils.take(40, subtitle);
                                    String type = StringDecoder.decodeString(-3335802702945026798L);
                                    StringBuilder builder = new StringBuilder();
                                    // The item link is made from a prefix, the id and a suffix. It
                                    // is resolved against baseUrl, and HttpUrl.resolve returns
                                    // null when the result is not a valid URL.
                                    SerialUtils.appendStringPair(-3335802737304765166L, builder, trimmed);
                                    HttpUrl frozen = baseUrl.resolve(
                                            builder.append(StringDecoder.decodeString(-3335802806024241902L)).toString());
                                    String resolvedHref = frozen != null ? frozen.toString() : null;
                                    // Each item reads the clock separately, so items on one page
                                    // can carry different fetchedAt values.
                                    long fetchedAt = ((Number) clock.invoke()).longValue();
                                    item = new ContentDescriptor(
                                        this$0.source,
                                        trimmed, name, host,
                                        bitrate3, type, null, null,
                                        resolvedHref, fetchedAt, 1728
                                    );
                                }
                            }
                        } else {
                            item = null;
                        }
                    } else {
                        item = null;
                    }

                    if (item != null) {
                        episodes2.add(item);
                    }
                }

                // An item stays if no limit is set, if its offset is 0 or less, or if its offset
                // is at or under the limit. With limit 60000, an offset of 90000 is dropped and an
                // offset of 0 is kept.
                List filtered = new ArrayList<>();
                Iterator it4 = episodes2.iterator();
                while (it4.hasNext()) {
                    Object candidate = it4.next();
                    ContentDescriptor feedItem = (ContentDescriptor) candidate;
                    Long limit = request.timeoutMillis;
                    if (limit == null || feedItem.offset <= 0 || limit >= feedItem.offset) {
                        filtered.add(candidate);
                    }
                }

                // HashSet.add returns false for a key it has already seen, so the first item per
                // toKey() wins and the list keeps its order.
                HashSet seen = new HashSet<>();
                List unique = new ArrayList<>();
                for (Object candidate : filtered) {
                    if (seen.add(((ContentDescriptor) candidate).toKey())) {
                        unique.add(candidate);
                    }
                }

                // Worked counts: 10 items, 8 passing the limit and 7 unique give droppedNoDate 2
                // and droppedDuplicate 1.
                int droppedNoDate = episodes2.size() - filtered.size();
                int droppedDuplicate = filtered.size() - unique.size();
                // Only non-zero counts are put in the map, so it stays empty when nothing was
                // dropped; buildResult relies on isEmpty for that case.
                MapBuilder counts = new MapBuilder();
                if (droppedNoDate > 0) {
                    counts.put(StringDecoder.decodeString(-3335802831794045678L), droppedNoDate);
                }
                if (droppedDuplicate > 0) {
                    counts.put(StringDecoder.decodeString(-3335802909103457006L), droppedDuplicate);
                }
                // The counters are passed by position; the order must match the Options
                // constructor.
                Options opts = new Options(
                            decisions.size(),
                            episodes2.size(),
                            unique.size(),
                            unique.size(),
                            filtered.size(),
                            filtered.size(),
                            0, 0, 0, 0,
                            unique.size(),
                            decisions.size(),
                            episodes2.size(),
                            0, 0, 0, 0,
                            droppedNoDate,
                            droppedDuplicate,
                            unique.size(),
                            unique.size(),
                            counts.build(),
                            1994688
                        );
                // In the JSON branch, hasMore comes only from the total field and not from how
                // many rows came back.
                page = new PageResult(unique, opts, carriesRecord);
            } else {
                // The response URL is the base URI, so relative references in the document resolve
                // against the page that was actually fetched.
                Element doc = Jsoup.parse(rawBody, responseUrl.toString());
                String searchLabel = request.artifact;
                // The series label is the request's artifact when it is non-blank. Otherwise it is
                // one of two defaults, chosen by whether group is blank.
                String seriesId = StringUtils.isBlank(searchLabel)
                    ? StringDecoder.decodeString(StringUtils.isBlank(request.group)
                    ? -3335803231226004206L : -3335803244110906094L) : searchLabel;
                // Each element matched by this selector is one candidate row; content.size() later
                // feeds both the stats and hasMore.
                Elements content = doc.select(
                            StringDecoder.decodeString(-3335803256995807982L));
                ArrayList episodes = new ArrayList<>();
                int rejectedSlug = 0, rejectedTitle = 0;
                // The id is tried in three steps: the id attribute, then a second attribute, then
                // codePattern group 1 in the inner HTML. Each candidate is checked against
                // slugPattern except the codePattern capture.
                for (Object element : content) {
                    Element article = (Element) element;
                    Attributes attrs = article.attributes;
                    // With no attributes, the empty string goes to slugPattern, and its result
                    // decides whether the fallbacks run.
                    String attrId = attrs != null ? attrs.get("id") : "";

                    if (!slugPattern.matches(attrId)) {
                        attrId = null;
                    }

                    if (attrId == null) {
                        String embedLabel = article.attr(
                                    StringDecoder.decodeString(-3335803514693845742L));
                        attrId = slugPattern.matches(embedLabel) ? embedLabel : null;

                        if (attrId == null) {
                            // last resort: take the id from the element's markup
                            PatternMatch sizeLabel = Pattern2.match(codePattern, article.html());

                            if (sizeLabel != null) {
                                attrId = (String) ListUtils.getOrNull(1, sizeLabel.groupValues());
                            } else {
                                attrId = null;
                            }

                            // A row with no id from any source is counted in rejectedSlug and
                            // skipped.
                            if (attrId == null) { rejectedSlug++; continue; }
                        }
                    }

                    // The title is the first matching child's text, trimmed. A missing child falls
                    // back to a default, and a blank result is counted in rejectedTitle.
                    Element title = article.selectFirst(
                                StringDecoder.decodeString(-3335803596298224366L));
                    String titleText;

                    if (title != null) {
                        titleText = title.text();
                        titleText = titleText != null ? StringUtils.trim(titleText).toString() : null;
                    } else {
                        titleText = null;
                    }

                    if (titleText == null) {
                        titleText = StringDecoder.decodeString(-3335803639247897326L);
                    }

                    if (StringUtils.isBlank(titleText)) { rejectedTitle++; continue; }

                    // The extent text comes from the first matching child, or from a default when
                    // there is none.
                    Element ext = article.selectFirst(
                                StringDecoder.decodeString(-3335803643542864622L));
                    String extText = ext != null ? ext.text() : null;

                    if (extText == null) {
                        extText = StringDecoder.decodeString(-3335803686492537582L);
                    }

                    long episodeMs;
                    // Without a timePattern match, or with a capture that does not parse as a
                    // double, the duration is 0.
                    PatternMatch match = Pattern2.match(timePattern, extText);

                    if (match != null) {
                        String raw = (String) ListUtils.getOrNull(1, match.groupValues());
                        Double timeVal = raw != null ? DoubleParsing.parseDoubleOrNull(raw) : null;

                        if (timeVal != null) {
                            double amount = timeVal;
                            // Text containing ':' is split on ':', and chunks that do not parse as
                            // longs are skipped. Only 2 or 3 numeric parts give a duration; any
                            // other count gives 0.
                            if (StringUtils.contains(extText, ':')) {
                                // H:M:S or M:S
                                Iterable rawChunks = StringUtils.split(
                                        StringUtils.trim(extText).toString(),
                                        new char[] { ':' }
                                    );
                                ArrayList parts = new ArrayList<>();
                                for (String chunk : (Iterable<String>) rawChunks) {
                                    Long digitsHit = StringsKt.toLongOrNull(chunk);
                                    if (digitsHit != null) parts.add(digitsHit);
                                }
                                switch (parts.size()) {
                                    // "1:02:03" gives (1*3600 + 2*60 + 3) * 1000 = 3723000 ms.
                                    case 3:
                                        episodeMs = (((Number) parts.get(0)).longValue() * 3600L
                                            + ((Number) parts.get(1)).longValue() * 60L + ((Number) parts.get(2)).longValue()) * 1000L;
                                        break;
                                    // "4:05" gives (4*60 + 5) * 1000 = 245000 ms.
                                    case 2:
                                        episodeMs = (((Number) parts.get(0)).longValue() * 60L + ((Number) parts.get(1)).longValue()) * 1000L;
                                        break;
                                    default:
                                        episodeMs = 0L;
                                }
                            } else {
                                // Without ':', the number is taken as seconds and multiplied by
                                // 1000 unless the text contains a given marker. For example,
                                // "12.5" with no marker gives 12500. The cast to long truncates.
                                if (!StringUtils.containsIgnoreCase(extText, StringDecoder.decodeString(-3335796548256891630L), false)) {
                                    amount *= 1000.0;
                                }
                                episodeMs = (long) amount;
                            }
                        } else {
                            episodeMs = 0L;
                        }
                    } else {
                        episodeMs = 0L;
                    }

                    String name = StringUtils.take(120, titleText);
                    String type = StringDecoder.decodeString(-3335803690787504878L);
                    StringBuilder builder = new StringBuilder();
                    // Same link layout as the JSON branch, but resolved against the response URL
                    // instead of baseUrl; resolve gives null for an invalid result.
                    SerialUtils.appendStringPair(-3335803725147243246L, builder, attrId);
                    HttpUrl frozen = responseUrl.resolve(
                            builder.append(StringDecoder.decodeString(-3335803793866719982L)).toString());
                    String resolvedHref = frozen != null ? frozen.toString() : null;
                    long fetchedAt = ((Number) clock.invoke()).longValue();
                    ContentDescriptor item = new ContentDescriptor(
                        this$0.source,
                        attrId, name, seriesId,
                        episodeMs, type, null, null,
                        resolvedHref, fetchedAt, 1728
                    );
                    episodes.add(item);
                }

                // Same offset-versus-limit rule as the JSON branch.
                List valid2 = new ArrayList<>();
                Iterator it = episodes.iterator();
                while (it.hasNext()) {
                    Object candidate = it.next();
                    ContentDescriptor feedItem = (ContentDescriptor) candidate;
                    Long limit = request.timeoutMillis;
                    if (limit == null || feedItem.offset <= 0 || limit >= feedItem.offset) {
                        valid2.add(candidate);
                    }
                }

                int droppedNoDate = episodes.size() - valid2.size();
                List unique = new ArrayList<>();
                // The first record per toKey() is kept, in order.
                HashSet unique2 = new HashSet<>();
                Iterator it1 = valid2.iterator();

                while (it1.hasNext()) {
                    Object record = it1.next();
                    if (unique2.add(((ContentDescriptor) record).toKey())) {
                        unique.add(record);
                    }
                }

                int droppedDuplicate = valid2.size() - unique.size();

                // Each counter checks the pre-incremented value for a negative result, which
                // catches int overflow and throws instead of wrapping.
                int withoutDescription = 0;
                if (!unique.isEmpty()) {
                    for (Object record : unique) {
                        // Counts unique items for which hasDescription() is false.
                        if (!((ContentDescriptor) record).hasDescription() && ++withoutDescription < 0) {
                            ComposeSupport.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Counts items with a non-blank summary; the next loop does the same for
                // description. Both are reported in the stats.
                int withSummary = 0;
                if (!unique.isEmpty()) {
                    for (Object record : unique) {
                        String summary = ((ContentDescriptor) record).summary;
                        if (summary != null && !StringUtils.isBlank(summary) && ++withSummary < 0) {
                            ComposeSupport.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                int withDescription = 0;
                if (!unique.isEmpty()) {
                    for (Object record : unique) {
                        String itemDescription = ((ContentDescriptor) record).description;
                        if (itemDescription != null && !StringUtils.isBlank(itemDescription) && ++withDescription < 0) {
                            ComposeSupport.throwCountOverflow();
                            throw null;
                        }
                    }
                }

                // Only non-zero rejection and drop counts are added, under separate keys for slug,
                // title, limit and duplicate drops.
                MapBuilder counts = new MapBuilder();
                if (rejectedSlug > 0) {
                    counts.put(StringDecoder.decodeString(-3335803819636523758L), rejectedSlug);
                }
                if (rejectedTitle > 0) {
                    counts.put(StringDecoder.decodeString(-3335803888356000494L), rejectedTitle);
                }
                if (droppedNoDate > 0) {
                    counts.put(StringDecoder.decodeString(-3335803944190575342L), droppedNoDate);
                }
                if (droppedDuplicate > 0) {
                    counts.put(StringDecoder.decodeString(-3335804021499986670L), droppedDuplicate);
                }
                Options opts = new Options(
                            content.size(),
                            episodes.size(),
                            unique.size(),
                            unique.size(),
                            valid2.size(),
                            valid2.size(),
                            0, 0,
                            withSummary,
                            withDescription,
                            unique.size(),
                            content.size(),
                            valid2.size(),
                            0,
                            rejectedSlug,
                            rejectedTitle,
                            0,
                            droppedNoDate,
                            droppedDuplicate,
                            withoutDescription,
                            unique.size(),
                            counts.build(),
                            1205184
                        );
                // There are more pages if a next-page element exists or if the number of matched
                // elements reached the page size. With concurrency 20, 20 matches give true even
                // with no next link, because rejected rows still count.
                Elements next = doc.select(StringDecoder.decodeString(-3335804133169136366L));
                boolean hasMore = !next.isEmpty() || content.size() >= request.normalized().concurrency;
                page = new PageResult(unique, opts, hasMore);
            }

            // result.body is passed as buildResult's requestUrl argument and ends up in the error
            // details when the page is empty.
            return this$0.buildResult(request, page, NetUtils.toDescriptor(result), result.body,
                    StringDecoder.decodeString(-3335800186094191342L));
        } catch (Throwable undeclared) {
            // rethrow never returns normally; the throw only satisfies the compiler's flow rules
            // while the original throwable escapes unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Walks a JSON tree depth-first and adds primitive values to an insertion-ordered set. A value
     * seen twice keeps its first position. A primitive for which isValue() is false adds nothing,
     * and any element type other than a primitive, array or object reaches Unreachable.fail().
     */
    public static final void collectIds(LinkedHashSet<String> out, JsonElement el) {
        if (el instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) el;
            if (primitive.isValue()) {
                out.add(primitive.getValue());
                return;
            }
        } else if (el instanceof JsonArray) {
            // Array elements are visited in array order.
            for (JsonElement element : (Iterable<JsonElement>) (Iterable) el) {
                collectIds(out, element);
            }
        } else {
            if (!(el instanceof ConfigMap)) {
                Unreachable.fail();
                return;
            }
            // Object entries are visited in the order given by KeyComparator(10), not in insertion
            // order, so the output order for objects is set by that comparator.
            Iterator entries = ListUtils.sortedWith((Iterable) ((ConfigMap) el).values.entrySet(),
                    new KeyComparator(10)).iterator();
            while (entries.hasNext()) {
                collectIds(out, (JsonElement) ((Map.Entry) entries.next()).getValue());
            }
        }
    }

    public static String fileTypeOf(HttpUrl url) {
        // Only the last path segment is examined, lowercased with Locale.ROOT, so the type does
        // not depend on the default locale. A URL with no segments gets the fallback type.
        List<String> segments = url.pathSegments();
        String segment = segments.isEmpty() ? null : segments.get(segments.size() - 1);
        String ext;
        if (segment != null) {
            // substringAfterLast returns the given default when the segment has no '.', so a
            // dotless name is looked up through that default.
            ext = StringBuilderUtil.toLowerChecked(
                    StringUtils.substringAfterLast(segment, '.', StringDecoder.decodeString(-3335805928465466094L)),
                    Locale.ROOT, -3335805932760433390L);
        } else {
            ext = null;
        }

        if (ext != null) {
            // Dispatches on the extension's hashCode and then confirms with equals, because two
            // strings can share a hash. Several extensions map to the same type, and anything
            // unmatched gets the fallback below.
            switch (ext.hashCode()) {
                case 96323:
                    if (ext.equals(StringDecoder.decodeString(-3335806040134615790L))) {
                        return StringDecoder.decodeString(-3335806160393700078L);
                    }
                    break;
                case 106458:
                    if (ext.equals(StringDecoder.decodeString(-3335806057314484974L))) {
                        return StringDecoder.decodeString(-3335806160393700078L);
                    }
                    break;
                case 108272:
                    if (ext.equals(StringDecoder.decodeString(-3335806022954746606L))) {
                        return StringDecoder.decodeString(-3335806108854092526L);
                    }
                    break;
                case 108273:
                    if (ext.equals(StringDecoder.decodeString(-3335806005774877422L))) {
                        return StringDecoder.decodeString(-3335806160393700078L);
                    }
                    break;
                case 109967:
                    if (ext.equals(StringDecoder.decodeString(-3335806091674223342L))) {
                        return StringDecoder.decodeString(-3335806143213830894L);
                    }
                    break;
                case 117484:
                    if (ext.equals(StringDecoder.decodeString(-3335806074494354158L))) {
                        return StringDecoder.decodeString(-3335806126033961710L);
                    }
                    break;
                default:
                    break;
            }
        }

        return StringDecoder.decodeString(-3335806194753438446L);
    }

    /**
     * A two-state suspend function like fetchSearchPage. Label 0 sends the list request, and label
     * 1 parses the page, filters it and slices out one page of items.
     */
    public static final Object fetchListPage(SuspendOwner this$0, SpeechSpec cfg, Continuation3 $completion) throws ApiException {
        PagingContinuation $continuation;
        label23: {
            // Reuses a continuation of this type only when its label carries the high bit,
            // clearing the bit; otherwise it starts a new one at label 0.
            if ($completion instanceof PagingContinuation) {
                $continuation = (PagingContinuation) $completion;
                int label = $continuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    $continuation.label = label - Integer.MIN_VALUE;
                    break label23;
                }
            }

            $continuation = new PagingContinuation(this$0, $completion);
        }

        Object $result = $continuation.result;
        int label = $continuation.label;
        String filterGroup = null;
        SpeechSpec config;
        if (label != 0) {
            if (label != 1) {
                ThrowHelper.throwIllegalStateMessage(StringDecoder.decodeString(-3335800546871444206L));
                return null;
            }
            config = $continuation.config;
            Results.throwOnFailure($result);
        } else {
            Results.throwOnFailure($result);
            // The spec is saved so that the resumed run at label 1 reads the same config.
            config = cfg;
            $continuation.config = cfg;
            $continuation.label = 1;
            // No cached pair is sent here, so there is no 304 path; a 304 would fail
            // checkResponse.
            $result = DownloadClient.send(this$0.client, this$0.listUrl, this$0.requestHeaders, null, null, $continuation, 12);
            if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }

        Article response = (Article) $result;
        // Throws on a non-2xx status or a blank body before any parsing.
        checkResponse(response, StringDecoder.decodeString(-3335800452382163694L));
        String htmlStr = response.title;
        HttpUrl pageUrl = response.url;
        Element doc = Jsoup.parse(htmlStr, pageUrl.toString());
        // Each selected element is a container that can yield at most one item.
        Elements containers = doc.select(StringDecoder.decodeString(-3335804519716193006L));
        ArrayList items = new ArrayList<>();

        for (Element container : (Iterable<Element>) containers) {
            // Maps five attribute names lazily to (name, value) pairs through LambdaDispatcher.
            // The loop below takes the first pair whose value contains the marker, ignoring case,
            // and evaluates no pairs after that hit.
            TransformingSequence attributes = SequenceUtils.mapAll(ArrayUtils.toSequence(new String[] {
                    StringDecoder.decodeString(-3335804781709198062L),
                    StringDecoder.decodeString(-3335804803184034542L),
                    StringDecoder.decodeString(-3335804820363903726L),
                    StringDecoder.decodeString(-3335804859018609390L),
                    StringDecoder.decodeString(-3335804897673315054L)
            }), new LambdaDispatcher(14, container));
            // first (attribute, value) pair whose value contains the marker
            Iterator attrIt = attributes.source.iterator();
            // A container with no matching attribute leaves found null and yields no item.
            Object found;
            do {
                if (!attrIt.hasNext()) {
                    found = null;
                    break;
                }
                found = attributes.transform.invoke(attrIt.next());
            } while (!StringUtils.containsIgnoreCase((String) ((Pair) found).second,
                    StringDecoder.decodeString(-3335805000752530158L), true));

            Pair hit = (Pair) found;
            ContentDescriptor item;
            if (hit != null) {
                String attrName = (String) hit.first;
                String link = (String) hit.second;
                // When idPattern matches inside the link, only the whole match is kept.
                PatternMatch idMatch = Pattern2.match(idPattern, link);
                if (idMatch != null) {
                    link = idMatch.match.group();
                }

                String absolute;
                // Only for two specific attribute names is absUrl tried; for other names the ||
                // short-circuits and absUrl is never called. A blank absUrl also leads to the
                // resolve fallback.
                if (!ObjectUtils.equal(attrName, StringDecoder.decodeString(-3335805090946843374L))
                        && !ObjectUtils.equal(attrName, StringDecoder.decodeString(-3335805112421679854L))
                        || StringUtils.isBlank(absolute = container.absUrl(attrName))) {
                    absolute = null;
                }

                if (absolute == null) {
                    // If resolving against the page URL fails, resolve returns null and the link
                    // is kept unresolved for normalizeLink.
                    HttpUrl absUrl = pageUrl.resolve(link);
                    absolute = absUrl != null ? absUrl.toString() : null;
                    if (absolute != null) {
                        link = absolute;
                    }
                } else {
                    link = absolute;
                }

                String value = normalizeLink(link);
                // A link starting with the given prefix, ignoring case, is rewritten as a new
                // prefix plus the text after a marker. If the marker is missing, substringAfter's
                // default gives the whole value.
                if (StringsKt.startsWithIgnoreCase(value, StringDecoder.decodeString(-3335805782436578030L), true)) {
                    value = StringDecoder.decodeString(-3335805816796316398L)
                            .concat(StringUtils.substringAfter(value, StringDecoder.decodeString(-3335805855451022062L), value));
                }

                // A link that does not parse as a URL, is rejected by siteUrl, or fails
                // pathPattern on its encoded path yields no item.
                HttpUrl finalHref = NetUtils.parseUrlOrNull(value);
                if (finalHref != null) {
                    if (!this$0.siteUrl.matches(finalHref)) {
                        finalHref = null;
                    }
                    PatternMatch pathMatch;
                    String fileId;
                    if (finalHref != null
                            && (pathMatch = Pattern2.match(pathPattern, finalHref.encodedPath())) != null
                            && (fileId = (String) ListUtils.getOrNull(1, pathMatch.groupValues())) != null) {
                        // Title candidates in order: the container's attribute, the container's
                        // text, then the parent's text (or a default when there is no parent).
                        // Each is passed through SerializerFunction, and the first non-blank
                        // result wins.
                        String attrTitle = container.attr(StringDecoder.decodeString(-3335805129601549038L));
                        String textTitle = container.text();
                        Element parent = container.parent;
                        String siblingText = parent != null ? parent.text() : null;
                        if (siblingText == null) {
                            siblingText = StringDecoder.decodeString(-3335805155371352814L);
                        }
                        TransformingSequence titles = SequenceUtils.mapAll(ArrayUtils.toSequence(new String[] {attrTitle, textTitle, siblingText}),
                                SerializerFunction.INSTANCE);
                        Iterator titleIt = titles.source.iterator();
                        Object candidate;
                        do {
                            if (!titleIt.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = titles.transform.invoke(titleIt.next());
                        } while (StringUtils.isBlank((String) candidate));

                        String titleText = (String) candidate;
                        // With no usable title, the name is a fixed prefix plus the fileId;
                        // otherwise it is the title capped at 120 characters.
                        String name = titleText != null ? StringUtils.take(120, titleText)
                                : StringDecoder.decodeString(-3335805159666320110L).concat(fileId);
                        // The host comes from the spec's artifact or a default, capped at 40
                        // characters, as in the search path.
                        String userLabel = config.artifact;
                        if (StringUtils.isBlank(userLabel)) {
                            userLabel = StringDecoder.decodeString(-3335805176846189294L);
                        }
                        String host = StringUtils.take(40, userLabel);
                        // The type comes from the final URL's last path segment.
                        String fileType = fileTypeOf(finalHref);
                        // Both download fields get the same URL string, and the list page URL is
                        // stored as the referrer. The size passed is 0.
                        String downloadUrl = finalHref.toString();
                        String torrentUrl = finalHref.toString();
                        String referrer = pageUrl.toString();
                        long fetchedAt = ((Number) this$0.clock.invoke()).longValue();
                        item = new ContentDescriptor(this$0.source, fileId, name, host, 0L, fileType,
                                downloadUrl, torrentUrl, referrer, fetchedAt, 1536);
                    } else {
                        item = null;
                    }
                } else {
                    item = null;
                }
            } else {
                item = null;
            }

            if (item != null) {
                items.add(item);
            }
        }

        // Deduplicates by toKey() before the group filter, so the unique count in the stats
        // includes rows that the group filter later removes.
        HashSet seen = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        for (Object element : items) {
            if (seen.add(((ContentDescriptor) element).toKey())) {
                unique.add(element);
            }
        }

        // A non-blank trimmed group keeps only items whose locale contains it, ignoring case. A
        // blank group keeps all items.
        String groupText = StringUtils.trim(config.group).toString();
        if (!StringUtils.isBlank(groupText)) {
            filterGroup = groupText;
        }
        ArrayList grouped;
        if (filterGroup != null) {
            grouped = new ArrayList<>();
            for (Object element : unique) {
                if (StringUtils.containsIgnoreCase(((ContentDescriptor) element).locale, filterGroup, true)) {
                    grouped.add(element);
                }
            }
        } else {
            grouped = unique;
        }

        // Same rule as the search path: no limit, an offset of 0 or less, or an offset within the
        // limit keeps the item.
        ArrayList filtered = new ArrayList<>();
        Iterator groupedIt = grouped.iterator();
        while (groupedIt.hasNext()) {
            Object element = groupedIt.next();
            ContentDescriptor entry = (ContentDescriptor) element;
            Long limit = config.timeoutMillis;
            if (limit == null || entry.offset <= 0 || limit >= entry.offset) {
                filtered.add(element);
            }
        }

        // retries acts as a 1-based page number. With retries 3 and concurrency 20, the first 40
        // items are skipped and up to 20 are taken.
        int pageSize = config.normalized().concurrency;
        int retryOffset = (config.normalized().retries - 1) * pageSize;
        List pageItems = ListUtils.take(ListUtils.drop(filtered, retryOffset), pageSize);
        Options stats = new Options(
                containers.size(),
                unique.size(),
                pageItems.size(),
                pageItems.size(),
                filtered.size(),
                filtered.size(),
                pageItems.size(),
                pageItems.size(),
                pageItems.size(),
                pageItems.size(),
                pageItems.size(),
                containers.size(),
                unique.size(),
                0, 0, 0, 0, 0, 0, 0,
                pageItems.size(),
                null,
                50225472);
        // Continuing the example: 55 filtered items give 15 on the page and hasMore false (15 + 40
        // < 55 is false); 70 items give 20 and true (60 < 70).
        boolean hasMore = (pageItems.size() + retryOffset) < filtered.size();
        return this$0.buildResult(config, new PageResult(pageItems, stats, hasMore), NetUtils.toDescriptor(response),
                response.body, StringDecoder.decodeString(-3335800482446934766L));
    }

    @Override
    public final Object fetchPage(SpeechSpec config, StringPair cached, Continuation3 $completion) {
        // Running through runCached means that a stored failure is returned without fetching, and
        // that a fresh failure is recorded for later calls.
        return runCached(new UrlFetchCoroutine(config, this, cached, null), $completion);
    }

    /**
     * Reports the fixed 30-minute value set in the constructor.
     */
    @Override
    public final long getCacheTtl() { return cacheTtlMillis; }

    /* Returns the cached failure while one is active; otherwise runs the block, records a failure
       result or clears the failure state, and turns thrown errors into failure results. */
    public final Object runCached(Transform block, Continuation3 $completion) {
        // The same CacheState serves every call on this instance, so a failure from one call
        // short-circuits later calls.
        CacheState var2 = cacheState;
        OwnerRunContinuation $continuation;
        // A continuation of this type is reused only when the high bit of its label is set;
        // otherwise a new one wraps $completion.
        label52: {
            if ($completion instanceof OwnerRunContinuation) {
                $continuation = (OwnerRunContinuation) $completion;
                int label = $continuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    $continuation.label = label - Integer.MIN_VALUE;
                    break label52;
                }
            }

            $continuation = new OwnerRunContinuation(this, $completion);
        }

        Object $result = $continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = $continuation.label;
        ApiException apiFailure;
        apiFailed: {
            IOException ioFailure;
            ioFailed: {
                Throwable otherFailure;
                otherFailed: {
                    // At label 0 the stored result is checked and the block is run. At label 1 the
                    // method resumes with the block's outcome in $result.
                    if (label == 0) {
                        Results.throwOnFailure($result);
                        // While a stored result is present, it is returned wrapped and the block
                        // is not run at all.
                        Payload cached = var2.getResult();
                        if (cached != null) {
                            return new ValueWrapper(cached);
                        }

                        try {
                            // These never-taken throws only let the try declare ApiException and
                            // IOException, since Java rejects a catch of a checked exception that
                            // the try body cannot throw.
                            if (false) {
                                throw (ApiException) null;
                            }
                            if (false) {
                                throw (IOException) null;
                            }
                            // The label is set before invoking the block so that a suspended block
                            // resumes this method in the label-1 state.
                            $continuation.label = 1;
                            $result = block.invoke($continuation);
                            if ($result == suspended) {
                                return suspended;
                            }
                        } catch (CancellationException e) {
                            // Cancellation is rethrown so that it propagates and is never stored
                            // as a failure.
                            throw e;
                        } catch (ApiException e) {
                            // Each failure kind breaks to its own labeled block below, where it is
                            // turned into a stored, wrapped payload.
                            apiFailure = e;
                            break apiFailed;
                        } catch (IOException e) {
                            ioFailure = e;
                            break ioFailed;
                        } catch (Throwable e) {
                            otherFailure = e;
                            break otherFailed;
                        }
                    } else {
                        // Any label other than 0 or 1 throws an IllegalStateException.
                        if (label != 1) {
                            ThrowHelper.throwIllegalStateMessage(StringDecoder.decodeString(-3335805309990175470L));
                            return null;
                        }
                        try {
                            if (false) {
                                throw (ApiException) null;
                            }
                            if (false) {
                                throw (IOException) null;
                            }
                            // An exception carried in the resumed result is rethrown here, and the
                            // catches route it into the same failure handling as at label 0.
                            Results.throwOnFailure($result);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (ApiException e) {
                            apiFailure = e;
                            break apiFailed;
                        } catch (IOException e) {
                            ioFailure = e;
                            break ioFailed;
                        } catch (Throwable e) {
                            otherFailure = e;
                            break otherFailed;
                        }
                    }

                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        if (false) {
                            throw (IOException) null;
                        }
                        // A plain ValueWrapper is the failure shape, so it is stored and later
                        // calls return it. Any other outcome, such as a success or a not-modified
                        // result, resets the failure state.
                        ValueWrapperBase result = (ValueWrapperBase) $result;
                        if (result instanceof ValueWrapper) {
                            var2.setResult(((ValueWrapper) result).value);
                        } else {
                            // Both failure fields are reset under the CacheState monitor so that
                            // concurrent readers never see one reset without the other.
                            synchronized (var2) {
                                var2.failureCount = 0;
                                var2.lastFailure = null;
                            }
                        }
                        return result;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (ApiException e) {
                        apiFailure = e;
                        break apiFailed;
                    } catch (IOException e) {
                        ioFailure = e;
                        break ioFailed;
                    } catch (Throwable e) {
                        otherFailure = e;
                    }
                }
                // A failure that is neither an API nor an IO error becomes a retryable
                // PARSE_ERROR. It keeps the throwable as its cause and is stored like the others.
                Payload failure = new Payload(ErrorKind.PARSE_ERROR, StringDecoder.decodeString(-3335805262745535214L),
                        true, null, otherFailure, null, 40);
                var2.setResult(failure);
                return new ValueWrapper(failure);
            }
            // An IOException becomes a retryable IO_ERROR with the exception as its cause, and it
            // is stored.
            Payload failure = new Payload(ErrorKind.IO_ERROR, StringDecoder.decodeString(-3335805215500894958L),
                    true, null, ioFailure, null, 40);
            var2.setResult(failure);
            return new ValueWrapper(failure);
        }
        // An ApiException already carries its payload, which is stored and returned unchanged.
        Payload failure = apiFailure.error;
        var2.setResult(failure);
        return new ValueWrapper(failure);
    }

    /* Fetches the item's details first unless it already has them, then downloads it. */
    @Override
    public final Object download(ContentDescriptor item, Path destination, ProgressListener progress, Continuation3 $completion) {
        // Three states: at label 0 the item's details are fetched unless it already has them; at
        // label 1 that fetch resumes; at label 2 the download's result is returned.
        DownloadContinuation $continuation;
        label1: {
            if ($completion instanceof DownloadContinuation) {
                $continuation = (DownloadContinuation) $completion;
                int label = $continuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    $continuation.label = label - Integer.MIN_VALUE;
                    break label1;
                }
            }

            $continuation = new DownloadContinuation(this, (Continuation3) $completion);
        }

        Object $result = $continuation.result;
        int label = $continuation.label;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ContentDescriptor target;
        Path path;
        ProgressListener listener;
        resolved: {
            if (label != 0) {
                if (label != 1) {
                    // Label 2 means the download finished; its result, a success or a failure
                    // wrapper, is returned as is.
                    if (label == 2) {
                        Results.throwOnFailure($result);
                        return $result;
                    }
                    ThrowHelper.throwIllegalStateMessage(StringDecoder.decodeString(-3335800959188304622L));
                    return null;
                }
                listener = $continuation.listener;
                path = $continuation.path;
                Results.throwOnFailure($result);
            } else {
                Results.throwOnFailure($result);
                // An item that already has a description skips the detail fetch and goes straight
                // to the download step.
                if (item.hasDescription()) {
                    target = item;
                    path = destination;
                    listener = progress;
                    break resolved;
                }
                $continuation.path = destination;
                $continuation.listener = progress;
                $continuation.label = 1;
                // The detail fetch also runs through runCached, so a stored failure ends the
                // download before any network call.
                $result = runCached(new FetchPageSuspend(item, this, null), $continuation);
                if ($result == suspended) {
                    return suspended;
                }
                path = destination;
                listener = progress;
            }

            ValueWrapperBase outcome = (ValueWrapperBase) $result;
            // A failure wrapper is returned unchanged. A not-modified result is turned into a
            // retryable UNEXPECTED_RESPONSE failure, because it carries no item to download.
            if (!(outcome instanceof SuccessValue)) {
                if (outcome instanceof ValueWrapper) {
                    return outcome;
                }
                if (outcome instanceof ValueWrapper2) {
                    return new ValueWrapper(NetUtils.newResult(ErrorKind.UNEXPECTED_RESPONSE,
                            StringDecoder.decodeString(-3335800920533598958L), true, null, null, 24).error);
                }
                Unreachable.fail();
                return null;
            }
            // The fetched item, not the original one, is what gets downloaded.
            target = (ContentDescriptor) ((SuccessValue) outcome).value;
        }

        UrlFetchCoroutine block = new UrlFetchCoroutine(target, this, path, listener, null, 1);
        // Path and listener are cleared before the second suspension, because the label-2 resume
        // only returns the result and no longer needs them.
        $continuation.path = null;
        $continuation.listener = null;
        $continuation.label = 2;
        // Either the download's wrapped result is returned directly, or the suspension marker is
        // returned and the method is re-entered at label 2.
        Object downloaded = runCached(block, $continuation);
        if (downloaded != suspended) {
            return downloaded;
        }
        return suspended;
    }

    /**
     * Turns a parsed page into a SuccessValue, or throws when the page has no items. The thrown
     * error carries the source, the mirror, the spec's retries, the stats and the requestUrl
     * value.
     */
    public final SuccessValue buildResult(SpeechSpec cfg, PageResult page, Label2 response, String requestUrl, String mirror) throws ApiException {
        List episodes = page.items;
        Options s = page.stats;
        // An empty page is treated as a retryable PARSE_ERROR; the message embeds the stats total.
        if (episodes.isEmpty()) {
            String message = StringDecoder.decodeString(-3335800753029874414L) + s.total
                    + StringDecoder.decodeString(-3335800813159416558L);
            Map filterCounts = s.filterCounts;
            String totalKey = StringDecoder.decodeString(-3335800856109089518L);
            int total = s.total;
            // The reported total is clamped to at least 1, so a total of 0 shows as 1.
            Integer totalValue = total < 1 ? 1 : total;
            Map counts;
            // With no filter counts, the map holds only the total. Otherwise the filter counts
            // keep their order and the total is added last, or overwrites an existing entry with
            // the same key in place.
            if (filterCounts.isEmpty()) {
                counts = Collections.singletonMap(totalKey, totalValue);
            } else {
                AbstractMap merged = new LinkedHashMap<>(filterCounts);
                merged.put(totalKey, totalValue);
                counts = merged;
            }
            // The stats are copied with most counters zeroed and the merged count map attached.
            Options stats = Options.copy(s, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, counts, 33554431);
            throw NetUtils.newResult(
                ErrorKind.PARSE_ERROR,
                message,
                true, null,
                new TrackSettings(this.source, mirror, ItemKind.DEFAULT, cfg.retries, stats, requestUrl),
                8
            );
        }

        // The payload carries the current clock time together with the page's items, hasMore flag
        // and stats; the response descriptor goes alongside it in the SuccessValue.
        EnumType payload = new EnumType(this.source, cfg, page.items, ((Number) clock.invoke()).longValue(), page.hasMore, page.stats);
        return new SuccessValue(payload, response);
    }

    /**
     * The unchecked cast to T is erased, so the throwable is thrown as is, checked or not, without
     * a throws clause. The return type only lets callers write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable var0) throws T {
        throw (T) var0;
    }
}
