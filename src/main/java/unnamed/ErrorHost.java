package unnamed;

/** Something that reports its errors (SuspendTaskRunner case 5). */
public final class ErrorHost {
    public final ErrorChannel reporter = new ErrorChannel();
}
