/*
 * Persists per-key mode, size and entry values in the static ToggleStore, and a versioned settings
 * bundle in a private SharedPreferences file. Per-key entry names come from the small key helpers
 * at the bottom, each joining a StringDecoder prefix with the key's info string. resolveMode and
 * loadEntry fall back through older entry layouts and write the result back under the current
 * layout, so later reads stop at the first check. loadSettings tests a stored version from 6 down
 * to 3, otherwise rebuilds from per-key entries through readMode and readSize; every migrated
 * result is re-saved through saveSettings as version 6.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds no per-instance state: every member is static, and INSTANCE only gives a shared handle to
 * the class.
 */
public final class PrefsStore {
    public static final PrefsStore INSTANCE = new PrefsStore();
    /**
     * Built once when the class loads and shared by loadEntry and storeEntry for the JSON form of
     * AssetKey.
     */
    public static final JsonCodec json = JsonFactory.create(new JsonBuilderAction(9));

    /**
     * Lookup order is the primary string, then the override string, then the boolean mode entry,
     * then, for isReadOnly only, a legacy string entry, and finally defaultMode. Any result not
     * taken from the primary entry is written there, so the next call returns at the first check.
     * Example: no primary or override entry, mode entry stored false, so the result is off and
     * off's info is saved under primaryKey.
     */
    public static FontFamilyRef resolveMode(Cancelable key) {
        String primaryKey = primaryKey(key);
        if (ToggleStore.contains(primaryKey)) {
            // A primary hit returns at once with no write-back; defaultMode is passed to findByKey
            // as its fallback.
            return ToggleStore.findByKey(ToggleStore.getString(primaryKey), defaultMode(key));
        }

        String overrideKey = overrideKey(key);
        FontFamilyRef resolved;
        if (ToggleStore.contains(overrideKey)) {
            resolved = ToggleStore.findByKey(ToggleStore.getString(overrideKey), defaultMode(key));
        } else if (ToggleStore.contains(modeKey(key))) {
            // true maps to onSecondary and false to off, so onSecondary is the mode this boolean
            // layout treats as on.
            if (ToggleStore.getBoolean2(modeKey(key), defaultMode(key).isOn())) {
                resolved = FontFamilyRef.onSecondary;
            } else {
                resolved = FontFamilyRef.off;
            }
        } else if (key == Cancelable.isReadOnly
                && ToggleStore.contains(StringDecoder.decodeString(-3336031783615693550L))) {
            String legacyState = ToggleStore.getString(StringDecoder.decodeString(-3336031912464712430L));
            // Only an exact match with this one fixed value yields off; any other stored value
            // yields onSecondary.
            if (ObjectUtils.areEqual(legacyState, StringDecoder.decodeString(-3336038148757226222L))) {
                resolved = FontFamilyRef.off;
            } else {
                resolved = FontFamilyRef.onSecondary;
            }
        } else {
            resolved = defaultMode(key);
        }
        // Stores the resolved mode's info so the older override, boolean and legacy entries no
        // longer decide the result.
        ToggleStore.putString(primaryKey, resolved.info);
        return resolved;
    }

    /**
     * Mirrors resolveMode against a caller-supplied SharedPreferences, but with no override step
     * and no write-back; loadSettings uses it only when no bundle version is stored. The string
     * key is built inline here, and the boolean step reads flagKey instead of modeKey.
     */
    public static FontFamilyRef readMode(SharedPreferences preferences, Cancelable key) {
        String storedKey = KeyFormat.build(-3336033690581172974L,
                new StringBuilder().append(StringDecoder.decodeString(-3336033621861696238L)),
                key.info);
        if (preferences.contains(storedKey)) {
            return ToggleStore.findByKey(preferences.getString(storedKey, null), defaultMode(key));
        }

        if (preferences.contains(flagKey(key))) {
            if (preferences.getBoolean(flagKey(key), defaultMode(key).isOn())) {
                return FontFamilyRef.onSecondary;
            }
            return FontFamilyRef.off;
        }

        if (key == Cancelable.isReadOnly
                && preferences.contains(StringDecoder.decodeString(-3336035687740965614L))) {
            String legacyState = preferences.getString(StringDecoder.decodeString(-3336035773640311534L), null);
            if (ObjectUtils.areEqual(legacyState, StringDecoder.decodeString(-3336038148757226222L))) {
                return FontFamilyRef.off;
            }
            return FontFamilyRef.onSecondary;
        }

        return defaultMode(key);
    }

