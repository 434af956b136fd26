// Stand-in for the Tencent IM SDK's V2TIMElem: the base of a message's content elements.
package com.tencent.imsdk.v2;

public class V2TIMElem {

    public static class V2ProgressInfo {
        private final long currentSize;
        private final long totalSize;

        V2ProgressInfo(long currentSize, long totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }

        public long getCurrentSize() {
            return currentSize;
        }

        public long getTotalSize() {
            return totalSize;
        }
    }
}
