/*
 * Runs PageCrawler through OnlineSourcesTest.await against a LocalServer serving JSON list pages
 * under LIST. A successful crawl yields a ListPair whose first list holds one PageItem per key and
 * whose second list holds the other values. A failed crawl yields a Failure carrying its cause.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

import dev.pelrivio.testing.LocalServer;

/** PageCrawler against the local stand-in server: pages followed by their next links, and where a crawl ends. */
public class PageCrawlerTest {
    /**
     * The route prefix for list pages; the crawl path is appended to it.
     */
    private static final String LIST = LocalServer.hidden(StringDecoder.decodeString(-3335580880769090286L));

    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = new LocalServer();
    }

    @After
    public void stopServer() {
        server.close();
    }

    private Object crawl(String path) throws InterruptedException {
        PageCrawler crawler = new PageCrawler(" token-1 ", new DownloadClient(), path, null);
        // Unwraps the ResultBox to return either the ListPair or the Failure.
        return ((ResultBox) OnlineSourcesTest.await(c -> crawler.invoke(null, c))).value;
    }

    @Test
    public void theCrawlFollowsNextLinksAndKeepsTheFirstItemOfEachKey() throws Exception {
        // The crawler requests "my voices" with its space percent-encoded, and the relative next
        // link "?page=2" is resolved against that page.
        server.on(LIST + "my%20voices", 200, "{\"items\":[{\"key\":\"a\",\"n\":1},{\"key\":\"b\"},\"note\"],\"next\":\"?page=2\"}");
        server.on(LIST + "my%20voices?page=2", 200, "{\"items\":[{\"key\":\"a\",\"n\":2},{\"key\":\"c\"}],\"extras\":[\"end\"]}");

        ListPair found = (ListPair) crawl("my voices");
        // Three items: a with n 1, then b and c. The second page's a is dropped because its key
        // was already seen.
        assertEquals(3, found.first.size());
        assertEquals("{\"key\":\"a\",\"n\":1}", ((PageItem) found.first.get(0)).json);
        assertEquals("c", ((PageItem) found.first.get(2)).key);
        // The bare string "note" from items and the "extras" entry "end" are gathered in order
        // into the second list.
        assertEquals(Arrays.asList("note", "end"), found.second);
        assertEquals(2, server.requests.size());
    }

    @Test
    public void aCrawlEndsWithAFailureOnARedirectAndOnALinkBackToAPageSeen() throws Exception {
        server.on(LIST + "moved", 302, "", "Location", LIST + "list");
        server.on(LIST + "loop", 200, "{\"items\":[],\"next\":\"loop\"}");

        // Redirects are not followed: the 302 ends the crawl.
        Failure moved = (Failure) crawl("moved");
        assertTrue(String.valueOf(moved.cause), moved.cause instanceof HttpStatusException);
        // The loop page's next link points to itself, so the crawl stops with
        // IllegalStateException instead of asking for it again.
        Failure loop = (Failure) crawl("loop");
        assertTrue(String.valueOf(loop.cause), loop.cause instanceof IllegalStateException);
        // Exactly one request per crawl: the 302 target and the repeated loop page were never
        // fetched.
        assertEquals(Arrays.asList("GET " + LIST + "moved", "GET " + LIST + "loop"), server.requests);
    }
}
