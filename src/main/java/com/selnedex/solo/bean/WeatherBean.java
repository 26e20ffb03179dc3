/*
 * Plain serializable holder for one weather report, with every value, temperatures and humidity
 * included, kept as an unparsed String.
 */
package com.selnedex.solo.bean;

import java.io.Serializable;

/**
 * 天气预报bean
 */
public class WeatherBean implements Serializable{

	private static final long serialVersionUID = 1L;

	public static final String NODE = "weather";

    private String city;// 城市

    private String date;// 日期

    private String weather;// 天气

    /**
     * The temperatures are Strings, so any unit or sign is whatever text the setter received;
     * nothing here parses or checks them.
     */
    private String tempDay;// 白天温度

    private String tempNight;// 夜间温度

    private String tempNow;// 当前温度

    private String humidity;// 湿度

    public String getCity() {
        return city;
    }

    public String getDate() {
        return date;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getTempDay() {
        return tempDay;
    }

    public String getTempNight() {
        return tempNight;
    }

    public String getTempNow() {
        return tempNow;
    }

    public String getWeather() {
        return weather;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setTempDay(String tempDay) {
        this.tempDay = tempDay;
    }

    public void setTempNight(String tempNight) {
        this.tempNight = tempNight;
    }

    public void setTempNow(String tempNow) {
        this.tempNow = tempNow;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    @Override
    public String toString() {
        // Lists all seven value fields in declaration order.
        return "WeatherBean [city=" + city + ", date=" + date + ", weather="
                + weather + ", tempDay=" + tempDay + ", tempNight=" + tempNight
                + ", tempNow=" + tempNow + ", humidity=" + humidity + "]";
    }

}
