/*
 * Seven span kinds; ordinals follow declaration order, starting with Paragraph.
 */
package unnamed;

public enum SpanType {
   Paragraph,
   Span,
   VerbatimTts,
   Url,
   Link,
   Clickable,
   String
}
