/*
 * Runs as a suspendable state machine with two states. Label 0 validates the input, builds a
 * client that does not follow redirects, and forms the first URL. Label 1 resumes once an HTTP
 * call has completed. Before each call every local is saved into the fields, so a resumed
 * invokeSuspend can rebuild them. Each page is parsed and folded into an ordered map and an extras
 * list, and the loop repeats while a page names a next URL.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * Coroutine that fetches pages from a URL built from pathValue and follows next links. It returns
 * items deduplicated by key plus all extras, wrapped in a ResultBox.
 */
public final class PageCrawler extends KindedNode implements SuspendFunction2 {

	public final String rawInput;
	public final String pathValue;
	public String validatedInput;
	public final DownloadClient clientHolder;
	public List otherItems;
	public HttpUrl currentUrl;
	public OkHttpClient client;
	/**
	 * Insertion-ordered, so items keep the order in which each key was first seen.
	 */
	public LinkedHashMap itemsByKey;
	/**
	 * Holds every requested URL as a string; used both to stop link cycles and to cap the crawl.
	 */
	public Set visitedUrls;
	/**
	 * 0 before the first request and 1 after a call has been awaited; any other value is rejected
	 * at entry.
	 */
	public int label;

	public PageCrawler(String rawInput, DownloadClient clientHolder, String pathValue, Continuation3 continuation) {
		super(2, continuation);
		this.rawInput = rawInput;
		this.clientHolder = clientHolder;
		this.pathValue = pathValue;
	}

	@Override
	public final Continuation3 create(Continuation3 continuation, Object obj) {
		DownloadClient clientHolder = this.clientHolder;
		String pathValue = this.pathValue;
		return new PageCrawler(rawInput, clientHolder, pathValue, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		TaskScope scope = (TaskScope) obj;
		return ((PageCrawler) create((Continuation3) obj2, scope)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		int label = this.label;
		if (label != 0 && label != 1) {
			Checks.fail(StringDecoder.decode(-3335633988039705326L));
			return null;
		}
		if (label == 0) {
			// Rethrows if the value resuming the coroutine is a failure.
			Results.throwOnFailure(obj);
		}
		Object outcome;
		try {
			String validatedInput;
			OkHttpClient client;
			HttpUrl url;
			Set visitedUrls;
			LinkedHashMap itemsByKey;
			List otherItems;
			boolean resumed;
			Object awaited;
			if (label == 1) {
				otherItems = this.otherItems;
				itemsByKey = this.itemsByKey;
				visitedUrls = (Set) this.visitedUrls;
				url = this.currentUrl;
				client = this.client;
				validatedInput = this.validatedInput;
				Results.throwOnFailure(obj);
				awaited = obj;
				resumed = true;
			} else {
				validatedInput = StringUtils.normalize(rawInput).toString();
				if (!InputValidator.isValid(validatedInput)) {
					String message = StringDecoder.decode(-3335633262190232302L).toString();
					throw new IllegalArgumentException(message);
				}
				// With redirects turned off, a 3xx response comes back as is and fails the
				// isSuccessful check below.
				client = clientHolder.client.newBuilder().followRedirects(false).followSslRedirects(false).build();
				Request.Builder builder = new Request.Builder();
				PathEncoder encoder = PathEncoder.INSTANCE;
				String pathValue = this.pathValue;
				encoder.getClass();
				StringDecoder.decode(-3335580842114384622L);
				pathValue.getClass();
				// The first URL is a fixed prefix followed by the encoded pathValue.
				url = builder.url(StringTemplates.prefix(-3335580880769090286L,
						StringTemplates.stringOf(PathEncoder.encode(pathValue)))).build().url();
				visitedUrls = new LinkedHashSet<>();
				itemsByKey = new LinkedHashMap<>();
				otherItems = new ArrayList<>();
				awaited = null;
				resumed = false;
			}
			// Follow next-page links, visiting at most 100 distinct URLs
			while (true) {
				if (!resumed) {
					// Fails once 100 URLs have been requested or when a next link points back to
					// an already visited URL, which ends the loop on cyclic links.
					if (visitedUrls.size() >= 100 || !visitedUrls.add(url.toString())) {
						String message = StringDecoder.decode(-3335633318024807150L).toString();
						throw new IllegalStateException(message);
					}
					Call call = client.newCall(new Request.Builder().url(url)
							.header(StringDecoder.decode(-3335633421104022254L),
									StringDecoder.decode(-3335633481233564398L) + validatedInput)
							.header(StringDecoder.decode(-3335633515593302766L),
									StringDecoder.decode(-3335633545658073838L)).get()
							.build());
					// Locals are copied into fields and the label is set to 1 before awaiting,
					// because a suspended call resumes through a new invokeSuspend that reads them
					// back.
					this.validatedInput = validatedInput;
					this.client = client;
					this.currentUrl = url;
					this.visitedUrls = (Set) visitedUrls;
					this.itemsByKey = itemsByKey;
					this.otherItems = otherItems;
					this.label = 1;
					awaited = LazyFactory.awaitCall(call, this);
					CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					// On suspension the marker is returned at once; the response later arrives as
					// obj with the label at 1.
					if (awaited == suspended) {
						return suspended;
					}
				}
				resumed = false;
				// The response is closed after parsing whether or not parsing throws.
				Closeable closeable = (Closeable) awaited;
				UpdMsg page;
				try {
					Response response = (Response) closeable;
					if (!response.isSuccessful()) {
						String message = StringDecoder.decode(-3335633618672517870L) + response.code();
						String details = StringDecoder.decode(-3335633644442321646L) + visitedUrls.size()
								+ StringDecoder.decode(-3335633674507092718L) + response.code()
								+ StringDecoder.decode(-3335633734636634862L);
						throw new HttpStatusException(message, details);
					}
					ResponseBody body = response.body();
					if (body == null) {
						String message = StringDecoder.decode(-3335633768996373230L).toString();
						throw new IllegalStateException(message);
					}
					BufferedSource source = body.source();
					// request returns true when more than 8,388,608 bytes (8 MiB) can be buffered,
					// so a larger body is rejected before it is read.
					if (source.request(8388609L)) {
						String message = StringDecoder.decode(-3335633816241013486L).toString();
						throw new IllegalStateException(message);
					}
					Set keys = PageParser.KEYS;
					page = PageParser.parse(source.readUtf8());
				} catch (Throwable e) {
					CommonUtils.closeFinally(closeable, e);
					throw e;
				}
				CommonUtils.closeFinally(closeable, null);
				for (PageItem item : (List<PageItem>) page.items) {
					// The first item seen for a key wins; later duplicates, including those on
					// later pages, are dropped.
					itemsByKey.putIfAbsent(item.key, item);
				}
				CollectionUtils.addAll(otherItems, page.extras);
				String nextUrl = page.nextUrl;
				if (nextUrl == null) {
					break;
				}
				// The next link is resolved with the current page URL as its base.
				url = PageParser.resolve(url, nextUrl);
			}
			Collection values = itemsByKey.values();
			StringDecoder.decode(-3335633910730293998L);
			values.getClass();
			List items = ListUtils.toList((Iterable) values);
			List extras = ListUtils.toList(CollectionUtils.toArrayList(otherItems));
			// Items come out in the map's first-seen order, and extras in page order.
			outcome = new ListPair(items, extras);
		} catch (CancellationException e) {
			throw e;
		} catch (Throwable e) {
			outcome = new Failure(e);
		}
		return new ResultBox(outcome);
	}
}
