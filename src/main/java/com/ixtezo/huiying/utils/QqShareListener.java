package com.ixtezo.huiying.utils;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;



/**
 * Each final callback shows a toast and clears the fallback listener, so later results are not
 * routed to a finished share. onWarning only builds a string.
 */
public final class QqShareListener implements IUiListener {

  @Override
  public void onComplete(Object response) {
      ToastUtils.show("分享成功");
      QqShareHelper.setFallbackListener(null);
  }

  @Override
  public void onError(UiError error) {
      String message = error == null ? null : error.errorMessage;
      String text = message;
      if (message == null) {
         text = "分享失败";
      }

      ToastUtils.show(text);
      QqShareHelper.setFallbackListener(null);
  }

  @Override
  public void onCancel() {
      ToastUtils.show("已取消分享");
      QqShareHelper.setFallbackListener(null);
  }

  @Override
  public void onWarning(int code) {
      new StringBuilder().append("QQ share warning: code=").append(code);
  }
}
