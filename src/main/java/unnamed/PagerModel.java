package unnamed;

/** A pager: its configuration, whose source holds what the pages show. */
public final class PagerModel {
    public final Config config;

    public PagerModel(Config config) {
        this.config = config;
    }

    public static final class Config {
        public final MutableState source;

        public Config(MutableState source) {
            this.source = source;
        }
    }
}
