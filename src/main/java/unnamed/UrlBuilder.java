/*
 * Builds request URLs for one remote service from a device id, a token and per-item settings, and
 * reads that service's JSON replies back into a URL or a text result. Each build method checks its
 * arguments first, then fills an OkHttp HttpUrl.Builder whose scheme, host and port come from
 * ServerKind.DEFAULT and appends query parameters in a fixed order. The buildFrom methods only
 * forward to these builders. parseResponse and parseTarget both parse with the shared jsonCodec,
 * and parseTarget reads nested fields through getNestedString and returns a link only after
 * isSafeUrl accepts it. Every member is static, so callers need no setup order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import okhttp3.HttpUrl;

/**
 * Holds only static members; the instance fields exist so callers can reach the same methods and
 * constants through an object reference.
 */
public final class UrlBuilder {

    public static final UrlBuilder INSTANCE = new UrlBuilder();

    public static final Pattern2 PATTERN_ONE = new Pattern2(ComposeHelpers.decodeString(-3336297921264190190L));
    public static final Pattern2 PATTERN_TWO = new Pattern2(ComposeHelpers.decodeString(-3336298148897456878L));
    public static final Pattern2 PATTERN_THREE = new Pattern2(ComposeHelpers.decodeString(-3336298333581050606L));
    /**
     * buildParamUrl requires the stripped label to match PATTERN_FOUR or PATTERN_FIVE, and
     * PATTERN_FIVE also decides which query key carries the label.
     */
    public static final Pattern2 PATTERN_FOUR = new Pattern2(ComposeHelpers.decodeString(-3336298436660265710L));
    public static final Pattern2 PATTERN_FIVE = new Pattern2(ComposeHelpers.decodeString(-3336298535444513518L));

    public static final Set allowedKeys = ArrayUtils.setOf(new String[]{
            ComposeHelpers.decodeString(-3336297818184975086L),
            ComposeHelpers.decodeString(-3336297869724582638L)
    });

    /**
     * Parses the JSON bodies for both parseResponse and parseTarget.
     */
    public static final JsonCodec jsonCodec = JsonFactory.create(new MultiConverter(12));

    /** Names other callers use for the same instance, parser and patterns. */
    public static final UrlBuilder DEFAULT = INSTANCE;
    public static final JsonCodec parser = jsonCodec;
    public static final Pattern2 primaryPattern = PATTERN_ONE;
    public static final Pattern2 secondaryPattern = PATTERN_TWO;
    public static final Pattern2 fallbackPattern = PATTERN_THREE;
    /** The hosts a server configuration may name: the known service hosts and their subdomains. */
    public static final HostMatcher hostValidator = new HostMatcher(HostMatcher2.ALL_HOSTS, HostMatcher2.ALL_HOSTS);

    /**
     * Forwards unchanged to buildEntryUrl, so both names throw or return the same result for the
     * same arguments.
     */
    public static HttpUrl buildFromEntry(String deviceId, Entry entry, String token) {
        return buildEntryUrl(deviceId, entry, token);
    }

    public static HttpUrl buildFromCookie(String deviceId, CookieEntry descriptor, String token) {
        return buildCookieUrl(deviceId, descriptor, token);
    }

    public static HttpUrl buildFromParameter(String deviceId, ParameterSpec param, String token) {
        return buildParamUrl(deviceId, param, token);
    }

    public static HttpUrl buildFromKey(String deviceId, Outcome outcome, String token) {
        return buildOutcomeUrl(deviceId, outcome, token);
    }

