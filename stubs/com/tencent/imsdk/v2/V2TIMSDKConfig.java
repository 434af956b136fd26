// Stand-in for the Tencent IM SDK's V2TIMSDKConfig: the options of initSDK (only the log level;
// the stand-in writes no log).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    public static final int V2TIM_LOG_NONE = 0;

    int logLevel;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
