package unnamed

import java.io.File

// Uploads a file to a device by copying it straight into the device folder.
class DirectTransfer private constructor() {
    fun upload(device: Device, file: File, continuation: Any?): Any? =
        callSuspend(continuation) { DeviceManager.copyInto(device, file) }

    companion object {
        @JvmField
        val INSTANCE = DirectTransfer()
    }
}
