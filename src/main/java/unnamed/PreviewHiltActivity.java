package unnamed;

/** The host activity previews are shown in (a plain component activity). */
public class PreviewHiltActivity extends BaseComponentActivity {
}
