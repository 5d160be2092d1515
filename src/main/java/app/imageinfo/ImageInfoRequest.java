/*
 * Builds request 0x0609 carrying one image id, which toBytes packs into two bytes; toString
 * returns a text form with the command and id, and Builder only forwards its id to the
 * constructor.
 */
package app.imageinfo;

import java.util.Locale;

import command.CompletableErrors;

/**
 * #0609 目标镜像信息请求.
 */
public class ImageInfoRequest extends CompletableErrors {

	public int imageId;

	public ImageInfoRequest(int imageId) {
		super();
		this.imageId = imageId;
	}

	@Override
	public byte[] toBytes() {
		// Low byte first: 0x1234 gives {0x34, 0x12}; bits above 16 are dropped, so 0x12345 gives
		// {0x45, 0x23}.
		byte[] b = new byte[2];
		b[0] = (byte) (imageId & 0xFF);
		b[1] = (byte) (imageId >> 8 & 0xFF);
		return b;
	}

	@Override
	public short commandId() {
		return 0x0609;
	}

	@Override
	public String toString() {
        String sb = String.format("GeTargetImageInfoReq(0x%04X) {", commandId()) +
                   String.format(Locale.US, "\n\timageId=0x%02X",
                                 imageId) +
				"\n}";
		return sb;
	}

	public static class Builder {
		public int imageId;

		public Builder(int imageId) {
            super();
            this.imageId = imageId;
		}

		public ImageInfoRequest build() {
			return new ImageInfoRequest(imageId);
		}
	}
}
