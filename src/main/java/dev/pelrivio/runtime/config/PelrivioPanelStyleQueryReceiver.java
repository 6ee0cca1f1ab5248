package dev.pelrivio.runtime.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ObjectUtils;
import unnamed.PanelIntents;
import unnamed.StyleQueryTask;
import unnamed.Validator;

public final class PelrivioPanelStyleQueryReceiver extends BroadcastReceiver {
    public static final int RESERVED;

    static {
        RESERVED = 0;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        if (!ObjectUtils.areEqual(intentAction, PanelIntents.ACTION_STYLE_QUERY)) {
            return;
        }
        String style = intent.getStringExtra(PanelIntents.EXTRA_STYLE);
        // A missing or invalid style drops the broadcast without starting any work.
        if (style == null) {
            return;
        }
        if (!Validator.isValid(style)) {
            return;
        }
        // goAsync keeps the broadcast alive past onReceive for the thread; it stays pending until
        // finish() is called on this result.
        final BroadcastReceiver.PendingResult pendingResult = goAsync();
        // 10 selects the style query variant of the shared task
        new Thread(new StyleQueryTask(context, style, pendingResult, 10)).start();
    }
}
