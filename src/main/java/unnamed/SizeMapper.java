package unnamed;

public final class SizeMapper {
}