    /**
     * The primary entry is what resolveMode checks first, so this value wins over any override,
     * boolean or legacy entries still present.
     */
    public static void writeMode(Cancelable key, FontFamilyRef mode) {
        ToggleStore.putString(primaryKey(key), mode.info);
    }

    /**
     * Reads and, if needed, migrates the whole bundle on each call, then lets modeFor pick the
     * value for this key.
     */
    public static FontFamilyRef loadMode(Context context, Cancelable key) {
        return loadSettings(context).modeFor(key);
    }

    public static FloatOffset loadKeyboardType(Context context, Cancelable key) {
        return loadSettings(context).keyboardType;
    }

    /**
     * Normalizes before storing, so the two floats saved are the normalized pair.
     */
    public static void writeSize(Cancelable key, FloatOffset size) {
        FloatOffset normalized = size.normalized();
        ToggleStore.putFloat(widthKey(key), normalized.x);
        ToggleStore.putFloat(heightKey(key), normalized.y);
    }

    /**
     * Width falls back to 44.0 and height to 0.92 independently, and the pair is normalized again,
     * so a missing or hand-edited entry still yields a normalized size.
     */
    public static FloatOffset readDefaultSize(Cancelable key) {
        return new FloatOffset(
                ToggleStore.getFloat2(widthKey(key), 44.0F),
                ToggleStore.getFloat2(heightKey(key), 0.92F)
        ).normalized();
    }

    /**
     * The width key is built with KeyFormat like the other helpers, while the height key appends a
     * suffix after key.info through KeyAppender; both keep the 44.0 and 0.92 fallbacks of
     * readDefaultSize.
     */
    public static FloatOffset readSize(SharedPreferences preferences, Cancelable key) {
        float width = preferences.getFloat(KeyFormat.build(-3336034407840711406L,
                new StringBuilder().append(StringDecoder.decodeString(-3336034339121234670L)), key.info), 44.0F);
        StringBuilder heightKeyBuilder = new StringBuilder();
        KeyAppender.append(-3336034480855155438L, heightKeyBuilder, key.info);
        float height = preferences.getFloat(
                heightKeyBuilder.append(StringDecoder.decodeString(-3336034549574632174L)).toString(), 0.92F);
        return new FloatOffset(width, height).normalized();
    }

    /**
     * Prefers the JSON entry under dataKey; if it is absent or decoding throws anything, control
     * falls through to the separate payload, stamp and tag entries.
     */
    public static AssetKey loadEntry(Cancelable key) {
        String serialized = ToggleStore.getString(dataKey(key));
        if (serialized != null) {
            AssetKey decoded;
            try {
                decoded = ((AssetKey) json.decode((KSerializer) AssetKey.Companion.serializer(), serialized))
                        .normalized();
            } catch (Throwable e) {
                decoded = null;
            }
            if (decoded != null) {
                return decoded;
            }
        }

        String storedPayload = ToggleStore.getString(payloadKey(key));
        // A missing payload or tag takes a fixed decoded default, and a missing stamp reads as 0.
        String payload = storedPayload == null ? StringDecoder.decodeString(-3336033140825359086L) : storedPayload;
        // getLong2 takes the default first and the key second, the reverse of the other getters
        // here.
        long stamp = ToggleStore.getLong2(0L, stampKey(key));
        String storedTag = ToggleStore.getString(tagKey(key));
        String tag = storedTag == null ? StringDecoder.decodeString(-3336033188069999342L) : storedTag;
        AssetKey entry = new AssetKey(payload, tag, stamp).normalized();
        // Writes the rebuilt entry back in every form, so the next call is served from the JSON
        // entry.
        storeEntry(key, entry);
        return entry;
    }

