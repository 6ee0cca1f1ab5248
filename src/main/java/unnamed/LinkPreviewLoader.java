/*
 * Turns a fetched response body, HTML or JSON, into a deduplicated list of ContentDescriptor items
 * plus counters, and classifies error pages. parseDocument sends JSON-like bodies to
 * parseJsonItems. Other bodies become HTML item containers via dedupedElements, resolved through
 * findFeedUrl, findFallbackImage and parseDuration, plus items from JSON embedded in script
 * elements. The items then pass a duration limit and toKey deduplication, and counts are gathered
 * into Options. fetch and download hand their work to runCached, which shares one CacheState: a
 * stored error Payload short-circuits the block, and each failure is turned into a Payload and
 * stored.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;

import okhttp3.HttpUrl;

/**
 * Implements PathHandler through getCacheKey, getCacheTtlMillis, fetch and download. Every
 * instance field is final and set once in the no-argument constructor. The only mutable state
 * reachable from them is the CacheState that runCached reads and writes.
 */
public final class LinkPreviewLoader implements PathHandler {
    /**
     * The shared codec is used by parseJsonItems and by the script scan in parseDocument to test
     * whether text parses. Each parse through it is wrapped, so a failure becomes a Failure value
     * and is never thrown out.
     */
    public static final JsonCodec json;
    /**
     * Applied by parseDuration only to text without a colon. Its first match is parsed as a double
     * and scaled to milliseconds unless a unit marker is present.
     */
    public static final Pattern2 durationRegex;
    /**
     * A script's text is searched for items only if it contains at least one of these markers. In
     * token mode each token must also contain one before it is parsed.
     */
    public static final Set scriptMarkers;
    /**
     * A date string is kept on a descriptor only when dateRegex.matches accepts it; otherwise the
     * descriptor's date is null.
     */
    public static final Pattern2 dateRegex;
    /**
     * Entries are compared as case-sensitive suffixes of the lower-cased encoded path, by
     * isImageUrl and imageTypeFrom, so only lower-case entries can match. Iteration order matters
     * only in imageTypeFrom, where the first hit decides the type.
     */
    public static final Set imageExtensions;
    /**
     * classifyResponse checks these against the lower-cased body after the access-denied markers
     * and the 403 test; any hit yields a BLOCKED payload with the response status.
     */
    public static final Set blockedMarkers;
    /**
     * classifyResponse checks these last; a hit yields a CAPTCHA payload. Like the other body
     * markers, they are compared case-sensitively against lower-cased text.
     */
    public static final Set captchaMarkers;
    /**
     * Used in three ways: hasAdMarker tests HTML containers, parseJsonItems tests an object's
     * lower-cased label, and parseDocument counts how many distinct markers occur anywhere in a
     * JSON body.
     */
    public static final Set adMarkers;
    public final DownloadClient sessionCache;
    /**
     * Parsed eagerly with HttpUrl.get, which throws IllegalArgumentException on malformed input,
     * so a bad default URL makes the constructor fail.
     */
    public final HttpUrl baseUrl;
    /**
     * Gate for URLs in the image role: the image field in parseJsonItems and every candidate in
     * findFallbackImage must pass imageFilter.accepts.
     */
    public final HostMatcher imageFilter;
    /**
     * Gate for thumb and link URLs in normalizeUrls, parseJsonItems and findFeedUrl. A rejected
     * URL is treated exactly as if it were absent.
     */
    public final HostMatcher linkFilter;
    /**
     * Holds the last error Payload and failure bookkeeping. runCached returns the stored payload
     * instead of running its block while cache.get() yields one, and resets failureCount and
     * pending after an outcome that is not a ValueWrapper.
     */
    public final CacheState cache;
    /**
     * Invoked for the timestamp of every HTML item, and of JSON items that carry no timestamp key.
     * Its result is read as a Number.
     */
    public final Action clock;
    /**
     * Stamped on every descriptor and every error TrackSettings built here, and also returned as
     * the cache key by getCacheKey.
     */
    public final VoiceKind source;
    /**
     * Returned unchanged by getCacheTtlMillis; nothing in this class reads it for expiry.
     */
    public final long cacheTtlMillis;

    static {
        json = JsonBuilders.build(new IndexedLambda(6));
        durationRegex = new Pattern2(StringDecoder.decodeString(-3336313602189787886L));
        // The marker and extension sets are fixed inputs to substring or suffix tests. They are
        // built once at class load and shared by every loader instance.
        scriptMarkers = ArrayFunctions.setOf(new String[]{StringDecoder.decodeString(-3336313688089133806L),
                StringDecoder.decodeString(-3336313726743839470L), StringDecoder.decodeString(-3336313769693512430L),
                StringDecoder.decodeString(-3336313816938152686L), StringDecoder.decodeString(-3336313868477760238L),
                StringDecoder.decodeString(-3336313915722400494L), StringDecoder.decodeString(-3336313967262008046L)});
        dateRegex = new Pattern2(StringDecoder.decodeString(-3336314018801615598L));
        imageExtensions = ArrayFunctions.setOf(new String[]{StringDecoder.decodeString(-3336314096111026926L),
                StringDecoder.decodeString(-3336314117585863406L), StringDecoder.decodeString(-3336314139060699886L),
                StringDecoder.decodeString(-3336314160535536366L), StringDecoder.decodeString(-3336314182010372846L),
                StringDecoder.decodeString(-3336314203485209326L), StringDecoder.decodeString(-3336314224960045806L)});
        blockedMarkers = ArrayFunctions.setOf(new String[]{StringDecoder.decodeString(-3336314246434882286L),
                StringDecoder.decodeString(-3336314263614751470L), StringDecoder.decodeString(-3336314297974489838L),
                StringDecoder.decodeString(-3336314349514097390L)});
        captchaMarkers = ArrayFunctions.setOf(new String[]{StringDecoder.decodeString(-3336314383873835758L),
                StringDecoder.decodeString(-3336314418233574126L), StringDecoder.decodeString(-3336314439708410606L),
                StringDecoder.decodeString(-3336314486953050862L)});
        adMarkers = ArrayFunctions.setOf(new String[]{StringDecoder.decodeString(-3336314555672527598L),
                StringDecoder.decodeString(-3336314572852396782L), StringDecoder.decodeString(-3336314585737298670L),
                StringDecoder.decodeString(-3336314598622200558L), StringDecoder.decodeString(-3336314611507102446L),
                StringDecoder.decodeString(-3336314628686971630L), StringDecoder.decodeString(-3336314645866840814L),
                StringDecoder.decodeString(-3336314710291350254L), StringDecoder.decodeString(-3336314744651088622L),
                StringDecoder.decodeString(-3336314761830957806L), StringDecoder.decodeString(-3336314809075598062L)});
    }

    /**
     * Builds the defaults: a fresh DownloadClient and CacheState for each loader, the base URL
     * from the DEFAULT server, one host matcher for images and one for links, the system clock and
     * the SECONDARY source.
     */
    public LinkPreviewLoader() {
        DownloadClient downloadClient = new DownloadClient();
        HttpUrl url = HttpUrl.Companion.get(ServerKind.DEFAULT.url(StringDecoder.decodeString(-3336302997915534062L)));
        HostMatcher imageMatcher = new HostMatcher(ArrayFunctions.setOf(new String[]{StringDecoder.decodeString(-3336303088109847278L),
                StringDecoder.decodeString(-3336303148239389422L)}),
                SingletonSets.setOf(StringDecoder.decodeString(-3336303191189062382L)), 4);
        HostMatcher linkMatcher = new HostMatcher(null,
                ArrayFunctions.setOf(new String[]{StringDecoder.decodeString(-3336303234138735342L),
                StringDecoder.decodeString(-3336303277088408302L), StringDecoder.decodeString(-3336303315743113966L)}),
                5);
        // Each loader gets its own CacheState, so an error cached by one instance never
        // short-circuits another instance.
        CacheState cacheState = new CacheState();
        Clocks systemClock = Clocks.SYSTEM;
        this.sessionCache = downloadClient;
        this.baseUrl = url;
        this.imageFilter = imageMatcher;
        this.linkFilter = linkMatcher;
        this.cache = cacheState;
        this.clock = systemClock;
        this.source = VoiceKind.SECONDARY;
        // 1,200,000 ms is 20 minutes (1,200,000 / 60,000).
        this.cacheTtlMillis = 1200000L;
    }

