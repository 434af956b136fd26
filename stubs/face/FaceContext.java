// Stand-in for the face/OCR SDK's FaceContext (the settings a verification was started with): nothing
// starts one here, so it answers what it holds, its defaults (null, false).
package face;

import com.dtf.face.api.IDTUIListener;
import com.dtf.face.config.OSSConfig;

public class FaceContext {
    private static final FaceContext INSTANCE = new FaceContext();

    private IDTUIListener uiCustomListener;
    private OSSConfig ossConfig;
    private String bizId;
    private boolean needUseOss;

    public static FaceContext getInstance() {
        return INSTANCE;
    }

    public IDTUIListener getUiCustomListener() {
        return uiCustomListener;
    }

    public OSSConfig getOssConfig() {
        return ossConfig;
    }

    public String getBizId() {
        return bizId;
    }

    public boolean isNeedUseOss() {
        return needUseOss;
    }
}
