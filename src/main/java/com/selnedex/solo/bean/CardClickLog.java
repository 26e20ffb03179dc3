/*
 * Counts which of a card's time points were clicked as "clicked/total". setTimes allocates one
 * unclicked flag per time, and null gives "0/0".
 */
package com.selnedex.solo.bean;

public class CardClickLog {
	
	/**
	 * 泡泡卡片的时间节点
	 */
	public String[] times;

	public String getClickNum() {
		if (isClicked == null) {
			return "0/0";
		}
		int num = 0;
		for (boolean is : isClicked) {
			if (is) {
				num++;
			}
		}
		
		return num+"/"+isClicked.length;
	}

	/**
	 * 数组的长度应该和times 的一样才行 ,这样对应的点击数据的下标才能对的上
	 */
	public boolean[] isClicked;

	public void setTimes(String[] times) {
		this.times = times;
		if (times != null) {
			isClicked = new boolean[times.length];
		}
	}

}
