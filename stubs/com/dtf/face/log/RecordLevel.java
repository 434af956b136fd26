// Stand-in for the face/OCR SDK's RecordLevel: the level of a recorded event.
package com.dtf.face.log;

public enum RecordLevel {
    LOG_INFO,
    LOG_ERROR
}
