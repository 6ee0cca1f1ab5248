package unnamed

import android.graphics.Picture

// A recorded layer of content, replayed by LayerSupport.drawLayer.
class DrawLayer {
    @JvmField
    var picture: Picture? = null
}