    /**
     * Stores the JSON and the three separate fields from the same normalized entry, so both
     * layouts read by loadEntry agree.
     */
    public static void storeEntry(Cancelable key, AssetKey entry) {
        AssetKey normalized = entry.normalized();
        ToggleStore.putString(dataKey(key), json.encode((KSerializer) AssetKey.Companion.serializer(), normalized));
        ToggleStore.putString(payloadKey(key), normalized.payload);
        // putLong takes the value before the key, matching getLong2's order.
        ToggleStore.putLong(normalized.stamp, stampKey(key));
        ToggleStore.putString(tagKey(key), normalized.tag);
    }

    /**
     * Each branch reads its own version constant and the first whose stored int is high enough
     * wins; a missing version reads as 0 and ends in the per-key fallback.
     */
    public static StyledText loadSettings(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                StringDecoder.decodeString(-3336025860855792366L), Context.MODE_PRIVATE);
        // Version 6 or higher is the current layout and is returned without saving; its keys are
        // the ones saveSettings writes.
        if (preferences.getInt(StringDecoder.decodeString(-3336025946755138286L), 0) >= 6) {
            boolean singleLine = preferences.getBoolean(StringDecoder.decodeString(-3336026092784026350L), true);
            FontFamilyRef capitalization = ToggleStore.findByKey(
                    preferences.getString(StringDecoder.decodeString(-3336026204453176046L), null),
                    FontFamilyRef.onSecondary);
            boolean autoCorrect = preferences.getBoolean(StringDecoder.decodeString(-3336026303237423854L), true);
            boolean imeEnabled = preferences.getBoolean(StringDecoder.decodeString(-3336026466446181102L), true);
            FloatOffset keyboardType = new FloatOffset(
                    preferences.getFloat(StringDecoder.decodeString(-3336026612475069166L), 44.0F),
                    preferences.getFloat(StringDecoder.decodeString(-3336026724144218862L), 0.92F));
            String storedPayload = preferences.getString(StringDecoder.decodeString(-3336026827223433966L), null);
            String payload = storedPayload == null ? StringDecoder.decodeString(-3336026938892583662L) : storedPayload;
            long stamp = preferences.getLong(StringDecoder.decodeString(-3336026986137223918L), 0L);
            String storedTag = preferences.getString(StringDecoder.decodeString(-3336027123576177390L), null);
            String tag = storedTag == null ? StringDecoder.decodeString(-3336027252425196270L) : storedTag;
            return new StyledText(singleLine, capitalization, autoCorrect, imeEnabled, keyboardType,
                    new AssetKey(payload, tag, stamp)).withDefaults();
        }

        // Version 5 has no autoCorrect entry, so true is used; the result is then re-saved as
        // version 6.
        if (preferences.getInt(StringDecoder.decodeString(-3336027256720163566L), 0) >= 5) {
            boolean singleLine = preferences.getBoolean(StringDecoder.decodeString(-3336027402749051630L), true);
            FontFamilyRef capitalization = ToggleStore.findByKey(
                    preferences.getString(StringDecoder.decodeString(-3336027514418201326L), null),
                    FontFamilyRef.onSecondary);
            boolean imeEnabled = preferences.getBoolean(StringDecoder.decodeString(-3336027613202449134L), true);
            FloatOffset keyboardType = new FloatOffset(
                    preferences.getFloat(StringDecoder.decodeString(-3336027759231337198L), 44.0F),
                    preferences.getFloat(StringDecoder.decodeString(-3336027870900486894L), 0.92F));
            String storedPayload = preferences.getString(StringDecoder.decodeString(-3336027973979701998L), null);
            String payload = storedPayload == null ? StringDecoder.decodeString(-3336028085648851694L) : storedPayload;
            long stamp = preferences.getLong(StringDecoder.decodeString(-3336028132893491950L), 0L);
            String storedTag = preferences.getString(StringDecoder.decodeString(-3336028270332445422L), null);
            String tag = storedTag == null ? StringDecoder.decodeString(-3336028399181464302L) : storedTag;
            StyledText settings = new StyledText(singleLine, capitalization, true, imeEnabled, keyboardType,
                    new AssetKey(payload, tag, stamp)).withDefaults();
            saveSettings(context, settings);
            return settings;
        }