    /**
     * Checks all three arguments before building anything, so a bad argument never yields a
     * partial URL. The query always carries three parameters in this order: the stripped device
     * id, the entry's port and the stripped token.
     */
    public static HttpUrl buildEntryUrl(String deviceId, Entry entry, String token) {
        SerialUtils.requireNonNullString(-3336294730103489262L, deviceId, -3336294751578325742L);
        // Calling getClass on a null reference throws NullPointerException, so this line and the
        // one on token act as null checks.
        entry.getClass();
        int value = entry.port;
        ComposeHelpers.decodeString(-3336294777348129518L);
        token.getClass();
        if (StringUtils.isBlank(deviceId)) {
            ThrowHelper.throwIllegalArgument(ComposeHelpers.decodeString(-3336294807412900590L));
            return null;
        }
        // Accepts ports from 1 through 458. For example, 0 and 459 are rejected, while 1 and 458
        // pass and are written as decimal text.
        if (!(1 <= value && value < 459)) {
            ThrowHelper.throwIllegalArgument(ComposeHelpers.decodeString(-3336294828887737070L));
            return null;
        }
        if (StringUtils.isBlank(token)) {
            ThrowHelper.throwIllegalArgument(ComposeHelpers.decodeString(-3336294876132377326L));
            return null;
        }
        return new HttpUrl.Builder()
                .scheme(ServerKind.DEFAULT.scheme(ComposeHelpers.decodeString(-3336294923377017582L)))
                .host(ServerKind.DEFAULT.host(ComposeHelpers.decodeString(-3336294949146821358L))).port(ServerKind.DEFAULT.port(ComposeHelpers.decodeString(-3336294949146821358L)))
                .addPathSegments(ComposeHelpers.decodeString(-3336295000686428910L))
                .addQueryParameter(ComposeHelpers.decodeString(-3336295065110938350L), StringUtils.strip(deviceId).toString())
                .addQueryParameter(ComposeHelpers.decodeString(-3336295086585774830L), String.valueOf(value))
                .addQueryParameter(ComposeHelpers.decodeString(-3336295112355578606L), StringUtils.strip(token).toString())
                .build();
    }

    /**
     * Validates the device id, token and descriptor name, then writes the playback options from
     * descriptor.options as query parameters. A locale-derived value is added only when non-empty,
     * and six fixed key/value pairs come last.
     */
    public static HttpUrl buildCookieUrl(String deviceId, CookieEntry descriptor, String token) {
        SerialUtils.requireNonNullString(-3336293501742842606L, deviceId, -3336293523217679086L);
        descriptor.getClass();
        ComposeHelpers.decodeString(-3336293566167352046L);
        token.getClass();
        if (StringUtils.isBlank(deviceId)) {
            ThrowHelper.throwIllegalArgument(ComposeHelpers.decodeString(-3336293596232123118L));
            return null;
        }
        // The limit applies to the stripped id. Surrounding whitespace does not count, so "  abc
        // " has length 3 here.
        if (StringUtils.strip(deviceId).toString().length() > 500) {
            ThrowHelper.throwIllegalArgument(ComposeHelpers.decodeString(-3336293617706959598L));
            return null;
        }
        if (StringUtils.isBlank(token)) {
            ThrowHelper.throwIllegalArgument(ComposeHelpers.decodeString(-3336293699311338222L));
            return null;
        }
        String cleanName = StringUtils.strip(descriptor.name).toString();
        // Stripping first means a name of only spaces has length 0 and is rejected together with
        // names longer than 128 characters.
        if (cleanName.length() <= 0 || cleanName.length() > 128) {
            ThrowHelper.throwIllegalArgument(ComposeHelpers.decodeString(-3336293746555978478L));
            return null;
        }
        PlaybackSettings prefs = descriptor.options;
        HttpUrl.Builder builder = new HttpUrl.Builder()
                .scheme(ServerKind.DEFAULT.scheme(ComposeHelpers.decodeString(-3336293819570422510L)))
                .host(ServerKind.DEFAULT.host(ComposeHelpers.decodeString(-3336293845340226286L))).port(ServerKind.DEFAULT.port(ComposeHelpers.decodeString(-3336293845340226286L)))
                .addPathSegments(ComposeHelpers.decodeString(-3336293896879833838L))
                .addQueryParameter(ComposeHelpers.decodeString(-3336293965599310574L), StringUtils.strip(deviceId).toString())
                .addQueryParameter(ComposeHelpers.decodeString(-3336293987074147054L), cleanName)
                .addQueryParameter(ComposeHelpers.decodeString(-3336294025728852718L), StringUtils.strip(token).toString())
                .addQueryParameter(ComposeHelpers.decodeString(-3336294055793623790L), String.valueOf(prefs.getSpeed()))
                .addQueryParameter(ComposeHelpers.decodeString(-3336294081563427566L), String.valueOf(prefs.getGain()))
                .addQueryParameter(ComposeHelpers.decodeString(-3336294098743296750L), String.valueOf(Clamp.clamp(prefs.steps, -12, 12)));
        Same bridge = Preset.bridge;
        String tag = prefs.tag;
        // A null check on Preset.bridge. The lookup on the next line is a static call on Same and
        // does not read bridge itself.
        bridge.getClass();
        String info = Same.findByLocale(tag).info;
        // An empty info string becomes null, so the parameter below is left out rather than sent
        // with an empty value.
        String fieldName = info.length() > 0 ? info : null;
        if (fieldName != null) {
            builder.addQueryParameter(ComposeHelpers.decodeString(-3336294124513100526L), fieldName);
        }
        return builder
                .addQueryParameter(ComposeHelpers.decodeString(-3336294158872838894L), ComposeHelpers.decodeString(-3336294188937609966L))
                .addQueryParameter(ComposeHelpers.decodeString(-3336294206117479150L), ComposeHelpers.decodeString(-3336294236182250222L))
                .addQueryParameter(ComposeHelpers.decodeString(-3336294261952053998L), ComposeHelpers.decodeString(-3336294313491661550L))
                .addQueryParameter(ComposeHelpers.decodeString(-3336294339261465326L), ComposeHelpers.decodeString(-3336294373621203694L))
                .addQueryParameter(ComposeHelpers.decodeString(-3336294403685974766L), ComposeHelpers.decodeString(-3336294438045713134L))
                .addQueryParameter(ComposeHelpers.decodeString(-3336294446635647726L), ComposeHelpers.decodeString(-3336294511060157166L))
                .build();
    }

