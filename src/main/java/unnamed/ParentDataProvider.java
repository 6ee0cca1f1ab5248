package unnamed;

public interface ParentDataProvider {
}
