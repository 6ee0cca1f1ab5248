package unnamed

import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.ParcelFileDescriptor
import java.nio.file.Files
import java.nio.file.Path
import java.util.UUID
import kotlin.coroutines.coroutineContext

/**
 * The file request of the system TTS bridge client (TtsBridgeClient.downloadToFile): binds the
 * bridge service when needed, sends the settings record with a writable descriptor of a temporary
 * file beside the target (command 5), waits for the reply on what 100 (ServiceMessageHandler kind 4
 * completes or fails the waiting request) and then moves the file into place.
 */
object TtsFileRequests {
    /** The command that asks the bridge to write the utterance into the passed file. */
    const val COMMAND_TO_FILE = 5

    /** Bundle key of the output file descriptor (a new key: no first-commit code reads or writes it). */
    const val KEY_OUTPUT = "output"

    @JvmStatic
    suspend fun downloadToFile(client: TtsBridgeClient, record: SettingsRecord, target: Path): Path {
        val messenger = connect(client)
        val parent = target.toAbsolutePath().parent
        Files.createDirectories(parent)
        val temp = Files.createTempFile(parent, target.fileName.toString(), ".part")
        try {
            val requestId = UUID.randomUUID().toString()
            val reply = ServiceDeferred()
            ParcelFileDescriptor.open(
                temp.toFile(),
                ParcelFileDescriptor.MODE_WRITE_ONLY or ParcelFileDescriptor.MODE_TRUNCATE,
            ).use { descriptor ->
                val data = Bundle()
                record.saveToBundle(data)
                // The request id goes under the key the bridge service reads it from.
                data.putString(ComposeHelpers.decodeString(-3335554548324598510L), requestId)
                data.putParcelable(KEY_OUTPUT, descriptor)
                val message = Message.obtain(null, COMMAND_TO_FILE)
                message.data = data
                message.replyTo = client.replyMessenger
                client.pendingRequests[requestId] = reply
                client.cacheKey = requestId
                try {
                    messenger.send(message)
                    reply.await()
                } finally {
                    client.pendingRequests.remove(requestId)
                    if (client.cacheKey == requestId) client.cacheKey = null
                }
            }
            FileTransfer.move(temp, target)
            return target
        } catch (e: Throwable) {
            Files.deleteIfExists(temp)
            throw e
        }
    }

    /** The bridge service's messenger, binding first when there is none and no bind is under way. */
    @JvmStatic
    suspend fun connect(client: TtsBridgeClient): Messenger {
        val deferred: ServiceDeferred
        var bind = false
        synchronized(client.stateLock) {
            client.serviceMessenger?.let { return it }
            deferred = client.bindingDeferred ?: ServiceDeferred().also {
                client.bindingDeferred = it
                bind = true
            }
        }
        if (bind) {
            // SuspendTaskRunner's bind task (case 10) binds the bridge of the module's package; a
            // throwing bindService comes back as a BIND_FAILED StateException2.
            val bound = try {
                SuspendTaskRunner(client, null, 10).invoke(TaskScope(coroutineContext), null) as Boolean
            } catch (e: Throwable) {
                client.resetConnection(client.buildClientId("bind"), true)
                throw e
            }
            if (!bound) {
                client.resetConnection(client.buildClientId("bind"), true)
                throw StateException2(ErrorCode.ENGINE_UNAVAILABLE, "bind refused", client.buildClientId("bind"), null)
            }
            synchronized(client.serviceState.lock) { client.serviceState.bound = true }
        }
        return deferred.await() as Messenger
    }
}
