/*
 * Holds one theme's colours as separate observable states, one per role, each built from a packed
 * long colour and read back as a long. Each constructor argument is wrapped in a fresh ColorValue
 * inside its own ParcelableState. All the states share ChatUiHelper.structuralEqualityPolicy. Each
 * getter unwraps the current value of its own state. The one-colour constructor sends the same
 * value to every role through the full constructor. cachedFieldColors is the only field that is
 * not final, and the class itself never assigns it.
 */
package unnamed;

/**
 * A colour scheme: every role is a state holding a ColorValue, so content that reads a role
 * recomposes when the theme pushes a new colour into it.
 */
public final class ColorPalette {
    /**
     * Every role field is final, so the state object bound to a role never changes after
     * construction. Any later colour for that role lives in this same state, and the matching
     * getter reads whatever it holds when called.
     */
    public final ParcelableState primary;
    public final ParcelableState onPrimary;
    public final ParcelableState primaryContainer;
    public final ParcelableState onPrimaryContainer;
    public final ParcelableState inversePrimary;
    public final ParcelableState secondary;
    public final ParcelableState onSecondary;
    public final ParcelableState secondaryContainer;
    public final ParcelableState onSecondaryContainer;
    public final ParcelableState tertiary;
    public final ParcelableState onTertiary;
    public final ParcelableState tertiaryContainer;
    public final ParcelableState onTertiaryContainer;
    public final ParcelableState background;
    public final ParcelableState onBackground;
    public final ParcelableState surface;
    public final ParcelableState onSurface;
    public final ParcelableState surfaceVariant;
    public final ParcelableState onSurfaceVariant;
    public final ParcelableState surfaceTint;
    public final ParcelableState inverseSurface;
    public final ParcelableState inverseOnSurface;
    public final ParcelableState error;
    public final ParcelableState onError;
    public final ParcelableState errorContainer;
    public final ParcelableState onErrorContainer;
    public final ParcelableState outline;
    public final ParcelableState outlineVariant;
    public final ParcelableState scrim;
    public final ParcelableState surfaceBright;
    public final ParcelableState surfaceContainer;
    public final ParcelableState contentColor;
    public final ParcelableState surfaceContainerHigh;
    public final ParcelableState surfaceContainerLow;
    public final ParcelableState accentColor;
    public final ParcelableState surfaceDim;
    public final ParcelableState primaryFixed;
    public final ParcelableState primaryFixedDim;
    public final ParcelableState onPrimaryFixed;
    public final ParcelableState onPrimaryFixedVariant;
    public final ParcelableState secondaryFixed;
    public final ParcelableState secondaryFixedDim;
    public final ParcelableState onSecondaryFixed;
    public final ParcelableState onSecondaryFixedVariant;
    public final ParcelableState tertiaryFixed;
    public final ParcelableState tertiaryFixedDim;
    public final ParcelableState onTertiaryFixed;
    public final ParcelableState onTertiaryFixedVariant;
    public final ParcelableState success;
    public final ParcelableState onSuccess;
    public final ParcelableState warning;
    public final ParcelableState onWarning;
    public final ParcelableState highlight;
    /**
     * Neither constructor assigns this field, so it starts as null, and anyone reading it must
     * handle that case.
     */
    public FieldColors cachedFieldColors;

