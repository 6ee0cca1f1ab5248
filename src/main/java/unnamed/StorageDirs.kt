package unnamed

import java.nio.file.Path

// The app's own storage folders.
object StorageDirs {
    @JvmStatic
    fun root(): Path = AppInfo.getApplication().filesDir.toPath()

    @JvmStatic
    fun packs(): Path = root().resolve("packs")
}
