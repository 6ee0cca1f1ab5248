package unnamed;

import kotlin.jvm.functions.Function2;

/** The launched block of a bucket: runs the bucket's work. */
public final class Suspend2 implements Function2<Object, Object, Object> {
    public final Bucket bucket;
    public final Object completion;

    public Suspend2(Bucket bucket, Object completion) {
        this.bucket = bucket;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return bucket.run(continuation);
    }
}
