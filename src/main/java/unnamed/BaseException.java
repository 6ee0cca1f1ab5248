package unnamed;

public class BaseException {
}