    /**
     * Works like buildCookieUrl, but allows a device id of up to 5000 stripped characters and
     * validates param.label against two patterns. After the label it writes the five scale-control
     * values from param.source.
     */
    public static HttpUrl buildParamUrl(String deviceId, ParameterSpec param, String token) {
        SerialUtils.requireNonNullString(-3336291380028998382L, deviceId, -3336291401503834862L);
        param.getClass();
        ComposeHelpers.decodeString(-3336291444453507822L);
        token.getClass();
        if (StringUtils.isBlank(deviceId)) {
            ThrowHelper.throwIllegalArgument(ComposeHelpers.decodeString(-3336291474518278894L));
            return null;
        }
        if (StringUtils.strip(deviceId).toString().length() > 5000) {
            ThrowHelper.throwIllegalArgument(ComposeHelpers.decodeString(-3336291495993115374L));
            return null;
        }
        if (StringUtils.isBlank(token)) {
            ThrowHelper.throwIllegalArgument(ComposeHelpers.decodeString(-3336291594777363182L));
            return null;
        }
        String label = StringUtils.strip(param.label).toString();
        // Rejects the label when neither pattern matches.
        if (!PATTERN_FOUR.matches(label) && !PATTERN_FIVE.matches(label)) {
            ThrowHelper.throwIllegalArgument(ComposeHelpers.decodeString(-3336291642022003438L));
            return null;
        }
        ScaleSettings controls = param.source;
        // When both patterns match, PATTERN_FIVE takes precedence and its key is used.
        String key = PATTERN_FIVE.matches(label) ? ComposeHelpers.decodeString(-3336291727921349358L) : ComposeHelpers.decodeString(-3336291753691153134L);
        return new HttpUrl.Builder()
                .scheme(ServerKind.DEFAULT.scheme(ComposeHelpers.decodeString(-3336291766576055022L)))
                .host(ServerKind.DEFAULT.host(ComposeHelpers.decodeString(-3336291792345858798L))).port(ServerKind.DEFAULT.port(ComposeHelpers.decodeString(-3336291792345858798L)))
                .addPathSegments(ComposeHelpers.decodeString(-3336291843885466350L))
                .addQueryParameter(ComposeHelpers.decodeString(-3336291942669714158L), StringUtils.strip(deviceId).toString())
                .addQueryParameter(key, label)
                .addQueryParameter(ComposeHelpers.decodeString(-3336291959849583342L), StringUtils.strip(token).toString())
                .addQueryParameter(ComposeHelpers.decodeString(-3336291989914354414L), String.valueOf(controls.getScale()))
                .addQueryParameter(ComposeHelpers.decodeString(-3336292015684158190L), String.valueOf(controls.getMinScale()))
                .addQueryParameter(ComposeHelpers.decodeString(-3336292058633831150L), String.valueOf(controls.getMaxScale()))
                .addQueryParameter(ComposeHelpers.decodeString(-3336292131648275182L), String.valueOf(controls.getZero()))
                .addQueryParameter(ComposeHelpers.decodeString(-3336292157418078958L), String.valueOf(controls.enabled))
                .addQueryParameter(ComposeHelpers.decodeString(-3336292234727490286L), controls.getLabel())
                .build();
    }

