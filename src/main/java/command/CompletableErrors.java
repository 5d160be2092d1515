package command;

/**
 * A request of the image-transfer protocol: its command id and the parameter bytes that follow it.
 */
public abstract class CompletableErrors {

	public abstract byte[] toBytes();

	public abstract short commandId();
}
