/*
 * A plain mutable data holder. Every field has a getter that returns it and a setter that stores
 * the argument without checks. Two nested holders, QuanziDTO and UserDTO, carry the related quanzi
 * and user. The outer class and both nested classes implement Serializable, so a whole record can
 * go through Java object serialization; this works only while deletetime holds null or a
 * serializable object. Fields that are never set keep Java defaults: 0 for the int fields and null
 * for the rest.
 */
package com.ixtezo.huiying.bean;

import java.io.Serializable;

public class AddNewFriendsBean implements Serializable {

    /**
     * The int and its _text companion are stored separately, and setting one never updates the
     * other.
     */
    private int checktime;
    private String checktime_text;
    private int createtime;
    /**
     * Typed as Object, so any value can be stored here. Callers must check its runtime type, and
     * the getter returns null when nothing was set.
     */
    private Object deletetime;
    private int friend;
    private int id;
    private int is_read;
    /**
     * The nested quanzi object and quanzi_id are independent fields; nothing keeps quanzi_id equal
     * to quanzi.getId().
     */
    private QuanziDTO quanzi;
    private int quanzi_id;
    /**
     * status and status_text are also kept apart, so a caller who changes one must set the other
     * itself.
     */
    private int status;
    private String status_text;
    private String time;
    /**
     * Likewise, user and user_id are set separately, so getUser() may return null while
     * getUser_id() is nonzero.
     */
    private UserDTO user;
    private int user_id;

    public int getChecktime() {
        return checktime;
    }

    public String getChecktime_text() {
        return checktime_text;
    }

    public int getCreatetime() {
        return createtime;
    }

    public Object getDeletetime() {
        return deletetime;
    }

    public int getFriend() {
        return friend;
    }

    public int getId() {
        return id;
    }

    public int getIs_read() {
        return is_read;
    }

    public QuanziDTO getQuanzi() {
        return quanzi;
    }

    public int getQuanzi_id() {
        return quanzi_id;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getTime() {
        return time;
    }

    public UserDTO getUser() {
        return user;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setChecktime(int checktime) {
        this.checktime = checktime;
    }

    public void setChecktime_text(String checktime_text) {
        this.checktime_text = checktime_text;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public void setDeletetime(Object deletetime) {
        this.deletetime = deletetime;
    }

    public void setFriend(int friend) {
        this.friend = friend;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public void setQuanzi(QuanziDTO quanzi) {
        this.quanzi = quanzi;
    }

    public void setQuanzi_id(int quanzi_id) {
        this.quanzi_id = quanzi_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Serializable as well, because serializing the outer record also writes this nested object. A
     * nested type that is not serializable would make that fail.
     */
    public static class QuanziDTO implements Serializable {

        private String auto_text;
        private String del_status_text;
        private int id;
        private String image;
        private String name;
        private String status_text;

        public String getAuto_text() {
            return auto_text;
        }

        public String getDel_status_text() {
            return del_status_text;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setAuto_text(String auto_text) {
            this.auto_text = auto_text;
        }

        public void setDel_status_text(String del_status_text) {
            this.del_status_text = del_status_text;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }
    }

    /**
     * Also Serializable for the same reason, and all its fields are strings or ints.
     */
    public static class UserDTO implements Serializable {

        private String avatar;
        private int id;
        private String nickname;
        private String user_city;

        public String getAvatar() {
            return avatar;
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUser_city() {
            return user_city;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUser_city(String user_city) {
            this.user_city = user_city;
        }
    }
}
