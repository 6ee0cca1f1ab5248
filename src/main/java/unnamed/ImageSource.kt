package unnamed

import android.graphics.Bitmap

// The image drawn under sliced content.
class ImageSource(@JvmField val bitmap: Bitmap)
