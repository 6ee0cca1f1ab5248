/*
 * Collects paired int samples: each addSample call appends a to bufferA and to the SampleWindow,
 * then b to bufferB, so both buffers grow by one value per call. The constructor sizes bufferA and
 * the window from sizeA and picks the window settings by mode.
 */
package unnamed;

public final class DualBuffer {

    public final GrowableIntArray bufferA;
    public final GrowableIntArray bufferB;
    public final SampleWindow window;
    public boolean ready;
    public Object cached;
    public final int mode;

    public DualBuffer(int sizeA, int sizeB, int mode) {
        this.mode = mode;
        // Only mode 1 gets the (30, 100) window settings; every other mode, including 0, gets (90,
        // 200).
        if (mode == 1) {
            this.bufferA = new GrowableIntArray(sizeA);
            this.bufferB = new GrowableIntArray(sizeB);
            this.window = new SampleWindow(sizeA, 30, 100);
        } else {
            this.bufferA = new GrowableIntArray(sizeA);
            this.bufferB = new GrowableIntArray(sizeB);
            this.window = new SampleWindow(sizeA, 90, 200);
        }
    }

    public final void addSample(int a, int b) {
        // This branch tests mode 0, not 1 as the constructor does. The two branches differ only in
        // the message text and make the same three appends in the same order.
        if (this.mode == 0) {
            String message = "Index should be non-negative";
            if (!(a >= 0.0F)) {
                Checks.require(message);
            }
            this.bufferA.add(a);
            this.window.record(a);
            this.bufferB.add(b);
        } else {
            String message = "Index should be non-negative (" + a + ")";
            if (!(a >= 0.0F)) {
                Checks.require(message);
            }
            this.bufferA.add(a);
            this.window.record(a);
            this.bufferB.add(b);
        }
    }
}
