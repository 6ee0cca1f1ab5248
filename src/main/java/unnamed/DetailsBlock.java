package unnamed;

import kotlin.Unit;

import java.text.DateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

/**
 * A settings destination: details under title: the role, the time (timestamp, in milliseconds) and
 * every setting the repository's preferences hold, one "name: value" line each, sorted by name.
 */
public final class DetailsBlock implements TriFunction {
    public final int variant;
    public final ChatRole role;
    public final String title;
    public final SettingsRepository settingsRepository;
    public final long timestamp;

    public DetailsBlock(ChatRole role, String title, SettingsRepository settingsRepository, long timestamp, int variant) {
        this.variant = variant;
        this.role = role;
        this.title = title;
        this.settingsRepository = settingsRepository;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int flags = ((Integer) obj3).intValue();
        if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Map<String, ?> stored = new TreeMap<>(this.settingsRepository.prefs.getAll());
        String time = DateFormat.getDateTimeInstance().format(new Date(this.timestamp));
        Constants3.setContent(null, null, false, ComposableLambdas.rememberComposableLambda(-1211719687,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    Composer inner = (Composer) c;
                    CardComposables.text(this.title, Palettes.DEFAULT.titleColor, 18, FontWeights.HEADING, inner);
                    CardComposables.text(this.role.name(), Palettes.DEFAULT.textColor, 14, null, inner);
                    CardComposables.text(time, Palettes.DEFAULT.textColor, 14, null, inner);
                    for (Map.Entry<String, ?> entry : stored.entrySet()) {
                        CardComposables.text(entry.getKey() + ": " + entry.getValue(), Palettes.DEFAULT.textColor, 14,
                                null, inner);
                    }
                    return Unit.INSTANCE;
                }, composer), composer, 3072, 7);
        return Unit.INSTANCE;
    }
}
