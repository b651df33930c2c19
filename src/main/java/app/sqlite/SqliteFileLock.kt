/*
 * Guards a database by path with two layers of locking. A ReentrantLock per path is shared by
 * every instance in the process. When exclusive is requested, a file lock is also taken on a lock
 * file beside the database. lock and unlock must pair on the same thread, since unlock releases
 * both layers.
 */
package app.sqlite

import StringLookup.StringTable
import android.annotation.SuppressLint
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class SqliteFileLock internal constructor(name: String, backingFileParentDir: File?, val exclusive: Boolean) {
    private val lockFile = File(backingFileParentDir, name + StringTable.lookup(6617))
    @SuppressLint("SyntheticAccessor")
    private val threadLock: Lock = getThreadLock(lockFile.absolutePath)
    private var channel: FileChannel? = null

    /**
     * Uses the argument, not the exclusive property, to decide whether to take the file lock.
     */
    fun lock(exclusive: Boolean) {
        threadLock.lock()
        if (exclusive) {
            prepareAndTryRequestFileLock()
        }
    }

    /**
     * If the file lock cannot be taken, only the in-process lock is held and the error is logged.
     */
    private fun prepareAndTryRequestFileLock() = try {
        prepareAndRequestLock()
    } catch (e: IOException) {
        channel = null
        Log.w("SupportSQLiteLock", "Unable to grab file lock.", e)
    }

    @Throws(IOException::class)
    private fun prepareAndRequestLock() {
        lockFile.apply {
            parentFile?.mkdirs()
        }.also {
            val fileChannel = FileOutputStream(it).channel
            try {
                // Blocks until the file lock is granted; the channel is closed on failure so it
                // does not leak.
                fileChannel.lock()
            } catch (e: IOException) {
                fileChannel.close()
                throw e
            }
            channel = fileChannel
        }
    }

    /**
     * Closing the channel releases the file lock before the thread lock is given up.
     */
    fun unlock() {
        try {
            channel?.close()
        } catch (e: IOException) {
        }
        threadLock.unlock()
    }

    companion object {
        private val threadLocks = HashMap<String, Lock>()
        private fun getThreadLock(lockPath: String): Lock {
            // Synchronized so two instances racing on a new path still get the same lock.
            synchronized(threadLocks) {
                var lock = threadLocks[lockPath]
                if (lock == null) {
                    lock = ReentrantLock()
                    threadLocks[lockPath] = lock
                }
                return lock
            }
        }
    }
}
