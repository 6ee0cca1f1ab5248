package unnamed;

public final class PasswordMask implements TextTransform {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PasswordMask;
    }

    @Override
    public final int hashCode() {
        return Character.hashCode('•');
    }

    @Override
    public final TransformedText mask(Sample text) {
        String repeatString = StringHelpers.repeat(text.sourceState.length(), String.valueOf('•'));
        return new TransformedText(new Sample(repeatString), OffsetMappings.DEFAULT);
    }
}