    /**
     * Every parameter is a long, so arguments are matched only by position: swapping two still
     * compiles and silently gives one role the other's colour. The parameters run in the same
     * order as the field declarations and as the assignments below, 53 roles in all, from primary
     * first to highlight last.
     */
    public ColorPalette(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright, long surfaceContainer, long contentColor, long surfaceContainerHigh, long surfaceContainerLow, long accentColor, long surfaceDim, long primaryFixed, long primaryFixedDim, long onPrimaryFixed, long onPrimaryFixedVariant, long secondaryFixed, long secondaryFixedDim, long onSecondaryFixed, long onSecondaryFixedVariant, long tertiaryFixed, long tertiaryFixedDim, long onTertiaryFixed, long onTertiaryFixedVariant, long success, long onSuccess, long warning, long onWarning, long highlight) {
        // Each role gets a new ColorValue and a new state, so no two roles share a state object,
        // and changing one role's colour leaves the others as they were. Only the equality policy
        // object is shared by all states.
        this.primary = new ParcelableState(new ColorValue(primary), ChatUiHelper.structuralEqualityPolicy);
        this.onPrimary = new ParcelableState(new ColorValue(onPrimary), ChatUiHelper.structuralEqualityPolicy);
        this.primaryContainer = new ParcelableState(new ColorValue(primaryContainer), ChatUiHelper.structuralEqualityPolicy);
        this.onPrimaryContainer = new ParcelableState(new ColorValue(onPrimaryContainer), ChatUiHelper.structuralEqualityPolicy);
        this.inversePrimary = new ParcelableState(new ColorValue(inversePrimary), ChatUiHelper.structuralEqualityPolicy);
        this.secondary = new ParcelableState(new ColorValue(secondary), ChatUiHelper.structuralEqualityPolicy);
        this.onSecondary = new ParcelableState(new ColorValue(onSecondary), ChatUiHelper.structuralEqualityPolicy);
        this.secondaryContainer = new ParcelableState(new ColorValue(secondaryContainer), ChatUiHelper.structuralEqualityPolicy);
        this.onSecondaryContainer = new ParcelableState(new ColorValue(onSecondaryContainer), ChatUiHelper.structuralEqualityPolicy);
        this.tertiary = new ParcelableState(new ColorValue(tertiary), ChatUiHelper.structuralEqualityPolicy);
        this.onTertiary = new ParcelableState(new ColorValue(onTertiary), ChatUiHelper.structuralEqualityPolicy);
        this.tertiaryContainer = new ParcelableState(new ColorValue(tertiaryContainer), ChatUiHelper.structuralEqualityPolicy);
        this.onTertiaryContainer = new ParcelableState(new ColorValue(onTertiaryContainer), ChatUiHelper.structuralEqualityPolicy);
        this.background = new ParcelableState(new ColorValue(background), ChatUiHelper.structuralEqualityPolicy);
        this.onBackground = new ParcelableState(new ColorValue(onBackground), ChatUiHelper.structuralEqualityPolicy);
        this.surface = new ParcelableState(new ColorValue(surface), ChatUiHelper.structuralEqualityPolicy);
        this.onSurface = new ParcelableState(new ColorValue(onSurface), ChatUiHelper.structuralEqualityPolicy);
        this.surfaceVariant = new ParcelableState(new ColorValue(surfaceVariant), ChatUiHelper.structuralEqualityPolicy);
        this.onSurfaceVariant = new ParcelableState(new ColorValue(onSurfaceVariant), ChatUiHelper.structuralEqualityPolicy);
        // surfaceTint is the 20th argument, just before the two inverse-surface roles, even though
        // it is declared apart from the other surface roles.
        this.surfaceTint = new ParcelableState(new ColorValue(surfaceTint), ChatUiHelper.structuralEqualityPolicy);
        this.inverseSurface = new ParcelableState(new ColorValue(inverseSurface), ChatUiHelper.structuralEqualityPolicy);
        this.inverseOnSurface = new ParcelableState(new ColorValue(inverseOnSurface), ChatUiHelper.structuralEqualityPolicy);
        this.error = new ParcelableState(new ColorValue(error), ChatUiHelper.structuralEqualityPolicy);
        this.onError = new ParcelableState(new ColorValue(onError), ChatUiHelper.structuralEqualityPolicy);
        this.errorContainer = new ParcelableState(new ColorValue(errorContainer), ChatUiHelper.structuralEqualityPolicy);
        this.onErrorContainer = new ParcelableState(new ColorValue(onErrorContainer), ChatUiHelper.structuralEqualityPolicy);
        this.outline = new ParcelableState(new ColorValue(outline), ChatUiHelper.structuralEqualityPolicy);
        this.outlineVariant = new ParcelableState(new ColorValue(outlineVariant), ChatUiHelper.structuralEqualityPolicy);
        this.scrim = new ParcelableState(new ColorValue(scrim), ChatUiHelper.structuralEqualityPolicy);
        this.surfaceBright = new ParcelableState(new ColorValue(surfaceBright), ChatUiHelper.structuralEqualityPolicy);
        this.surfaceContainer = new ParcelableState(new ColorValue(surfaceContainer), ChatUiHelper.structuralEqualityPolicy);
        // contentColor is the 32nd argument and sits between surfaceContainer and
        // surfaceContainerHigh. A caller passing the surface-container shades one after another
        // must leave this slot for it.
        this.contentColor = new ParcelableState(new ColorValue(contentColor), ChatUiHelper.structuralEqualityPolicy);
        this.surfaceContainerHigh = new ParcelableState(new ColorValue(surfaceContainerHigh), ChatUiHelper.structuralEqualityPolicy);
        this.surfaceContainerLow = new ParcelableState(new ColorValue(surfaceContainerLow), ChatUiHelper.structuralEqualityPolicy);
        // accentColor is the 35th argument, between surfaceContainerLow and surfaceDim. It is the
        // second role placed inside the surface group.
        this.accentColor = new ParcelableState(new ColorValue(accentColor), ChatUiHelper.structuralEqualityPolicy);
        this.surfaceDim = new ParcelableState(new ColorValue(surfaceDim), ChatUiHelper.structuralEqualityPolicy);
        // The twelve fixed roles, arguments 37 to 48, come in groups of four per colour: the
        // colour, its dim form, and the two on-colour roles.
        this.primaryFixed = new ParcelableState(new ColorValue(primaryFixed), ChatUiHelper.structuralEqualityPolicy);
        this.primaryFixedDim = new ParcelableState(new ColorValue(primaryFixedDim), ChatUiHelper.structuralEqualityPolicy);
        this.onPrimaryFixed = new ParcelableState(new ColorValue(onPrimaryFixed), ChatUiHelper.structuralEqualityPolicy);
        this.onPrimaryFixedVariant = new ParcelableState(new ColorValue(onPrimaryFixedVariant), ChatUiHelper.structuralEqualityPolicy);
        this.secondaryFixed = new ParcelableState(new ColorValue(secondaryFixed), ChatUiHelper.structuralEqualityPolicy);
        this.secondaryFixedDim = new ParcelableState(new ColorValue(secondaryFixedDim), ChatUiHelper.structuralEqualityPolicy);
        this.onSecondaryFixed = new ParcelableState(new ColorValue(onSecondaryFixed), ChatUiHelper.structuralEqualityPolicy);
        this.onSecondaryFixedVariant = new ParcelableState(new ColorValue(onSecondaryFixedVariant), ChatUiHelper.structuralEqualityPolicy);
        this.tertiaryFixed = new ParcelableState(new ColorValue(tertiaryFixed), ChatUiHelper.structuralEqualityPolicy);
        this.tertiaryFixedDim = new ParcelableState(new ColorValue(tertiaryFixedDim), ChatUiHelper.structuralEqualityPolicy);
        this.onTertiaryFixed = new ParcelableState(new ColorValue(onTertiaryFixed), ChatUiHelper.structuralEqualityPolicy);
        this.onTertiaryFixedVariant = new ParcelableState(new ColorValue(onTertiaryFixedVariant), ChatUiHelper.structuralEqualityPolicy);
        // success, onSuccess, warning and onWarning are arguments 49 to 52, after all the fixed
        // roles. Only highlight follows them.
        this.success = new ParcelableState(new ColorValue(success), ChatUiHelper.structuralEqualityPolicy);
        this.onSuccess = new ParcelableState(new ColorValue(onSuccess), ChatUiHelper.structuralEqualityPolicy);
        this.warning = new ParcelableState(new ColorValue(warning), ChatUiHelper.structuralEqualityPolicy);
        this.onWarning = new ParcelableState(new ColorValue(onWarning), ChatUiHelper.structuralEqualityPolicy);
        this.highlight = new ParcelableState(new ColorValue(highlight), ChatUiHelper.structuralEqualityPolicy);
    }

