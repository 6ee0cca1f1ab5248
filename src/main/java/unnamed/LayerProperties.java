package unnamed;

public final class LayerProperties {
}
