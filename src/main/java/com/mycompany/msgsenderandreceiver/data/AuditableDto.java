/*
 * Adds audit data, lock data, a marking and status values to ComparableDTO, and sets which of them
 * the reflective isEqual comparison skips. Every Date is copied on the way in and out, so a caller
 * changing a Date it passed or received does not alter the stored value. Subclasses supply the
 * key, search parameters, attribute class prefix and organisation through the abstract methods at
 * the end.
 */
package com.mycompany.msgsenderandreceiver.data;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

@XmlAccessorType(value = XmlAccessType.FIELD)
public abstract class AuditableDto extends ComparableDTO {
    
    /**
     * The audit fields stay in the XML form, but both exclusion lists below name them, so isEqual
     * never reports them.
     */
    private String creator;
    
    private Date creationTime;
    
    private String modifier;
    
    private Date modificationTime;
    
    /**
     * Marking values are in the CDD list but not the always-excluded list, so they count only when
     * excludeCddFields is false; markingName has a setter but no getter here.
     */
    protected Integer markingIndex;
    
    protected String markingName;
    
    @XmlTransient
    private String lockUsername;
    
    @XmlTransient
    private Date lockTime;
    
    /**
     * status and additionalStatus are kept out of XML and always excluded from isEqual results.
     */
    @XmlTransient
    protected short status;
    
    @XmlTransient
    protected long additionalStatus;

    public AuditableDto() {
        super();
    }
    
    /**
     * Sets status but leaves additionalStatus, lock and marking fields at their defaults.
     */
    public AuditableDto(
            String creator,
            Date creationTime,
            String modifier,
            Date modificationTime,
            short status) {
        this.creator = creator;
        this.creationTime = creationTime != null ? new Date(creationTime.getTime()) : null;
        this.modifier = modifier;
        this.modificationTime = modificationTime != null ? new Date(modificationTime.getTime()) : null;
        this.status = status;
    }

    /**
     * Returns a copy, so changing the returned Date leaves the stored time as it was; null stays
     * null.
     */
    public Date getCreationTime() {
        return creationTime != null ? new Date(creationTime.getTime()) : null;
    }

    public String getCreator() {
        return creator;
    }

    public short getStatus() {
        return status;
    }

    public long getAdditionalStatus() {
        return additionalStatus;
    }

    public void setAdditionalStatus(long additionalStatus) {
        this.additionalStatus = additionalStatus;
    }
    
    public void setStatus(short status) {
        this.status = status;
    }

    public Date getModificationTime() {
        return modificationTime != null ? new Date(modificationTime.getTime()) : null;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public void setModificationTime(Date modificationTime) {
        this.modificationTime = modificationTime != null ? new Date(modificationTime.getTime()) : null;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreationTime(Date creationTime) {
        this.creationTime = creationTime != null ? new Date(creationTime.getTime()) : null;
    }

    public Date getLockTime() {
        return lockTime != null ? new Date(lockTime.getTime()) : null;
    }

    public void setLockTime(Date lockTime) {
        this.lockTime = lockTime != null ? new Date(lockTime.getTime()) : null;
    }

    public String getLockUsername() {
        return lockUsername;
    }

    public void setLockUsername(String lockUsername) {
        this.lockUsername = lockUsername;
    }

    public Integer getMarkingIndex() {
        return markingIndex;
    }

    public void setMarkingIndex(Integer markingIndex) {
        this.markingIndex = markingIndex;
    }

    public void setMarkingName(String markingName) {
        this.markingName = markingName;
    }

    /**
     * Example: if only markingName and modifier differ, isEqual(other) reports equality, while
     * isEqual(other, false) reports markingName, since modifier is also in getExcludedFields.
     */
    @Override
    public List<String> getCddExcludedFields() {
        List<String> fields = super.getCddExcludedFields();
        fields.addAll(Arrays.asList(
                "creator", "creationTime", "modifier", "modificationTime",  //NOI18N
                "lockUsername", "lockTime", "status", "additionalStatus", //NOI18N
                "markingIndex", "markingName"));    //NOI18N
        return fields;
    }

    @Override
    public List<String> getExcludedFields() {
        List<String> fields = super.getExcludedFields();
        fields.addAll(Arrays.asList(
                "creator", "creationTime", "modifier", "modificationTime",  //NOI18N
                "lockUsername", "lockTime", "status", "additionalStatus")); //NOI18N
        return fields;
    }
    
    public abstract Integer getDbId();
    public abstract void setDbId(Integer dbId);
    public abstract List<Integer> getSearchParameters();
    public abstract String getAttributeClassPrefix();
    public abstract AbstractOrganisationDTO getOrganisation();
}
