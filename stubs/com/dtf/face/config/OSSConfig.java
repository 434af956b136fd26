// Stand-in for the face/OCR SDK's OSSConfig: where the SDK would upload its photos (nothing is uploaded here).
package com.dtf.face.config;

public class OSSConfig {
}
