package unnamed;

/** Ids of the text menu entries. */
public final class MenuIds {
    public static final Object COPY_ID = android.R.id.copy;
    public static final Object SELECT_ALL_ID = android.R.id.selectAll;

    private MenuIds() {
    }
}
