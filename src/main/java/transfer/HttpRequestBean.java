package transfer;

/** An HTTP request the device asks the phone to make (command 0x43), answered under its frame id. */
public class HttpRequestBean {
    public int requestId;
    public String method;
    public String url;
    public byte[] body;

    @Override
    public String toString() {
        return "HttpRequestBean{requestId=" + requestId + ", method=" + method + ", url=" + url
                + ", body=" + (body == null ? 0 : body.length) + " bytes}";
    }
}
