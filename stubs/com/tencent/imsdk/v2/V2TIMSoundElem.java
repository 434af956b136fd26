// Stand-in for the Tencent IM SDK's V2TIMSoundElem: a voice message's file and length;
// downloadSound copies the sent file to the path asked for.
package com.tencent.imsdk.v2;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.UUID;

public class V2TIMSoundElem extends V2TIMElem {
    private final String path;
    private final int duration;
    private final String uuid = UUID.randomUUID().toString();

    V2TIMSoundElem(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }

    public String getUUID() {
        return uuid;
    }

    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        File source = new File(this.path);
        try {
            File target = new File(path);
            if (target.getParentFile() != null) target.getParentFile().mkdirs();
            // Copies the sender's local file instead of fetching it from the SDK's server, and
            // reports progress once, after the copy, in this thread.
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            if (callback != null) {
                callback.onProgress(new V2ProgressInfo(target.length(), source.length()));
                callback.onSuccess();
            }
        } catch (IOException e) {
            if (callback != null) callback.onError(V2TIMManager.ERR_IO, "download failed: " + e.getMessage());
        }
    }
}
