/*
 * Implements Transform as a function object whose behaviour is fixed by the index given to the
 * constructor. On each call, transform casts the argument to the type that branch expects and then
 * either returns a derived value or mutates the argument and returns Unit.INSTANCE. The branches
 * do several jobs: they read fields from accounts, cache keys and fling holders, format byte
 * values through SerialUtils.formatArgs, check a string's length and characters, and turn an
 * epoch-millisecond instant into minutes past local midnight. Others build a colon-separated cache
 * key or set boolean fields on a JsonConfig. An argument of the wrong type fails at the cast with
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import dev.pelrivio.announcement.AnnouncementTtsForegroundService;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public final class CaseDispatcher implements Transform {

    /**
     * Selects the branch in transform and is never range-checked, so any value outside 0 to 28,
     * negatives included, falls to the default branch.
     */
    public final int caseIndex;

    public CaseDispatcher(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object transform(Object arg) {
        int c = caseIndex;
        // Returned by the branches that only mutate their argument, so callers of those branches
        // get Unit.INSTANCE rather than null.
        Unit u = Unit.INSTANCE;
        switch (c) {
            case 0:
                // A non-Visitor2 argument fails here with ClassCastException, while null passes
                // the cast and the branch still returns Unit.
                Visitor2 visitor = (Visitor2) arg;
                Modifier style = ScrollbarStyles.vertical;
                return u;
            case 1:
                Account account = (Account) arg;
                ComposeHelpers.decodeString(-3335312647176553198L);
                // Calling getClass makes a null account fail with NullPointerException before
                // token is read, and the later branches use the same guard.
                account.getClass();
                return account.token;
            case 2:
                Byte boxedByte = (Byte) arg;
                boxedByte.byteValue();
                // The boxed byte is passed unmasked, so a negative byte such as -1 stays -1,
                // unlike the branches that mask with 255.
                return SerialUtils.formatArgs(new Object[]{boxedByte}, 1,
                        ComposeHelpers.decodeString(-3335310203340161774L), -3335310224814998254L);
            case 3:
                String wrapped = (String) arg;
                ComposeHelpers.decodeString(-3335581018208043758L);
                wrapped.getClass();
                return StringUtils.normalize(wrapped).toString();
            case 4:
                String value = (String) arg;
                ComposeHelpers.decodeString(-3335581031092945646L);
                value.getClass();
                // Only lengths 1 to 256 inclusive pass, so an empty string and a 257-character
                // string both return false before any character is examined.
                if (value.length() < 1 || value.length() >= 257) {
                    return false;
                }
                for (int i = 0; i < value.length(); i++) {
                    char c2 = value.charAt(i);
                    if (BuiltinSerializers.isReservedChar(c2)) return false;
                    // Characters below the space, such as tab (9) or newline (10), are rejected,
                    // so "a\tb" returns false.
                    if (c2 < ' ') return false;
                }
                // Reached only when every character passed both checks, and the result is
                // autoboxed to Boolean.
                return true;
            case 5:
                JsonConfig flagHolder = (JsonConfig) arg;
                ComposeHelpers.decodeString(-3335584767714493166L);
                flagHolder.getClass();
                // Mutates the caller's JsonConfig in place; this branch sets firstFlag and
                // secondFlag, whereas branch 6 sets secondFlag and thirdFlag.
                flagHolder.firstFlag = true;
                flagHolder.secondFlag = true;
                return u;
            case 6:
                JsonConfig flagHolder2 = (JsonConfig) arg;
                ComposeHelpers.decodeString(-3336313464750834414L);
                flagHolder2.getClass();
                flagHolder2.secondFlag = true;
                flagHolder2.thirdFlag = true;
                return u;
            case 7:
                Byte boxedByte2 = (Byte) arg;
                boxedByte2.byteValue();
                return SerialUtils.formatArgs(new Object[]{boxedByte2}, 1,
                        ComposeHelpers.decodeString(-3336313391736390382L), -3336313413211226862L);
            case 8:
                StyleHolder header = ( StyleHolder) arg;
                // Returns true for anything that is not a ParagraphStyle, null included, because
                // the cast accepts null and instanceof yields false for it.
                return ! (header instanceof ParagraphStyle);
            case 9:
                JsonConfig flagHolder3 = (JsonConfig) arg;
                ComposeHelpers.decodeString(-3336894642545459950L);
                flagHolder3.getClass();
                flagHolder3.secondFlag = true;
                flagHolder3.firstFlag = true;
                return u;
            case 10:
                String argString = (String) arg;
                ComposeHelpers.decodeString(-3336901789371040494L);
                argString.getClass();
                // Creates a new AtomicLong starting at zero on every call, and the string's
                // content is not used beyond the null check.
                return new AtomicLong();
            case 11:
                // Minutes since midnight in the system time zone.
                ZonedDateTime time = Instant.ofEpochMilli((Long) arg).atZone(ZoneId.systemDefault());
                // A local time of 13:45 gives 13 * 60 + 45 = 825, and results range from 0 to
                // 1439.
                return time.getHour() * 60 + time.getMinute();
            case 12:
                JsonConfig flagHolder4 = (JsonConfig) arg;
                ComposeHelpers.decodeString(-3336910190327071470L);
                flagHolder4.getClass();
                flagHolder4.secondFlag = true;
                flagHolder4.firstFlag = true;
                return u;
            case 13:
                byte byteValue = (Byte) arg;
                // Masking with 255 maps the signed byte into 0 to 255, so (byte) -1 is formatted
                // as 255 while (byte) 16 stays 16.
                return SerialUtils.formatArgs(new Object[]{byteValue & 255}, 1,
                        ComposeHelpers.decodeString(-3336912062932812526L), -3336912084407649006L);
            case 14:
                JsonConfig flagHolder5 = (JsonConfig) arg;
                ComposeHelpers.decodeString(-3336921357242041070L);
                flagHolder5.getClass();
                flagHolder5.secondFlag = true;
                flagHolder5.firstFlag = true;
                return u;
            case 15:
                JsonConfig flagHolder6 = (JsonConfig) arg;
                ComposeHelpers.decodeString(-3336924153265750766L);
                flagHolder6.getClass();
                flagHolder6.secondFlag = true;
                flagHolder6.firstFlag = true;
                return u;
            case 16:
                FlingHolder flingHolder = (FlingHolder) arg;
                ComposeHelpers.decodeString(-3336924913474962158L);
                flingHolder.getClass();
                return flingHolder.behavior.getDefaultFling();
            case 17:
                byte byteValue2 = (Byte) arg;
                return SerialUtils.formatArgs(new Object[]{byteValue2 & 255}, 1,
                        ComposeHelpers.decodeString(-3336925768173454062L), -3336925789648290542L);
            case 18:
                JsonConfig flagHolder7 = (JsonConfig) arg;
                ComposeHelpers.decodeString(-3336926713066259182L);
                flagHolder7.getClass();
                flagHolder7.secondFlag = true;
                flagHolder7.firstFlag = true;
                return u;
            case 19:
                JsonConfig flagHolder8 = (JsonConfig) arg;
                ComposeHelpers.decodeString(-3336927301476778734L);
                flagHolder8.getClass();
                flagHolder8.secondFlag = true;
                flagHolder8.firstFlag = true;
                return u;
            case 20:
                CacheKey5 cacheKey = (CacheKey5) arg;
                ComposeHelpers.decodeString(-3336930131860226798L);
                cacheKey.getClass();
                return cacheKey.type.info;
            case 21:
                CacheKey5 key = (CacheKey5) arg;
                ComposeHelpers.decodeString(-3336930144745128686L);
                key.getClass();
                // Returns the scope's name unchanged, whereas branch 28 lowercases the same value.
                return key.scope.name();
            case 22:
                CacheKey5 key2 = (CacheKey5) arg;
                ComposeHelpers.decodeString(-3336930157630030574L);
                key2.getClass();
                return key2.name;
            case 23:
                ClassReference3 reference = (ClassReference3) arg;
                ComposeHelpers.decodeString(-3336932129020019438L);
                reference.getClass();
                return ClassReference3.copy$default(reference, null, null, 0L, 0, ClassVisibility.PUBLIC, 1023);
            case 24:
                JsonConfig flagHolder9 = (JsonConfig) arg;
                ComposeHelpers.decodeString(-3336935517749215982L);
                flagHolder9.getClass();
                flagHolder9.secondFlag = true;
                flagHolder9.firstFlag = true;
                return u;
            case 25:
                String input = (String) arg;
                ComposeHelpers.decodeString(-3336935848461697774L);
                input.getClass();
                // Returns a fresh Object on each call, so no two results are the same instance.
                return new Object();
            case 26:
                byte byteValue3 = (Byte) arg;
                return SerialUtils.formatArgs(new Object[]{byteValue3 & 255}, 1,
                        ComposeHelpers.decodeString(-3336940770494218990L), -3336940791969055470L);
            case 27:
                JsonConfig flagHolder10 = (JsonConfig) arg;
                int serviceFlags = AnnouncementTtsForegroundService.serviceFlags;
                ComposeHelpers.decodeString(-3336951671121216238L);
                flagHolder10.getClass();
                flagHolder10.secondFlag = true;
                flagHolder10.firstFlag = true;
                return u;
            case 28:
                CacheKey5 key3 = (CacheKey5) arg;
                int serviceFlags2 = AnnouncementTtsForegroundService.serviceFlags;
                ComposeHelpers.decodeString(-3336952122092782318L);
                key3.getClass();
                String info = key3.type.info;
                String scope = key3.scope.name().toLowerCase(Locale.ROOT);
                ComposeHelpers.decodeString(-3336952156452520686L);
                scope.getClass();
                String mode = key3.mode.name().toLowerCase(Locale.ROOT);
                ComposeHelpers.decodeString(-3336952229466964718L);
                mode.getClass();
                // For info "x", scope and mode constants A and B, and endTime 42, the result is
                // "x:a:b:42".
                return info + ":" + scope + ":" + mode + ":" + key3.endTime;
            default:
                // Every index not handled above lands here and expects a Byte, and like branch 13
                // it formats the byte masked to 0 to 255.
                byte byteValue4 = (Byte) arg;
                int serviceFlags3 = AnnouncementTtsForegroundService.serviceFlags;
                return SerialUtils.formatArgs(new Object[]{byteValue4 & 255}, 1,
                        ComposeHelpers.decodeString(-3336952302481408750L), -3336952323956245230L);
        }
    }
}
