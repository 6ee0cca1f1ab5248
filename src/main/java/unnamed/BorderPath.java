package unnamed;

public final class BorderPath {
}
