package dev.pelrivio.runtime.activity;

import android.os.Bundle;

import java.util.concurrent.CancellationException;

import unnamed.ActivityBridge;
import unnamed.BaseComponentActivity;
import unnamed.LaunchOptions;
import unnamed.PickRequest;
import unnamed.ResultLauncher;
import unnamed.TaskLambda;
import unnamed.UriPickCallback;

/**
 * A see-through activity that runs the system document picker for a pick waiting in
 * ActivityBridge (its intent names it) and hands the outcome back: a picked document goes to
 * UriPickCallback (read, then the pick is resumed and this finishes); no document, a picker that
 * cannot start, or leaving before an outcome ends the pick with a Failure.
 */
public final class TransparentActivity extends BaseComponentActivity {
    public static final ActivityBridge bridge = ActivityBridge.INSTANCE;
    public PickRequest request;
    public ResultLauncher picker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.request = ActivityBridge.requestOf(getIntent());
        if (this.request == null) {
            finish();
            return;
        }
        this.picker = registerForResult(new UriPickCallback(this, this.request.pending, this.request.continuation, this,
                getApplicationContext()), new LaunchOptions(0));
        // After a configuration change the picker is already showing; its answer still comes here.
        if (savedInstanceState == null) {
            try {
                this.picker.launch(null);
            } catch (RuntimeException e) {
                new TaskLambda(13, this.request.pending, this.request.continuation).invoke(e);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        PickRequest current = this.request;
        if (current != null && isFinishing()) {
            ActivityBridge.release(current);
            new TaskLambda(13, current.pending, current.continuation)
                    .invoke(new CancellationException("The picker was closed"));
        }
        super.onDestroy();
    }
}
