/*
 * Contract for turning markers, media tasks and provider values into AnnotatedTypeBase results,
 * creating buffers, and measuring a vertical and a horizontal Measurable as one pair.
 */
package unnamed;

public interface TextInputBridge extends BaseBridge {
    AnnotatedTypeBase lowerText(TaggedMarker marker);

    AnnotatedTypeBase wrapText(TaggedMarker marker);

    ErrorReporter2 createBuffer();

    Measurement measurePair(Measurable verticalText, Measurable horizontalText);

    AnnotatedTypeBase wrapValue(MediaTask flags);

    AnnotatedTypeBase wrapRange(ProviderValue value);
}
