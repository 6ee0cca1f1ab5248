/*
 * Gathers static helpers used by the app's Compose UI and data code, most of them independent of
 * one another. applyThemeState picks a colour palette by colour mode and keeps one remembered
 * palette and type set whose states it refreshes on every pass. It provides these, with selection
 * colours, content colour, mode and indication, to its content. buildOptions sorts and prunes
 * byte-string options and hands them to buildTrie, which flattens them into an int trie.
 * readFieldValue and readMessageField recurse into each other to turn field records into value
 * objects, and the rest cache vector icons, read SQLite schemas, scan view trees and format
 * unsigned longs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Abstract only for invalidate; every other member is static, so none of the helpers need an
 * instance.
 */
public abstract class ComposeUiHelpers {
    public static ListStyle cachedIcon;
    public static SharedPreferences preferences;
    /**
     * Cache for getSearchIcon: null until the first call builds the icon, then returned as is by
     * every later call.
     */
    public static ListStyle searchIcon;
    /**
     * Cache for getRefreshIcon, filled the same way as searchIcon.
     */
    public static ListStyle refreshIcon;

    /**
     * A null input becomes the empty string through toLower, so this never returns null; otherwise
     * the text is lowercased with the root locale and then trimmed, so "  AbC " yields "abc".
     */
    public static String trimLower(String var0) {
        return toLower(var0).trim();
    }