    /**
     * Reports whether a URL looks like an image, either by the suffix of its encoded path or by
     * the name of a query parameter. Both parseJsonItems and findFallbackImage drop candidates for
     * which this returns true, while findFeedUrl requires it for attributes that are not direct.
     */
    public static boolean isImageUrl(HttpUrl url) {
        String lowered = StringBuilderUtil.toLowerChecked(url.encodedPath(), Locale.ROOT, -3336313039549072110L);
        Iterable extensions = imageExtensions;
        // The Collection/isEmpty guard only skips the loop for an empty set. It never changes the
        // outcome, which stays false when no test hits.
        if (!(extensions instanceof Collection) || !((Collection) extensions).isEmpty()) {
            for (Object extension : extensions) {
                if (StringFunctions.endsWith(lowered, (String) extension, false)) {
                    return true;
                }
            }
        }
        // Only parameter names are checked, case-insensitively, against three fixed fragments;
        // parameter values never count. A URL whose path lacks an image suffix can therefore still
        // qualify through a parameter name alone.
        Iterable<String> params = url.queryParameterNames();
        if (!(params instanceof Collection) || !((Collection) params).isEmpty()) {
            for (String param : params) {
                if (TextFunctions.contains(param, StringDecoder.decodeString(-3336313112563516142L), true)
                        || TextFunctions.contains(param, StringDecoder.decodeString(-3336313138333319918L), true)
                        || TextFunctions.contains(param, StringDecoder.decodeString(-3336313176988025582L), true)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Hashes the UTF-8 bytes of key and renders a short, stable text id from them. parseJsonItems
     * and parseDocument use it when an item has no explicit id, so the same target URL always
     * produces the same id.
     */
    public static String digestKey(String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decodeString(-3336310612892549870L));
            byte[] bytes = SerialUtils.digestBytes(key, Charsets.UTF_8, -3336310647252288238L, digest);
            // Only the first 12 digest bytes are kept. Each byte is rendered by IndexedLambda(7),
            // and the parts are joined with a fixed separator.
            return CollectionFunctions.joinToString(ArrayFunctions.take(12, bytes),
                    StringDecoder.decodeString(-3336310758921437934L), null, null, new IndexedLambda(7), 30);
        } catch (Throwable thrown) {
            // Any failure, including a NoSuchAlgorithmException from getInstance, is rethrown as
            // is through sneakyThrow rather than wrapped, even though the method declares no
            // checked exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the first imageExtensions entry, in the set's iteration order, that the lower-cased
     * encoded path ends with, with a fixed prefix removed. The path is lower-cased afresh for each
     * entry tried. With no match, a fixed default type is returned, so the result is never null.
     */
    public static String imageTypeFrom(HttpUrl url) {
        Iterator iterator = ((Iterable) imageExtensions).iterator();
        Object match;
        String extension;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            extension = (String) match;
        } while (!StringFunctions.endsWith(StringBuilderUtil.toLowerChecked(url.encodedPath(), Locale.ROOT, -3336313198462862062L),
                extension, false));
        String found = (String) match;
        if (found != null) {
            return TextFunctions.removePrefix(found, StringDecoder.decodeString(-3336313271477306094L));
        }
        return StringDecoder.decodeString(-3336313280067240686L);
    }

    /**
     * Joins the trimmed class attribute, the normalised tag name and the element text with spaces,
     * lower-cases the result and reports whether any ad marker occurs in it. Element.text()
     * includes descendant text, so a marker anywhere inside the container counts. A marker can
     * also match across a joining space.
     */
    public static boolean hasAdMarker(Element element) {
        String context = StringBuilderUtil.toLowerChecked(element.attr("class").trim() + " "
                + element.tag().normalName() + " " + element.text(), Locale.ROOT,
                -3336306159011463918L);
        Iterable markers = adMarkers;
        if (!(markers instanceof Collection) || !((Collection) markers).isEmpty()) {
            for (Object marker : markers) {
                if (TextFunctions.contains(context, (CharSequence) marker, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Re-validates a descriptor's two URL fields. description is read as the thumb and summary as
     * the link, and each must parse and pass linkFilter. The result has both fields filled, or is
     * null when neither URL survives.
     */
    public static final ContentDescriptor normalizeUrls(LinkPreviewLoader loader, ContentDescriptor descriptor) {
        HostMatcher linkFilter = loader.linkFilter;
        String thumbText = descriptor.description;
        HttpUrl thumb;
        if (thumbText == null || (thumb = NetUtils.parseUrlOrNull(thumbText)) == null
                || !linkFilter.accepts(thumb)) {
            thumb = null;
        }
        String linkText = descriptor.summary;
        HttpUrl link;
        if (linkText == null || (link = NetUtils.parseUrlOrNull(linkText)) == null
                || !linkFilter.accepts(link)) {
            link = null;
        }
        // When only one URL survives, it fills both roles. For example, an unparseable description
        // with an accepted summary comes back with both fields set to the summary URL.
        if (thumb == null) {
            if (link == null) {
                return null;
            }
            thumb = link;
        }
        String linkValue = (link == null ? thumb : link).toString();
        String thumbValue = thumb.toString();
        // A non-blank format is kept. Otherwise it is derived from the chosen thumb URL through
        // imageTypeFrom, which always returns a value.
        String extension = descriptor.format;
        // The trailing mask tells copy$default which positional arguments to take from descriptor,
        // so changing which arguments are passed also means changing the mask.
        return ContentDescriptor.copy$default(descriptor, null, null, null, 0L,
                TextFunctions.isNullOrBlank(extension) ? imageTypeFrom(thumb) : extension, linkValue, thumbValue, null, 0L, 3871);
    }

    public static final ContentDescriptor withResolvedUrls(LinkPreviewLoader loader, ContentDescriptor descriptor) {
        return normalizeUrls(loader, descriptor);
    }

    public static final String normalizeUrl(String value) {
        return stripQueryAndFragment(value);
    }

    /**
     * Wraps the article's title, version and URL text in a PageResponse and runs classifyResponse
     * on it. The result is null when nothing matched.
     */
    public static final Payload checkResponse(LinkPreviewLoader loader, Article article) {
        return classifyResponse(loader, new PageResponse(article.title, article.version, article.url.toString()));
    }

    /**
     * Returns the URL text without its query and fragment, or null when value is null or is not an
     * absolute HttpUrl. A URL with path /p, query a=1 and fragment top keeps only its scheme,
     * host, port and /p.
     */
    public static final String stripQueryAndFragment(String value) {
        if (value != null) {
            HttpUrl url = NetUtils.parseUrlOrNull(value);
            if (url != null) {
                HttpUrl.Builder builder = url.newBuilder();
                if (builder != null) {
                    HttpUrl.Builder withoutQuery = builder.query(null);
                    if (withoutQuery != null) {
                        HttpUrl.Builder withoutFragment = withoutQuery.fragment(null);
                        if (withoutFragment != null) {
                            HttpUrl stripped = withoutFragment.build();
                            if (stripped != null) {
                                return stripped.toString();
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Maps a page body and status to an error Payload, or to null when nothing matched. Checks run
     * in a fixed order and the first hit wins: the two access-denied body markers, then status
     * 403, then blocked markers, then captcha markers.
     */
    public static final Payload classifyResponse(LinkPreviewLoader loader, PageResponse response) {
        String body = response.body;
        int statusCode = response.statusCode;
        // The body is lower-cased once, and every marker is then matched case-sensitively, so only
        // lower-case markers can ever hit.
        String lowered = StringBuilderUtil.toLowerChecked(body, Locale.ROOT, -3336311209893004014L);
        // The two access-denied markers win even over a 403 status or the other marker sets. The
        // status and the other sets are examined only when neither marker appears.
        if (!TextFunctions.contains(lowered, StringDecoder.decodeString(-3336311282907448046L), false)
                && !TextFunctions.contains(lowered, StringDecoder.decodeString(-3336311321562153710L), false)) {
            // A 403 status alone yields ACCESS_DENIED with a FORBIDDEN item kind, before the
            // blocked and captcha markers are looked at.
            if (statusCode == 403) {
                return new Payload(ErrorKind.ACCESS_DENIED, StringDecoder.decodeString(-3336311519130649326L), true,
                        Integer.valueOf(statusCode), null,
                        new TrackSettings(loader.source, StringDecoder.decodeString(-3336311600735027950L),
                        ItemKind.FORBIDDEN, 0, null, response.url, 24), 16);
            }
            Iterable blocked = blockedMarkers;
            if (!(blocked instanceof Collection) || !((Collection) blocked).isEmpty()) {
                for (Object marker : blocked) {
                    if (TextFunctions.contains(lowered, (CharSequence) marker, false)) {
                        return new Payload(ErrorKind.BLOCKED, StringDecoder.decodeString(-3336311673749471982L), true,
                                Integer.valueOf(statusCode), null,
                                new TrackSettings(loader.source, StringDecoder.decodeString(-3336311720994112238L),
                                ItemKind.BLOCKED, 0, null, response.url, 24), 16);
                    }
                }
            }
            Iterable captcha = captchaMarkers;
            if (!(captcha instanceof Collection) || !((Collection) captcha).isEmpty()) {
                for (Object marker : captcha) {
                    if (TextFunctions.contains(lowered, (CharSequence) marker, false)) {
                        return new Payload(ErrorKind.CAPTCHA, StringDecoder.decodeString(-3336311794008556270L), true,
                                Integer.valueOf(statusCode), null,
                                new TrackSettings(loader.source, StringDecoder.decodeString(-3336311836958229230L),
                                ItemKind.CAPTCHA, 0, null, response.url, 24), 16);
                    }
                }
            }
            return null;
        }
        return new Payload(ErrorKind.ACCESS_DENIED, StringDecoder.decodeString(-3336311347331957486L), true,
                Integer.valueOf(statusCode), null,
                new TrackSettings(loader.source, StringDecoder.decodeString(-3336311446116205294L),
                ItemKind.ACCESS_DENIED, 0, null, response.url, 24), 16);
    }

    /**
     * Extracts a duration in milliseconds from an element's attributes or text, returning 0 when
     * nothing usable is found. parseDocument calls it on each HTML container, and parseJsonItems
     * calls it on a detached holder element for duration text.
     */
    public static long parseDuration(Element element) {
        String raw = element.attr(StringDecoder.decodeString(-3336310763216405230L));
        // A plain integer in the first attribute is returned unchanged, with no unit conversion; a
        // value of 4500 gives 4500.
        Number number = StringFunctions.toLongOrNull(raw);
        if (number != null) {
            return number.longValue();
        }
        // Otherwise each of three attribute names is mapped to a value in turn, and the first
        // non-blank value is taken.
        List attributeNames = ListFunctions.listOf(new String[]{StringDecoder.decodeString(-3336310879180522222L),
                StringDecoder.decodeString(-3336310952194966254L), StringDecoder.decodeString(-3336311012324508398L)});
        TransformingSequence values = SequenceHelpers.map(new LineSequence(1, attributeNames),
                new SwitchedFunction(1, element, Element.class, StringDecoder.decodeString(-3336301889813971694L),
                StringDecoder.decodeString(-3336301911288808174L), 0, 0, 1));
        Iterator iterator = values.sequence.iterator();
        String durationText;
        Object found;
        do {
            boolean hasNext = iterator.hasNext();
            durationText = null;
            if (!hasNext) {
                found = null;
                break;
            }
            found = values.transformer.invoke(iterator.next());
        } while (TextFunctions.isNullOrBlank((String) found));
        String text = (String) found;
        // With no attribute value, the text of the first matching descendant is used, and failing
        // that a fixed default text.
        if (text == null) {
            Element durationElement = element.selectFirst(StringDecoder.decodeString(-3336311050979214062L));
            if (durationElement != null) {
                durationText = durationElement.text();
            }
            if (durationText == null) {
                text = StringDecoder.decodeString(-3336311179828232942L);
            } else {
                text = durationText;
            }
        }
        if (!TextFunctions.isNullOrBlank(text)) {
            if (TextFunctions.contains(text, ':')) {
                // Segments that do not parse as integers are dropped rather than rejected, which
                // changes the count. For example, 1:xx:30 leaves two numbers and is read as 1 min
                // 30 s.
                Iterable parts = TextFunctions.split(TextFunctions.trim(text).toString(), new char[]{':'});
                ArrayList numbers = new ArrayList<>();
                for (String part : (Iterable<String>) parts) {
                    Long value = StringFunctions.toLongOrNull(part);
                    if (value != null) {
                        numbers.add(value);
                    }
                }
                int size = numbers.size();
                // Two numbers are minutes and seconds: 2:30 gives (30 + 2 * 60) * 1000 = 150000.
                if (size == 2) {
                    long minutes = ((Number) numbers.get(0)).longValue() * 60L;
                    return (((Number) numbers.get(1)).longValue() + minutes) * 1000L;
                }
                // Three numbers are hours, minutes and seconds: 1:02:03 gives (3 + 2 * 60 + 3600)
                // * 1000 = 3723000. Any other count falls through to 0.
                if (size == 3) {
                    long hours = ((Number) numbers.get(0)).longValue() * 3600L;
                    long minutes = ((Number) numbers.get(1)).longValue() * 60L + hours;
                    return (((Number) numbers.get(2)).longValue() + minutes) * 1000L;
                }
            } else {
                PatternMatch match = Pattern2.findFirst(durationRegex, text);
                if (match != null) {
                    String digits = match.matcher.group();
                    Double value = DoubleConversions.toDoubleOrNull(digits);
                    if (value != null) {
                        double amount = value;
                        // With neither unit marker present, the number is read as seconds and
                        // scaled by 1000, so a match parsing as 12.5 gives 12500. The first marker
                        // is tested case-insensitively and the second case-sensitively. With
                        // either marker present, the number is truncated and returned as it
                        // stands.
                        if (!TextFunctions.contains(text, StringDecoder.decodeString(-3336311184123200238L), true)
                                && !TextFunctions.contains(text, StringDecoder.decodeString(-3336311197008102126L), false)) {
                            return (long) (amount * 1000.0);
                        }
                        return (long) amount;
                    }
                }
            }
        }
        // 0 means unknown. The duration limit in parseDocument only removes items whose duration
        // is positive, so these items always stay.
        return 0L;
    }

    /**
     * Finds item containers in a document and removes repeats. Each candidate is replaced by its
     * nearest ancestor-or-self matching a second selector, else by its parent, else by itself when
     * it has no parent. Containers are then deduplicated by a CSS-style path, keeping the first
     * occurrence in document order.
     */
    public static ArrayList dedupedElements(Document document) {
        ArrayList candidates = document.select(StringDecoder.decodeString(-3336304750262190830L));
        ArrayList containers = new ArrayList<>(IterableSizes.collectionSizeOrDefault(candidates, 10));
        for (Element candidate : (ArrayList<Element>) candidates) {
            String selector = StringDecoder.decodeString(-3336305725219767022L);
            Evaluator evaluator = QueryParser.parse(selector);
            Element root = candidate;
            // The climb to the top finds the tree root, which the evaluator takes as its
            // evaluation root when matching each ancestor.
            while (true) {
                Element parent = root.parentNode;
                if (parent == null) {
                    break;
                }
                root = parent;
            }
            Element match = candidate;
            while (!evaluator.matches(root, match)) {
                match = match.parentNode;
                if (match == null) {
                    match = null;
                    break;
                }
            }
            Element chosen = candidate;
            if (match == null) {
                Element parent = candidate.parentNode;
                if (parent != null) {
                    chosen = parent;
                }
            } else {
                chosen = match;
            }
            containers.add(chosen);
        }
        // Several candidates inside one container map to the same path, so each container yields
        // exactly one entry.
        HashSet seen = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        for (Object item : containers) {
            Element element = (Element) item;
            Document owner = element.ownerDocument();
            String path = element.uniqueIdSelector(owner);
            // Elements without an id-based selector get a path built bottom-up. Each level
            // contributes its tag name plus its classes, prefixed with ' > ' below a non-document
            // parent. The build stops early at the first ancestor that has an id-based selector,
            // which becomes the path's start.
            if (path.isEmpty()) {
                StringBuilder selector = StringUtil.borrowBuilder();
                for (; element != null && !(element instanceof Document); element = element.parentNode) {
                    String shortcut = element.uniqueIdSelector(owner);
                    if (!shortcut.isEmpty()) {
                        selector.insert(0, shortcut);
                        break;
                    }
                    // Tag names are CSS-escaped, and an escaped colon is rewritten to '|' so that
                    // namespaced tags stay selectable.
                    String tagName = TokenQueue.escapeCssIdentifier(element.tag.tagName).replace("\\:", "|");
                    StringBuilder segment = StringUtil.borrowBuilder();
                    segment.append(tagName);
                    String[] classNames = Element.ClassSplit.split(element.attr("class").trim());
                    LinkedHashSet classes = new LinkedHashSet<>(Arrays.asList(classNames));
                    // An empty class attribute splits to one empty string. Removing it prevents a
                    // bare '.' from being appended to the tag name.
                    classes.remove("");
                    String classList = (String) classes.stream().map(new FunctionHold(2)).collect(StringUtil.joining("."));
                    if (!classList.isEmpty()) {
                        segment.append('.');
                        segment.append(classList);
                    }
                    Element parent = element.parentNode;
                    String part;
                    if (parent != null && !(parent instanceof Document)) {
                        segment.insert(0, " > ");
                        // ':nth-child(n)' is added only when the parent has more than one child
                        // matching this segment. elementSiblingIndex is zero-based and counts
                        // every element sibling, so +1 gives the CSS 1-based position: an element
                        // at index 3 gets ':nth-child(4)'.
                        if (element.parentNode.select(segment.toString()).size() > 1) {
                            segment.append(String.format(":nth-child(%d)",
                                    Integer.valueOf(element.elementSiblingIndex() + 1)));
                        }
                        part = StringUtil.releaseBuilder(segment);
                    } else {
                        part = StringUtil.releaseBuilder(segment);
                    }
                    selector.insert(0, part);
                }
                path = StringUtil.releaseBuilder(selector);
            }
            // HashSet.add returns false for a path already seen, so later containers with the same
            // path are dropped.
            if (seen.add(path)) {
                unique.add(item);
            }
        }
        return unique;
    }

    @Override
    public final VoiceKind getCacheKey() {
        return source;
    }

    /**
     * Walks a JSON body and turns each qualifying object into a ContentDescriptor, resolving URLs
     * against finalUrl and falling back to key for the author. Arrays and objects are expanded
     * from an explicit stack of (element, depth) pairs, so deep input cannot overflow the call
     * stack.
     */
    public final List parseJsonItems(String body, SpeechSpec key, HttpUrl finalUrl) {
        Object parsed;
        try {
            parsed = json.parseToJsonElement(body);
        } catch (Throwable e) {
            parsed = new Failure(e);
        }
        // Malformed JSON is caught and yields an empty list rather than an exception.
        JsonElement root = (JsonElement) (parsed instanceof Failure ? null : parsed);
        if (root == null) {
            return EmptyLists.INSTANCE;
        }
        ArrayList items = new ArrayList<>();
        ArrayDeque queue = new ArrayDeque();
        Integer rootDepth = 0;
        queue.addLast(new Pair(root, rootDepth));
        int processed = 0;
        // Bounded depth-first walk over the JSON tree
        while (!queue.isEmpty() && processed < 20000 && items.size() < 2000) {
            Pair entry = (Pair) queue.removeLast();
            JsonElement current = (JsonElement) entry.first;
            int depth = ((Number) entry.second).intValue();
            processed++;
            if (current instanceof JsonArray) {
                // Arrays at depth 64 or deeper are counted as visited, but their children are not
                // pushed.
                if (depth < 64) {
                    List children = ((JsonArray) current).content;
                    // The cap keeps processed plus queued within 20,000. With 19,990 processed, 5
                    // queued and an array of 100 children, only the first 5 children are pushed.
                    // They are pushed last-to-first, so the first child is popped next and
                    // document order is kept.
                    int count = Math.min(children.size(), 20000 - processed - queue.size());
                    if (count > 0) {
                        count--;
                        for (; -1 < count; count--) {
                            JsonElement child = (JsonElement) children.get(count);
                            Integer childDepth = depth + 1;
                            queue.addLast(new Pair(child, childDepth));
                        }
                    }
                }
                continue;
            }
            if (current instanceof ConfigMap) {
                ConfigMap object = (ConfigMap) current;
                // The first of six keys present supplies a flag. It is read as a JSON boolean or,
                // failing that, as the exact string true or false. A true flag excludes the object
                // itself, but its children are still walked below.
                JsonElement flagElement = ObjectUtils.firstValue(object,
                        Arrays.copyOf(new String[]{StringDecoder.decodeString(-3336311909972673262L),
                        StringDecoder.decodeString(-3336311927152542446L),
                        StringDecoder.decodeString(-3336311952922346222L),
                        StringDecoder.decodeString(-3336311982987117294L),
                        StringDecoder.decodeString(-3336312025936790254L),
                        StringDecoder.decodeString(-3336312073181430510L)}, 6));
                Boolean flag;
                if (flagElement != null) {
                    JsonPrimitive primitive;
                    if (flagElement instanceof JsonPrimitive) {
                        primitive = (JsonPrimitive) flagElement;
                    } else {
                        primitive = null;
                    }
                    if (primitive != null) {
                        flag = JsonElementKt.getBooleanOrNull(primitive);
                        if (flag == null) {
                            String content;
                            if (primitive instanceof JsonNull) {
                                content = null;
                            } else {
                                content = primitive.getContent();
                            }
                            if (content != null) {
                                flag = TextFunctions.toBooleanStrictOrNull(content);
                            } else {
                                flag = null;
                            }
                        }
                    } else {
                        flag = null;
                    }
                } else {
                    flag = null;
                }
                ContentDescriptor descriptor;
                build: {
                    if (!ObjectUtils.areEqual(flag, Boolean.TRUE)) {
                        // A positive value under any of three number keys also excludes the
                        // object; a missing or zero value lets it through.
                        Long published = ObjectUtils.getNumber(object,
                                StringDecoder.decodeString(-3336312133310972654L),
                                StringDecoder.decodeString(-3336312159080776430L),
                                StringDecoder.decodeString(-3336312193440514798L));
                        if ((published != null ? published.longValue() : 0L) <= 0L) {
                            String label = ObjectUtils.getString(object,
                                    StringDecoder.decodeString(-3336312214915351278L),
                                    StringDecoder.decodeString(-3336312244980122350L),
                                    StringDecoder.decodeString(-3336312292224762606L),
                                    StringDecoder.decodeString(-3336312322289533678L));
                            String loweredLabel;
                            if (label != null) {
                                loweredLabel = StringBuilderUtil.toLowerChecked(label, Locale.ROOT, -3336312343764370158L);
                            } else {
                                loweredLabel = null;
                            }
                            // A missing label falls back to a fixed text, which is then checked
                            // for ad markers like any other label.
                            if (loweredLabel == null) {
                                loweredLabel = StringDecoder.decodeString(-3336312416778814190L);
                            }
                            Iterable markers = adMarkers;
                            if (!(markers instanceof Collection) || !((Collection) markers).isEmpty()) {
                                for (Object marker : markers) {
                                    if (TextFunctions.contains(loweredLabel, (CharSequence) marker, false)) {
                                        descriptor = null;
                                        break build;
                                    }
                                }
                            }
                            String thumbText = ObjectUtils.getString(object,
                                    StringDecoder.decodeString(-3336307649365115630L),
                                    StringDecoder.decodeString(-3336307700904723182L),
                                    StringDecoder.decodeString(-3336307756739298030L),
                                    StringDecoder.decodeString(-3336307791099036398L),
                                    StringDecoder.decodeString(-3336307829753742062L));
                            HostMatcher linkFilter = this.linkFilter;
                            HttpUrl thumb;
                            // Thumb, link and image values are resolved against finalUrl, so
                            // relative paths work. A value that does not resolve, or that its
                            // filter rejects, is treated as absent.
                            if (thumbText == null || (thumb = finalUrl.resolve(thumbText)) == null || !linkFilter.accepts(thumb)) {
                                thumb = null;
                            }
                            String linkText = ObjectUtils.getString(object,
                                    StringDecoder.decodeString(-3336307868408447726L),
                                    StringDecoder.decodeString(-3336307915653087982L),
                                    StringDecoder.decodeString(-3336307967192695534L),
                                    StringDecoder.decodeString(-3336308005847401198L),
                                    StringDecoder.decodeString(-3336308048797074158L),
                                    StringDecoder.decodeString(-3336308083156812526L),
                                    StringDecoder.decodeString(-3336308121811518190L),
                                    StringDecoder.decodeString(-3336308169056158446L),
                                    StringDecoder.decodeString(-3336308220595765998L),
                                    StringDecoder.decodeString(-3336308259250471662L),
                                    StringDecoder.decodeString(-3336308302200144622L));
                            HttpUrl link;
                            if (linkText != null) {
                                link = finalUrl.resolve(linkText);
                                if (link != null) {
                                    if (!linkFilter.accepts(link)) {
                                        link = null;
                                    }
                                    // Whenever the link is missing, unresolvable or rejected, it
                                    // takes the thumb, so link is null only when thumb is null
                                    // too.
                                    if (link == null) {
                                        link = thumb;
                                    }
                                } else {
                                    link = thumb;
                                }
                            } else {
                                link = thumb;
                            }
                            String imageText = ObjectUtils.getString(object,
                                    StringDecoder.decodeString(-3336308319380013806L),
                                    StringDecoder.decodeString(-3336308388099490542L),
                                    StringDecoder.decodeString(-3336308431049163502L),
                                    StringDecoder.decodeString(-3336308478293803758L),
                                    StringDecoder.decodeString(-3336308512653542126L),
                                    StringDecoder.decodeString(-3336308551308247790L));
                            HttpUrl image;
                            // The image candidate must pass imageFilter and must not satisfy
                            // isImageUrl; failing either test drops it.
                            if (imageText == null || (image = finalUrl.resolve(imageText)) == null || !imageFilter.accepts(image)
                                    || isImageUrl(image)) {
                                image = null;
                            }
                            String target;
                            // The target for a digest id prefers image, then link, then thumb. An
                            // object with none of them produces no item.
                            if (image == null || (target = image.toString()) == null) {
                                if (link != null) {
                                    target = link.toString();
                                } else {
                                    if (thumb != null) {
                                        target = thumb.toString();
                                    } else {
                                        target = null;
                                    }
                                    if (target == null) {
                                        descriptor = null;
                                        break build;
                                    }
                                }
                            }
                            String idText = ObjectUtils.getString(object,
                                    StringDecoder.decodeString(-3336308568488116974L),
                                    StringDecoder.decodeString(-3336308624322691822L),
                                    StringDecoder.decodeString(-3336308658682430190L),
                                    StringDecoder.decodeString(-3336308693042168558L),
                                    StringDecoder.decodeString(-3336308705927070446L));
                            String id;
                            if (idText != null) {
                                // An explicit id is cut to 100 characters. Otherwise the id is the
                                // digest of target, so repeated URLs give identical ids.
                                id = TextFunctions.take(100, idText);
                            } else {
                                id = digestKey(target);
                            }
                            String titleText = ObjectUtils.getString(object,
                                    StringDecoder.decodeString(-3336308723106939630L),
                                    StringDecoder.decodeString(-3336308748876743406L),
                                    StringDecoder.decodeString(-3336308770351579886L),
                                    StringDecoder.decodeString(-3336308813301252846L));
                            String title;
                            titled: {
                                // A trimmed non-empty title wins. Otherwise the last path segment
                                // of link is used, with everything after its final dot removed, so
                                // a path ending clip.final.mp4 gives clip.final. Without a link, a
                                // fixed prefix plus the last 6 characters of id is used.
                                if (titleText != null) {
                                    title = TextFunctions.trim(titleText).toString();
                                    if (title != null) {
                                        if (title.length() <= 0) {
                                            title = null;
                                        }
                                        if (title != null) {
                                            break titled;
                                        }
                                    }
                                }
                                List<String> segments;
                                if (link != null && (segments = link.pathSegments()) != null
                                        && (title = (String) CollectionFunctions.lastOrNull(segments)) != null) {
                                    int dot = TextFunctions.lastIndexOf(title, '.', 0, 6);
                                    if (dot != -1) {
                                        title = title.substring(0, dot);
                                    }
                                } else {
                                    title = StringDecoder.decodeString(-3336308851955958510L)
                                            .concat(TextFunctions.takeLast(6, id));
                                }
                            }
                            Number durationNumber = ObjectUtils.getNumber(object,
                                    StringDecoder.decodeString(-3336312421073781486L),
                                    StringDecoder.decodeString(-3336312468318421742L));
                            long duration;
                            // A number under either of the first two keys is used unchanged as the
                            // duration.
                            if (durationNumber != null) {
                                duration = durationNumber.longValue();
                            } else {
                                JsonElement durationElement = ObjectUtils.firstValue(object,
                                        StringDecoder.decodeString(-3336312519858029294L),
                                        StringDecoder.decodeString(-3336312558512734958L));
                                if (durationElement != null) {
                                    JsonPrimitive primitive;
                                    if (durationElement instanceof JsonPrimitive) {
                                        primitive = (JsonPrimitive) durationElement;
                                    } else {
                                        primitive = null;
                                    }
                                    if (primitive != null) {
                                        Number seconds = null;
                                        try {
                                            // A numeric primitive here counts as seconds.
                                            // longValue truncates before scaling, so 2.7 becomes
                                            // 2000, not 2700.
                                            seconds = JsonElementKt.getDouble(primitive);
                                        } catch (NumberFormatException ignored) {}
                                        if (seconds != null) {
                                            duration = seconds.longValue() * 1000L;
                                        } else {
                                            Number decimalSeconds = DoubleConversions.toDoubleOrNull(primitive.getContent());
                                            if (decimalSeconds != null) {
                                                duration = (long) (decimalSeconds.doubleValue() * 1000.0);
                                            } else {
                                                String content;
                                                if (primitive instanceof JsonNull) {
                                                    content = null;
                                                } else {
                                                    content = primitive.getContent();
                                                }
                                                if (content != null) {
                                                    // Wraps the text in a detached element so the HTML duration parser can read it
                                                    String tagName = StringDecoder.decodeString(-3336312588577506030L);
                                                    TagSet defaultTags = TagSet.HTML;
                                                    Tag tag = new TagSet(defaultTags, null)
                                                            .valueOf(tagName, null, "http://www.w3.org/1999/xhtml",
                                                            true);
                                                    Element holder = new Element(tag, null, null);
                                                    holder.attr(StringDecoder.decodeString(-3336312610052342510L),
                                                            content);
                                                    duration = parseDuration(holder);
                                                } else {
                                                    duration = 0L;
                                                }
                                            }
                                        }
                                    } else {
                                        duration = 0L;
                                    }
                                } else {
                                    duration = 0L;
                                }
                            }
                            HttpUrl preferred;
                            // preferred is used only to derive the type when no explicit type key
                            // is present.
                            if (thumb == null) {
                                preferred = link;
                            } else {
                                preferred = thumb;
                            }
                            String safeTitle = TextFunctions.take(120, title);
                            String authorText = ObjectUtils.getString(object,
                                    StringDecoder.decodeString(-3336308877725762286L),
                                    StringDecoder.decodeString(-3336308916380467950L),
                                    StringDecoder.decodeString(-3336308959330140910L));
                            String author;
                            if (authorText != null) {
                                // An explicit author is capped at 40 characters. Otherwise the
                                // author falls back to the request's artifact, then to a fixed
                                // default when that is blank.
                                author = TextFunctions.take(40, authorText);
                            } else {
                                author = key.artifact;
                                if (TextFunctions.isNullOrBlank(author)) {
                                    author = StringDecoder.decodeString(-3336309006574781166L);
                                }
                            }
                            String typeText = ObjectUtils.getString(object,
                                    StringDecoder.decodeString(-3336309019459683054L),
                                    StringDecoder.decodeString(-3336309049524454126L),
                                    StringDecoder.decodeString(-3336309066704323310L));
                            String type;
                            if (typeText != null) {
                                // An explicit type is lower-cased and capped at 32 characters.
                                // Without one, the type comes from imageTypeFrom on preferred, or
                                // from a fixed default when there is no URL.
                                String loweredType = typeText.toLowerCase(Locale.ROOT);
                                type = TextFunctions.take(32, loweredType);
                            } else {
                                type = preferred != null ? imageTypeFrom(preferred)
                                        : StringDecoder.decodeString(-3336309204143276782L);
                            }
                            String linkValue = link != null ? link.toString() : null;
                            String thumbValue = thumb != null ? thumb.toString() : null;
                            String imageValue = image != null ? image.toString() : null;
                            Long size = ObjectUtils.getNumber(object,
                                    StringDecoder.decodeString(-3336309229913080558L),
                                    StringDecoder.decodeString(-3336309268567786222L),
                                    StringDecoder.decodeString(-3336309311517459182L));
                            String dateText = ObjectUtils.getString(object,
                                    StringDecoder.decodeString(-3336309332992295662L));
                            // A date that dateRegex.matches rejects is dropped rather than stored
                            // as is.
                            String date = dateText != null && dateRegex.matches(dateText) ? dateText : null;
                            Long timestampValue = ObjectUtils.getNumber(object,
                                    StringDecoder.decodeString(-3336309363057066734L),
                                    StringDecoder.decodeString(-3336309406006739694L));
                            // A timestamp key wins; otherwise the clock is read once for this
                            // item.
                            long timestamp = timestampValue != null ? timestampValue.longValue() : ((Number) clock.invoke()).longValue();
                            Object companion = ContentDescriptor.Companion;
                            VoiceKind source = this.source;
                            descriptor = new ContentDescriptor(source, id, safeTitle, author, duration, type, linkValue,
                                    thumbValue, imageValue, size, date, timestamp);
                        } else {
                            descriptor = null;
                        }
                    } else {
                        descriptor = null;
                    }
                }
                if (descriptor != null) {
                    items.add(descriptor);
                }
                // Object values are expanded after the object itself, under the same depth and
                // 20,000-node caps. Nested objects can therefore add their own items beside the
                // parent's, and parseDocument later removes repeats by toKey.
                if (depth < 64) {
                    int remaining = 20000 - processed - queue.size();
                    if (remaining < 0) {
                        remaining = 0;
                    }
                    List children = CollectionFunctions.toList(CollectionFunctions.take((Iterable) object.values.values(),
                            remaining));
                    // Values are pushed from last to first, so the object's first value is popped
                    // next.
                    Iterator iterator = new ReversedListReadOnly(children).iterator();
                    while (true) {
                        ListIterator delegate = ((ReadOnlyReversedIterator) iterator).delegate;
                        if (!delegate.hasPrevious()) {
                            break;
                        }
                        JsonElement child = (JsonElement) delegate.previous();
                        Integer childDepth = depth + 1;
                        queue.addLast(new Pair(child, childDepth));
                    }
                }
            }
        }
        return items;
    }

    @Override
    public final Object fetch(SpeechSpec key, StringPair filter, Continuation3 continuation) {
        return runCached(new FetchBlock(key, this, filter, null), continuation);
    }

    @Override
    public final long getCacheTtlMillis() {
        return cacheTtlMillis;
    }

    /**
     * Finds the first usable URL on the element or anything collected beneath it. thumb selects
     * the attribute list (five names versus seven) and the extra tag rule applied to each
     * candidate. The first accepted URL in traversal order is returned, and null means nothing
     * qualified.
     */
    public final HttpUrl findFeedUrl(Element element, HttpUrl finalUrl, boolean thumb) {
        Iterable attributeNames = thumb
                ? ListFunctions.listOf(new String[]{StringDecoder.decodeString(-3336309453251379950L),
                StringDecoder.decodeString(-3336309530560791278L), StringDecoder.decodeString(-3336309590690333422L),
                StringDecoder.decodeString(-3336309650819875566L), StringDecoder.decodeString(-3336309710949417710L)})
                : ListFunctions.listOf(new String[]{StringDecoder.decodeString(-3336309749604123374L),
                StringDecoder.decodeString(-3336309822618567406L), StringDecoder.decodeString(-3336309878453142254L),
                StringDecoder.decodeString(-3336309942877651694L), StringDecoder.decodeString(-3336310003007193838L),
                StringDecoder.decodeString(-3336310041661899502L), StringDecoder.decodeString(-3336310080316605166L)});
        LineSequence self = new LineSequence(5, element);
        Elements descendants = Evaluator.collect(new AllElements(0), element);
        ItemSequence flattened = SequenceHelpers.flatten(ArrayFunctions.sequenceOf(new kotlin.sequences.Sequence[]{self,
                new LineSequence(1, descendants)}));
        MappedIterator candidates = new MappedIterator(flattened);
        while (true) {
            boolean hasNext = candidates.hasNext();
            HttpUrl found = null;
            if (!hasNext) {
                return found;
            }
            Element candidate = (Element) candidates.next();
            Iterator iterator = attributeNames.iterator();
            HostMatcher linkFilter;
            while (true) {
                boolean hasMore = iterator.hasNext();
                linkFilter = this.linkFilter;
                if (!hasMore) {
                    break;
                }
                String attribute = (String) iterator.next();
                String value = candidate.attr(attribute);
                if (TextFunctions.isNullOrBlank(value)) {
                    value = null;
                }
                if (value != null) {
                    // direct is 1 when the attribute name contains one of three fragments,
                    // case-insensitively, or the tag is one of two tags. Only then is a URL
                    // accepted without isImageUrl. Otherwise the resolved URL must pass both
                    // linkFilter and isImageUrl.
                    int direct = !TextFunctions.contains(attribute, StringDecoder.decodeString(-3336310183395820270L), true)
                            && !TextFunctions.contains(attribute, StringDecoder.decodeString(-3336310209165624046L), true)
                            && !TextFunctions.contains(attribute, StringDecoder.decodeString(-3336310243525362414L), true)
                            && !ArrayFunctions.setOf(new String[]{StringDecoder.decodeString(-3336310265000198894L),
                            StringDecoder.decodeString(-3336310290770002670L)})
                            .contains(candidate.tag.tagName) ? 0 : 1;
                    HttpUrl resolved = finalUrl.resolve(value);
                    if (resolved != null) {
                        if (!linkFilter.accepts(resolved) || direct == 0 && !isImageUrl(resolved)) {
                            resolved = null;
                        }
                        if (resolved != null) {
                            return resolved;
                        }
                    }
                }
            }
            imageCheck: {
                // In thumb mode, one particular tag is also considered when it has a given
                // attribute or, lacking it, a class containing a fixed fragment. Its source
                // attribute must then pass linkFilter and isImageUrl. A tag with no matching class
                // skips this test.
                if (thumb && ObjectUtils.areEqual(candidate.tag.tagName,
                        StringDecoder.decodeString(-3336310320834773742L))) {
                    if (!candidate.hasAttr(StringDecoder.decodeString(-3336310329424708334L))) {
                        String[] classNames = Element.ClassSplit.split(candidate.attr("class").trim());
                        LinkedHashSet classes = new LinkedHashSet<>(Arrays.asList(classNames));
                        classes.remove("");
                        if (classes.isEmpty()) {
                            break imageCheck;
                        }
                        Iterator classIterator = classes.iterator();
                        String className;
                        do {
                            if (!classIterator.hasNext()) {
                                break imageCheck;
                            }
                            className = (String) classIterator.next();
                        } while (!TextFunctions.contains(className, StringDecoder.decodeString(-3336310436798890734L), true));
                    }
                    String sourceText = candidate.attr(StringDecoder.decodeString(-3336310475453596398L));
                    HttpUrl resolved = finalUrl.resolve(sourceText);
                    if (resolved != null) {
                        if (!linkFilter.accepts(resolved) || !isImageUrl(resolved)) {
                            resolved = null;
                        }
                        if (resolved != null) {
                            return resolved;
                        }
                    }
                }
            }
            // In link mode, one of two tags contributes its link attribute, which only has to pass
            // linkFilter, with no image test.
            if (!thumb && ArrayFunctions.setOf(new String[]{StringDecoder.decodeString(-3336310539878105838L),
                    StringDecoder.decodeString(-3336310565647909614L)})
                    .contains(candidate.tag.tagName)) {
                String href = candidate.attr(StringDecoder.decodeString(-3336310595712680686L));
                if (TextFunctions.isNullOrBlank(href)) {
                    href = null;
                }
                if (href != null) {
                    HttpUrl resolved = finalUrl.resolve(href);
                    if (resolved != null) {
                        if (linkFilter.accepts(resolved)) {
                            found = resolved;
                        }
                        if (found != null) {
                            return found;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final Object download(ContentDescriptor item, Path outputFile, SuspendFunction2 progress, Continuation3 continuation) {
        DownloadContinuation cont;
        if (continuation instanceof DownloadContinuation) {
            DownloadContinuation existing = (DownloadContinuation) continuation;
            // A set high bit on label means this frame is being resumed: the bit is cleared and
            // the frame reused. Otherwise a new frame wraps the caller's continuation.
            if ((existing.label & Integer.MIN_VALUE) != 0) {
                existing.label -= Integer.MIN_VALUE;
                cont = existing;
            } else {
                cont = new DownloadContinuation(this, (Continuation3) continuation);
            }
        } else {
            cont = new DownloadContinuation(this, (Continuation3) continuation);
        }
        Object result = cont.result;
        int label = cont.label;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Path savedOutputFile;
        SuspendFunction2 savedProgress;
        // Label 2 means both steps are done, so the download result is returned after any stored
        // failure is rethrown. Label 1 restores the arguments saved before the first suspension.
        // Any other label is an illegal state.
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    Results.throwOnFailure(result);
                    return result;
                }
                Checks.illegalState(StringDecoder.decodeString(-3336303397347492590L));
                return null;
            }
            savedProgress = cont.progress;
            savedOutputFile = cont.outputFile;
            Results.throwOnFailure(result);
        } else {
            Results.throwOnFailure(result);
            // outputFile and progress are saved on the frame before runCached because locals do
            // not survive a suspension.
            cont.outputFile = outputFile;
            cont.progress = progress;
            cont.label = 1;
            result = runCached(new FetchPageContinuation(item, this, null), cont);
            if (result == suspended) {
                return suspended;
            }
            savedProgress = progress;
            savedOutputFile = outputFile;
        }
        ValueWrapperBase d = (ValueWrapperBase) result;
        // Only a SuccessValue goes on to step 2. A ValueWrapper error is passed back as is, and a
        // ValueWrapper2 becomes a ValueWrapper holding an UNKNOWN error.
        if (!(d instanceof SuccessValue)) {
            if (d instanceof ValueWrapper) {
                return d;
            }
            if (d instanceof ValueWrapper2) {
                return new ValueWrapper(NetUtils.newResult(ErrorKind.UNKNOWN, StringDecoder.decodeString(-3336303358692786926L),
                        true, null, null, 24).error);
            }
            Unreachable.markUnreachable();
            return null;
        }
        ContentDescriptor contentDescriptor = (ContentDescriptor) ((SuccessValue) d).value;
        UrlFetchCoroutine fetch = new UrlFetchCoroutine(contentDescriptor, this, savedOutputFile, savedProgress, null, 0);
        // The saved arguments are cleared because UrlFetchCoroutine already holds them. Label 2
        // makes the resumed call return the download result directly.
        cont.outputFile = null;
        cont.progress = null;
        cont.label = 2;
        Object downloaded = runCached(fetch, cont);
        if (downloaded != suspended) {
            return downloaded;
        }
        return suspended;
    }

    /**
     * Maps the element itself, then its matches of a fixed selector, to HttpUrls through
     * SwitchLambda, dropping nulls. It returns the first URL that passes imageFilter and does not
     * satisfy isImageUrl, or null when none does.
     */
    public final HttpUrl findFallbackImage(Element element, HttpUrl finalUrl) {
        LineSequence self = new LineSequence(5, element);
        Elements images = element.select(StringDecoder.decodeString(-3336307486156358382L));
        FilteredSequence resolved = SequenceHelpers.mapNotNull(SequenceHelpers.flatten(ArrayFunctions.sequenceOf(new kotlin.sequences.Sequence[]{self,
                new LineSequence(1, images)})), new SwitchLambda(3, finalUrl));
        MappedIterator iterator = new MappedIterator(resolved);
        while (true) {
            Object next;
            if (iterator.hasNext()) {
                next = iterator.next();
                HttpUrl candidate = (HttpUrl) next;
                if (isImageUrl(candidate) || !imageFilter.accepts(candidate)) {
                    continue;
                }
            } else {
                next = null;
            }
            return (HttpUrl) next;
        }
    }

    /**
     * Runs block with failure caching shared through CacheState. On first entry, a payload from
     * cache.get() is returned as a ValueWrapper without running block. Otherwise block runs,
     * possibly suspending, and its outcome or exception is turned into the value returned here.
     */
    public final Object runCached(Transform block, Continuation3 continuation) {
        CacheState cache = this.cache;
        RunCachedContinuation cont;
        if (continuation instanceof RunCachedContinuation) {
            RunCachedContinuation cont2 = (RunCachedContinuation) continuation;
            if ((cont2.label & Integer.MIN_VALUE) != 0) {
                cont2.label -= Integer.MIN_VALUE;
                cont = cont2;
            } else {
                cont = new RunCachedContinuation(this, continuation);
            }
        } else {
            cont = new RunCachedContinuation(this, continuation);
        }
        Object object = cont.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        if (label != 0 && label != 1) {
            Checks.illegalState(StringDecoder.decodeString(-3336312833390641902L));
            return null;
        }
        // The cache is consulted only on first entry. A resumed call goes straight to handling the
        // block's result.
        if (label == 0) {
            Results.throwOnFailure(object);
            Payload cached = cache.get();
            if (cached != null) {
                return new ValueWrapper(cached);
            }
        }
        // The try covers both the first call and the resumption, so a failure delivered on
        // resumption through throwOnFailure is handled the same way as one thrown directly.
        try {
            if (label == 0) {
                cont.label = 1;
                object = block.invoke(cont);
                if (object == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else {
                Results.throwOnFailure(object);
            }
            ValueWrapperBase outcome = (ValueWrapperBase) object;
            // A ValueWrapper carries a Payload and is stored in the cache. Any other outcome
            // clears failureCount and pending while holding the cache's monitor.
            if (outcome instanceof ValueWrapper) {
                cache.set(((ValueWrapper) outcome).value);
            } else {
                synchronized (cache) {
                    cache.failureCount = 0;
                    cache.pending = null;
                }
            }
            return (ValueWrapperBase) object;
        } catch (Throwable thrown) {
            // Cancellation is rethrown untouched, so it is never cached and never turned into a
            // result.
            if (thrown instanceof CancellationException) {
                throw (CancellationException) thrown;
            }
            // An ApiException carries its own Payload, which is cached and returned unchanged.
            if (thrown instanceof ApiException) {
                Payload error = ((ApiException) thrown).error;
                cache.set(error);
                return new ValueWrapper(error);
            }
            // Every IOException maps to ErrorKind.TIMEOUT. Only the item kind separates a socket
            // timeout from other network failures.
            if (thrown instanceof IOException) {
                Payload r0 = new Payload(ErrorKind.TIMEOUT, StringDecoder.decodeString(-3336312713131557614L), true, null, thrown,
                        new TrackSettings(source, StringDecoder.decodeString(-3336312756081230574L),
                        thrown instanceof SocketTimeoutException ? ItemKind.TIMEOUT : ItemKind.NETWORK, 0, null, null, 56), 8);
                cache.set(r0);
                return new ValueWrapper(r0);
            }
            // Any other Throwable becomes an UNEXPECTED payload that is cached and returned like
            // the others. A failure of block therefore reaches the caller as a result, except for
            // cancellation.
            Payload r02 = new Payload(ErrorKind.UNEXPECTED, StringDecoder.decodeString(-3336312790440968942L), true, null, thrown,
                    null, 40);
            cache.set(r02);
            return new ValueWrapper(r02);
        }
    }

    public final PageResult parseFeed(String body, String contentType, SpeechSpec key, HttpUrl finalUrl) {
        return parseDocument(body, contentType, key, finalUrl);
    }

    /**
     * Turns a response body into unique items and statistics. JSON-like bodies go to
     * parseJsonItems; others are parsed as HTML into container items plus items from JSON embedded
     * in scripts. All items then pass the duration limit and deduplication, and the counters go
     * into Options together with a flag on the returned PageResult.
     */
    public final PageResult parseDocument(String body, String contentType, SpeechSpec key, HttpUrl finalUrl) {
        String trimmedBody = TextFunctions.trim(body).toString();
        boolean jsonLike;
        // JSON is chosen when the content type contains a fixed fragment, case-insensitively, or
        // when the trimmed body starts with { or [.
        if (contentType != null && TextFunctions.contains(contentType, StringDecoder.decodeString(-3336303929923437294L), true)
                || TextFunctions.startsWith(trimmedBody, '{') || TextFunctions.startsWith(trimmedBody, '[')) {
            jsonLike = true;
        } else {
            jsonLike = false;
        }
        List items;
        if (jsonLike) {
            items = parseJsonItems(body, key, finalUrl);
        } else {
            Document document = Jsoup.parse(body, finalUrl.toString());
            ArrayList candidates = dedupedElements(document);
            ArrayList htmlItems = new ArrayList<>();
            for (Element element : (ArrayList<Element>) candidates) {
                boolean isAd = hasAdMarker(element);
                Tag tag = element.tag;
                ContentDescriptor descriptor;
                build: {
                    // Ad containers are skipped before any URL lookup, so they cost no resolution
                    // work.
                    if (!isAd) {
                        HttpUrl thumb = findFeedUrl(element, finalUrl, true);
                        HttpUrl link = findFeedUrl(element, finalUrl, false);
                        // link falls back to thumb. A container needs a link, a thumb or a
                        // fallback image to produce an item.
                        if (link == null) {
                            link = thumb;
                        }
                        HttpUrl image = findFallbackImage(element, finalUrl);
                        if (link != null || image != null) {
                            String target;
                            // The digest target prefers image, then link.
                            if (image == null || (target = image.toString()) == null) {
                                if (link == null) {
                                    descriptor = null;
                                    break build;
                                }
                                target = link.toString();
                            }
                            // Metadata comes from a matching descendant. Failing that, it comes
                            // from the container itself, when its tag matches and its id starts
                            // with a fixed prefix, compared case-sensitively; an absent id reads
                            // as an empty string.
                            Element metaElement = element.selectFirst(StringDecoder.decodeString(-3336306232025907950L));
                            if (metaElement == null) {
                                if (ObjectUtils.areEqual(tag.tagName,
                                        StringDecoder.decodeString(-3336306403824599790L))) {
                                    Attributes attributes = element.attributes;
                                    String elementId = attributes != null ? attributes.getIgnoreCase("id") : "";
                                    if (StringFunctions.startsWith(elementId, StringDecoder.decodeString(-3336306463954141934L),
                                            false)) {
                                        metaElement = element;
                                    } else {
                                        metaElement = null;
                                    }
                                } else {
                                    metaElement = null;
                                }
                            }
                            List idAttributes = ListFunctions.listOf(new String[]{StringDecoder.decodeString(-3336306554148455150L),
                                    StringDecoder.decodeString(-3336306614277997294L),
                                    StringDecoder.decodeString(-3336306674407539438L),
                                    StringDecoder.decodeString(-3336306708767277806L),
                                    StringDecoder.decodeString(-3336306738832048878L),
                                    StringDecoder.decodeString(-3336306760306885358L)});
                            // The id is the first non-null value produced from six attribute names
                            // by SwitchedLambda over the container and the metadata element,
                            // capped at 100 characters. Without one, the id is the digest of
                            // target.
                            String idText = (String) SequenceHelpers.firstOrNull(SequenceHelpers.mapNotNull(new LineSequence(1, idAttributes),
                                    new SwitchedLambda(1, element, metaElement)));
                            String id;
                            if (idText != null) {
                                id = TextFunctions.take(100, idText);
                            } else {
                                id = digestKey(target);
                            }
                            List titleAttributes = ListFunctions.listOf(new String[]{StringDecoder.decodeString(-3336306773191787246L),
                                    StringDecoder.decodeString(-3336306820436427502L),
                                    StringDecoder.decodeString(-3336306846206231278L)});
                            // Title sources are tried in order: the first non-blank of three
                            // attribute-derived values, then a matching descendant's attribute or
                            // text, then the container's own text for one tag, then a heading
                            // descendant's text. After that comes link's last path segment without
                            // its extension, and finally a fixed prefix plus the last 6 characters
                            // of id, so id abc123xyz ends in 123xyz.
                            TransformingSequence titles = SequenceHelpers.map(new LineSequence(1, titleAttributes),
                                    new SwitchedFunction(1, element, Element.class,
                                    StringDecoder.decodeString(-3336302108857303790L),
                                    StringDecoder.decodeString(-3336302130332140270L), 0, 0, 2));
                            Iterator iterator = titles.sequence.iterator();
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = titles.transformer.invoke(iterator.next());
                            } while (TextFunctions.isNullOrBlank((String) found));
                            String title = (String) found;
                            if (title == null) {
                                Element titleElement = element.selectFirst(StringDecoder.decodeString(-3336306893450871534L));
                                if (titleElement != null) {
                                    title = titleElement.attr(StringDecoder.decodeString(-3336307056659628782L));
                                    if (TextFunctions.isNullOrBlank(title)) {
                                        title = titleElement.text();
                                    }
                                    if (TextFunctions.isNullOrBlank(title)) {
                                        title = null;
                                    }
                                } else {
                                    title = null;
                                }
                                if (title == null) {
                                    Element selfElement;
                                    if (ObjectUtils.areEqual(tag.tagName,
                                            StringDecoder.decodeString(-3336307082429432558L))) {
                                        selfElement = element;
                                    } else {
                                        selfElement = null;
                                    }
                                    if (selfElement != null) {
                                        title = selfElement.text();
                                        if (TextFunctions.isNullOrBlank(title)) {
                                            title = null;
                                        }
                                    } else {
                                        title = null;
                                    }
                                    if (title == null) {
                                        Element headingElement = element.selectFirst(StringDecoder.decodeString(-3336307091019367150L));
                                        if (headingElement != null) {
                                            title = headingElement.text();
                                            if (TextFunctions.isNullOrBlank(title)) {
                                                title = null;
                                            }
                                        } else {
                                            title = null;
                                        }
                                        if (title == null) {
                                            if (link != null) {
                                                List<String> segments = link.pathSegments();
                                                if (segments != null) {
                                                    title = (String) CollectionFunctions.lastOrNull(segments);
                                                    if (title != null) {
                                                        int dot = TextFunctions.lastIndexOf(title, '.', 0, 6);
                                                        if (dot != -1) {
                                                            title = title.substring(0, dot);
                                                        }
                                                    } else {
                                                        title = null;
                                                    }
                                                } else {
                                                    title = null;
                                                }
                                            } else {
                                                title = null;
                                            }
                                            if (title == null) {
                                                title = StringDecoder.decodeString(-3336307168328778478L)
                                                        .concat(TextFunctions.takeLast(6, id));
                                            }
                                        }
                                    }
                                }
                            }
                            // The duration is read from the container through parseDuration, whose
                            // own selector fallback is the only way descendant text is used.
                            long duration = parseDuration(element);
                            HttpUrl preferred;
                            if (thumb == null) {
                                preferred = link;
                            } else {
                                preferred = thumb;
                            }
                            // The title is trimmed and capped at 120 characters; the author is
                            // capped at 40 after its fallbacks.
                            String safeTitle = TextFunctions.take(120, TextFunctions.trim(title).toString());
                            String author = element.attr(StringDecoder.decodeString(-3336307194098582254L));
                            if (TextFunctions.isNullOrBlank(author)) {
                                author = key.artifact;
                                if (TextFunctions.isNullOrBlank(author)) {
                                    author = StringDecoder.decodeString(-3336307254228124398L);
                                }
                            }
                            String safeAuthor = TextFunctions.take(40, author);
                            String type = preferred != null ? imageTypeFrom(preferred)
                                    : StringDecoder.decodeString(-3336307322947601134L);
                            String linkValue = link != null ? link.toString() : null;
                            String thumbValue = thumb != null ? thumb.toString() : null;
                            String imageValue = image != null ? image.toString() : null;
                            String sizeText = element.attr(StringDecoder.decodeString(-3336307348717404910L));
                            // A size attribute that is not an integer gives null rather than 0.
                            Long size = StringFunctions.toLongOrNull(sizeText);
                            String dateText = element.attr(StringDecoder.decodeString(-3336307434616750830L));
                            String date = dateRegex.matches(dateText) ? dateText : null;
                            // HTML items have no timestamp source, so each one takes the clock's
                            // current value.
                            long timestamp = ((Number) clock.invoke()).longValue();
                            descriptor = new ContentDescriptor(this.source, id, safeTitle, safeAuthor, duration, type, linkValue,
                                    thumbValue, imageValue, size, date, timestamp);
                        } else {
                            descriptor = null;
                        }
                    } else {
                        descriptor = null;
                    }
                }
                if (descriptor != null) {
                    htmlItems.add(descriptor);
                }
            }
            // Every matching script is scanned for embedded JSON. Its data nodes are read first,
            // and its whole text only when that is blank.
            ArrayList scripts = document.select(StringDecoder.decodeString(-3336304612823237358L));
            ArrayList embeddedItems = new ArrayList<>();
            for (Element script : (ArrayList<Element>) scripts) {
                StringBuilder builder = StringUtil.borrowBuilder();
                new DataVisitor(1, builder).traverse(script);
                String data = StringUtil.releaseBuilder(builder);
                if (TextFunctions.isNullOrBlank(data)) {
                    data = script.collectWholeText();
                }
                String text = TextFunctions.trim(data).toString();
                boolean blank = TextFunctions.isNullOrBlank(text);
                Iterable payloads = EmptyLists.INSTANCE;
                collect: {
                    if (!blank) {
                        // A script with no scriptMarker is ignored. If the whole trimmed text
                        // starts with { or [ and parses, it becomes the single payload.
                        Iterable markers = scriptMarkers;
                        boolean isCollection = markers instanceof Collection;
                        if (!isCollection || !((Collection) markers).isEmpty()) {
                            Iterator markerIterator = markers.iterator();
                            do {
                                if (!markerIterator.hasNext()) {
                                    break collect;
                                }
                            } while (!TextFunctions.contains(text, (CharSequence) markerIterator.next(), false));
                            boolean objectStart = TextFunctions.startsWith(text, '{');
                            JsonCodec parser = LinkPreviewLoader.json;
                            if (objectStart || TextFunctions.startsWith(text, '[')) {
                                Object parsed;
                                try {
                                    parsed = parser.parseToJsonElement(text);
                                } catch (Throwable e) {
                                    parsed = new Failure(e);
                                }
                                if (!(parsed instanceof Failure)) {
                                    payloads = ListFunctions.listOfOne(text);
                                    break collect;
                                }
                            }
                            // Otherwise the text is split by Codecs.tokenize, and each token is
                            // kept only if it contains a marker and parses as JSON on its own.
                            // Tokens failing either test are dropped without error.
                            Iterable tokens = Codecs.tokenize(30, text).tokens;
                            ArrayList accepted = new ArrayList<>();
                            tokenLoop: for (Object token : tokens) {
                                String candidate = (String) token;
                                if (!isCollection || !((Collection) markers).isEmpty()) {
                                    Iterator tokenMarkers = markers.iterator();
                                    Object marker;
                                    do {
                                        if (!tokenMarkers.hasNext()) {
                                            continue tokenLoop;
                                        }
                                        marker = tokenMarkers.next();
                                    } while (!TextFunctions.contains(candidate, (CharSequence) marker, false));
                                    Object decoded;
                                    try {
                                        decoded = parser.parseToJsonElement(candidate);
                                    } catch (Throwable e) {
                                        decoded = new Failure(e);
                                    }
                                    if (!(decoded instanceof Failure)) {
                                        accepted.add(token);
                                    }
                                }
                            }
                            payloads = accepted;
                        }
                    }
                }
                ArrayList scriptItems = new ArrayList<>();
                // Each payload is parsed separately, so the 2,000-item cap of parseJsonItems
                // applies per payload, not per page.
                for (String payload : (Iterable<String>) payloads) {
                    CollectionUtils.addAll(scriptItems, parseJsonItems(payload, key, finalUrl));
                }
                CollectionUtils.addAll(embeddedItems, scriptItems);
            }
            // HTML items come before script items, which decides which copy survives deduplication
            // below.
            items = CollectionFunctions.plus(htmlItems, embeddedItems);
        }
        ArrayList withinLimit = new ArrayList<>();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            ContentDescriptor descriptor = (ContentDescriptor) item;
            // With a limit set, items whose positive duration exceeds it are dropped, and unknown
            // durations of 0 or less always stay. With a limit of 60000, 90000 is dropped and 0 is
            // kept. Without a limit, every item passes.
            Long limit = key.timeoutMillis;
            if (limit != null) {
                long duration = descriptor.offset;
                if (duration > 0L && duration > limit) {
                    continue;
                }
            }
            withinLimit.add(item);
        }
        HashSet keys = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        for (Object item : withinLimit) {
            // Deduplication keys on toKey and keeps the first occurrence in list order.
            if (keys.add(((ContentDescriptor) item).toKey())) {
                unique.add(item);
            }
        }
        Document statsDocument;
        if (jsonLike) {
            statsDocument = null;
        } else {
            // Statistics for HTML use a fresh parse of the body, so they do not depend on the
            // document the items were built from.
            statsDocument = Jsoup.parse(body, finalUrl.toString());
        }
        int elementCount;
        if (jsonLike) {
            // For JSON, elementCount is the number of tokens that start with { and end with }.
            List tokens = Codecs.tokenize(28, body).tokens;
            if (tokens != null && tokens.isEmpty()) {
                elementCount = 0;
            } else {
                Iterator tokenIterator = tokens.iterator();
                elementCount = 0;
                while (tokenIterator.hasNext()) {
                    String token = (String) tokenIterator.next();
                    // The < 0 test catches int overflow of the counter and throws instead of
                    // wrapping.
                    if (TextFunctions.startsWith(token, '{') && TextFunctions.endsWith(token, '}') && ++elementCount < 0) {
                        ListFunctions.throwCountOverflow();
                        throw null;
                    }
                }
            }
        } else {
            elementCount = dedupedElements(statsDocument).size();
        }
        int adCount;
        if (jsonLike) {
            // For JSON, adCount counts distinct markers found anywhere in the body,
            // case-insensitively, not occurrences: a body mentioning one marker ten times gives 1.
            Iterable markers = adMarkers;
            if (!(markers instanceof Collection) || !((Collection) markers).isEmpty()) {
                adCount = 0;
                for (String marker : (Iterable<String>) markers) {
                    if (TextFunctions.contains(body, marker, true) && ++adCount < 0) {
                        ListFunctions.throwCountOverflow();
                        throw null;
                    }
                }
            } else {
                adCount = 0;
            }
        } else {
            ArrayList elements = dedupedElements(statsDocument);
            if (!elements.isEmpty()) {
                adCount = 0;
                for (Element element : (ArrayList<Element>) elements) {
                    if (hasAdMarker(element) && ++adCount < 0) {
                        ListFunctions.throwCountOverflow();
                        throw null;
                    }
                }
            } else {
                adCount = 0;
            }
        }
        int unresolvedCount;
        if (!jsonLike) {
            // unresolvedCount counts non-ad containers where neither findFeedUrl mode nor
            // findFallbackImage finds a URL. These are exactly the containers that gave no item
            // for lack of a URL. JSON bodies report 0.
            ArrayList elements = dedupedElements(statsDocument);
            if (!elements.isEmpty()) {
                unresolvedCount = 0;
                for (Element element : (ArrayList<Element>) elements) {
                    if (!hasAdMarker(element) && findFeedUrl(element, finalUrl, true) == null
                            && findFeedUrl(element, finalUrl, false) == null && findFallbackImage(element, finalUrl) == null
                            && ++unresolvedCount < 0) {
                        ListFunctions.throwCountOverflow();
                        throw null;
                    }
                }
            } else {
                unresolvedCount = 0;
            }
        } else {
            unresolvedCount = 0;
        }
        // For example, 10 items with 2 over the limit and 3 repeats among the rest give
        // withinLimit 8, unique 5, filteredCount 2 and duplicateCount 3.
        int duplicateCount = withinLimit.size() - unique.size();
        int filteredCount = items.size() - withinLimit.size();
        int totalCount = items.size();
        int uniqueCount = unique.size();
        int withUrlCount;
        if (unique.isEmpty()) {
            withUrlCount = 0;
        } else {
            withUrlCount = 0;
            // withUrlCount counts unique items with a non-blank summary, description or link.
            // withAnyUrlCount below applies the same test to the same list.
            for (ContentDescriptor descriptor : (ArrayList<ContentDescriptor>) unique) {
                String linkUrl = descriptor.summary;
                if (linkUrl == null || TextFunctions.isNullOrBlank(linkUrl)) {
                    String thumbUrl = descriptor.description;
                    if (thumbUrl == null || TextFunctions.isNullOrBlank(thumbUrl)) {
                        String imageUrl = descriptor.link;
                        if (imageUrl == null || TextFunctions.isNullOrBlank(imageUrl)) {
                            continue;
                        }
                    }
                }
                if (++withUrlCount < 0) {
                    ListFunctions.throwCountOverflow();
                    throw null;
                }
            }
        }
        int withinLimitCount = withinLimit.size();
        int dedupedCount = unique.size();
        int itemCount = items.size();
        int invalidCount;
        if (unique.isEmpty()) {
            invalidCount = 0;
        } else {
            invalidCount = 0;
            for (ContentDescriptor descriptor : (ArrayList<ContentDescriptor>) unique) {
                // invalidCount counts the unique items whose hasText() returns false.
                if (!descriptor.hasText() && ++invalidCount < 0) {
                    ListFunctions.throwCountOverflow();
                    throw null;
                }
            }
        }
        int resultCount = unique.size();
        int withLinkCount;
        if (unique.isEmpty()) {
            withLinkCount = 0;
        } else {
            withLinkCount = 0;
            for (ContentDescriptor descriptor : (ArrayList<ContentDescriptor>) unique) {
                // withLinkCount counts non-blank summary values, and withThumbCount below counts
                // non-blank description values.
                String linkUrl = descriptor.summary;
                if (linkUrl != null && !TextFunctions.isNullOrBlank(linkUrl) && ++withLinkCount < 0) {
                    ListFunctions.throwCountOverflow();
                    throw null;
                }
            }
        }
        int withThumbCount;
        if (unique.isEmpty()) {
            withThumbCount = 0;
        } else {
            withThumbCount = 0;
            for (ContentDescriptor descriptor : (ArrayList<ContentDescriptor>) unique) {
                String thumbUrl = descriptor.description;
                if (thumbUrl != null && !TextFunctions.isNullOrBlank(thumbUrl) && ++withThumbCount < 0) {
                    ListFunctions.throwCountOverflow();
                    throw null;
                }
            }
        }
        int withAnyUrlCount;
        if (unique.isEmpty()) {
            withAnyUrlCount = 0;
        } else {
            withAnyUrlCount = 0;
            for (ContentDescriptor descriptor : (ArrayList<ContentDescriptor>) unique) {
                String linkUrl = descriptor.summary;
                if (linkUrl == null || TextFunctions.isNullOrBlank(linkUrl)) {
                    String thumbUrl = descriptor.description;
                    if (thumbUrl == null || TextFunctions.isNullOrBlank(thumbUrl)) {
                        String imageUrl = descriptor.link;
                        if (imageUrl == null || TextFunctions.isNullOrBlank(imageUrl)) {
                            continue;
                        }
                    }
                }
                if (++withAnyUrlCount < 0) {
                    ListFunctions.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Reason entries are added only for positive counts, so an empty map means no item was
        // lost to ads, missing URLs, the duration limit or duplicates.
        MapBuilder reasons = new MapBuilder();
        if (adCount > 0) {
            reasons.put(StringDecoder.decodeString(-3336303951398273774L), adCount);
        }
        if (unresolvedCount > 0) {
            reasons.put(StringDecoder.decodeString(-3336304011527815918L), unresolvedCount);
        }
        if (filteredCount > 0) {
            reasons.put(StringDecoder.decodeString(-3336304088837227246L), filteredCount);
        }
        if (duplicateCount > 0) {
            reasons.put(StringDecoder.decodeString(-3336304166146638574L), duplicateCount);
        }
        MapBuilder builtReasons = reasons.build();
        // Options takes its counters by position, so a reordered argument silently moves a
        // statistic into another slot. elementCount fills two slots.
        Options options = new Options(elementCount, totalCount, uniqueCount, withUrlCount, withinLimitCount, dedupedCount, 0, 0,
                withLinkCount, withThumbCount, withAnyUrlCount, elementCount, itemCount, adCount, 0, 0, unresolvedCount,
                filteredCount, duplicateCount, invalidCount, resultCount, builtReasons, 811968);
        ArrayList pagers;
        boolean hasParsedData;
        // hasParsedData is false only when no element matches the pager selector and elementCount
        // is below key.normalized().concurrency. A JSON body has no document, so it depends on the
        // count alone: with concurrency 20, 25 object tokens give true and 5 give false.
        if ((statsDocument == null
                || (pagers = statsDocument.select(StringDecoder.decodeString(-3336304277815788270L))) == null
                || pagers.isEmpty()) && elementCount < key.normalized().concurrency) {
            hasParsedData = false;
        } else {
            hasParsedData = true;
        }
        return new PageResult(unique, options, hasParsedData);
    }

    /**
     * Throws thrown unchanged. The unchecked generic cast lets a checked Throwable pass through a
     * method that declares no checked exceptions. The return type exists only so callers can write
     * throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
