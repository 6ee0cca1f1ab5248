package unnamed;

/**
 * What a request may carry along; NONE is the absent value, ALL lists every constant.
 */
public enum Attachment {
    NONE,
    TYPE_1,
    TYPE_2,
    TYPE_3,
    TYPE_4,
    TYPE_5,
    TYPE_6,
    TYPE_7,
    TYPE_8;

    public static final EnumEntriesList ALL = new EnumEntriesList(values());
}
