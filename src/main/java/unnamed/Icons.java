package unnamed;

/** Small 24 by 24 icons drawn from straight-line paths, each built once. */
public final class Icons {
    private static ListStyle close;
    private static ListStyle delete;

    private Icons() {
    }

    static ListStyle build(String name, float[][] shapes) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        PathBuilder path = new PathBuilder();
        for (float[] shape : shapes) {
            path.moveTo(shape[0], shape[1]);
            for (int i = 2; i + 1 < shape.length; i += 2) {
                path.lineTo(shape[i], shape[i + 1]);
            }
            path.close();
        }
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidBrush(ColorConstants.BLACK));
        return builder.build();
    }

    /** A cross. */
    public static ListStyle close() {
        if (close == null) {
            close = build("close", new float[][] {{19f, 6.41f, 17.59f, 5f, 12f, 10.59f, 6.41f, 5f, 5f, 6.41f, 10.59f, 12f,
                    5f, 17.59f, 6.41f, 19f, 12f, 13.41f, 17.59f, 19f, 19f, 17.59f, 13.41f, 12f}});
        }
        return close;
    }

    /** A bin. */
    public static ListStyle delete() {
        if (delete == null) {
            delete = build("delete", new float[][] {{6f, 19f, 6f, 7f, 18f, 7f, 18f, 19f},
                    {19f, 4f, 15.5f, 4f, 14.5f, 3f, 9.5f, 3f, 8.5f, 4f, 5f, 4f, 5f, 6f, 19f, 6f}});
        }
        return delete;
    }
}
