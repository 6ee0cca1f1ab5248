package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * The share screen of the hook self-test: the install source, the items and the export name, and
 * a button that shares the report as text (the system share sheet). Each shared text is kept under
 * its export name, the share count goes up and onToast tells the user.
 */
public final class ShareReportContent implements TriFunction {
    public final List entries;
    public final String installerLabel;
    public final MutableState primaryField;
    public final MutableState quaternaryField;
    public final MutableState secondaryField;
    public final MutableState tertiaryField;
    public final IntState snapshotTrigger;
    public final Context context;
    public final MutableState exportFileName;
    public final Action onToast;
    public final TaskScope scope;
    public final List itemMap;
    public final Set expandedGroups;
    public final LinkedHashMap draftStorage;

    public ShareReportContent(List entries, String installerLabel, MutableState primaryField,
            MutableState quaternaryField, MutableState secondaryField, MutableState tertiaryField,
            IntState snapshotTrigger, Context context, MutableState exportFileName, Action onToast, TaskScope scope,
            List itemMap, Set expandedGroups, LinkedHashMap draftStorage) {
        this.entries = entries;
        this.installerLabel = installerLabel;
        this.primaryField = primaryField;
        this.quaternaryField = quaternaryField;
        this.secondaryField = secondaryField;
        this.tertiaryField = tertiaryField;
        this.snapshotTrigger = snapshotTrigger;
        this.context = context;
        this.exportFileName = exportFileName;
        this.onToast = onToast;
        this.scope = scope;
        this.itemMap = itemMap;
        this.expandedGroups = expandedGroups;
        this.draftStorage = draftStorage;
    }

    /** The shared text: install source, each item's label and search, the results and notes. */
    public String reportText() {
        StringBuilder text = new StringBuilder(installerLabel).append('\n');
        for (Object entry : entries) {
            HookItem item = (HookItem) entry;
            text.append(item.getLabel());
            if (item instanceof DexKitHook) {
                text.append(": ").append(((DexKitHook) item).getParameterSummary());
            }
            text.append('\n');
        }
        for (Object result : itemMap) {
            text.append(result).append('\n');
        }
        if (!expandedGroups.isEmpty()) {
            text.append(expandedGroups).append('\n');
        }
        if (primaryField.getValue() != DefaultSelection.INSTANCE) {
            text.append(primaryField.getValue()).append('\n');
        }
        for (MutableState field : new MutableState[]{secondaryField, tertiaryField, quaternaryField}) {
            if (!StringUtils.isBlank((String) field.getValue())) {
                text.append(field.getValue()).append('\n');
            }
        }
        return text.toString();
    }

    public Object share() {
        String name = (String) exportFileName.getValue();
        String text = reportText();
        draftStorage.put(name, text);
        snapshotTrigger.setIntValue(snapshotTrigger.getIntValue() + 1);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, name).putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(send, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        onToast.invoke();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ScanUi.column(245274420, null, c -> {
            CrashReportKt.SectionHeader(installerLabel, ThemeHolder.INSTANCE.iconColor, c, 0);
            CrashReportKt.ReportList(entries, c, 0);
            ScanUi.secondary((String) exportFileName.getValue(), c);
            ScanUi.button(245274421, "Share", true, this::share, c);
            return kotlin.Unit.INSTANCE;
        }, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
