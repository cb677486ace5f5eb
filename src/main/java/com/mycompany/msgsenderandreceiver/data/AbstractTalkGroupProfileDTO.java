/*
 * Holds one talk group profile's settings as a serializable data object: identity and ownership
 * (dbId, name, id, comment, organisation) plus a long run of call, scanning, pre-emption and
 * encryption values exposed through plain getters and setters. It builds on AuditableDto for audit
 * and lock data and on ComparableDTO's reflective isEqual, which walks these fields and records
 * the name of each one that differs. getCddExcludedFields removes the identity fields from that
 * comparison, so a CDD comparison reports only setting changes. equals and hashCode, by contrast,
 * identify a profile solely by its concrete class and dbId.
 */
package com.mycompany.msgsenderandreceiver.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Declared abstract and does not implement getAttributeClassPrefix, which AuditableDto declares
 * abstract, so each concrete subclass must supply it.
 */
public abstract class AbstractTalkGroupProfileDTO extends AuditableDto {

    /**
     * Database key: XmlTransient keeps it out of the XML form, it is the only state that equals
     * and hashCode read, and getCddExcludedFields drops it from CDD comparison.
     */
    @XmlTransient
    protected Integer dbId;
    
    protected String name;
    
    protected String id;
    
    /**
     * Its XML form comes from the named adapter class rather than default field mapping;
     * getCddExcludedFields leaves differences in it out of CDD comparison.
     */
    @XmlJavaTypeAdapter(AbstractOrganisationDTO.OrganisationReferencingAdapter.class)
    protected OrganisationTetraDTO organisation;
    
    protected String comment;
    
    /**
     * Primitive boolean and short fields are never null and start as false or 0; isEqual reads
     * them boxed through reflection and compares them with equals, so 0 against 3 marks the field
     * modified.
     */
    protected boolean prioritisePreviousUser;
    
    protected short groupCallPriority;
    
    protected short preEmptiveServiceRights;
    
    protected short talkingPartyIdentifier;
    
    protected short dispatcherCallRights;
    
    protected short emergencyCallType;
    
    protected short statusMessageDestination;
    
    protected short timeForDeliveryReport;
    
    protected short messageToCombinedGroup;
    
    protected boolean downloadChangesToRadios;
    
    protected boolean lastDispatcherNotification;
    
    protected short groupMode;
    
    /**
     * Boxed numbers may be null, meaning no value; isEqual marks such a field modified when
     * exactly one side is null, for example null against 30, and compares with equals when both
     * are set.
     */
    protected Integer callSetupTimeLimit;
    
    protected Integer maxCallDuration;
    
    protected Integer maxSpeechItemDuration;
    
    protected Integer latencyTime;
    
    protected boolean lateEntry;
    
    /**
     * The le-prefixed values sit beside the lateEntry flag, but nothing here ties them to it: each
     * is stored and compared whatever lateEntry holds.
     */
    protected Short leFpNumberOfMessages;
    
    protected Integer leFpMessageInterval;
    
    protected Integer leSpMessageInterval;
    
    protected boolean priorityScanning;
    
    /**
     * Like the le-prefixed values, the ps-prefixed values are kept whatever priorityScanning
     * holds; psDefaultScanningPriority is the only primitive one in the group, so it alone can
     * never be null.
     */
    protected Short psScope;
    
    protected Short psSetupPriority;
    
    protected Short psFpPriority;
    
    protected Integer psFpNumberOfMessages;
    
    protected Integer psFpMessageInterval;
    
    protected Integer psSpMessageInterval;
    
    protected short psDefaultScanningPriority;
    
    protected Integer radioPathRelease;
    
    protected Long callControlResourceRelease;
    
    protected short energyEconomy;
    
    protected short e2eeMode;
    
    protected short encryptionType;

    protected Short preEmptiveResourcePriority;
    
    protected boolean resourcePreEmptionAllowed;
    
    protected boolean preEmptionSpeechItemLevelsInUse;
    
    protected boolean dedicatedDataGroup;
    
    protected Short scchUse;

    public Long getCallControlResourceRelease() {
        return callControlResourceRelease;
    }

    public void setCallControlResourceRelease(Long callControlResourceRelease) {
        this.callControlResourceRelease = callControlResourceRelease;
    }

    public Integer getCallSetupTimeLimit() {
        return callSetupTimeLimit;
    }