    /**
     * Adds the device id and token first, then picks the remaining parameters by the runtime type
     * of outcome. Only ParamDescriptor and Locator produce a URL. Every other type is reported or
     * logged and yields null, so callers must handle a null result.
     */
    public static HttpUrl buildOutcomeUrl(String deviceId, Outcome outcome, String token) {
        SerialUtils.requireNonNullString(-3336290383596585710L, deviceId, -3336290405071422190L);
        outcome.getClass();
        ComposeHelpers.decodeString(-3336290448021095150L);
        token.getClass();
        if (StringUtils.isBlank(deviceId)) {
            ThrowHelper.throwIllegalArgument(ComposeHelpers.decodeString(-3336290478085866222L));
            return null;
        }
        if (StringUtils.isBlank(token)) {
            ThrowHelper.throwIllegalArgument(ComposeHelpers.decodeString(-3336290499560702702L));
            return null;
        }
        HttpUrl.Builder builder = new HttpUrl.Builder()
                .scheme(ServerKind.DEFAULT.scheme(ComposeHelpers.decodeString(-3336290546805342958L)))
                .host(ServerKind.DEFAULT.host(ComposeHelpers.decodeString(-3336290572575146734L))).port(ServerKind.DEFAULT.port(ComposeHelpers.decodeString(-3336290572575146734L)))
                .addPathSegments(ComposeHelpers.decodeString(-3336290624114754286L))
                .addQueryParameter(ComposeHelpers.decodeString(-3336290684244296430L), StringUtils.strip(deviceId).toString())
                .addQueryParameter(ComposeHelpers.decodeString(-3336290701424165614L), StringUtils.strip(token).toString());
        ScaleFactor params;
        // For a ParamDescriptor, the item's token must be non-blank. The stripped token, the scale
        // and a count passed through Clamp.clamp with bounds -20 and 20 are then appended.
        if (outcome instanceof ParamDescriptor) {
            params = ((ParamDescriptor) outcome).scale;
            ContentItem directive = ((ParamDescriptor) outcome).item;
            if (StringUtils.isBlank(directive.token)) {
                ThrowHelper.throwIllegalArgument(ComposeHelpers.decodeString(-3336290800208413422L));
                return null;
            }
            builder.addQueryParameter(ComposeHelpers.decodeString(-3336290886107759342L), StringUtils.strip(directive.token).toString())
                    .addQueryParameter(ComposeHelpers.decodeString(-3336290898992661230L), String.valueOf(params.getScale()))
                    .addQueryParameter(ComposeHelpers.decodeString(-3336290924762465006L), String.valueOf(Clamp.clamp(params.count, -20, 20)));
        } else if (outcome instanceof Locator) {
            String hostKey = ComposeHelpers.decodeString(-3336290731488936686L);
            params = ((Locator) outcome).position;
            // String.valueOf turns a null host into the text "null" instead of failing, so this
            // branch never rejects a missing host.
            builder.addQueryParameter(hostKey, String.valueOf(((Locator) outcome).source.host))
                    .addQueryParameter(ComposeHelpers.decodeString(-3336290744373838574L), String.valueOf(params.getScale()))
                    .addQueryParameter(ComposeHelpers.decodeString(-3336290770143642350L), String.valueOf(Clamp.clamp(params.count, -20, 20)));
        } else {
            // RemoteOutcome is tested before the other known types. Each known type gets its own
            // report message, and any unrecognised type goes to Logger3.logUnknownOutcome.
            if (!(outcome instanceof RemoteOutcome)) {
                if (outcome instanceof PendingOutcome) {
                    ErrorReporter.report(ComposeHelpers.decodeString(-3336291040726581998L));
                    return null;
                }
                if (outcome instanceof CookieEntry) {
                    ErrorReporter.report(ComposeHelpers.decodeString(-3336291105151091438L));
                    return null;
                }
                if (outcome instanceof ParameterSpec) {
                    ErrorReporter.report(ComposeHelpers.decodeString(-3336291221115208430L));
                    return null;
                }
                Logger3.logUnknownOutcome();
                return null;
            }
            ErrorReporter.report(ComposeHelpers.decodeString(-3336290954827236078L));
            return null;
        }
        return builder.build();
    }

