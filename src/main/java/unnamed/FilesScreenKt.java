package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;
import java.util.List;

/** The files screen of the reader (ContentRenderer kind 3). */
public final class FilesScreenKt {
    private FilesScreenKt() {
    }

    /**
     * The files on disk, one row each (name and size); a tap on a row hands its file to onImport
     * (the import), its icons to onShare and onExport. The add icon runs onOpen. While busy the
     * actions are off. onMessage is the screen's message setter.
     */
    public static void filesContent(Context context, List files, Action onOpen, Transform onShare, Transform onExport,
            boolean busy, Transform onImport, Transform onMessage, Composer composer, int changed) {
        composer.startRestartGroup(235127085);
        CardComposables.column(Modifiers.padding(Modifiers.fillMaxSize(Modifier.EMPTY, 1.0F), 16.0F),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    Composer inner = (Composer) c;
                    MenuEntries.addEntry(Icons.add(), null, onOpen, null, busy, ColorConstants.UNSPECIFIED, inner, 0, 0);
                    for (Object item : files) {
                        File file = (File) item;
                        inner.startMovableGroup(-1390796515, file.getPath());
                        Modifier row = Modifiers.clickable(Modifiers.fillMaxWidth(Modifier.EMPTY, 1.0F), !busy,
                                (Action) () -> onImport.invoke(file));
                        CardComposables.row(row, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c2, ch2) -> {
                            Composer rowComposer = (Composer) c2;
                            CardComposables.column(new LayoutWeight(1.0F, true),
                                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (c3, ch3) -> {
                                        CardComposables.text(file.getName(), Palettes.DEFAULT.titleColor, 16, null,
                                                (Composer) c3);
                                        CardComposables.text(Formatter.formatShortFileSize(context, file.length()),
                                                Palettes.DEFAULT.textColor, 13, null, (Composer) c3);
                                        return kotlin.Unit.INSTANCE;
                                    }, ColumnContentScope.INSTANCE, rowComposer);
                            MenuEntries.addEntry(Icons.arrowForward(), null, () -> onShare.invoke(file), null, busy,
                                    ColorConstants.UNSPECIFIED, rowComposer, 0, 0);
                            MenuEntries.addEntry(Icons.arrowDown(), null, () -> onExport.invoke(file), null, busy,
                                    ColorConstants.UNSPECIFIED, rowComposer, 0, 0);
                            return kotlin.Unit.INSTANCE;
                        }, inner);
                        inner.endMovableGroup();
                    }
                    return kotlin.Unit.INSTANCE;
                }, ColumnContentScope.INSTANCE, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SuspendFunction2() {
                @Override
                public Object invoke(Object c, Object ch) {
                    filesContent(context, files, onOpen, onShare, onExport, busy, onImport, onMessage, (Composer) c,
                            changed | 1);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
}
