package unnamed;

/** Work suspended until resume is called. */
public interface ResumableTask {
    void resume();
}
