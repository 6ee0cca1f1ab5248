package unnamed;

/** Padding on the four sides of content, in dp (start and end follow the layout direction). */
public interface Padding {
    float start(LayoutDirection direction);

    float top();

    float end(LayoutDirection direction);

    float bottom();
}
