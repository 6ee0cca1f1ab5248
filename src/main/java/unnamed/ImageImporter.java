package unnamed;

/** The image import (SuspendTaskRunner case 9 copies the file). */
public final class ImageImporter {
    public static final ImageImporter INSTANCE = new ImageImporter();
}
