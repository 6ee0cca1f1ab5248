package unnamed;

/** Appends the hidden closing text; the whole text. */
public final class DecodedFinisher {
    private DecodedFinisher() {
    }

    public static String finish(long key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(key)).toString();
    }
}