    /** A palette whose every role starts as the one colour. */
    public ColorPalette(long color) {
        // Passes color for every parameter, so all roles start equal. For example, with
        // ColorConstants.TRANSPARENT (0) every getter returns 0 until some role's state is
        // changed. Adding a role to the full constructor needs one more color argument here, or
        // this call stops matching it.
        this(color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color);
    }

    /**
     * Reads the state's current value and casts it to ColorValue. A value of any other type throws
     * ClassCastException, and a null value throws NullPointerException at .value. It returns the
     * first constructor argument only while the state is unchanged.
     */
    public final long getPrimary() {
        return ((ColorValue) this.primary.getValue()).value;
    }

    public final long getOnPrimary() {
        return ((ColorValue) this.onPrimary.getValue()).value;
    }

    public final long getPrimaryContainer() {
        return ((ColorValue) this.primaryContainer.getValue()).value;
    }

    public final long getOnPrimaryContainer() {
        return ((ColorValue) this.onPrimaryContainer.getValue()).value;
    }

    /**
     * Returns the fifth constructor argument until its state is given a new value.
     */
    public final long getInversePrimary() {
        return ((ColorValue) this.inversePrimary.getValue()).value;
    }

    public final long getSecondary() {
        return ((ColorValue) this.secondary.getValue()).value;
    }

