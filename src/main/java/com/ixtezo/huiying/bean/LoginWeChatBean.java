/*
 * A plain mutable data holder with a status flag, a message and a type at the top level, plus a
 * DataDTO that nests OssDTO and UserinfoDTO records. Each field has a getter and a setter that
 * pass values through without checks, and fields that are never set stay null, false or 0. Unlike
 * the other bean classes here, none of these classes implements Serializable, so they cannot be
 * written with Java object serialization.
 */
package com.ixtezo.huiying.bean;

public class LoginWeChatBean {


    /**
     * May stay null when never set, so callers must check getData() before they reach oss or
     * userinfo.
     */
    private DataDTO data;
    private String msg;
    /**
     * A primitive boolean, so a missing value reads as false. Its getter uses the is prefix,
     * isStatus, rather than get.
     */
    private boolean status;
    /**
     * This top-level type and DataDTO's own type field are separate values; nothing copies one
     * into the other.
     */
    private String type;

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getType() {
        return type;
    }

    public boolean isStatus() {
        return status;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Groups openid, type and the two nested records, and each nested record may be null on its
     * own.
     */
    public static class DataDTO {

        private String openid;
        private OssDTO oss;
        private String type;
        private UserinfoDTO userinfo;

        public String getOpenid() {
            return openid;
        }

        public OssDTO getOss() {
            return oss;
        }

        public String getType() {
            return type;
        }

        public UserinfoDTO getUserinfo() {
            return userinfo;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setOss(OssDTO oss) {
            this.oss = oss;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserinfo(UserinfoDTO userinfo) {
            this.userinfo = userinfo;
        }

        /**
         * Five string fields, each set and read separately; none is validated, trimmed or checked
         * for presence.
         */
        public static class OssDTO {

            private String access_key_id;
            private String access_key_secret;
            private String bucket;
            private String cdn_url;
            private String endpoint;

            public String getAccess_key_id() {
                return access_key_id;
            }

            public String getAccess_key_secret() {
                return access_key_secret;
            }

            public String getBucket() {
                return bucket;
            }

            public String getCdn_url() {
                return cdn_url;
            }

            public String getEndpoint() {
                return endpoint;
            }

            public void setAccess_key_id(String access_key_id) {
                this.access_key_id = access_key_id;
            }

            public void setAccess_key_secret(String access_key_secret) {
                this.access_key_secret = access_key_secret;
            }

            public void setBucket(String bucket) {
                this.bucket = bucket;
            }

            public void setCdn_url(String cdn_url) {
                this.cdn_url = cdn_url;
            }

            public void setEndpoint(String endpoint) {
                this.endpoint = endpoint;
            }
        }

        /**
         * Every int field here defaults to 0 and every string to null when never set, so a stored
         * 0 cannot be told apart from a missing value.
         */
        public static class UserinfoDTO {

            private String idcard_name;
            private String idcard_no;
            private int idcard_status;
            private int jump_type;
            private int show_match_pop;
            /**
             * Held as a plain string exactly as given; this class never reads, checks or renews
             * it.
             */
            private String token;
            /**
             * Held as an int that is 0 when never set. This class never compares it with a clock,
             * so any expiry handling is left to callers.
             */
            private int token_expiretime;
            private int user_id;

            public String getIdcard_name() {
                return idcard_name;
            }

            public String getIdcard_no() {
                return idcard_no;
            }

            public int getIdcard_status() {
                return idcard_status;
            }

            public int getJump_type() {
                return jump_type;
            }

            public int getShow_match_pop() {
                return show_match_pop;
            }

            public String getToken() {
                return token;
            }

            public int getToken_expiretime() {
                return token_expiretime;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setIdcard_name(String idcard_name) {
                this.idcard_name = idcard_name;
            }

            public void setIdcard_no(String idcard_no) {
                this.idcard_no = idcard_no;
            }

            public void setIdcard_status(int idcard_status) {
                this.idcard_status = idcard_status;
            }

            public void setJump_type(int jump_type) {
                this.jump_type = jump_type;
            }

            public void setShow_match_pop(int show_match_pop) {
                this.show_match_pop = show_match_pop;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public void setToken_expiretime(int token_expiretime) {
                this.token_expiretime = token_expiretime;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }
        }
    }
}
