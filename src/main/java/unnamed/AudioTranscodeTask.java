package unnamed;

import java.nio.file.Path;
import java.util.concurrent.CancellationException;

/**
 * The job CacheManager.replaceJob starts for one scheduled download: it marks the entry running
 * (START), downloads the content through the manager's source to the path the options resolve,
 * records the progress (bytes so far, total) in the entry, and marks it done (END) or failed (TOP,
 * with the error text in language). The download's result is the job's result.
 */
public final class AudioTranscodeTask extends KindedNode {
    /** copy$default masks: keep everything but the state / but the progress / but state and text. */
    private static final int KEEP_ALL_BUT_STATE = 16 | 32 | 64 | 128 | 256;
    private static final int KEEP_ALL_BUT_PROGRESS = 8 | 64 | 128 | 256;
    private static final int KEEP_ALL_BUT_STATE_AND_TEXT = 16 | 32 | 64 | 256;

    public final CacheManager manager;
    public final String key;
    public final ResourceDescriptor descriptor;
    public int label;

    public AudioTranscodeTask(CacheManager manager, String key, ResourceDescriptor descriptor, Continuation3 completion) {
        super(2, completion);
        this.manager = manager;
        this.key = key;
        this.descriptor = descriptor;
    }

    @Override
    public Continuation3 create(Continuation3 completion, Object receiver) {
        return new AudioTranscodeTask(this.manager, this.key, this.descriptor, completion);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((AudioTranscodeTask) create((Continuation3) completion, receiver)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    private void mark(Defaults7 state, String text, int keep) {
        this.manager.updateEntry(this.key, new Transform() {
            @Override
            public Object invoke(Object spec) {
                return AnnotatedTextSpec.copy$default((AnnotatedTextSpec) spec, state, 0L, null, 0L, text, null, keep);
            }
        });
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            switch (this.label) {
                case 0: {
                    Results.throwOnFailure(result);
                    mark(Defaults7.START, null, KEEP_ALL_BUT_STATE);
                    Path destination = (Path) this.descriptor.options.resolver.invoke(this.descriptor.content);
                    CacheManager manager = this.manager;
                    String key = this.key;
                    ProgressListener progress = (downloaded, total) -> manager.updateEntry(key, new Transform() {
                        @Override
                        public Object invoke(Object spec) {
                            return AnnotatedTextSpec.copy$default((AnnotatedTextSpec) spec, null, downloaded, total, 0L,
                                    null, null, KEEP_ALL_BUT_PROGRESS);
                        }
                    });
                    this.label = 1;
                    Object outcome = manager.source.download(this.descriptor.content, destination, progress, this);
                    if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return outcome;
                    }
                    result = outcome;
                    break;
                }
                case 1:
                    Results.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable e) {
            mark(Defaults7.TOP, String.valueOf(e.getMessage()), KEEP_ALL_BUT_STATE_AND_TEXT);
            throw Continuation3.Companion.sneakyThrow(e);
        }
        mark(Defaults7.END, null, KEEP_ALL_BUT_STATE);
        return result;
    }
}
