// Stand-in for the face/OCR SDK's APICallback: the answer to one of its server calls (none is made here).
package com.dtf.face.network;

public interface APICallback<T> {
}
