/*
 * Writes a batch of shell input sources to a process's stdin and collects stdout and stderr on
 * background tasks. The outcome is handed to a callback as a TaskQueue. start stores the callback
 * and executor, then queues this message to the current StreamReader or onto
 * StreamReader.pathState. runTasks runs the pending initializer once. exec writes every task
 * followed by END_COMMAND, waits for both collectors, then delivers the result directly or through
 * the executor.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public final class ShellJob implements StreamMessage {
    public static final ArrayList EMPTY_LIST = new ArrayList(0);
    public static final byte[] END_COMMAND;
    public static final String MARKER;
    public Executor executor;
    public Runnable initializer;
    public ResultCallback callback;

    public final ArrayList tasks = new ArrayList();

    public final List emptyOrTasks = EMPTY_LIST;

    public final ArrayList stdoutTasks = (ArrayList) emptyOrTasks;

    static {
        String uuid = UUID.randomUUID().toString();
        MARKER = uuid;
        // The trailing command saves the last exit status and echoes the random marker to stdout
        // and to stderr. It then prints the saved status, so each stream gets a line ending this
        // batch's output.
        byte[] bytes = String.format("__RET=$?;echo %1$s;echo %1$s >&2;echo $__RET;unset __RET\n", uuid).getBytes(StandardCharsets.UTF_8);
        END_COMMAND = bytes;
    }

    @Override // unnamed.StreamMessage
    public final void exec(OutputStream stdin, InputStream stdout, InputStream stderr) {
        ArrayList tasks = this.tasks;
        List emptyOrTasks = this.emptyOrTasks;
        List stdoutTasks = EMPTY_LIST;
        // A list field still pointing at the shared EMPTY_LIST means no list was supplied. Stdout
        // then goes to a fresh list only when a callback exists, and nowhere otherwise; stderr
        // goes nowhere.
        boolean nullOnly = emptyOrTasks == stdoutTasks;
        List stdoutTasks2 = this.stdoutTasks;
        boolean closeOnly = stdoutTasks2 == stdoutTasks;
        List stdoutList = nullOnly ? this.callback != null ? new ArrayList() : null : emptyOrTasks;
        List stderrList = closeOnly ? null : stdoutTasks2;
        // When both streams target the same list, two collector tasks write into it at once. It is
        // therefore wrapped in a synchronized list unless it already is one. The wrapper's class
        // is computed once and cached for that test.
        if (stdoutList != null && stdoutList == stderrList) {
            if (ConfigResolver.synchronizedCollectionClass == null) {
                ConfigResolver.synchronizedCollectionClass = Collections.synchronizedCollection(Collections.EMPTY_LIST).getClass();
            }
            if (!ConfigResolver.synchronizedCollectionClass.isInstance(stdoutList)) {
                List synchronizedList = Collections.synchronizedList(stdoutList);
                stdoutList = synchronizedList;
                stderrList = synchronizedList;
            }
        }

        FutureTask futureTask = new FutureTask(new StreamCollector(stdout, stdoutList, 1));

        FutureTask stderrTask = new FutureTask(new StreamCollector(stderr, stderrList, 0));
        StreamReader.pathState.execute(futureTask);
        StreamReader.pathState.execute(stderrTask);

        TaskQueue TaskQueue = new TaskQueue(7);

        try {
            Iterator listIterator = tasks.iterator();
            while (listIterator.hasNext()) {
                InputSource t = (InputSource) listIterator.next();
                t.writeTo(stdin);
            }
            stdin.write(END_COMMAND);
            stdin.flush();

            // Blocks until the stdout collector ends and takes its Integer result as the exit
            // code. It then waits for stderr as well, so both lists are complete before the result
            // is filled.
            int exitCode = (Integer) futureTask.get();
            stderrTask.get();

            TaskQueue.exitCode = exitCode;
            TaskQueue.output = stdoutList;
            TaskQueue.errors = closeOnly ? null : stdoutTasks2;
        } catch (IOException | InterruptedException | ExecutionException e) {
            // A write failure, an interruption or a collector error is only logged. The result is
            // still delivered, holding just the values set at construction.
            Log.d("LIBSU", "", e);
        }

        Iterator listIterator2 = tasks.iterator();
        while (listIterator2.hasNext()) {
            InputSource next2 = (InputSource) listIterator2.next();
            next2.getClass();
        }
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            Executor executor = this.executor;
            // With no executor the callback runs on the calling thread; otherwise DispatchTask3
            // carries this job and the result to the executor.
            if (executor == null) {
                resultCallback.onResult(TaskQueue);
            } else {
                executor.execute(new DispatchTask3(6, this, TaskQueue));
            }
        }
    }

    public final void start(ResultCallback callback) {
        CallbackExecutor callbackExecutor = DefaultExecutors.callbackExecutor;
        // The initializer is stored before the message is queued, so a runTasks call that finds it
        // runs it instead of reporting an empty result.
        this.initializer = new ShellJobStep(this, 1);
        this.executor = callbackExecutor;
        this.callback = callback;
        EventSender sender = new EventSender(5, this);
        StreamReader streamReader = RuntimeEnvironment.currentReader();
        if (streamReader != null) {
            sender.sendTo(streamReader);
        } else {
            StreamReader.pathState.execute(new DispatchRunnable(9, sender));
        }
    }

    @Override // unnamed.StreamMessage
    public final void runTasks() {
        TaskQueue result;
        Runnable pending = this.initializer;
        if (pending != null) {
            // The initializer is cleared before it runs, so it runs at most once. Later calls send
            // a fresh TaskQueue(7) to the callback through the same executor rule as exec.
            this.initializer = null;
            pending.run();
        } else {
            Iterator iterator = this.tasks.iterator();

            while (iterator.hasNext()) {
                InputSource source = (InputSource) iterator.next();
                source.getClass();
            }

            result = new TaskQueue(7);
            ResultCallback resultCallback = this.callback;
            if (resultCallback != null) {
                Executor resultExecutor = this.executor;
                if (resultExecutor == null) {
                    resultCallback.onResult(result);
                } else {
                    resultExecutor.execute(new DispatchTask3(6, this, result));
                }
            }

        }
    }
}
