// Stand-in for the face/OCR SDK's OSS uploader: only the listener it reports each upload to (the
// app's elnedor/OssUploadListener implements it). Aliyun OSS is not served; nothing here uploads.
package oss;

public class OssUploader {

    public interface UploadListener {
        boolean onUploadSuccess(int index, String ossKey, String fileName);

        boolean onUploadError(int index, String ossKey, String fileName, String errMsg);

        void onFinish(int successCount, int totalCount);
    }
}
