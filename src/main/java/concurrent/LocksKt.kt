package concurrent

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantReadWriteLock

inline fun <T> ReentrantReadWriteLock.withReadLock(action: () -> T): T {
    this.readLock().lock()
    try {
        return action()
    } finally {
        this.readLock().unlock()
    }
}

inline fun <T> Lock.withLock(action: () -> T): T {
    this.lock()
    try {
        return action()
    } finally {
        this.unlock()
    }
}

/**
 * Runs [action] under the write lock. Read holds of the calling thread are released
 * before the write lock is taken and are taken back afterwards.
 */
inline fun <T> ReentrantReadWriteLock.withWriteLock(action: () -> T): T {
    val readLock = this.readLock()
    // A read hold cannot be upgraded to a write hold, so this thread's read holds are dropped
    // first; a thread already writing keeps them.
    val readCount = if (this.writeHoldCount == 0) {
        this.readHoldCount
    } else {
        0
    }
    repeat(readCount) {
        readLock.unlock()
    }
    val writeLock = this.writeLock()
    writeLock.lock()
    try {
        return action()
    } finally {
        // Read holds are retaken before the write lock is released, so no other writer gets in
        // between.
        repeat(readCount) {
            readLock.lock()
        }
        writeLock.unlock()
    }
}