    /**
     * Returns a UrlReply only when the body is a JSON object whose status field is a string
     * holding an integer equal to 200, and at least one candidate in the URL field turns into an
     * HttpUrl. Other failures are reported and give null.
     */
    public static UrlReply parseResponse(String jsonBody) {
        ComposeHelpers.decodeString(-3336295142420349678L);
        JsonElement parsedJson = jsonCodec.parse(jsonBody);
        if (!(parsedJson instanceof ConfigMap)) {
            ErrorReporter.report(ComposeHelpers.decodeString(-3336295159600218862L));
            return null;
        }

        Object statusJsonValue = ((ConfigMap) parsedJson).get(ComposeHelpers.decodeString(-3336295206844859118L));
        // Only a JSON string is read here, so a status sent as a JSON number leaves codeString
        // null and goes down the report-and-return-null path.
        String codeString = statusJsonValue instanceof JsonString ? ((JsonString) statusJsonValue).getText() : null;
        Integer statusCode = codeString != null ? StringChecks.toIntOrNull(codeString) : null;

        if (statusCode == null) {
            ErrorReporter.report(ComposeHelpers.decodeString(-3336295228319695598L));
            return null;
        }
        int code = statusCode;
        // A parsed code other than 200 is passed into the message built by
        // SerialUtils.appendDecoded before the throw helper is called.
        if (code != 200) {
            ThrowHelper.throwIllegalArgument(SerialUtils.appendDecoded(-3336295271269368558L, new StringBuilder(), code));
            return null;
        }

        kotlin.sequences.Sequence candidates;
        JsonElement urlsJson = (JsonElement) ((ConfigMap) parsedJson).get(ComposeHelpers.decodeString(-3336295314219041518L));
        // The URL field may be one string or an array. Anything else, including a missing field,
        // gives an empty sequence, and the method then reaches the report below.
        if (urlsJson instanceof JsonString) {
            String text = ((JsonString) urlsJson).getText();
            candidates = new LineSequence(5, text);
        } else if (urlsJson instanceof JsonArray) {
            candidates = FlowUtils.mapBuffered(new LineSequence(1, (Iterable) urlsJson), new MultiConverter(10));
        } else {
            candidates = EmptyFlow.INSTANCE;
        }

        TransformingSequence strings = FlowUtils.mapFlow(candidates, StringMapper.INSTANCE);
        // Candidates are mapped to strings and filtered through UrlParser, and only the first one
        // that survives becomes the result. Later candidates are never examined.
        HttpUrl url = (HttpUrl) FlowUtils.firstOrNull(FlowUtils.mapBuffered(new FilteredSequence(strings, true, UrlParser.INSTANCE), new MultiConverter(11)));
        if (url == null) {
            ErrorReporter.report(ComposeHelpers.decodeString(-3336295331398910702L));
            return null;
        } else {
            // The code here is always 200, because every other value returned or threw earlier.
            return new UrlReply(code, url);
        }
    }

