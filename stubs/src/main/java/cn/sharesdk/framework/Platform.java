/*
 * Stand-in for ShareSDK's Platform (a social-sharing service, not rebuilt): nothing leaves the
 * machine. A share is kept in Platform.shared, and its outcome goes to the listener: an error when
 * there is nothing to share, complete otherwise.
 */
package cn.sharesdk.framework;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class Platform {
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    /** Every share made, in order. */
    public static final List<ShareParams> shared = new ArrayList<>();

    public static class ShareParams {
        public String platform;
        public int shareType;
        public String text;
        public Object imageData;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageData(Object imageData) {
            this.imageData = imageData;
        }
    }

    private PlatformActionListener listener;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        params.platform = getName();
        boolean empty = params.shareType == SHARE_IMAGE ? params.imageData == null : params.text == null || params.text.isEmpty();
        if (empty) {
            listener.onError(this, ACTION_SHARE, new IllegalArgumentException("nothing to share"));
            return;
        }
        shared.add(params);
        // The listener is called at once on the caller's thread, before share returns. ShareSDK
        // reports the outcome later, from its own thread.
        listener.onComplete(this, ACTION_SHARE, new HashMap<>());
    }
}
