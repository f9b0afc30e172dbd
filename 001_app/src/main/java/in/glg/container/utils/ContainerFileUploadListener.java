/*
 * Callbacks an uploader uses to report progress, completion and failure.
 */
package in.glg.container.utils;

public interface ContainerFileUploadListener {
    void onTransferProgress(int percent);

    void onTransferCompleted();

    void onTransferFailed();
}