    /**
     * Reads an optional status, then prefers a text result over a link. The first text candidate
     * that HttpUrl.parse cannot read is returned as LinkKind.TEXT. Otherwise the first URL
     * candidate is returned as LinkKind.LINK, but only if isSafeUrl passes.
     */
    public static LinkResult parseTarget(String jsonBody) {
        ComposeHelpers.decodeString(-3336295382938518254L);
        JsonElement parsedJson = jsonCodec.parse(jsonBody);
        if (!(parsedJson instanceof ConfigMap)) {
            ErrorReporter.report(ComposeHelpers.decodeString(-3336295400118387438L));
            return null;
        }
        ConfigMap map = (ConfigMap) parsedJson;

        // The three status keys are tried in order, and the first lookup that yields a non-null
        // value wins.
        Integer status = (Integer) FlowUtils.firstOrNull(FlowUtils.mapBuffered(ArrayUtils.asFlow(new String[]{
                ComposeHelpers.decodeString(-3336295473132831470L),
                ComposeHelpers.decodeString(-3336295494607667950L),
                ComposeHelpers.decodeString(-3336295537557340910L)}), new ConfigLookup(map, 2)));
        // A missing status, 0 and 200 all continue. For example, a status of 404 throws
        // StatusCodeException carrying 404.
        if (status != null && status.intValue() != 0 && status.intValue() != 200) {
            throw new StatusCodeException(status);
        }

        FilteredSequence texts = FlowUtils.filterNotNull(ArrayUtils.asFlow(new String[]{
                getNestedString(map, ComposeHelpers.decodeString(-3336295589096948462L)),
                getNestedString(map, ComposeHelpers.decodeString(-3336295614866752238L), ComposeHelpers.decodeString(-3336295636341588718L)),
                getNestedString(map, ComposeHelpers.decodeString(-3336295662111392494L), ComposeHelpers.decodeString(-3336295683586228974L)),
                getNestedString(map, ComposeHelpers.decodeString(-3336295739420803822L))}));
        // first candidate that does not parse as a URL
        String text = null;
        EmptyIterator2 iterator = new EmptyIterator2(texts);
        while (iterator.hasNext()) {
            String candidate = (String) iterator.next();
            // HttpUrl.parse returns null for text that is not a well-formed http or https URL. A
            // candidate that is itself a URL is therefore skipped here and can only come back
            // through the URL candidates below.
            if (HttpUrl.parse(candidate) == null) {
                text = candidate;
                break;
            }
        }
        if (text != null) {
            return new LinkResult(LinkKind.TEXT, text, null, status, 4);
        }

        HttpUrl url = (HttpUrl) FlowUtils.firstOrNull(FlowUtils.mapBuffered(FlowUtils.filterNotNull(ArrayUtils.asFlow(new String[]{
                getNestedString(map, ComposeHelpers.decodeString(-3336295795255378670L)),
                getNestedString(map, ComposeHelpers.decodeString(-3336295812435247854L)),
                getNestedString(map, ComposeHelpers.decodeString(-3336295855384920814L), ComposeHelpers.decodeString(-3336295876859757294L)),
                getNestedString(map, ComposeHelpers.decodeString(-3336295894039626478L), ComposeHelpers.decodeString(-3336295915514462958L))})),
                new MultiConverter(9)));
        if (url == null) {
            ErrorReporter.report(ComposeHelpers.decodeString(-3336295958464135918L));
            return null;
        }
        // A URL that fails any isSafeUrl check is not returned. Instead the throw helper is
        // called.
        if (isSafeUrl(url)) {
            return new LinkResult(LinkKind.LINK, null, url, status, 2);
        }
        ThrowHelper.throwIllegalArgument(ComposeHelpers.decodeString(-3336296027183612654L));
        return null;
    }

    /**
     * Merges two entry lists so that each port appears once, then sorts the result with
     * PackFilter(22). Every element must be an Entry, or the cast in the loop throws
     * ClassCastException.
     */
    public static List mergeLists(List first, List second) {
        ComposeHelpers.decodeString(-3336290263337501422L);
        ComposeHelpers.decodeString(-3336290297697239790L);
        List combined = ListUtils.plus(second, first);
        int capacity = MapHelpers.mapCapacity(CollectionUtils.collectionSizeOrDefault(combined, 10));
        // Starts the map at a capacity of at least 16.
        LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);

        for (Object entry : combined) {
            // LinkedHashMap.put replaces the value for a port already present, so a later element
            // in combined overrides an earlier one with the same port. Ordering is decided
            // afterwards by the sort.
            map.put(((Entry) entry).port, entry);
        }

