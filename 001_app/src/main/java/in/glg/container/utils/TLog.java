package in.glg.container.utils;

/** The container's log: the same lines as the platform SDK's log, under the name the container imports. */
public class TLog extends com.gl.platformmodule.core.TLog {
}
