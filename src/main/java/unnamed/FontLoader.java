/*
 * Schedules font load tasks on a TaskQueue that each loader owns and exposes through getTaskQueue,
 * and registers itself with a ContentBlock when constructed. requestFont wraps the font name,
 * owning block and callback into a FontLoadTask inserted with argument 1, while enqueue builds its
 * task around the shared static dispatcher with a caller-chosen insert argument.
 */
package unnamed;

public final class FontLoader extends LoaderBase {

    public static final ThreadPolicy dispatcher = new ThreadPolicy(29);
    public final LoaderCallback callbacks;
    public final TaskQueue queue;
    public boolean started;

    public FontLoader(ContentBlock contentBlock) {
        super(0);
        this.callbacks = new LoaderCallback(this);
        this.queue = new TaskQueue(4);
        // Registration is the last step, so the block receives this loader with callbacks and
        // queue already assigned.
        contentBlock.register(this);
    }

    public static void requestFont(FontLoader loader, String name, ContentBlock owner, Action4 cb) {
        TaskQueue taskQueue = loader.queue;
        NameSupplier nameSupplier = new NameSupplier(0, name);
        RequestWrapper requestWrapper = new RequestWrapper(owner, 0);
        ErrorHandler errorHandler = new ErrorHandler(29);
        Action4 resultCallback = new Action4(-291643851, true, new ResultWrapper(cb, 0));
        taskQueue.insert(1, new FontLoadTask(nameSupplier, requestWrapper, errorHandler, resultCallback));
        loader.started = true;
    }

    @Override
    public final TaskQueue getTaskQueue() {
        return queue;
    }

    public final void enqueue(int i, ContentBlock contentBlock, ContentBlock node, Action4 cb) {
        queue.insert(i, new FontLoadTask(contentBlock, dispatcher, node, cb));
    }
}
