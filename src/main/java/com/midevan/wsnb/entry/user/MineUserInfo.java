/*
 * The user's profile as the server returns it, and as the body of a profile update, in which only
 * the fields set are sent (Gson leaves out nulls). province and city are region codes; birthday
 * is text; tagList holds the interest labels.
 */
package com.midevan.wsnb.entry.user;

import java.util.List;

public class MineUserInfo {

    private String nickname;
    private String headPic;
    private Integer sex;
    private String birthday;
    private String province;
    private String city;
    private String provinceName;
    private String cityName;
    private List<TagListDTO> tagList;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public List<TagListDTO> getTagList() {
        return tagList;
    }

    public void setTagList(List<TagListDTO> tagList) {
        this.tagList = tagList;
    }
}
