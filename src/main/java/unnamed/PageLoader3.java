/*
 * An empty final class that can be passed wherever a ScreenModifier is expected; PageContent2
 * keeps one.
 */
package unnamed;

public final class PageLoader3 implements ScreenModifier {
}
