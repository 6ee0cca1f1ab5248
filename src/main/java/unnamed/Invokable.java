package unnamed;

/** A one-argument function a spec or handler is invoked with (Transform's invoke). */
public interface Invokable extends Transform {
}
