package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.Set;

/** Restarts CrashReportKt.ShareReport with the same arguments. */
public final class ShareReportRecompose implements SuspendFunction2 {
    public final Context context;
    public final View composeView;
    public final List entries;
    public final List itemMap;
    public final Set expandedGroups;
    public final TaskScope scope;
    public final Action onToast;
    public final int changed;

    public ShareReportRecompose(Context context, View composeView, List entries, List itemMap, Set expandedGroups,
            TaskScope scope, Action onToast, int changed, int unused) {
        this.context = context;
        this.composeView = composeView;
        this.entries = entries;
        this.itemMap = itemMap;
        this.expandedGroups = expandedGroups;
        this.scope = scope;
        this.onToast = onToast;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CrashReportKt.ShareReport(context, composeView, entries, itemMap, expandedGroups, scope, onToast,
                (Composer) composer, BitMaskUtil.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
