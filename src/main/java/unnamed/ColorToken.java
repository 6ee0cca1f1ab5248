package unnamed;

import java.util.function.Function;

/** A colour role of the palette: which of its colours a component part takes. */
public final class ColorToken {
    public final Function<ColorPalette, ParcelableState> role;

    public ColorToken(Function<ColorPalette, ParcelableState> role) {
        this.role = role;
    }
}