        // Versions 4 and 3 use the five-argument constructor, so no payload, stamp or tag is read;
        // both re-save as version 6.
        if (preferences.getInt(StringDecoder.decodeString(-3336028403476431598L), 0) >= 4) {
            boolean singleLine = preferences.getBoolean(StringDecoder.decodeString(-3336028549505319662L), true);
            FontFamilyRef capitalization = ToggleStore.findByKey(
                    preferences.getString(StringDecoder.decodeString(-3336028661174469358L), null),
                    FontFamilyRef.onSecondary);
            boolean autoCorrect = preferences.getBoolean(StringDecoder.decodeString(-3336028759958717166L), true);
            boolean imeEnabled = preferences.getBoolean(StringDecoder.decodeString(-3336028923167474414L), true);
            FloatOffset keyboardType = new FloatOffset(
                    preferences.getFloat(StringDecoder.decodeString(-3336029069196362478L), 44.0F),
                    preferences.getFloat(StringDecoder.decodeString(-3336029180865512174L), 0.92F));
            StyledText settings = new StyledText(singleLine, capitalization, autoCorrect, imeEnabled, keyboardType)
                    .withDefaults();
            saveSettings(context, settings);
            return settings;
        }

        if (preferences.getInt(StringDecoder.decodeString(-3336029283944727278L), 0) >= 3) {
            boolean singleLine = preferences.getBoolean(StringDecoder.decodeString(-3336029429973615342L), true);
            FontFamilyRef capitalization = ToggleStore.findByKey(
                    preferences.getString(StringDecoder.decodeString(-3336029541642765038L), null),
                    FontFamilyRef.onSecondary);
            boolean autoCorrect = preferences.getBoolean(StringDecoder.decodeString(-3336029640427012846L), true);
            boolean imeEnabled = preferences.getBoolean(StringDecoder.decodeString(-3336029803635770094L), true);
            FloatOffset keyboardType = new FloatOffset(
                    preferences.getFloat(StringDecoder.decodeString(-3336029949664658158L), 44.0F),
                    preferences.getFloat(StringDecoder.decodeString(-3336030061333807854L), 0.92F));
            StyledText settings = new StyledText(singleLine, capitalization, autoCorrect, imeEnabled, keyboardType)
                    .withDefaults();
            saveSettings(context, settings);
            return settings;
        }

        // No stored version: derive the settings from the older per-key entries.
        FontFamilyRef outputMode = readMode(preferences, Cancelable.sourceState);
        // Uses the same fallback chain as resolveMode, minus the override entry, on the given
        // preferences.
        FontFamilyRef importMode = readMode(preferences, Cancelable.isReadOnly);
        FontFamilyRef readerMode = FontFamilyRef.onSecondary;
        // readerMode stays onSecondary if either mode is onSecondary; otherwise it becomes
        // isVisible when at least one mode is isVisible. Example: sourceState off and isReadOnly
        // isVisible give isVisible; sourceState onSecondary gives onSecondary whatever isReadOnly
        // holds.
        if (outputMode != FontFamilyRef.onSecondary && importMode != FontFamilyRef.onSecondary) {
            if (outputMode == FontFamilyRef.isVisible || importMode == FontFamilyRef.isVisible) {
                readerMode = FontFamilyRef.isVisible;
            }
        }

