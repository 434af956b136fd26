// Stand-in for the face/OCR SDK's OCRInfo: the name and number read from an ID card.
package com.dtf.face.network.model;

public class OCRInfo {
    public String name;
    public String num;
}
