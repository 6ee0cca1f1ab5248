/*
 * Ten icons, each returned by a getter that builds its vector on the first call and keeps it in a
 * static field for later calls. build turns arrays of coordinates into one black-filled path on a
 * 24 by 24 viewport, so the icons share size and fill and differ only in outline.
 */
package unnamed;

/** Small 24 by 24 icons drawn from straight-line paths, each built once. */
public final class Icons {
    private static ListStyle close;
    private static ListStyle delete;
    private static ListStyle add;
    private static ListStyle check;
    private static ListStyle refresh;
    private static ListStyle arrowBack;
    private static ListStyle arrowForward;
    private static ListStyle arrowUp;
    private static ListStyle arrowDown;
    private static ListStyle more;

    private Icons() {
    }

    /**
     * Each float[] is one closed outline, read as x,y pairs. The first pair starts it, each later
     * pair draws a straight line to that point, and close joins back to the start. All outlines go
     * into one path.
     */
    static ListStyle build(String name, float[][] shapes) {
        // The mask 224 has bit 32 set, so ImageVectorBuilder replaces the 0L tint with
        // ColorConstants.UNSPECIFIED and the icon is left untinted.
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        PathBuilder path = new PathBuilder();
        for (float[] shape : shapes) {
            path.moveTo(shape[0], shape[1]);
            // The i + 1 bound stops before a lone trailing number, so an array of odd length drops
            // its last value instead of reading past its end.
            for (int i = 2; i + 1 < shape.length; i += 2) {
                path.lineTo(shape[i], shape[i + 1]);
            }
            path.close();
        }
        // Each call makes its own builder, which matters because a builder throws on a second
        // build.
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
            // Two outlines. {6,19, 6,7, 18,7, 18,19} traces a rectangle: from (6,19) up to (6,7),
            // across to (18,7) and down to (18,19) before closing. The second outline, spanning y
            // 3 to 6, sits above it.
            delete = build("delete", new float[][] {{6f, 19f, 6f, 7f, 18f, 7f, 18f, 19f},
                    {19f, 4f, 15.5f, 4f, 14.5f, 3f, 9.5f, 3f, 8.5f, 4f, 5f, 4f, 5f, 6f, 19f, 6f}});
        }
        return delete;
    }

    /** A plus sign. */
    public static ListStyle add() {
        if (add == null) {
            add = build("add", new float[][] {{19f, 13f, 13f, 13f, 13f, 19f, 11f, 19f, 11f, 13f, 5f, 13f, 5f, 11f, 11f, 11f,
                    11f, 5f, 13f, 5f, 13f, 11f, 19f, 11f}});
        }
        return add;
    }

    /** A tick. */
    public static ListStyle check() {
        if (check == null) {
            check = build("check", new float[][] {{9f, 16.17f, 4.83f, 12f, 3.41f, 13.41f, 9f, 19f, 21f, 7f, 19.59f, 5.59f}});
        }
        return check;
    }

    /** A turning arrow (restore). */
    public static ListStyle refresh() {
        if (refresh == null) {
            refresh = build("refresh", new float[][] {{12f, 5f, 12f, 1f, 7f, 6f, 12f, 11f, 12f, 7f, 16f, 7f, 19f, 10f, 19f, 14f,
                    16f, 17f, 8f, 17f, 5f, 14f, 5f, 12f, 3f, 12f, 3f, 15f, 7f, 19f, 17f, 19f, 21f, 15f, 21f, 9f, 17f, 5f}});
        }
        return refresh;
    }

    /** An arrow pointing back (left). */
    public static ListStyle arrowBack() {
        if (arrowBack == null) {
            arrowBack = build("arrowBack", new float[][] {{20f, 11f, 7.83f, 11f, 13.42f, 5.41f, 12f, 4f, 4f, 12f, 12f, 20f,
                    13.41f, 18.59f, 7.83f, 13f, 20f, 13f}});
        }
        return arrowBack;
    }

    /** An arrow pointing forward (right). */
    public static ListStyle arrowForward() {
        if (arrowForward == null) {
            arrowForward = build("arrowForward", new float[][] {{4f, 11f, 16.17f, 11f, 10.58f, 5.41f, 12f, 4f, 20f, 12f, 12f, 20f,
                    10.59f, 18.59f, 16.17f, 13f, 4f, 13f}});
        }
        return arrowForward;
    }

    /** A chevron pointing up. */
    public static ListStyle arrowUp() {
        if (arrowUp == null) {
            arrowUp = build("arrowUp", new float[][] {{12f, 8f, 18f, 14f, 16.59f, 15.41f, 12f, 10.83f, 7.41f, 15.41f, 6f, 14f}});
        }
        return arrowUp;
    }

    /** A chevron pointing down. */
    public static ListStyle arrowDown() {
        if (arrowDown == null) {
            arrowDown = build("arrowDown", new float[][] {{12f, 16f, 6f, 10f, 7.41f, 8.59f, 12f, 13.17f, 16.59f, 8.59f, 18f, 10f}});
        }
        return arrowDown;
    }

    /** Three dots in a column (more actions). */
    public static ListStyle more() {
        if (more == null) {
            // Three separate outlines, each a 2 by 2 square between x 11 and 13, at y 4 to 6, 11
            // to 13 and 18 to 20.
            more = build("more", new float[][] {{11f, 4f, 13f, 4f, 13f, 6f, 11f, 6f}, {11f, 11f, 13f, 11f, 13f, 13f, 11f, 13f},
                    {11f, 18f, 13f, 18f, 13f, 20f, 11f, 20f}});
        }
        return more;
    }
}
