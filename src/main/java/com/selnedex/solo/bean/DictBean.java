/*
 * Holds one dictionary entry and converts it in three ways. toDbList builds DictBeans from
 * SoloDict records, turning null numbers into 0 and Dates into epoch milliseconds. toPlanList and
 * toTaskList turn DictBeans into CalendarLogBean entries of the plan or task type. Both calendar
 * conversions derive the entry code from the id, and toTaskList also reads the hour from plantime.
 * Those beans therefore need a non-null id, and task beans also need a non-null name and plantime.
 * Equality and hashing use only code, so beans with equal codes count as duplicates in sets and
 * maps whatever their other fields hold.
 */
package com.selnedex.solo.bean;

import com.ta.common.p;
import com.ta.util.db.a.a_2;
import com.ta.util.db.a.b;
import com.ta.util.db.a.c;
import com.ta.util.db.a.d;
import com.selnedex.db.model.SoloDict;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@c(a = "DictBean")
public class DictBean implements Serializable {

	@d
	private static final long serialVersionUID = 1L;

	@b(a = "id", b = false)
	private Long id;
	
	@a_2(a = "code")
	private String code;

	@a_2(a = "name")
	private String name;
	
	@a_2(a = "plantime")
	private String plantime;

	@a_2(a = "sort")
	private int sort;

	@a_2(a = "status")
	private int status;

	@a_2(a = "type")
	private int type;

	@a_2(a = "value")
	private String value;

	/**
	 * Epoch milliseconds; toDbList stores 0 when the source has no start time, and endTime follows
	 * the same rule.
	 */
	@a_2(a = "startTime")
	private long startTime;

	@a_2(a = "endTime")
	private long endTime;

    @a_2(a = "remark1")
    private String remark1;

    @a_2(a = "remark2")
    private String remark2;

    @a_2(a = "remark3")
    private String remark3;

	@d
	public final static String CODE_CITY = "102";
	
	public DictBean(){
		
	}
	
	public DictBean(String code){
		this.code = code;
	}
	
	public DictBean(String code, String name){
		this.code = code;
		this.name = name;
	}
	
	/**
	 * A null input gives an empty list, never null. The source remark lands in remark2, not
	 * remark1, and toTaskList later copies remark2 into the calendar bean's remark3.
	 */
	public static List<DictBean> toDbList(List<SoloDict> result){
		List<DictBean> beans = new ArrayList<DictBean>();
		if(result != null){
			for(SoloDict dict: result){
				DictBean dictBean = new DictBean();
				dictBean.setCode(dict.getCode());
				dictBean.setId(dict.getId());
				dictBean.setName(dict.getName());
				if(dict.getPlantime() != null){
					dictBean.setPlantime(dict.getPlantime());
				}
				// Null wrapper values become 0 because sort, status and type are primitive ints.
				dictBean.setSort(dict.getSort() == null ? 0 : dict.getSort().intValue());
				dictBean.setStatus(dict.getStatus() == null ? 0 : dict.getStatus().intValue());
				dictBean.setType(dict.getType() == null ? 0 : dict.getType().intValue());
				dictBean.setValue(dict.getValue());
				dictBean.setRemark2(dict.getRemark());
				dictBean.setStartTime(dict.getStartTime() == null ? 0 : dict.getStartTime().getTime());
				dictBean.setEndTime(dict.getEndTime() == null ? 0 : dict.getEndTime().getTime());
				beans.add(dictBean);
			}
		}
		
		return beans;
	}

    public static List<CalendarLogBean> toPlanList(List<DictBean> result){
        List<CalendarLogBean> beans = new ArrayList<CalendarLogBean>();
        if(result != null){
            for(DictBean dict: result){
                CalendarLogBean calendarBean = new CalendarLogBean();
                calendarBean.setType(CalendarLogBean.TYPE.plan.ordinal());
                calendarBean.setName(dict.getName());
                calendarBean.setImgUrl(dict.getValue());
                // The id is offset by Integer.MIN_VALUE, e.g. id 5 gives -2147483643, so ids from
                // 0 to Integer.MAX_VALUE map to codes from Integer.MIN_VALUE to -1. An id outside
                // int range makes parseInt throw NumberFormatException, and a null id throws
                // NullPointerException.
                calendarBean.setCode(Integer.MIN_VALUE + Integer.parseInt(dict.getId().longValue()+""));
                beans.add(calendarBean);
            }
        }

        return beans;
    }

    public static List<CalendarLogBean> toTaskList(List<DictBean> result){
        List<CalendarLogBean> beans = new ArrayList<CalendarLogBean>();
        if(result != null){
            for(DictBean dict: result){
                CalendarLogBean calendarBean = new CalendarLogBean();
                calendarBean.setType(CalendarLogBean.TYPE.task.ordinal());
                // Only the text before the first ';' becomes the name, e.g. "Run;daily" gives
                // "Run"; a name without ';' is kept whole.
                String[] nameStr = dict.getName().split(";");
                calendarBean.setName(nameStr[0]);
                calendarBean.setImgUrl(dict.getValue());
                calendarBean.setCode(Integer.MIN_VALUE + Integer.parseInt(dict.getId().longValue()+""));

                // plantime is read as comma-separated parts whose first part is the hour, e.g.
                // "7,30" gives hour 7; if p.a returns false for that part, the current local hour
                // is used instead.
                String[] execute = dict.getPlantime().split(",");
                Date date = new Date();
                // The execute time is always the moment of conversion, not a value read from the
                // bean.
                calendarBean.setExecuteTime(date.getTime());
                calendarBean.setExecuteHour(p.a(execute[0]) ? Integer.valueOf(execute[0]) : date.getHours());
                calendarBean.setRemark1(dict.getPlantime());
                calendarBean.setRemark3(dict.getRemark2());
                beans.add(calendarBean);
            }
        }

        return beans;
    }
	
	/**
	 * Compares code only; two beans whose codes are both null are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DictBean other = (DictBean) obj;
		if (code == null) {
			if (other.code != null)
				return false;
		} else if (!code.equals(other.code))
			return false;
		return true;
	}

	public String getCode() {
		return code;
	}

	public long getEndTime() {
		return endTime;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPlantime() {
		return plantime;
	}

    public String getRemark1() {
        return remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public String getRemark3() {
        return remark3;
    }

    public int getSort() {
		return sort;
	}

	public long getStartTime() {
		return startTime;
	}

	public int getStatus() {
		return status;
	}

	public int getType() {
		return type;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Matches equals by hashing code alone: a null code gives 31, otherwise 31 plus the code's
	 * hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((code == null) ? 0 : code.hashCode());
		return result;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPlantime(String plantime) {
		this.plantime = plantime;
	}

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    public void setSort(int sort) {
		this.sort = sort;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Leaves out the remark fields and the start and end times.
	 */
	@Override
	public String toString() {
		return "DictBean [id=" + id + ", code=" + code + ", name=" + name
				+ ", plantime=" + plantime + ", sort=" + sort + ", status="
				+ status + ", type=" + type + ", value=" + value + "]";
	}
	
}