        return ListUtils.sortedWith((Iterable) map.values(), new PackFilter(22));
    }

    /**
     * Walks path one key at a time through nested JSON objects. It returns null as soon as a step
     * lands on a non-object or a missing key. For example, with {"a":{"b":" x "}} the path a, b
     * gives "x", while with {"a":"x"} the same path gives null.
     */
    public static final String getNestedString(ConfigMap root, String... path) {
        JsonElement node = root;

        for (String key : path) {
            ConfigMap current = node instanceof ConfigMap ? (ConfigMap) node : null;
            if (current == null) {
                return null;
            }
            node = (JsonElement) current.get(key);
            if (node == null) {
                return null;
            }
        }

        // The final node must be a JSON string that is still non-empty after stripping. An empty
        // path leaves node as the root object, so the result is null.
        if (node instanceof JsonString) {
            String raw = ((JsonString) node).getText();
            if (raw != null) {
                String stripped = StringUtils.strip(raw).toString();
                if (stripped != null && stripped.length() > 0) {
                    return stripped;
                }
            }
        }

        return null;
    }

    /**
     * Feeds text through LineSequence(6, text), MultiConverter(8), FieldProperty and
     * PackFilter(24) and collects the result into a list. A null text throws NullPointerException
     * at the getClass check.
     */
    public static List linesOf(String text) {
        ComposeHelpers.decodeString(-3336290246157632238L);
        text.getClass();
        return FlowUtils.toList(new SortedFlow(new WrappingIterable(FlowUtils.mapBuffered(new LineSequence(6, text), new MultiConverter(8)), FieldProperty.INSTANCE, 0), new PackFilter(24), 1));
    }

    /**
     * Uses the same pipeline as linesOf but with MultiConverter(7), IntFieldProperty and
     * PackFilter(23), so the two differ only in how each item is converted, keyed and ordered.
     */
    public static List intsOf(String text) {
        ComposeHelpers.decodeString(-3336290366416716526L);
        text.getClass();
        return FlowUtils.toList(new SortedFlow(new WrappingIterable(FlowUtils.mapBuffered(new LineSequence(6, text), new MultiConverter(7)), IntFieldProperty.INSTANCE, 0), new PackFilter(23), 1));
    }

    /**
     * Returns true only when every check passes; the first failing check returns false. The scheme
     * must equal the one ServerKind.DEFAULT gives, the port must be 443, there must be no user
     * name or password, the full text must be at most 4096 characters and the host must not be
     * blank.
     */
    public static boolean isSafeUrl(HttpUrl url) {
        ComposeHelpers.decodeString(-3336296108787991278L);
        url.getClass();
        if (!ObjectUtils.equalsSafe(url.scheme(), ServerKind.DEFAULT.scheme(ComposeHelpers.decodeString(-3336296125967860462L)))) {
            return false;
        }
        // OkHttp reports the scheme's default port when none is written. An https URL without a
        // port therefore gives 443 and passes, while an explicit :8443 fails.
        if (url.port() != 443) {
            return false;
        }
        if (url.username().length() != 0) {
            return false;
        }
        if (url.password().length() != 0) {
            return false;
        }
        if (url.toString().length() > 4096) {
            return false;
        }
        if (StringUtils.isBlank(url.host())) {
            return false;
        }

        // Parameter names are compared ignoring case, so any spelling of the three rejected names
        // makes the URL fail.
        for (String name : url.queryParameterNames()) {
            if (StringChecks.equalsIgnoreCase(name, ComposeHelpers.decodeString(-3336296151737664238L))
                    || StringChecks.equalsIgnoreCase(name, ComposeHelpers.decodeString(-3336296181802435310L))
                    || StringChecks.equalsIgnoreCase(name, ComposeHelpers.decodeString(-3336296241931977454L))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Builds a fresh list of six Named values on each call. Every entry is created with 52 and 0L
     * plus three strings from ComposeHelpers.decodeString.
     */
    public static List defaultNamedList() {
        return ComposeSupport.listOfVararg(new Named[] {
                new Named(52, 0L, ComposeHelpers.decodeString(-3336292707173892846L), ComposeHelpers.decodeString(-3336292797368206062L), ComposeHelpers.decodeString(-3336292827432977134L)),
                new Named(52, 0L, ComposeHelpers.decodeString(-3336292844612846318L), ComposeHelpers.decodeString(-3336292934807159534L), ComposeHelpers.decodeString(-3336292956281996014L)),
                new Named(52, 0L, ComposeHelpers.decodeString(-3336292973461865198L), ComposeHelpers.decodeString(-3336293063656178414L), ComposeHelpers.decodeString(-3336293089425982190L)),
                new Named(52, 0L, ComposeHelpers.decodeString(-3336293106605851374L), ComposeHelpers.decodeString(-3336293196800164590L), ComposeHelpers.decodeString(-3336293226864935662L)),
                new Named(52, 0L, ComposeHelpers.decodeString(-3336293244044804846L), ComposeHelpers.decodeString(-3336293334239118062L), ComposeHelpers.decodeString(-3336293355713954542L)),
                new Named(52, 0L, ComposeHelpers.decodeString(-3336293372893823726L), ComposeHelpers.decodeString(-3336293463088136942L), ComposeHelpers.decodeString(-3336293484562973422L))
        });
    }
}