        boolean outputOn = outputMode.isOn();
        boolean importOn = importMode.isOn();
        // The size comes from isReadOnly's entries when its mode is on, otherwise from
        // sourceState's.
        FloatOffset size = importMode.isOn()
                ? readSize(preferences, Cancelable.isReadOnly)
                : readSize(preferences, Cancelable.sourceState);
        // singleLine is forced true, and the two on-flags fill the autoCorrect and imeEnabled
        // positions of the constructor.
        StyledText settings = new StyledText(true, readerMode, outputOn, importOn, size).withDefaults();
        saveSettings(context, settings);
        return settings;
    }

    /**
     * Writes version 6 and every field of the normalized settings in one editor, using the exact
     * keys the version 6 branch of loadSettings reads. commit runs synchronously and returns false
     * when the write fails; that case goes to throwIllegalState.
     */
    public static void saveSettings(Context context, StyledText styledText) {
        StyledText normalized = styledText.withDefaults();

        if (!context.getSharedPreferences(StringDecoder.decodeString(-3336025860855792366L), Context.MODE_PRIVATE)
                .edit()
                .putInt(StringDecoder.decodeString(-3336025946755138286L), 6)
                .putBoolean(StringDecoder.decodeString(-3336026092784026350L), normalized.singleLine)
                .putString(StringDecoder.decodeString(-3336026204453176046L), normalized.capitalization.info)
                .putBoolean(StringDecoder.decodeString(-3336026303237423854L), normalized.autoCorrect)
                .putBoolean(StringDecoder.decodeString(-3336026466446181102L), normalized.imeEnabled)
                .putFloat(StringDecoder.decodeString(-3336026612475069166L), normalized.keyboardType.x)
                .putFloat(StringDecoder.decodeString(-3336026724144218862L), normalized.keyboardType.y)
                .putString(StringDecoder.decodeString(-3336026827223433966L), normalized.extras.payload)
                .putLong(StringDecoder.decodeString(-3336026986137223918L), normalized.extras.stamp)
                .putString(StringDecoder.decodeString(-3336027123576177390L), normalized.extras.tag)
                .commit()
        ) {
            Logger2.throwIllegalState(
                    StringDecoder.decodeString(-3336031581752230638L)
            );
        }
    }

    /**
     * Each key helper joins a decoded prefix, a second constant and key.info through
     * KeyFormat.build, so each Cancelable has its own entry per helper.
     */
    public static String primaryKey(Cancelable key) {
        return KeyFormat.build(-3336033785070453486L,
                new StringBuilder().append(StringDecoder.decodeString(-3336033750710715118L)), key.info);
    }

    public static String modeKey(Cancelable key) {
        return KeyFormat.build(-3336033484422742766L,
                new StringBuilder().append(StringDecoder.decodeString(-3336033450063004398L)), key.info);
    }

    public static String heightKey(Cancelable key) {
        return KeyFormat.build(-3336034820157571822L,
                new StringBuilder().append(StringDecoder.decodeString(-3336034785797833454L)), key.info);
    }

    public static String overrideKey(Cancelable key) {
        return KeyFormat.build(-3336033922509406958L,
                new StringBuilder().append(StringDecoder.decodeString(-3336033888149668590L)), key.info);
    }

    public static String payloadKey(Cancelable key) {
        return KeyFormat.build(-3336034983366329070L,
                new StringBuilder().append(StringDecoder.decodeString(-3336034949006590702L)), key.info);
    }

    public static String widthKey(Cancelable key) {
        return KeyFormat.build(-3336034648358879982L,
                new StringBuilder().append(StringDecoder.decodeString(-3336034613999141614L)), key.info);
    }

    public static String stampKey(Cancelable key) {
        return KeyFormat.build(-3336035155165020910L,
                new StringBuilder().append(StringDecoder.decodeString(-3336035120805282542L)), key.info);
    }

    public static String dataKey(Cancelable key) {
        return KeyFormat.build(-3336035541712077550L,
                new StringBuilder().append(StringDecoder.decodeString(-3336035507352339182L)), key.info);
    }

    public static String tagKey(Cancelable key) {
        return KeyFormat.build(-3336035352733516526L,
                new StringBuilder().append(StringDecoder.decodeString(-3336035318373778158L)), key.info);
    }

    /**
     * Returns onSecondary for every key; resolveMode and readMode use it as the final fallback and
     * as findByKey's default.
     */
    public static FontFamilyRef defaultMode(Cancelable key) {
        return FontFamilyRef.onSecondary;
    }

    public static String defaultKey(Cancelable key) {
        return KeyFormat.build(-3336034227452084974L,
                new StringBuilder().append(StringDecoder.decodeString(-3336034193092346606L)), key.info);
    }

    public static String auxiliaryKey(Cancelable key) {
        return KeyFormat.build(-3336034081423196910L,
                new StringBuilder().append(StringDecoder.decodeString(-3336034047063458542L)), key.info);
    }

    /**
     * Read only by readMode, whose boolean step uses this key where resolveMode uses modeKey.
     */
    public static String flagKey(Cancelable key) {
        return KeyFormat.build(-3336033389933462254L,
                new StringBuilder().append(StringDecoder.decodeString(-3336033321213985518L)), key.info);
    }
}
