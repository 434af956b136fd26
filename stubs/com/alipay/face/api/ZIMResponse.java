// Stand-in for the face-verification SDK's ZIMResponse: the result code of a verify (1000 passed,
// 1001 failed, 1003 cancelled).
package com.alipay.face.api;

public class ZIMResponse {
    public int code;

    public ZIMResponse(int code) {
        this.code = code;
    }
}
