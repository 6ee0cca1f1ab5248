package unnamed;

/** The platform part of a text span's style that a PlatformTextStyle carries; no member of it is read. */
public final class SpanStyle {
}
