/*
 * Builds a one-line summary string for a RenderItem. The heading comes from the formatted title,
 * and the detail and note are normalized with two shared patterns. An optional label taken from
 * the item or the options prefixes the heading. A switch over the item kind's ordinal then picks a
 * decoded suffix. The two compiled patterns are created once and shared across calls.
 */
package unnamed;

public abstract class SignatureRenderer {
    public static final Pattern2 REPLACE_PATTERN;
    public static final Pattern2 NORMALIZE_PATTERN;
    
    static {
        REPLACE_PATTERN = new Pattern2(ComposeHelpers.decodeString(-3336907239684539118L));
        NORMALIZE_PATTERN = new Pattern2(ComposeHelpers.decodeString(-3336907364238590702L));
    }
    
    public static String render(final RenderItem item, final RenderOptions options) {
        ComposeHelpers.decodeString(-3336906144467878638L);
        item.getClass();
        final EntryKind statusKind = item.statusKind;
        ComposeHelpers.decodeString(-3336906170237682414L);
        final int maxLength = options.maxLength;
        final Pattern2 namePattern = NameFormatter.PATTERN;
        final String title = item.title;
        final boolean flagged = item.flagged;
        // The title is formatted with one of two decoded strings chosen by flagged, then truncated
        // with limit 40.
        final String heading = TextOps.truncate(40,
                NameFormatter.format(title,
                ComposeHelpers.decodeString(flagged ? -3336906191712518894L : -3336906208892388078L)));
        final String detail = item.detail;
        final String replacement = ComposeHelpers.decodeString(-3336906226072257262L);
        // Detail text passes through REPLACE_PATTERN, then NORMALIZE_PATTERN, and is then trimmed.
        // It is length-limited only later, where it is appended with maxLength.
        final String replaced = SignatureRenderer.REPLACE_PATTERN.replace(detail, replacement);
        final String separator = ComposeHelpers.decodeString(-3336907231094604526L);
        final Pattern2 normalizePattern = SignatureRenderer.NORMALIZE_PATTERN;
        final String detailText = TextOps.trim(normalizePattern.replace(replaced, separator)).toString();
        // The note skips REPLACE_PATTERN, getting only the normalization and trim, and is
        // truncated here with limit 80.
        final String noteText = TextOps.truncate(80,
                TextOps.trim(normalizePattern.replace(item.note,
                ComposeHelpers.decodeString(-3336907231094604526L))).toString());
        final Pattern2 labelPattern = LabelResolver.PATTERN;
        String label = LabelResolver.resolve(item.labelSource);
        // The item's own label source is tried first and the options' fallback second. When both
        // resolve to null, no label is used.
        if (label == null) {
            label = LabelResolver.resolve(options.fallbackLabelSource);
        }
        String prefix;
        if (label != null) {
            // U+FF0C is the fullwidth comma, placed between the label and the heading.
            prefix = StringBuilderUtil.concat(label, '\uff0c', heading);
        } else {
            prefix = heading;
        }
        final EntryKind kind = item.kind;
        // Only the flagged branch uses prefix, so a resolved label appears only for flagged items.
        // Unflagged items render from the bare heading.
        if (flagged) {
            switch (kind.ordinal()) {
                // A blank detail breaks out of the switch and reaches the final return null.
                // Otherwise the detail is appended after being shortened to maxLength.
                case 0:
                    if (TextOps.isBlank(detailText)) {
                        break;
                    }
                    return StringBuilderUtil.builderOf(prefix).append(ComposeHelpers.decodeString(-3336906238957159150L))
                            .append(Truncation.shorten(maxLength, detailText)).toString();
                case 1:
                    // A DEFAULT status kind takes priority over the detail text. A blank detail is
                    // checked next, and only then is the shortened detail appended.
                    if (statusKind == EntryKind.DEFAULT) {
                        return prefix.concat(ComposeHelpers.decodeString(-3336906256137028334L));
                    }
                    if (TextOps.isBlank(detailText)) {
                        return prefix.concat(ComposeHelpers.decodeString(-3336906294791733998L));
                    }
                    return StringBuilderUtil.builderOf(prefix).append(ComposeHelpers.decodeString(-3336906333446439662L))
                            .append(Truncation.shorten(maxLength, detailText)).toString();
                case 2:
                    return prefix.concat(ComposeHelpers.decodeString(-3336906367806178030L));
                case 3:
                    return prefix.concat(ComposeHelpers.decodeString(-3336906393575981806L));
                case 4:
                    return prefix.concat(ComposeHelpers.decodeString(-3336906427935720174L));
                case 5:
                    return prefix.concat(ComposeHelpers.decodeString(-3336906462295458542L));
                case 6:
                    // A blank note gets a fixed suffix; otherwise the note is appended after a
                    // decoded separator.
                    if (TextOps.isBlank(noteText)) {
                        return prefix.concat(ComposeHelpers.decodeString(-3336906496655196910L));
                    }
                    return SerialUtils.appendDecoded(-3336906531014935278L, StringBuilderUtil.builderOf(prefix), noteText);
                case 7:
                    return prefix.concat(ComposeHelpers.decodeString(-3336906561079706350L));
                case 8:
                    return prefix.concat(ComposeHelpers.decodeString(-3336906599734412014L));
                // Ordinals beyond 8 reach unexpectedBranch, and null is returned if that call
                // returns.
                default:
                    BranchErrors.unexpectedBranch();
                    return null;
            }
        } else {
            switch (kind.ordinal()) {
                // Mirrors the flagged case 0, using the bare heading. A blank detail also ends in
                // null here.
                case 0:
                    if (TextOps.isBlank(detailText)) {
                        break;
                    }
                    return StringBuilderUtil.builderOf(heading).append(ComposeHelpers.decodeString(-3336906634094150382L))
                            .append(Truncation.shorten(maxLength, detailText)).toString();
                case 1:
                    // Same priority as the flagged branch: status DEFAULT first, then blank
                    // detail, then the appended detail.
                    if (statusKind == EntryKind.DEFAULT) {
                        return heading.concat(ComposeHelpers.decodeString(-3336906664158921454L));
                    }
                    if (TextOps.isBlank(detailText)) {
                        return heading.concat(ComposeHelpers.decodeString(-3336906732878398190L));
                    }
                    return StringBuilderUtil.builderOf(heading).append(ComposeHelpers.decodeString(-3336906801597874926L))
                            .append(Truncation.shorten(maxLength, detailText)).toString();
                case 2:
                    return heading.concat(ComposeHelpers.decodeString(-3336906857432449774L));
                case 3:
                    return heading.concat(ComposeHelpers.decodeString(-3336906904677090030L));
                case 4:
                    return heading.concat(ComposeHelpers.decodeString(-3336906951921730286L));
                case 5:
                    return heading.concat(ComposeHelpers.decodeString(-3336906999166370542L));
                case 6:
                    if (TextOps.isBlank(noteText)) {
                        return heading.concat(ComposeHelpers.decodeString(-3336907046411010798L));
                    }
                    return SerialUtils.appendDecoded(-3336907093655651054L, StringBuilderUtil.builderOf(heading), noteText);
                case 7:
                    return heading.concat(ComposeHelpers.decodeString(-3336907136605324014L));
                case 8:
                    return heading.concat(ComposeHelpers.decodeString(-3336907183849964270L));
                default:
                    BranchErrors.unexpectedBranch();
                    return null;
            }
        }
        // Reached only from case 0 with a blank detail. For example, a flagged item of ordinal 0
        // whose detail trims to empty returns null, so callers must handle null.
        return null;
    }
}
