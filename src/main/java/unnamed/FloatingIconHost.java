package unnamed;

/** A chat app the floating entry icon is shown in; each one acknowledges the icon it applied. */
public enum FloatingIconHost {
    WECHAT,
    QQ
}
