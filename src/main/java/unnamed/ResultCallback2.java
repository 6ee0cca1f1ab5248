package unnamed;

/** Receives the result of an activity launched for a result (a picked Uri, a grant, a LaunchResult). */
public interface ResultCallback2 {
    void onResult(Object result);
}
