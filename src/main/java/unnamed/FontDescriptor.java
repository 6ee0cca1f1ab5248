package unnamed;

/** What FontResolver resolves; the resolver reads no member of it. */
public class FontDescriptor {
}
