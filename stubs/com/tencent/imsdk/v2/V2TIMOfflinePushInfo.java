// Stand-in for the Tencent IM SDK's V2TIMOfflinePushInfo: the push text of a message; nothing is
// pushed here, the app passes none.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