    public final long getOnSecondary() {
        return ((ColorValue) this.onSecondary.getValue()).value;
    }

    public final long getSecondaryContainer() {
        return ((ColorValue) this.secondaryContainer.getValue()).value;
    }

    public final long getOnSecondaryContainer() {
        return ((ColorValue) this.onSecondaryContainer.getValue()).value;
    }

    public final long getTertiary() {
        return ((ColorValue) this.tertiary.getValue()).value;
    }

    public final long getOnTertiary() {
        return ((ColorValue) this.onTertiary.getValue()).value;
    }

    public final long getTertiaryContainer() {
        return ((ColorValue) this.tertiaryContainer.getValue()).value;
    }

    public final long getOnTertiaryContainer() {
        return ((ColorValue) this.onTertiaryContainer.getValue()).value;
    }

    /**
     * Returns the 14th constructor argument, the first of the background and surface roles, until
     * its state changes.
     */
    public final long getBackground() {
        return ((ColorValue) this.background.getValue()).value;
    }

    public final long getOnBackground() {
        return ((ColorValue) this.onBackground.getValue()).value;
    }

    public final long getSurface() {
        return ((ColorValue) this.surface.getValue()).value;
    }

    public final long getOnSurface() {
        return ((ColorValue) this.onSurface.getValue()).value;
    }

    public final long getSurfaceVariant() {
        return ((ColorValue) this.surfaceVariant.getValue()).value;
    }

    public final long getOnSurfaceVariant() {
        return ((ColorValue) this.onSurfaceVariant.getValue()).value;
    }

    public final long getSurfaceTint() {
        return ((ColorValue) this.surfaceTint.getValue()).value;
    }

    public final long getInverseSurface() {
        return ((ColorValue) this.inverseSurface.getValue()).value;
    }

    public final long getInverseOnSurface() {
        return ((ColorValue) this.inverseOnSurface.getValue()).value;
    }

    /**
     * Returns the 23rd constructor argument until its state changes. The three error roles after
     * it are arguments 24 to 26.
     */
    public final long getError() {
        return ((ColorValue) this.error.getValue()).value;
    }

    public final long getOnError() {
        return ((ColorValue) this.onError.getValue()).value;
    }

    public final long getErrorContainer() {
        return ((ColorValue) this.errorContainer.getValue()).value;
    }