    public void setCallSetupTimeLimit(Integer callSetupTimeLimit) {
        this.callSetupTimeLimit = callSetupTimeLimit;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
    
    public short getDispatcherCallRights() {
        return dispatcherCallRights;
    }

    public void setDispatcherCallRights(short dispatcherCallRights) {
        this.dispatcherCallRights = dispatcherCallRights;
    }

    /**
     * Implements the abstract AuditableDto method with a new empty list on each call, so a caller
     * may add to the result without affecting later calls.
     */
    @Override
    public List<Integer> getSearchParameters() {
        return new ArrayList<Integer>();
    }

    public boolean getDownloadChangesToRadios() {
        return downloadChangesToRadios;
    }

    public void setDownloadChangesToRadios(boolean downloadChangesToRadios) {
        this.downloadChangesToRadios = downloadChangesToRadios;
    }

    public short getE2eeMode() {
        return e2eeMode;
    }

    public void setE2eeMode(short e2eeMode) {
        this.e2eeMode = e2eeMode;
    }

    public short getEmergencyCallType() {
        return emergencyCallType;
    }

    public void setEmergencyCallType(short emergencyCallType) {
        this.emergencyCallType = emergencyCallType;
    }

    public short getEncryptionType() {
        return encryptionType;
    }

    public void setEncryptionType(short encryptionType) {
        this.encryptionType = encryptionType;
    }

    public short getEnergyEconomy() {
        return energyEconomy;
    }

    public void setEnergyEconomy(short energyEconomy) {
        this.energyEconomy = energyEconomy;
    }

    public short getGroupCallPriority() {
        return groupCallPriority;
    }

    public void setGroupCallPriority(short groupCallPriority) {
        this.groupCallPriority = groupCallPriority;
    }

    public short getGroupMode() {
        return groupMode;
    }

    public void setGroupMode(short groupMode) {
        this.groupMode = groupMode;
    }

    public boolean getLastDispatcherNotification() {
        return lastDispatcherNotification;
    }

    public void setLastDispatcherNotification(boolean lastDispatcherNotification) {
        this.lastDispatcherNotification = lastDispatcherNotification;
    }

    public boolean getLateEntry() {
        return lateEntry;
    }

    public void setLateEntry(boolean lateEntry) {
        this.lateEntry = lateEntry;
    }

    public Integer getLatencyTime() {
        return latencyTime;
    }

    public void setLatencyTime(Integer latencyTime) {
        this.latencyTime = latencyTime;
    }

    public Integer getLeFpMessageInterval() {
        return leFpMessageInterval;
    }

    public void setLeFpMessageInterval(Integer leFpMessageInterval) {
        this.leFpMessageInterval = leFpMessageInterval;
    }

    public Short getLeFpNumberOfMessages() {
        return leFpNumberOfMessages;
    }

    public void setLeFpNumberOfMessages(Short leFpNumberOfMessages) {
        this.leFpNumberOfMessages = leFpNumberOfMessages;
    }

    public Integer getLeSpMessageInterval() {
        return leSpMessageInterval;
    }

    public void setLeSpMessageInterval(Integer leSpMessageInterval) {
        this.leSpMessageInterval = leSpMessageInterval;
    }

    public Integer getMaxCallDuration() {
        return maxCallDuration;
    }

    public void setMaxCallDuration(Integer maxCallDuration) {
        this.maxCallDuration = maxCallDuration;
    }

    public Integer getMaxSpeechItemDuration() {
        return maxSpeechItemDuration;
    }

    public void setMaxSpeechItemDuration(Integer maxSpeechItemDuration) {
        this.maxSpeechItemDuration = maxSpeechItemDuration;
    }

    public short getMessageToCombinedGroup() {
        return messageToCombinedGroup;
    }

    public void setMessageToCombinedGroup(short messageToCombinedGroup) {
        this.messageToCombinedGroup = messageToCombinedGroup;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    
    public String getId() {
        return id;
    }

    public void setId(String talkGroupProfileId) {
        this.id = talkGroupProfileId;
    }

    /**
     * Narrows AuditableDto's AbstractOrganisationDTO return type to OrganisationTetraDTO, so
     * callers holding this type get the narrower type without a cast.
     */
    @Override
    public OrganisationTetraDTO getOrganisation() {
        return organisation;
    }

    public void setOrganisation(OrganisationTetraDTO organisation) {
        this.organisation = organisation;
    }

    public short getPreEmptiveServiceRights() {
        return preEmptiveServiceRights;
    }

    public void setPreEmptiveServiceRights(short preEmptiveServiceRights) {
        this.preEmptiveServiceRights = preEmptiveServiceRights;
    }

    public boolean getPrioritisePreviousUser() {
        return prioritisePreviousUser;
    }

    public void setPrioritisePreviousUser(boolean prioritisePreviousUser) {
        this.prioritisePreviousUser = prioritisePreviousUser;
    }

    public boolean getPriorityScanning() {
        return priorityScanning;
    }

    public void setPriorityScanning(boolean priorityScanning) {
        this.priorityScanning = priorityScanning;
    }

    public short getPsDefaultScanningPriority() {
        return psDefaultScanningPriority;
    }

    public void setPsDefaultScanningPriority(short psDefaultScanningPriority) {
        this.psDefaultScanningPriority = psDefaultScanningPriority;
    }

    public Integer getPsFpMessageInterval() {
        return psFpMessageInterval;
    }

    public void setPsFpMessageInterval(Integer psFpMessageInterval) {
        this.psFpMessageInterval = psFpMessageInterval;
    }

    public Integer getPsFpNumberOfMessages() {
        return psFpNumberOfMessages;
    }

    public void setPsFpNumberOfMessages(Integer psFpNumberOfMessages) {
        this.psFpNumberOfMessages = psFpNumberOfMessages;
    }

    public Short getPsFpPriority() {
        return psFpPriority;
    }

    public void setPsFpPriority(Short psFpPriority) {
        this.psFpPriority = psFpPriority;
    }

    public Short getPsScope() {
        return psScope;
    }

    public void setPsScope(Short psScope) {
        this.psScope = psScope;
    }

    public Short getPsSetupPriority() {
        return psSetupPriority;
    }

    public void setPsSetupPriority(Short psSetupPriority) {
        this.psSetupPriority = psSetupPriority;
    }

    public Integer getPsSpMessageInterval() {
        return psSpMessageInterval;
    }

    public void setPsSpMessageInterval(Integer psSpMessageInterval) {
        this.psSpMessageInterval = psSpMessageInterval;
    }

    public Integer getRadioPathRelease() {
        return radioPathRelease;
    }

    public void setRadioPathRelease(Integer radioPathRelease) {
        this.radioPathRelease = radioPathRelease;
    }

    public short getStatusMessageDestination() {
        return statusMessageDestination;
    }

    public void setStatusMessageDestination(short statusMessageDestination) {
        this.statusMessageDestination = statusMessageDestination;
    }

    /**
     * Implements AuditableDto's abstract key accessors on the dbId field declared here.
     */
    @Override
    public Integer getDbId() {
        return dbId;
    }
    
    @Override
    public void setDbId(Integer dbId) {
        this.dbId = dbId;
    }

    public short getTalkingPartyIdentifier() {
        return talkingPartyIdentifier;
    }

    public void setTalkingPartyIdentifier(short talkingPartyIdentifier) {
        this.talkingPartyIdentifier = talkingPartyIdentifier;
    }

    public short getTimeForDeliveryReport() {
        return timeForDeliveryReport;
    }

    public void setTimeForDeliveryReport(short timeForDeliveryReport) {
        this.timeForDeliveryReport = timeForDeliveryReport;
    }

    public boolean isDedicatedDataGroup() {
        return dedicatedDataGroup;
    }

    public void setDedicatedDataGroup(boolean dedicatedDataGroup) {
        this.dedicatedDataGroup = dedicatedDataGroup;
    }

    public boolean isPreEmptionSpeechItemLevelsInUse() {
        return preEmptionSpeechItemLevelsInUse;
    }

    public void setPreEmptionSpeechItemLevelsInUse(boolean preEmptionSpeechItemLevelsInUse) {
        this.preEmptionSpeechItemLevelsInUse = preEmptionSpeechItemLevelsInUse;
    }

    public Short getPreEmptiveResourcePriority() {
        return preEmptiveResourcePriority;
    }

    public void setPreEmptiveResourcePriority(Short preEmptiveResourcePriority) {
        this.preEmptiveResourcePriority = preEmptiveResourcePriority;
    }

    public boolean isResourcePreEmptionAllowed() {
        return resourcePreEmptionAllowed;
    }

    public void setResourcePreEmptionAllowed(boolean resourcePreEmptionAllowed) {
        this.resourcePreEmptionAllowed = resourcePreEmptionAllowed;
    }
    
    public Short getScchUse() {
        return scchUse;
    }

    public void setScchUse(Short scchUse) {
        this.scchUse = scchUse;
    }
    
    /**
     * Identity rests on concrete class and dbId alone: profiles of two different subclasses never
     * match, while two of the same class match whenever dbId agrees, even with different settings
     * and even when both dbId values are null. ComparableDTO.isEqual is the comparison that looks
     * at settings.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AbstractTalkGroupProfileDTO other = (AbstractTalkGroupProfileDTO) obj;
        if (!Objects.equals(this.dbId, other.dbId)) {
            return false;
        }
       
        return true;
    }

    /**
     * Derived from dbId only, in step with equals: a null dbId gives 29 * 7 = 203, and dbId 5
     * gives 203 + 5 = 208, since an Integer hashes to its own value.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 29 * hash + (this.dbId != null ? this.dbId.hashCode() : 0);
        return hash;
    }

    /**
     * Renders the name followed by the id in parentheses, so name Fire with id TG1 gives Fire
     * (TG1); StringBuilder writes a null field as the text null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append(" (");
        sb.append(id);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Extends the inherited CDD list, which already holds modifiedFields plus the audit and
     * marking fields from AuditableDto, with the identity fields, so isEqual with excludeCddFields
     * true ignores a rename, re-keying or organisation change and reports only settings. Each
     * level starts from a new list, so repeated calls do not pile up entries.
     */
    @Override
    public List<String> getCddExcludedFields() {
        List<String> fields = super.getCddExcludedFields();
        fields.addAll(Arrays.asList("dbId", "name", "id", "comment", "organisation"));
        return fields;
    }
    
    /**
     * Returns an empty string rather than null when no organisation is set, so the result can be
     * concatenated or shown directly.
     */
    public String getOrgIdentifierAsString() {
        return organisation != null ? organisation.getOrganisationIdentifier() : ""; //NOI18N
    }
}
