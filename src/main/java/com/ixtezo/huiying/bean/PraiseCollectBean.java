/*
 * A Serializable data holder for one notification entry, with three derived checks: isUnread,
 * isAnonymousUser and isCommentLike. Four fields are Integer rather than int, so a missing value
 * stays null and can be told apart from 0. Each check tests for null before unboxing, which stops
 * a null field from throwing NullPointerException. Setters store values as given, and getters
 * return them unchanged.
 */
package com.ixtezo.huiying.bean;

import java.io.Serializable;

public class PraiseCollectBean implements Serializable {

    /**
     * Integer, not int: null means the value is missing, and isUnread treats that as read.
     */
    private Integer is_read;
    private Integer is_real;
    private Integer target_type;

    private int user_id;
    private String nickname;
    private String avatar;
    private String image;
    private int type;
    private int tie_delete;
    private int tie_id;
    private Integer comment_id;
    private String time;
    private String comment_content;
    private String comment_image;
    private String content;
    private int friend;

    public boolean isUnread() {
        // True only for exactly 0: an is_read of null gives false, 0 gives true, and 1 gives
        // false.
        return is_read != null && is_read == 0;
    }

    /**
     * 判断是否为匿名用户。
     *
     * <p>判定规则：
     * 1. is_real=0 时判定为匿名；
     * 2. 昵称（去除首尾空白后）为“匿名用户”时判定为匿名；
     * 3. 用户 ID 不大于 0 时判定为匿名。</p>
     *
     * @return true 表示当前通知应按匿名用户处理。
     */
    public boolean isAnonymousUser() {
        // A null is_real skips this test rather than counting as anonymous; only an explicit 0
        // matches.
        if (is_real != null && is_real == 0) {
            return true;
        }
        // Trimming lets a padded " 匿名用户 " match, and a null nickname moves on to the ID test.
        if (nickname != null && "匿名用户".equals(nickname.trim())) {
            return true;
        }
        // For example, is_real 1 with some other nickname and user_id 0 returns true here, while
        // user_id 5 returns false.
        return user_id <= 0;
    }

    public boolean isCommentLike() {
        // Either test is enough: target_type 2 with comment_id null gives true, target_type 1 with
        // comment_id 7 gives true, and target_type 1 with comment_id 0 or null gives false.
        return ((target_type != null && target_type == 2) || (comment_id != null && comment_id > 0));
    }
    public void setIs_read(Integer is_read) {
        this.is_read = is_read;
    }

    public void setIs_real(Integer is_real) {
        this.is_real = is_real;
    }

    public void setTarget_type(Integer target_type) {
        this.target_type = target_type;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTie_delete(int tie_delete) {
        this.tie_delete = tie_delete;
    }

    public void setTie_id(int tie_id) {
        this.tie_id = tie_id;
    }

    public void setComment_id(Integer comment_id) {
        this.comment_id = comment_id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public void setComment_image(String comment_image) {
        this.comment_image = comment_image;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFriend(int friend) {
        this.friend = friend;
    }

    public Integer getIs_read() {
        return is_read;
    }

    public Integer getIs_real() {
        return is_real;
    }

    public Integer getTarget_type() {
        return target_type;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getImage() {
        return image;
    }

    public int getType() {
        return type;
    }

    public int getTie_delete() {
        return tie_delete;
    }

    public int getTie_id() {
        return tie_id;
    }

    public Integer getComment_id() {
        return comment_id;
    }

    public String getTime() {
        return time;
    }

    public String getComment_content() {
        return comment_content;
    }

    public String getComment_image() {
        return comment_image;
    }

    public String getContent() {
        return content;
    }

    public int getFriend() {
        return friend;
    }


}
