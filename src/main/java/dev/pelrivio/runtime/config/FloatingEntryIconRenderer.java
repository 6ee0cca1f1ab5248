package dev.pelrivio.runtime.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import unnamed.IconCatalog;
import unnamed.ItemData;

/**
 * Renders a floating entry icon preset as a square bitmap: an APK image preset is its drawable
 * fitted into the square; a drawn preset is a disc in its colour with a microphone mark.
 */
public final class FloatingEntryIconRenderer {
    private FloatingEntryIconRenderer() {
    }

    /** The preset's icon at sizePx by sizePx (an unknown id gets the catalog's first preset); null if its image cannot be read. */
    public static Bitmap render(Context context, String presetId, int sizePx) {
        ItemData preset = IconCatalog.findEntry(presetId);
        if (preset == null || sizePx <= 0) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        if (preset.resId != null && preset.resId != 0) {
            Bitmap image = BitmapFactory.decodeResource(context.getResources(), preset.resId);
            if (image == null || image.getWidth() <= 0 || image.getHeight() <= 0) {
                return null;
            }
            float scale = Math.min(sizePx / (float) image.getWidth(), sizePx / (float) image.getHeight());
            float width = image.getWidth() * scale;
            float height = image.getHeight() * scale;
            RectF target = new RectF((sizePx - width) / 2.0F, (sizePx - height) / 2.0F, (sizePx + width) / 2.0F,
                    (sizePx + height) / 2.0F);
            canvas.drawBitmap(image, null, target, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            return out;
        }
        drawGlyph(canvas, sizePx, preset.color == 0 ? 0xFF2563EB : preset.color);
        return out;
    }

    static void drawGlyph(Canvas canvas, int size, int color) {
        Paint disc = new Paint(Paint.ANTI_ALIAS_FLAG);
        disc.setColor(color | 0xFF000000);
        canvas.drawCircle(size / 2.0F, size / 2.0F, size / 2.0F, disc);
        Paint mark = new Paint(Paint.ANTI_ALIAS_FLAG);
        mark.setColor(0xFFFFFFFF);
        float unit = size / 24.0F;
        // The capsule of the microphone.
        canvas.drawRoundRect(new RectF(9.5F * unit, 5.0F * unit, 14.5F * unit, 14.0F * unit), 2.5F * unit, 2.5F * unit, mark);
        // Its holder: an arc under the capsule, a stem and a base.
        Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        stroke.setColor(0xFFFFFFFF);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(1.5F * unit);
        canvas.drawArc(new RectF(7.0F * unit, 7.0F * unit, 17.0F * unit, 16.5F * unit), 0.0F, 180.0F, false, stroke);
        canvas.drawLine(12.0F * unit, 16.5F * unit, 12.0F * unit, 19.0F * unit, stroke);
        canvas.drawLine(9.0F * unit, 19.0F * unit, 15.0F * unit, 19.0F * unit, stroke);
    }
}
