/*
 * Holds a singleton and static helpers that build SessionInfo records and failure results.
 */
package unnamed;

public final class ResultFactory {
    public static final ResultFactory INSTANCE;

    static {
        StringDecoder.decodeString(-3337024346262831854L);
        INSTANCE = new ResultFactory();
    }

    /**
     * Only timestamp goes to the null check. id and time pass into SessionInfo unchecked, along
     * with two decoded constant strings, two zero counts and false.
     */
    public static SessionInfo create(String id, String timestamp, String time) {
        SerialUtils.checkNotNullArgs(
                -3337023899586233070L, -3337023959715775214L,
                timestamp
        );
        StringDecoder.decodeString(-3337024011255382766L);
        return new SessionInfo(
                id,
                timestamp,
                StringDecoder.decodeString(-3337024054205055726L),
                time,
                StringDecoder.decodeString(-3337024165874205422L),
                0,
                0,
                false
        );
    }

    /** A failed result holding the error. */
    public static Object failure(Throwable error) {
        return new Failure(error);
    }
}
