package unnamed

/** A one-colour fill. */
fun SolidColor(color: Long): SolidBrush = SolidBrush(color)

/** A colour from its 0xAARRGGBB value, packed as the code's colours are. */
fun buildersToColor(argb: Long): Long = ColorConstants.ofArgb(argb.toInt())
