/*
 * Abstract callback with two outcomes: resume, or resumeWithException with an error.
 */
package unnamed;

public abstract class ResumeCallback {
    public abstract void resumeWithException(Throwable error);

    public abstract void resume();
}
