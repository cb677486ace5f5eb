/*
 * Abstract JAXB-mapped DTO that adds a current and target location number and a location
 * activation and deactivation time to the audit data of AuditableDto. Both dates are copied when
 * set and when read, and the four new fields are added to the parent's CDD exclusion list.
 */
package com.mycompany.msgsenderandreceiver.data;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Field access makes JAXB bind the private fields directly, so marshalling bypasses the
 * date-copying accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class TimedDTO extends AuditableDto {

	private Short currentLocation;
	private Short targetLocation;
	private Date locationActivationTime;
	private Date locationDeactivationTime;

	public Short getCurrentLocation() {
		return this.currentLocation;
	}

	public void setCurrentLocation(final Short currentLocation) {
		this.currentLocation = currentLocation;
	}

	public Date getLocationActivationTime() {
		// A fresh Date with the same millisecond value is returned, so changing it leaves the
		// stored time untouched; null stays null.
		return this.locationActivationTime != null ? new Date(this.locationActivationTime.getTime()) : null;
	}

	public void setLocationActivationTime(final Date locationActivationTime) {
		this.locationActivationTime = locationActivationTime != null ? new Date(
				locationActivationTime.getTime()) : null;
	}

	public Date getLocationDeactivationTime() {
		return this.locationDeactivationTime != null ? new Date(this.locationDeactivationTime.getTime()) : null;
	}

	public void setLocationDeactivationTime(final Date locationDeactivationTime) {
		this.locationDeactivationTime = locationDeactivationTime != null ? new Date(
				locationDeactivationTime.getTime()) : null;
	}

	public Short getTargetLocation() {
		return this.targetLocation;
	}

	public void setTargetLocation(final Short targetLocation) {
		this.targetLocation = targetLocation;
	}

	@Override
	public List<String> getCddExcludedFields() {
		// The four names are added to the list the parent returns, so that list must accept
		// additions.
		final List<String> fields = super.getCddExcludedFields();
		fields.addAll(Arrays.asList("currentLocation", "targetLocation", "locationActivationTime",
				"locationDeactivationTime"));
		return fields;
	}
}
