/*
 * Runs the task on the calling thread, then posts a Message2 of kind 4 carrying the state and the
 * task's result to the handler.
 */
package unnamed;

import android.os.Handler;

public final class AsyncResultPoster implements Runnable {

    public ResultCallable task;
    public MutableRef state;
    public Handler handler;

    @Override
    public final void run() {
        Object result = null;
        // Any exception leaves result null, so the handler still gets a message.
        try {
            result = task.call();
        } catch (Exception ignored) {
            // a failed task posts a null result
        }
        MutableRef state = this.state;
        handler.post(new Message2(4, state, result));
    }
}
