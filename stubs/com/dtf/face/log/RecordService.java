// Stand-in for the face/OCR SDK's RecordService (its event log, uploaded by the SDK): writes the
// events to the Android log only.
package com.dtf.face.log;

import android.util.Log;

import java.util.Arrays;

public class RecordService {
    private static final RecordService INSTANCE = new RecordService();

    public static RecordService getInstance() {
        return INSTANCE;
    }

    public void recordEvent(RecordLevel level, String event, String... keyValues) {
        String text = event + " " + Arrays.toString(keyValues);
        if (level == RecordLevel.LOG_ERROR) Log.e("RecordService", text);
        else Log.i("RecordService", text);
    }

    public void recordException(Throwable throwable) {
        Log.e("RecordService", "exception", throwable);
    }
}
