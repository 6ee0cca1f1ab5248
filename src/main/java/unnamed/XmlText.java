package unnamed;

public final class XmlText {
}
