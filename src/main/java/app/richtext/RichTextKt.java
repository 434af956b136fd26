/*
 * Renders rich-text strings as HTML pages in an Android WebView with a fixed color theme, and
 * routes taps on their links. buildHtmlDocument wraps or extends the content with a viewport tag
 * and the CSS from buildBaseCss. configureWebView prepares the view's settings. The client from
 * createWebViewClient intercepts navigation and, after every page load, injects the same CSS again
 * through applyPageStyle and buildInjectScript. Both paths take their CSS from buildBaseCss, so
 * the baked-in and injected colors agree when the same three color arguments reach both; all
 * members are static and keep no state between calls.
 */
package app.richtext;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixtezo.huiying.bean.JumpRouteBean;
import com.ixtezo.huiying.utils.JumpHelper;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RichTextKt {
   /**
    * Prepares the view for rich text: JavaScript is on so the style script can run, a wide
    * viewport with overview mode fits pages to the width, and dark rendering is turned off so the
    * colors from buildBaseCss are shown as given.
    */
   public static final void configureWebView(@NotNull WebView webView) {
      Intrinsics.checkNotNullParameter(webView, "<this>");
      webView.setScrollBarStyle(0);
      // 2 is View.OVER_SCROLL_NEVER, which removes the overscroll effect at the content edges.
      webView.setOverScrollMode(2);
      WebSettings settings = webView.getSettings();
      settings.setJavaScriptEnabled(true);
      settings.setJavaScriptCanOpenWindowsAutomatically(true);
      settings.setDomStorageEnabled(true);
      // -1 is WebSettings.LOAD_DEFAULT, the platform's normal cache behavior.
      settings.setCacheMode(-1);
      settings.setMixedContentMode(0);
      settings.setUseWideViewPort(true);
      settings.setLoadWithOverviewMode(true);
      settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
      // From API 33 the darkening switch is setAlgorithmicDarkeningAllowed; on API 29 to 32,
      // setForceDark(0), FORCE_DARK_OFF, does the same job, and below 29 neither setting exists.
      if (Build.VERSION.SDK_INT >= 33) {
         settings.setAlgorithmicDarkeningAllowed(false);
      } else if (Build.VERSION.SDK_INT >= 29) {
         settings.setForceDark(0);
      }

   }

   public static final String toHexColor(int color) {
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      // Masking with 0xFFFFFF drops the alpha byte so the CSS gets a six-digit color:
      // Color.parseColor("#FAFAFA") is 0xFFFAFAFA and comes out as "#FAFAFA", and a fully
      // transparent color still yields its RGB digits.
      String hex = String.format("#%06X", Arrays.copyOf(new Object[]{color & 16777215}, 1));
      Intrinsics.checkNotNullExpressionValue(hex, "format(...)");
      return hex;
   }

   public static final void applyPageStyle(@NotNull WebView webView, int backgroundColor, int textColor, boolean isDarkMode) {
      Intrinsics.checkNotNullParameter(webView, "<this>");
      // The script restyles the page already loaded, and the view's own background is set too, so
      // any area the document does not cover shows the same color.
      webView.evaluateJavascript(buildInjectScript(backgroundColor, textColor, isDarkMode), null);
      webView.setBackgroundColor(backgroundColor);
   }

   @NotNull
   public static final String normalizeContent(@NotNull String content) {
      Intrinsics.checkNotNullParameter(content, "content");
      // "\r\n" is replaced first so a Windows line break becomes one "\n" rather than two; any
      // lone "\r" left over is converted afterwards.
      content = StringsKt.replace(StringsKt.replace(content, "\r\n", "\n", false), "\r", "\n", false);
      boolean isEmpty = content.length() == 0;
      // Empty input is returned as is. Otherwise the text counts as HTML only if one of the listed
      // tags is followed by whitespace, ">" or "/", so "a<p>b" stays unchanged, "a\nb" becomes
      // "a<br>b", and "<brand>" does not count as a tag.
      if (isEmpty) {
         return content;
      } else {
         // Plain text without HTML tags gets its line breaks turned into <br>
         return !(new Regex("(?i)</?(html|body|p|div|br|ul|ol|li|h[1-6]|table|span|img|strong|em)(\\s|>|/)")).containsMatchIn((CharSequence)content) ? StringsKt.replace(content, "\n", "<br>", false) : content;
      }
   }

   /**
    * Every rule carries !important so the page's own styles cannot override the theme colors,
    * margins and font size; the link color is fixed and does not follow textColor or isDarkMode.
    */
   public static final String buildBaseCss(int backgroundColor, int textColor, boolean isDarkMode) {
      String backgroundHex = toHexColor(backgroundColor);
      String textHex = toHexColor(textColor);
      // color-scheme tells the browser whether to draw built-in controls such as scrollbars for a
      // dark or light background.
      String css = "\n        html,body{margin:0 !important;padding:0 !important;background:" + backgroundHex + " !important;color:" + textHex + " !important;color-scheme:" + (isDarkMode ? "dark" : "light") + " !important;}\n        body{padding:0 16px 24px !important;font-size:15px !important;line-height:1.8 !important;word-break:break-word !important;overflow-wrap:break-word !important;}\n        img,video{display:block;max-width:100% !important;height:auto !important;border:0;}\n        .ql-align-center{text-align:center;}\n        table{width:100% !important;max-width:100% !important;border-collapse:collapse !important;}\n        iframe{max-width:100% !important;}\n        a{color:#B463DF;text-decoration:none !important;}\n    ";
      // trimIndent drops the leading and trailing blank lines and the shared indentation.
      return StringsKt.trimIndent(css);
   }

   /**
    * Builds a self-invoking script that adds or updates the viewport meta tag and a single style
    * element with id rich-text-style; reusing existing elements means repeated runs replace the
    * CSS instead of stacking copies.
    */
   public static final String buildInjectScript(int backgroundColor, int textColor, boolean isDarkMode) {
      // In the escaping below, backslashes are doubled before quotes are escaped, otherwise the
      // backslash put in front of each quote would be doubled as well. Newlines are removed
      // because a single-quoted JavaScript string cannot span lines.
      String css = buildBaseCss(backgroundColor, textColor, isDarkMode);
      // Escape the CSS so it fits into a single-quoted JavaScript string literal
      String escaped = StringsKt.replace(StringsKt.replace(StringsKt.replace(css, "\\", "\\\\", false), "'", "\\'", false), "\n", "", false);
      // The script quits early when the document has no head element, leaving the page unstyled.
      String script = "\n        (function() {\n            var head = document.head || document.getElementsByTagName('head')[0];\n            if (!head) { return; }\n\n            var viewport = document.querySelector('meta[name=\"viewport\"]');\n            if (!viewport) {\n                viewport = document.createElement('meta');\n                viewport.name = 'viewport';\n                head.appendChild(viewport);\n            }\n            viewport.content = 'width=device-width, initial-scale=1.0, user-scalable=no';\n\n            var style = document.getElementById('rich-text-style');\n            if (!style) {\n                style = document.createElement('style');\n                style.id = 'rich-text-style';\n                style.type = 'text/css';\n                head.appendChild(style);\n            }\n            style.innerHTML = '" + escaped + "';\n        })();\n    ";
      return StringsKt.trimIndent(script);
   }

   /**
    * Returns a client whose two overrides share the callbacks and colors captured here; a null
    * onJump or onOpenUrl falls back to JumpHelper.instance.
    */
   @NotNull
   public static final WebViewClient createWebViewClient(@NotNull WebView webView, @Nullable Function1<? super String, Boolean> onOpenUrl, @Nullable Function1<? super JumpRouteBean, Boolean> onJump, int backgroundColor, int textColor, boolean isDarkMode) {
      Intrinsics.checkNotNullParameter(webView, "<this>");
      return (WebViewClient)(new WebViewClient() {
         @Override
         public boolean shouldOverrideUrlLoading(@NotNull WebView view, @NotNull String url) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(url, "url");
            JumpHelper jumpHelper = JumpHelper.instance;
            // Routing goes in three tiers: the whole URL parsed as a route, then a route rebuilt
            // from jump_* query parameters, then http or https links. Each tier returns as soon as
            // it yields a route or a link.
            JumpRouteBean route = jumpHelper.parseJumpRoute(url);
            if (route != null) {
               Function1 jumpHandler = onJump;
               return jumpHandler != null ? (Boolean)jumpHandler.invoke(route) : jumpHelper.handleJumpRoute(view.getContext(), route);
            } else {
               Uri uri;
               try {
                  // A URL that Uri.parse cannot handle leaves uri null, which skips the query tier
                  // and goes straight to the scheme check.
                  uri = Uri.parse(url);
               } catch (Throwable error) {
                  uri = null;
               }

               // Links carrying jump_* query parameters are rebuilt into a route JSON
               if (uri != null) {
                  String jumpKey = uri.getQueryParameter("jump_key");
                  if (!(jumpKey == null || StringsKt.isBlank(jumpKey))) {
                     String jumpTypeParam = uri.getQueryParameter("jump_type");
                     // A missing or non-numeric jump_type, such as "abc", leaves the type at 0.
                     int jumpType = 0;
                     Integer parsedType;
                     if (jumpTypeParam != null) {
                        parsedType = StringsKt.toIntOrNull(jumpTypeParam);
                     } else {
                        parsedType = null;
                     }

                     if (parsedType != null) {
                        jumpType = parsedType;
                     }

                     String jumpParams = uri.getQueryParameter("jump_params");
                     // jump_params is inserted as raw JSON text, and a missing or blank value
                     // becomes {}. For the query jump_key=k&jump_type=2 the result is
                     // {"jump_key":"k","jump_type":2,"jump_params":{}}.
                     String jsonData = "{\"jump_key\":\"" + jumpKey + "\",\"jump_type\":" + jumpType + ",\"jump_params\":" + ((jumpParams == null || StringsKt.isBlank(jumpParams)) ? "{}" : jumpParams) + "}";
                     route = jumpHelper.parseJumpRoute(jsonData);
                     // If the rebuilt JSON does not parse into a route, handling continues with
                     // the scheme check below.
                     if (route != null) {
                        Function1 queryJumpHandler = onJump;
                        return queryJumpHandler != null ? (Boolean)queryJumpHandler.invoke(route) : jumpHelper.handleJumpRoute(view.getContext(), route);
                     }
                  }
               }

               // Returning false for any other scheme lets the WebView handle the URL itself.
               if (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
                  return false;
               } else {
                  // The onOpenUrl callback's result decides whether the WebView skips loading;
                  // without a callback, JumpHelper.openUrl gives that answer instead.
                  Function1 urlHandler = onOpenUrl;
                  if (urlHandler != null) {
                     return (Boolean)urlHandler.invoke(url);
                  } else {
                     JumpHelper urlHelper = JumpHelper.instance;
                     Context context = view.getContext();
                     Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                     return urlHelper.openUrl(context, url);
                  }
               }
            }
         }

         @Override
         public void onPageFinished(@NotNull WebView view, @NotNull String url) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(url, "url");
            super.onPageFinished(view, url);
            // Each finished load brings a fresh DOM without the injected style element, so the
            // script runs after every page, including pages reached through links the client let
            // through.
            RichTextKt.applyPageStyle(view, backgroundColor, textColor, isDarkMode);
         }
      });
   }

   // Applies default arguments for the parameters flagged in the bit mask
   public static WebViewClient createWebViewClient$default(WebView webView, Function1 onOpenUrl, Function1 onJump, int backgroundColor, int textColor, boolean isDarkMode, int mask, Object marker) {
      // Bits follow parameter order after the view: 1 onOpenUrl, 2 onJump, 4 background, 8 text,
      // 16 dark mode. For example, mask 12 keeps the callbacks and mode but uses a #FAFAFA
      // background and #333333 text.
      if ((mask & 1) != 0) {
         onOpenUrl = (Function1)null;
      }

      if ((mask & 2) != 0) {
         onJump = (Function1)null;
      }

      if ((mask & 4) != 0) {
         backgroundColor = Color.parseColor("#FAFAFA");
      }

      if ((mask & 8) != 0) {
         textColor = Color.parseColor("#333333");
      }

      if ((mask & 16) != 0) {
         isDarkMode = false;
      }

      return createWebViewClient(webView, onOpenUrl, onJump, backgroundColor, textColor, isDarkMode);
   }

   /**
    * Returns a complete HTML page. When the content already has a <head> tag, the viewport meta
    * and style go right after it and the rest stays untouched; otherwise the content is normalized
    * and wrapped in html, head and body elements.
    */
   @NotNull
   public static final String buildHtmlDocument(@NotNull String content, int backgroundColor, int textColor, boolean isDarkMode) {
      Intrinsics.checkNotNullParameter(content, "content");
      String viewportAndStyle = StringsKt.trimIndent("\n        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"/>\n        <style>\n            * { box-sizing: border-box; }\n            " + buildBaseCss(backgroundColor, textColor, isDarkMode) + "\n        </style>\n    ");
      // The pattern matches only a bare <head> in any letter case, so <head lang="en"> is not
      // found and the content is wrapped instead.
      Regex headRegex = new Regex("(?i)<head>");
      boolean hasHead = headRegex.containsMatchIn((CharSequence)content);
      String document;
      if (hasHead) {
         String headWithStyle = "<head>" + viewportAndStyle;
         // Regex.replace substitutes every match, so content with two <head> tags gets the style
         // after each one.
         document = headRegex.replace((CharSequence)content, headWithStyle);
      } else {
         // Only this branch runs normalizeContent, so plain text gets <br> line breaks only when
         // it is wrapped here.
         String wrapped = "\n            <html>\n            <head>" + viewportAndStyle + "</head>\n            <body>" + normalizeContent(content) + "</body>\n            </html>\n        ";
         document = StringsKt.trimIndent(wrapped);
      }

      return document;
   }

   // Applies default arguments for the parameters flagged in the bit mask
   public static String buildHtmlDocument$default(String content, int backgroundColor, int textColor, boolean isDarkMode, int mask, Object marker) {
      // Bit 1 stands for content and has no default, so the checks start at bit 2: 2 background, 4
      // text, 8 dark mode.
      if ((mask & 2) != 0) {
         backgroundColor = Color.parseColor("#FAFAFA");
      }

      if ((mask & 4) != 0) {
         textColor = Color.parseColor("#333333");
      }

      if ((mask & 8) != 0) {
         isDarkMode = false;
      }

      return buildHtmlDocument(content, backgroundColor, textColor, isDarkMode);
   }
}
