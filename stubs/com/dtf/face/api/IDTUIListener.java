// Stand-in for the face/OCR SDK's IDTUIListener: the app's hook into the SDK's screens (none are shown here).
package com.dtf.face.api;

public interface IDTUIListener {
}
