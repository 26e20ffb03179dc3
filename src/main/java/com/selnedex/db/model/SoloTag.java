/*
 * SoloTag is a tag record with an id, a name and timestamps. Its name setter trims the input.
 */
package com.selnedex.db.model;

import java.util.Date;

public class SoloTag extends DbModel {
	private Long id;
	private String name;
	private Date createtime;
	private Date updatetime;

	public Date getCreatetime() {
		return createtime;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Date getUpdatetime() {
		return updatetime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setName(String name) {
		// Null stays null; " run " becomes "run".
		this.name = name == null ? null : name.trim();
	}

	public void setUpdatetime(Date updatetime) {
		this.updatetime = updatetime;
	}

}