    /**
     * Composes content under a theme chosen from params. The colour mode ordinal picks the
     * palette: 0 follows the dark setting between the light and dark scheme states, 1 takes the
     * light scheme, 2 the dark scheme, and 3, 4 and 5 derive a palette from the seed colour
     * (following the dark setting, light, dark). Any other ordinal fails as unreachable.
     */
    public static final void applyThemeState(ThemeParams params, TypeSet typeSet, Action4 content,
            Composer composer, int changed) {
        StateProvider lightScheme = (StateProvider) params.lightScheme;
        StateProvider darkScheme = (StateProvider) params.darkScheme;
        StateProvider darkOverride = (StateProvider) params.darkOverride;
        StateProvider colorMode = (StateProvider) params.colorMode;
        composer.startRestartGroup(1743683553);
        // Bits 1 to 3 hold the state of params, 4 when it is another instance and 2 when it is the
        // same; 0x10 marks typeSet as unchanged on every call.
        int dirty = changed | (composer.changedInstance(params) ? 4 : 2) | 0x10;
        TypeSet currentTypeSet;
        // The masked bits equal 0x92 when params, typeSet and content all read as unchanged;
        // shouldExecute gets that test together with bit 0 of dirty and decides whether the body
        // runs or the group is skipped in the else branch.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            // When bit 0 of changed is set and defaults are still valid, the typeSet argument is
            // kept as is; otherwise it is replaced by the value TypeSetLocals currently provides.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentTypeSet = typeSet;
            } else {
                currentTypeSet = (TypeSet) composer.consume(TypeSetLocals.current);
            }
            composer.endDefaults();
            // Each branch below opens a replace group with its own key, so switching modes
            // replaces the slots of the old branch instead of reading them back as the new
            // branch's remembered values.
            int ordinal = ((ColorMode) colorMode.getValue()).ordinal();
            EmptySlot empty = SlotMarkers.EMPTY;
            ColorPalette palette;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        palette = null;
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    // Any ordinal outside 0 to 5 closes an empty group and ends in
                                    // throwUnreachable without providing a theme.
                                    composer.startReplaceGroup(677506653);
                                    composer.endGroup(false);
                                    ThrowHelper.throwUnreachable();
                                    return;
                                }
                                // Palette generated from the seed color, dark variant
                                composer.startReplaceGroup(-471213937);
                                ColorValue seed = params.getSeedColor();
                                // With no seed colour the palette stays null, and the fallback
                                // below takes the default dark palette.
                                if (seed == null) {
                                    composer.startReplaceGroup(-471205506);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(-471205505);
                                    long seedValue = seed.value;
                                    ColorValue seedKey = params.getSeedColor();
                                    PaletteStyle style = params.getPaletteStyle();
                                    ContrastLevel contrast = params.getContrastLevel();
                                    // The generated palette is remembered and rebuilt only when
                                    // the seed instance, palette style or contrast level changes.
                                    // The non-short-circuit | makes every changed call run, so
                                    // each keeps its own slot even after an earlier one reports a
                                    // change.
                                    boolean invalid = composer.changedInstance(seedKey)
                                            | composer.changed(style.ordinal())
                                            | composer.changed(contrast.ordinal());
                                    Object value = composer.rememberedValue();
                                    if (invalid || value == empty) {
                                        value = SeedSchemes.fromSeed(seedValue, params.getPaletteStyle(),
                                                params.getContrastLevel(), true);
                                        composer.updateRememberedValue(value);
                                    }
                                    palette = (ColorPalette) value;
                                    composer.endGroup(false);
                                }
                                // Both outcomes open a group with its own key, so the
                                // default-palette call gets slots of its own and does not collide
                                // with the seed branch.
                                if (palette == null) {
                                    composer.startReplaceGroup(677542039);
                                    palette = ThemeDefaults.defaultPalette(true, composer);
                                } else {
                                    composer.startReplaceGroup(677536211);
                                }
                                composer.endGroup(false);
                                composer.endGroup(false);
                            } else {
                                // Palette generated from the seed color, light variant
                                composer.startReplaceGroup(-471498579);
                                ColorValue seed = params.getSeedColor();
                                if (seed == null) {
                                    composer.startReplaceGroup(-471490179);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(-471490178);
                                    long seedValue = seed.value;
                                    ColorValue seedKey = params.getSeedColor();
                                    PaletteStyle style = params.getPaletteStyle();
                                    ContrastLevel contrast = params.getContrastLevel();
                                    boolean invalid = composer.changedInstance(seedKey)
                                            | composer.changed(style.ordinal())
                                            | composer.changed(contrast.ordinal());
                                    Object value = composer.rememberedValue();
                                    if (invalid || value == empty) {
                                        value = SeedSchemes.fromSeed(seedValue, params.getPaletteStyle(),
                                                params.getContrastLevel(), false);
                                        composer.updateRememberedValue(value);
                                    }
                                    palette = (ColorPalette) value;
                                    composer.endGroup(false);
                                }
                                if (palette == null) {
                                    composer.startReplaceGroup(677532888);
                                    palette = ThemeDefaults.defaultPalette(false, composer);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(677527029);
                                    composer.endGroup(false);
                                }
                                composer.endGroup(false);
                            }
                        } else {
                            // Palette generated from the seed color, following the dark setting
                            composer.startReplaceGroup(-471854118);
                            // A null override means no explicit choice, so the system setting
                            // decides; a non-null value wins over the system.
                            Boolean override = (Boolean) darkOverride.getValue();
                            boolean dark;
                            if (override == null) {
                                composer.startReplaceGroup(677516394);
                                dark = SystemTheme.isDark(composer);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(677516084);
                                composer.endGroup(false);
                                dark = override;
                            }
                            ColorValue seed = params.getSeedColor();
                            if (seed == null) {
                                composer.startReplaceGroup(-471779688);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-471779687);
                                long seedValue = seed.value;
                                ColorValue seedKey = params.getSeedColor();
                                PaletteStyle style = params.getPaletteStyle();
                                ContrastLevel contrast = params.getContrastLevel();
                                // Here dark joins the keys, so toggling the system or override
                                // setting regenerates the seed palette; in modes 4 and 5 the
                                // darkness is fixed and is not a key.
                                boolean invalid = composer.changedInstance(seedKey)
                                        | composer.changed(dark)
                                        | composer.changed(style.ordinal())
                                        | composer.changed(contrast.ordinal());
                                Object value = composer.rememberedValue();
                                if (invalid || value == empty) {
                                    value = SeedSchemes.fromSeed(seedValue, params.getPaletteStyle(),
                                            params.getContrastLevel(), dark);
                                    composer.updateRememberedValue(value);
                                }
                                palette = (ColorPalette) value;
                                composer.endGroup(false);
                            }
                            if (palette == null) {
                                composer.startReplaceGroup(677523703);
                                palette = ThemeDefaults.defaultPalette(dark, composer);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(677517689);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        }
                    } else {
                        // Ordinal 2 takes the dark scheme state whatever the override or system
                        // setting says.
                        composer.startReplaceGroup(677513631);
                        composer.endGroup(false);
                        palette = (ColorPalette) darkScheme.getValue();
                    }
                } else {
                    // Ordinal 1 takes the light scheme state whatever the override or system
                    // setting says.
                    composer.startReplaceGroup(677512192);
                    composer.endGroup(false);
                    palette = (ColorPalette) lightScheme.getValue();
                }
            } else {
                // Light or dark palette, following the dark setting
                composer.startReplaceGroup(-472105063);
                Boolean override = (Boolean) darkOverride.getValue();
                boolean dark;
                if (override == null) {
                    composer.startReplaceGroup(677508490);
                    dark = SystemTheme.isDark(composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(677508180);
                    composer.endGroup(false);
                    dark = override;
                }
                // Mode 0 reads the scheme states directly, so no palette is generated or
                // remembered in this branch.
                palette = dark ? (ColorPalette) darkScheme.getValue()
                        : (ColorPalette) lightScheme.getValue();
                composer.endGroup(false);
            }
            // Remembered palette copy whose states are updated in place below
            Object remembered = composer.rememberedValue();
            // Only the first composition reaches this construction; later passes find the copy in
            // the slot and provide that same object, so a palette change reaches readers by
            // rewriting its states, not through a new palette instance.
            if (remembered == empty) {
                long primary = ((ColorValue) palette.primary.getValue()).value;
                long onPrimary = ((ColorValue) palette.onPrimary.getValue()).value;
                long primaryContainer = ((ColorValue) palette.primaryContainer.getValue()).value;
                long onPrimaryContainer = ((ColorValue) palette.onPrimaryContainer.getValue()).value;
                long inversePrimary = ((ColorValue) palette.inversePrimary.getValue()).value;
                long secondary = ((ColorValue) palette.secondary.getValue()).value;
                long onSecondary = ((ColorValue) palette.onSecondary.getValue()).value;
                long secondaryContainer = ((ColorValue) palette.secondaryContainer.getValue()).value;
                long onSecondaryContainer = ((ColorValue) palette.onSecondaryContainer.getValue()).value;
                long tertiary = ((ColorValue) palette.tertiary.getValue()).value;
                long onTertiary = ((ColorValue) palette.onTertiary.getValue()).value;
                long tertiaryContainer = ((ColorValue) palette.tertiaryContainer.getValue()).value;
                long onTertiaryContainer = ((ColorValue) palette.onTertiaryContainer.getValue()).value;
                long background = ((ColorValue) palette.background.getValue()).value;
                long onBackground = ((ColorValue) palette.onBackground.getValue()).value;
                long surface = ((ColorValue) palette.surface.getValue()).value;
                long onSurface = ((ColorValue) palette.onSurface.getValue()).value;
                long surfaceVariant = ((ColorValue) palette.surfaceVariant.getValue()).value;
                long onSurfaceVariant = ((ColorValue) palette.onSurfaceVariant.getValue()).value;
                long surfaceTint = ((ColorValue) palette.surfaceTint.getValue()).value;
                long inverseSurface = ((ColorValue) palette.inverseSurface.getValue()).value;
                long inverseOnSurface = ((ColorValue) palette.inverseOnSurface.getValue()).value;
                long error = ((ColorValue) palette.error.getValue()).value;
                long onError = ((ColorValue) palette.onError.getValue()).value;
                long errorContainer = ((ColorValue) palette.errorContainer.getValue()).value;
                long onErrorContainer = ((ColorValue) palette.onErrorContainer.getValue()).value;
                long outline = ((ColorValue) palette.outline.getValue()).value;
                long outlineVariant = ((ColorValue) palette.outlineVariant.getValue()).value;
                long scrim = ((ColorValue) palette.scrim.getValue()).value;
                long surfaceBright = ((ColorValue) palette.surfaceBright.getValue()).value;
                long surfaceContainer = ((ColorValue) palette.surfaceContainer.getValue()).value;
                long contentColor = palette.getContentColor();
                long surfaceContainerHigh = ((ColorValue) palette.surfaceContainerHigh.getValue()).value;
                long surfaceContainerLow = ((ColorValue) palette.surfaceContainerLow.getValue()).value;
                long accentColor = palette.getAccentColor();
                long surfaceDim = ((ColorValue) palette.surfaceDim.getValue()).value;
                long primaryFixed = ((ColorValue) palette.primaryFixed.getValue()).value;
                long primaryFixedDim = ((ColorValue) palette.primaryFixedDim.getValue()).value;
                long onPrimaryFixed = ((ColorValue) palette.onPrimaryFixed.getValue()).value;
                long onPrimaryFixedVariant = ((ColorValue) palette.onPrimaryFixedVariant.getValue()).value;
                long secondaryFixed = ((ColorValue) palette.secondaryFixed.getValue()).value;
                long secondaryFixedDim = ((ColorValue) palette.secondaryFixedDim.getValue()).value;
                long onSecondaryFixed = ((ColorValue) palette.onSecondaryFixed.getValue()).value;
                long onSecondaryFixedVariant = ((ColorValue) palette.onSecondaryFixedVariant.getValue()).value;
                long tertiaryFixed = ((ColorValue) palette.tertiaryFixed.getValue()).value;
                long tertiaryFixedDim = ((ColorValue) palette.tertiaryFixedDim.getValue()).value;
                long onTertiaryFixed = ((ColorValue) palette.onTertiaryFixed.getValue()).value;
                long onTertiaryFixedVariant = ((ColorValue) palette.onTertiaryFixedVariant.getValue()).value;
                long success = ((ColorValue) palette.success.getValue()).value;
                long onSuccess = ((ColorValue) palette.onSuccess.getValue()).value;
                long warning = ((ColorValue) palette.warning.getValue()).value;
                long onWarning = ((ColorValue) palette.onWarning.getValue()).value;
                long highlight = ((ColorValue) palette.highlight.getValue()).value;
                ColorPalette copy = new ColorPalette(primary, onPrimary, primaryContainer,
                        onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer,
                        onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
                        background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                        surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer,
                        onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer,
                        contentColor, surfaceContainerHigh, surfaceContainerLow, accentColor, surfaceDim,
                        primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed,
                        secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed,
                        tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant, success, onSuccess, warning,
                        onWarning, highlight);
                composer.updateRememberedValue(copy);
                remembered = copy;
            }
            ColorPalette rememberedPalette = (ColorPalette) remembered;
            StaticLocal paletteLocal = PaletteLocals.current;
            // From here every executed pass copies each colour of the chosen palette into the
            // matching state of the remembered copy, field by field; on the first pass this
            // rewrites the values the constructor just stored.
            StringBuilderUtil.updateColor(((ColorValue) palette.primary.getValue()).value,
                    rememberedPalette.primary);
            StringBuilderUtil.updateColor(((ColorValue) palette.onPrimary.getValue()).value,
                    rememberedPalette.onPrimary);
            StringBuilderUtil.updateColor(((ColorValue) palette.primaryContainer.getValue()).value,
                    rememberedPalette.primaryContainer);
            StringBuilderUtil.updateColor(((ColorValue) palette.onPrimaryContainer.getValue()).value,
                    rememberedPalette.onPrimaryContainer);
            StringBuilderUtil.updateColor(((ColorValue) palette.inversePrimary.getValue()).value,
                    rememberedPalette.inversePrimary);
            StringBuilderUtil.updateColor(((ColorValue) palette.secondary.getValue()).value,
                    rememberedPalette.secondary);
            StringBuilderUtil.updateColor(((ColorValue) palette.onSecondary.getValue()).value,
                    rememberedPalette.onSecondary);
            StringBuilderUtil.updateColor(((ColorValue) palette.secondaryContainer.getValue()).value,
                    rememberedPalette.secondaryContainer);
            StringBuilderUtil.updateColor(((ColorValue) palette.onSecondaryContainer.getValue()).value,
                    rememberedPalette.onSecondaryContainer);
            StringBuilderUtil.updateColor(((ColorValue) palette.tertiary.getValue()).value,
                    rememberedPalette.tertiary);
            StringBuilderUtil.updateColor(((ColorValue) palette.onTertiary.getValue()).value,
                    rememberedPalette.onTertiary);
            StringBuilderUtil.updateColor(((ColorValue) palette.tertiaryContainer.getValue()).value,
                    rememberedPalette.tertiaryContainer);
            StringBuilderUtil.updateColor(((ColorValue) palette.onTertiaryContainer.getValue()).value,
                    rememberedPalette.onTertiaryContainer);
            StringBuilderUtil.updateColor(((ColorValue) palette.background.getValue()).value,
                    rememberedPalette.background);
            StringBuilderUtil.updateColor(((ColorValue) palette.onBackground.getValue()).value,
                    rememberedPalette.onBackground);
            StringBuilderUtil.updateColor(((ColorValue) palette.surface.getValue()).value,
                    rememberedPalette.surface);
            StringBuilderUtil.updateColor(((ColorValue) palette.onSurface.getValue()).value,
                    rememberedPalette.onSurface);
            StringBuilderUtil.updateColor(((ColorValue) palette.surfaceVariant.getValue()).value,
                    rememberedPalette.surfaceVariant);
            StringBuilderUtil.updateColor(((ColorValue) palette.onSurfaceVariant.getValue()).value,
                    rememberedPalette.onSurfaceVariant);
            StringBuilderUtil.updateColor(((ColorValue) palette.surfaceTint.getValue()).value,
                    rememberedPalette.surfaceTint);
            StringBuilderUtil.updateColor(((ColorValue) palette.inverseSurface.getValue()).value,
                    rememberedPalette.inverseSurface);
            StringBuilderUtil.updateColor(((ColorValue) palette.inverseOnSurface.getValue()).value,
                    rememberedPalette.inverseOnSurface);
            StringBuilderUtil.updateColor(((ColorValue) palette.error.getValue()).value,
                    rememberedPalette.error);
            StringBuilderUtil.updateColor(((ColorValue) palette.onError.getValue()).value,
                    rememberedPalette.onError);
            StringBuilderUtil.updateColor(((ColorValue) palette.errorContainer.getValue()).value,
                    rememberedPalette.errorContainer);
            StringBuilderUtil.updateColor(((ColorValue) palette.onErrorContainer.getValue()).value,
                    rememberedPalette.onErrorContainer);
            StringBuilderUtil.updateColor(((ColorValue) palette.outline.getValue()).value,
                    rememberedPalette.outline);
            StringBuilderUtil.updateColor(((ColorValue) palette.outlineVariant.getValue()).value,
                    rememberedPalette.outlineVariant);
            StringBuilderUtil.updateColor(((ColorValue) palette.scrim.getValue()).value,
                    rememberedPalette.scrim);
            StringBuilderUtil.updateColor(((ColorValue) palette.surfaceBright.getValue()).value,
                    rememberedPalette.surfaceBright);
            long surfaceContainerValue = ((ColorValue) palette.surfaceContainer.getValue()).value;
            rememberedPalette.surfaceContainer.setValue(new ColorValue(surfaceContainerValue));
            StringBuilderUtil.updateColor(palette.getContentColor(), rememberedPalette.contentColor);
            StringBuilderUtil.updateColor(((ColorValue) palette.surfaceContainerHigh.getValue()).value,
                    rememberedPalette.surfaceContainerHigh);
            long surfaceContainerLowValue = ((ColorValue) palette.surfaceContainerLow.getValue()).value;
            rememberedPalette.surfaceContainerLow.setValue(new ColorValue(surfaceContainerLowValue));
            StringBuilderUtil.updateColor(palette.getAccentColor(), rememberedPalette.accentColor);
            StringBuilderUtil.updateColor(((ColorValue) palette.surfaceDim.getValue()).value,
                    rememberedPalette.surfaceDim);
            StringBuilderUtil.updateColor(((ColorValue) palette.primaryFixed.getValue()).value,
                    rememberedPalette.primaryFixed);
            StringBuilderUtil.updateColor(((ColorValue) palette.primaryFixedDim.getValue()).value,
                    rememberedPalette.primaryFixedDim);
            StringBuilderUtil.updateColor(((ColorValue) palette.onPrimaryFixed.getValue()).value,
                    rememberedPalette.onPrimaryFixed);
            StringBuilderUtil.updateColor(((ColorValue) palette.onPrimaryFixedVariant.getValue()).value,
                    rememberedPalette.onPrimaryFixedVariant);
            StringBuilderUtil.updateColor(((ColorValue) palette.secondaryFixed.getValue()).value,
                    rememberedPalette.secondaryFixed);
            StringBuilderUtil.updateColor(((ColorValue) palette.secondaryFixedDim.getValue()).value,
                    rememberedPalette.secondaryFixedDim);
            StringBuilderUtil.updateColor(((ColorValue) palette.onSecondaryFixed.getValue()).value,
                    rememberedPalette.onSecondaryFixed);
            StringBuilderUtil.updateColor(((ColorValue) palette.onSecondaryFixedVariant.getValue()).value,
                    rememberedPalette.onSecondaryFixedVariant);
            StringBuilderUtil.updateColor(((ColorValue) palette.tertiaryFixed.getValue()).value,
                    rememberedPalette.tertiaryFixed);
            StringBuilderUtil.updateColor(((ColorValue) palette.tertiaryFixedDim.getValue()).value,
                    rememberedPalette.tertiaryFixedDim);
            StringBuilderUtil.updateColor(((ColorValue) palette.onTertiaryFixed.getValue()).value,
                    rememberedPalette.onTertiaryFixed);
            StringBuilderUtil.updateColor(((ColorValue) palette.onTertiaryFixedVariant.getValue()).value,
                    rememberedPalette.onTertiaryFixedVariant);
            StringBuilderUtil.updateColor(((ColorValue) palette.success.getValue()).value,
                    rememberedPalette.success);
            StringBuilderUtil.updateColor(((ColorValue) palette.onSuccess.getValue()).value,
                    rememberedPalette.onSuccess);
            StringBuilderUtil.updateColor(((ColorValue) palette.warning.getValue()).value,
                    rememberedPalette.warning);
            StringBuilderUtil.updateColor(((ColorValue) palette.onWarning.getValue()).value,
                    rememberedPalette.onWarning);
            long highlightValue = ((ColorValue) palette.highlight.getValue()).value;
            rememberedPalette.highlight.setValue(new ColorValue(highlightValue));
            // Remembered type set copy whose states are updated in place below
            Object rememberedTypes = composer.rememberedValue();
            // As with the palette, the type set copy is created once, and its fourteen style
            // states are refreshed from currentTypeSet on each pass below, so the provided TypeSet
            // object keeps its identity.
            if (rememberedTypes == empty) {
                Builder2 displayLarge = (Builder2) currentTypeSet.displayLarge.getValue();
                Builder2 displayMedium = (Builder2) currentTypeSet.displayMedium.getValue();
                Builder2 displaySmall = (Builder2) currentTypeSet.displaySmall.getValue();
                Builder2 headlineLarge = (Builder2) currentTypeSet.headlineLarge.getValue();
                Builder2 headlineMedium = (Builder2) currentTypeSet.headlineMedium.getValue();
                Builder2 headlineSmall = (Builder2) currentTypeSet.headlineSmall.getValue();
                Builder2 titleLarge = (Builder2) currentTypeSet.titleLarge.getValue();
                Builder2 titleMedium = (Builder2) currentTypeSet.titleMedium.getValue();
                Builder2 titleSmall = (Builder2) currentTypeSet.titleSmall.getValue();
                Builder2 bodyLarge = (Builder2) currentTypeSet.bodyLarge.getValue();
                Builder2 bodyMedium = (Builder2) currentTypeSet.bodyMedium.getValue();
                Builder2 bodySmall = (Builder2) currentTypeSet.bodySmall.getValue();
                Builder2 labelLarge = (Builder2) currentTypeSet.labelLarge.getValue();
                Builder2 labelMedium = (Builder2) currentTypeSet.labelMedium.getValue();
                TypeSet copy = new TypeSet(displayLarge, displayMedium, displaySmall, headlineLarge,
                        headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium,
                        bodySmall, labelLarge, labelMedium);
                composer.updateRememberedValue(copy);
                rememberedTypes = copy;
            }
            TypeSet typography = (TypeSet) rememberedTypes;
            StaticLocal typeSetLocal = TypeSetLocals.current;
            Builder2 displayLarge = (Builder2) currentTypeSet.displayLarge.getValue();
            typography.displayLarge.setValue(displayLarge);
            Builder2 displayMedium = (Builder2) currentTypeSet.displayMedium.getValue();
            typography.displayMedium.setValue(displayMedium);
            Builder2 displaySmall = (Builder2) currentTypeSet.displaySmall.getValue();
            typography.displaySmall.setValue(displaySmall);
            Builder2 headlineLarge = (Builder2) currentTypeSet.headlineLarge.getValue();
            typography.headlineLarge.setValue(headlineLarge);
            Builder2 headlineMedium = (Builder2) currentTypeSet.headlineMedium.getValue();
            typography.headlineMedium.setValue(headlineMedium);
            Builder2 headlineSmall = (Builder2) currentTypeSet.headlineSmall.getValue();
            typography.headlineSmall.setValue(headlineSmall);
            Builder2 titleLarge = (Builder2) currentTypeSet.titleLarge.getValue();
            typography.titleLarge.setValue(titleLarge);
            Builder2 titleMedium = (Builder2) currentTypeSet.titleMedium.getValue();
            typography.titleMedium.setValue(titleMedium);
            Builder2 titleSmall = (Builder2) currentTypeSet.titleSmall.getValue();
            typography.titleSmall.setValue(titleSmall);
            Builder2 bodyLarge = (Builder2) currentTypeSet.bodyLarge.getValue();
            typography.bodyLarge.setValue(bodyLarge);
            Builder2 bodyMedium = (Builder2) currentTypeSet.bodyMedium.getValue();
            typography.bodyMedium.setValue(bodyMedium);
            Builder2 bodySmall = (Builder2) currentTypeSet.bodySmall.getValue();
            typography.bodySmall.setValue(bodySmall);
            Builder2 labelLarge = (Builder2) currentTypeSet.labelLarge.getValue();
            typography.labelLarge.setValue(labelLarge);
            Builder2 labelMedium = (Builder2) currentTypeSet.labelMedium.getValue();
            typography.labelMedium.setValue(labelMedium);
            // Selection colours depend only on the remembered palette's content colour, which was
            // just refreshed, so a new SelectionColors is built only when that colour differs from
            // the last pass.
            boolean contentChanged = composer.changed(rememberedPalette.getContentColor());
            Object selection = composer.rememberedValue();
            if (contentChanged || selection == empty) {
                selection = new SelectionColors(rememberedPalette.getContentColor());
                composer.updateRememberedValue(selection);
            }
            // Six values are provided together: palette, type set, selection colours, content
            // colour, the colour mode itself and the ripple indication; content sees them only
            // inside the provideAll call.
            ProvidedValue[] provided = new ProvidedValue[6];
            SelectionColors selectionColors = (SelectionColors) selection;
            provided[0] = PaletteLocals.current.provides(rememberedPalette);
            provided[1] = TypeSetLocals.current.provides(typography);
            provided[2] = SelectionColorLocals.current.provides(selectionColors);
            DynamicLocal contentColorLocal = ContentColorLocals.current;
            long contentColor = rememberedPalette.getContentColor();
            provided[3] = contentColorLocal.provides(new ColorValue(contentColor));
            provided[4] = SeedSchemes.localColorMode.provides((ColorMode) colorMode.getValue());
            provided[5] = IndicationLocals.current.provides(RippleDefaults.INSTANCE);
            // The content is wrapped in a remembered lambda under a fixed key and composed inside
            // the scope created by the provided values.
            ComposeSupport.provideAll(provided,
                    ThemeDefaults.rememberLambda(-1218980703, new ComposableLambdas(content, 9), composer),
                    composer, 48);
        } else {
            // Skipped passes keep the caller's typeSet, so the restart block below receives a type
            // set on both paths.
            composer.skipToGroupEnd();
            currentTypeSet = typeSet;
        }
        // A non-null restart scope gets a block that calls back with params, the resolved type
        // set, content and the original changed flags, so a later invalidation can recompose this
        // group on its own.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ThemeRestartLambda(params, currentTypeSet, content, changed, 8);
        }
    }

    /**
     * An empty collection gives the shared EMPTY set; otherwise the collection is wrapped once and
     * turned into a one-element set.
     */
    public static final ItemSet wrapItems(ItemCollection requirement) {
        if (requirement.isEmpty()) {
            return ItemSet.EMPTY;
        }
        List list = ComposeSupport.listOf(new ItemWrapper(requirement));
        return ItemSetFactory.wrapList(list);
    }

    /**
     * Returns set unchanged when it already belongs to itemCollection. Otherwise it drops entries
     * equal to the stored ItemWrapper and, when itemCollection has items, appends a fresh wrapper
     * for it.
     */
    public static final ItemSet withoutItem(ItemSet set, ItemCollection itemCollection) {
        if (ItemList.owner(set) == itemCollection) {
            return set;
        }
        // The lookup uses the first key of ItemList.holder; a null result means there is no
        // earlier wrapper to remove, and set is kept for the append step.
        ItemWrapper find = (ItemWrapper) ItemList.holder.find(ItemList.keys[0], set);
        if (find != null) {
            ItemSet filtered;
            if (!set.isEmpty()) {
                Iterable entries = set.entries;
                ArrayList list = new ArrayList<>();
                for (Object entry : entries) {
                    if (!ObjectUtils.areEqual((ItemWrapper) entry, find)) {
                        list.add(entry);
                    }
                }
                // A new set is built only when filtering removed something; equal sizes mean
                // nothing matched, and the original set object is kept.
                if (list.size() != set.entries.getSize()) {
                    filtered = ItemSetFactory.wrapList(list);
                } else {
                    filtered = set;
                }
            } else {
                filtered = set;
            }
            if (filtered != null) {
                set = filtered;
            }
        }
        // An empty itemCollection adds nothing, so in that case the call only removes the old
        // wrapper.
        if (itemCollection.iterator().hasNext() || !itemCollection.isEmpty()) {
            ItemWrapper requirement = new ItemWrapper(itemCollection);
            ItemSetFactory factory = ItemSet.Factory;
            ClassRef type = ClassLookup.emptyHandler.getClassOf(ItemWrapper.class);
            String simpleName = type.getSimpleName();
            int prepare = factory.prepare(simpleName);
            // The slot index comes from the wrapper class's simple name; a wrapper is added only
            // when that slot is empty, as a new one-element set for an empty set or as a mutable
            // copy plus the wrapper, rewrapped, otherwise.
            if (set.entries.get(prepare) == null) {
                if (set.isEmpty()) {
                    return new ItemSet(ComposeSupport.listOf(requirement));
                }
                return ItemSetFactory.wrapList(CollectionUtils.plus(CollectionUtils.toMutable(set), requirement));
            }
        }
        return set;
    }

    /**
     * Builds the icon on the first call as a 24 by 24 vector over a 960 by 960 viewport, filled
     * with one solid brush, and stores it in searchIcon for later calls.
     */
    public static final ListStyle getSearchIcon() {
        ListStyle listStyle = ComposeUiHelpers.searchIcon;
        if (listStyle != null) {
            return listStyle;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("search", 24.0F, 24.0F, 960.0F, 960.0F, 0L, 0, false, 224);
        SolidBrush solidBrush = new SolidBrush(ColorUtils.colorOf(4278190080L));
        int fillType = PathDefaults.defaultFillType;
        PathBuilder arrayBuilder = new PathBuilder();
        // Two subpaths: the first traces an outer ring of radius 260 about (380, 380) joined to a
        // handle that runs to (784, 840); the second is a circle of radius 180 about the same
        // centre.
        arrayBuilder.moveTo(784.0F, 840.0F);
        arrayBuilder.lineTo(532.0F, 588.0F);
        arrayBuilder.quadToRelative(-30.0F, 24.0F, -69.0F, 38.0F);
        arrayBuilder.reflectiveQuadToRelative(-83.0F, 14.0F);
        arrayBuilder.quadToRelative(-109.0F, 0.0F, -184.5F, -75.5F);
        arrayBuilder.reflectiveQuadTo(120.0F, 380.0F);
        arrayBuilder.quadToRelative(0.0F, -109.0F, 75.5F, -184.5F);
        arrayBuilder.reflectiveQuadTo(380.0F, 120.0F);
        arrayBuilder.quadToRelative(109.0F, 0.0F, 184.5F, 75.5F);
        arrayBuilder.reflectiveQuadTo(640.0F, 380.0F);
        arrayBuilder.quadToRelative(0.0F, 44.0F, -14.0F, 83.0F);
        arrayBuilder.reflectiveQuadToRelative(-38.0F, 69.0F);
        arrayBuilder.lineToRelative(252.0F, 252.0F);
        arrayBuilder.lineToRelative(-56.0F, 56.0F);
        arrayBuilder.close();
        arrayBuilder.moveTo(380.0F, 560.0F);
        arrayBuilder.quadToRelative(75.0F, 0.0F, 127.5F, -52.5F);
        arrayBuilder.reflectiveQuadTo(560.0F, 380.0F);
        arrayBuilder.quadToRelative(0.0F, -75.0F, -52.5F, -127.5F);
        arrayBuilder.reflectiveQuadTo(380.0F, 200.0F);
        arrayBuilder.quadToRelative(-75.0F, 0.0F, -127.5F, 52.5F);
        arrayBuilder.reflectiveQuadTo(200.0F, 380.0F);
        arrayBuilder.quadToRelative(0.0F, 75.0F, 52.5F, 127.5F);
        arrayBuilder.reflectiveQuadTo(380.0F, 560.0F);
        arrayBuilder.close();
        ImageVectorBuilder.addPath(builder, arrayBuilder.nodes, solidBrush);
        return ComposeUiHelpers.searchIcon = builder.build();
    }

    /**
     * Writes the trie node for the options in [fromIndex, endIndex) that share the first depth bytes.
     */
    public static void buildTrie(long origin, ByteSink byteSink, int depth, ArrayList requirements, int fromIndex,
            int endIndex, ArrayList options) {
        // An empty range fails the requirement at the bottom. Each option in the range must have
        // at least depth bytes, as every option here shares the first depth bytes already consumed
        // by the parent nodes.
        if (fromIndex < endIndex) {
            for (int i = fromIndex; i < endIndex; i++) {
                if (((OptionSetItem) requirements.get(i)).getDepth() < depth) {
                    Checks.throwIllegalArgumentMessage("Failed requirement.");
                    return;
                }
            }
            OptionSetItem first = (OptionSetItem) requirements.get(fromIndex);
            OptionSetItem last = (OptionSetItem) requirements.get(endIndex - 1);
            int wildcard;
            // An option exactly depth bytes long ends at this node; only the first option is
            // tested, relying on sorted order. Its option index becomes the node's prefix-match
            // value and the range moves past it, otherwise the node stores -1.
            if (depth == first.getDepth()) {
                wildcard = ((Number) options.get(fromIndex)).intValue();
                fromIndex++;
                first = (OptionSetItem) requirements.get(fromIndex);
            } else {
                wildcard = -1;
            }
            // Differing first and last bytes mean the range splits at this depth, so a select node
            // with one branch per distinct byte is written; equal bytes lead to the scan node
            // further down.
            if (first.getByte(depth) != last.getByte(depth)) {
                // Select node: one branch per distinct byte at this depth
                int branchCount = 1;
                // Counts one more branch each time the byte changes between neighbours; with bytes
                // a, a, b, c the count is 3.
                for (int i = fromIndex + 1; i < endIndex; i++) {
                    if (((OptionSetItem) requirements.get(i - 1)).getByte(depth)
                            != ((OptionSetItem) requirements.get(i)).getByte(depth)) {
                        branchCount++;
                    }
                }
                // Position, in ints, where this node's children start: the ints already written
                // plus origin, then 2 header ints and a byte and a target per branch. With an
                // empty sink, origin 0 and 3 branches it is 0 + 0 + 2 + 6 = 8.
                long childPc = byteSink.size / 4L + origin + 2L + branchCount * 2;
                byteSink.writeInt(branchCount);
                byteSink.writeInt(wildcard);
                // Writes each distinct byte once, as an unsigned value, in range order; the
                // targets written next follow the same order.
                for (int i = fromIndex; i < endIndex; i++) {
                    byte b = ((OptionSetItem) requirements.get(i)).getByte(depth);
                    if (i == fromIndex || b != ((OptionSetItem) requirements.get(i - 1)).getByte(depth)) {
                        byteSink.writeInt(b & 0xff);
                    }
                }
                ByteSink subBuffer = new ByteSink();
                int rangeEnd;
                for (; fromIndex < endIndex; fromIndex = rangeEnd) {
                    byte b = ((OptionSetItem) requirements.get(fromIndex)).getByte(depth);
                    // rangeEnd extends over neighbours with the same byte while rangeStart stays
                    // one past fromIndex, so the two are equal only when a single option carries
                    // this byte.
                    int rangeStart = rangeEnd = fromIndex + 1;
                    while (true) {
                        if (rangeEnd >= endIndex) {
                            rangeEnd = endIndex;
                            break;
                        }
                        if (b != ((OptionSetItem) requirements.get(rangeEnd)).getByte(depth)) {
                            break;
                        }
                        rangeEnd++;
                    }
                    // A single option that ends right after this byte needs no child node, so its
                    // option index is stored directly as a non-negative target.
                    if (rangeStart == rangeEnd && depth + 1 == ((OptionSetItem) requirements.get(fromIndex)).getDepth()) {
                        byteSink.writeInt(((Number) options.get(fromIndex)).intValue());
                    } else {
                        // Other branches store the negated position of their child, which the
                        // recursive call then writes into subBuffer at that position; negation
                        // keeps pointers apart from option indexes, which are non-negative.
                        byteSink.writeInt((int) (subBuffer.size / 4L + childPc) * -1);
                        buildTrie(childPc, subBuffer, depth + 1, requirements, fromIndex, rangeEnd, options);
                    }
                }
                // Children collect in subBuffer and are appended only after all targets, which is
                // why childPc counted the whole header first.
                byteSink.write(subBuffer);
                return;
            }
            // Scan node: the bytes shared by all options in the range
            int min = Math.min(first.getDepth(), last.getDepth());
            int lcp = 0;
            for (int i = depth; i < min && first.getByte(i) == last.getByte(i); i++) {
                lcp++;
            }
            // A scan node takes 2 header ints, lcp byte ints and one target, so with origin 0, an
            // empty sink and lcp 3 the child starts at 0 + 0 + 2 + 3 + 1 = 6. The negative count
            // written first marks the node as a scan.
            long childPc = byteSink.size / 4L + origin + 2L + lcp + 1L;
            byteSink.writeInt(-lcp);
            byteSink.writeInt(wildcard);
            int prefixEnd = depth + lcp;
            for (; depth < prefixEnd; depth++) {
                byteSink.writeInt(first.getByte(depth) & 0xff);
            }
            // With one option left, it must end exactly where the scan ends and its option index
            // becomes the target; any other length fails the check.
            if (fromIndex + 1 == endIndex) {
                if (prefixEnd == ((OptionSetItem) requirements.get(fromIndex)).getDepth()) {
                    byteSink.writeInt(((Number) options.get(fromIndex)).intValue());
                    return;
                }
                Checks.throwIllegalStateMessage("Check failed.");
                return;
            }
            ByteSink subBuffer = new ByteSink();
            // Several remaining options continue into a single child at prefixEnd, referenced by
            // negated position in the same way as select branches.
            byteSink.writeInt((int) (subBuffer.size / 4L + childPc) * -1);
            buildTrie(childPc, subBuffer, prefixEnd, requirements, fromIndex, endIndex, options);
            byteSink.write(subBuffer);
            return;
        }
        Checks.throwIllegalArgumentMessage("Failed requirement.");
    }

    public static TableSchema readTableInfo(Connector table, String name) {
        RowCursor statement = table.prepare("PRAGMA table_info(`" + name + "`)");
        Map columns;
        try {
            // A table with no rows in table_info, such as one that does not exist, gets the empty
            // map.
            if (!statement.moveNext()) {
                columns = EmptyHolder.INSTANCE;
            } else {
                int columnNameIndex = IndexUtils.getIndex(statement, "name");
                int columnTypeIndex = IndexUtils.getIndex(statement, "type");
                int columnNotNullIndex = IndexUtils.getIndex(statement, "notnull");
                int columnPkIndex = IndexUtils.getIndex(statement, "pk");
                int columnDefaultIndex = IndexUtils.getIndex(statement, "dflt_value");
                PageIndexBuilder result = new PageIndexBuilder();
                do {
                    String colName = statement.getText(columnNameIndex);
                    String type = statement.getText(columnTypeIndex);
                    // Any non-zero notnull counts as NOT NULL; pk is kept as the column's position
                    // in the primary key, 0 for columns outside it, and a SQL NULL default becomes
                    // a Java null.
                    boolean notNull = statement.getLong(columnNotNullIndex) != 0L;
                    int primaryKeyPosition = (int) statement.getLong(columnPkIndex);
                    String defaultValue = statement.isNull(columnDefaultIndex) ? null
                            : statement.getText(columnDefaultIndex);
                    result.put(colName, new ColumnInfo(colName, type, notNull, primaryKeyPosition, defaultValue, 2));
                } while (statement.moveNext());
                columns = result.build();
            }
        } catch (Throwable e) {
            ComposeSupport.closeFinally(statement, e);
            throw e;
        }
        ComposeSupport.closeFinally(statement, null);
        RowCursor statement2 = table.prepare("PRAGMA foreign_key_list(`" + name + "`)");
        KeyList foreignKeys;
        try {
            int columnIdIndex = IndexUtils.getIndex(statement2, "id");
            int columnIndex = IndexUtils.getIndex(statement2, "seq");
            int columnTableIndex = IndexUtils.getIndex(statement2, "table");
            int columnOnDeleteIndex = IndexUtils.getIndex(statement2, "on_delete");
            int columnOnUpdateIndex = IndexUtils.getIndex(statement2, "on_update");
            // All rows are first read into field records and the cursor is reset, so the second
            // pass can attach column pairs to each key.
            Iterable allColumns = FieldCollector.collectFields(statement2);
            statement2.reset();
            KeyList allForeignKeys = new KeyList();
            while (statement2.moveNext()) {
                // Only the row with seq 0 opens a foreign key; rows of the same id with higher seq
                // contribute their columns through the records collected above. A two-column key
                // with id 0 gives one ForeignKey holding both column pairs.
                if (statement2.getLong(columnIndex) != 0L) {
                    continue;
                }
                int id = (int) statement2.getLong(columnIdIndex);
                ArrayList columnsReferenced = new ArrayList<>();
                ArrayList referencedColumns = new ArrayList<>();
                ArrayList matching = new ArrayList<>();
                for (Object field : allColumns) {
                    if (((ForeignField) field).id == id) {
                        matching.add(field);
                    }
                }
                for (ForeignField pair : (ArrayList<ForeignField>) matching) {
                    columnsReferenced.add(pair.first);
                    referencedColumns.add(pair.second);
                }
                allForeignKeys.add(new ForeignKey(statement2.getText(columnTableIndex),
                        statement2.getText(columnOnDeleteIndex), statement2.getText(columnOnUpdateIndex),
                        columnsReferenced, referencedColumns));
            }
            foreignKeys = ComposeHelpers.unmodifiable(allForeignKeys);
        } catch (Throwable e) {
            ComposeSupport.closeFinally(statement2, e);
            throw e;
        }
        ComposeSupport.closeFinally(statement2, null);
        RowCursor statement3 = table.prepare("PRAGMA index_list(`" + name + "`)");
        KeyList indices = null;
        try {
            int nameIndex = IndexUtils.getIndex(statement3, "name");
            int originIndex = IndexUtils.getIndex(statement3, "origin");
            int uniqueIndex = IndexUtils.getIndex(statement3, "unique");
            // If any of the three columns is missing from the result, indices stay null rather
            // than empty.
            if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                KeyList allIndices = new KeyList();
                // Indices are left unknown when one of them cannot be read
                boolean complete = true;
                while (statement3.moveNext()) {
                    // Only indices with origin c, those made by CREATE INDEX, are read; ones
                    // created for UNIQUE or primary key constraints are skipped.
                    if (!"c".equals(statement3.getText(originIndex))) {
                        continue;
                    }
                    IndexInfo readIndex = FieldCollector.readIndex(table, statement3.getText(nameIndex),
                            statement3.getLong(uniqueIndex) == 1L);
                    // One unreadable index stops the loop and leaves indices null, so callers get
                    // either all such indices or none.
                    if (readIndex == null) {
                        complete = false;
                        break;
                    }
                    allIndices.add(readIndex);
                }
                if (complete) {
                    indices = ComposeHelpers.unmodifiable(allIndices);
                }
            }
        } catch (Throwable e) {
            ComposeSupport.closeFinally(statement3, e);
            throw e;
        }
        ComposeSupport.closeFinally(statement3, null);
        // indices can be null here, while columns and foreignKeys are always set by this point.
        return new TableSchema(name, columns, foreignKeys, indices);
    }

    /**
     * Built once, with the same size, viewport and brush as getSearchIcon, then cached in
     * refreshIcon.
     */
    public static final ListStyle getRefreshIcon() {
        ListStyle listStyle = ComposeUiHelpers.refreshIcon;
        if (listStyle != null) {
            return listStyle;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("refresh", 24.0F, 24.0F, 960.0F, 960.0F, 0L, 0, false, 224);
        SolidBrush solidBrush = new SolidBrush(ColorUtils.colorOf(4278190080L));
        int fillType = PathDefaults.defaultFillType;
        PathBuilder arrayBuilder = new PathBuilder();
        // Traces a ring about (480, 480) with outer radius 320 and inner radius 240, open at the
        // upper right, where the vertical and horizontal segments form the arrowhead.
        arrayBuilder.moveTo(480.0F, 800.0F);
        arrayBuilder.quadToRelative(-134.0F, 0.0F, -227.0F, -93.0F);
        arrayBuilder.reflectiveQuadToRelative(-93.0F, -227.0F);
        arrayBuilder.quadToRelative(0.0F, -134.0F, 93.0F, -227.0F);
        arrayBuilder.reflectiveQuadToRelative(227.0F, -93.0F);
        arrayBuilder.quadToRelative(69.0F, 0.0F, 132.0F, 28.5F);
        arrayBuilder.reflectiveQuadTo(720.0F, 270.0F);
        arrayBuilder.verticalLineToRelative(-110.0F);
        arrayBuilder.horizontalLineToRelative(80.0F);
        arrayBuilder.verticalLineToRelative(280.0F);
        arrayBuilder.horizontalLineTo(520.0F);
        arrayBuilder.verticalLineToRelative(-80.0F);
        arrayBuilder.horizontalLineToRelative(168.0F);
        arrayBuilder.quadToRelative(-32.0F, -56.0F, -87.5F, -88.0F);
        arrayBuilder.reflectiveQuadTo(480.0F, 240.0F);
        arrayBuilder.quadToRelative(-100.0F, 0.0F, -170.0F, 70.0F);
        arrayBuilder.reflectiveQuadToRelative(-70.0F, 170.0F);
        arrayBuilder.quadToRelative(0.0F, 100.0F, 70.0F, 170.0F);
        arrayBuilder.reflectiveQuadToRelative(170.0F, 70.0F);
        arrayBuilder.quadToRelative(77.0F, 0.0F, 139.0F, -44.0F);
        arrayBuilder.reflectiveQuadToRelative(87.0F, -116.0F);
        arrayBuilder.horizontalLineToRelative(84.0F);
        arrayBuilder.quadToRelative(-28.0F, 106.0F, -114.0F, 173.0F);
        arrayBuilder.reflectiveQuadToRelative(-196.0F, 67.0F);
        arrayBuilder.close();
        ImageVectorBuilder.addPath(builder, arrayBuilder.nodes, solidBrush);
        return ComposeUiHelpers.refreshIcon = builder.build();
    }

    /**
     * Returns the packed x/y position for the given offset, or the unspecified marker when the
     * offset's line is past the last line.
     */
    public static final long computeOffsetRange(TextLayoutResult result, int index, boolean roundNextOffset,
            boolean roundPreviousOffset) {
        TextLayout layout = result.layout;
        long size = result.packed;
        int line = layout.getLineForOffset(index);
        if (line >= layout.lineCount) {
            return 9205357640488583168L;
        }
        // When exactly one rounding flag is set, the paragraph direction is read at index,
        // otherwise at index - 1 floored at 0. If it equals the bidi run direction at index, the
        // primary horizontal is used, else the secondary one; index 0 with both flags false still
        // reads at 0.
        int isStart = result.getParagraphDirection(roundNextOffset && !roundPreviousOffset
                || !roundNextOffset && roundPreviousOffset ? index : Math.max(index - 1, 0))
                == result.getBidiRunDirection(index) ? 1 : 0;
        layout.checkOffset(index);
        int textLength = ((AnnotatedText) layout.paragraph.text).text.length();
        ArrayList boxes = layout.boxes;
        // At the text end the last box is taken; other offsets clamp to a valid box index.
        Box nextBox = (Box) boxes.get(index == textLength ? ComposeSupport.lastIndex(boxes)
                : IndexUtils.clampIndex(index, boxes));
        ParagraphBox rectangle = nextBox.rectangle;
        int localIndex = nextBox.getLine(index);
        LineLayout lineLayout = rectangle.lineLayout;
        // x passes through measureStart with 0 and the width from the upper 32 bits of packed; y
        // does the same with the line bottom and the height from the lower 32 bits.
        float xPos = ComposeHelpers.measureStart(isStart != 0 ? lineLayout.getPrimaryHorizontal(localIndex, false)
                : lineLayout.getSecondaryHorizontal(localIndex, false), 0.0F, (int) (size >> 32));
        float yPos = ComposeHelpers.measureStart(layout.getLineBottom(line), 0.0F,
                (int) (size & 0xffffffffL));
        // x goes into the upper 32 bits and y into the lower; the mask stops a negative y bit
        // pattern from sign-extending over x when the int widens to long.
        return (long) Float.floatToRawIntBits(xPos) << 32
                | Float.floatToRawIntBits(yPos) & 0xffffffffL;
    }

    /**
     * Checks a non-blank path, a positive scheduleId and a positive count, in that order,
     * reporting an illegal argument for the first that fails and then returning null. The record
     * takes count twice with 0 between them, and a startTime below 1, such as 0 or -5, is stored
     * as 1.
     */
    public static Reminder createReminderRecord(long scheduleId, long count, long startTime, TaskKind task,
            String path) {
        if (!StringUtils.isBlank(path)) {
            if (scheduleId > 0L) {
                if (count > 0L) {
                    return new Reminder(path, scheduleId, task, count, 0, count, null, startTime < 1L ? 1L : startTime);
                }
                Checks.reportIllegalArgument(StringDecoder.decodeString(-3335649819289158382L));
                return null;
            }
            Checks.reportIllegalArgument(StringDecoder.decodeString(-3335649733389812462L));
            return null;
        }
        Checks.reportIllegalArgument(StringDecoder.decodeString(-3335649647490466542L));
        return null;
    }

    /**
     * Reads the field only when hasField reports it set; an unset field yields null.
     */
    public static final Object getOptionalField(ProtoHolder proto, FieldDescriptor field) {
        if (proto.hasField(field)) {
            return proto.getField(field);
        }
        return null;
    }

    /**
     * Remembers a CheckedState for text and providerValue, links it to the CheckedState provided
     * by an enclosing call, registers an effect for it, and composes onResult with this state
     * provided through CheckedLocals.client.
     */
    public static final void renderCheckedItem(Object text, int alpha, ProviderValue providerValue,
            Action4 onResult, Composer composer, int changed) {
        composer.startRestartGroup(872548579);
        int dirty;
        // Each parameter has a 3-bit slot starting at bits 1, 4, 7 and 10. When the caller left a
        // slot at 0, the parameter is compared here and marked different or same by setting the
        // slot's middle or lowest bit; a non-zero slot from the caller is kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(alpha) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(providerValue) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(onResult) ? 2048 : 1024;
        }
        // 0x492 is the same bit of all four slots, so the masked test holds when every parameter
        // reads as unchanged; shouldExecute takes it with bit 0 to decide between the body and
        // skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean invalid = composer.changedInstance(text) | composer.changedInstance(providerValue);
            Object remembered = composer.rememberedValue();
            EmptySlot empty = SlotMarkers.EMPTY;
            // A new CheckedState is made only when text or providerValue is another instance;
            // alpha is not a key but is written into the state on every pass.
            if (invalid || remembered == empty) {
                remembered = new CheckedState(text, providerValue);
                composer.updateRememberedValue(remembered);
            }
            CheckedState checkedItem = (CheckedState) remembered;
            checkedItem.alpha = alpha;
            StateProvider themeState = checkedItem.themeState;
            DynamicLocal local = CheckedLocals.client;
            CheckedState previousContainer = (CheckedState) composer.consume(local);
            ScopeValue previousScope = ComposeHelpers.currentTheme();
            ScopeHolder previousHolder;
            if (previousScope != null) {
                previousHolder = previousScope.getScope();
            } else {
                previousHolder = null;
            }
            ScopeValue newScope = ComposeHelpers.pushScope(previousScope);
            try {
                // When the enclosing CheckedState differs from the stored one, the state is
                // updated; if count is above 0, the old parent is released and the new one pinned
                // before it is stored, so each parent pinned here is released when replaced.
                if (previousContainer != (CheckedState) themeState.getValue()) {
                    themeState.setValue(previousContainer);
                    if (checkedItem.count > 0) {
                        CheckedState parent = checkedItem.parent;
                        if (parent != null) {
                            parent.release();
                        }
                        if (previousContainer != null) {
                            previousContainer.pin();
                        } else {
                            previousContainer = null;
                        }
                        checkedItem.parent = previousContainer;
                    }
                }
            } finally {
                // The state write runs inside a scope pushed from the current one; the finally
                // restores the previous scope and holder even if the write throws.
                ComposeHelpers.restoreScope(previousScope, newScope, previousHolder);
            }
            // The effect is rebuilt only when the CheckedState instance changes, that is, when
            // text or providerValue changed above.
            boolean itemChanged = composer.changedInstance(checkedItem);
            Object effect = composer.rememberedValue();
            if (itemChanged || effect == empty) {
                effect = new SwitchLambda(26, checkedItem);
                composer.updateRememberedValue(effect);
            }
            ViewTransformerFactory.register(checkedItem, (Transform) effect, composer);
            // dirty >> 6 moves onResult's slot from bits 10 to 12 down to bits 4 to 6, and the
            // mask keeps just that slot for the call that composes onResult.
            ComposeSupport.provide(local.provides(checkedItem), onResult, composer,
                    dirty >> 6 & 0x70 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        // The restart block re-runs this function with the same arguments and the original changed
        // flags.
        if (endRestartGroup != null) {
            endRestartGroup.block = new CheckedItemRestart(text, alpha, providerValue, onResult, changed);
        }
    }

    /**
     * Converts the value, read as an unsigned 64-bit number, to a double.
     */
    public static final double toDouble(long v) {
        return (v >>> 11) * 2048.0 + (v & 0x7ffL);
    }

    /**
     * Starts the walk at the view itself, with its own global visible rect as the area, so only
     * the view and its descendants are checked. The result is true only when the view is attached
     * and no SurfaceView in that walk covers 70 percent of the rect; detached views give false.
     */
    public static final boolean isVisibleOnScreen(View view) {
        if (view.isAttachedToWindow()) {
            StringDecoder.decodeString(-3336430614278800110L);
            AccumulatedState accumulatedState = new AccumulatedState();
            Rect screenRect = new Rect();
            view.getGlobalVisibleRect(screenRect);
            accumulateVisibleArea(accumulatedState, screenRect, view);
            if ((!accumulatedState.found ? VisibilityState.HIDDEN : VisibilityState.VISIBLE)
                    != VisibilityState.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Extension names get a leading dot, so an extension named foo becomes .foo while a plain
     * field keeps foo.
     */
    public static final String getFieldName(FieldNameSource source, int nameIndex) {
        String fieldName = source.getName(nameIndex);
        if (source.isExtension(nameIndex)) {
            return ".".concat(fieldName);
        }
        return fieldName;
    }

    /**
     * Turns one field record into a value object. Unsigned integer kinds 1 to 4 become unsigned
     * wrappers, other kinds map through the switch below, and kinds 12 and 13 read nested values
     * by recursion.
     */
    public static final Object readFieldValue(FieldInfo creator, FieldNameSource source) {
        boolean unsigned = FieldFlags.UNSIGNED.isSet(creator.unsignedFlag);
        FieldType type = creator.type;
        int kind = -1;
        // A null type leaves kind at -1, which, like any kind above 4 on the unsigned path, shows
        // an error toast and gives null.
        if (unsigned) {
            if (type != null) {
                kind = SwitchMap.TYPE[type.ordinal()];
            }
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind == 4) {
                            return new UnsignedLong(creator.longValue);
                        }
                        Errors.showToast("Cannot read value of unsigned type: ", creator.type);
                        return null;
                    }
                    return new UnsignedInt((int) creator.longValue);
                }
                // Narrowing keeps only the low bits, so a longValue of 300 becomes an
                // UnsignedShort of 300 but an UnsignedByte of 44.
                return new UnsignedShort((short) (int) creator.longValue);
            }
            return new UnsignedByte((byte) (int) creator.longValue);
        }
        // Outside the unsigned path a null type yields null through case -1; each numeric case
        // narrows longValue, so 70000 read as a short becomes 4464.
        switch (type != null ? SwitchMap.TYPE[type.ordinal()] : kind) {
            case -1:
                return null;
            case 1:
                return new ByteValue((byte) (int) creator.longValue);
            case 2:
                return new ShortValue((short) (int) creator.longValue);
            case 3:
                return new IntValue((int) creator.longValue);
            case 4:
                return new LongValue(creator.longValue);
            case 5:
                return new CharValue((char) (int) creator.longValue);
            case 6:
                return new FloatValue(creator.floatValue);
            case 7:
                return new DoubleValue(creator.doubleValue);
            case 8:
                // Any non-zero long reads as true.
                return new BooleanValue(creator.longValue != 0L);
            case 9:
                return new StringValue(source.getString(creator.stringValue));
            case 10: {
                String name = getFieldName(source, creator.nameIndex);
                int enumValue = creator.enumValue;
                // Enum value 0 gets a wrapper holding only the name; any other value keeps its
                // number with the name.
                if (enumValue == 0) {
                    return new EnumValueZero(name);
                }
                return new EnumValueOther(enumValue, name);
            }
            case 11: {
                String name = getFieldName(source, creator.nameIndex);
                String className = source.getString(creator.classIdIndex);
                return new EnumValue(name, className);
            }
            case 12: {
                MessageInfo messageValue = creator.messageValue;
                // A message field recurses through readMessageField, which calls back here for
                // each of its fields.
                ViewNode node = readMessageField(messageValue, source);
                return new MessageHolder(node);
            }
            case 13: {
                Iterable repeatedValues = creator.repeated;
                ArrayList list = new ArrayList<>();
                // Elements that read as null, such as those with a null type, are dropped, so the
                // list can be shorter than repeated.
                for (FieldInfo item : (Iterable<FieldInfo>) repeatedValues) {
                    Object value = readFieldValue(item, source);
                    if (value != null) {
                        list.add(value);
                    }
                }
                return new ListValue(list);
            }
            default:
                ThrowHelper.throwUnreachable();
                return null;
        }
    }

    /**
     * Requires a repeated field and fails through throwIllegalArgumentMessage otherwise. An index
     * at or past the list size, or any index when no list is stored, returns null; an index inside
     * it returns the element passed through field.fromValue, and a negative index reaches
     * List.get, which throws IndexOutOfBoundsException.
     */
    public static final Object getRepeatedField(ProtoHolder proto, FieldDescriptor field, int index) {
        proto.ensureField(field);
        FieldMap fieldMap = proto.fields;
        RepeatedKey extensionDescriptor = field.key;
        FieldArrayMap map = fieldMap.map;
        if (extensionDescriptor.repeated) {
            Object values = map.get(extensionDescriptor);
            if (index < (values == null ? 0 : ((List) values).size())) {
                proto.ensureField(field);
                if (extensionDescriptor.repeated) {
                    Object repeatedField = map.get(extensionDescriptor);
                    if (repeatedField == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return field.fromValue(((List) repeatedField).get(index));
                }
                Checks.throwIllegalArgumentMessage("getRepeatedField() can only be called on repeated fields.");
            }
            return null;
        }
        Checks.throwIllegalArgumentMessage("getRepeatedField() can only be called on repeated fields.");
        return null;
    }

    /**
     * Turns byte-string options into a ByteOptions holding a copy of the options in call order and
     * the flattened trie; through menuItems, each option's position in the call becomes the value
     * stored for its match.
     */
    public static ByteOptions buildOptions(OptionSetItem... options) {
        int length = options.length;
        int i = 0;
        if (length == 0) {
            // No options give an empty array and the trie {0, -1}, a select node with no branches
            // and no prefix match under the layout buildTrie writes.
            return new ByteOptions(new OptionSetItem[0], new int[]{0, -1});
        }
        ArrayList list = new ArrayList<>(new ArrayCollection(options, false));
        ArraySets.sortItems(list);
        int size = list.size();
        // menuItems maps each sorted index to the option's position in the call: options c, a, b
        // sorted into a, b, c give menuItems 1, 2, 0.
        ArrayList menuItems = new ArrayList<>(size);
        for (int j = 0; j < size; j++) {
            menuItems.add(Integer.valueOf(-1));
        }
        int position = 0;
        for (OptionSetItem option : options) {
            menuItems.set(ComposeSupport.indexOf(list, option), position);
            position++;
        }
        // Only the first sorted option is tested for zero length; a zero length there falls
        // through to the failure at the end.
        if (((OptionSetItem) list.get(0)).getDepth() > 0) {
            // Drop options that can never match because an earlier prefix already matches
            int next;
            for (int a = 0; a < list.size(); a = next) {
                OptionSetItem prefix = (OptionSetItem) list.get(a);
                int b;
                next = b = a + 1;
                while (b < list.size()) {
                    OptionSetItem item = (OptionSetItem) list.get(b);
                    // Each option a is compared with the options after it that start with all of
                    // a's bytes; the inner loop stops at the first one that does not.
                    if (!item.matches(0, prefix, prefix.getDepth())) {
                        break;
                    }
                    // Equal length after a full prefix match means the same bytes appear twice,
                    // which fails as a duplicate.
                    if (item.getDepth() == prefix.getDepth()) {
                        Errors.concatInts("duplicate option: ", item);
                        return null;
                    }
                    // A longer option placed after its prefix in the call is removed together with
                    // its position, and b is not advanced because the list shifted; one placed
                    // before the prefix stays. Options a, ab drop ab, while ab, a keep both.
                    if (((Number) menuItems.get(b)).intValue() > ((Number) menuItems.get(a)).intValue()) {
                        list.remove(b);
                        ((Number) menuItems.remove(b)).intValue();
                        continue;
                    }
                    b++;
                }
            }
            ByteSink buffer = new ByteSink();
            // The trie is built from origin 0 over the whole pruned list, then read back one int
            // at a time; size / 4 is the int count.
            buildTrie(0L, buffer, 0, list, 0, list.size(), menuItems);
            int count = (int) (buffer.size / 4L);
            int[] intArray = new int[count];
            for (; i < count; i++) {
                intArray[i] = buffer.readInt();
            }
            // The stored options are a copy of the input in call order, including any options
            // pruned from the trie.
            return new ByteOptions(Arrays.copyOf(options, options.length), intArray);
        }
        Checks.throwIllegalArgumentMessage("the empty byte string is not a supported option");
        return null;
    }

    /**
     * Builds the star-projection type for a type parameter: the type arguments of the
     * constructor's own type parameters are collected and substituted into the parameter's first
     * upper bound with OUT variance, and the catalog's default bound stands in when substitution
     * gives null. Class and abstract constructors share this path; other constructors fail.
     */
    public static final ProviderValue starProjection(TypeParameter parameter) {
        TypeConstructor constructor = parameter.getConstructor();
        boolean isClassConstructor = constructor instanceof ClassConstructor;
        Variance variance = Variance.OUT_VARIANCE;
        if (isClassConstructor) {
            Iterable typeParameters = ((ClassConstructor) constructor).getParameters().getTypeParameters();
            // The list capacity is the iterable's size when it is a collection, 10 otherwise.
            ArrayList arguments = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(typeParameters, 10));
            for (TypeParameter typeParameter : (Iterable<TypeParameter>) typeParameters) {
                arguments.add(typeParameter.getTypeArgument());
            }
            List upperBounds = parameter.getUpperBounds();
            TypeCatalog catalog = TypeCatalogs.forParameter(parameter);
            StarSubstitution substitution = new StarSubstitution(0, arguments);
            ProviderValue projected = new Projection(substitution)
                    .substitute((ProviderValue) CollectionUtils.first(upperBounds), variance);
            if (projected == null) {
                return catalog.getDefaultBound();
            }
            return projected;
        }
        if (constructor instanceof AbstractTypeConstructor) {
            Iterable typeParameters = ((AbstractTypeConstructor) constructor).getTypeParameters();
            ArrayList arguments = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(typeParameters, 10));
            for (TypeParameter typeParameter : (Iterable<TypeParameter>) typeParameters) {
                arguments.add(typeParameter.getTypeArgument());
            }
            List upperBounds = parameter.getUpperBounds();
            TypeCatalog catalog = TypeCatalogs.forParameter(parameter);
            StarSubstitution substitution = new StarSubstitution(0, arguments);
            ProviderValue projected = new Projection(substitution)
                    .substitute((ProviderValue) CollectionUtils.first(upperBounds), variance);
            if (projected == null) {
                return catalog.getDefaultBound();
            }
            return projected;
        }
        Checks.throwIllegalArgumentMessage("Unsupported descriptor type to build star projection type based on type parameters of it");
        return null;
    }

    /**
     * Builds a per-profile file path inside the app's data directory. The profile index read from
     * shared preferences, 0 by default, is joined into a key and hashed, and the digest bytes are
     * joined as text and lowercased in the root locale to form the file name. Only the path is
     * built; nothing is read or created on disk.
     */
    public static Path toSnapshotFile() throws NoSuchAlgorithmException {
        Context context = AppInfo.getApplication();
        int profileIndex = context.getSharedPreferences(StringDecoder.decodeString(-3336559257139249902L), 0)
                .getInt(StringDecoder.decodeString(-3336559343038595822L), 0);
        String key = TextBuilders.decodeAndAppend(-3336559394578203374L, new StringBuilder(), profileIndex);
        MessageDigest digest = MessageDigest.getInstance(StringDecoder.decodeString(-3336559703815848686L));
        // The key is hashed, not used as the name, so the same profile index always gives the same
        // file name.
        byte[] bytes = key.getBytes(TextCharsets.defaultCharset);
        byte[] hashBytes = digest.digest(bytes);
        String hex = ArrayJoins.joinToString(hashBytes, StringDecoder.decodeString(-3336559781125260014L),
                new ObjectConverter(5));
        Locale locale = Locale.ROOT;
        String fileName = TextDecoding.toLowerCase(-3336559407463105262L, locale, hex, locale);
        Path dataDir = context.getDataDir().toPath();
        Path folder = dataDir.resolve(StringDecoder.decodeString(-3336559553491993326L));
        Path file = folder.resolve(fileName);
        return file;
    }

    /**
     * Marks the state as found when a SurfaceView covers at least 70% of the given screen area.
     */
    public static final void accumulateVisibleArea(AccumulatedState accumulatedState, Rect screenRect,
            View targetView) {
        // The walk stops as soon as found is set, and skips views that are not shown or are fully
        // transparent together with their children.
        if (!accumulatedState.found && targetView.isShown() && !(targetView.getAlpha() <= 0.0F)) {
            Rect viewRect = new Rect();
            // intersect narrows viewRect to the overlap with the screen rect; views outside it, or
            // with no visible rect, are not descended into.
            if (targetView.getGlobalVisibleRect(viewRect) && viewRect.intersect(screenRect)) {
                if (targetView instanceof SurfaceView) {
                    int widthViewSize = viewRect.width();
                    int heightViewSize = viewRect.height();
                    int widthScreenSize = screenRect.width();
                    int heightScreenSize = screenRect.height();
                    // Compares the overlap area to the screen area: a 1080 by 1500 overlap on a
                    // 1080 by 2000 rect gives 0.75 and sets found. Doubles keep the area products
                    // from overflowing int.
                    if (widthViewSize > 0 && heightViewSize > 0 && widthScreenSize > 0 && heightScreenSize > 0
                            && (double) widthViewSize * heightViewSize
                                    / ((double) widthScreenSize * heightScreenSize) >= 0.7) {
                        accumulatedState.found = true;
                    }
                }
                // Children are visited in index order with the same screen rect, all sharing one
                // state, so a match in an early child ends the walk for the rest.
                if (targetView instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) targetView;
                    int childCount = group.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View child = group.getChildAt(i);
                        accumulateVisibleArea(accumulatedState, screenRect, child);
                    }
                }
            }
        }
    }

    /**
     * Lowercases with the root locale, replaces every match of a compiled pattern, passes the
     * result through replaceChar with '_', and cuts it to 64 characters; a blank result is
     * replaced by a fixed fallback string.
     */
    public static String toSnakeCase(String input) {
        String lower = StringBuilderUtil.toLowerChecked(input, Locale.ROOT, -3335650394814776046L);
        Pattern pattern = TextDecoding.compilePattern(-3335650467829220078L);
        String replacement = StringDecoder.decodeString(-3335650519368827630L);
        String replaced = pattern.matcher(lower).replaceAll(replacement);
        String snakeCaseIdentifier = StringUtils.truncate(64, StringUtils.replaceChar(replaced, '_'));
        return StringUtils.isBlank(snakeCaseIdentifier) ? StringDecoder.decodeString(-3335650527958762222L)
                : snakeCaseIdentifier;
    }

    public static String toLower(String value) {
        if (value != null) {
            return value.toLowerCase(Locale.ROOT);
        }
        return "";
    }

    /**
     * Copies the spec id and generation; WorkId takes the generation first.
     */
    public static final WorkId toWorkId(WorkInfo workInfo) {
        String workSpecId = workInfo.workSpecId;
        int generation = workInfo.generation;
        return new WorkId(generation, workSpecId);
    }

    /**
     * Builds a node named after the message, with one entry per field whose value reads as
     * non-null, keyed by the field's name string; fields reading as null are left out of the map.
     */
    public static final ViewNode readMessageField(MessageInfo message, FieldNameSource source) {
        String messageName = getFieldName(source, message.nameIndex);
        Iterable fields = message.fields;
        ArrayList list = new ArrayList<>();
        for (FieldRef ref : (Iterable<FieldRef>) fields) {
            FieldInfo field = ref.field;
            Object value = readFieldValue(field, source);
            Pair pair;
            if (value != null) {
                String name = source.getString(ref.nameIndex);
                pair = new Pair(name, value);
            } else {
                pair = null;
            }
            if (pair != null) {
                list.add(pair);
            }
        }
        Map map = MapUtils.getAs(list);
        return new ViewNode(messageName, map);
    }

    /**
     * Remembers one ViewTransformer per remember store and keeps it pointed at view, with density
     * and layout direction read from the composition. A change of view clears both valid flags.
     * The effect registered for view is rebuilt when view or the transformer instance changes.
     */
    public static final ViewTransformer rememberViewTransformer(View view, Composer composer, int changed) {
        StringDecoder.decodeString(-3336430708768080622L);
        RememberStore cacheHolder = RememberCache.rememberStore(composer);
        StaticLocal clientKey = ViewKeys.clientKey;
        StringDecoder.decodeString(-3336431567761539822L);
        DensityInfo density = (DensityInfo) composer.consume(clientKey);
        StaticLocal fontKey = ViewKeys.fontKey;
        StringDecoder.decodeString(-3336431761035068142L);
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(fontKey);
        StringDecoder.decodeString(-3336431954308596462L);
        boolean invalid = composer.changedInstance(cacheHolder);
        Object remembered = composer.rememberedValue();
        EmptySlot empty = SlotMarkers.EMPTY;
        if (invalid || remembered == empty) {
            remembered = new ViewTransformer(cacheHolder);
            composer.updateRememberedValue(remembered);
        }
        ViewTransformer viewTransformerImpl = (ViewTransformer) remembered;
        StringDecoder.decodeString(-3336430472544879342L);
        if (viewTransformerImpl.view != view) {
            viewTransformerImpl.view = view;
            viewTransformerImpl.layoutValid = false;
            viewTransformerImpl.drawValid = false;
        }
        // Density and layout direction are copied on every pass, without clearing the valid flags.
        viewTransformerImpl.density = density;
        viewTransformerImpl.layoutDirection = layoutDirection;
        StringDecoder.decodeString(-3336432108927419118L);
        boolean effectInvalid = composer.changed(view) | composer.changedInstance(viewTransformerImpl);
        Object effect = composer.rememberedValue();
        if (effectInvalid || effect == empty) {
            effect = new ViewEffectLambda(1, view, viewTransformerImpl);
            composer.updateRememberedValue(effect);
        }
        ViewTransformerFactory.register(view, (Transform) effect, composer);
        return viewTransformerImpl;
    }

    /**
     * Formats the value, read as an unsigned 64-bit number, in the given radix.
     */
    public static final String toUnsignedString(int radix, long value) {
        // Non-negative values format directly with Long.toString.
        if (value >= 0L) {
            RadixCheck.checkRadix(radix);
            String text = Long.toString(value, radix);
            return text;
        }
        long base = radix;
        // For a negative long, the unsigned shift makes the value positive, so (value >>> 1) /
        // base << 1 approximates the unsigned quotient, at most one too small. With radix 10 and
        // -1 (2^64 - 1) it gives 1844674407370955160, and the remainder value - quotient * base,
        // in wrapping arithmetic, is 15.
        long quotient = (value >>> 1) / base << 1;
        long rem = value - quotient * base;
        // A remainder of base or more is corrected once: 15 becomes 5 and the quotient
        // 1844674407370955161. The remainder ends below base, so it is always a single digit.
        if (rem >= base) {
            rem -= base;
            quotient += 1L;
        }
        RadixCheck.checkRadix(radix);
        String head = Long.toString(quotient, radix);
        RadixCheck.checkRadix(radix);
        String tail = Long.toString(rem, radix);
        // The quotient holds every digit but the last, so joining gives 18446744073709551615 for
        // the example above.
        return head.concat(tail);
    }

    public abstract void invalidate();

    /** The icon of a settings section (the row dot). */
    public static final ListStyle createListStyle() {
        return FileBuffers.defaultListStyle();
    }

    /** The icon of the page's reload entry: the refresh icon. */
    public static final ListStyle defaultListStyle() {
        return getRefreshIcon();
    }

    /** The icon of the retry entry: the refresh icon. */
    public static final ListStyle create() {
        return getRefreshIcon();
    }

    /** The id and generation of a work spec, as the work executor keys its runners. */
    public static WorkGenerationalId generationalIdOf(WorkSpecRecord spec) {
        return new WorkGenerationalId(spec.id, spec.generation);
    }

    /** The modifier of a full-width row. */
    public static final Modifier defaultModifier() {
        return Modifiers.fillMaxWidth(Modifier.EMPTY, 1.0F);
    }

    /** Composes content with scope as its receiver; types is handed along by callers but not read. */
    public static void scopedContent(UiScope scope, TypeSet types, Action4 content, Composer composer, int changed) {
        composer.startGroup(-1213270042);
        // The forwarded flags come from bits 7 to 9 of changed, the slot of content, the third
        // parameter; the flags of scope and types are not passed on.
        content.render(scope, composer, (changed >> 3) & 0x70);
        composer.endGroup();
    }

    /** The root of the app's own files (AppPaths' root). */
    public static java.nio.file.Path rootPath() {
        return (java.nio.file.Path) AppPaths.lazyRootPath.getValue();
    }
}
