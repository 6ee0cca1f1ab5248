package unnamed;

import java.util.List;

/**
 * What the settings cards show: the status lines, the reported state (color), the style, and the
 * bold, italic and keyboard options switches.
 */
public final class DisplaySettings {
    public final List<StatusItem> entries;
    public final ColorSpec color;
    public final StyleSpec styleSpec;
    public final boolean bold;
    public final boolean italic;
    public final StyledText keyboardOptions;

    public DisplaySettings(List<StatusItem> entries, ColorSpec color, StyleSpec styleSpec, boolean bold,
            boolean italic, StyledText keyboardOptions) {
        this.entries = entries;
        this.color = color;
        this.styleSpec = styleSpec;
        this.bold = bold;
        this.italic = italic;
        this.keyboardOptions = keyboardOptions;
    }
}
