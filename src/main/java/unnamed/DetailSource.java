package unnamed;

/** What a bug report dialog shows as its detail line. */
public interface DetailSource {
    String getDetail();
}
