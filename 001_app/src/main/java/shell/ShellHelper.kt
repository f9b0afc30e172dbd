package shell

import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** Runs shell command lines through `sh -c`, one process a command. */
object ShellHelper {
    class Result(private val exitCode: Int, private val out: String, private val err: String) {
        val isSuccessful: Boolean get() = exitCode == 0
        fun stdout(): String = out
        fun stderr(): String = err
    }

    class Shell internal constructor() {
        var isClosed = false
            private set

        fun run(command: String): Result = try {
            val process = ProcessBuilder("sh", "-c", command).start()
            val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
            var out = ""
            var err = ""
            val outReader = thread(isDaemon = true) { out = process.inputStream.bufferedReader().readText().trim() }
            val errReader = thread(isDaemon = true) { err = process.errorStream.bufferedReader().readText().trim() }
            if (!process.waitFor(10, TimeUnit.SECONDS)) process.destroy()
            outReader.join(TimeUnit.NANOSECONDS.toMillis(deadline - System.nanoTime()).coerceAtLeast(1))
            errReader.join(TimeUnit.NANOSECONDS.toMillis(deadline - System.nanoTime()).coerceAtLeast(1))
            Result(process.exitValue(), out, err)
        } catch (e: Exception) {
            Result(-1, "", e.message ?: e.toString())
        }

        fun close() { isClosed = true }
    }

    object ShellFactory {
        fun create(): Shell = Shell()
    }
}
