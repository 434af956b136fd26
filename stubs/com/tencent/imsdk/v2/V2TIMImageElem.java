// Stand-in for the Tencent IM SDK's V2TIMImageElem: an image message's pictures, type 0 the
// original, 1 the thumbnail, 2 the large one; with no upload service here each is the sent file.
package com.tencent.imsdk.v2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem extends V2TIMElem {
    private final List<V2TIMImage> imageList = new ArrayList<>();
    private final String path;

    V2TIMImageElem(String path) {
        this.path = path;
        String url = new File(path).getAbsolutePath();
        for (int type = 0; type <= 2; type++) {
            imageList.add(new V2TIMImage(type, url));
        }
    }

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    public static class V2TIMImage {
        private final int type;
        private final String url;

        V2TIMImage(int type, String url) {
            this.type = type;
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
