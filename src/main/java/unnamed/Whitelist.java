package unnamed;

import java.util.Set;

/**
 * The image types the received-message menu saves into the image cache: the four types it names
 * a file's extension by, through the same hidden-string calls (VoiceMenuHooks.onMenuItemSelected).
 */
public final class Whitelist {
    public static final Set<String> mimeTypes = Set.of(
            StringDecoder.decodeString(-3335235466614244078L),
            StringDecoder.decodeString(-3335235372124963566L),
            StringDecoder.decodeString(-3335235329175290606L),
            StringDecoder.decodeString(-3335235419369603822L));

    private Whitelist() {
    }
}
