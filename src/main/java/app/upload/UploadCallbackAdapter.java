/*
 * Funnels verification outcomes into one abstract sendErrorCode(code, message) that subclasses
 * implement. Success maps to a success code with a null message. Errors keep two forwarded codes
 * and collapse every other code into a generic one. Numeric next-verify codes are sent as strings,
 * and validation failures get a prefix. The upload success and failure callbacks only defer to the
 * parent.
 */
package app.upload;

import ocr.OcrResultCodes;

import verify.VerifyClient;

public abstract class UploadCallbackAdapter extends VerifyClient.Callback
    {
        @Override 
        public boolean onContentUploadFailed()
        {
            return super.onContentUploadFailed();
        }

        @Override 
        public void onContentUploadSuccess()
        {
            super.onContentUploadSuccess();
        }

        @Override 
        public void onError(String errorCode, String content)
        {
            // Only the two forwarded codes pass through unchanged; any other code becomes the
            // generic error, and the content is passed along in every branch.
            if(OcrResultCodes.FORWARDED_ERROR_PRIMARY.equals(errorCode))
            {
                sendErrorCode(OcrResultCodes.FORWARDED_ERROR_PRIMARY, content);
            }
            else if(OcrResultCodes.FORWARDED_ERROR_SECONDARY.equals(errorCode))
            {
                sendErrorCode(OcrResultCodes.FORWARDED_ERROR_SECONDARY, content);
            }
            else
            {
                sendErrorCode(OcrResultCodes.GENERIC_ERROR, content);
            }
        }

        @Override 
        public boolean onExtraContentUploadFailed()
        {
            return super.onExtraContentUploadFailed();
        }

        @Override 
        public void onExtraContentUploadSuccess()
        {
            super.onExtraContentUploadSuccess();
        }

        @Override 
        public void onNextVerify(int errorCode, String message)
        {
            // The int code becomes its decimal string, so 3 is sent as "3".
            sendErrorCode(errorCode + "", message);
        }

        @Override 
        public void onServerError(String errorCode, String message)
        {
            sendErrorCode(errorCode, message);
        }

        @Override 
        public void onSuccess()
        {
            sendErrorCode(OcrResultCodes.SUCCESS, null);
        }

        @Override 
        public void onValidateFail(String s, String errorCode, String message)
        {
            // The first argument is appended to the fixed prefix; the message is passed unchanged.
            sendErrorCode(OcrResultCodes.VALIDATE_FAIL_PREFIX + s, message);
        }

        /**
         * Sole output of this adapter; it receives the mapped code and the message, which is null
         * on success.
         */
        public abstract void sendErrorCode(String errorCode, String message);
    }
