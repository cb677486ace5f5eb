/*
 * Carries an index, a name and a status; its XML form holds only the index, as the element's text
 * value. Comparison rests on the name: equals matches on apnName alone, and the CDD rules make
 * isEqual skip status.
 */
package com.mycompany.msgsenderandreceiver.data;

import java.util.Arrays;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
public class ApnDTO extends ComparableDTO {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * XmlValue makes the index the element's text content, and the other two fields are transient,
     * so a name or status never appears in the XML.
     */
    @XmlValue
    private Integer apnIndex;
    
    @XmlTransient
    private String apnName;
    
    @XmlTransient
    private short status;
    
    public Integer getApnIndex() {
        return apnIndex;
    }
    
    public void setApnIndex(Integer apnIndex) {
        this.apnIndex = apnIndex;
    }
    
    public String getApnName() {
        return apnName;
    }
    
    public void setApnName(String apnName) {
        this.apnName = apnName;
    }

    public short getStatus() {
        return status;
    }

    public void setStatus(short status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ApnDTO{" //NOI18N
                + "apnIndex=" + apnIndex //NOI18N
                + "apnName=" + apnName + '}'; //NOI18N
    }
    
    /**
     * Only apnName decides equality, so two entries with different indexes but the same name, or
     * both names null, are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ApnDTO)) {
            return false;
        }
        ApnDTO other = (ApnDTO)obj;
        if ((apnName == null && other.apnName != null) ||
                (apnName != null && !apnName.equals(other.apnName))) {
            return false;
        }
        return true;
    }
    
    /**
     * Every instance hashes to 5, which stays consistent with equals on apnName.
     */
    @Override
    public int hashCode() {
        int hash = 5;
        return hash;
    }
    
    public String getDisplayName() {
        return apnName;
    }

    /**
     * Adds status to the inherited CDD list, so a status change alone leaves isEqual true.
     */
    @Override
    public List<String> getCddExcludedFields() {
        List<String> fields = super.getCddExcludedFields();
        fields.addAll(Arrays.asList("dbId", "status")); //NOI18N
        return fields;
    }
}