    public final long getOnErrorContainer() {
        return ((ColorValue) this.onErrorContainer.getValue()).value;
    }

    public final long getOutline() {
        return ((ColorValue) this.outline.getValue()).value;
    }

    public final long getOutlineVariant() {
        return ((ColorValue) this.outlineVariant.getValue()).value;
    }

    /**
     * Returns the 29th constructor argument until its state changes.
     */
    public final long getScrim() {
        return ((ColorValue) this.scrim.getValue()).value;
    }

    public final long getSurfaceBright() {
        return ((ColorValue) this.surfaceBright.getValue()).value;
    }

    public final long getSurfaceContainer() {
        return ((ColorValue) this.surfaceContainer.getValue()).value;
    }

    /**
     * Returns the 32nd constructor argument, which comes from the slot between surfaceContainer
     * and surfaceContainerHigh.
     */
    public final long getContentColor() {
        return ((ColorValue) this.contentColor.getValue()).value;
    }

    public final long getSurfaceContainerHigh() {
        return ((ColorValue) this.surfaceContainerHigh.getValue()).value;
    }

    public final long getSurfaceContainerLow() {
        return ((ColorValue) this.surfaceContainerLow.getValue()).value;
    }

    /**
     * Returns the 35th constructor argument, which comes from the slot between surfaceContainerLow
     * and surfaceDim.
     */
    public final long getAccentColor() {
        return ((ColorValue) this.accentColor.getValue()).value;
    }

    public final long getSurfaceDim() {
        return ((ColorValue) this.surfaceDim.getValue()).value;
    }

    /**
     * Returns the 37th constructor argument, the first of the twelve fixed roles, until its state
     * changes.
     */
    public final long getPrimaryFixed() {
        return ((ColorValue) this.primaryFixed.getValue()).value;
    }

    public final long getPrimaryFixedDim() {
        return ((ColorValue) this.primaryFixedDim.getValue()).value;
    }

    public final long getOnPrimaryFixed() {
        return ((ColorValue) this.onPrimaryFixed.getValue()).value;
    }

    public final long getOnPrimaryFixedVariant() {
        return ((ColorValue) this.onPrimaryFixedVariant.getValue()).value;
    }

    public final long getSecondaryFixed() {
        return ((ColorValue) this.secondaryFixed.getValue()).value;
    }

    public final long getSecondaryFixedDim() {
        return ((ColorValue) this.secondaryFixedDim.getValue()).value;
    }

    public final long getOnSecondaryFixed() {
        return ((ColorValue) this.onSecondaryFixed.getValue()).value;
    }

    public final long getOnSecondaryFixedVariant() {
        return ((ColorValue) this.onSecondaryFixedVariant.getValue()).value;
    }

    public final long getTertiaryFixed() {
        return ((ColorValue) this.tertiaryFixed.getValue()).value;
    }

    public final long getTertiaryFixedDim() {
        return ((ColorValue) this.tertiaryFixedDim.getValue()).value;
    }

    public final long getOnTertiaryFixed() {
        return ((ColorValue) this.onTertiaryFixed.getValue()).value;
    }

    public final long getOnTertiaryFixedVariant() {
        return ((ColorValue) this.onTertiaryFixedVariant.getValue()).value;
    }

    /**
     * Returns the 49th constructor argument until its state changes.
     */
    public final long getSuccess() {
        return ((ColorValue) this.success.getValue()).value;
    }

    public final long getOnSuccess() {
        return ((ColorValue) this.onSuccess.getValue()).value;
    }

    public final long getWarning() {
        return ((ColorValue) this.warning.getValue()).value;
    }

    public final long getOnWarning() {
        return ((ColorValue) this.onWarning.getValue()).value;
    }

    /**
     * Returns the 53rd and last constructor argument until its state changes. Like every getter
     * here, it fails on a state holding anything other than a ColorValue.
     */
    public final long getHighlight() {
        return ((ColorValue) this.highlight.getValue()).value;
    }
}
