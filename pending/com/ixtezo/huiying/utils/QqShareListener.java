package com.ixtezo.huiying.utils;

import af.c_2;
import af.e_2;



/**
 * Each final callback shows a toast and clears the fallback listener, so later results are not
 * routed to a finished share. b only builds a string.
 */
public final class QqShareListener implements c_2 {

  @Override
  public void onComplete(Object response) {
      ToastUtils.show("分享成功");
      QqShareHelper.setFallbackListener(null);
  }

  @Override
  public void a(e_2 error) {
      String message = error == null ? null : error.b;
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
  public void b(int code) {
      new StringBuilder().append("QQ share warning: code=").append(code);
  }
}
